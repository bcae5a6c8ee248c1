/*
 * Shows the user's messages as tabs. setupTabs makes one MessageListFragment per radio button in
 * rgChooser, and FragmentChooserAdapter swaps them into layout_content as the selection changes.
 * Each incoming notification is passed to the first tab; the notification is then cancelled and
 * the count refreshed.
 */
package com.melvovo.wcjs.view.activities;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.background.NotifyManager;
import com.melvovo.wcjs.background.NotifyType;
import com.melvovo.wcjs.entity.NotifyEntity;
import com.melvovo.wcjs.view.adapter.FragmentChooserAdapter;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.fragments.MessageListFragment;
import com.melvovo.wcjs.view.misc.SegmentedRadioGroup;

import java.util.ArrayList;
import java.util.List;

public class MyMessageActivity extends BaseActivity {

    @Bind(R.id.rg_chooser)
    SegmentedRadioGroup rgChooser;

    private List<BaseFragment> fragments;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ui_radio_tab);
        ButterKnife.bind(this);
        setupTabs();
    }

    private void setupTabs() {
        fragments = new ArrayList<>();
        // The tab count follows the radio group's children, and each fragment gets its index i.
        // Three buttons, for example, give fragments 0, 1 and 2.
        for (int i = 0; i < rgChooser.getChildCount(); i++) {
            fragments.add(MessageListFragment.newInstance(i));
        }
        FragmentChooserAdapter chooserAdapter = new FragmentChooserAdapter(this, fragments,
                R.id.layout_content, rgChooser);
        // 切换监听
        chooserAdapter.setOnTabChangeListener(new TabChangeListener(this));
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
    public void onNotify(NotifyEntity entity, NotifyType type) {
        ((MessageListFragment) fragments.get(0)).onNotifyReceived();
        // Every notification reaches the fragment at index 0, whatever its type. Then the
        // notification with entity.id is cancelled and AppContext refreshes its count.
        NotifyManager.getInstance().cancel(entity.id);
        AppContext.refreshNotifyCount();
    }
}
