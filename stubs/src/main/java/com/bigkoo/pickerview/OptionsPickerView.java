/*
 * Stand-in for the old Android-PickerView library, which no registry here serves: picks one entry
 * from up to three linked lists (the second and third list hang off the entry chosen before them).
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Each entry's label is String.valueOf of its item. Unlike the library, this stub never asks items
 * that implement its IPickerViewData for getPickerViewText(), and its builder sets only the two
 * bar colours.
 */
public class OptionsPickerView extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<?> options1Items;
    private List<?> options2Items;
    private List<?> options3Items;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3, View v);
    }

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder.cancelColor, builder.submitColor, true);
        listener = builder.listener;
        wheel1 = addWheel(0);
        wheel2 = addWheel(0);
        wheel3 = addWheel(0);
        NumberPicker.OnValueChangeListener relink = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == wheel1) {
                    wheel2.setValue(0);
                }
                wheel3.setValue(0);
                linkWheels();
            }
        };
        wheel1.setOnValueChangedListener(relink);
        wheel2.setOnValueChangedListener(relink);
    }

    /**
     * options2Items, when given, holds one list per entry of options1Items; options3Items one list
     * of lists per entry of options1Items, then per entry of that second list. Null leaves a wheel out.
     */
    public void setPicker(List options1Items, List options2Items, List options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        setEntries(wheel1, labels(options1Items));
        wheel1.setValue(0);
        linkWheels();
    }

    private void linkWheels() {
        int i1 = wheel1.getValue();
        List<?> second = child(options2Items, i1);
        setEntries(wheel2, labels(second));
        List<?> third = child(child(options3Items, i1), wheel2.getValue());
        setEntries(wheel3, labels(third));
    }

    @Override
    protected void onSubmit(View v) {
        if (listener != null) {
            int o1 = wheel1.getVisibility() == View.VISIBLE ? wheel1.getValue() : 0;
            int o2 = wheel2.getVisibility() == View.VISIBLE ? wheel2.getValue() : 0;
            int o3 = wheel3.getVisibility() == View.VISIBLE ? wheel3.getValue() : 0;
            listener.onOptionsSelect(o1, o2, o3, v);
        }
    }

    private static List<?> child(List<?> lists, int index) {
        if (lists == null || index < 0 || index >= lists.size() || !(lists.get(index) instanceof List)) {
            return null;
        }
        return (List<?>) lists.get(index);
    }

    private static String[] labels(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        return labels;
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private Integer cancelColor;
        private Integer submitColor;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
