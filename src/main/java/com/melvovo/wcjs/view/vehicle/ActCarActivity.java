/*
 * Shows a list of discounted car offers for one topic, with an auto-rotating ad banner as the list
 * header. setupView builds the list and the banner, then asks PressPresenter for topic rows and
 * slides. The presenter answers through the IPressView callbacks: getToppicData fills the adapter
 * and getSlidesData fills the banner. Tapping a row opens ActDetailActivity with that row's
 * dealer, style and discount text. Banner turning is started in setupView and onResume and stopped
 * in onPause, so it rotates only while the screen is in front.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.AdsDataBean;
import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.model.ListPressBean;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.news.presenter.PressPresenter;
import com.melvovo.wcjs.view.news.view.IPressView;
import com.melvovo.wcjs.view.vehicle.adapter.ActCarAdapter;
import com.melvovo.wcjs.widget.AdsBannerView;
import com.melvovo.wcjs.view.news.adapter.BaseRecyclerViewAdapter;
import com.melvovo.wcjs.widget.recyclerview.SimpleDividerItemDecoration;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ActCarActivity extends BaseActivity implements IPressView {
    @BindView(R.id.ry_act)
    SuperRecyclerView ry_act;

    private ActCarAdapter adapter;
    private PressPresenter mPressPresenter;
    /**
     * Topic id from the launching intent, passed unchanged as the first argument of getTopicData.
     */
    private String tid = "" ;
    private AdsBannerView adBannerView;
    /**
     * Slides converted from AdsModel into the shape AdsBannerView takes; getSlidesData appends to
     * it and then hands it to the banner.
     */
    private List<AdsDataBean> adsDataBeanList = new ArrayList<>();
    private LinearLayout ll_ads;

    @Override
    public void setupView() {
        setTitle("活动车型");
        // The presenter is created, started and attached before the two requests at the end of
        // setupView, because their replies come back through this activity's IPressView callbacks.
        mPressPresenter = new PressPresenter(this);
        mPressPresenter.onCreate();
        mPressPresenter.attachView(this);

        tid = getIntent().getStringExtra("tid");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        ry_act.setLayoutManager(layoutManager);
        ry_act.addItemDecoration(new SimpleDividerItemDecoration(this));

        adapter = new ActCarAdapter();

        // Inflated with the list as parent but not attached (false), so the adapter places it as
        // the header; the banner view is then added into its ll_ads container.
        View headView = LayoutInflater.from(this).inflate(R.layout.header_act_view,ry_act,false);

        ll_ads = headView.findViewById(R.id.ll_ads);
        adBannerView = new AdsBannerView(this);
        // Auto-turns every 4000 ms; onResume restarts it with the same interval.
        adBannerView.getBanner().startTurning(4000);
        adBannerView.getBanner().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the banner's title text in step with the page now showing.
                adBannerView.setTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        ll_ads.addView(adBannerView.getBannerView());

        adapter.addHeader(headView);

        ry_act.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View v, int position) {
                // The row's dealer_id, item_id (sent as style_id) and discount_info become the
                // three extras ActDetailActivity reads in its setupView.
                ListPressBean.TopicListBean topicListBean = adapter.getItem(position);

                LogUtil.e(" dealer_id " + topicListBean.getDealer_id() + " style_id " +topicListBean.getItem_id());

                startActivity(new Intent(v.getContext(), ActDetailActivity.class)
                        .putExtra("dealer_id",topicListBean.getDealer_id())
                        .putExtra("style_id",topicListBean.getItem_id())
                        .putExtra("info",topicListBean.getDiscount_info()));
            }
        });

        LogUtil.e(" tid " + tid);

        // The arguments go to the presenter as they are; topic rows come back in getToppicData and
        // slides in getSlidesData.
        mPressPresenter.getTopicData(tid,"1","8");
        mPressPresenter.getAdsData("wx_dealer");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_act_car;
    }

    @Override
    public void getSelectData(ListPressBean pressBean) {

    }

    @Override
    public void getToppicData(ListPressBean pressBean) {
        // Hands the response's topic list to the adapter, from which row taps later read items by
        // position.
        adapter.setData(pressBean.getTopic_list());
    }

    @Override
    public void getSelectDetailData(ListPressBean pressBean) {

    }

    @Override
    public void getSlidesData(List<AdsModel> list) {
        // Each slide is mapped field by field: cid becomes a string id (cid 7 gives "7"),
        // slide_thumb the image and cat_name the writer text.
        for (AdsModel adsModel :list){
            AdsDataBean adsDataBean = new AdsDataBean();

            adsDataBean.setId(""+adsModel.cid);
            adsDataBean.setImg(adsModel.slide_thumb);
            adsDataBean.setWriter(adsModel.cat_name);

            adsDataBeanList.add(adsDataBean);
        }
        // The banner gets the whole list with a click listener that does nothing, so tapping a
        // slide has no effect.
        adBannerView.setData(adsDataBeanList, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the 4000 ms rotation that onPause stopped.
        adBannerView.getBanner().startTurning(4000);
    }

    @Override
    public void onPause() {
        super.onPause();
        adBannerView.getBanner().stopTurning();
    }
}
