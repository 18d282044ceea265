/*
 * Shows an editable list of task steps in a RecyclerView, with one of six row layouts for each
 * ReleaseTaskBean, chosen from the bean's task code. getItemViewType turns that code into a view
 * type, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills the
 * row. Each row gets its one-based step number, its description and a URL, image or text value,
 * with a fixed hint or image when a field is null. The adapter itself never changes the list. The
 * edit, delete, up and button controls of every row pass the bound position to the Click callback,
 * so the caller owns the list and has to notify the adapter after changing it.
 */
package cn.mitanor.task.view.CS;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.ReleaseTaskBean;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The adapter uses the plain RecyclerView.ViewHolder as its generic type because it serves six
 * unrelated holder classes; onBindViewHolder casts back to the right one after asking
 * getItemViewType again for the same position.
 */
public class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * These are the internal view types handed to RecyclerView, not the bean's codes: code "0"
     * becomes TYPE_2, "5" becomes TYPE_3, and so on, as getItemViewType spells out.
     */
    private static final int TYPE_1 = 1;
    private static final int TYPE_2 = 2;
    private static final int TYPE_3 = 3;
    private static final int TYPE_4 = 4;
    private static final int TYPE_5 = 5;
    private static final int TYPE_6 = 6;

    /**
     * The FragmentActivity serves as the Glide context, so image loads for the rows follow that
     * activity's lifecycle.
     */
    private FragmentActivity mContext;
    /**
     * All row actions are sent to this callback, together with the position the row was bound at.
     */
    private Click mClick;
    /**
     * getItemViewType overwrites this field on every call, so between calls it only holds the type
     * of the last position asked for; onBindViewHolder keeps its own local copy instead.
     */
    private int type = 0;
    public int position = -1;

    /**
     * The adapter keeps the caller's list by reference, with no copy, so changes the caller makes
     * show up after the next notify.
     */
    private List<ReleaseTaskBean> mTaskBean;



    public TaskAdapter(FragmentActivity context, List<ReleaseTaskBean> list, Click click) {
        this.mContext = context;
        this.mTaskBean = list;
        this.mClick = click;
    }

    /**
     * Returns the same list object the adapter reads, so a caller can edit steps in place and then
     * notify.
     */
    public List<ReleaseTaskBean> getmTaskBean() {
        return mTaskBean;
    }

    /**
     * Only swaps the reference; nothing here redraws the list, so the caller still has to call one
     * of the notify methods.
     */
    public void setmTaskBean(List<ReleaseTaskBean> mTaskBean) {
        this.mTaskBean = mTaskBean;
    }

    /**
     * Maps each bean to one of the six layouts; for example, taskType null and type "5" gives s =
     * "5", hence TYPE_3, the QR-code layout with MyholderType3.
     */
    @Override
    public int getItemViewType(int position) {
        // At least one of taskType or type has to be non-null, otherwise s ends up null and the
        // equals calls below throw a NullPointerException.
        String s="";
       // A non-empty taskType wins; an empty or null taskType falls back to type, so "" and null
       // are treated alike here.
       if (mTaskBean.get(position).getTaskType()!=null&& mTaskBean.get(position).getTaskType().length()!=0){
           s = mTaskBean.get(position).getTaskType();//通过这个重新获取
      }else{
          s = mTaskBean.get(position).getType();//获得的type判断
       }
        // Codes "1", "0", "5", "2" and "4" each pick their own layout; "3" and any other value,
        // including an empty type, land on TYPE_6.
        if (s.equals("1")){
            type = TYPE_1;
        }else if (s.equals("0")){
            type = TYPE_2;
        }else if (s.equals("5")){
            type = TYPE_3;
        }else if (s.equals("2")){
            type = TYPE_4;
        }else if (s.equals("4")){
            type = TYPE_5;
        }
        else if (s.equals("3")){
            type = TYPE_6;
        }else{
            type = TYPE_6;
        }
        // Every branch assigns type, so the result is always one of TYPE_1 to TYPE_6, which is
        // what lets onCreateViewHolder cover all cases with its switch.
        return type;
    }

    /**
     * Called by RecyclerView only when no recycled holder of this view type is free, so the layout
     * inflation and the view lookups in the holder constructors run once per holder, not once per
     * bind.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = null;
        RecyclerView.ViewHolder viewHolder = null;
        // viewType comes from getItemViewType and is always one of the six constants, so one case
        // always matches and the returned holder is never null.
        switch (viewType) {
            case TYPE_1:
                // Inflating with the parent but attachToRoot false gives the row the
                // RecyclerView's layout params without adding it to the parent, which RecyclerView
                // does itself.
                inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_task1, parent, false);
                viewHolder = new MyholderType1(inflate);
                break;
            case TYPE_2:
                inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_task2, parent, false);
                viewHolder = new MyholderType2(inflate);
                break;
            case TYPE_3:
                inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_task3, parent, false);
                viewHolder = new MyholderType3(inflate);
                break;
            case TYPE_4:
                inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_task4, parent, false);
                viewHolder = new MyholderType4(inflate);
                break;
            case TYPE_5:
                inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_task5, parent, false);
                viewHolder = new MyholderType5(inflate);
                break;
            case TYPE_6:
                inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_task6, parent, false);
                viewHolder = new MyholderType6(inflate);
                break;
        }
        return viewHolder;
    }

    /**
     * Holders are reused, so every field shown in a row is set again here, including the hint text
     * or image for null values. Otherwise a recycled row would keep the previous item's data.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // 获取数据根据ViewHolder的类型进行数据绑定，
        int type = getItemViewType(position);
        // RecyclerView only binds positions below getItemCount, so this get stays in range while
        // the list matches what the adapter was last told about.
        ReleaseTaskBean bean = mTaskBean.get(position);

        // The checks run in the same order as the view types, and the last else takes TYPE_6, so
        // the cast in each branch matches the holder built by onCreateViewHolder for that type.
        if (type == TYPE_1) {
            final MyholderType1 holder1 = (MyholderType1) holder;
            // The step number shown is the position plus one, so the first row reads 1 and the
            // fourth reads 4.
            holder1.ageTv1.setText(String.valueOf(position + 1));
            // A null description shows a fixed hint text that names the kind of step; an empty
            // string is not null and is shown as it is.
            if (bean.getDescription() != null) {
                holder1.nameTv1.setText(bean.getDescription());
            } else {
                holder1.nameTv1.setText("输入网址");

            }
            // A null URL shows an example address in the field instead, so the row never shows
            // text left over from a recycled item.
            if (bean.getUrl() != null) {
                holder1.data1.setText(bean.getUrl());
            } else {
                holder1.data1.setText("例如：http://www.xxx.com");
            }
            //事件编辑
            holder1.edit1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Along with the position, the edit callback gets this row's number, name and
                    // data views, so the caller can update what is on screen directly.
                    // setOnClickListener replaces any listener from an earlier bind of the same
                    // holder.
                    mClick.onClickEdit1(view, position, holder1.ageTv1,holder1.nameTv1,holder1.data1);

                }
            });

            //删除
            holder1.delete1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener holds the position from bind time; the adapter does not delete
                    // anything itself and leaves removing the item and notifying to the callback.
                    mClick.onClickDelete1(view, position);

                }
            });
            //向上
            holder1.top1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Moving the step up is left to the callback too, which gets the same
                    // bind-time position.
                    mClick.onClickTop1(view, position);

                }
            });
            //button
            holder1.botton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mClick.onClickButton1(view, position);

                }
            });
        } else if (type == TYPE_2) {
            final MyholderType2 holder2 = (MyholderType2) holder;
            holder2.ageTv2.setText(String.valueOf(position + 1));
            if (bean.getDescription() != null) {
                holder2.nameTv2.setText(bean.getDescription());
            } else {
                holder2.nameTv2.setText("图文说明");

            }
            if (bean.getImage() != null) {
                // Glide's into() on a reused ImageView replaces any load still running for it from
                // a previous item, so a late image cannot show up in the wrong row.
                Glide.with(mContext).load(bean.getImage()).into(holder2.imageTv2);
            } else {
                // When the bean has no image, a fixed default image is loaded, so the row never
                // keeps the previous item's picture.
                Glide.with(mContext).load("http://images.example/8384e7f293204dd8922c290012cdfe77.png").into(holder2.imageTv2);
            }

            //事件编辑
            holder2.edit2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Image rows pass only the name and image views to the edit callback, with no
                    // number or data view.
                    mClick.onClickEdit2(view, position, holder2.nameTv2,holder2.imageTv2);

                }
            });

            //删除
            holder2.delete2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mClick.onClickDelete2(view, position);

                }
            });
            //向上
            holder2.top2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mClick.onClickTop2(view, position);

                }
            });
            //button
            holder2.botton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mClick.onClickButton2(view, position);

                }
            });

        } else if (type == TYPE_3) {
            final MyholderType3 holder3 = (MyholderType3) holder;
            holder3.ageTv3.setText(String.valueOf(position + 1));
            if (bean.getDescription() != null) {
                holder3.nameTv3.setText(bean.getDescription());
            } else {
                holder3.nameTv3.setText("传二维码");
            }
            if (bean.getQrcode() != null) {
                // The QR-code row reads qrcode, not image, but otherwise binds like the image row,
                // with the same default picture when the field is null.
                Glide.with(mContext).load(bean.getQrcode()).into(holder3.imageTv3);
            } else {
                Glide.with(mContext).load("http://images.example/8384e7f293204dd8922c290012cdfe77.png").into(holder3.imageTv3);
            }

            //事件编辑
            holder3.edit3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mClick.onClickEdit3(view, position, holder3.nameTv3,holder3.imageTv3);

                }
            });

            //删除
            holder3.delete3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mClick.onClickDelete3(view, position);

                }
            });
            //向上
            holder3.top3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mClick.onClickTop3(view, position);

                }
            });
            //button
            holder3.botton3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mClick.onClickButton3(view, position);

                }
            });

        } else if (type == TYPE_4) {
            final MyholderType4 holder4 = (MyholderType4) holder;
            holder4.ageTv4.setText(String.valueOf(position + 1));
            if (bean.getDescription() != null) {
                holder4.nameTv4.setText(bean.getDescription());
            } else {
                holder4.nameTv4.setText("复制数据");

            }
            if (bean.getMdinfo() != null) {
                // The copy-data row shows mdinfo in its EditText, falling back to the same example
                // address hint as the URL row.
                holder4.data4.setText(bean.getMdinfo());
            } else {
                holder4.data4.setText("例如：http://www.xxx.com");
            }

            //事件编辑
            holder4.edit4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This edit callback gets the same set of views as the URL row: number, name
                    // and data field.
                    mClick.onClickEdit4(view, position, holder4.ageTv4,holder4.nameTv4,holder4.data4);

                }
            });

            //删除
            holder4.delete4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mClick.onClickDelete4(view, position);

                }
            });
            //向上
            holder4.top4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mClick.onClickTop4(view, position);

                }
            });
            //button
            holder4.botton4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mClick.onClickButton4(view, position);

                }
            });
        } else if (type == TYPE_5) {
            final MyholderType5 holder5 = (MyholderType5) holder;
            holder5.ageTv5.setText(String.valueOf(position + 1));
            if (bean.getDescription() != null) {
                holder5.nameTv5.setText(bean.getDescription());
            } else {
                holder5.nameTv5.setText("收集截图");
            }
            if (bean.getPhoto() != null) {
                // The screenshot row reads the photo field and uses the same default picture as
                // the other image rows when it is null.
                Glide.with(mContext).load(bean.getPhoto()).into(holder5.imageTv5);
            } else {
                Glide.with(mContext).load("http://images.example/8384e7f293204dd8922c290012cdfe77.png").into(holder5.imageTv5);
            }

            //事件编辑
            holder5.edit5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mClick.onClickEdit5(view, position, holder5.nameTv5,holder5.imageTv5);

                }
            });

            //删除
            holder5.delete5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mClick.onClickDelete5(view, position);

                }
            });
            //向上
            holder5.top5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mClick.onClickTop5(view, position);

                }
            });
            //button
            holder5.botton5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mClick.onClickButton5(view, position);

                }
            });

        } else {
            // This else branch serves TYPE_6, which covers code "3" as well as every unknown code,
            // so any bean with an unexpected type gets the information row.
            final MyholderType6 holder6 = (MyholderType6) holder;
            holder6.ageTv6.setText(String.valueOf(position + 1));
            if (bean.getDescription() != null) {
                holder6.nameTv6.setText(bean.getDescription());
            } else {
                holder6.nameTv6.setText("收集信息");

            }
            // The information row's data is a plain TextView filled from getRmation, with a fixed
            // sample text when the value is null.
            if (bean.getRmation() != null) {
                holder6.data6.setText(bean.getRmation());
            } else {
                holder6.data6.setText("18888888888+xx");
            }

            //事件编辑
            holder6.edit6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike the other edit callbacks, this one passes only the name view, so the
                    // caller has no direct handle on data6.
                    mClick.onClickEdit6(view, position, holder6.nameTv6);

                }
            });

            //删除
            holder6.delete6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mClick.onClickDelete6(view, position);

                }
            });
            //向上
            holder6.top6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mClick.onClickTop6(view, position);

                }
            });
            //button
            holder6.botton6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mClick.onClickButton6(view, position);

                }
            });

        }
    }

    /**
     * A null list counts as empty, so RecyclerView makes no calls to getItemViewType or
     * onBindViewHolder, which do not check for null themselves.
     */
    @Override
    public int getItemCount() {
        return mTaskBean != null ? mTaskBean.size() : 0;
    }

    /**
     * Each holder looks up its views once when it is created, so onBindViewHolder only sets values
     * and listeners; the numbered view ids tie each holder to its own layout file.
     */
    static class MyholderType1 extends RecyclerView.ViewHolder {
        TextView top1,botton1, ageTv1, nameTv1, edit1, delete1;
        /**
         * The URL rows use an EditText for the address, so the user can type into it; what gets
         * typed is not read back by the adapter.
         */
        EditText data1;
        LinearLayout taskLin1;

        public MyholderType1(View itemView) {
            super(itemView);
            top1 = itemView.findViewById(R.id.top1);
            botton1 = itemView.findViewById(R.id.botton1);
            ageTv1 = itemView.findViewById(R.id.age_tv1);
            nameTv1 = itemView.findViewById(R.id.name_tv1);
            edit1 = itemView.findViewById(R.id.edit1);
            delete1 = itemView.findViewById(R.id.delete1);
            data1 = itemView.findViewById(R.id.data1);
            taskLin1 = itemView.findViewById(R.id.taskLin1);
        }
    }

    static class MyholderType2 extends RecyclerView.ViewHolder {
        TextView top2,botton2, ageTv2, nameTv2, edit2, delete2;
        LinearLayout taskLin2;
        /**
         * Image rows hold an ImageView as the load target for Glide in place of a data text field.
         */
        ImageView imageTv2;

        public MyholderType2(View itemView) {
            super(itemView);
            top2 = itemView.findViewById(R.id.top2);
            botton2 = itemView.findViewById(R.id.botton2);
            ageTv2 = itemView.findViewById(R.id.age_tv2);
            nameTv2 = itemView.findViewById(R.id.name_tv2);
            edit2 = itemView.findViewById(R.id.edit2);
            delete2 = itemView.findViewById(R.id.delete2);
            imageTv2 = itemView.findViewById(R.id.image_tv2);
            taskLin2 = itemView.findViewById(R.id.taskLin2);
        }
    }

    static class MyholderType3 extends RecyclerView.ViewHolder {
        TextView top3,botton3, ageTv3, nameTv3, edit3, delete3;
        LinearLayout taskLin3;
        ImageView imageTv3;

        public MyholderType3(View itemView) {
            super(itemView);
            top3 = itemView.findViewById(R.id.top3);
            botton3 = itemView.findViewById(R.id.botton3);
            ageTv3 = itemView.findViewById(R.id.age_tv3);
            nameTv3 = itemView.findViewById(R.id.name_tv3);
            edit3 = itemView.findViewById(R.id.edit3);
            delete3 = itemView.findViewById(R.id.delete3);
            imageTv3 = itemView.findViewById(R.id.image_tv3);
            taskLin3 = itemView.findViewById(R.id.taskLin3);
        }
    }

    static class MyholderType4 extends RecyclerView.ViewHolder {
        TextView top4,botton4, ageTv4, nameTv4, edit4, delete4;
        EditText data4;
        LinearLayout taskLin4;

        public MyholderType4(View itemView) {
            super(itemView);
            top4 = itemView.findViewById(R.id.top4);
            botton4 = itemView.findViewById(R.id.botton4);
            ageTv4 = itemView.findViewById(R.id.age_tv4);
            nameTv4 = itemView.findViewById(R.id.name_tv4);
            edit4 = itemView.findViewById(R.id.edit4);
            delete4 = itemView.findViewById(R.id.delete4);
            data4 = itemView.findViewById(R.id.data4);
            taskLin4 = itemView.findViewById(R.id.taskLin4);
        }
    }

    static class MyholderType5 extends RecyclerView.ViewHolder {
        TextView top5,botton5, ageTv5, nameTv5, edit5, delete5;
        LinearLayout taskLin5;
        ImageView imageTv5;

        public MyholderType5(View itemView) {
            super(itemView);
            top5 = itemView.findViewById(R.id.top5);
            botton5 = itemView.findViewById(R.id.botton5);
            ageTv5 = itemView.findViewById(R.id.age_tv5);
            nameTv5 = itemView.findViewById(R.id.name_tv5);
            edit5 = itemView.findViewById(R.id.edit5);
            delete5 = itemView.findViewById(R.id.delete5);
            imageTv5 = itemView.findViewById(R.id.image_tv5);
            taskLin5 = itemView.findViewById(R.id.taskLin5);
        }
    }

    static class MyholderType6 extends RecyclerView.ViewHolder {
        /**
         * The information holder keeps its data in a TextView, unlike the EditText used by the URL
         * and copy-data holders.
         */
        TextView top6,botton6, ageTv6, nameTv6, edit6, delete6,data6;
        LinearLayout taskLin6;


        public MyholderType6(View itemView) {
            super(itemView);
            top6 = itemView.findViewById(R.id.top6);
            botton6 = itemView.findViewById(R.id.botton6);
            ageTv6 = itemView.findViewById(R.id.age_tv6);
            nameTv6 = itemView.findViewById(R.id.name_tv6);
            edit6 = itemView.findViewById(R.id.edit6);
            delete6 = itemView.findViewById(R.id.delete6);
            data6 = itemView.findViewById(R.id.data6);
            taskLin6 = itemView.findViewById(R.id.taskLin6);
        }
    }


    //  接口回调
    public interface  Click{
         //网址
         void  onClickEdit1(View view, int position,TextView ageTv1,TextView nameTv1,EditText data1);
         /**
          * Delete, up and button callbacks get only the clicked view and the position. The
          * receiver finds the bean in the list it shares with the adapter.
          */
         void  onClickDelete1(View view, int position);
         void  onClickTop1(View view, int position);
         void  onClickButton1(View view, int position);

        //图片
        void  onClickEdit2(View view, int position,TextView nameTv2,ImageView image_tv2);
        /**
         * The image group mirrors the URL group, but its edit callback carries the name and image
         * views.
         */
        void  onClickDelete2(View view, int position);
        void  onClickTop2(View view, int position);
        void  onClickButton2(View view, int position);

        //二维码
        void  onClickEdit3(View view, int position,TextView nameTv3,ImageView image_tv3);
        /**
         * QR-code rows use the same four kinds of callback as the image rows, with the same edit
         * parameters.
         */
        void  onClickDelete3(View view, int position);
        void  onClickTop3(View view, int position);
        void  onClickButton3(View view, int position);

        // 复制数据
        void  onClickEdit4(View view, int position,TextView ageTv4,TextView nameTv4,EditText data4);
        /**
         * Copy-data rows pass the same view set to edit as URL rows, since both layouts hold an
         * editable data field.
         */
        void  onClickDelete4(View view, int position);
        void  onClickTop4(View view, int position);
        void  onClickButton4(View view, int position);

        //传截图
        void  onClickEdit5(View view, int position,TextView nameTv5,ImageView image_tv5);
        /**
         * Screenshot rows report the same callbacks as image rows, their edit callback getting the
         * name and image views.
         */
        void  onClickDelete5(View view, int position);
        void  onClickTop5(View view, int position);
        void  onClickButton5(View view, int position);

        //收集信息
        void  onClickEdit6(View view, int position,TextView nameTv6);
        /**
         * The information group is the one TYPE_6 reports to, so it also receives clicks from rows
         * with unknown codes.
         */
        void  onClickDelete6(View view, int position);
        void  onClickTop6(View view, int position);
        void  onClickButton6(View view, int position);

    }


}
