// Stand-in for Android-PickerView (not served): year/month/day/hour/minute/second wheels, the shown ones chosen by type.
package com.bigkoo.pickerview.view;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[6];
    private Calendar start, end, selected;

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    @Override
    View createContent() {
        start = options.startDate != null ? (Calendar) options.startDate.clone() : year(1900, 0, 1);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : year(2100, 11, 31);
        selected = clamp(options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance());
        // Months, days and times keep their full spans here even in the start or end year, and a
        // choice outside the range is only clamped on confirm; the library instead narrows those
        // wheels at the range edges.
        int[] min = {start.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        int[] max = {end.get(Calendar.YEAR), 12, selected.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (options.type.length <= i || !options.type[i]) continue;
            NumberPicker wheel = wheel();
            wheel.setMinValue(min[i]);
            wheel.setMaxValue(max[i]);
            wheel.setValue(selected.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            final String label = options.labels[i] == null ? "" : options.labels[i];
            if (!options.isCenterLabel) wheel.setFormatter(value -> value + label);
            wheel.setWrapSelectorWheel(options.cyclic);
            if (i < 2) wheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
            wheels[i] = wheel;
            row.addView(wheel);
            if (options.isCenterLabel) {
                TextView text = new TextView(context);
                text.setText(label);
                row.addView(text);
            }
        }
        return row;
    }

    private static Calendar year(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    private Calendar clamp(Calendar c) {
        return c.before(start) ? (Calendar) start.clone() : c.after(end) ? (Calendar) end.clone() : c;
    }

    private Calendar picked() {
        Calendar c = (Calendar) selected.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null && i != 2) c.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
        }
        int day = wheels[2] != null ? wheels[2].getValue() : selected.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    private void updateDays() {
        if (wheels[2] == null) return;
        Calendar c = picked();
        wheels[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    void returnData(View v) {
        options.timeSelectListener.onTimeSelect(clamp(picked()).getTime(), v);
    }
}
