/*
 * Shows the user's own threads and replies as two fragments switched by a segmented radio group.
 * setupView makes the chooser visible, labels its two buttons, and passes the fragment list, the
 * layout_content container and the group to FragmentRadioAdapter, which switches fragments when
 * the checked button changes. The action bar is hidden, so a custom back icon handled by
 * onBtnClick closes the screen.
 */
package com.melvovo.wcjs.view.me;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.adapter.FragmentRadioAdapter;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.me.fragment.MyRepliesFragment;
import com.melvovo.wcjs.view.me.fragment.MyThreadFragment;
import com.melvovo.wcjs.widget.SegmentedRadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的帖子和回复
 */
public class MyThreadsActivity extends BaseActivity {

    @BindView(R.id.rg_chooser)
    SegmentedRadioGroup rgChooser;
    @BindView(R.id.rg_btn_choice1)
    RadioButton rbThreads;
    @BindView(R.id.rg_btn_choice2)
    RadioButton rbReplies;
    @BindView(R.id.layout_order_choice)
    View layoutChooser;

    private List<BaseFragment> mFragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_radio_tab;
    }

    @Override
    protected boolean hasActionBar() {
        return false;
    }

    @Override
    public void setupView() {
        layoutChooser.setVisibility(View.VISIBLE);
        rbThreads.setText(R.string.text_my_thread);
        rbReplies.setText(R.string.text_my_replies);
        // List order decides which fragment each index selects: threads at 0 and replies at 1, and
        // each fragment is given its own index in newInstance.
        mFragments = new ArrayList<>();
        mFragments.add(MyThreadFragment.newInstance(0));
        mFragments.add(MyRepliesFragment.newInstance(1));
        FragmentRadioAdapter rgsAdapter = new FragmentRadioAdapter(this,
                mFragments, R.id.layout_content, rgChooser);
        // The extra listener does nothing, so all switching is left to the adapter.
        rgsAdapter.setOnRgsExtraCheckedChangedListener(new FragmentRadioAdapter.OnRgsExtraCheckedChangedListener() {
            @Override
            public void OnRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId, int index) {
            }
        });
    }

    /**
     * Only the back icon is bound here; tapping it closes the screen through backFinish.
     */
    @OnClick(R.id.iv_btn_back)
    public void onBtnClick(View view) {
        int rsid = view.getId();
        if (rsid == R.id.iv_btn_back) {
            backFinish();
        }
    }

}
