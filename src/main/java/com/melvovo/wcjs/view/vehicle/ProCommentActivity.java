/*
 * Lists expert comments for a car model, grouped by year and loaded in pages. setupView asks
 * VehicleStylesYearPresenter for the model's years; stylesYearData then builds one tab per year
 * and loads the first year at once. Tapping a tab moves the indicator, clears the list and reloads
 * page 1 for that year, while lifting a finger at the bottom of the scroll view asks for the next
 * page. proListData appends one row per comment and advances currenPage only for a non-empty page.
 * isLoadingPage is set before each request and cleared on any reply or error.
 */
package com.melvovo.wcjs.view.vehicle;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.ProModel;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.view.vehicle.presenter.VehicleStylesYearPresenter;
import com.melvovo.wcjs.view.vehicle.view.GlideCircleTransform;
import com.melvovo.wcjs.view.vehicle.view.IProCommentView;
import com.melvovo.wcjs.widget.RatingBarView;

import java.util.List;

public class ProCommentActivity extends BaseLoadingActivity implements IProCommentView{
    @BindView(R.id.sl_tab)
    HorizontalScrollView sl_tab;
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
    @BindView(R.id.tab_view)
    View tab_view;
    @BindView(R.id.ll_sell_car)
    LinearLayout ll_sell_car;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    private String modelId = "";
    /**
     * Page size, sent as a string with every comment request.
     */
    private String pageSize = "5";
    /**
     * Last target x of the tab indicator, used as the start of the next animation.
     */
    private int startX;
    private String currenYear;
    /**
     * Next page to request; it is reset to 1 when a tab is chosen.
     */
    private int currenPage = 1;
    private VehicleStylesYearPresenter mPresenter;
    /**
     * Counts ACTION_MOVE events in the current touch, so a plain tap does not trigger paging.
     */
    private int index=0;
    /**
     * True while a requested page is still awaiting its response.
     */
    private boolean isLoadingPage = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pro;
    }

    @Override
    public void setupView() {
        setTitle("专家点评");

        modelId = getIntent().getStringExtra("modelId");
        mPresenter = new VehicleStylesYearPresenter(this, this);
        mPresenter.stylesYearRequest(modelId);

        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction()==MotionEvent.ACTION_MOVE){
                    index++;
                }
                // The bottom test runs only when the finger lifts after some movement. With a
                // 2000-pixel child, an 800-pixel view and scrollY 1200, 2000 <= 2000 holds, and
                // the next page is requested unless one is already pending.
                if (event.getAction() == MotionEvent.ACTION_UP&&index>0) {
                    index=0;
                    ScrollView cv = (ScrollView) v;
                    View view = cv.getChildAt(0);
                    if (view.getMeasuredHeight() <= cv.getScrollY() + cv.getHeight() && !isLoadingPage) {
                        //已经到底部了
                        isLoadingPage = true;
                        mPresenter.getYearsStyleProData(modelId, pageSize, "pro", getSharePreference().getToken(),
                                String.valueOf(currenPage), currenYear);
                    }
                }
                // Returning false leaves the event to the ScrollView, so normal scrolling still
                // works.
                return false;
            }
        });
    }

    @Override
    public void stylesYearData(List<String> yearList) {
        initTab(yearList);
    }

    @Override
    public void dataLoadError(String msg) {
        // Clearing the flag lets a later scroll to the bottom send the request again.
        isLoadingPage = false;
        setLoadingStatus(false, msg);
    }

    @Override
    public void proListData(ProModel data) {
        isLoadingPage = false;
        initYearCar(data.getComment_list());
        // An empty page leaves currenPage unchanged, so the next bottom scroll asks for the same
        // page.
        if (data.getComment_list().size()>0){

            currenPage++;
        }

    }

    public void initTab(List<String> yearList) {
        ll_tab.removeAllViews();
        // Equals each tab's width, so tab n moves the indicator to n * 50dp; the third tab
        // (position 2) moves it to 100dp in pixels.
        final int offset = DensityUtils.dp2px(this, 50);

        for (int i = 0; i < yearList.size(); i++) {
            int width = DensityUtils.dp2px(this, 50);
            int height = DensityUtils.dp2px(this, 45);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(width, height);
            TextView textView = new TextView(this);
            textView.setTextColor(Color.parseColor("#000000"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setText(yearList.get(i));
            textView.setGravity(Gravity.CENTER);
            textView.setLines(1);
            textView.setTag(i);
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击滚动条
                    int position = (int) v.getTag();
                    int stopX = position * offset;
                    ObjectAnimator objectAnimator =
                            ObjectAnimator.ofFloat(tab_view, "translationX", startX, stopX);
                    objectAnimator.setDuration(200);
                    objectAnimator.start();
                    startX = stopX;
                    currenYear = yearList.get(finalI);
                    // Choosing a tab restarts at page 1 and empties the list before the new
                    // request, which is sent even if another is still pending.
                    currenPage = 1;
                    ll_sell_car.removeAllViews();
                    isLoadingPage = true;
                    mPresenter.getYearsStyleProData(modelId, pageSize, "pro", getSharePreference().getToken(),
                            String.valueOf(currenPage), yearList.get(finalI));
                }
            });
            ll_tab.addView(textView, layoutParams);
            // Only the first pass of the loop loads data, using the first year and the current
            // value of currenPage.
            if (i == 0 && yearList.size() > 0) {
                currenYear = yearList.get(0);
                isLoadingPage = true;
                mPresenter.getYearsStyleProData(modelId, pageSize, "pro", getSharePreference().getToken(),
                        String.valueOf(currenPage), yearList.get(0));
            }
        }

    }

    private void initYearCar(List<ProModel.CommentListBean> list) {
        for (int i = 0; i < list.size(); i++) {
            final ProModel.CommentListBean item = list.get(i);
            // Each comment inflates a fresh item_expert row with no parent and appends it to
            // ll_sell_car, so successive pages accumulate.
            View view = LayoutInflater.from(this).inflate(R.layout.item_expert, null);
            ImageView iv_head = view.findViewById(R.id.iv_head);
            TextView tv_name = view.findViewById(R.id.tv_name);
            TextView tv_pro_flag = view.findViewById(R.id.tv_pro_flag);
            TextView tv_date = view.findViewById(R.id.tv_date);
            TextView tv_comment = view.findViewById(R.id.tv_comment);
            TextView tv_like = view.findViewById(R.id.tv_like);
            TextView tv_score = view.findViewById(R.id.tv_score);
            TextView tv_style_name = view.findViewById(R.id.tv_style_name);
            TextView tv_content = view.findViewById(R.id.tv_content);
            RatingBarView custom_ratingbar = view.findViewById(R.id.custom_ratingbar);
            tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isLogin = getSharePreference().isLogin();
                    // Opening a comment's details needs a login; signed-out users are sent to
                    // LoginActivity instead.
                    if (isLogin) {
                        startActivity(new Intent(v.getContext(), CommentDetailActivity.class)
                                .putExtra("id",item.getId()));
                    } else {
                        CommonUtil.startNewActivity(v.getContext(), LoginActivity.class);
                    }
                }
            });
            tv_pro_flag.setTextColor(getResources().getColor(R.color.color_car_price));
            Glide.with(this).load(item.getAvatar()).
                    transform(new GlideCircleTransform(this)).into(iv_head);
            tv_name.setText(item.getUsername());
            tv_date.setText(item.getCreate_time());
            tv_comment.setText("评论 " + item.getLast_replies().getTotal());
            tv_like.setText("点赞 " + item.getLikenum());
            tv_score.setText(item.getCount_score());
            tv_style_name.setText(item.getStyle_name());
            tv_content.setText(item.getShort_comment());
            // The star count is count_score divided by 10 and truncated, so "85" gives 8 stars; a
            // score that is not a number throws NumberFormatException.
            custom_ratingbar.setStar((int) (Float.parseFloat(item.getCount_score()) / 10), false);
            ll_sell_car.addView(view);
        }
    }

}
