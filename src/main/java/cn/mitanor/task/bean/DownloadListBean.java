/*
 * Wraps a list of download tasks, each a nested ListBean of ten text fields; the list is null
 * until filled, so callers must check it before iterating.
 */
package cn.mitanor.task.bean;

import java.util.List;

/**
 * 下载任务列表的应答
 */
public class DownloadListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One task; price is text and needs parsing for arithmetic, while address, package and status
     * are plain strings with no checks here.
     */
    public static class ListBean {
        private String taskName;
        private String pic;
        private String description;
        private String price;
        private String appAddress;
        /**
         * Kept separate from the app address, and neither string is validated here.
         */
        private String installPackage;
        private String id;
        private String label;
        private String status;
        private String mobileMall;

        public String getTaskName() {
            return taskName;
        }

        public String getPic() {
            return pic;
        }

        public String getDescription() {
            return description;
        }

        public String getPrice() {
            return price;
        }

        public String getAppAddress() {
            return appAddress;
        }

        public String getInstallPackage() {
            return installPackage;
        }

        public String getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public String getStatus() {
            return status;
        }

        public String getMobileMall() {
            return mobileMall;
        }
    }
}
