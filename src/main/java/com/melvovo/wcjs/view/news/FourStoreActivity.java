/*
 * Shows one dealer's store page. setupView reads the dealer_id extra, puts an auto-turning banner
 * into ll_ad and asks FourStorePresenter for the dealer info, two topic lists, the article list
 * and the sales list. The presenter answers through the FourView callbacks, and each callback
 * fills its own section: the header and distance, the banner or the hot-car rows depending on the
 * topic type, the article rows, and up to three salesperson slots. Every activity launched from
 * here receives the dealer id as an extra. dealerInfoBean is shared state: the call and enquiry
 * buttons do nothing until getDealerInfoBean has stored it.
 */
package com.melvovo.wcjs.view.news;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.AdsDataBean;
import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.DealerTopicItem;
import com.melvovo.wcjs.model.FourArticlesBean;
import com.melvovo.wcjs.model.SaleListData;
import com.melvovo.wcjs.utils.Distance;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.news.presenter.FourStorePresenter;
import com.melvovo.wcjs.view.news.view.FourView;
import com.melvovo.wcjs.view.vehicle.ActDetailActivity;
import com.melvovo.wcjs.view.vehicle.CompanyReduceActivity;
import com.melvovo.wcjs.view.vehicle.DiscountNewsActivity;
import com.melvovo.wcjs.view.vehicle.StoreDynamaicActivity;
import com.melvovo.wcjs.view.vehicle.StoreSellsCarActivity;
import com.melvovo.wcjs.view.vehicle.view.GlideCircleTransform;
import com.melvovo.wcjs.widget.AdsFourStoreView;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FourStoreActivity extends BaseActivity implements FourView {
    /**
     * Built with this activity as its view. setupView then calls onCreate and attachView before
     * sending any request.
     */
    private FourStorePresenter mPresenter = new FourStorePresenter(this);
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_sells_flag)
    TextView tv_sells_flag;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.iv_delaer_img)
    ImageView iv_delaer_img;
    @BindView(R.id.ll_hot)
    LinearLayout ll_hot;
    @BindView(R.id.ll_youhui)
    LinearLayout ll_youhui;
    @BindView(R.id.ll_ad)
    LinearLayout ll_ad;

    @BindView(R.id.ll_hot_tab)
    LinearLayout ll_hot_tab;
    @BindView(R.id.ll_youhui_tab)
    LinearLayout ll_youhui_tab;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.tv_total)
    TextView tv_total;


    @BindView(R.id.ll_article_tab)
    LinearLayout ll_article_tab;
    @BindView(R.id.tv_youhui_tab)
    TextView tv_youhui_tab;

    @BindView(R.id.iv_sales_one)
    ImageView iv_sales_one;
    @BindView(R.id.tv_name_one)
    TextView tv_name_one;
    @BindView(R.id.tv_enquire_one)
    TextView tv_enquire_one;

    @BindView(R.id.iv_sales_two)
    ImageView iv_sales_two;
    @BindView(R.id.tv_name_two)
    TextView tv_name_two;
    @BindView(R.id.tv_enquire_two)
    TextView tv_enquire_two;

    @BindView(R.id.iv_sales_three)
    ImageView iv_sales_three;
    @BindView(R.id.tv_name_three)
    TextView tv_name_three;
    @BindView(R.id.tv_enquire_three)
    TextView tv_enquire_three;

    @BindView(R.id.ll_three)
    LinearLayout ll_three;
    @BindView(R.id.ll_two)
    LinearLayout ll_two;
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    /**
     * Banner that shows the type "1" topics. It is created in setupView, so a getDealerTopic
     * callback that arrives before setupView would find it null.
     */
    private AdsFourStoreView adsFourStoreView;
    /**
     * Banner items built from type "1" topics. The click listener looks up entries by banner
     * position, so this list must match what was passed to setData. Items are added but never
     * removed.
     */
    private List<AdsDataBean> adsDataBeanList = new ArrayList<>();
    /**
     * Read from the launching intent and forwarded unchanged to each request and each launched
     * activity. It is null if the extra is absent.
     */
    private String dealer_id;
    /**
     * Null until getDealerInfoBean runs. Click handlers test it before reading the phone number or
     * the company name.
     */
    private DealerInfoBean dealerInfoBean;
    /**
     * Gathers every salesperson received. The slot bindings in getSalesData read the response list
     * directly, not this one.
     */
    private List<SaleListData.DataBean> sales = new ArrayList<>();

    @Override
    public void setupView() {
        setTitle("4S店主页");
        // The presenter is started and attached before the requests below are sent.
        mPresenter.onCreate();
        mPresenter.attachView(this);

        adsFourStoreView = new AdsFourStoreView(this);
        // Pages advance every 4000 ms.
        adsFourStoreView.getBanner().startTurning(4000);
        adsFourStoreView.getBanner().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                adsFourStoreView.setTitle(position);
                // The position is zero-based, so the counter adds one: page 0 shows "1".
                tv_position.setText((position + 1) + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The banner is placed into ll_ad now and receives its items later through setData in
        // getDealerTopic.
        ll_ad.addView(adsFourStoreView.getBannerView());
        dealer_id = getIntent().getStringExtra("dealer_id");
        mPresenter.getDealerInfo(dealer_id);//获取商家信息
        mPresenter.getDealerTopic(dealer_id, "1", "1", "3");//优惠版块
        mPresenter.getDealerTopic(dealer_id, "2", "1", "3");//热门车系
        mPresenter.getFourArticle(dealer_id, "1", "3");//最新优惠
        // The enquiry handlers in getSalesData do not assume getDealerInfo answered first. They
        // check dealerInfoBean when clicked.
        mPresenter.saleList(dealer_id);
    }

    @Override
    public void onError(String error) {

    }

    /**
     * One handler serves five views, and the binding class wires them. Every case except iv_call
     * opens a dealer sub-page and passes dealer_id.
     */
    @OnClick({R.id.iv_call, R.id.ll_inreduce, R.id.ll_discount, R.id.ll_store_sell, R.id.ll_dynamic})
    public void onBtnCLick(View view) {
        switch (view.getId()) {
            case R.id.iv_call:
                // Until the dealer info arrives, the call button does nothing.
                if (this.dealerInfoBean != null) {
                    showDialog(this.dealerInfoBean.getData().getSell_phone());
                }
                break;
            case R.id.ll_inreduce:
                startActivity(new Intent(view.getContext(), CompanyReduceActivity.class).putExtra("dealer_id", dealer_id));
                break;
            case R.id.ll_discount:
                startActivity(new Intent(view.getContext(), DiscountNewsActivity.class).putExtra("dealer_id", dealer_id));
                break;
            case R.id.ll_store_sell:
                startActivity(new Intent(view.getContext(), StoreSellsCarActivity.class).putExtra("dealer_id", dealer_id));
                break;
            case R.id.ll_dynamic:
                startActivity(new Intent(view.getContext(), StoreDynamaicActivity.class).putExtra("dealer_id", dealer_id));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_four_store;
    }

    @Override
    public void getDealerInfoBean(DealerInfoBean dealerInfoBean) {
        this.dealerInfoBean = dealerInfoBean;
        tv_company_name.setText(dealerInfoBean.getData().getCompany());
        tv_address.setText(dealerInfoBean.getData().getAddress());
        tv_sells_flag.setText(dealerInfoBean.getData().getBusiness_area());
        Glide.with(this).load(dealerInfoBean.getData().getDealer_image()).into(iv_delaer_img);
        // The VIP badge shows only when is_signed is exactly "1". Any other value hides it.
        iv_vip.setVisibility(dealerInfoBean.getData().getIs_signed().equals("1")? View.VISIBLE:View.GONE);
        // Dividing by 1000.0 and labelling the result km treats the distance as metres, so 2500
        // becomes 2.5. The user position comes first and the dealer's coordinates second, each
        // given as longitude and then latitude. A missing or non-numeric coordinate leaves the
        // distance label as it is.
        try {
        Double distance = Distance.getDistance(AppContext.longitude, AppContext.latitude, Double.parseDouble(dealerInfoBean.getData().getMap_lon_baidu()), Double.parseDouble(dealerInfoBean.getData().getMap_lat_baidu())) / 1000.0;
        // Building the BigDecimal from the double's string form keeps its short decimal text. For
        // example, 0.1 prints as "0.1" rather than the long binary expansion that new
        // BigDecimal(double) would give. No rounding is applied, so 2.345678 shows all of its
        // digits.
        BigDecimal bigDecimal = new BigDecimal(distance + "");
        tv_distance.setText("距离" + bigDecimal + "km");
        } catch (NumberFormatException | NullPointerException e) {
            // No usable coordinates.
        }
    }

    @Override
    public void getDealerTopic(DealerTopicItem item, String type) {
        LogUtil.e("热门车数据2 " + item.getData().getTopic_list().size());
        if (type.equals("1")) {
            // tv_total shows the topic count next to the page counter in tv_position.
            tv_total.setText(item.getData().getTopic_list().size() + "");
            tv_youhui_tab.setText(item.getData().getTopic_detail().getDescription());
            // An empty list hides the section, but execution carries on, so setData is still
            // called with the current list.
            if (item.getData().getTopic_list().size() <= 0) {
                ll_youhui_tab.setVisibility(View.GONE);
            }
            // Each topic becomes an AdsDataBean. The item name goes into writer and the tag goes
            // into tag, which the banner click sends as "info".
            for (DealerTopicItem.DataBean.TopicListBean topic_detailBean : item.getData().getTopic_list()) {
                AdsDataBean adsDataBean = new AdsDataBean();
                adsDataBean.setId(topic_detailBean.getItem_id());
                adsDataBean.setImg(topic_detailBean.getItem_thumb());
                adsDataBean.setWriter(topic_detailBean.getItem_name());
                adsDataBean.setTag(topic_detailBean.getItem_tag());
                adsDataBean.setType(topic_detailBean.getItem_type());
                adsDataBeanList.add(adsDataBean);
            }
            // adsDataBeanList is never cleared, so a second type "1" response adds to the earlier
            // items and the whole list is passed again.
            adsFourStoreView.setData(adsDataBeanList, new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (adsDataBeanList.get(position).getType().equals("dealer_article")) {
                        startActivity(new Intent(FourStoreActivity.this, ActDetailActivity.class)
                                .putExtra("dealer_id", dealer_id)
                                .putExtra("style_id", adsDataBeanList.get(position).getId())
                                .putExtra("info", adsDataBeanList.get(position).getTag()));
                    } else {
                        startActivity(new Intent(FourStoreActivity.this, ActDetailActivity.class)
                                .putExtra("dealer_id", dealer_id)
                                .putExtra("style_id", adsDataBeanList.get(position).getId())
                                .putExtra("info", adsDataBeanList.get(position).getTag()));
                    }
                }
            });
        } else if (type.equals("2")) {
            if (item.getData().getTopic_list().size() <= 0) {
                ll_hot_tab.setVisibility(View.GONE);
            }
            // For each topic, one item_act_car row is inflated and added to ll_hot in list order.
            // Rows from earlier calls stay.
            for (DealerTopicItem.DataBean.TopicListBean dataBean : item.getData().getTopic_list()) {
                TextView tv_price, tv_orgin_price, tv_title, tv_cut;
                ImageView iv_img;
                View view = View.inflate(this, R.layout.item_act_car, null);
                iv_img = view.findViewById(R.id.iv_img);
                tv_title = view.findViewById(R.id.tv_title);
                tv_cut = view.findViewById(R.id.tv_cut);
                tv_price = view.findViewById(R.id.tv_price);
                tv_orgin_price = view.findViewById(R.id.tv_orgin_price);
                LinearLayout ll_content_hot = view.findViewById(R.id.ll_content_hot);
                // dataBean is a fresh loop variable on each pass, so each listener keeps its own
                // topic's id and discount text.
                ll_content_hot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(view.getContext(), ActDetailActivity.class)
                                .putExtra("dealer_id", dealer_id)
                                .putExtra("style_id", dataBean.getItem_id())
                                .putExtra("info", dataBean.getDiscount_info()));
                    }
                });
                Glide.with(this).load(dataBean.getItem_thumb()).into(iv_img);
                tv_title.setText(dataBean.getItem_name());
                // When the discount text is null or empty, tv_cut keeps the text from its layout.
                if (dataBean.getDiscount_info() != null && !TextUtils.isEmpty(dataBean.getDiscount_info())) {
                    tv_cut.setText(dataBean.getDiscount_info());
                }
                // The final price gets a ￥ prefix and a 万 suffix, so 12.5 shows as "￥12.5万". The
                // original price is shown as received.
                tv_price.setText("￥" + dataBean.getFinal_price() + "万");
                tv_orgin_price.setText("指导价" + dataBean.getOriginal_price());

                ll_hot.addView(view);
            }

        }
    }

    @Override
    public void getFourAticle(FourArticlesBean bean) {
        LogUtil.e("最新优惠数据2 " + bean.getData().size());
        if (bean.getData().size() <= 0) {
            ll_article_tab.setVisibility(View.GONE);
        }
        for (FourArticlesBean.DataBean dataBean : bean.getData()) {
            TextView tv_price, tv_orgin_price, tv_title;
            ImageView iv_img;
            View view = View.inflate(this, R.layout.item_youhui, null);
            iv_img = view.findViewById(R.id.iv_img);
            tv_title = view.findViewById(R.id.tv_title);
            LinearLayout ll_conetnt = view.findViewById(R.id.ll_conetnt);
            ll_conetnt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a row opens DealerArticleActivity with that row's article id.
                    startActivity(new Intent(view.getContext(), DealerArticleActivity.class)
                            .putExtra("article_id", dataBean.getItem_id())
                            .putExtra("dealer_id", dealer_id));
                }
            });
            tv_price = view.findViewById(R.id.tv_price);
            tv_orgin_price = view.findViewById(R.id.tv_orgin_price);
            Glide.with(this)
                    .load(dataBean.getItem_thumb())
                    .into(iv_img);
            tv_title.setText(dataBean.getItem_title());
            // tv_price shows the article date and tv_orgin_price shows the hit count, so 15 shows
            // as "15人查看".
            tv_price.setText(dataBean.getItem_date());
            tv_orgin_price.setText(dataBean.getPost_hits() + "人查看");
            ll_youhui.addView(view);
        }
    }

    @Override
    public void getSalesData(SaleListData data) {
        LogUtil.e(" 销售人员数据 " + data.getData().size());
        sales.addAll(data.getData());

        // The three checks cascade so that with n entries only the slots above n are hidden. With
        // 2 entries, only the third check fires and hides ll_three. With 0 entries, all three
        // slots are hidden.
        if (data.getData().size() <= 0) {
            ll_one.setVisibility(View.GONE);
            ll_two.setVisibility(View.GONE);
            ll_three.setVisibility(View.GONE);
        }
        if (data.getData().size() <= 1) {
            ll_two.setVisibility(View.GONE);
            ll_three.setVisibility(View.GONE);
        }

        if (data.getData().size() <= 2) {
            ll_three.setVisibility(View.GONE);
        }
        for (int i = 0; i < data.getData().size(); i++) {
            // Declared final so that the listener for this slot keeps this entry.
            final SaleListData.DataBean dataBean = data.getData().get(i);
            if (i == 0) {
                Glide.with(this).load(dataBean.getAvatar()).bitmapTransform(new GlideCircleTransform(this)).into(iv_sales_one);
                tv_name_one.setText(dataBean.getName());
                tv_enquire_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // dealerInfoBean is read when the button is clicked, not when the listener
                        // is created. A click works once the dealer info has arrived, even if the
                        // sales list loaded first.
                        if (dealerInfoBean == null) {
                            return;
                        }
                        // The salesperson goes to StoreDialogActivity as Gson JSON under salesStr,
                        // and the dealer id goes under delaerId.
                        startActivity(new Intent(view.getContext(), StoreDialogActivity.class)
                                .putExtra("storeName", dealerInfoBean.getData().getCompany())
                                .putExtra("salesStr", new Gson().toJson(dataBean))
                                .putExtra("delaerId", dealer_id));
                    }
                });
            }
            if (i == 1) {
                Glide.with(this).load(dataBean.getAvatar()).bitmapTransform(new GlideCircleTransform(this)).into(iv_sales_two);
                tv_name_two.setText(dataBean.getName());
                tv_enquire_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dealerInfoBean == null) {
                            return;
                        }
                        startActivity(new Intent(view.getContext(), StoreDialogActivity.class)
                                .putExtra("storeName", dealerInfoBean.getData().getCompany())
                                .putExtra("salesStr", new Gson().toJson(dataBean))
                                .putExtra("delaerId", dealer_id));
                    }
                });
            }
            if (i == 2) {
                Glide.with(this).load(dataBean.getAvatar()).bitmapTransform(new GlideCircleTransform(this)).into(iv_sales_three);
                tv_name_three.setText(dataBean.getName());
                tv_enquire_three.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dealerInfoBean == null) {
                            return;
                        }
                        startActivity(new Intent(view.getContext(), StoreDialogActivity.class)
                                .putExtra("storeName", dealerInfoBean.getData().getCompany())
                                .putExtra("salesStr", new Gson().toJson(dataBean))
                                .putExtra("delaerId", dealer_id));
                    }
                });
            }

        }
    }
}
