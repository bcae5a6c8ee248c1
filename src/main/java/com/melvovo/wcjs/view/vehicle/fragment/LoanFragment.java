/*
 * Shows a loan purchase estimate for one car style. When the view is created, it fills the
 * down-payment and repayment-year drawer lists and asks CarPricePresenter for the style chosen in
 * CarPriceActivity. getCarDetailData then derives the shared fields price, needFee and totalPrice
 * from the response. setPriceData combines those fields with the selected down-payment ratio and
 * year count to show the down payment, monthly payment, interest and grand total. It reruns
 * whenever a list selection, a fee event or an insurance event changes an input, while style
 * events reload the details. Similar cars arrive through vehicleSimilarData and fill a pager with
 * one indicator dot per page.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.BasicFreeModel;
import com.melvovo.wcjs.model.CarDetailModel;
import com.melvovo.wcjs.model.CloseModel;
import com.melvovo.wcjs.model.InsuranceModel;
import com.melvovo.wcjs.model.NeedFee;
import com.melvovo.wcjs.model.RefreshCarPrice;
import com.melvovo.wcjs.model.SimilarModel;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.utils.NumberUtil;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.vehicle.BasicFreeActivity;
import com.melvovo.wcjs.view.vehicle.BrandsChooseActivity;
import com.melvovo.wcjs.view.vehicle.CarPriceActivity;
import com.melvovo.wcjs.view.vehicle.SafeActivity;
import com.melvovo.wcjs.view.vehicle.adapter.LoanAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.RecommdAdapter;
import com.melvovo.wcjs.view.vehicle.presenter.BasicFreePresenter;
import com.melvovo.wcjs.view.vehicle.presenter.CarPricePresenter;
import com.melvovo.wcjs.view.vehicle.view.AbstractView;
import com.melvovo.wcjs.view.vehicle.view.ICarPriceView;
import com.melvovo.wcjs.view.vehicle.view.RecommendView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 贷款购车
 */

public class LoanFragment extends BaseFragment implements ICarPriceView {
    /**
     * The pager and the indicator row below are rebuilt together on every similar-car load.
     */
    @BindView(R.id.vp_recomm_car)
    ViewPager vp_recomm_car;
    @BindView(R.id.ll_indicator_similar)
    LinearLayout ll_indicator_similar;
    /**
     * One page per started group of three entries in car_similar; cleared and refilled by
     * vehicleSimilarData.
     */
    private List<AbstractView> recommedViews = new ArrayList<>();
    /**
     * Indicator dots, one per page; the page-change listener reads this field at call time, so it
     * follows the latest array.
     */
    private ImageView[] imageViews;
    private CarPricePresenter mPresenter;
    @BindView(R.id.tv_carName)
    TextView tv_carName;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.ll_safe)
    LinearLayout ll_safe;
    @BindView(R.id.tv_needFee)
    TextView tv_needFee;
    @BindView(R.id.ll_need_free)
    LinearLayout ll_need_free;
    @BindView(R.id.tv_safe_total)
    TextView tv_safe_total;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lv_shoufu)
    ListView lv_shoufu;
    @BindView(R.id.lv_year)
    ListView lv_year;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.ll_downPayment)
    LinearLayout ll_downPayment;
    @BindView(R.id.ll_year)
    LinearLayout ll_year;
    @BindView(R.id.tv_shoufu)
    TextView tv_shoufu;
    @BindView(R.id.tv_huankuan)
    TextView tv_huankuan;
    @BindView(R.id.tv_downPayment)
    TextView tv_downPayment;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.tv_all)
    TextView tv_all;
    //商业保险
    private InsuranceModel insuranceModel;
    /**
     * Sum of the nine premiums; it is part of both the down payment and the grand total in
     * setPriceData.
     */
    int totalPrice;
    int chehcuan;//车船税
    int jiaotong;//交强险
    int needFee;//车价购车时所需费用 保费 购置税 车辆购置附加费 上牌代办费
    /**
     * Style price times 10000, truncated; it stays 0 (and exhaust stays null) until
     * getCarDetailData runs, so anything sent earlier carries those values.
     */
    int price;
    String exhaust;

    @OnClick({R.id.ll_downPayment, R.id.ll_year, R.id.ll_need_free, R.id.ll_safe, R.id.tv_carName})
    public void onBtnClick(View v) {
        // The two drawer rows share one drawer: each sets the title, shows only its own list and
        // toggles the drawer. The other rows pass the current figures to another activity.
        switch (v.getId()) {
            case R.id.ll_downPayment:
                tv_title.setText("选择首付额度");
                changeList(true, false);
                openDrawable();
                break;
            case R.id.ll_year:
                tv_title.setText("选择还款年限");
                changeList(false, true);
                openDrawable();
                break;
            case R.id.ll_need_free:
                startActivity(new Intent(v.getContext(), BasicFreeActivity.class)
                        .putExtra("price", price)
                        .putExtra("exhaust", exhaust)
                        .putExtra("seatNums", seatNums)
                        .putExtra("chehcuan", chehcuan)
                        .putExtra("jiaotong", jiaotong));
                break;
            case R.id.ll_safe:
                startActivity(new Intent(v.getContext(), SafeActivity.class)
                        .putExtra("price", price)
                        .putExtra("insurance", new Gson().toJson(insuranceModel)));
                break;
            case R.id.tv_carName:
                startActivity(new Intent(v.getContext(), BrandsChooseActivity.class));
                break;
        }
    }

    private void openDrawable() {
        // Toggles the end-side drawer, so tapping a row while the drawer is open closes it
        // instead.
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawers();
        } else {
            drawerLayout.openDrawer(Gravity.END);
        }
    }

    /**
     * Shows the list whose flag is true and hides the other with INVISIBLE, which keeps its layout
     * space; both callers pass exactly one true flag.
     */
    private void changeList(boolean isBegin, boolean isLast) {
        if (isBegin) {
            lv_shoufu.setVisibility(View.VISIBLE);
        } else {
            lv_shoufu.setVisibility(View.INVISIBLE);
        }
        if (isLast) {
            lv_year.setVisibility(View.VISIBLE);
        } else {
            lv_year.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil.e(" 设置数据 setupData");
        // The presenter gets this fragment as its ICarPriceView, whose callbacks below receive the
        // results.
        mPresenter = new CarPricePresenter(getActivity(), this);
        mPresenter.getVehicleDetails("", CarPriceActivity.styleId, "trade");
        downPaymentData.addAll(BasicFreePresenter.getDownPayment());
        // Defaults are the first down-payment item and the third year item, matching payPosition 0
        // and yearPosition 2; the lists need at least one and three entries or get throws.
        downPaymentData.get(0).setSelect(true);
        adapter = new LoanAdapter(downPaymentData, getActivity());
        lv_shoufu.setAdapter(adapter);
        yearData.addAll(BasicFreePresenter.getYear());
        yearData.get(2).setSelect(true);
        yearAdapter = new LoanAdapter(yearData, getActivity());
        lv_year.setAdapter(yearAdapter);

        lv_shoufu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Marks only the tapped row and recomputes with its ratio and the stored year
                // index; setPriceData then saves the new index in payPosition.
                for (int k = 0; k < downPaymentData.size(); k++) {
                    if (i == k) {
                        downPaymentData.get(k).setSelect(true);
                        //设置数据 首付额度
                        setPriceData(i, yearPosition);
                    } else {
                        downPaymentData.get(k).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                drawerLayout.closeDrawers();
                tv_shoufu.setText(downPaymentData.get(i).getTitle());
            }
        });
        lv_year.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Same as the down-payment list, but this keeps payPosition and replaces the year
                // index.
                for (int k = 0; k < yearData.size(); k++) {
                    if (i == k) {
                        yearData.get(k).setSelect(true);
                        //设置数据 还款年限
                        setPriceData(payPosition, i);
                    } else {
                        yearData.get(k).setSelect(false);
                    }
                }
                yearAdapter.notifyDataSetChanged();
                drawerLayout.closeDrawers();
                // Year rows show their value, the same text setPriceData parses as the year count.
                tv_huankuan.setText(yearData.get(i).getValue());
            }
        });
        tv_shoufu.setText(downPaymentData.get(0).getTitle());
        tv_huankuan.setText(yearData.get(2).getValue());
    }

    private LoanAdapter adapter;
    private LoanAdapter yearAdapter;
    /**
     * Option lists from BasicFreePresenter; setPriceData parses down-payment values as a fraction
     * of the price and year values as whole years.
     */
    private List<BasicFreeModel> downPaymentData = new ArrayList<>();
    private List<BasicFreeModel> yearData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loan;
    }

    /**
     * Seat count as text; getCarDetailData parses it as an int, so non-numeric text throws there.
     */
    String seatNums;

    @Override
    public void getCarDetailData(CarDetailModel style) {
        //style_configure 参配数据
        tv_carName.setText(style.style_configure.style_name);
        // Example: "15.98" gives about 159800; the cast drops any fraction.
        price = (int) (Double.parseDouble(style.style_configure.price) * 10000);
        tv_price.setText(String.valueOf(price));
        // Except for pure electric cars, the last character is dropped so the rest parses as a
        // double, e.g. "2.0T" becomes "2.0"; exhaust must then hold at least one character.
        if (!"纯电动".equals(style.style_configure.exhaust)) {
            exhaust = style.style_configure.exhaust.substring(0, style.style_configure.exhaust.length() - 1);
        } else {
            exhaust = "1.5";
        }
        seatNums = style.seatNums;
        // Fewer than six seats uses the first getSeat entry, six or more uses the second.
        if (Integer.parseInt(seatNums) < 6) {
            jiaotong = Integer.parseInt(BasicFreePresenter.getSeat().get(0).getValue());
        } else {
            jiaotong = Integer.parseInt(BasicFreePresenter.getSeat().get(1).getValue());
        }
        //测算车船税
        BasicFreePresenter.PaiLiang model = BasicFreePresenter.getChechuan(Double.parseDouble(exhaust));
        chehcuan = model.getPrice();
        //测算购置税
        needFee = (int) (Math.round(price / 1.17 * 0.1) + 500 + chehcuan + jiaotong);
        tv_needFee.setText(NumberUtil.fmtMicrometer(String.valueOf(needFee)));
        //-计算保险费用
        //三者
        int disan = (int) BasicFreePresenter.getFee("disanzhe", price, 1, 0, 0, 0);
        //车辆损失
        int chel = (int) BasicFreePresenter.getFee("cheliang", price, 1, 0, 0, 0);
        //全车盗抢
        int quanc = (int) BasicFreePresenter.getFee("quanche", price, 1, 0, 0, 0);
        //玻璃破碎
        int bol = (int) BasicFreePresenter.getFee("boli", price, 0, 1, 0, 0);
        //自燃
        int zir = (int) BasicFreePresenter.getFee("ziran", price, 0, 1, 0, 0);
        //不计免赔
        int buj = (int) BasicFreePresenter.getFee("buji", price, 1, 0, 0, 0);
        int wug = (int) BasicFreePresenter.getFee("wuguo", price, 1, 0, 0, 0);
        //车上人员
        int chesh = (int) BasicFreePresenter.getFee("cheshang", price, 0, 0, 0, 0);
        int cheshen = (int) BasicFreePresenter.getFee("cheshen", price, 0, 0, 0, 1);
        insuranceModel = new InsuranceModel();
        insuranceModel.setDisanzhe(disan);
        insuranceModel.setCheliang(chel);
        insuranceModel.setQuanche(quanc);
        insuranceModel.setBoli(bol);
        insuranceModel.setZiran(zir);
        insuranceModel.setBuji(buj);
        insuranceModel.setWuguo(wug);
        insuranceModel.setCheshang(chesh);
        insuranceModel.setCheshen(cheshen);
        // This default sum stands until an InsuranceModel event replaces it.
        totalPrice = disan + chel + quanc + bol + zir + buj + wug + chesh + cheshen;
        tv_safe_total.setText(NumberUtil.fmtMicrometer(String.valueOf(totalPrice)));

        LogUtil.e(" 车辆价格 贷款购车" + price + " exhaust " + exhaust + " 座位 " + style.seatNums);
        // The stored positions keep the current selections, starting at the defaults made in
        // onViewCreated. Both lists must already be filled when this result arrives.
        setPriceData(payPosition, yearPosition);
    }

    private int payPosition;
    /**
     * Both indexes start at the items marked in onViewCreated. setPriceData saves them last, so if
     * it throws the old indexes remain.
     */
    private int yearPosition = 2;

    /*
      设置数据 首付额度 还款年限
    * */
    private void setPriceData(int payIndex, int yearIndex) {
        // Example: price 100000, value "0.3", needFee 9947 and totalPrice 4000 give about 9947 +
        // 4000 + 30000 = 43947.
        int downPayment = (int) (needFee + totalPrice + price * Float.parseFloat(downPaymentData.get(payIndex).getValue()));
        tv_downPayment.setText(NumberUtil.fmtMicrometer(String.valueOf(downPayment)));
        //设置金额 贷款金额
        double money = price * (1 - Float.parseFloat(downPaymentData.get(payIndex).getValue()));
        int year = Integer.parseInt(yearData.get(yearIndex).getValue());
        // 设置每月
        int month = (int) BasicFreePresenter.getC(money, year, year == 1 ? 0.0485 : 0.0525);
        tv_month.setText(NumberUtil.fmtMicrometer(String.valueOf(month)));
        //设置总利息
        int total = (int) (month * year * 12 - money);
        tv_more.setText(NumberUtil.fmtMicrometer(String.valueOf(total)));
        //设置总计费用
        int all = needFee + totalPrice + price + total;
        tv_all.setText(NumberUtil.fmtMicrometer(String.valueOf(all)));
        payPosition = payIndex;
        yearPosition = yearIndex;
    }

    @Subscribe
    public void onEventMainThread(NeedFee fee) {
        if (fee.isChechuan()) {
            chehcuan = fee.getChechuan();
            needFee = (int) (Math.round(price / 1.17 * 0.1) + 500 + fee.getChechuan() + jiaotong);
        } else {
            jiaotong = fee.getJiaoTong();
            needFee = (int) (Math.round(price / 1.17 * 0.1) + 500 + chehcuan + fee.getJiaoTong());
        }
        tv_needFee.setText(NumberUtil.fmtMicrometer(String.valueOf(needFee)));
        setPriceData(payPosition, yearPosition);
    }

    @Subscribe
    public void onEventMainThread(InsuranceModel insurance) {
        LogUtil.e(" 商业保险  ");
        totalPrice = insurance.getDisanzhe() + insurance.getCheliang() + insurance.getQuanche()
                + insurance.getBoli() + insurance.getZiran() + insurance.getBuji()
                + insurance.getWuguo() + insurance.getCheshang() + insurance.getCheshen();
        tv_safe_total.setText(NumberUtil.fmtMicrometer(String.valueOf(totalPrice)));
        insuranceModel = null;
        this.insuranceModel = insurance;
        setPriceData(payPosition, yearPosition);
    }

    @Subscribe
    public void onEventMainThread(RefreshCarPrice get) {
        // Refetches details for the new style; getCarDetailData then resets fees and insurance but
        // keeps the chosen down-payment and year rows.
        mPresenter.getVehicleDetails("", get.getStyeId(), "trade");
    }

    @Subscribe
    public void onEventMainThread(CloseModel model) {
        mPresenter.getVehicleDetails("", model.getStyleId(), "trade");
    }

    @Override
    public void vehicleSimilarData(SimilarModel model) {
        // Dots are cleared before the null check, so a null car_similar leaves no stale dots.
        ll_indicator_similar.removeAllViews();
        if (null == model.car_similar) {
            return;
        }
        LogUtil.e(" 推荐车型  贷款购车" + model.car_similar.size());
        // Page count is size / 3 rounded up: 7 cars give 2 remainder 1, so 3 pages; an empty list
        // gives 0 pages and no focused dot.
        int count = model.car_similar.size() / 3;
        int remainder = model.car_similar.size() % 3;
        if (remainder > 0) {
            count = count + 1;
        }
        recommedViews.clear();
        for (int j = 0; j < count; j++) {
            // Each page gets its own index and the whole list.
            AbstractView<List<SimilarModel.CarSimilarBean>> recommendView = new RecommendView(getActivity(), j);
            recommendView.initData(model.car_similar);
            recommedViews.add(recommendView);
        }
        imageViews = new ImageView[count];
        for (int j = 0; j < count; j++) {
            ImageView imageView = new ImageView(getActivity());
            // Each dot is 6 dp square; the margins of 8 are raw pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp2px(getActivity(), 6), DensityUtils.dp2px(getActivity(), 6));
            params.setMargins(8, 8, 8, 8);
            imageView.setLayoutParams(params);
            imageViews[j] = imageView;
            imageView.setImageResource(R.drawable.point_normal);
            ll_indicator_similar.addView(imageView);
        }
        if (imageViews.length > 0) {
            imageViews[0].setImageResource(R.drawable.point_focus);
        }
        vp_recomm_car.setAdapter(new RecommdAdapter(recommedViews));
        // Clearing first stops repeated loads from stacking listeners.
        vp_recomm_car.clearOnPageChangeListeners();
        vp_recomm_car.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Focuses the dot at the selected page and resets every other dot.
                for (int i = 0; i < imageViews.length; i++) {
                    if (position == i) {
                        imageViews[i].setImageResource(R.drawable.point_focus);
                    } else {
                        imageViews[i].setImageResource(R.drawable.point_normal);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void dataLoadError(String msg) {

    }

    @Override
    public boolean registerEventBus() {
        return true;
    }
}
