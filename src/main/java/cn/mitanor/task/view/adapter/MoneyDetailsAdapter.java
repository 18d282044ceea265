/*
 * Shows money detail entries in two row layouts chosen by each entry's "type" value. Type "1" is a
 * row with a logo, serial, description and search button. Type "2" is a row with serial,
 * description, an example image and an add-image button. getItemViewType maps the value to a view
 * type, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills the
 * holder and wires its buttons to the caller's Click callback with the row position.
 */
package cn.mitanor.task.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

public class MoneyDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private FragmentActivity mContext;
    List<Map<String, Object>> mDatas;
    /**
     * These view type codes are returned by getItemViewType and switched on when holders are
     * created and bound.
     */
    private static final int TYPE_1 = 1;
    private static final int TYPE_2 = 2;
    private Click click;
    /**
     * Starts at 0 and keeps the last value that getItemViewType assigned.
     */
    int type = 0;

    public MoneyDetailsAdapter(FragmentActivity mContext, List<Map<String, Object>> mDatas, Click click) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.click = click;
    }

    @Override
    public int getItemViewType(int position) {
        // Every entry needs a "type" key. Its toString() form is what gets compared, so an Integer
        // 1 matches case "1" just as the string "1" does.
        String str = mDatas.get(position).get("type").toString();
        switch (str) {
            case "1":
                type = TYPE_1;
                break;
            case "2":
                type = TYPE_2;
                break;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case TYPE_1:
                // Inflating against the parent with attachToRoot false keeps the layout's own size
                // parameters and leaves attaching the view to RecyclerView.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_money_details1, parent, false);
                holder = new MyholderType1(view);
                break;
            case TYPE_2:

                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_money_details2, parent, false);
                holder = new MyholderType2(view);
                break;


        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The view type is worked out again from the entry so the cast below matches the holder
        // class created for that type; for example, "2" leads to MyholderType2.
        int type = getItemViewType(position);
        if (type == TYPE_1) {
            MyholderType1 holderType1 = (MyholderType1) holder;
            // Each field is set only for a non-empty value. "serial" fills ageTv and "description"
            // fills nameTv, and the type 2 branch does the same with its own views.
            if (mDatas.get(position).get("serial") != null && mDatas.get(position).get("serial").toString().length() != 0) {
                holderType1.ageTv.setText(mDatas.get(position).get("serial").toString());
            }
            if (mDatas.get(position).get("description") != null && mDatas.get(position).get("description").toString().length() != 0) {
                holderType1.nameTv.setText(mDatas.get(position).get("description").toString());
            }
            if (mDatas.get(position).get("pic") != null && mDatas.get(position).get("pic").toString().length() != 0) {
                Glide.with(mContext).load(mDatas.get(position).get("pic").toString()).into(holderType1.logo);
            }
            holderType1.search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click.onClickSearch(v, position);
                }
            });
        } else if (type == TYPE_2) {
            // Declared final so the add-image click handler below can pass this row's addimage
            // view.
            final MyholderType2 holderType2 = (MyholderType2) holder;
            if (mDatas.get(position).get("serial") != null && mDatas.get(position).get("serial").toString().length() != 0) {
                holderType2.ageTv2.setText(mDatas.get(position).get("serial").toString());
            }
            if (mDatas.get(position).get("description") != null && mDatas.get(position).get("description").toString().length() != 0) {
                holderType2.nameTv2.setText(mDatas.get(position).get("description").toString());
            }
            if (mDatas.get(position).get("pic") != null && mDatas.get(position).get("pic").toString().length() != 0) {
                // The example image only gets a tap handler when the row has a picture. That
                // handler reads "pic" again at tap time and passes its text along with the
                // position.
                Glide.with(mContext).load(mDatas.get(position).get("pic").toString()).into(holderType2.examples);

                holderType2.examples.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        click.onClickImage(v, position, mDatas.get(position).get("pic").toString());
                    }
                });
            }
            holderType2.addimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    click.onClickAddImage(v, position, holderType2.addimage);
                }
            });

        }


    }

    /**
     * Type 1 rows call onClickSearch, and type 2 rows call onClickImage and onClickAddImage.
     */
    public interface Click {
        void onClickSearch(View v, int position);

        void onClickImage(View v, int position, String image);

        void onClickAddImage(View v, int position, ImageView addimage);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty and gives zero rows.
        return mDatas != null ? mDatas.size() : 0;
    }


    static class MyholderType1 extends RecyclerView.ViewHolder {
        ImageView logo;
        TextView ageTv, nameTv, search;

        public MyholderType1(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.logo);
            ageTv = itemView.findViewById(R.id.age_tv);
            nameTv = itemView.findViewById(R.id.name_tv);
            search = itemView.findViewById(R.id.search);
        }
    }

    static class MyholderType2 extends RecyclerView.ViewHolder {
        ImageView addimage, examples;
        TextView ageTv2, nameTv2;

        public MyholderType2(View itemView) {
            super(itemView);
            addimage = itemView.findViewById(R.id.addimage);
            examples = itemView.findViewById(R.id.examples);
            ageTv2 = itemView.findViewById(R.id.age_tv2);
            nameTv2 = itemView.findViewById(R.id.name_tv2);

        }
    }


}
