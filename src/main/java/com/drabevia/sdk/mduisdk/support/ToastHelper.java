/*
 * Shows a centred, long toast with yellow-highlighted text for a chosen number of milliseconds,
 * showing it again every 3 seconds until a CountDownTimer ends. showHighlighted or showKeyword
 * sets the text and, when idle, starts both the timer and the repeat loop. The timer's onFinish
 * calls cancel, which stops the loop and returns to idle.
 */
package com.drabevia.sdk.mduisdk.support;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.drabevia.sdk.mduisdk.R;

/**
 * 显示Toast
 */
public class ToastHelper {

	private String text;
	private Toast toast;
	private View toastView;
	private TextView toastText;
	private Context context;
	/**
	 * True when no display is running; it decides both whether a new timer starts and whether the
	 * repeat loop continues.
	 */
	private boolean isIdle = true;
	private SpannableStringBuilder spannableText;
	private Handler handler;
	private ToastCountDown timer;

	public ToastHelper(Context mContext) {
		super();
		this.context = mContext;
		toast = new Toast(context);
		// Bound to the constructing thread's Looper, so the repeat loop runs on that thread.
		handler = new Handler();
		initView();
	}

	private void initView() {
		toastView = LayoutInflater.from(context).inflate(R.layout.mdtec_ui_toast_long, null);
		toastText = (TextView) toastView.findViewById(R.id.tv_toast);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(toastView);
	}

	// 在计时结束前每3秒重新显示一次
	private void repeatShow(){
		if (isIdle){
			return;
		}
		// Each round builds a fresh Toast around the shared view, so it picks up the latest
		// spannableText set by a show call.
		toast = new Toast(context);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(toastView);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toastText.setText(spannableText);
		toast.show();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				repeatShow();
			}
		},3000L);
	}

	public void cancel() {
		if (toast != null) {
			toast.cancel();
		}
		// Clearing every callback removes the pending repeatShow, which is what ends the loop.
		handler.removeCallbacksAndMessages(null);
		if (timer != null) {
			timer.cancel();
		}
		isIdle = true;
	}

	/**
	 * 显示高亮文字
	 */
	public void showHighlighted(int DEFAULT, String text) {
		this.text = text;
		spannableText = new SpannableStringBuilder(text);
		ForegroundColorSpan firstSpan = new ForegroundColorSpan(
				Color.YELLOW);
		ForegroundColorSpan minSpan = new ForegroundColorSpan(
				Color.YELLOW);
		int firstSpanIndex = text.indexOf("[");
		int lastSpanIndex = text.indexOf("]");
		int minuteLoc = text.indexOf("分钟");
		// Highlights "[" through "]" inclusive; the length check holds for any index indexOf
		// finds.
		if (firstSpanIndex >= 0 && lastSpanIndex > firstSpanIndex
				&& lastSpanIndex < text.length()) {
			spannableText.setSpan(firstSpan, firstSpanIndex,
					lastSpanIndex + 1,
					Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		}
		// Colours the character before "分钟" and the word itself, but only when some text follows
		// it. In "5分钟后", minuteLoc is 1 and 1 < 2, so indices 0 to 3 ("5分钟") turn yellow; in "5分钟"
		// alone the check 1 < 1 fails and nothing is coloured.
		if (minuteLoc - 1 >= 0 && minuteLoc < text.length() - "分钟".length()){
			spannableText.setSpan(minSpan,minuteLoc-1,minuteLoc+"分钟".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		}
		toastText.setText(spannableText);
		// A new timer is built and started only when idle. During an active display
		// the text updates, and the earlier timer still decides when it ends.
		if (isIdle) {
			// DEFAULT is the total display time in milliseconds; the one-second ticks do nothing.
			timer = new ToastCountDown(DEFAULT,1000L);
			timer.start();
			isIdle = false;
			repeatShow();
		}
	}

	/**
	 * 设置高亮关键字
	 */
	public void showKeyword(int DEFAULT,String text, String keywords) {
		this.text = text;
		spannableText = new SpannableStringBuilder(text);
		ForegroundColorSpan firstSpan = new ForegroundColorSpan(
				Color.YELLOW);
		// Only the first occurrence of keywords is coloured.
		int firstSpanIndex = text.indexOf(keywords);
		if (firstSpanIndex >= 0) {
			spannableText.setSpan(firstSpan, firstSpanIndex,
					firstSpanIndex + keywords.length(),
					Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		}
		toastText.setText(spannableText);
		if (isIdle) {
			timer = new ToastCountDown(DEFAULT,1000L);
			timer.start();
			isIdle = false;
			repeatShow();
		}
	}

	class ToastCountDown extends CountDownTimer {
		public ToastCountDown(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// Ends the display by the same path as a manual cancel.
			ToastHelper.this.cancel();
		}

		@Override
		public void onTick(long millisUntilFinished) {

		}

	}

}
