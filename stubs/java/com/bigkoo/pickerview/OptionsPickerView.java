/*
 * Stand-in for Android-PickerView's OptionsPickerView: one or two linked wheels of options (the
 * second wheel shows the list belonging to the first wheel's choice); Submit hands the chosen
 * positions to the listener.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1;
    private NumberPicker wheel2;
    private List<? extends List<?>> options2Items;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private OptionsPickerView(Builder builder) {
        super(builder.context, false, true);
        listener = builder.listener;
        contentTextSize = builder.contentTextSize;
        centerTextColor = builder.textColorCenter;
        title.setText(builder.titleText);
        wheel1 = addWheel();
    }

    public void setPicker(List<T> optionsItems) {
        setItems(wheel1, optionsItems);
    }

    public void setPicker(List<T> options1Items, List<? extends List<?>> options2Items) {
        setItems(wheel1, options1Items);
        this.options2Items = options2Items;
        if (wheel2 == null) {
            wheel2 = addWheel();
            wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> showOptions2(newVal));
        }
        showOptions2(wheel1.getValue());
    }

    private void showOptions2(int option1) {
        setItems(wheel2, option1 < options2Items.size() ? options2Items.get(option1) : null);
        wheel2.setValue(0);
    }

    public void setSelectOptions(int option1) {
        wheel1.setValue(option1);
        if (wheel2 != null) {
            showOptions2(option1);
        }
    }

    @Override
    protected void onSubmit(View submitView) {
        if (listener != null) {
            // The third position is always 0, as this stub builds at most two wheels; the
            // library's setPicker also accepts a third linked list.
            listener.onOptionsSelect(wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(), 0, submitView);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String titleText = "";
        private int contentTextSize;
        private Integer textColorCenter;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        /** The platform wheel draws its own dividers. */
        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
