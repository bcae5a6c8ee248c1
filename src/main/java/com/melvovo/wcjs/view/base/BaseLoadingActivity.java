/*
 * Manages a loading overlay inside an activity's layout: a progress indicator while a request
 * runs, and a result panel with text, an optional icon and an optional button when it does not
 * succeed. The overlay views are bound by ButterKnife annotations, or by setupView looking them up
 * from the binding root when data binding is used. refreshRequestData shows the progress state,
 * and setLoadingStatus then either hides the overlay or fills the result panel. Tapping the result
 * text calls refreshRequestData again, and tapping the button calls extraStatusClicked. The
 * activity can also build a two-item popup whose taps report a type code to a registered
 * CommentSelectListener.
 */
package com.melvovo.wcjs.view.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.utils.ScreenUtils;

public abstract class BaseLoadingActivity extends BaseActivity {
    /**
     * Root of the overlay; the null checks in refreshRequestData and setLoadingStatus turn both
     * into no-ops while it is unbound or when the layout has no overlay.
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
    /**
     * Stays null until initPapWindow runs; every call replaces it with a new popup.
     */
    protected PopupWindow popupWindow;
    /**
     * While this is null, taps on the popup items are ignored.
     */
    private CommentSelectListener commentSelectListener;

    @Override
    public void setupView() {
        // With data binding the layout comes from the binding root, so the overlay views are
        // looked up and wired by hand. Here the button is routed to
        // statusBtnClicked.
        if (registerDataBinding()) {
            View view = getDataBinding().getRoot();
            mLoadingLayout = view.findViewById(R.id.view_loading);
            mLoadingProgress = view.findViewById(R.id.layout_loading_progress);
            mTvBtnStatus = view.findViewById(R.id.tv_loading_result);
            mIvStatus = view.findViewById(R.id.iv_loading_result);
            mBtnStatus = view.findViewById(R.id.btn_loading_result);
            mTvBtnStatus.setOnClickListener(this::statusTxtBtnClicked);
            mBtnStatus.setOnClickListener(this::statusBtnClicked);
        }
    }

    @OnClick(R.id.tv_loading_result)
    public void statusTxtBtnClicked(View view) {
        // Retrying first resets the overlay to its progress state; an override of
        // refreshRequestData that reissues a request keeps that reset only if it calls super.
        refreshRequestData();
    }

    @OnClick(R.id.btn_loading_result)
    public void statusBtnClicked(View view) {
        extraStatusClicked();
    }

    /**
     * Empty by default, so the result button does nothing unless a subclass overrides this.
     */
    public void extraStatusClicked() {

    }

    /**
     * Loading state: the overlay and progress are visible, and the text, icon and button are
     * hidden until setLoadingStatus reports a result.
     */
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
        // -1 means no icon and a null title means no button, so only the text shows on failure.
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
            // -1 is the no-icon value used by the shorter overloads; any other value is treated as
            // a drawable resource id, e.g. setLoadingStatus(false, "Timeout", R.drawable.x,
            // "Retry") shows text, icon and button.
            if (iconId == -1) {
                mIvStatus.setVisibility(View.GONE);
            } else {
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(iconId);
            }

            // A null btnTitle hides the button, but setText still runs with that null title.
            mBtnStatus.setVisibility(btnTitle == null ? View.GONE : View.VISIBLE);
            mBtnStatus.setText(btnTitle);

            mTvBtnStatus.setVisibility(View.VISIBLE);
            mTvBtnStatus.setText(statusTxt);
        }
    }

    //初始化底部栏里面的选项
    protected void initPapWindow(String[] items) {
        // Reads items[0] and items[1], so items needs at least two entries; a shorter array throws
        // ArrayIndexOutOfBoundsException before the popup content is set.
        popupWindow = new PopupWindow(this);
        int weight = ScreenUtils.getScreenWidth(this);
        int height = ScreenUtils.getScreenHeight(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(dw);
        //绑定布局

        View view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.bottom_category, null);
        TextView tv_all = view.findViewById(R.id.tv_car_empty);
        TextView tv_bad = view.findViewById(R.id.tv_car_half);
        tv_all.setText(items[0]);
        tv_bad.setText(items[1]);
        popupWindow.setContentView(view);
        // The listener is read when the tap happens, so setCommentSelectListener may be called
        // before or after this method.
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentSelectListener != null) {
                    // The first item reports "2" and the second reports "1".
                    commentSelectListener.commentType("2");
                }
            }
        });
        tv_bad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentSelectListener != null) {
                    commentSelectListener.commentType("1");
                }
            }
        });
    }

    public void setCommentSelectListener(CommentSelectListener commentSelectListener) {
        this.commentSelectListener = commentSelectListener;
    }

    /**
     * Receives the type code of the tapped popup item as a string: "2" for the first item and "1"
     * for the second.
     */
    public interface CommentSelectListener {
        void commentType(String typeID);
    }
}
