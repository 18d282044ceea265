/*
 * Wraps a list of rules, each reduced to an id and title pair of text; the list reads as null
 * until filled.
 */
package cn.mitanor.task.bean;

import java.util.List;

/**
 * 报单规则的应答
 */
public class BPeportRuleBean {

    private List<RulesBean> rules;

    public List<RulesBean> getRules() {
        return rules;
    }

    public static class RulesBean {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
