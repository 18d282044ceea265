/*
 * Shows a bottom-anchored photo source picker with album, camera and cancel rows; the dialog is
 * built in onCreateDialog and resized in onStart, once its window exists. All three rows share one
 * click handler. It first dismisses the dialog and then, only for the album and camera rows,
 * passes the clicked view to the listener given to the constructor, so the caller tells the two
 * choices apart by the view's id.
 */
package cn.mitanor.task.view.activity.my.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.mitanor.task.R;
import cn.mitanor.task.view.activity.my.listener.OnItemClickListener;
import cn.mitanor.task.view.activity.my.utils.DisplayUtils;

public class PhotoPickDialog extends DialogFragment {

    /***点击事件**/
    private OnItemClickListener mOnItemClickListener;

    /**
     * Passed to setCanceledOnTouchOutside, so with its false value a tap outside the dialog leaves
     * it open and only a row tap closes it.
     */
    private boolean isCache = false;

    /**
     * Dismissing before the switch means every row, cancel included, closes the dialog; the cancel
     * row matches no case and does nothing more.
     */
    private View.OnClickListener clickLis = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
            switch (v.getId()) {
                case R.id.tv_album:
                    // Skipped if the no-argument constructor was used, since the listener is then
                    // never set.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onDialogItemClick(v);
                    }
                    break;

                case R.id.tv_camera:
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onDialogItemClick(v);
                    }
                    break;
            }
        }
    };

    public PhotoPickDialog() {

    }

    public PhotoPickDialog(OnItemClickListener mListener) {
        mOnItemClickListener = mListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        //set Transparent for Dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(isCache);
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_bottom_photo_dialog, null);

        // get layout id
        TextView mAlbum = (TextView) dialogView.findViewById(R.id.tv_album);
        TextView mCamera = (TextView) dialogView.findViewById(R.id.tv_camera);
        TextView mCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        // set Listener
        mAlbum.setOnClickListener(clickLis);

        mCamera.setOnClickListener(clickLis);

        mCancel.setOnClickListener(clickLis);

        // Enter and exit transitions come from the app's dialogAnim style.
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;

        dialog.setContentView(dialogView);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        // getDialog returns null when the fragment is not showing as a dialog, and the sizing is
        // then skipped.
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            // Width spans the full display width in pixels, height is 170 dp converted to pixels
            // by DisplayUtils, and bottom gravity pins the sheet to the screen's lower edge;
            // setAttributes makes the window apply these values.
            WindowManager.LayoutParams dialogParams = getDialog().getWindow().getAttributes();
            dialogParams.width = dm.widthPixels; // width
            dialogParams.height = DisplayUtils.dip2px(getActivity(), 170.0F); // height
            dialogParams.gravity = Gravity.BOTTOM;
            getDialog().getWindow().setAttributes(dialogParams);

        }
    }
}
