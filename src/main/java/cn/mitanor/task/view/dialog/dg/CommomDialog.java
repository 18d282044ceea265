/*
 * Shows a feedback dialog whose views are looked up in onCreate, so none of them exist until the
 * dialog is first shown. The title text is picked from the content string. Clicks on the add,
 * cancel and image-area views go to an optional OnCloseListener; add and cancel then dismiss the
 * dialog, while the image area keeps it open. The setters store values and return the same
 * instance, so calls can be chained before show().
 */
package cn.mitanor.task.view.dialog.dg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;

public class CommomDialog extends Dialog implements View.OnClickListener{


    RecyclerView recyclerview;
    EditText feedContext;
    LinearLayout linImage;
    TextView cancel;
    TextView add;
    TextView name;
    ImageView auditImage;

    Context mContext;

    private String title;

    private String positiveName;

    private String negativeName;

    private String content;


    public CommomDialog(Activity context) {
        super(context);
        this.mContext = context;
    }

    public CommomDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
    }

    /**
     * The only constructor that sets the listener; with the others, add and cancel still dismiss
     * the dialog but report nothing.
     */
    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
    }

    protected CommomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }


    /**
     * Overloads Dialog.setTitle(CharSequence) rather than overriding it, so a String argument only
     * stores the value and returns this; the window title is not changed here.
     */
    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }


    public CommomDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }


    public CommomDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    private OnCloseListener listener;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because findViewById only finds views in content
        // already attached; outside touches are turned off just after.
        setContentView(R.layout.dialog_commom_layout);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {


        recyclerview =  findViewById(R.id.recyclerview);
        feedContext =  findViewById(R.id.feedContext);
        linImage =  findViewById(R.id.linImage);
        auditImage =  findViewById(R.id.auditImage);
        cancel =  findViewById(R.id.cancel);
        add =  findViewById(R.id.add);
        name =  findViewById(R.id.name);


        // content may be null here. The Activity-only and protected constructors never set it,
        // and a dialog built through them shows the second title.
        if ("0".equals(content)){

            // "0" shows the first title; any other value, including null or an empty string,
            // shows the second.
            name.setText("申诉");
        }else {
            name.setText("举报");

        }


        add.setOnClickListener(this);
        cancel.setOnClickListener(this);
        linImage.setOnClickListener(this);
        auditImage.setOnClickListener(this);


    }


    @Override
    public void onClick(View v) {

        switch (v.getId()){


            case R.id.add:
                if(listener != null){

                    // Hands the typed feedback text and a fixed "a" to the listener before
                    // dismissing, so the listener runs while the dialog is still showing.
                    listener.onClickAdd(this,true,feedContext.getText().toString(),"a");
                }
                dismiss();
                break;

            case R.id.cancel:
                if(listener != null){
                    listener.onClickCancel(this,false);
                }
                dismiss();
                break;

            case R.id.linImage:
                if(listener != null){

                    // Passes the RecyclerView so the caller can fill or change it; no dismiss
                    // follows, so the dialog stays open.
                    listener.onClickLinImage(this,false,recyclerview);
                }

                break;


        }





    }

    /**
     * Callbacks from onClick: onClickAdd gets confirm true with the feedback text and the fixed
     * "a", while onClickCancel and onClickLinImage always receive false.
     */
    public interface OnCloseListener{


        void onClickAdd(Dialog dialog, boolean confirm, String context,String sn);
        void onClickCancel(Dialog dialog,boolean cancel);
        void onClickLinImage(Dialog dialog,boolean cancel, RecyclerView recyclerview);



    }

}
