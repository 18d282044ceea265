/*
 * Builds a two-level list. Each outer row shows a "title" from mDatas and hosts its own
 * RecyclerView, filled by a CommonListAdapter. That inner adapter's rows come from the matching
 * inner list in content. Outer position N reads content.get(N), so a non-empty content must have
 * at least as many entries as mDatas. Every bind converts the ContentBean items into title/content
 * maps and installs a fresh inner adapter and LinearLayoutManager.
 */
package cn.mitanor.task.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.QuestionInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonAdapter  extends RecyclerView.Adapter<CommonAdapter.Myholder> {

    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas ;
    private Click mClick;
    private List<List<QuestionInfoBean.ContentBean>> content;
    public CommonAdapter(FragmentActivity activity, List<Map<String, Object>> mDatas,List<List<QuestionInfoBean.ContentBean>> content, Click click) {
        this.mContext = activity;
        this.mDatas = mDatas;
        this.content = content;
        this.mClick = click;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_common, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    /**
     * These fields are overwritten on each bind, so they hold only the inner adapter and data of
     * the last row bound. Each holder's RecyclerView keeps its own adapter reference.
     */
    private CommonListAdapter listAdapter;
    private List<Map<String, Object>> mListDatas;
    @Override
    public void onBindViewHolder(final Myholder holder, int position) {
        if(mDatas.get(position).get("title")!=null && mDatas.get(position).get("title").toString().length() != 0){
            holder.commonTitle.setText(mDatas.get(position).get("title").toString());
        }
        mListDatas = new ArrayList<>();
        // An empty content list skips the conversion, and the inner list then shows no rows. A
        // non-empty one must cover this position, or get throws IndexOutOfBoundsException.
        if(content.size() != 0){
            List<QuestionInfoBean.ContentBean> contentBeen = content.get(position);
            for (int i = 0; i <contentBeen.size() ; i++) {
                Map<String, Object> map =new HashMap<>();
                // The keys match those CommonListAdapter reads: "title" for the heading and
                // "content" for the expandable body.
                map.put("title",contentBeen.get(i).getTitle());
                map.put("content",contentBeen.get(i).getContent());
                mListDatas.add(map);
            }
        }
        listAdapter = new CommonListAdapter(mContext, mListDatas, new CommonListAdapter.Click() {
            @Override
            public void onClick(View view, int position) {

            }
        });
        // Setting a new layout manager and adapter on each bind replaces whatever the recycled
        // holder showed for an earlier outer row.
        holder.commonRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        holder.commonRecycler.setAdapter(listAdapter);
    }

    @Override
    public int getItemCount() {
        return mDatas!= null ? mDatas.size() : 0;
    }

    public interface Click {
        void onClick(View view, int position);
    }

    static class Myholder extends RecyclerView.ViewHolder {

        RecyclerView commonRecycler;
        TextView commonTitle;
        public Myholder(View itemView) {
            super(itemView);
            commonRecycler=itemView.findViewById(R.id.commonRecycler);
            commonTitle=itemView.findViewById(R.id.commonTitle);

        }
    }
}
