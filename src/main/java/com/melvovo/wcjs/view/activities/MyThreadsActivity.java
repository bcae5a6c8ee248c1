/*
 * Shows the user's own threads and replies as two tabs on the shared radio-tab layout. setupTabs
 * reveals the order chooser, relabels the two buttons, and gives FragmentChooserAdapter a threads
 * fragment at index 0 and a replies fragment at index 1. A post-success callback refreshes the
 * threads tab.
 */
package com.melvovo.wcjs.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.util.Logger;
import com.melvovo.wcjs.view.adapter.FragmentChooserAdapter;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.fragments.MyRepliesFragment;
import com.melvovo.wcjs.view.fragments.MyThreadsFragment;
import com.melvovo.wcjs.view.misc.SegmentedRadioGroup;

import java.util.ArrayList;
import java.util.List;

public class MyThreadsActivity extends BaseActivity {

    @Bind(R.id.rg_chooser)
    SegmentedRadioGroup rgChooser;
    @Bind(R.id.rg_btn_choice1)
    RadioButton rbThreads;
    @Bind(R.id.rg_btn_choice2)
    RadioButton rbReplies;
    @Bind(R.id.layout_order_choice)
    View layoutChooser;
    private List<BaseFragment> fragments;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ui_radio_tab);
        ButterKnife.bind(this);
        initHeader();
        setupTabs();
    }

    private void setupTabs() {
        // MyMessageActivity uses the same layout and leaves this chooser untouched. This screen
        // makes it visible.
        layoutChooser.setVisibility(View.VISIBLE);
        rbThreads.setText(R.string.text_my_thread);
        rbReplies.setText(R.string.text_my_replies);
        // The list order matches the radio button order, so index 0 is threads and index 1 is
        // replies. onPostSuccess depends on index 0.
        fragments = new ArrayList<>();
        fragments.add(MyThreadsFragment.newInstance(0));
        fragments.add(MyRepliesFragment.newInstance(1));
        FragmentChooserAdapter chooserAdapter = new FragmentChooserAdapter(this, fragments,
                R.id.layout_content, rgChooser);
        // 切换监听
        chooserAdapter.setOnTabChangeListener(new ThreadsTabChangeListener(this));
    }

    @OnClick(R.id.iv_btn_back)
    public void onBtnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_btn_back:
                onBackClick();
                break;
            default:
                break;

        }
    }

    @Override
    public void onPostSuccess(int tid) {
        Logger.log("帖子列表", "发帖成功通知");
        // Casts index 0 to MyThreadsFragment. refresh runs only when that fragment is non-null and
        // its g() returns true.
        MyThreadsFragment threadsFragment = (MyThreadsFragment) fragments
                .get(0);
        if (threadsFragment != null && threadsFragment.g()) {
            // 刷新帖子列表
            threadsFragment.refresh();
        }
    }


}
