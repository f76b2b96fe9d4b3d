/*
 * Stand-in for the old Android-PickerView library, which no registry here serves: picks a date
 * and time on wheels for year, month, day, hour, minute and second (setType chooses which show),
 * kept within the range given to the builder.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Built on the base dialog's NumberPicker wheels rather than the library's own wheel views. The
 * year, month and day wheels are not narrowed to the range given to the builder; that range only
 * limits the date set or submitted.
 */
public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final Calendar startDate;
    private final Calendar endDate;
    private final String[] labels;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4, SECOND = 5;

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private TimePickerView(Builder builder) {
        super(builder.context, builder.cancelColor, builder.submitColor, builder.outSideCancelable);
        listener = builder.listener;
        labels = builder.labels;
        startDate = builder.startDate;
        endDate = builder.endDate;
        int firstYear = startDate != null ? startDate.get(Calendar.YEAR) : 1900;
        int lastYear = endDate != null ? endDate.get(Calendar.YEAR) : 2100;
        int[][] ranges = {{firstYear, Math.max(firstYear, lastYear)}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = addWheel(builder.contentSize);
            setRange(i, ranges[i][0], ranges[i][1]);
            wheels[i].setWrapSelectorWheel(builder.cyclic);
            wheels[i].setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
        }
        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayRange();
            }
        };
        wheels[YEAR].setOnValueChangedListener(monthLength);
        wheels[MONTH].setOnValueChangedListener(monthLength);
        setDate(Calendar.getInstance());
    }

    /** Turns the wheels to this date, moved into the builder's range when it lies outside. */
    public void setDate(Calendar date) {
        Calendar c = clamp(date == null ? Calendar.getInstance() : (Calendar) date.clone());
        wheels[YEAR].setValue(c.get(Calendar.YEAR));
        wheels[MONTH].setValue(c.get(Calendar.MONTH) + 1);
        updateDayRange();
        wheels[DAY].setValue(c.get(Calendar.DAY_OF_MONTH));
        wheels[HOUR].setValue(c.get(Calendar.HOUR_OF_DAY));
        wheels[MINUTE].setValue(c.get(Calendar.MINUTE));
        wheels[SECOND].setValue(c.get(Calendar.SECOND));
    }

    @Override
    protected void onSubmit(View v) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[YEAR].getValue(), wheels[MONTH].getValue() - 1, wheels[DAY].getValue(),
                wheels[HOUR].getValue(), wheels[MINUTE].getValue(), wheels[SECOND].getValue());
        if (listener != null) {
            listener.onTimeSelect(clamp(c).getTime(), v);
        }
    }

    /**
     * Out-of-range picks are pulled back only here, on setDate and on submit, whereas the library
     * stops its month and day wheels at the range's ends. For a range starting 2020-06-15,
     * choosing 2020-03-01 on the wheels still delivers 2020-06-15.
     */
    private Calendar clamp(Calendar c) {
        if (startDate != null && c.before(startDate)) {
            c.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (endDate != null && c.after(endDate)) {
            c.setTimeInMillis(endDate.getTimeInMillis());
        }
        return c;
    }

    private void updateDayRange() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[YEAR].getValue(), wheels[MONTH].getValue() - 1, 1);
        int day = wheels[DAY].getValue();
        setRange(DAY, 1, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        wheels[DAY].setValue(Math.min(day, wheels[DAY].getMaxValue()));
    }

    /** The wheel shows min..max, minutes and seconds with two digits, each followed by its label. */
    private void setRange(int wheel, int min, int max) {
        String[] entries = new String[max - min + 1];
        String label = labels[wheel] == null ? "" : labels[wheel];
        for (int i = 0; i < entries.length; i++) {
            int value = min + i;
            entries[i] = (wheel >= HOUR ? String.format("%02d", value) : String.valueOf(value)) + label;
        }
        NumberPicker picker = wheels[wheel];
        boolean wrap = picker.getWrapSelectorWheel();
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDisplayedValues(entries);
        picker.setWrapSelectorWheel(wrap);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        /**
         * Labels start empty in this stub, whereas the library falls back to its own 年, 月, 日, 时,
         * 分, 秒 strings when setLabel is not called.
         */
        private String[] labels = {"", "", "", "", "", ""};
        private Integer cancelColor;
        private Integer submitColor;
        private int contentSize;
        private Calendar startDate;
        private Calendar endDate;
        private boolean outSideCancelable = true;
        private boolean cyclic;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute, second are shown. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        /** Text size of the wheels in sp. */
        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
