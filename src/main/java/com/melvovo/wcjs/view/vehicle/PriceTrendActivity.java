/*
 * Shows a price trend for one car style as a line chart with month labels, plus two average-price
 * figures. setupView configures the chart, reads the "style_id" extra and asks PriceTrendPresenter
 * for data. The presenter answers through getTrendData, which appends prices to datas and labels
 * to months, then calls initChartData to build or refresh the single line data set. The x-axis
 * formatter reads both lists, so they must be filled before labels are drawn. The tv_down control
 * opens a drop-down popup anchored under tv_tab.
 */
package com.melvovo.wcjs.view.vehicle;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.PriceTrendBean;
import com.melvovo.wcjs.utils.YValueFormatter;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.vehicle.presenter.PriceTrendPresenter;
import com.melvovo.wcjs.view.vehicle.view.ITrendView;
import com.melvovo.wcjs.widget.CommonPopupWindow;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PriceTrendActivity extends BaseActivity implements OnChartGestureListener,
        OnChartValueSelectedListener, ITrendView {

    @BindView(R.id.chart1)
    LineChart mChart;
    @BindView(R.id.tv_month_avg)
    TextView tv_month_avg;
    @BindView(R.id.tv_lower)
    TextView tv_lower;
    @BindView(R.id.tv_car_name)
    TextView tv_car_name;
    @BindView(R.id.tv_tab)
    TextView tv_tab;
    private PriceTrendPresenter mPresenter= new PriceTrendPresenter(this);
    /**
     * Maps an x position to a month label: values below zero, or at or past the size of datas,
     * give an empty label; other values are truncated to an index into months, so 2.7 shows
     * months.get(2).
     */
    private ValueFormatter xValueFormatter = new ValueFormatter() {
        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            if (datas == null || value >= datas.size() || value < 0) {
                return "";
            }
            return months.get((int) value);
        }
    };
    /**
     * Prices kept as strings; initChartData parses each one and uses its position in the list as
     * its x value.
     */
    private List<String> datas =new ArrayList<>();
    /**
     * Month labels, indexed the same way as datas and read by xValueFormatter.
     */
    private List<String> months =new ArrayList<>();
    private String styleId;

    /**
     * ButterKnife routes tv_down clicks here through the generated binding; the switch has a
     * single case, which opens the popup.
     */
    @OnClick(R.id.tv_down)
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_down:
                showPopWindow(tv_tab);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_trend;
    }

    @Override
    public void setupView() {
        setTitle("价格走势");

        mChart.setOnChartGestureListener(this);
        mChart.setOnChartValueSelectedListener(this);

        mChart.setDrawGridBackground(false);
        mChart.setTouchEnabled(false);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);

        // force pinch zoom along both axis
        mChart.setPinchZoom(true);

        // An empty description removes the chart's caption text; the no-data text and colour show
        // until setData is called.
        Description description = new Description();
        description.setText("");
        mChart.setNoDataText("暂无数据");
        mChart.setNoDataTextColor(getColorResId(R.color.gray_color));
        mChart.setDescription(description);
        // The presenter is started and given this view before the trend request below is sent.
        mPresenter.onCreate();
        mPresenter.attachView(this);
        // The offer's style (the "style_id" extra) is asked for, and getTrendData reads its list.
        styleId = getIntent().getStringExtra("style_id");
        mPresenter.getTrendData(styleId, "0", "net_price");
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture
            lastPerformedGesture) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture
            lastPerformedGesture) {

        // When any gesture other than a single tap ends, the highlighted point is cleared.
        if (lastPerformedGesture != ChartTouchListener.ChartGesture.SINGLE_TAP)
            mChart.highlightValues(null);
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

        // Selection is only logged: the entry, the visible x range and the chart's axis bounds;
        // nothing on screen changes.
        Log.i("Entry selected", e.toString());

        Log.i("LOWHIGH", "low: " + mChart.getLowestVisibleX() + ", high: " + mChart.getHighestVisibleX());
        Log.i("MIN MAX", "xmin: " + mChart.getXChartMin() + ", xmax: " + mChart.getXChartMax() + ", ymin: " + mChart.getYChartMin() + ", ymax: " + mChart.getYChartMax());
    }

    @Override
    public void onNothingSelected() {
    }

    /**
     * Restyles the axes and legend on every call, then turns each string in datas into an Entry at
     * x = index, so ["12.5","13.0"] becomes (0,12.5) and (1,13.0); a value Float.parseFloat cannot
     * read throws NumberFormatException.
     */
    private void initChartData(List<String> datas) {
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(getColorResId(R.color.gray_color));
        xAxis.setGridColor(getColorResId(R.color.main));
        // Forcing six evenly spaced labels lets them fall between integer x values, which the
        // formatter truncates: with ten points the range 0 to 9 is split in steps of 1.8, so the
        // labels show months 0, 1, 3, 5, 7 and 9.
        xAxis.setLabelCount(6, true);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setValueFormatter(xValueFormatter);


        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(getColorResId(R.color.main));
        leftAxis.setTextColor(getColorResId(R.color.gray_color));
        leftAxis.setGridLineWidth(0.5f);
        // Grid lines are drawn as dashes of length 5 with gaps of 5 and no phase shift.
        leftAxis.enableGridDashedLine(5f, 5f, 0f);
        leftAxis.setLabelCount(5, true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setValueFormatter(new YValueFormatter(2));
        YAxis rightAxis = mChart.getAxisRight();
        // Only the left axis carries values; the right axis is hidden entirely.
        rightAxis.setEnabled(false);

        Legend l = mChart.getLegend();
        // The EMPTY form draws no legend marker beside the empty data-set label.
        l.setForm(Legend.LegendForm.EMPTY);

        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            float val = Float.parseFloat(datas.get(i));
            entries.add(new Entry(i, val));
        }

        // If the chart already holds a data set, its entries are swapped and both the data and the
        // chart recompute their bounds. Otherwise a styled set is created and attached with
        // setData.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(entries);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            LineDataSet set1;
            set1 = new LineDataSet(entries, "");
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(false);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(true);
            set1.setFormLineWidth(1f);
            // This dash pattern applies to the legend form line, not to the plotted line.
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15f);

            // set color of filled area
            if (Utils.getSDKInt() >= 18) {
                // drawables only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_red);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.BLACK);
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets

            // create a data object with the datasets
            LineData data = new LineData(dataSets);

            // set data
            mChart.setData(data);
        }
        // Runs on both paths, so circles and value labels stay hidden whether the set was just
        // created or reused.
        for (ILineDataSet set : mChart.getData().getDataSets()) {
            ((LineDataSet) set).setDrawCircles(false);
            ((LineDataSet) set).setDrawValues(false);
        }
        mChart.invalidate();
    }

    @Override
    public void getTrendData(PriceTrendBean bean) {
        // Appends rather than replaces, so a second response would extend both lists; the prices
        // used are the ones stored under styleId in the response.
        datas.addAll(bean.getPrice_trend_list().get(styleId));
        months.addAll(bean.getMonth_list());
        initChartData(datas);
        tv_month_avg.setText(bean.getQuote().getAvg_month_net_price());
        // Reads the first style entry, so the response must carry at least one.
        tv_car_name.setText(bean.getStyle_list().get(0).getStyle_name());
        tv_lower.setText(bean.getQuote().getAvg_month_final_price());
    }

    @Override
    public void onError(String error) {

    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped before the activity's own teardown runs.
        mPresenter.onStop();
        super.onDestroy();
    }

    /**
     * Builds a new popup from popup_down on each call, sized to its content, with background level
     * 0.6 and closable by an outside touch, and shows it below v. The child-view callback attaches
     * no listeners.
     */
    private void showPopWindow(View v) {
        CommonPopupWindow popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_down)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.6f)//透明度
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                    }
                })
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAsDropDown(v);
    }
}
