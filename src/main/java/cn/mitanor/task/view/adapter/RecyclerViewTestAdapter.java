/*
 * Shows a list of task steps in a RecyclerView, using a different row layout for each step kind:
 * copy link, image, QR code image, copy text, upload screenshot and data input. getItemViewType
 * maps each bean's type string to one of six view-type ids, onCreateViewHolder inflates the
 * matching layout into its holder, and onBindViewHolder fills the row and sets up its controls.
 * The three state strings given at construction decide this setup: biaoji decides whether action
 * controls are shown or editable, and activityType and joinstatus decide which click listeners are
 * attached. Clicks are passed to the Click receiver along with the row position and the bean
 * value; input rows write typed text straight back into the bean list.
 */
package cn.mitanor.task.view.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.TaskProcedureBean;
import cn.mitanor.utils.T;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 任务步骤列表，按步骤类型显示不同布局
 */
public class RecyclerViewTestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Activity passed to Glide for image loading and to T.show for the prompt shown to users who
     * have not signed up.
     */
    private FragmentActivity mContext;

    /**
     * These ids are the adapter's own view types and differ from the bean's type strings; the
     * comment on each id names the string that maps to it, and getItemViewType does the mapping.
     */
    private static final int TYPE_1 = 1;//type "1"：复制链接
    private static final int TYPE_2 = 2;//type "0"：图片
    private static final int TYPE_3 = 3;//type "5"：二维码图片
    private static final int TYPE_4 = 4;//type "2"：复制文字

    private static final int TYPE_5 = 5;//type "4"：上传截图
    private static final int TYPE_6 = 6;//type "3"：输入数据
    /**
     * Scratch value that getItemViewType overwrites on each call, so it holds the type of the last
     * position queried, not of any particular row.
     */
    private int type = 0;


    /**
     * Row data, held by reference. Click handlers read it when clicked, not when bound, and input
     * rows write their text into it through setRmation.
     */
    List<TaskProcedureBean> mDatas;
    /**
     * Receiver for every click the rows forward; it must not be null once a row with an active
     * listener is tapped.
     */
    private Click click;

    /**
     * Compared against "0" to "4" when binding. "0" makes controls show the sign-up prompt, "1"
     * and "2" enable them, and "3" and "4" detach them.
     */
    private String joinstatus;
    /**
     * When equal to "1", action buttons are hidden and the input field is made non-focusable; any
     * other non-null value shows them.
     */
    private String biaoji;
    /**
     * When equal to "0", row controls get no listener whatever joinstatus is; any other non-null
     * value lets joinstatus decide.
     */
    private String activityType;
    /**
     * Written only when a data input row (TYPE_6) is bound, so it holds the position of the input
     * row bound most recently, and stays -1 until one is bound.
     */
    public int position=-1;

    /**
     * Stores the list reference and the state strings as given. A null list is allowed and gives
     * an empty adapter through getItemCount.
     */
    public RecyclerViewTestAdapter(FragmentActivity activity, List<TaskProcedureBean> data, String biaoji, String activityType, String joinstatus, Click click) {
        mContext = activity;
        mDatas = data;
        this.biaoji = biaoji;
        this.activityType = activityType;
        this.joinstatus = joinstatus;
        this.click = click;
    }

    public List<TaskProcedureBean> getmDatas() {
        return mDatas;
    }

    /**
     * Replaces the list reference only; rows already on screen keep their bound values and
     * listeners until the RecyclerView binds them again.
     */
    public void setmDatas(List<TaskProcedureBean> mDatas) {
        this.mDatas = mDatas;
    }

    public String getJoinstatus() {
        return joinstatus;
    }

    /**
     * Changes only the field; listeners already set on bound rows stay as they are until those
     * rows are bound again.
     */
    public void setJoinstatus(String joinstatus) {
        this.joinstatus = joinstatus;
    }

    /**
     * Maps the bean's type string to a view-type id. For example "4" gives TYPE_5 (upload
     * screenshot), "5" gives TYPE_3 (QR image), "0" gives TYPE_2 (image).
     */
    @Override
    public int getItemViewType(int position) {
        // The type string must be non-null, since equals is called on it directly.
        String str = mDatas.get(position).getType();

        if (str.equals("0")) {
            type = TYPE_2;
        } else if (str.equals("1")) {
            type = TYPE_1;
        } else if (str.equals("2")) {
            type = TYPE_4;
        } else if (str.equals("3")) {
            type = TYPE_6;
        } else if (str.equals("4")) {
            type = TYPE_5;
        } else if (str.equals("5")) {
            type = TYPE_3;
        } else {
            type = TYPE_6;
        }

        return type;
    }

    /**
     * Each of the six ids inflates its own layout and wraps it in its holder. attachToRoot is
     * false because the RecyclerView attaches the row itself. Only ids produced by getItemViewType
     * reach here, so the switch covers every case it can receive.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_1://复制链接
                View itemView_1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_1_layout, parent, false);
                holder = new MyholderType1(itemView_1);
                break;
            case TYPE_2://查看图片
                View itemView_2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_2_layout, parent, false);
                holder = new MyholderType2(itemView_2);
                break;
            case TYPE_3://查看二维码图片
                View itemView_3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_3_layout, parent, false);
                holder = new MyholderType3(itemView_3);
                break;
            case TYPE_4://复制文字
                View itemView_4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_4_layout, parent, false);
                holder = new MyholderType4(itemView_4);
                break;
            case TYPE_5://上传图片
                View itemView_5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_5_layout, parent, false);
                holder = new MyholderType5(itemView_5);
                break;
            case TYPE_6://输入数据
                View itemView_6 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_6_layout, parent, false);
                holder = new MyholderType6(itemView_6);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The type is worked out again from the same mapping used at creation, so each cast below
        // matches the holder class created for that view type.
        int type = getItemViewType(position);
        if (type == TYPE_2) {
            final MyholderType2 holder2 = (MyholderType2) holder;

            // Description text is set only when it is non-null and non-empty.
            if (mDatas.get(position).getDescription() != null && mDatas.get(position).getDescription().length() != 0) {
                holder2.nameTv.setText(mDatas.get(position).getDescription());//描述
            }
            // Row label is the 1-based index; position 0 shows "1".
            holder2.ageTv.setText((position + 1) + "");//下标
            // The image is loaded and made clickable only when an address is present; for a
            // missing image neither step runs.
            if (mDatas.get(position).getImage() != null && mDatas.get(position).getImage().length() != 0) {
                Glide.with(mContext).load(mDatas.get(position).getImage()).into(holder2.imageTv);
                holder2.imageTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The address is read again from the list at click time, using the
                        // position captured when the row was bound.
                        if (mDatas.get(position).getImage() != null) {
                            click.onClickPath1Image(view, position, mDatas.get(position).getImage());
                        }
                    }
                });// 点击查看大图
            }
            // Visibility is changed only when biaoji is non-null.
            if (biaoji != null) {
                if (biaoji.equals("1")) {//1，隐藏按钮
                    holder2.imageButton.setVisibility(View.GONE);
                } else {//否则其他状态，都为显示
                    holder2.imageButton.setVisibility(View.VISIBLE);
                }
            }
            // Decides the image button listener: activityType "0" removes it; otherwise joinstatus
            // "0" gives the sign-up prompt, "1" or "2" forwards the image to onClickImage, and "3"
            // or "4" removes it.
            if (activityType != null) {
                if (activityType.equals("0")) {//按钮不响应点击
                    holder2.imageButton.setOnClickListener(null);
                } else {
                    if (joinstatus != null) {
                        if (joinstatus.equals("0")) {
                            holder2.imageButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    T.show(mContext, "请先报名");
                                }
                            });
                        } else if (joinstatus.equals("1")) {
                            // joinstatus "1" and "2" attach the same behaviour.
                            holder2.imageButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (mDatas.get(position).getImage() != null && mDatas.get(position).getImage().length() != 0) {
                                        click.onClickImage(view, position, mDatas.get(position).getImage());
                                    }
                                }
                            });
                        } else if (joinstatus.equals("2")) {
                            holder2.imageButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (mDatas.get(position).getImage() != null && mDatas.get(position).getImage().length() != 0) {
                                        click.onClickImage(view, position, mDatas.get(position).getImage());
                                    }
                                }
                            });
                        } else if (joinstatus.equals("3")) {//屏蔽保存
                            holder2.imageButton.setOnClickListener(null);
                        } else if (joinstatus.equals("4")) {//屏蔽保存
                            holder2.imageButton.setOnClickListener(null);
                        }
                    }
                }
            }
        } else if (type == TYPE_1) {
            // Copy-link rows have two active controls, copyButton and dakai, and the same state
            // checks are applied to both.
            final MyholderType1 holder1 = (MyholderType1) holder;

            if (mDatas.get(position).getDescription() != null && mDatas.get(position).getDescription().length() != 0) {
                holder1.nameTv.setText(mDatas.get(position).getDescription());//描述
            }
            holder1.ageTv.setText((position + 1) + "");

            // The link text goes into copyData only when the bean has a non-empty url.
            if (mDatas.get(position).getUrl() != null && mDatas.get(position).getUrl().length() != 0) {
                holder1.copyData.setText(mDatas.get(position).getUrl());//链接
            }
            if (biaoji != null) {
                if (biaoji.equals("1")) {//1，隐藏按钮
                    holder1.copyButton.setVisibility(View.GONE);
                } else {//否则其他状态，都为显示
                    holder1.copyButton.setVisibility(View.VISIBLE);
                }
            }
            // With activityType "0", both controls lose their listeners, whatever joinstatus is.
            if (activityType != null) {
                if (activityType.equals("0")) {//按钮不响应点击
                    holder1.copyButton.setOnClickListener(null);
                    holder1.dakai.setOnClickListener(null);
                } else {
                    if (joinstatus != null) {

                        if (joinstatus.equals("0")) {
                            holder1.copyButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    T.show(mContext, "请先报名");
                                }
                            });
                            // dakai gets the same sign-up prompt as copyButton, so neither control
                            // forwards a click before sign-up.
                            holder1.dakai.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    T.show(mContext, "请先报名");
                                }
                            });
                        } else if (joinstatus.equals("1")) {
                            // copyButton forwards the url to onClickUrl; the url is checked again
                            // at click time, so an empty url forwards nothing.
                            holder1.copyButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (mDatas.get(position).getUrl() != null && mDatas.get(position).getUrl().length() != 0) {
                                        click.onClickUrl(view, position, mDatas.get(position).getUrl());
                                    }

                                }
                            });

                            // dakai forwards the same url to a different callback,
                            // onClickUrldakai, so the receiver can tell which control was tapped.
                            holder1.dakai.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (mDatas.get(position).getUrl() != null && mDatas.get(position).getUrl().length() != 0) {
                                        click.onClickUrldakai(view, position, mDatas.get(position).getUrl());
                                    }

                                }
                            });
                        } else if (joinstatus.equals("2")) {
                            holder1.copyButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (mDatas.get(position).getUrl() != null && mDatas.get(position).getUrl().length() != 0) {
                                        click.onClickUrl(view, position, mDatas.get(position).getUrl());
                                    }
                                }
                            });
                            holder1.dakai.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (mDatas.get(position).getUrl() != null && mDatas.get(position).getUrl().length() != 0) {
                                        click.onClickUrldakai(view, position, mDatas.get(position).getUrl());
                                    }
                                }
                            });
                        } else if (joinstatus.equals("3")) {
                            holder1.copyButton.setOnClickListener(null);
                            holder1.dakai.setOnClickListener(null);
                        } else if (joinstatus.equals("4")) {
                            holder1.copyButton.setOnClickListener(null);
                            holder1.dakai.setOnClickListener(null);
                        }
                    }
                }
            }
        } else if (type == TYPE_4) {
            // Copy-text rows follow the copy-link pattern with a single control, and they use
            // mdinfo as the value.
            final MyholderType4 holder4 = (MyholderType4) holder;


            if (mDatas.get(position).getDescription() != null && mDatas.get(position).getDescription().length() != 0) {
                holder4.nameTv.setText(mDatas.get(position).getDescription());//描述
            }
            holder4.ageTv.setText((position + 1) + "");

            // mdinfo is shown only when it is non-null and non-empty.
            if (mDatas.get(position).getMdinfo() != null && mDatas.get(position).getMdinfo().length() != 0) {
                holder4.copyData.setText(mDatas.get(position).getMdinfo());
            }


            if (biaoji != null) {
                if (biaoji.equals("1")) {//1，隐藏按钮
                    holder4.copyButton.setVisibility(View.GONE);
                } else {//否则其他状态，都为显示
                    holder4.copyButton.setVisibility(View.VISIBLE);
                }
            }
            // Same decision table as the other rows, with onClickMdinfo as the forward target for
            // joinstatus "1" or "2".
            if (activityType != null) {
                if (activityType.equals("0")) {//按钮不响应点击
                    holder4.copyButton.setOnClickListener(null);
                } else {
                    if (joinstatus != null) {
                        if (joinstatus.equals("0")) {
                            holder4.copyButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    T.show(mContext, "请先报名");
                                }
                            });
                        } else if (joinstatus.equals("1")) {
                            holder4.copyButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (mDatas.get(position).getMdinfo() != null && mDatas.get(position).getMdinfo().length() != 0) {
                                        click.onClickMdinfo(view, position, mDatas.get(position).getMdinfo());
                                    }
                                }
                            });
                        } else if (joinstatus.equals("2")) {

                            holder4.copyButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (mDatas.get(position).getMdinfo() != null && mDatas.get(position).getMdinfo().length() != 0) {
                                        click.onClickMdinfo(view, position, mDatas.get(position).getMdinfo());
                                    }
                                }
                            });
                        } else if (joinstatus.equals("3")) {
                            holder4.copyButton.setOnClickListener(null);
                        } else if (joinstatus.equals("4")) {
                            holder4.copyButton.setOnClickListener(null);
                        }
                    }

                }
            }
        } else if (type == TYPE_6) {
            // Data input rows bind an EditText to the bean's rmation value in both directions.
            final MyholderType6 holder6 = (MyholderType6) holder;

            if (mDatas.get(position).getDescription() != null && mDatas.get(position).getDescription().length() != 0) {
                holder6.nameTv.setText(mDatas.get(position).getDescription());//描述
            }
            holder6.ageTv.setText((position + 1) + "");

            // A recycled holder still carries the watcher from its earlier row, kept in the view
            // tag. It is removed first so the setText below does not fire it and write this row's
            // text into the earlier row's bean.
            if (holder6.editDate.getTag() instanceof TextWatcher) {
                holder6.editDate.removeTextChangedListener((TextWatcher) holder6.editDate.getTag());
            }
            // Without a saved value the field is cleared, so text left over from a recycled row
            // does not show.
            if (mDatas.get(position).getRmation() != null && mDatas.get(position).getRmation().length() != 0) {
                holder6.editDate.setText(mDatas.get(position).getRmation());
            } else {
                holder6.editDate.setText("");
            }
            // The new watcher captures this bind's position, so later edits update this row's
            // bean.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stores every edit in the bean without notifying the adapter, so the list
                    // always holds the current input without a rebind.
                    mDatas.get(position).setRmation(s.toString());
                }
            };
            holder6.editDate.addTextChangedListener(watcher);
            // The watcher is kept in the tag so the next bind of this holder can find it and
            // remove it.
            holder6.editDate.setTag(watcher);

            // This block runs before the activityType block, and that later block can override it.
            // With biaoji "1", activityType "1" and joinstatus "1", focusable is first set false
            // here and then set true again below.
            if (biaoji != null) {
                if (biaoji.equals("1")) {//1，不可编辑
                    holder6.editDate.setFocusable(false);
                } else {//否则其他状态，都可编辑
                    holder6.editDate.setFocusable(true);
                }
            }
            if (activityType != null) {
                // Both focusable flags are cleared so that neither key navigation nor touch can
                // start editing.
                if (activityType.equals("0")) {//不可输入
                    holder6.editDate.setFocusable(false);
                    holder6.editDate.setFocusableInTouchMode(false);
                } else {
                    if (joinstatus != null) {
                        if (joinstatus.equals("0")) {
                            holder6.editDate.setFocusable(false);
                            holder6.editDate.setFocusableInTouchMode(false);
                            // Since the field cannot take focus for joinstatus "0", the tap goes
                            // to this click listener, which shows the sign-up prompt.
                            holder6.editDate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    T.show(mContext, "请先报名");
                                }
                            });
                        } else if (joinstatus.equals("1")) {
                            holder6.editDate.setFocusable(true);
                            holder6.editDate.setFocusableInTouchMode(true);
                        } else if (joinstatus.equals("2")) {
                            holder6.editDate.setFocusable(true);
                            holder6.editDate.setFocusableInTouchMode(true);
                        } else if (joinstatus.equals("3")) {//屏蔽输入
                            holder6.editDate.setFocusable(false);
                            holder6.editDate.setFocusableInTouchMode(false);
                        } else if (joinstatus.equals("4")) {//屏蔽输入
                            holder6.editDate.setFocusable(false);
                            holder6.editDate.setFocusableInTouchMode(false);
                        }
                    }

                }
            }
            // Records this input row's position in the public field.
            this.position=position;

        } else if (type == TYPE_5) {
            // Upload rows show the task's reference image, plus either the uploaded screenshot or
            // an add area.
            final MyholderType5 holder5 = (MyholderType5) holder;

            if (mDatas.get(position).getDescription() != null && mDatas.get(position).getDescription().length() != 0) {
                holder5.nameTv.setText(mDatas.get(position).getDescription());//描述
            }
            holder5.ageTv.setText((position + 1) + "");

            // The reference photo is loaded and made clickable only when present; a tap forwards
            // its address to onClickPath2Photo.
            if (mDatas.get(position).getPhoto() != null && mDatas.get(position).getPhoto().length() != 0) {
                Glide.with(mContext).load(mDatas.get(position).getPhoto()).into(holder5.imageTv);
                holder5.imageTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mDatas.get(position).getPhoto() != null) {
                            click.onClickPath2Photo(view, position, mDatas.get(position).getPhoto());
                        }
                    }
                });//任务要求的参考图
            }

            // If a screenshot has already been uploaded, the add area is hidden and the screenshot
            // is shown in its place; otherwise the add area is shown and the screenshot view is
            // hidden.
            if (mDatas.get(position).getNewPhoto() != null && mDatas.get(position).getNewPhoto().length() != 0) {
                holder5.addImageRe.setVisibility(View.GONE);
                holder5.new_image_tv.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(mDatas.get(position).getNewPhoto()).into(holder5.new_image_tv);
                holder5.new_image_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The receiver gets the screenshot ImageView itself rather than an
                        // address, so it can put a newly picked image into this row.
                        click.onClickPhoto(view, position, holder5.new_image_tv);
                    }
                });//新的任务截图
            } else {
                holder5.addImageRe.setVisibility(View.VISIBLE);
                holder5.new_image_tv.setVisibility(View.GONE);
                holder5.addImageRe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The add area and the screenshot both call onClickPhoto, so either one
                        // starts the same handling.
                        click.onClickPhoto(view, position, holder5.new_image_tv);
                    }
                });
            }

            // biaoji decides only whether addImage is visible; the add area and screenshot
            // listeners set above do not depend on it.
            if (biaoji != null) {
                if (biaoji.equals("1")) {//1，隐藏按钮
                    holder5.addImage.setVisibility(View.GONE);
                } else {//否则其他状态，都为显示
                    holder5.addImage.setVisibility(View.VISIBLE);
                }
            }
            // addImage follows the shared decision table, and with joinstatus "1" or "2" it
            // forwards to onClickPhoto like the other upload controls.
            if (activityType != null) {
                if (activityType.equals("0")) {//按钮不响应点击
                    holder5.addImage.setOnClickListener(null);
                } else {
                    if (joinstatus != null) {
                        if (joinstatus.equals("0")) {
                            holder5.addImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    T.show(mContext, "请先报名");
                                }
                            });

                        } else if (joinstatus.equals("1")) {
                            holder5.addImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    click.onClickPhoto(view, position, holder5.new_image_tv);
                                }
                            });
                        } else if (joinstatus.equals("2")) {
                            holder5.addImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    click.onClickPhoto(view, position, holder5.new_image_tv);
                                }
                            });
                        } else if (joinstatus.equals("3")) {
                            holder5.addImage.setOnClickListener(null);
                        } else if (joinstatus.equals("4")) {
                            holder5.addImage.setOnClickListener(null);
                        }
                    }
                }
            }
        } else if (type == TYPE_3) {
            // QR rows show the QR image, and also an action button that follows the shared
            // decision table.
            final MyholderType3 holder3 = (MyholderType3) holder;

            if (mDatas.get(position).getDescription() != null && mDatas.get(position).getDescription().length() != 0) {
                holder3.nameTv.setText(mDatas.get(position).getDescription());//描述
            }
            holder3.ageTv.setText((position + 1) + "");

            // The QR image is loaded and made clickable only when the bean has a non-empty qrcode.
            if (mDatas.get(position).getQrcode() != null && mDatas.get(position).getQrcode().length() != 0) {
                Glide.with(mContext).load(mDatas.get(position).getQrcode()).into(holder3.imageTv);
                holder3.imageTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the QR image checks only joinstatus, not activityType or biaoji.
                        // "0" shows the prompt, any other non-null value forwards to
                        // onClickPath1Qrcode, and a null joinstatus does nothing.
                        if (joinstatus != null) {

                            if (joinstatus.equals("0")) {
                                T.show(mContext, "请先报名");

                            } else {
                                if (mDatas.get(position).getQrcode() != null) {
                                    click.onClickPath1Qrcode(view, position, mDatas.get(position).getQrcode());
                                }
                            }
                        }
                    }
                });
            }

            if (biaoji != null) {
                if (biaoji.equals("1")) {//1，隐藏按钮
                    holder3.imageButton.setVisibility(View.GONE);
                } else {//否则其他状态，都为显示
                    holder3.imageButton.setVisibility(View.VISIBLE);
                }
            }
            // With joinstatus "1" or "2" the button forwards the QR address to onClickQrcode, a
            // different callback from the image tap.
            if (activityType != null) {
                if (activityType.equals("0")) {//按钮不响应点击
                    holder3.imageButton.setOnClickListener(null);
                } else {
                    if (joinstatus != null) {
                        if (joinstatus.equals("0")) {
                            holder3.imageButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    T.show(mContext, "请先报名");
                                }
                            });
                        } else if (joinstatus.equals("1")) {
                            holder3.imageButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (mDatas.get(position).getQrcode() != null && mDatas.get(position).getQrcode().length() != 0) {
                                        click.onClickQrcode(view, position, mDatas.get(position).getQrcode());
                                    }
                                }
                            });
                        } else if (joinstatus.equals("2")) {
                            holder3.imageButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (mDatas.get(position).getQrcode() != null && mDatas.get(position).getQrcode().length() != 0) {
                                        click.onClickQrcode(view, position, mDatas.get(position).getQrcode());
                                    }
                                }
                            });
                        } else if (joinstatus.equals("3")) {//屏蔽保存
                            holder3.imageButton.setOnClickListener(null);
                        } else if (joinstatus.equals("4")) {//屏蔽保存
                            holder3.imageButton.setOnClickListener(null);
                        }
                    }

                }
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows and does not call the
        // bind methods.
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     *  上传任务截图
     */
    static class MyholderType5 extends RecyclerView.ViewHolder {

        /**
         * addImageRe and new_image_tv take turns being visible, depending on whether the bean has
         * a newPhoto.
         */
        RelativeLayout addImageRe;
        ImageView new_image_tv;

        TextView ageTv;  //下标
        TextView nameTv;//描述
        ImageView imageTv;//图片
        ImageView addImage;//上传截图

        /**
         * Views are looked up once for each holder, so each later bind reuses them without
         * searching again.
         */
        public MyholderType5(View itemView) {
            super(itemView);
            addImageRe = itemView.findViewById(R.id.addImageRe);
            new_image_tv = itemView.findViewById(R.id.new_image_tv);
            ageTv = itemView.findViewById(R.id.age_tv);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            imageTv = (ImageView) itemView.findViewById(R.id.image_tv);
            addImage = (ImageView) itemView.findViewById(R.id.addImage);
        }
    }

    /**
     *  复制文字
     */
    static class MyholderType4 extends RecyclerView.ViewHolder {

        TextView ageTv;  //下标
        TextView nameTv;//描述
        /**
         * The only control whose listener depends on the adapter state.
         */
        TextView copyButton;//复制
        /**
         * Shows the bean's mdinfo text.
         */
        TextView copyData;


        public MyholderType4(View itemView) {
            super(itemView);
            ageTv = itemView.findViewById(R.id.age_tv);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            copyButton = (TextView) itemView.findViewById(R.id.copyButton);
            copyData = (TextView) itemView.findViewById(R.id.copyData);


        }
    }

    /**
     *  二维码图片
     */
    static class MyholderType3 extends RecyclerView.ViewHolder {

        TextView ageTv;  //下标
        TextView nameTv;//描述
        ImageView imageTv;//图片
        /**
         * Action button for the QR row; its visibility and listener are set at bind time.
         */
        TextView imageButton;

        public MyholderType3(View itemView) {
            super(itemView);
            ageTv = itemView.findViewById(R.id.age_tv);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            imageTv = (ImageView) itemView.findViewById(R.id.image_tv);
            imageButton = (TextView) itemView.findViewById(R.id.imageButton);

        }
    }

    /**
     *  图片
     */
    static class MyholderType2 extends RecyclerView.ViewHolder {

        TextView ageTv;  //下标
        TextView nameTv;//描述
        ImageView imageTv;//图片
        /**
         * Action button for the image row, which forwards the image address when enabled.
         */
        TextView imageButton;

        public MyholderType2(View itemView) {
            super(itemView);
            ageTv = itemView.findViewById(R.id.age_tv);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            imageTv = (ImageView) itemView.findViewById(R.id.image_tv);
            imageButton = (TextView) itemView.findViewById(R.id.imageButton);

        }
    }

    /**
     *  复制链接
     */
    static class MyholderType1 extends RecyclerView.ViewHolder {

        TextView ageTv;  //下标
        TextView nameTv;//描述
        TextView copyButton;//复制
        TextView copyData;//链接
        /**
         * Second control of a copy-link row; its clicks go to onClickUrldakai.
         */
        RelativeLayout dakai;

        public MyholderType1(View itemView) {
            super(itemView);
            ageTv = itemView.findViewById(R.id.age_tv);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            copyButton = (TextView) itemView.findViewById(R.id.copyButton);
            copyData = (TextView) itemView.findViewById(R.id.copyData);
            dakai = itemView.findViewById(R.id.dakai);
        }
    }

    /**
     *  输入数据
     */
    static class MyholderType6 extends RecyclerView.ViewHolder {

        TextView ageTv;  //下标
        TextView nameTv;//描述
        /**
         * Input field whose text is kept in sync with the bean's rmation through a watcher stored
         * in its tag.
         */
        EditText editDate;

        public MyholderType6(View itemView) {
            super(itemView);
            ageTv = itemView.findViewById(R.id.age_tv);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            editDate = (EditText) itemView.findViewById(R.id.editDate);
        }
    }

    /**
     * Callbacks the rows use to pass taps to the host. Each one receives the tapped view, the row
     * position captured at bind, and the bean value, or for onClickPhoto the ImageView.
     */
    public interface Click {
        /**
         * Called by the copy-link row's copyButton with the url.
         */
        void onClickUrl(View view, int position, String url);

        /**
         * Called by the copy-link row's dakai control with the same url.
         */
        void onClickUrldakai(View view, int position, String url);

        /**
         * Called by the QR row's action button with the QR address.
         */
        void onClickQrcode(View view, int position, String qrcode);

        void onClickMdinfo(View view, int position, String mdinfo);

        /**
         * Called by the image row's action button with the image address.
         */
        void onClickImage(View view, int position, String image);

        /**
         * Called when the image itself is tapped in an image row, whatever the state strings are.
         */
        void onClickPath1Image(View view, int position, String image);

        void onClickPath1Qrcode(View view, int position, String image);//二维码地址

        void onClickPhoto(View view, int position, ImageView image);//新的图片控件

        void onClickPath2Photo(View view, int position, String photo);//示例图地址

        void onClickRmation(View view, int position, String rmation);
    }

}
