/*
 * Builds the summary section: a five-axis radar chart of the outside, inside, drive, config and
 * space scores, plus a link to the model's detail screen. addViewToViewGroup stores the chart and
 * the score strings in fields, then calls setRadarChart. setRadarChart styles the web and axes and
 * ends by calling setData, which builds the single filled data set. Both fields must be set before
 * setRadarChart runs, because the axis formatter and setData both read scores.
 */
package com.melvovo.wcjs.widget.wcjs.prof100;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerSummaryBinding;
import com.melvovo.wcjs.model.prof100.Prof100Bean;
import com.melvovo.wcjs.utils.NumberUtil;
import com.melvovo.wcjs.view.prof100.DetailContentActivityAutoBundle;
import com.melvovo.wcjs.widget.wcjs.BaseViewBuilder;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.ArrayList;

public class SummaryViewBuilder extends BaseViewBuilder<Prof100Bean> {

    /**
     * Resolved once in the constructor and reused for the axis text colour and the data set's line
     * colour.
     */
    private final int mAppBlueColor;
    private RadarChart chart;
    private String[] scores;

    public SummaryViewBuilder(Context context, ViewGroup parentViewGroup, Prof100Bean dataBean) {
        super(context, parentViewGroup, dataBean);
        mAppBlueColor = ContextCompat.getColor(mContext, R.color.app_blue);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_prof100_detail_container_summary;
    }

    @Override
    public boolean registerDataBinding() {
        return true;
    }

    @Override
    public void addViewToViewGroup() {
        ViewProf100DetailContainerSummaryBinding dataBinding = (ViewProf100DetailContainerSummaryBinding) getDataBinding();
        dataBinding.setBean(mDataBean);

        chart = dataBinding.radarChart;
        // The array order fixes the axis order: index 0 is outside, through to index 4 for space.
        scores = new String[] { mDataBean.outside.score, mDataBean.inside.score,
                mDataBean.drive.score, mDataBean.config.score, mDataBean.space.score };

        setRadarChart();

        dataBinding.tvDetail.setOnClickListener(v -> startActivity(DetailContentActivityAutoBundle
                .builder(mDataBean.modelId)
                .build(mContext)));

        mParentViewGroup.addView(mLayoutView);
    }

    private void setRadarChart() {
        chart.getDescription().setEnabled(false);
        chart.setWebLineWidth(1f);
        chart.setWebColor(Color.LTGRAY);
        chart.setWebLineWidthInner(1f);
        chart.setWebColorInner(Color.LTGRAY);
        chart.setWebAlpha(100);

        chart.animateXY(
                1400, 1400,
                Easing.EaseInOutQuad);

        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(14f);
        xAxis.setYOffset(0);
        xAxis.setXOffset(0);
        xAxis.setValueFormatter(new ValueFormatter() {
            private final String[] mActivities = scores;

            @Override
            public String getFormattedValue(float value) {
                // The index wraps with modulo, so a value of 6 reads scores[1], the inside score.
                // Labels are switched off a few lines below, so this formatter shows nothing
                // unless they are turned back on.
                return NumberUtil.getStringByDigits(mActivities[(int) value % mActivities.length], 0);
            }
        });
        xAxis.setTextColor(mAppBlueColor);
        xAxis.setDrawLabels(false);

        YAxis yAxis = chart.getYAxis();
        // Forcing four labels on the 0 to 20 range puts them at 0, 6.67, 13.33 and 20, which sets
        // the web's inner rings. Any score above 20 reaches past the outer ring.
        yAxis.setLabelCount(4, true);
        yAxis.setTextSize(9f);
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(20f);
        yAxis.setDrawLabels(false);

        Legend l = chart.getLegend();
        l.setEnabled(false);

        setData();
    }

    private void setData() {
        ArrayList<RadarEntry> entries = new ArrayList<>();

        for (String str : scores) {
            // Float.parseFloat throws on a null or non-numeric string, unlike the review section's
            // lenient parse. All five score strings must therefore hold numbers.
            float val = Float.parseFloat(str);
            entries.add(new RadarEntry(val));
        }

        RadarDataSet set1 = new RadarDataSet(entries, "Last Week");
        set1.setColor(mAppBlueColor);
        // A pale fill at alpha 127 out of 255 is about half opaque, so the web shows through it.
        set1.setFillColor(Color.rgb(204, 230, 255));
        set1.setDrawFilled(true);
        set1.setFillAlpha(127);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);

        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);

        chart.setData(data);
    }
}
