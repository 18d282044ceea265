/*
 * Shows a top-placement purchase dialog with fixed rule text, the task name, an editable day count
 * and a total cost equal to unit price times days. showRecommendDialog seeds the name, days and
 * price and computes the first total. Later edits to the day field are debounced through mRunnable
 * and mHandler, which recompute the total 800 ms after typing stops. The pay button hands the
 * current day text to MyListener without closing, and the close area calls dismiss(), which
 * notifies OnDismiss.
 */
package cn.mitanor.task.view.dialog.dg;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mitanor.task.R;

import com.my.fakerti.util.CustomUtility;

/**
 * 推荐
 */
public class RecommendDialog extends Dialog {
	OnDismiss onDismiss;
	TextView text;
	TextView    name,money;
	EditText    date;
	TextView    payButton,tvContentShow;
	LinearLayout guanbi;
	LinearLayout llAllLayout;
	Button tongyi,tuichu;
	Context activity;
	/**
	 * Total shown in money; it is reset to 0 before each recompute so the += yields a single
	 * product.
	 */
	private double totalPrice = 0;
	/**
	 * Unit price kept as a string from showRecommendDialog and parsed again on each debounced
	 * recompute; empty until that method runs.
	 */
	private String price = "";
	public void setOnDismiss(OnDismiss onDismiss) {
		this.onDismiss = onDismiss;
	}
	MyListener mMyListener;

	/**
	 * Message code sent by mRunnable; handleMessage recomputes for any message and does not check
	 * it.
	 */
	public final int EDIT_OK = 0x0001;

	public RecommendDialog(Context context, MyListener myListener) {
		super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
		activity = context;
		mMyListener = myListener;
		Window dialog = getWindow();
		dialog.setBackgroundDrawableResource(android.R.color.transparent);
		setContentView(R.layout.recommend_dialog);
		setCanceledOnTouchOutside(false);
		// 设置点击屏幕Dialog不消失
		setCancelable(false);

		int width = CustomUtility.getWindowWidth(context);
		int height = CustomUtility.getWindowWidth(context);
		llAllLayout = (LinearLayout) findViewById(R.id.llAllLayout);
		ViewGroup.LayoutParams linearParams = llAllLayout.getLayoutParams();
		getWindow().setGravity(Gravity.CENTER);
		linearParams.width = width / 10 * 7;
		linearParams.height = height * 4 / 4;

		text = (TextView) findViewById(R.id.text);
		text.setText("1.\t购买任务置顶服务后，您的任务将在首页推荐任务中得到极高曝光率，有助于提高您任务的完成度；\n" +
                "2.\t购买置顶后只针对本任务有效；\n" +
                "3.\t任务中途暂停，置顶时间不会暂停；\n" +
                "4.\t任务已完成或提前取消，剩余置顶时间不会保留也不会转换为任余额退还。" +
                "\n");
		name = (TextView) findViewById(R.id.name);
		date = (EditText) findViewById(R.id.date);
		date.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// 唤醒EDIT_OK消息
				mHandler.removeCallbacks(mRunnable);
				mHandler.postDelayed(mRunnable, 800);
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		money = (TextView) findViewById(R.id.money);
		payButton = (TextView) findViewById(R.id.payButton);
		payButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the raw day text, unparsed and possibly empty; the dialog stays open.
				myListener.onClick(v,date.getText().toString());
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
		if (onDismiss != null) {
			onDismiss.onDismiss();
		}
	}

	public void showRecommendDialog(String name,String date,String money) {


		// The price is stored before setText on the day field, because that setText fires the text
		// watcher and the delayed recompute reads price.
		this.price = money;
		totalPrice = 0;
		this.name.setText(name);
		this.date.setText(date);
		// Example: money "2.5" and date "4" give 2.5 * 4 = 10.0, shown as "10.0"; Double.valueOf
		// throws NumberFormatException if either string is not a number.
		totalPrice += Double.valueOf(money) * Double.valueOf(this.date.getText().toString());
		this.money.setText(totalPrice + "");

	}

	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			totalPrice = 0;
			// An empty day field skips the calculation, so totalPrice is 0 while the money label
			// keeps its last shown value.
			if (date.getText() != null && date.getText().toString().length() != 0) {
				totalPrice += Double.valueOf(price) * Double.valueOf(date.getText().toString());
				money.setText(totalPrice + "");
			}
		};
	};

	private Runnable mRunnable = new Runnable() {

		@Override
		public void run() {
			// Hands off to mHandler so the recompute runs in handleMessage on the handler's
			// thread.
			mHandler.sendEmptyMessage(EDIT_OK);

		}
	};

	public interface MyListener {
		public void onClick(View v,String addToRecommendPageDay);
	}

	public interface OnDismiss{
		void onDismiss();
	}
}
