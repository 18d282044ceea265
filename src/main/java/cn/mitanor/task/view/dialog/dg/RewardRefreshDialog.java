/*
 * Shows a centered, non-cancelable dialog from reward_refresh that lists a task name, an
 * explanation and an amount. showRewardRefreshDialog fills the three labels after construction.
 * The pay button passes the amount label's current text to MyListener without closing, while the
 * close area calls dismiss(), which notifies an optional OnDismiss.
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
 * 更新任务
 */
public class RewardRefreshDialog extends Dialog {
	OnDismiss onDismiss;
	Button tongyi,tuichu;
	TextView tvContentShow;
	TextView    name,explain,money,payButton;
	LinearLayout guanbi;
	LinearLayout llAllLayout;
	Context activity;

	public void setOnDismiss(OnDismiss onDismiss) {
		this.onDismiss = onDismiss;
	}
	MyListener mMyListener;
	public RewardRefreshDialog(Context context, MyListener myListener) {
		super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
		activity = context;
		mMyListener = myListener;
		Window dialog = getWindow();
		dialog.setBackgroundDrawableResource(android.R.color.transparent);
		setContentView(R.layout.reward_refresh);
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

		name = (TextView) findViewById(R.id.name);
		explain = (TextView) findViewById(R.id.explain);
		money = (TextView) findViewById(R.id.money);
		payButton = (TextView) findViewById(R.id.payButton);
		payButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reads the label at click time, so it sends whatever showRewardRefreshDialog last
				// wrote, or the layout's own text before that.
				myListener.onClick(v,money.getText().toString());
			}
		});
		guanbi = (LinearLayout) findViewById(R.id.guanbi);
		guanbi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

	}

	/**
	 * 回调
	 */
	@Override
	public void dismiss() {
		super.dismiss();
		// Notifies the owner after the window closes, including when the close area is tapped.
		if (onDismiss != null) {
			onDismiss.onDismiss();
		}
	}

	public void showRewardRefreshDialog(String name,String explain,String money) {

		// The strings are shown as given; the amount is not parsed or formatted here.
		this.name.setText(name);
        this.explain.setText(explain);
        this.money.setText(money);

	}

	public interface MyListener {
		public void onClick(View v,String total);
	}

	public interface OnDismiss{
		void onDismiss();
	}
}
