/*
 * Shows a paged list of owner score comments for one vehicle, with a row of filter tags above it.
 * setupView reads the token, vehicle id and style id from the launching intent and asks
 * ScoreListPresenter for the tags and for page one of comments. The presenter answers through
 * getTagListData, which builds one chip per tag, and comment_listData, which appends one inflated
 * row per comment and advances mCurrentPage. Tapping a chip clears the rows and restarts from page
 * one with that tag as the filter. Lifting a finger after dragging the scroll view to the bottom
 * requests the next page.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.ScoreCommentModel;
import com.melvovo.wcjs.model.TagsModel;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.vehicle.presenter.ScoreListPresenter;
import com.melvovo.wcjs.view.vehicle.view.GlideCircleTransform;
import com.melvovo.wcjs.view.vehicle.view.IScoreListView;
import com.melvovo.wcjs.widget.RatingBarView;
import com.melvovo.wcjs.widget.ZjxFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ScoreListActivity extends BaseLoadingActivity implements IScoreListView {

    private ScoreListPresenter mPresenter;
    /**
     * Next page to request; it starts at 1 and only moves forward when a response actually adds
     * rows.
     */
    private int mCurrentPage = 1;
    /**
     * Counts ACTION_MOVE events in the current gesture, so a plain tap without dragging never
     * triggers a page load.
     */
    private int index = 0;
    /**
     * type and sort are passed unchanged with every comment request; nothing in this class
     * reassigns them.
     */
    private String type = "1";
    private String sort = "2";
    /**
     * Active tag filter; empty strings mean no tag has been chosen yet.
     */
    private String tagName = "";
    private String tagValue = "";
    private String id = "";
    private String token;
    private String styleId="";
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R.id.fl_price)
    ZjxFlowLayout fl_price;
    /**
     * Tag entries shown as chips, with a synthetic "all" entry at index 0 ahead of the server's
     * tags.
     */
    private List<TagsModel.TagsListBean> tagsListBeanList=new ArrayList<>();
    @Override
    public void setupView() {
        setTitle("评分列表");
        // getStringExtra returns null for an absent extra, so a missing extra replaces the
        // empty-string defaults with null.
        token=getIntent().getStringExtra("token");
        id=getIntent().getStringExtra("id");
        styleId=getIntent().getStringExtra("styleId");
        mPresenter = new ScoreListPresenter(this, this);
        mPresenter.vehicleSelectTagsData(id);
        // The same nine-argument request is used for the first load, for paging and for tag
        // changes; only tagName, tagValue and mCurrentPage vary.
        mPresenter.comment_listData("5", type, token, sort, tagName, tagValue, id,styleId, String.valueOf(mCurrentPage));
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    index++;
                }
                // A gesture counts as a scroll only if at least one move was seen; the counter is
                // reset so the next gesture starts from zero.
                if (event.getAction() == MotionEvent.ACTION_UP&&index>0) {
                    index = 0;
                    ScrollView scrollView = (ScrollView) v; // 只需要滑到底部才进行
                    int scrollY = v.getScrollY();
                    int height = v.getHeight();// 控件的高度
                    int scrollViewMeasuredHeight = scrollView.getChildAt(0).getMeasuredHeight();
                    // The bottom is reached when the content height fits within the scroll offset
                    // plus the visible height. For example, content 2000 px, view 800 px and
                    // scrollY 1200 gives 2000 <= 2000, so the next page loads.
                    if (scrollViewMeasuredHeight <= scrollY + height) {
                        mPresenter.comment_listData("5", type, token, sort, tagName, tagValue, id,styleId, String.valueOf(mCurrentPage));
                    }
                }
                // Returning false leaves the event unconsumed so the ScrollView still scrolls
                // normally.
                return false;
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scorelist;
    }

    @Override
    public void dataLoadError(String message) {
        setLoadingStatus(false, message);
    }


    @Override
    public void getTagListData(TagsModel tagsModel) {
        tagsListBeanList.clear();
        // The leading "all" entry sets only desc; its name and value are never assigned here, so
        // selecting it sends whatever defaults TagsListBean carries.
        TagsModel.TagsListBean tagsListBean2 = new TagsModel.TagsListBean();
        tagsListBean2.desc="全部";
        tagsListBeanList.add(tagsListBean2);
        tagsListBeanList.addAll(tagsModel.tags_list);
       for(int i=0;i<tagsListBeanList.size();i++){
           int height2 = DensityUtils.dp2px(this , 28);
           ViewGroup.MarginLayoutParams lp2 = new
                   ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height2);
           lp2.setMargins(DensityUtils.dp2px(this , 6), 0, DensityUtils.dp2px(this , 6), 0);
           final TextView tv = new TextView(this);
           tv.setPadding(DensityUtils.dp2px(this , 10), 0, DensityUtils.dp2px(this , 10), 0);
           // Chip 0 starts highlighted, which matches the empty initial filter.
           if(i==0){
               tv.setBackgroundColor(getResources().getColor(R.color.car_price));
               tv.setTextColor(Color.WHITE);
           }else{
               tv.setTextColor(Color.BLACK);
               tv.setBackgroundResource(R.drawable.border_gray);
           }
           tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
           tv.setTag(tagsListBeanList.get(i));
           final TagsModel.TagsListBean tagsListBean=tagsListBeanList.get(i);
           tv.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Changing the filter throws away the loaded rows and restarts paging, so
                   // results from different tags are never mixed.
                   ll_comment.removeAllViews();
                   mCurrentPage=1;
                   // Every child is cast to TextView. That holds only while this method is the
                   // sole source of views added to fl_price.
                   for(int i=0;i<fl_price.getChildCount();i++){
                       TextView childAt = (TextView) fl_price.getChildAt(i);
                       childAt.setBackgroundResource(R.drawable.border_gray);
                       childAt.setTextColor(Color.BLACK);
                   }
                   tv.setBackgroundColor(getResources().getColor(R.color.car_price));
                   tv.setTextColor(Color.WHITE);
                   tagName = tagsListBean.name;
                   tagValue =String.valueOf(tagsListBean.value);
                   mPresenter.comment_listData("5", type, token, sort, tagName, tagValue, id,styleId, String.valueOf(mCurrentPage));
               }
           });
           tv.setText(tagsListBeanList.get(i).desc);
           tv.setGravity(Gravity.CENTER_VERTICAL);
           tv.setLines(1);
           fl_price.addView(tv, lp2);
       }
    }

    @Override
    public void comment_listData(final ScoreCommentModel commentList) {
        // A null or empty page adds nothing and leaves mCurrentPage unchanged, so the next scroll
        // to the bottom asks for the same page again.
        if(commentList!=null&&commentList.comment_list!=null&&commentList.comment_list.size()>0){
            for (final ScoreCommentModel.CommentListBean comment_list : commentList.comment_list) {
                View item_layout = View.inflate(this, R.layout.item_carowner, null);
                LinearLayout ll_content = (LinearLayout) item_layout.findViewById(R.id.ll_content);
                ImageView iv_head = (ImageView) item_layout.findViewById(R.id.iv_head);
                TextView tv_name = (TextView) item_layout.findViewById(R.id.tv_name);
                TextView tv_car = (TextView) item_layout.findViewById(R.id.tv_car);
                final TextView tv_like = (TextView) item_layout.findViewById(R.id.tv_like);
                RatingBarView custom_ratingbar = (RatingBarView) item_layout.findViewById(R.id.custom_ratingbar);
                TextView tv_score = (TextView) item_layout.findViewById(R.id.tv_score);
                TextView tv_car_name = (TextView) item_layout.findViewById(R.id.tv_car_name);
                TextView tv_car_price = (TextView) item_layout.findViewById(R.id.tv_car_price);
                TextView tv_oil = (TextView) item_layout.findViewById(R.id.tv_oil);
                TextView tv_address = (TextView) item_layout.findViewById(R.id.tv_address);
                TextView tv_agree = (TextView) item_layout.findViewById(R.id.tv_agree);
                TextView tv_disagree = (TextView) item_layout.findViewById(R.id.tv_disagree);
                ImageView iv_one = (ImageView) item_layout.findViewById(R.id.iv_one);
                ImageView iv_two = (ImageView) item_layout.findViewById(R.id.iv_two);
                ImageView iv_three = (ImageView) item_layout.findViewById(R.id.iv_three);
                ImageView iv_four = (ImageView) item_layout.findViewById(R.id.iv_four);
                TextView tv_comment = (TextView) item_layout.findViewById(R.id.tv_comment);
                LinearLayout ll_carown_header = (LinearLayout) item_layout.findViewById(R.id.ll_carown_header);
                ll_carown_header.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The header opens the commenter's profile, passing the user id and this
                        // comment's id.
                        startActivity(new Intent(v.getContext(),PersonalActivity.class).putExtra("uid",comment_list.uid).putExtra("tid",comment_list.id).putExtra("type","long"));
                    }
                });
                Glide.with(this).load(comment_list.avatar).centerCrop().transform(new GlideCircleTransform(this)).into(iv_head);
                tv_name.setText(comment_list.username);
                tv_car.setText(comment_list.style_name);
                tv_like.setText(comment_list.likenum);
                // The score is read as out of 10 and mapped to five stars, then truncated. For
                // example, "8.6" gives 8.6 / 10 * 5 = 4.3, shown as 4 stars.
                custom_ratingbar.setStar((int) (Float.parseFloat(comment_list.count_score) / 10 * 5), false);
                tv_score.setText(comment_list.count_score);
                tv_car_name.setText(comment_list.style_name);
                tv_car_price.setText(comment_list.bought_price + "万");
                tv_oil.setText(comment_list.oil_wear + "L/100km");
                tv_address.setText(comment_list.bought_place);
                tv_comment.setText(comment_list.last_replies.total);

                tv_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Drawable drawable = getResources().getDrawable(R.drawable.like_blue);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tv_like.setCompoundDrawables(drawable, null, null, null);
                        tv_like.setTextColor(Color.parseColor("#1296db"));
                        // The displayed count is the original likenum plus one, computed locally
                        // before the presenter call returns. Repeated taps keep showing the same
                        // value rather than counting up.
                        tv_like.setText(String.valueOf(Integer.valueOf(comment_list.likenum) + 1));
                        mPresenter.vechicleLike(1, comment_list.id);
                    }
                });

                ll_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(v.getContext(),CarOwnComDetailActivity.class).putExtra("id",comment_list.id));
                    }
                });

                ll_comment.addView(item_layout);
            }

            // Incremented once per non-empty page, after all its rows are appended.
            mCurrentPage++;
        }

    }



    @Override
    public void vechicleLike(int vechicleLike) {
        // Called by the presenter once a like succeeds; the row was already updated when the tap
        // happened.
        showToastShort("点赞成功");
    }
}
