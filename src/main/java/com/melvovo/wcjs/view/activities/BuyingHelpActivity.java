/*
 * Shows a help menu whose four entries lead to detail pages. Each of three entries fills a
 * NewsEntity with a fixed source address and title key, then opens HelpDetailsActivity with a
 * localized title and that entity as extras. The contact entry instead opens AboutWcjsActivity.
 */
package com.melvovo.wcjs.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.entity.NewsEntity;
import com.melvovo.wcjs.view.base.BaseActivity;

public class BuyingHelpActivity extends BaseActivity {
    @Bind(R.id.tv_help_about)
    TextView tvHelpAbout;

    @Bind(R.id.tv_help_process)
    TextView tvHelpProcess;

    @Bind(R.id.tv_help_common)
    TextView tvHelpCommon;

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ui_help);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_help_about, R.id.tv_help_process, R.id.tv_help_common, R.id.tv_help_contact})
    public void onBtnClick(View view) {
        // A fresh entity per click, with news_type 1 for every help page; the contact branch never
        // uses it.
        NewsEntity news = new NewsEntity();
        news.news_type = 1;
        switch (view.getId()) {
            case R.id.tv_help_about:
                news.sourceUrl = "http://m.autoinfo.example/trade/trade/help_about";
                news.post_title = "about";
                // Extras are passed as key and value pairs: the title string under
                // "Key_help_title" and the entity under "Key_NewsEntity".
                ActivityNavigator.startActivity(this, HelpDetailsActivity.class, "Key_help_title",
                        getResources().getString(R.string.title_about_js), "Key_NewsEntity", news);
                break;
            case R.id.tv_help_process:
                news.sourceUrl = "http://m.autoinfo.example/trade/trade/help_buy";
                news.post_title = "buy_service";
                ActivityNavigator.startActivity(this, HelpDetailsActivity.class, "Key_help_title",
                        getResources().getString(R.string.title_service_process), "Key_NewsEntity", news);
                break;
            case R.id.tv_help_common:
                news.sourceUrl = "http://m.autoinfo.example/trade/trade/help_faq";
                news.post_title = "faq";
                ActivityNavigator.startActivity(this, HelpDetailsActivity.class, "Key_help_title",
                        getResources().getString(R.string.title_help_common), "Key_NewsEntity", news);
                break;
            // Contact opens AboutWcjsActivity with no extras.
            case R.id.tv_help_contact: ActivityNavigator.startActivity(this, AboutWcjsActivity.class); break;
            default: break;
        }
    }
}
