/*
 * Shows a list of titled items, each with a CheckBox, and lets at most one item be selected at a
 * time; checkbox taps are reported to the Click callback with the row position. The selection is
 * kept in checkedPosition and map. The checked-change listener rewrites both, and onBindViewHolder
 * reads map to choose the checked or unchecked styling. After a user change, the listener calls
 * notifyDataSetChanged so every visible row is rebound to match. When nothing is selected, the
 * next bind selects position 0 again.
 */
package cn.mitanor.task.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;
import cn.mitanor.utils.AutoFitTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeclarationAdapter  extends RecyclerView.Adapter<DeclarationAdapter.Myholder>{
    private FragmentActivity mContext;
    private List<Map<String, Object>> mDatas;
    private Click mClick;
    /**
     * True only while onBindViewHolder is setting the checkbox state itself, so the checked-change
     * listener can tell those changes apart from taps.
     */
    private boolean onBind;
    public DeclarationAdapter(FragmentActivity mContext,List<Map<String, Object>> mDatas,Click mClick) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.mClick =mClick;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_integral_declaration,null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }



    //记录当前的position
    private int checkedPosition=-1;//-1表示没有默认选项
    /**
     * Holds at most one entry, mapping the selected position to true; the checked-change listener
     * clears it before adding a new position.
     */
    private Map<Integer,Boolean> map=new HashMap<>();

    @Override
    public void onBindViewHolder(final Myholder holder, final int position) {
        // A recycled holder still carries the listener from its previous position; removing it
        // first stops the setChecked calls below from rewriting the selection under that old
        // position.
        holder.check.setOnCheckedChangeListener(null);
        // Runs on the first bind and again whenever the selection has been emptied, and it always
        // selects position 0 whatever row is being bound. Example: row 2 is selected and the user
        // taps it again, so map becomes empty and checkedPosition goes to -1. The rebinding
        // started by notifyDataSetChanged then puts row 0 back as selected.
        if(checkedPosition==-1){//没选0
            checkedPosition=0;
            map.put(0,true);
            holder.check.setChecked(true);
            holder.integralName.setTextColor(mContext.getResources().getColor(R.color.color_fff));
            holder.integralName.setBackgroundResource(R.mipmap.biankuang3);


        }


        holder.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A check makes this row the only selected one; an uncheck removes it and, if
                // nothing is left, records that there is no selection.
                if(isChecked){
                    map.clear();//记录当前选择的项目
                    map.put(position,true);
                    checkedPosition=position;
                }else{
                    map.remove(position);
                    if(map.size()==0){//没有一个选项选中的时候把checkedPosition置于-1
                        checkedPosition=-1;
                    }
                }
                //不是当前onbind调用时才UI更新
                if(!onBind){
                    notifyDataSetChanged();
                }
            }

        });

        //避免onBindViewHolder多次调用
        onBind=true;


        //如果当前位置中是被选中的状态，直接setchecked
        if(map!=null&&map.containsKey(position)){
            holder.check.setChecked(true);
            holder.integralName.setTextColor(mContext.getResources().getColor(R.color.color_fff));
            holder.integralName.setBackgroundResource(R.mipmap.biankuang3);
            holder.check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClick.onClick(v,position);
                }
            });


        }
        //不存在的时候说明当前是未选中状态
        else{
            holder.check.setChecked(false);
            holder.integralName.setTextColor(mContext.getResources().getColor(R.color.ffc331));
            holder.integralName.setBackgroundResource(R.mipmap.biankuang);
            holder.check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClick.onClick(v,position);
                }
            });

        }
        // Reset before returning, so that later taps, which run the listener outside binding, do
        // trigger a full refresh.
        onBind=false;

        if(mDatas.get(position).get("title")!=null&&mDatas.get(position).get("title").toString().length()!=0)
        {
            holder.integralName.setText(mDatas.get(position).get("title").toString());
        }


        // Replaces the click listener set in either branch above. On a tap the CheckBox toggles
        // and runs the checked-change listener first, and then this listener reports the bound
        // position to mClick.
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.onClick(v,position);
            }
        });

    }



    @Override
    public int getItemCount() {
        return mDatas!=null?mDatas.size():0;
    }//判断集合是否为空，为空则返回0，有值则返回实际长度

    static class Myholder extends RecyclerView.ViewHolder{
        AutoFitTextView integralName;
        CheckBox check;
        public Myholder(View itemView) {
            super(itemView);
            integralName=itemView.findViewById(R.id.integralName);
            check=itemView.findViewById(R.id.check);
        }
    }

    /**
     * 条目点击监听事件接口
     */
    public interface Click {
        public void onClick(View view, int i);
    }

}
