/*
 * Makes two requests through DealerArtilPresenter. The dealer's info comes back as a
 * DealerInfoBean and fills the name and address. The article comes back as raw JSON whose
 * "article" member becomes a NewsDetailModel for the title, the date and the WebView body. An
 * error from either request shows as a short toast.
 */
package com.melvovo.wcjs.view.news;

import android.webkit.WebView;
import android.widget.TextView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.news.presenter.DealerArtilPresenter;
import com.melvovo.wcjs.view.news.view.IDealerArticleView;

/**
 * An article a dealer published (extras "article_id" and "dealer_id"): its title, date and body,
 * under the dealer's name and address.
 */
public class DealerArticleActivity extends BaseActivity implements IDealerArticleView {

    private DealerArtilPresenter mPresenter = new DealerArtilPresenter(this);
    private TextView tv_title;
    private TextView tv_date;
    private TextView tv_company_name;
    private TextView tv_address;
    private WebView web_view;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dealer_article;
    }

    @Override
    public void setupView() {
        setTitle("优惠资讯");
        tv_title = findViewById(R.id.tv_title);
        tv_date = findViewById(R.id.tv_date);
        tv_company_name = findViewById(R.id.tv_company_name);
        tv_address = findViewById(R.id.tv_address);
        web_view = findViewById(R.id.web_view);
        String dealerId = getIntent().getStringExtra("dealer_id");
        // The presenter is started and given this view before either request is made.
        mPresenter.onCreate();
        mPresenter.attachView(this);
        mPresenter.getDealerInfo(dealerId);
        mPresenter.getArticleData(dealerId, getIntent().getStringExtra("article_id"));
    }

    @Override
    public void getDealerArticleDetail(String json) {
        // modelFrom reads the "article" member of the reply; when it gives null, the title, date
        // and body stay empty.
        NewsDetailModel article = new HttpResponseUtil(json).modelFrom(NewsDetailModel.class, "article");
        if (article != null) {
            tv_title.setText(article.post_title);
            tv_date.setText(article.post_date);
            // The body is loaded as HTML text, not fetched from a URL; with a null base URL,
            // relative links and images in it have nothing to resolve against.
            web_view.loadDataWithBaseURL(null, article.post_content, "text/html", "utf-8", null);
        }
    }

    @Override
    public void getDealerInfoBean(DealerInfoBean dealerInfoBean) {
        // getData() is read without a null check, so the reply must carry its data member.
        tv_company_name.setText(dealerInfoBean.getData().getCompany());
        tv_address.setText(dealerInfoBean.getData().getAddress());
    }

    @Override
    public void onError(String msg) {
        showToastShort(msg);
    }
}
