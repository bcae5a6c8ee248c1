/*
 * Lists orders in one fragment per segment and refreshes them when an order notification arrives.
 * setupContent inflates the layout and binds views before initViews, because initViews reads the
 * radio buttons and the group. onNotifyReceived relies on the fragments list that initViews
 * builds.
 */
package com.melvovo.wcjs.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.background.NotifyManager;
import com.melvovo.wcjs.background.NotifyType;
import com.melvovo.wcjs.entity.NotifyEntity;
import com.melvovo.wcjs.view.adapter.FragmentChooserAdapter;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.fragments.OrderListFragment;
import com.melvovo.wcjs.view.misc.SegmentedRadioGroup;

import java.util.ArrayList;
import java.util.List;

public class OrdersActivity extends BaseActivity {

    @Bind(R.id.rg_btn_choice1)
    RadioButton rgBtnChoice1;
    @Bind(R.id.rg_btn_choice2)
    RadioButton rgBtnChoice2;
    @Bind(R.id.rg_chooser)
    SegmentedRadioGroup rgChooser;
    @Bind(R.id.layout_order_choice)
    View layoutChooser;

    private List<BaseFragment> fragments;

    @Override
    public void setupContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ui_order);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        setTitle("购车订单");
        rgBtnChoice1.setText("购车订单");
        rgBtnChoice2.setText("活动订单");
        fragments = new ArrayList<>();
        // Builds one OrderListFragment per child of the group, indexed by position; with two radio
        // buttons this gives fragments for indices 0 and 1.
        for (int i = 0; i < rgChooser.getChildCount(); i++)
            fragments.add(OrderListFragment.newInstance(i));
        new FragmentChooserAdapter(this, fragments,
                R.id.layout_order_content, rgChooser)
                .setOnChoiceListener(new OrdersChoiceListener(this));
        // The chooser layout is hidden once the adapter has been set up.
        layoutChooser.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_btn_back})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                closeActivity();
                break;
        }
    }

    @Override
    public void onNotifyReceived(NotifyEntity entity, NotifyType type) {
        // Only order notifications are handled; other types return without clearing their
        // notification.
        if (type != NotifyType.TYPE_ORDER)
            return;
        // Only the first fragment is refreshed, and only while it is active, but the notification
        // is cleared by id either way.
        OrderListFragment fragment = (OrderListFragment) fragments.get(0);
        if (fragment != null && fragment.isActive()) {
            fragment.refresh();
        }
        NotifyManager.getInstance().clearNotify(entity.id);
    }

}
