/*
 * Stand-in for Android-PickerView's TimePickerView: wheels for the year, month, day, hour, minute
 * and second that setType turns on, each value followed by its label, kept within the range
 * (months and days follow the chosen year and month); Submit hands the chosen time to the listener.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final Calendar value;

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private TimePickerView(Builder b) {
        super(b.context, b.isDialog, b.outSideCancelable);
        listener = b.listener;
        contentTextSize = b.contentSize;
        start = b.start;
        end = b.end;
        value = (Calendar) (b.date != null ? b.date : Calendar.getInstance()).clone();
        clamp(value);
        title.setText(b.titleText);
        if (b.titleSize > 0) {
            title.setTextSize(b.titleSize);
        }
        if (b.titleColor != null) {
            title.setTextColor(b.titleColor);
        }
        if (b.cancelText != null) {
            cancel.setText(b.cancelText);
        }
        if (b.submitText != null) {
            submit.setText(b.submitText);
        }
        if (b.cancelColor != null) {
            cancel.setTextColor(b.cancelColor);
        }
        if (b.submitColor != null) {
            submit.setTextColor(b.submitColor);
        }
        if (b.titleBgColor != null) {
            titleBar.setBackgroundColor(b.titleBgColor);
        }
        if (b.bgColor != null) {
            wheels.setBackgroundColor(b.bgColor);
        }
        for (int i = 0; i < FIELDS.length; i++) {
            if (b.type[i]) {
                final int field = i;
                final String label = b.labels[i] == null ? "" : b.labels[i];
                NumberPicker picker = addWheel();
                picker.setWrapSelectorWheel(b.cyclic);
                picker.setFormatter(v -> v + label);
                picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                    int day = value.get(Calendar.DAY_OF_MONTH);
                    value.set(Calendar.DAY_OF_MONTH, 1);
                    value.set(FIELDS[field], field == 1 ? newVal - 1 : newVal);
                    if (field < 2) {
                        // a shorter month keeps the day within it
                        day = Math.min(day, value.getActualMaximum(Calendar.DAY_OF_MONTH));
                    }
                    value.set(Calendar.DAY_OF_MONTH, field == 2 ? newVal : day);
                    clamp(value);
                    refresh();
                });
                pickers[i] = picker;
            }
        }
        refresh();
    }

    private void clamp(Calendar calendar) {
        if (calendar.before(start)) {
            calendar.setTimeInMillis(start.getTimeInMillis());
        } else if (calendar.after(end)) {
            calendar.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private boolean same(int upTo, Calendar bound) {
        for (int i = 0; i < upTo; i++) {
            if (value.get(FIELDS[i]) != bound.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    /** Sets each wheel's range for the chosen larger units, then its value. */
    private void refresh() {
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int offset = i == 1 ? 1 : 0;
            int min = same(i, start) ? start.get(field) : value.getActualMinimum(field);
            int max = same(i, end) ? end.get(field) : value.getActualMaximum(field);
            if (pickers[i] != null) {
                pickers[i].setMinValue(min + offset);
                pickers[i].setMaxValue(max + offset);
                pickers[i].setValue(value.get(field) + offset);
            }
        }
    }

    @Override
    protected void onSubmit(View submitView) {
        if (listener != null) {
            listener.onTimeSelect(value.getTime(), submitView);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String cancelText;
        private String submitText;
        private String titleText = "";
        private int contentSize;
        private int titleSize;
        private boolean outSideCancelable = true;
        private boolean cyclic;
        private Integer titleColor;
        private Integer submitColor;
        private Integer cancelColor;
        private Integer titleBgColor;
        private Integer bgColor;
        private Calendar date;
        private Calendar start;
        private Calendar end;
        private String[] labels = new String[6];
        private boolean isDialog;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
            start = Calendar.getInstance();
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
            end = Calendar.getInstance();
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }

        /** Which of year, month, day, hour, minute, second get a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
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

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setTitleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /**
         * Both bounds are stored as given, and build() reads them in refresh, so a null start or
         * end throws NullPointerException there, whereas the library accepts one bound alone and
         * uses its default year for the other.
         */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            start = startDate;
            end = endDate;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** Every value carries its label. */
        public Builder isCenterLabel(boolean isCenterLabel) {
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
