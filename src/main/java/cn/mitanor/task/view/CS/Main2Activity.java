/*
 * Pairs two pickers: valuepicker2 offers a unit (minutes, hours, days) and valuepicker1 offers a
 * count whose choices depend on that unit. Changing the unit fires onChange, which reloads
 * valuepicker1 with the counts for that unit's index. Moving valuepicker1 fires onValueChange,
 * which reads both current selections and passes them, joined by "至", to T.show. The activity
 * itself is the listener object for both pickers.
 */
package cn.mitanor.task.view.CS;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.mitanor.task.R;
import cn.mitanor.task.view.activity.hall.datepicker.NumberPickerView;
import cn.mitanor.task.view.activity.hall.datepicker.NumberView;
import cn.mitanor.utils.T;

public class Main2Activity extends AppCompatActivity implements View.OnClickListener,NumberPickerView.OnScrollListener, NumberPickerView.OnValueChangeListener, NumberView.OnScrollListener, NumberView.OnChangeListener {
    private TextView tv_selectWeek, tv_cancleWeek;
    private NumberPickerView valuepicker1;
    private NumberView valuepicker2;
    private EditText textTime, weekDay;
    private TextView tv_cancle, tv_select, tv_title, tv_title1, tv_titleDay, tv_titleDay1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        tv_selectWeek = (TextView) findViewById(R.id.tv_selectWeek);
        tv_selectWeek.setOnClickListener(this);
        tv_cancleWeek = (TextView) findViewById(R.id.tv_cancleWeek);
        tv_cancleWeek.setOnClickListener(this);
        //---------次数--------------------------------------------
        valuepicker1 = (NumberPickerView) findViewById(R.id.valuepicker1);
        // Starting count list; it is the same list onChange loads for unit index 0, so the two
        // agree while the first unit is selected.
        String[] city1 = { "30", "60"};
        valuepicker1.setNormalTextColor(R.color.blue);
        valuepicker1.refreshByNewDisplayedValues(city1);
        valuepicker1.setOnScrollListener(this);
        valuepicker1.setOnValueChangedListener(this);
        city1.clone();
        //---------时间设置--------------------------------
        valuepicker2 = (NumberView) findViewById(R.id.valuepicker2);
        // Each label's position is the index onChange switches on, so reordering these three
        // labels means reordering its branches too.
        String[] city2 = { "分钟", "小时", "天"};
        valuepicker2.refreshByNewDisplayedValues(city2);
        valuepicker2.setOnScrollListener(this);
        valuepicker2.setOnValueChangedListener(this);


        // Replaces the listener set on tv_selectWeek earlier, so taps on it no longer reach
        // onClick(View).
        tv_selectWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public void onClick(View v) {
    }



    @Override
    public void onScrollStateChange(NumberPickerView view, int scrollState) {

    }

    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
        // Only valuepicker1 is a NumberPickerView with this listener, so content is valuepicker1's
        // list.
        String[] content = picker.getDisplayedValues();

        if (content != null) {
            // Each picker's value is offset by its own minimum so it can index a displayed array.
            // content belongs to the picker that fired, so the second index reads valuepicker2's
            // own array with valuepicker2's position.
            T.show(Main2Activity.this ,""+content[valuepicker1.getValue() - valuepicker1.getMinValue()] +"至"+
                    valuepicker2.getDisplayedValues()[valuepicker2.getValue() - valuepicker2.getMinValue()] );
        }
    }

    @Override
    public void onScrollStateChange(NumberView view, int scrollState) {

    }

    /**
     * newVal is the new index in the unit list. Index 0 loads two counts, 1 loads nine counts from
     * 2 to 40, and 2 loads nine odd counts from 1 to 17; any other value leaves valuepicker1
     * unchanged. For example, picking "小时" at index 1 gives valuepicker1 the list 2, 5, 10 and so
     * on up to 40.
     */
    @Override
    public void onChange(NumberView picker, int oldVal, int newVal) {
        String[] content = picker.getDisplayedValues();


        if (content != null) {
            // The raw index goes to T.show before the branches below reload valuepicker1.
            T.show(Main2Activity.this ,""+newVal);
            if(newVal==0){
                //---------次数--------------------------------------------
                String[] city1 = { "30", "60"};
                valuepicker1.refreshByNewDisplayedValues(city1);
                valuepicker1.setOnScrollListener(this);
                valuepicker1.setOnValueChangedListener(this);
                city1.clone();
            }else if(newVal==1){
                //---------次数--------------------------------------------
                String[] city1 = { "2", "5", "10","15", "20","25", "30","35", "40"};
                valuepicker1.refreshByNewDisplayedValues(city1);
                valuepicker1.setOnScrollListener(this);
                valuepicker1.setOnValueChangedListener(this);
                city1.clone();
            }else if(newVal==2){
                //---------次数--------------------------------------------
                String[] city1 = { "1", "3", "5","7","9","11","13","15","17"};
                valuepicker1.refreshByNewDisplayedValues(city1);
                valuepicker1.setOnScrollListener(this);
                valuepicker1.setOnValueChangedListener(this);
                city1.clone();
            }

        }
    }
}
