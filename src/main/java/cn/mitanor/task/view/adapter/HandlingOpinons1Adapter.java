/*
 * Adds nothing to HandlingOpinonsAdapter, so rows, the "image" key and the position callback
 * behave exactly as they do there.
 */
package cn.mitanor.task.view.adapter;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * 申诉的截图（image），与举报截图同样显示
 */
public class HandlingOpinons1Adapter extends HandlingOpinonsAdapter {

    public HandlingOpinons1Adapter(Context context, List<Map<String, Object>> datas, Click click) {
        super(context, datas, click);
    }
}
