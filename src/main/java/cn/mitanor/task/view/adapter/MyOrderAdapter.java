/*
 * Turns a list of order records, each a map keyed by strings, into cards in a RecyclerView, and
 * shows or hides each card's buttons, dates, reason text and photo grid according to the record's
 * "status" value, "1" to "5". onBindViewHolder reads the record at the bound position from mDatas
 * and applies one status branch. It then fills the fields every card shares and wires the buttons
 * to the Click callbacks with that position. For statuses "2" and "5", the comma-separated "url"
 * value feeds a StroePhotoAdapter grid. Tapping a photo opens a PhotoDialog whose action loads the
 * image as a Bitmap through Glide and hands it to saveImageToGallery, which writes a JPEG and
 * broadcasts a media-scanner request for it.
 */
package cn.mitanor.task.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;
import cn.mitanor.task.view.dialog.dg.PhotoDialog;
import cn.mitanor.utils.CircleImageView;
import cn.mitanor.utils.SodukuGridView;
import cn.mitanor.utils.T;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each row is a Myholder built from R.layout.item_my_order; every per-row decision is made in
 * onBindViewHolder from the map at that position.
 */
public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.Myholder> {

    /**
     * Used as the Context for inflating rows, for Glide requests, for PhotoDialog and for T
     * toasts, so it must be a live activity while rows are bound.
     */
    private FragmentActivity mContext;
    private Click mClick;
    /**
     * The caller's list is kept by reference, so the adapter shows whatever the list holds when
     * rows are bound, and size changes appear only after the adapter is notified.
     */
    private List<Map<String, Object>> mDatas;
    /**
     * Reassigned to a fresh list on every bind of a status "2" or "5" row, so a later bind never
     * alters the list object handed to an earlier grid adapter.
     */
    private List<Map<String, Object>> mUrlDatas;

    /**
     * datas may be null; getItemCount then reports zero rows, so no bind is requested.
     */
    public MyOrderAdapter(FragmentActivity context, List<Map<String, Object>> datas, Click click) {
        this.mContext = context;
        this.mDatas = datas;
        this.mClick = click;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root the inflater ignores the layout_* attributes on the item layout's root
        // view, because it has no parent to build layout params from.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_order, null);
        Myholder myholder = new Myholder(view);
        return myholder;
    }


    /**
     * Holders are recycled, so each branch sets visibility explicitly. The final position is
     * captured by every listener created here and reported to Click exactly as it was at bind
     * time.
     */
    @Override
    public void onBindViewHolder(final Myholder holder, final int position) {

        // The status is compared through toString(), so an Integer 1 and the String "1" both take
        // the first branch; null or empty status skips every branch, and any value other than "1"
        // to "5" matches none, so no visibility is set for it here.
        if (mDatas.get(position).get("status") != null && !(mDatas.get(position).get("status").toString().length() == 0)) {
            if (mDatas.get(position).get("status").toString().equals("1")) {
                //1: 任务进行中（待提交）
                holder.g_photo.setVisibility(View.GONE); ///显示图片
                holder.deleteBut.setVisibility(View.GONE); //删除
                holder.modifyBut.setVisibility(View.GONE); //修改

                // The report button appears only when reportNum reads exactly "0": a value of "2"
                // hides it, and a missing or empty reportNum leaves its visibility as it was.
                if (mDatas.get(position).get("reportNum") != null && !(mDatas.get(position).get("reportNum").toString().length() == 0)) {
                    ///只有0次的时候 才可以去举报任务
                    if (mDatas.get(position).get("reportNum").toString().equals("0")) {
                        holder.reportBut.setVisibility(View.VISIBLE); //举报任务
                    } else {
                        holder.reportBut.setVisibility(View.GONE); //举报任务
                    }
                }

                holder.reUploadBut.setVisibility(View.GONE); //重新上传
                holder.unqualifiedBut.setVisibility(View.GONE); //驳回原因

                holder.quxiaoBut.setVisibility(View.VISIBLE); //取消任务
                holder.uploadValidationBut.setVisibility(View.VISIBLE); //上传验证

                holder.reEnrollBut.setVisibility(View.GONE); //再次上传

                holder.orderReason.setVisibility(View.GONE); //失败原因
                holder.orderTips.setVisibility(View.VISIBLE); //提示信息
                // INVISIBLE hides the left date but keeps its space in the layout, unlike GONE,
                // which removes it.
                holder.orderDate.setVisibility(View.INVISIBLE); //左边时间
                holder.orderEndDate.setVisibility(View.VISIBLE); //右边时间

                // Status "1" cards have no card click; clearing the listener drops one that a
                // recycled holder may still carry from a status "2" to "5" bind.
                holder.itemOrder.setOnClickListener(null);

                if (mDatas.get(position).get("endTime") != null && !(mDatas.get(position).get("endTime").toString().length() == 0)) {
                    // Produces text such as "截止时间:X" for an endTime of X; without endTime the
                    // previous text stays.
                    holder.orderEndDate.setText("截止时间:" + mDatas.get(position).get("endTime").toString());
                }

            } else if (mDatas.get(position).get("status").toString().equals("2")) {
                //2:任务验证不合格（驳回）
                holder.reEnrollBut.setVisibility(View.VISIBLE); //再次上传

                // Rejected cards show the re-enroll, cancel and reason views, keep
                // upload-validation hidden, and may offer reporting under the same reportNum rule
                // as status "1".
                holder.deleteBut.setVisibility(View.GONE); //删除
                holder.modifyBut.setVisibility(View.GONE); //修改

                if (mDatas.get(position).get("reportNum") != null && !(mDatas.get(position).get("reportNum").toString().length() == 0)) {
                    ///只有0次的时候 才可以去举报任务
                    if (mDatas.get(position).get("reportNum").toString().equals("0")) {
                        holder.reportBut.setVisibility(View.VISIBLE); //举报任务
                    } else {
                        holder.reportBut.setVisibility(View.GONE); //举报任务
                    }
                }

                holder.reUploadBut.setVisibility(View.GONE); //重新上传
                holder.unqualifiedBut.setVisibility(View.GONE); //驳回原因

                holder.quxiaoBut.setVisibility(View.VISIBLE); //取消任务
                holder.uploadValidationBut.setVisibility(View.GONE); //上传验证


                holder.orderReason.setVisibility(View.VISIBLE); //失败原因


                ///显示图片
                {

                    // A new list is built for this row alone, because the grid adapter created
                    // below keeps whatever list it is given.
                    mUrlDatas = new ArrayList<>();
                    // When url is missing or empty, the grid is hidden.
                    if (mDatas.get(position).get("url") != null && !(mDatas.get(position).get("url").toString().length() == 0)) {
                        holder.g_photo.setVisibility(View.VISIBLE);
                        String disIds = mDatas.get(position).get("url").toString();
                        // A url of "a.jpg,b.jpg" yields two maps, {url=a.jpg} and {url=b.jpg};
                        // String.split drops trailing empty pieces, so "a.jpg," yields one map,
                        // while ",a.jpg" yields an empty first entry.
                        String disIdArr[] = disIds.split(",");

                        for (int i = 0; i < disIdArr.length; i++) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("url", disIdArr[i]);
                            mUrlDatas.add(map);
                        }

                        // The listener receives the tapped photo's url; the grid itself is
                        // populated from mUrlDatas, one map per photo.
                        StroePhotoAdapter stroePhotoAdapter = new StroePhotoAdapter(mContext, mUrlDatas, new StroePhotoAdapter.PhotoListener() {
                            @Override
                            public void photoOnclickListener(final String xiangQingDate, View xiangQingView) {
                                // TextUtils.isEmpty is true for null and for "", so either case
                                // shows the toast instead of opening the dialog.
                                if (!TextUtils.isEmpty(xiangQingDate)) {
                                    PhotoDialog photoDialog = new PhotoDialog(mContext, new PhotoDialog.MyListener() {
                                        @Override
                                        public void onClick(View dialog) {
                                            // Glide decodes the url into a Bitmap asynchronously;
                                            // only onResourceReady is overridden, so nothing is
                                            // saved when the load fails.
                                            Glide.with(mContext).load(xiangQingDate)
                                                    .asBitmap().into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                    saveImageToGallery(mContext, resource);

                                                }
                                            });
                                        }
                                    });
                                    // The photo path is set before show() so the dialog opens on
                                    // the tapped image.
                                    photoDialog.setPhotoPath(mContext, xiangQingDate);
                                    photoDialog.show();
                                } else {
                                    T.show(mContext, "图片暂时无法预览");
                                }
                            }
                        });
                        // Setting a new adapter on every bind replaces the one left by the row
                        // this holder showed before.
                        holder.g_photo.setAdapter(stroePhotoAdapter);
                    } else {
                        holder.g_photo.setVisibility(View.GONE);
                    }
                }


                // The description becomes text such as "失败原因:X"; when it is absent, orderReason
                // keeps the text from the holder's previous bind.
                if (mDatas.get(position).get("description") != null && !(mDatas.get(position).get("description").toString().length() == 0)) {
                    holder.orderReason.setText("失败原因:" + mDatas.get(position).get("description").toString());
                }

                holder.orderTips.setVisibility(View.GONE); //提示信息
                holder.orderDate.setVisibility(View.VISIBLE); //左边时间

                // In this branch the right date shows the sign-up time from startTime, and the
                // left date shows the audit time from auditTime.
                if (mDatas.get(position).get("startTime") != null && !(mDatas.get(position).get("startTime").toString().length() == 0)) {
                    holder.orderEndDate.setText("报名时间:" + mDatas.get(position).get("startTime").toString());
                }

                if (mDatas.get(position).get("auditTime") != null && !(mDatas.get(position).get("auditTime").toString().length() == 0)) {
                    holder.orderDate.setText("审核时间:" + mDatas.get(position).get("auditTime").toString());
                }

                // Statuses "2" to "5" all forward a card tap to Click.onClick with the bound
                // position.
                holder.itemOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mClick.onClick(v, position);
                    }
                });

            } else if (mDatas.get(position).get("status").toString().equals("3")) {
                // 3:任务待审核
                holder.g_photo.setVisibility(View.GONE); ///显示图片

                // Awaiting-audit cards hide every action button and the left date, leaving only
                // the right date.
                holder.reEnrollBut.setVisibility(View.GONE); //再次上传

                holder.deleteBut.setVisibility(View.GONE); //删除
                holder.modifyBut.setVisibility(View.GONE); //修改
                holder.reportBut.setVisibility(View.GONE); //举报任务
                holder.reUploadBut.setVisibility(View.GONE); //重新上传
                holder.unqualifiedBut.setVisibility(View.GONE); //驳回原因

                holder.quxiaoBut.setVisibility(View.GONE); //取消任务
                holder.uploadValidationBut.setVisibility(View.GONE); //上传验证

                holder.orderReason.setVisibility(View.GONE); //失败原因
                holder.orderTips.setVisibility(View.GONE); //提示信息
                holder.orderDate.setVisibility(View.GONE); //左边时间
                holder.orderEndDate.setVisibility(View.VISIBLE); //右边时间

                if (mDatas.get(position).get("auditTime") != null && !(mDatas.get(position).get("auditTime").toString().length() == 0)) {
                    // An auditTime of X becomes "X审核", with no label before the value.
                    holder.orderEndDate.setText(mDatas.get(position).get("auditTime").toString() + "审核");
                }

                holder.itemOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mClick.onClick(v, position);
                    }
                });

            } else if (mDatas.get(position).get("status").toString().equals("4")) {
                // 4:任务审核通过
                holder.g_photo.setVisibility(View.GONE); ///显示图片

                // Approved cards hide every action button and show both dates.
                holder.reEnrollBut.setVisibility(View.GONE); //再次上传

                holder.deleteBut.setVisibility(View.GONE); //删除
                holder.modifyBut.setVisibility(View.GONE); //修改
                holder.reportBut.setVisibility(View.GONE); //举报任务
                holder.reUploadBut.setVisibility(View.GONE); //重新上传
                holder.unqualifiedBut.setVisibility(View.GONE); //驳回原因

                holder.quxiaoBut.setVisibility(View.GONE); //取消任务
                holder.uploadValidationBut.setVisibility(View.GONE); //上传验证


                holder.orderReason.setVisibility(View.GONE); //失败原因
                holder.orderTips.setVisibility(View.GONE); //提示信息
                holder.orderDate.setVisibility(View.VISIBLE); //左边时间
                holder.orderEndDate.setVisibility(View.VISIBLE); //右边时间

                if (mDatas.get(position).get("startTime") != null && !(mDatas.get(position).get("startTime").toString().length() == 0)) {
                    holder.orderEndDate.setText("报名时间:" + mDatas.get(position).get("startTime").toString());
                }

                // auditTime takes precedence; audendTime is read only when auditTime is missing or
                // empty, and if both are missing the left date keeps its earlier text.
                if (mDatas.get(position).get("auditTime") != null && !(mDatas.get(position).get("auditTime").toString().length() == 0)) {
                    holder.orderDate.setText("审核时间:" + mDatas.get(position).get("auditTime").toString());
                } else if (mDatas.get(position).get("audendTime") != null && !(mDatas.get(position).get("audendTime").toString().length() == 0)) {
                    holder.orderDate.setText("审核时间:" + mDatas.get(position).get("audendTime").toString());

                }


                holder.itemOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mClick.onClick(v, position);
                    }
                });

            } else if (mDatas.get(position).get("status").toString().equals("5")) {
                // 5:任务上传超时

                holder.reEnrollBut.setVisibility(View.GONE); //再次上传

                // Timed-out cards hide every action button but show the reason text and, when a
                // url exists, the photo grid, built as in status "2".
                holder.deleteBut.setVisibility(View.GONE); //删除
                holder.modifyBut.setVisibility(View.GONE); //修改
                holder.reportBut.setVisibility(View.GONE); //举报任务
                holder.reUploadBut.setVisibility(View.GONE); //重新上传
                holder.unqualifiedBut.setVisibility(View.GONE); //驳回原因

                holder.quxiaoBut.setVisibility(View.GONE); //取消任务
                holder.uploadValidationBut.setVisibility(View.GONE); //上传验证


                holder.orderReason.setVisibility(View.VISIBLE); //失败原因


                {  ///显示图片


                    mUrlDatas = new ArrayList<>();
                    if (mDatas.get(position).get("url") != null && !(mDatas.get(position).get("url").toString().length() == 0)) {
                        holder.g_photo.setVisibility(View.VISIBLE);
                        String disIds = mDatas.get(position).get("url").toString();
                        String disIdArr[] = disIds.split(",");
                        // Copies each split piece into a second array of equal length; the maps
                        // end up holding the same strings that status "2" would put in them.
                        String disIdArr1[] = new String[disIdArr.length];

                        for (int i = 0; i < disIdArr.length; i++) {
                            disIdArr1[i] = disIdArr[i];
                            Map<String, Object> map = new HashMap<>();
                            map.put("url", disIdArr1[i]);
                            mUrlDatas.add(map);
                        }

                        StroePhotoAdapter stroePhotoAdapter = new StroePhotoAdapter(mContext, mUrlDatas, new StroePhotoAdapter.PhotoListener() {
                            @Override
                            public void photoOnclickListener(final String xiangQingDate, View xiangQingView) {
                                if (!TextUtils.isEmpty(xiangQingDate)) {
                                    PhotoDialog photoDialog = new PhotoDialog(mContext, new PhotoDialog.MyListener() {
                                        @Override
                                        public void onClick(View dialog) {
                                            Glide.with(mContext).load(xiangQingDate)
                                                    .asBitmap().into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                    saveImageToGallery(mContext, resource);

                                                }
                                            });
                                        }
                                    });
                                    photoDialog.setPhotoPath(mContext, xiangQingDate);
                                    photoDialog.show();
                                } else {
                                    T.show(mContext, "图片暂时无法预览");
                                }
                            }
                        });
                        holder.g_photo.setAdapter(stroePhotoAdapter);
                    } else {
                        holder.g_photo.setVisibility(View.GONE);
                    }
                }

                if (mDatas.get(position).get("description") != null && !(mDatas.get(position).get("description").toString().length() == 0)) {
                    holder.orderReason.setText("失败原因:" + mDatas.get(position).get("description").toString());
                }

                holder.orderTips.setVisibility(View.GONE); //提示信息
                // orderImageView is hidden only in this branch; no other branch sets its
                // visibility.
                holder.orderImageView.setVisibility(View.GONE); //图片

                holder.orderDate.setVisibility(View.VISIBLE); //左边时间
                holder.orderEndDate.setVisibility(View.GONE); //右边时间

                // The fixed label "已超时" takes the left date's place, and the right date is hidden.
                holder.orderDate.setText("已超时");


                holder.itemOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mClick.onClick(v, position);
                    }
                });

            }
        }

        // The fields below are filled for every row, whatever its status, and each is written only
        // when its key has a non-empty value, so a missing key leaves the recycled view's old
        // content.
        if (mDatas.get(position).get("UID") != null && !(mDatas.get(position).get("UID").toString().length() == 0)) {
            holder.orderUID.setText("UID:" + mDatas.get(position).get("UID").toString());
        }

        if (mDatas.get(position).get("headImage") != null && !(mDatas.get(position).get("headImage").toString().length() == 0)) {
            // Glide loads the avatar url into the circular image; with no headImage the view keeps
            // whatever image it had.
            Glide.with(mContext).load(mDatas.get(position).get("headImage").toString()).into(holder.orderImage);
        }
        if (mDatas.get(position).get("title") != null && !(mDatas.get(position).get("title").toString().length() == 0)) {
            holder.orderName.setText(mDatas.get(position).get("title").toString());
        }

        if (mDatas.get(position).get("price") != null && !(mDatas.get(position).get("price").toString().length() == 0)) {
            // The raw value is concatenated, so an Integer 5 shows "+5元" and a Double 5.0 shows
            // "+5.0元".
            holder.orderSurplus.setText("+" + mDatas.get(position).get("price") + "元");
        }
        if (mDatas.get(position).get("time") != null && !(mDatas.get(position).get("time").toString().length() == 0)) {
            // A time of 24 yields "请在24小时提交"; the text shows only where orderTips is visible, that
            // is, in status "1".
            holder.orderTips.setText("请在" + mDatas.get(position).get("time") + "小时提交");
        }

        //取消任务
        holder.quxiaoBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These four button listeners are attached on every bind, whatever the status, and
                // each reports the bound position to its own Click method.
                mClick.onClickQuXiao(v, position);
            }
        });

        //再次上传
        holder.reEnrollBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.onClickShangChuang(v, position);
            }
        });

        //上传验证
        holder.uploadValidationBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.onClickYanZheng(v, position);
            }
        });

        //举报任务
        holder.reportBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.onClickQVbao(v, position);
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mDatas != null ? mDatas.size() : 0;
    }


    /**
     * Looks up every child view once, when the row is inflated, so binds reuse the references
     * instead of searching the view tree again.
     */
    static class Myholder extends RecyclerView.ViewHolder {
        TextView orderUID, orderName, orderTips, orderDate, orderSurplus, orderEndDate;
        CircleImageView orderImage;
        TextView quxiaoBut, reEnrollBut, uploadValidationBut;
        TextView orderReason;
        RelativeLayout itemOrder;
        TextView deleteBut, reportBut, modifyBut, reUploadBut, unqualifiedBut;
        ImageView orderImageView;
        SodukuGridView g_photo; ///显示图片


        public Myholder(View itemView) {
            super(itemView);
            // Each cast must match the view type declared in item_my_order, or construction throws
            // ClassCastException.
            g_photo = (SodukuGridView) itemView.findViewById(R.id.g_photo);

            orderImageView = (ImageView) itemView.findViewById(R.id.orderImageView);
            reEnrollBut = (TextView) itemView.findViewById(R.id.reEnrollBut);
            uploadValidationBut = (TextView) itemView.findViewById(R.id.uploadValidationBut);

            quxiaoBut = (TextView) itemView.findViewById(R.id.quxiaoBut);
            orderImage = (CircleImageView) itemView.findViewById(R.id.orderImage);

            orderName = (TextView) itemView.findViewById(R.id.orderName);
            orderSurplus = (TextView) itemView.findViewById(R.id.orderSurplus);
            orderUID = (TextView) itemView.findViewById(R.id.orderUID);
            orderEndDate = (TextView) itemView.findViewById(R.id.orderEndDate);
            orderTips = (TextView) itemView.findViewById(R.id.orderTips);
            orderDate = (TextView) itemView.findViewById(R.id.orderDate);
            deleteBut = (TextView) itemView.findViewById(R.id.deleteBut);
            reportBut = (TextView) itemView.findViewById(R.id.reportBut);
            modifyBut = (TextView) itemView.findViewById(R.id.modifyBut);
            reUploadBut = (TextView) itemView.findViewById(R.id.reUploadBut);
            unqualifiedBut = (TextView) itemView.findViewById(R.id.unqualifiedBut);
            orderReason = (TextView) itemView.findViewById(R.id.orderReason);

            // The card's RelativeLayout root receives the card-level click set in the status
            // branches.
            itemOrder = (RelativeLayout) itemView.findViewById(R.id.item_order);

        }
    }

    /**
     * Each callback receives the view that was tapped and the adapter position captured when the
     * row was bound.
     */
    public interface Click {
        void onClick(View v, int position);

        void onClickImage(View v, int position);

        void onClickQuXiao(View v, int position);

        void onClickShangChuang(View v, int position);

        void onClickYanZheng(View v, int position);

        void onClickQVbao(View v, int position);

    }

    /**
     * Writes the bitmap as a JPEG at quality 60 into an "imagestore" folder at the root of
     * external storage. It returns true only when compress reports success and no IOException
     * occurs.
     */
    public boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "imagestore";
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            // mkdir creates only this last folder level, so it depends on the external storage
            // root already existing.
            appDir.mkdir();
        }
        // Names come from the current time in milliseconds, so two saves in the same millisecond
        // share a name and the second overwrites the first.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            // The stream is flushed and closed before the broadcast so that the scanner reads a
            // complete file.
            fos.flush();
            fos.close();

            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(file);
            // The scan request goes out even when compress returned false, because the check comes
            // after it.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess) {
                // The success toast uses the adapter's mContext rather than the context parameter.
                T.show(mContext, "保存成功");
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            // Any IOException from opening, writing or closing the stream is only printed, and the
            // method falls through to return false with no toast.
            e.printStackTrace();
        }
        return false;
    }
}
