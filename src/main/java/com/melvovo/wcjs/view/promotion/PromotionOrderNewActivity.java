/*
 * Shows one promotion's vehicle, lets the user choose a configuration and color, and fills an
 * order from the choices. initView binds the views, reads the activity id from the intent and
 * requests the promotion details; onReload repeats that request. bindActivityInfo fills the views
 * from activityInfo and hides a picker whose list is empty. The two pickers open a list dialog
 * built from activityInfo. The order button runs submitOrder, which checks login and the account's
 * phone number before copying the chosen values into an ActivityOrderEntity.
 */
package com.melvovo.wcjs.view.promotion;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.UsrEntity;
import com.melvovo.wcjs.net.HttpRequester;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.CircleUtil;
import com.melvovo.wcjs.util.ImageLoader;
import com.melvovo.wcjs.util.ToastUtil;
import com.melvovo.wcjs.view.activities.LoginActivity;
import com.melvovo.wcjs.view.activities.PersonalSettingActivity;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.promotion.entity.ActivityInfoEntity;
import com.melvovo.wcjs.view.promotion.entity.ActivityOrderEntity;

/**
 * 活动购车
 */
public class PromotionOrderNewActivity extends BaseActivity {

    @Bind(R.id.tv_vehicle_configuration)
    TextView tvConfig;
    @Bind(R.id.tv_vehicle_color)
    TextView tvColor;
    @Bind(R.id.tv_activity_brand_name)
    TextView tvVehicleName;
    @Bind(R.id.iv_activity_car_logo)
    ImageView ivActivityCarLogo;
    @Bind(R.id.btn_activity_order)
    Button btnActivityOrder;

    ActivityInfoEntity activityInfo;
    private ActivityOrderEntity order;
    private String activityId;

    @Override
    public void initView( Bundle savedInstanceState ) {
        setContentLayout( R.layout.activity_ui_promote_order, true );
        ButterKnife.bind( this );

        // May be null if the intent lacks the extra; it is passed unchanged to every request.
        activityId = getIntent().getStringExtra( "Key_Activity_id" );
        loadActivity();
        setupTitle();
    }

    private void setupTitle() {
        setTitle( "填写信息" );
    }

    @Override
    public void onReload() {
        super.onReload();

        loadActivity();
    }

    final void bindActivityInfo() {
        btnActivityOrder.setVisibility( View.VISIBLE );
        btnActivityOrder.setText( activityInfo.bottom_message );
        tvVehicleName.setText( activityInfo.detail.item_title );
        // A hidden picker is skipped by submitOrder, so a promotion with no styles or colors needs
        // no choice.
        if( activityInfo.styles == null || activityInfo.styles.isEmpty() ) {
            tvConfig.setVisibility( View.GONE );
        }
        if( activityInfo.colors == null || activityInfo.colors.isEmpty() ) {
            tvColor.setVisibility( View.GONE );
        }
        ImageLoader.displayImage( activityInfo.detail.item_thumb, ivActivityCarLogo, 3 );
    }

    public void loadActivity() {
        // The response is handled by ActivityInfoCallback, which holds this activity.
        HttpRequester.getActivityInfo( this, activityId, new ActivityInfoCallback( this ) );
    }

    @OnClick( { R.id.btn_activity_order, R.id.tv_vehicle_configuration, R.id.tv_vehicle_color } )
    public void onBtnClick( View view ) {
        switch( view.getId() ) {
            case R.id.btn_activity_order:
                submitOrder();
                break;
            case R.id.tv_vehicle_configuration:
                // The second argument selects the list: 0 for styles, 1 for colors.
                showOptionDialog( getString( R.string.text_btn_promotion_config ), 0 );
                break;
            case R.id.tv_vehicle_color:
                showOptionDialog( getString( R.string.text_btn_promotion_color ), 1 );
                break;
            default:
                break;
        }
    }

    /**
     * Labels of the dialog opened most recently, replaced on each showOptionDialog call.
     */
    String[] options;

    private void showOptionDialog( String title, int optionId ) {
        if( optionId == 0 ) {
            // Any optionId other than 0 is treated as the color list; if the conversion yields
            // null, no dialog is shown.
            options = CircleUtil.toStringArray( activityInfo.styles );
        } else {
            options = CircleUtil.toStringArray( activityInfo.colors );
        }
        if( options != null ) {
            AlertDialog.Builder builder = new AlertDialog.Builder( this );
            builder.setTitle( title );
            builder.setItems( options, new OptionItemClickListener( this, optionId ) );
            builder.create().show();
        }
    }

    /**
     * optionId picks the target view the same way as in showOptionDialog; which is not used here.
     */
    private void setOptionText( String text, int which, int optionId ) {
        if( optionId == 0 ) {
            tvConfig.setText( text );
        } else {
            tvColor.setText( text );
        }
    }

    private void submitOrder() {
        // Users who are not logged in are sent to the login screen and no order is built.
        if( !getUserManager().isLoggedIn() ) {
            ActivityNavigator.start( this, LoginActivity.class );
        } else {
            UsrEntity user = getUserManager().getUser();
            // Non-formal accounts need a mobile number as login name
            if( user.is_formal == 1 || user.user_login.matches( "^[1][34578][0-9]{9}$" ) ) {
                // With no bottom message nothing happens, so the button does nothing for such a
                // promotion.
                if( activityInfo.bottom_message != null ) {
                    order = new ActivityOrderEntity();
                    String config = tvConfig.getText().toString();
                    if( tvConfig.getVisibility() == View.VISIBLE ) {
                        // An empty visible picker shows a prompt and stops before any further
                        // fields are set.
                        if( TextUtils.isEmpty( config ) ) {
                            ToastUtil.show( PromotionOrderNewActivity.this, "请" + getString( R.string.text_btn_promotion_config ) );
                            return;
                        }
                        // The first style whose name equals the shown text supplies the id; if
                        // none matches, style_id is left unset.
                        for( ActivityInfoEntity.Style style : activityInfo.styles ) {
                            if( style.name.equals( config ) ) {
                                order.style_id = style.id;
                                break;
                            }
                        }
                    }
                    if( tvColor.getVisibility() == View.VISIBLE ) {
                        String color = tvColor.getText().toString();
                        if( TextUtils.isEmpty( color ) ) {
                            ToastUtil.show( PromotionOrderNewActivity.this, "请" + getString( R.string.text_btn_promotion_color ) );
                            return;
                        }
                        // Colors are stored by their displayed name, not by an id.
                        order.color_name = color;
                    }
                    // These come from activityInfo.detail, so they are set even when both pickers
                    // are hidden.
                    order.item_id = activityInfo.detail.item_id;
                    order.act_id = activityInfo.detail.act_id;
                    order.token = getUserManager().getToken();
                }
            } else {
                ActivityNavigator.start( this, PersonalSettingActivity.class );
                ToastUtil.show( PromotionOrderNewActivity.this, "您还没有绑定手机号" );
            }
        }
    }
}
