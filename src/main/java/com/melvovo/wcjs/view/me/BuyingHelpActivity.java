/*
 * Help screen whose four text rows each open another page. onBtnClick builds a NewsDetailModel
 * with news_type 1 on every tap. Three rows give it a URL, made from the host URL plus a help
 * suffix, and a post_title, then open HelpDetailsActivity with a title string and the model under
 * Key_help_title and Key_NewsEntity. The contact row opens AboutWcjsActivity with no extras.
 * setupView has no work; taps arrive through the OnClick binding.
 */
package com.melvovo.wcjs.view.me;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.net.HttpConstants;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.BaseActivity;

/**
 * 购车服务流程
 */
public class BuyingHelpActivity extends BaseActivity {
    @BindView(R.id.tv_help_process)
    TextView tvHelpProcess;
    @BindView(R.id.tv_help_about)
    TextView tvHelpAbout;
    @BindView(R.id.tv_help_common)
    TextView tvHelpCommon;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_help;
    }

    @Override
    public void setupView() {

    }

    /**
     * tv_help_contact has no field but is still wired here, so the layout must contain all four
     * ids for the binding to succeed.
     */
    @OnClick({ R.id.tv_help_process, R.id.tv_help_about, R.id.tv_help_contact, R.id.tv_help_common, })
    public void onBtnClick(View view) {
        NewsDetailModel model = new NewsDetailModel();
        // Set once before the switch, so each help page gets news_type 1.
        model.news_type = 1;
        switch (view.getId()) {
            case R.id.tv_help_process:
                // getHostUrl receives a base address, and the help suffix appended to its result
                // selects the page; post_title names the page, here buy_service.
                model.sourceUrl = HttpConstants.getHostUrl("https://api.tradeapp.example") + HttpConstants.SUFFIX_URL_HELP_PROGRESS;
                model.post_title = "buy_service";
                CommonUtil.startNewActivity(this, HelpDetailsActivity.class,
                        "Key_help_title", getResources().getString(R.string.title_service_process),
                        "Key_NewsEntity", model);
                break;
            case R.id.tv_help_about:
                model.sourceUrl = HttpConstants.getHostUrl("https://api.tradeapp.example") + HttpConstants.SUFFIX_URL_HELP_ABOUT;
                model.post_title = "about";
                CommonUtil.startNewActivity(this, HelpDetailsActivity.class,
                        "Key_help_title", getResources().getString(R.string.title_about_js),
                        "Key_NewsEntity", model);
                break;
            case R.id.tv_help_common:
                model.sourceUrl = HttpConstants.getHostUrl("https://api.tradeapp.example") + HttpConstants.SUFFIX_URL_HELP_FAQ;
                model.post_title = "faq";
                CommonUtil.startNewActivity(this, HelpDetailsActivity.class,
                        "Key_help_title", getResources().getString(R.string.title_help_common),
                        "Key_NewsEntity", model);
                break;
            case R.id.tv_help_contact:
                // Only the activity class is passed, so AboutWcjsActivity gets no extras.
                CommonUtil.startNewActivity(this, AboutWcjsActivity.class);
                break;
        }
    }
}
