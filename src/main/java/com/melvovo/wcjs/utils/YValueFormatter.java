/*
 * Formats chart y-axis labels by passing each value and a fixed digit count to
 * NumberUtil.getStringByDigits.
 */
package com.melvovo.wcjs.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * 图表y轴标签格式化
 * 可自定义保留几位小数点
 */
public class YValueFormatter extends ValueFormatter {

    private int mDigits;

    /**
     * The digit count is fixed at construction and applied to every label.
     */
    public YValueFormatter(int digits) {
        this.mDigits = digits;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return NumberUtil.getStringByDigits(value, mDigits);
    }
}
