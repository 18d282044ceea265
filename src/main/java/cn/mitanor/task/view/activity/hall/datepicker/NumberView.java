/*
 * A scrolling unit picker for minutes, hours or days, set up like NumberPickerView: a label array
 * of indices 0 to n-1 with the first entry selected. Its value changes reach an OnChangeListener
 * that receives this subclass as the source.
 */
package cn.mitanor.task.view.activity.hall.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * 滚动选单位（分钟/小时/天），与 NumberPickerView 相同，值变化时回调 OnChangeListener.onChange
 */
public class NumberView extends NumberPicker {

    public NumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Blocking descendant focus stops the built-in text field from taking focus, so the unit
        // can only be changed by scrolling.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * 换一组显示的文字，选中第一项
     */
    public void refreshByNewDisplayedValues(String[] display) {
        // The old labels are dropped before the range changes so they are never matched against a
        // range of a different size; then value 0 selects display[0].
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(display.length - 1);
        setDisplayedValues(display);
        setValue(0);
    }

    public void setOnScrollListener(final OnScrollListener listener) {
        // Overloads the base method with the nested interface; the caller's listener must be
        // non-null, since each scroll state change calls it.
        super.setOnScrollListener(new NumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker view, int scrollState) {
                listener.onScrollStateChange(NumberView.this, scrollState);
            }
        });
    }

    public void setOnValueChangedListener(final OnChangeListener listener) {
        // Uses onChange instead of the base onValueChange name; the values passed on are indices
        // into the current label array, for example 2 when the third unit is selected.
        super.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.onChange(NumberView.this, oldVal, newVal);
            }
        });
    }

    public interface OnScrollListener {
        void onScrollStateChange(NumberView view, int scrollState);
    }

    public interface OnChangeListener {
        void onChange(NumberView picker, int oldVal, int newVal);
    }
}
