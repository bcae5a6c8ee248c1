/*
 * Shows one car style's price breakdown: the vehicle price, a basic-fee figure (needFee), a
 * commercial-insurance total (totalPrice), their sum, and a paged strip of similar cars. setupView
 * creates the presenter and requests details for CarPriceActivity.styleId. The presenter answers
 * through getCarDetailData, which sets price, exhaust, seat count, chehcuan, jiaotong and default
 * insurance fees, then fills every text view. EventBus handlers then change parts of this state:
 * NeedFee replaces one charge, InsuranceModel replaces the insurance total, and RefreshCarPrice or
 * CloseModel re-request details for another style. Each handler rebuilds the grand total from the
 * shared int fields, so it reads whatever the other paths last wrote. Clicks open other screens
 * and pass the current figures as extras.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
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

public class FullAmountFrgment extends BaseFragment implements ICarPriceView{

    @BindView(R.id.vp_recomm_car)
    ViewPager vp_recomm_car;
    @BindView(R.id.ll_indicator_similar)
    LinearLayout ll_indicator_similar;
    @BindView(R.id.tv_carName)
    TextView tv_carName ;
    @BindView(R.id.tv_price)
    TextView tv_price ;
    @BindView(R.id.ll_safe)
    LinearLayout ll_safe ;
    @BindView(R.id.tv_needFee)
    TextView tv_needFee ;
    @BindView(R.id.ll_need_free)
    LinearLayout ll_need_free ;

    @BindView(R.id.tv_safe_total)
    TextView tv_safe_total ;
    @BindView(R.id.tv_fee)
    TextView tv_fee ;


    //商业保险总价
    int totalPrice ;
    //车款价格
    int price ;
    //车船税
    int chehcuan ;
    //交通险
    int jiaotong ;

    /**
     * exhaust is the displacement text with its last character dropped, or "1.5" for "纯电动".
     * seatNums is kept as the raw string and parsed when needed.
     */
    String exhaust , seatNums ;
    //基本车费 总价
    int needFee ;

    /**
     * Holds the insurance fees last computed or received. ll_safe serializes it to JSON for
     * SafeActivity.
     */
    private InsuranceModel insuranceModel ;
    /**
     * Holds one page per group of three similar cars and is rebuilt on each vehicleSimilarData
     * call.
     */
    private List<AbstractView> recommedViews = new ArrayList<>();


    private CarPricePresenter mPresenter ;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_full_amount;
    }


    @Override
    public boolean registerEventBus() {
        return true ;
    }


    /**
     * Replaces whichever charge the event flags, chehcuan or jiaotong, and keeps the other stored
     * value. Example: price 117000, event chechuan 300, stored jiaotong 950 gives
     * round(117000/1.17*0.1)=10000, then +500+300+950 = 11750.
     */
    @Subscribe
    public void onEventMainThread(NeedFee needFee){

        if (needFee.isChechuan()){
            chehcuan = needFee.getChechuan() ;
            // Keep this formula the same as the one in getCarDetailData, or the figure will change
            // after any edit.
            this.needFee =(int) (Math.round(price/1.17*0.1)+500+needFee.getChechuan()+jiaotong);
        } else {
            jiaotong = needFee.getJiaoTong() ;
            this.needFee = (int)(Math.round(price/1.17*0.1)+500+chehcuan+needFee.getJiaoTong());
        }

        tv_needFee.setText(NumberUtil.fmtMicrometer(String.valueOf(this.needFee)));
        // The grand total is needFee + totalPrice + price, the same sum that getCarDetailData and
        // the InsuranceModel handler compute.
        int total = this.needFee+totalPrice+price ;
        tv_fee.setText(NumberUtil.fmtMicrometer(String.valueOf(total)));
    }

    /**
     * Both this event and CloseModel reload the details for the new style. getCarDetailData then
     * rebuilds every fee from the new price.
     */
    @Subscribe
    public void onEventMainThread(RefreshCarPrice refresh){
        mPresenter.getVehicleDetails("" ,refresh.getStyeId(), "trade" );
    }

    @Subscribe
    public void onEventMainThread(CloseModel model){
        // Makes the same request as the RefreshCarPrice handler. It is keyed by the id that the
        // type-choose list puts in the CloseModel it posts.
        mPresenter.getVehicleDetails("" , model.getStyleId() , "trade");
    }


    /**
     * Receives edited insurance fees. totalPrice becomes the sum of all nine items, and the stored
     * model is replaced so the next ll_safe click sends these values.
     */
    @Subscribe
    public void onEventMainThread(InsuranceModel model){

        LogUtil.e(" 商业保险  ");
        totalPrice = model.getDisanzhe()+model.getCheliang() + model.getQuanche() + model.getBoli() +
                model.getZiran() + model.getBuji() + model.getWuguo() + model.getCheshang() + model.getCheshen() ;

        tv_safe_total.setText(NumberUtil.fmtMicrometer(String.valueOf(totalPrice)));

        int total = needFee+totalPrice+price ;
        tv_fee.setText(NumberUtil.fmtMicrometer(String.valueOf(total)));

        this.insuranceModel = null ;
        this.insuranceModel = model ;

    }

    @Override
    public void setupView() {
        // The RefreshCarPrice and CloseModel handlers call mPresenter, so they rely on this having
        // run.
        mPresenter = new CarPricePresenter(getActivity() , this) ;
        mPresenter.getVehicleDetails("", CarPriceActivity.styleId, "trade");
    }


    /**
     * Builds one RecommendView page per three similar cars, rounding up, and one dot per page.
     * Example: 7 cars give 7/3 = 2, plus 1 for the remainder, so 3 pages. Each page gets its index
     * and the full list.
     */
    @Override
    public void vehicleSimilarData(SimilarModel model) {

        // Dots are cleared before the null check, so a response without similar cars leaves no
        // stale dots.
        ll_indicator_similar.removeAllViews();
        if(model.car_similar == null){
            return;
        }
        LogUtil.e(" 推荐车型 " + model.car_similar.size());
        int vpSize = model.car_similar.size() / 3;
        if (model.car_similar.size() % 3 > 0) {
            vpSize++;
        }
        recommedViews.clear();
        for (int i = 0; i < vpSize; i++) {
            RecommendView view = new RecommendView(getActivity(), i);
            view.initData(model.car_similar);
            recommedViews.add(view);
        }

        // Each dot is 6dp square. setMargins takes raw pixels, so the 8 margins do not scale with
        // density.
        imageViews = new ImageView[vpSize];
        for (int i = 0; i < vpSize; i++) {
            ImageView mImageView = new ImageView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp2px(getActivity(), 6), DensityUtils.dp2px(getActivity(), 6));
            params.setMargins(8, 8, 8, 8);
            mImageView.setLayoutParams(params);
            imageViews[i] = mImageView;
            mImageView.setImageResource(R.drawable.point_normal);
            ll_indicator_similar.addView(imageViews[i]);
        }
        // Highlights the first dot to match the first page.
        if (imageViews.length > 0)
            imageViews[0].setImageResource(R.drawable.point_focus);

        vp_recomm_car.setAdapter(new RecommdAdapter(recommedViews));
        // Removes earlier listeners so that repeated responses do not stack them.
        vp_recomm_car.clearOnPageChangeListeners();
        vp_recomm_car.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                int len = imageViews.length;
                for (int j = 0; j < len; j++) {
                    if (i == j) {
                        imageViews[j].setImageResource(R.drawable.point_focus);
                    } else {
                        imageViews[j].setImageResource(R.drawable.point_normal);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Replaced on each vehicleSimilarData call; the page listener reads the current array.
     */
    private ImageView[] imageViews ;


    @Override
    public void getCarDetailData(CarDetailModel model) {
        tv_carName.setText(model.style_configure.style_name);
        price =(int) (Double.parseDouble(model.style_configure.price)*10000) ;
        tv_price.setText(String.valueOf(price));
        // Otherwise drops the final character, so "2.0L" would become "2.0". The result is parsed
        // as a double to look up chehcuan.
        if (model.style_configure.exhaust.equals("纯电动")){
            exhaust = "1.5" ;
        } else {
            exhaust = model.style_configure.exhaust.substring(0 , model.style_configure.exhaust.length()-1) ;
        }
        seatNums = model.seatNums;
        // Fewer than 6 seats takes the first getSeat() entry for jiaotong; 6 or more takes the
        // second.
        if (Integer.parseInt(seatNums) < 6) {
            jiaotong = Integer.parseInt(BasicFreePresenter.getSeat().get(0).getValue()) ;
        } else {
            jiaotong = Integer.parseInt(BasicFreePresenter.getSeat().get(1).getValue()) ;
        }

        chehcuan = BasicFreePresenter.getChechuan(Double.parseDouble(exhaust)).getPrice() ;

        // Example: price 155000 gives 155000/1.17 = 132478.6, then *0.1 = 13247.86, which rounds
        // to 13248. Adding 500 gives 13748, and chehcuan and jiaotong are added to that.
        needFee = (int) (Math.round(price/1.17*0.1)+500+chehcuan+jiaotong);
        tv_needFee.setText(NumberUtil.fmtMicrometer(String.valueOf(needFee)));

        // Default insurance fees come from the price. Each item receives its own fixed set of the
        // four trailing arguments.
        int disanzheFee = (int) BasicFreePresenter.getFee("disanzhe", price, 1, 0, 0, 0);
        int cheliangFee = (int) BasicFreePresenter.getFee("cheliang", price, 1, 0, 0, 0);
        int quanche = (int) BasicFreePresenter.getFee("quanche", price, 1, 0, 0, 0);
        int boli = (int) BasicFreePresenter.getFee("boli", price, 0, 1, 0, 0);
        int ziran = (int) BasicFreePresenter.getFee("ziran", price, 0, 1, 0, 0);
        int buji = (int) BasicFreePresenter.getFee("buji", price, 1, 0, 0, 0);
        int wuguo = (int) BasicFreePresenter.getFee("wuguo", price, 1, 0, 0, 0);
        int cheshang = (int) BasicFreePresenter.getFee("cheshang", price, 0, 0, 0, 0);
        int cheshen = (int) BasicFreePresenter.getFee("cheshen", price, 0, 0, 0, 1);

       // A new model replaces any edited one, so a style reload resets the insurance to these
       // defaults.
       insuranceModel = new InsuranceModel() ;
       insuranceModel.setDisanzhe(disanzheFee);
       insuranceModel.setCheliang(cheliangFee);
       insuranceModel.setQuanche(quanche);
       insuranceModel.setBoli(boli);
       insuranceModel.setZiran(ziran);
       insuranceModel.setBuji(buji);
       insuranceModel.setWuguo(wuguo);
       insuranceModel.setCheshang(cheshang);
       insuranceModel.setCheshen(cheshen);

       int total = disanzheFee+cheliangFee+quanche+boli+ziran+buji+wuguo+cheshang+cheshen ;
       // Stored so that later NeedFee events can rebuild the grand total without recomputing the
       // fees.
       totalPrice = total ;
       tv_safe_total.setText(NumberUtil.fmtMicrometer(String.valueOf(total)));

       LogUtil.e(" 车辆价格 "+price +" exhaust "+exhaust+ " 座位 "+model.seatNums);
       // total now turns from the insurance sum into the grand total.
       total+=needFee+price ;
       tv_fee.setText(NumberUtil.fmtMicrometer(String.valueOf(total)));
    }

    @Override
    public void dataLoadError(String error) {

    }


    @OnClick({R.id.tv_carName, R.id.ll_safe, R.id.ll_need_free})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_carName:
                startActivity(new Intent(view.getContext(), BrandsChooseActivity.class));
                break;
            case R.id.ll_safe:
                // Before getCarDetailData has run, insuranceModel is null and Gson serializes it as
                // "null".
                startActivity(new Intent(view.getContext() , SafeActivity.class).putExtra("price" , price).putExtra("insurance" , new Gson().toJson(insuranceModel)));
                break;
            // Passes the current price, exhaust, seats and both charges so BasicFreeActivity
            // starts from this screen's state.
            case R.id.ll_need_free:
                startActivity(new Intent(view.getContext() , BasicFreeActivity.class)
                        .putExtra("price", price)
                        .putExtra("exhaust", exhaust)
                        .putExtra("seatNums", seatNums)
                        .putExtra("chehcuan" , chehcuan)
                        .putExtra("jiaotong" , jiaotong)
                );
                break;
        }
    }



}
