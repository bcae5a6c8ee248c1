/*
 * Shared base for fragments. onAttach keeps the host as a BaseActivity and reads the section
 * number argument, onCreateView inflates and binds the layout once and reuses it when the view is
 * recreated, and onActivityCreated optionally starts setupData. Subclasses steer this through
 * hooks such as getLayoutId, registerDataBinding, registerEventBus, setupViewNeedRoot and
 * requestDataIfViewCreated. Waiting dialogs are delegated to the host activity, while a separate
 * ProgressDialog here dismisses itself after one minute. Resume and pause feed page analytics
 * unless Constants.isCloudTest is set, and each resume also calls onFragmentShow.
 */
package com.melvovo.wcjs.view.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.common.libs.widget.scrollablelayout.ScrollableHelper;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.utils.Constants;
import com.melvovo.wcjs.view.base.view.IBaseView;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment 的基类
 *
 */
public abstract class BaseFragment extends Fragment implements IBaseView, ScrollableHelper.ScrollableContainer{

    /**
     * Binding for the current view; released in onDestroyView and re-created in onCreateView when
     * the cached root is reused.
     */
    private Unbinder mUnBinder;

    /**
     * Argument key read in onAttach into mSectionNumber.
     */
    protected static final String ARG_SECTION_NUMBER = "section_number";

    /**
     * 页数ID
     */
    protected int mSectionNumber;

    /**
     * 页面名称
     */
    protected String mFragmentTitle;

    /**
     * 标识fragment当前状态是否可见 true表示可见，false表示不可见
     */
    protected boolean mIsFragmentVisible = true;
    /**
     * Kept across onDestroyView, so a returning fragment reuses the same views instead of
     * inflating again.
     */
    private View mRootView;
    /**
     * Set by casting the host in onAttach, so any host that is not a BaseActivity throws a
     * ClassCastException there.
     */
    protected BaseActivity mContext;

    /**
     * 获取当前Fragment的布局文件ID
     *
     * @return layout ID
     */
    protected abstract int getLayoutId();

    /**
     * 根据数据设置View
     */
    @Override
    public void setupData() {
        // Default only logs; it runs from onActivityCreated when requestDataIfViewCreated returns
        // true.
        LogUtil.e(getFragmentTag(), "setupData");
    }

    /**
     * 根据ROOTVIEW 设置UI
     */
    public void setupView(View rootView) {

    }

    /**
     * 不根据ROOTVIEW 设置UI
     */
    @Override
    public void setupView() {

    }

    public boolean registerDataBinding() {
        return false;
    }

    public boolean registerEventBus() {
        return false;
    }

    public boolean requestDataIfViewCreated() {
        return false;
    }

    /**
     * Chooses which setupView overload onCreateView calls on first inflation.
     */
    public boolean setupViewNeedRoot() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = (BaseActivity) context;

        Bundle args = getArguments();
        if (args != null) {
            // Without arguments mSectionNumber stays 0.
            mSectionNumber = getArguments().getInt(ARG_SECTION_NUMBER);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d(getFragmentTag(), "onCreate");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Only the first call inflates and runs setupView; later calls after onDestroyView reuse
        // mRootView and skip setupView.
        if(mRootView == null) {
            LogUtil.d(getFragmentTag(), "onCreateView, mRootView is null");
            if (registerDataBinding()) {
                dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
                mRootView = dataBinding.getRoot();
            } else {
                mRootView = inflater.inflate(getLayoutId(), container, false);
            }
            mUnBinder = ButterKnife.bind(this, mRootView);

            if (setupViewNeedRoot()) {
                setupView(mRootView);
            } else {
                setupView();
            }

        }

        // After onDestroyView cleared the binder, the reused root is bound again so the annotated
        // fields point at it.
        if (mUnBinder == null) {
            mUnBinder = ButterKnife.bind(this, mRootView);
        }

        // A reused root may still be attached to its earlier container; detaching it lets the
        // framework add it again without an already-has-parent error.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }

        // Unregistered in onDestroyView, so registration follows each view lifetime and repeats
        // when the view is recreated.
        if(registerEventBus()) {
            EventBus.getDefault().register(this);
        }
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.d(getFragmentTag(), "onActivityCreated");
        if(requestDataIfViewCreated()) {
            setupData();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil.d(getFragmentTag(), "onViewCreated");
    }


    public boolean isFragmentVisible() {
        return mIsFragmentVisible;
    }

    public BaseActivity getBaseActivity() {
        return mContext;
    }

    public AppContext getAppContext() {
        return AppContext.getAppContext();
    }

    /**
     * Delegates to the host, so it works only after onAttach has set mContext.
     */
    public SpDataUtils getSharePreference() {
        return mContext.getSharePreference();
    }

    public String getFragmentTag() {
        return getClass().getSimpleName();
    }

    /**
     * Ignores sectionNumber and returns the class name.
     */
    public String getFragmentTitle(int sectionNumber) {
        return getClass().getSimpleName();
    }

    public void setFragmentTitle(final String mFragmentTitle) {
        this.mFragmentTitle = mFragmentTitle;
    }

    public void showWaitingDialog(String message) {
        showWaitingDialog(message, true);
    }

    /**
     * The dialog lives on the host activity, so the fragment and its activity share one loading
     * dialog.
     */
    public void showWaitingDialog(String message, boolean cancelable) {
        mContext.showWaitingDialog(message, cancelable);
    }

    public void updateWaitingDialog(String message) {
        mContext.updateWaitingDialog(message);
    }

    public void hideWaitingDialog() {
        mContext.hideWaitingDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d(getFragmentTag(), "onResume");
        if (!Constants.isCloudTest) {
            MobclickAgent.onPageStart(this.getClass().getSimpleName());
        }

        // Runs on every resume, after the analytics page start.
        onFragmentShow();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.d(getFragmentTag(), "onPause");
        if (!Constants.isCloudTest) {
            MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.d(getFragmentTag(), "onDestroyView");

        if(mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }

        // Uses the same hook as onCreateView so each register has a matching unregister.
        if(registerEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d(getFragmentTag(), "onDestroy");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtil.d(getFragmentTag(), "onDetach");
    }

    /**
     * 设置fragment主体颜色跟随adapter
     *
     * @param isAlbumCoverMode
     */
    public void setFragmentTheme(boolean isAlbumCoverMode) {
        LogUtil.d(getFragmentTag(), "setFragmentTheme");
    }

    /**
     * 当前Fragment可见的时候回调
     */
    public void onFragmentShow() {
        LogUtil.i(getFragmentTag(), "onFragmentShow");
    }

    @Override
    public View getScrollableView() {
        // Null means no scrollable view is offered to ScrollableHelper; subclasses with scrolling
        // content override it.
        return null;
    }



    /**
     * Toast
     *
     * @param message
     */
    public void showToastShort(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    private ProgressDialog progressDialog;

    private Handler progressHandler;

    /**
     * A single instance, so removeCallbacks can cancel an earlier pending auto-dismiss.
     */
    private final Runnable dismissProgressRunnable = new Runnable() {
        @Override
        public void run() {
            dismissProgressDialog();
        }
    };

    /**
     * show progress dialog
     */
    public void showProgressDialog(Context context, String message) {
        // Built with the first call's context and reused afterwards with only the message changed.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.setMessage(message);     // 设置显示信息
        progressDialog.setCancelable(false);    // 设置是否可以通过点击Back键取消
        progressDialog.show();
        // 一分钟后自动清除dialog
        if (progressHandler == null) {
            progressHandler = new Handler();
        }
        // Restarts the timer: a second call within the minute cancels the first dismissal, so the
        // dialog closes 60000 ms after the latest show.
        progressHandler.removeCallbacks(dismissProgressRunnable);
        progressHandler.postDelayed(dismissProgressRunnable, 60000);
    }

    /**
     * 隐藏加载中界面
     *
     * @return true:当前存在ProgressDialog, false:当前不存在ProgressDialog
     */
    public Boolean dismissProgressDialog() {
        // Returns false when the dialog was never created or is already hidden; the dialog object
        // is kept for reuse.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            return true;
        } else {
            return false;
        }
    }

    private ViewDataBinding dataBinding;

    public ViewDataBinding getDataBinding() {
        return dataBinding;
    }

    public void autoPullToRefreshIfNeed() {

    }

}
