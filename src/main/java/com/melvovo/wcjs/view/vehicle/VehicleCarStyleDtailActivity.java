/*
 * Shows one car style: name, fuel consumption, guide price, image and an estimated monthly fee,
 * plus a paged strip of similar cars with one dot per page. setupView reads styleId and id from
 * the launching intent, builds a VehicleConPresenter with this activity as its view, and asks for
 * detail and similar-style data. The presenter answers through the IVehicleConView callbacks; only
 * getCarDetailData, vehicleSimilarData and dataLoadError act, the rest are empty. A
 * RefreshCarPrice event on the EventBus swaps in a new styleId and repeats both requests, and the
 * three buttons open configuration, calculator and news screens for the current style.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarDetailModel;
import com.melvovo.wcjs.model.CommentModel;
import com.melvovo.wcjs.model.RefreshCarPrice;
import com.melvovo.wcjs.model.ScoreCommentModel;
import com.melvovo.wcjs.model.SimilarModel;
import com.melvovo.wcjs.model.StyleModel;
import com.melvovo.wcjs.model.TagsModel;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.vehicle.adapter.RecommdAdapter;
import com.melvovo.wcjs.view.vehicle.presenter.VehicleConPresenter;
import com.melvovo.wcjs.view.vehicle.util.CarCalculator;
import com.melvovo.wcjs.view.vehicle.view.AbstractView;
import com.melvovo.wcjs.view.vehicle.view.IVehicleConView;
import com.melvovo.wcjs.view.vehicle.view.RecommedView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class VehicleCarStyleDtailActivity extends BaseLoadingActivity implements IVehicleConView {
    TextView tv_no_name;
    TextView tv_no_oil;
    TextView tv_no_guide;
    ImageView iv_no_img;
    LinearLayout ll_no_wximg;
    ViewPager vp_recomm_car;
    LinearLayout ll_indicator_similar;
    TextView tv_month;
    TextView tv_car_fee;
    private List<AbstractView> recommedViews = new ArrayList<>();
    private VehicleConPresenter mPresenter;
    private String styleId;
    private String id;
    private ImageView[] imageViews;
    /**
     * Held only so the calculator button can pass its id; it stays null until the first detail
     * result arrives.
     */
    private CarDetailModel.StyleConfigureBean styleConfigureBean;

    @Override
    public void setupView() {
        setTitle("车款详情");
        ll_no_wximg.setVisibility(View.VISIBLE);
        // styleId must be set before the requests, since vehicleSimilarStyleData takes it directly
        // and getStyleId returns it.
        styleId = getIntent().getStringExtra("styleId");
        LogUtil.e("  styleId " + styleId);
        id = getIntent().getStringExtra("id");
        mPresenter = new VehicleConPresenter(this, this);
        mPresenter.requestData();
        mPresenter.vehicleSimilarStyleData("1", styleId);
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    /**
     * Registration depends on registerEventBus returning true. styleId is replaced before
     * requestData so getStyleId already gives the new style, and the loading dialog shown here is
     * closed by hideDialog in getCarDetailData.
     */
    @Subscribe
    public void onEventMainThread(RefreshCarPrice msg) {
        styleId = msg.getStyeId();
        mPresenter.requestData();
        mPresenter.vehicleSimilarStyleData("1", msg.getStyeId());
        showLoadDilaog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_style_detail;
    }

    @Override
    public void getCarDetailData(CarDetailModel result) {
        hideDialog();
        // Kept for the calculator button in onBtnClick.
        styleConfigureBean = result.style_configure;
        tv_no_name.setText(result.style_configure.style_name);
        // A missing oil_wear shows a fixed "none yet" text in place of a value per 100 km.
        if (result.model.oil_wear != null) {
            tv_no_oil.setText("油耗: " + result.model.oil_wear + "/100km");
        } else {
            tv_no_oil.setText("油耗: 暂无");
        }
        tv_no_guide.setText(result.style_configure.price + "万");
        Glide.with(this)
                .load(result.model.thumb)
                .into(iv_no_img);

        // An electric style, whose exhaust equals the fixed electric label, uses 1.5 for the fee
        // calculation; any other value loses its last character, which expects a one-character
        // unit suffix, e.g. "2.0T" gives "2.0".
        String exhaust = "1.5";
        if (!result.style_configure.exhaust.equals("纯电动")) {
            exhaust = result.style_configure.exhaust.substring(0, result.style_configure.exhaust.length() - 1);
        }
        String seatNums = result.seatNums;
        tv_car_fee.setText(result.style_configure.price + "万");
        // price is in units of ten thousand, so "15.98" becomes 159800 before the int cast; a
        // non-numeric price makes parseDouble throw NumberFormatException.
        tv_month.setText(CarCalculator.getMonthFee(exhaust, (int) (Double.parseDouble(result.style_configure.price) * 10000), seatNums) + "元/月");
        LogUtil.e(" exhaust " + exhaust + " seatNums " + seatNums);
    }

    /**
     * The configuration and news screens use styleId, but the calculator uses the loaded
     * configuration's id and does nothing until detail data has arrived.
     */
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_configure://车型配置
                startActivity(new Intent(view.getContext(), VehicleCarStyleActivity.class).putExtra("styleId", styleId));
                break;
            case R.id.ll_calculator://购车计算器
                if (styleConfigureBean != null) {
                    startActivity(new Intent(view.getContext(), CarPriceActivity.class).putExtra("styleId", styleConfigureBean.id));
                }
                break;
            case R.id.ll_news:
                startActivity(new Intent(view.getContext(), VehicleNewsActivity.class).putExtra("id", styleId));
                break;
        }
    }

    @Override
    public void vechicleLike(int mark) {

    }

    @Override
    public void dataLoadError(String message) {
        // Hands the error message to the base class loading state with a false status.
        setLoadingStatus(false, message);
    }

    @Override
    public void vehicleStyleData(StyleModel result) {

    }

    @Override
    public void vehiclePriceData(TagsModel result) {

    }

    @Override
    public void vehicleHorizontalComData(ScoreCommentModel result) {

    }

    @Override
    public void vehicleLongCommentData(ScoreCommentModel result) {

    }

    @Override
    public void vehicleShortCommentData(CommentModel result) {

    }

    @Override
    public void vehicleSimilarData(SimilarModel result) {
        // Old dots and pages are cleared first so a refresh after a RefreshCarPrice event replaces
        // the strip and does not append to it.
        ll_indicator_similar.removeAllViews();
        recommedViews.clear();
        LogUtil.e(" 推荐车型 " + result.car_similar.size());
        // Pages hold three cars each and the count rounds up: 7 cars give 7 / 3 = 2, remainder 1,
        // so 3 pages; 0 cars give 0 pages.
        int size = result.car_similar.size() / 3;
        if (result.car_similar.size() % 3 > 0) {
            size++;
        }
        for (int i = 0; i < size; i++) {
            // Every page gets its index and the whole list, not a slice.
            AbstractView<List<SimilarModel.CarSimilarBean>> recommedView = new RecommedView(this, i);
            recommedView.initData(result.car_similar);
            recommedViews.add(recommedView);
        }
        imageViews = new ImageView[size];
        for (int i = 0; i < size; i++) {
            ImageView image = new ImageView(this);
            // Dots are 6 dp square, but setMargins takes raw pixels, so the 8 margins do not scale
            // with density.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtils.dp2px(this, 6), DensityUtils.dp2px(this, 6));
            lp.setMargins(8, 8, 8, 8);
            image.setLayoutParams(lp);
            imageViews[i] = image;
            imageViews[i].setImageResource(R.drawable.point_normal);
            ll_indicator_similar.addView(image);
        }
        // The guard skips the focus dot when there are no similar cars and the array is empty.
        if (imageViews.length > 0) {
            imageViews[0].setImageResource(R.drawable.point_focus);
        }
        vp_recomm_car.setAdapter(new RecommdAdapter(recommedViews));
        vp_recomm_car.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int position) {
                // The listener reads the imageViews field, so it works on the dots built by the
                // latest call; the page at position gets the focus dot and all others the normal
                // one.
                for (int j = 0; j < imageViews.length; j++) {
                    if (position == j) {
                        imageViews[j].setImageResource(R.drawable.point_focus);
                    } else {
                        imageViews[j].setImageResource(R.drawable.point_normal);
                    }
                }
            }
        });
    }

    @Override
    public void favorites(String result) {

    }

    @Override
    public void deleteFavorite(String result) {

    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getType() {
        // A fixed type string returned to callers of the view interface.
        return "trade";
    }

    @Override
    public String getStyleId() {
        return styleId;
    }
}
