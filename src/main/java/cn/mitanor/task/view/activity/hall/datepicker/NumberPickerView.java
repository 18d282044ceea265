/*
 * A scrolling value picker (counts or durations) built on the platform NumberPicker. It shows a
 * caller-supplied array of labels whose indices become the picker's values. Its two listener
 * setters wrap caller callbacks so that they receive this subclass type, and a text color setter
 * is applied only on newer Android versions.
 */
package cn.mitanor.task.view.activity.hall.datepicker;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * 滚动选值控件（次数/时长），显示一组文字，值为下标 + getMinValue()
 */
public class NumberPickerView extends NumberPicker {

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so no
        // keyboard opens and values change only by scrolling.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * 换一组显示的文字，选中第一项
     */
    public void refreshByNewDisplayedValues(String[] display) {
        // Clearing the old labels first stops the new range from being checked against them; for
        // example, going from three labels to five would otherwise look past the end of the old
        // array.
        setDisplayedValues(null);
        setMinValue(0);
        // Five labels give a range from 0 to 4, and value 0 shows display[0]; an empty array would
        // give a max of -1, which NumberPicker rejects.
        setMaxValue(display.length - 1);
        setDisplayedValues(display);
        setValue(0);
    }

    public void setNormalTextColor(int color) {
        // NumberPicker's setTextColor exists only from API 29 (Q), so on older devices this call
        // does nothing and the default color stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextColor(color);
        }
    }

    public void setOnScrollListener(final OnScrollListener listener) {
        // This overloads the base setter, because it takes the nested interface; the wrapper swaps
        // in this view as the source, and the listener must not be null since every scroll event
        // calls it.
        super.setOnScrollListener(new NumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker view, int scrollState) {
                listener.onScrollStateChange(NumberPickerView.this, scrollState);
            }
        });
    }

    public void setOnValueChangedListener(final OnValueChangeListener listener) {
        // The old and new values passed on are label indices from the range set in
        // refreshByNewDisplayedValues.
        super.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.onValueChange(NumberPickerView.this, oldVal, newVal);
            }
        });
    }

    public interface OnScrollListener {
        void onScrollStateChange(NumberPickerView view, int scrollState);
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }
}
