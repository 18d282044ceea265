/*
 * Shows a list of HomeNewsBean.ListBean items, each in one of four row layouts chosen by the
 * item's flag, and each row holds its own nested RecyclerView. getItemViewType maps flags 1, 2 and
 * 3 to the first three type ids and any other flag to the fourth. onCreateViewHolder inflates the
 * layout and holder for that type, and onBindViewHolder turns the bean at that position into one
 * map and hands a one-item list to a new Merchant adapter of the matching number. The backing list
 * comes from the constructor or setHomeNews, and the class also takes the V_AddRead callbacks.
 */
package cn.mitanor.task.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.HomeNewsBean;
import cn.mitanor.task.presenter.sign.V.V_AddRead;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LongShangAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements V_AddRead {
    /**
     * Type ids, compared only with ==, so they just need to differ; rv_type4 also serves as the
     * fallback for every flag other than 1, 2 and 3.
     */
    private int rv_type1 = 0x00;
    private int rv_type2 = 0x01;
    private int rv_type3 = 0x02;
    private int rv_type4 = 0x04;
    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;
    private List<Map<String, Object>> mItemDatas;

    /**
     * The list and adapter fields for each of the four types are replaced on every bind of a row
     * of that type, so they always refer to the row bound last.
     */
    private List<Map<String, Object>> mMerchant1Datas;
    private Merchant1Adapter merchant1Adapter;

    private List<Map<String, Object>> mMerchant2Datas;
    private Merchant2Adapter merchant2Adapter;

    private List<Map<String, Object>> mMerchant3Datas;
    private Merchant3Adapter merchant3Adapter;

    private List<Map<String, Object>> mMerchant4Datas;
    private Merchant4Adapter merchant4Adapter;
    private Click mClick;

    /**
     * getItemViewType, onBindViewHolder and getItemCount all read this list directly by position.
     */
    List<HomeNewsBean.ListBean> homeNews;

    public List<HomeNewsBean.ListBean> getHomeNews() {
        return homeNews;
    }

    /**
     * Swaps the backing list without any notify call, so the caller must notify the adapter before
     * rows change.
     */
    public void setHomeNews(List<HomeNewsBean.ListBean> homeNews) {
        this.homeNews = homeNews;
    }

    public LongShangAdapter(FragmentActivity context, List<HomeNewsBean.ListBean> homeNews) {
        this.mContext = context;
        this.homeNews=homeNews;
    }

    @Override
    public int getItemViewType(int position) {

        // For example flag 2 gives rv_type2 (1), while flag 0 or 7 gives rv_type4 (4).
        if (homeNews.get(position).getFlag()==1){
            return rv_type1;
        }else if(homeNews.get(position).getFlag()==2){
                return rv_type2;
            }else if (homeNews.get(position).getFlag()==3){
                return rv_type3;
            }else
                return rv_type4;


    }

    static class MyholderMerchant1 extends RecyclerView.ViewHolder {
        RecyclerView merchantRecycler1;

        public MyholderMerchant1(View itemView) {
            super(itemView);
            merchantRecycler1 = itemView.findViewById(R.id.merchantRecycler1);

        }
    }

    static class MyholderMerchant2 extends RecyclerView.ViewHolder {
        RecyclerView merchantRecycler2;

        public MyholderMerchant2(View itemView) {
            super(itemView);
            merchantRecycler2 = itemView.findViewById(R.id.merchantRecycler2);

        }
    }

    static class MyholderMerchant3 extends RecyclerView.ViewHolder {
        RecyclerView merchantRecycler3;

        public MyholderMerchant3(View itemView) {
            super(itemView);
            merchantRecycler3 = itemView.findViewById(R.id.merchantRecycler3);

        }
    }

    static class MyholderMerchant4 extends RecyclerView.ViewHolder {
        RecyclerView merchantRecycler4;

        public MyholderMerchant4(View itemView) {
            super(itemView);
            merchantRecycler4 = itemView.findViewById(R.id.merchantRecycler4);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so any value other than the first three gets the
        // fourth layout and holder.
        if(viewType==rv_type1){
            // View.inflate with a null root builds the row without layout params from the parent.
            View view = View.inflate(mContext, R.layout.item_type_merchant1, null);
            RecyclerView.ViewHolder holder01 = new MyholderMerchant1(view);
            return holder01;
        }else if (viewType==rv_type2){
            View view = View.inflate(mContext, R.layout.item_type_merchant2, null);
            RecyclerView.ViewHolder holder02 = new MyholderMerchant2(view);
            return holder02;
        }else if (viewType==rv_type3){
            View view = View.inflate(mContext, R.layout.item_type_merchant3, null);
            RecyclerView.ViewHolder holder03 = new MyholderMerchant3(view);
            return holder03;
        }else {
            View view = View.inflate(mContext, R.layout.item_type_merchant4, null);
            RecyclerView.ViewHolder holder04 = new MyholderMerchant4(view);
            return holder04;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The type is worked out again from the position; the casts below depend on it matching
        // the type the holder was created for, which holds while homeNews is unchanged since then.
        int type = getItemViewType(position);
        if (type == rv_type1) {
            mMerchant1Datas = new ArrayList<>();
            MyholderMerchant1 holder01 = (MyholderMerchant1) holder;
            HomeNewsBean.ListBean bean = homeNews.get(position);

            // Each bean is flattened into one map under eleven keys, the shape each Merchant
            // adapter is given.
            Map<String, Object> map = new HashMap<>();
            map.put("title", bean.getTitle());
            map.put("id", bean.getId());
            map.put("pic", bean.getPic());
            map.put("cityId", bean.getCityId());
            map.put("createTime", bean.getCreateTime());
            map.put("content",bean.getContent());
            map.put("typeId",bean.getTypeId());
            map.put("num", bean.getNum());
            map.put("model", bean.getModel());
            map.put("flag", bean.getFlag());
            map.put("skip", bean.getSkip());


            // The nested list always holds exactly one map, the bean at this position.
            mMerchant1Datas.add(map);

            // A new nested adapter is made on every bind, with a click callback whose body is
            // empty.
            merchant1Adapter = new Merchant1Adapter(mContext, mMerchant1Datas, new Merchant1Adapter.Click() {
                @Override
                public void onClickMerchant1(View view, int position) {

                }

            });

            holder01.merchantRecycler1.setAdapter(merchant1Adapter);
            // A new vertical LinearLayoutManager is also set on every bind, after the adapter.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            holder01.merchantRecycler1.setLayoutManager(layoutManager);
        } else if (type == rv_type2) {
            // Same steps as the first type, using the second layout and Merchant2Adapter.
            MyholderMerchant2 holder02 = (MyholderMerchant2) holder;
            mMerchant2Datas = new ArrayList<>();
            HomeNewsBean.ListBean bean = homeNews.get(position);
            Map<String, Object> map = new HashMap<>();
            map.put("title", bean.getTitle());
            map.put("id", bean.getId());
            map.put("pic", bean.getPic());
            map.put("cityId", bean.getCityId());
            map.put("createTime", bean.getCreateTime());
            map.put("content",bean.getContent());
            map.put("typeId",bean.getTypeId());
            map.put("num", bean.getNum());
            map.put("model", bean.getModel());
            map.put("flag", bean.getFlag());
            map.put("skip", bean.getSkip());

            mMerchant2Datas.add(map);

            merchant2Adapter = new Merchant2Adapter(mContext, mMerchant2Datas, new Merchant2Adapter.Click() {
                @Override
                public void onClickMerchant2(View view, int position) {

                }

            });

            holder02.merchantRecycler2.setAdapter(merchant2Adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            holder02.merchantRecycler2.setLayoutManager(layoutManager);
        } else if (type == rv_type3) {
            // Same steps again for flag 3 with Merchant3Adapter.
            mMerchant3Datas = new ArrayList<>();
            MyholderMerchant3 holder03 = (MyholderMerchant3) holder;
            HomeNewsBean.ListBean bean = homeNews.get(position);
            Map<String, Object> map = new HashMap<>();
            map.put("title", bean.getTitle());
            map.put("id", bean.getId());
            map.put("pic", bean.getPic());
            map.put("cityId", bean.getCityId());
            map.put("createTime", bean.getCreateTime());
            map.put("content",bean.getContent());
            map.put("typeId",bean.getTypeId());
            map.put("num", bean.getNum());
            map.put("model", bean.getModel());
            map.put("flag", bean.getFlag());
            map.put("skip", bean.getSkip());

            mMerchant3Datas.add(map);


            merchant3Adapter = new Merchant3Adapter(mContext, mMerchant3Datas, new Merchant3Adapter.Click() {
                @Override
                public void onClickMerchant3(View view, int position) {

                }

            });

            holder03.merchantRecycler3.setAdapter(merchant3Adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            holder03.merchantRecycler3.setLayoutManager(layoutManager);
        } else {
            // Fallback branch for every flag other than 1, 2 and 3, using Merchant4Adapter.
            mMerchant4Datas = new ArrayList<>();
            MyholderMerchant4 holder04 = (MyholderMerchant4) holder;
            HomeNewsBean.ListBean bean = homeNews.get(position);
            Map<String, Object> map = new HashMap<>();
            map.put("title", bean.getTitle());
            map.put("id", bean.getId());
            map.put("pic", bean.getPic());
            map.put("cityId", bean.getCityId());
            map.put("createTime", bean.getCreateTime());
            map.put("content",bean.getContent());
            map.put("typeId",bean.getTypeId());
            map.put("num", bean.getNum());
            map.put("model", bean.getModel());
            map.put("flag", bean.getFlag());
            map.put("skip", bean.getSkip());

            mMerchant4Datas.add(map);

            merchant4Adapter = new Merchant4Adapter(mContext, mMerchant4Datas, new Merchant4Adapter.Click() {
                @Override
                public void onClickMerchant4(View view, int position) {

                }

            });

            holder04.merchantRecycler4.setAdapter(merchant4Adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            holder04.merchantRecycler4.setLayoutManager(layoutManager);
        }
    }



    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return homeNews!=null?homeNews.size():0;
    }

    //监听的接口
    public interface Click {
    }


    @Override
    public void getAddRead_success(String ls_bean) {

    }

    @Override
    public void getAddRead_fail(int errorcode, String message) {

    }
}
