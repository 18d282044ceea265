/*
 * Shows the reward_audit layout as a centered, non-cancelable dialog on a transparent window, 70
 * percent of the window width wide. Each dismiss() call is forwarded to an optional OnDismiss
 * callback. No listener in this class closes it, so its owner has to call dismiss().
 */
package cn.mitanor.task.view.dialog.dg;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mitanor.task.R;

import com.my.fakerti.util.CustomUtility;

/**
 * 返现
 */
public class RewardAuditDialog extends Dialog {
	OnDismiss onDismiss;
	Button tongyi,tuichu;
	TextView tvContentShow;
	Context activity;
	LinearLayout llAllLayout;

	public void setOnDismiss(OnDismiss onDismiss) {
		this.onDismiss = onDismiss;
	}
	public RewardAuditDialog(Context context) {
		super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
		activity = context;
		Window dialog = getWindow();
		dialog.setBackgroundDrawableResource(android.R.color.transparent);
		setContentView(R.layout.reward_audit);
		setCanceledOnTouchOutside(false);
		// 设置点击屏幕Dialog不消失
		setCancelable(false);

		int width = CustomUtility.getWindowWidth(context);
		int height = CustomUtility.getWindowWidth(context);
		llAllLayout       = (LinearLayout)        findViewById(R.id.llAllLayout);
		ViewGroup.LayoutParams linearParams = llAllLayout.getLayoutParams();
		getWindow().setGravity(Gravity.CENTER);
		// Integer division first: a width of 1080 gives 108 * 7 = 756 pixels.
		linearParams.width   = width / 10 * 7;
		linearParams.height  = height * 4 / 5;
	}

	/**
	 * 回调
	 */
	@Override
	public void dismiss() {
		super.dismiss();
		// Null when no callback was registered; otherwise it runs after the window is gone.
		if (onDismiss != null) {
			onDismiss.onDismiss();
		}
	}

	public void showRewardRefreshDialog(String name, String explain, String money) {

	}

	public void  setOnClickDialog(View.OnClickListener listener) {


	}

	public interface OnDismiss{
		void onDismiss();
	}
}
