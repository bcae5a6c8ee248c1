/*
 * Provides the same loading overlay as the activity version, but for fragments, bound only through
 * ButterKnife annotations and with no popup. refreshRequestData shows the progress state, and
 * setLoadingStatus hides the overlay on success or shows text, an optional icon and an optional
 * button otherwise. The result text retries through refreshRequestData, and the button calls
 * extraStatusClicked.
 */
package com.melvovo.wcjs.view.base;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.wcjs.R;

public abstract class BaseLoadingFragment extends BaseFragment {
    /**
     * Null before binding and after unbind; the null checks below then make the status methods do
     * nothing.
     */
    @BindView(R.id.view_loading)
    RelativeLayout mLoadingLayout;

    @BindView(R.id.layout_loading_progress)
    protected LinearLayout mLoadingProgress;
    @BindView(R.id.tv_loading_result)
    protected TextView mTvBtnStatus;
    @BindView(R.id.iv_loading_result)
    protected ImageView mIvStatus;
    @BindView(R.id.btn_loading_result)
    protected Button mBtnStatus;

    @OnClick(R.id.tv_loading_result)
    public void statusTxtBtnClicked() {
        // An override of refreshRequestData must call super to keep the progress reset that a
        // retry performs.
        refreshRequestData();
    }

    @OnClick(R.id.btn_loading_result)
    public void statusBtnClicked() {
        extraStatusClicked();
    }

    /**
     * Empty unless a subclass overrides it, so the button has no effect by default.
     */
    public void extraStatusClicked() {

    }

    public void refreshRequestData() {

        if (mLoadingLayout == null) {
            return;
        }
        mLoadingLayout.setVisibility(View.VISIBLE);
        mLoadingProgress.setVisibility(View.VISIBLE);
        mTvBtnStatus.setVisibility(View.GONE);
        mIvStatus.setVisibility(View.GONE);
        mBtnStatus.setVisibility(View.GONE);
    }

    public void setLoadingStatus(boolean isSucceed, String statusTxt) {
        setLoadingStatus(isSucceed, statusTxt, -1, null);
    }

    public void setLoadingStatus(boolean isSucceed, String statusTxt, String btnTitle) {
        setLoadingStatus(isSucceed, statusTxt, -1, btnTitle);
    }

    public void setLoadingStatus(boolean isSucceed, String statusTxt, int iconId, String btnTitle) {
        if (mLoadingLayout == null) return;
        if (isSucceed) {
            // 加载成功
            if (mLoadingLayout.getVisibility() == View.GONE) return;     // 此页面请求成功, 不重绘数据
            mLoadingLayout.setVisibility(View.GONE);

        } else {
            // 加载失败或其他状态(错误码)
            mLoadingLayout.setVisibility(View.VISIBLE);
            mLoadingProgress.setVisibility(View.GONE);
            // -1 means no icon; any other value is used as a drawable resource id.
            if (iconId == -1) {
                mIvStatus.setVisibility(View.GONE);
            } else {
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(iconId);
            }

            // The button is shown only when a title is given, e.g. setLoadingStatus(false,
            // "Empty", "Reload").
            mBtnStatus.setVisibility(btnTitle == null ? View.GONE : View.VISIBLE);
            mBtnStatus.setText(btnTitle);

            mTvBtnStatus.setVisibility(View.VISIBLE);
            mTvBtnStatus.setText(statusTxt);
        }
    }
}
