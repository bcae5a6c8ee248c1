/*
 * Shows one dealer's promotional articles in a list topped by a dealer info header, for the
 * dealer_id passed in the intent. setupView inflates the header, wires the adapter and presenter,
 * then fires two independent requests. The dealer details fill the header's text views, and the
 * article result becomes the adapter's data. Tapping an article opens DealerArticleActivity with
 * the article's item id and the dealer id.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.DealerTopicItem;
import com.melvovo.wcjs.model.FourArticlesBean;
import com.melvovo.wcjs.model.SaleListData;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.news.DealerArticleActivity;
import com.melvovo.wcjs.view.news.presenter.FourStorePresenter;
import com.melvovo.wcjs.view.news.view.FourView;
import com.melvovo.wcjs.view.vehicle.adapter.DiscountNewsAdapter;
import com.melvovo.wcjs.view.news.adapter.BaseRecyclerViewAdapter;
import com.melvovo.wcjs.widget.recyclerview.SimpleDividerItemDecoration;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class DiscountNewsActivity extends BaseActivity implements FourView {
    @BindView(R.id.ry_discount)
    SuperRecyclerView ry_discount;
    /**
     * These header views are looked up by hand because they belong to a separately inflated
     * layout, not to the activity's own layout.
     */
    View headerView;
    LinearLayout ll_brands_layout;
    TextView tv_company_name, tv_sells_flag, tv_address;
    private DiscountNewsAdapter discountNewsAdapter;
    private FourStorePresenter mPresenter = new FourStorePresenter(this);
    private String dealer_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discount_news;
    }

    @Override
    public void setupView() {
        setTitle("优惠资讯");
        mPresenter.onCreate();
        mPresenter.attachView(this);
        headerView = View.inflate(this, R.layout.header_discount_news, null);
        ll_brands_layout = (LinearLayout) headerView.findViewById(R.id.ll_brands_layout);
        // The brand row in the header is always hidden on this screen.
        ll_brands_layout.setVisibility(View.GONE);
        tv_company_name = (TextView) headerView.findViewById(R.id.tv_company_name);
        tv_sells_flag = (TextView) headerView.findViewById(R.id.tv_sells_flag);
        tv_address = (TextView) headerView.findViewById(R.id.tv_address);
        // A missing extra leaves dealer_id null, and that null is what both requests and article
        // taps receive.
        dealer_id = getIntent().getStringExtra("dealer_id");
        discountNewsAdapter = new DiscountNewsAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        ry_discount.setLayoutManager(manager);
        ry_discount.addItemDecoration(new SimpleDividerItemDecoration(this));
        discountNewsAdapter.addHeader(headerView);
        ry_discount.setAdapter(discountNewsAdapter);
        // Both requests are sent together. Their results may arrive in either order because each
        // fills a different part of the screen.
        mPresenter.getDealerInfo(dealer_id);
        mPresenter.getFourArticle(dealer_id, "1", "10");
        discountNewsAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                // Passes the tapped article's item id together with this screen's dealer_id.
                startActivity(new Intent(view.getContext(), DealerArticleActivity.class)
                        .putExtra("article_id", discountNewsAdapter.getItem(position).getItem_id())
                        .putExtra("dealer_id", dealer_id));
            }
        });
    }

    @Override
    public void getDealerInfoBean(DealerInfoBean dealerInfoBean) {
        // All three header texts come from the same data object. The brand row stays hidden.
        tv_company_name.setText(dealerInfoBean.getData().getCompany());
        tv_address.setText(dealerInfoBean.getData().getAddress());
        tv_sells_flag.setText(dealerInfoBean.getData().getBusiness_area());

    }

    @Override
    public void getFourAticle(FourArticlesBean fourArticlesBean) {
        discountNewsAdapter.setData(fourArticlesBean.getData());
    }

    @Override
    public void getSalesData(SaleListData salesData) {

    }

    @Override
    public void getDealerTopic(DealerTopicItem dealerTopicItem, String isSuccess) {

    }

    /**
     * Errors are not shown on this screen.
     */
    @Override
    public void onError(String msg) {

    }
}
