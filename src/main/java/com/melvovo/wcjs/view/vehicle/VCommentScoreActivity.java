/*
 * Shows a vehicle model's rating page: a header with the overall score, per-item scores compared
 * against averages and tag chips, and a list that switches between owner reviews (type 1) and
 * expert short comments (type 2). setupView reads the intent extras, sizes the sliding tab
 * indicator to half the screen, creates the presenter and requests the header and the first page
 * of owner reviews. The presenter answers through the ICommentScoreView callbacks, which inflate
 * rows and append them to ll_comment. Each click that changes the filter first clears ll_comment
 * and resets mCurrentPage to 1, then issues a new request using the shared type, sort, token and
 * id fields.
 */
package com.melvovo.wcjs.view.vehicle;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.BarData;
import com.melvovo.wcjs.model.CommentHeaderModel;
import com.melvovo.wcjs.model.CommentTab;
import com.melvovo.wcjs.model.CommentTabModel;
import com.melvovo.wcjs.model.ProCommentModel;
import com.melvovo.wcjs.model.ScoreCommentModel;
import com.melvovo.wcjs.model.ScoreStyleModel;
import com.melvovo.wcjs.model.TagsModel;
import com.melvovo.wcjs.utils.AnimationUtil;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.utils.ScreenUtils;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.view.vehicle.presenter.CommentScorePresenter;
import com.melvovo.wcjs.view.vehicle.view.GlideCircleTransform;
import com.melvovo.wcjs.view.vehicle.view.ICommentScoreView;
import com.melvovo.wcjs.widget.RatingBarView;
import com.melvovo.wcjs.widget.ZjxFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 车评分
 */

public class VCommentScoreActivity extends BaseLoadingActivity implements ICommentScoreView {
    @BindView(R.id.tab)
    View tab;
    @BindView(R.id.tv_car_comment)
    TextView tv_car_comment;
    @BindView(R.id.tv_hot_comment)
    TextView tv_hot_comment;
    @BindView(R.id.tv_short_comment)
    TextView tv_short_comment;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_car_name)
    TextView tv_car_name;
    @BindView(R.id.tv_cars_num)
    TextView tv_cars_num;
    @BindView(R.id.tv_rank)
    TextView tv_rank;
    @BindView(R.id.tv_range)
    TextView tv_range;
    @BindView(R.id.tv_comment_score)
    TextView tv_comment_score;
    @BindView(R.id.ll_score_style)
    LinearLayout ll_score_style;
    @BindView(R.id.ll_pk)
    LinearLayout ll_pk;
    @BindView(R.id.ll_tag_list)
    LinearLayout ll_tag_list;
    @BindView(R.id.fl_price)
    ZjxFlowLayout fl_price;
    @BindView(R.id.ll_public)
    LinearLayout ll_public;
    @BindView(R.id.ll_style_layout)
    LinearLayout ll_style_layout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.sl_tab)
    HorizontalScrollView sl_tab;
    /**
     * Half the screen width in pixels. It is both the indicator's width and the distance the
     * indicator moves per tab.
     */
    private int moveX;
    private String id;
    private String tagName;
    private String tagValue;
    private boolean isShort;
    private String token;
    /**
     * Set after the first getCommentTab call so the model name labels are written only once, while
     * the counts are refreshed on every call.
     */
    private boolean namesSet;
    /**
     * Labels passed to initPapWindow to build the dropdown shown under tv_hot_comment.
     */
    private String[] strings = {"车主口碑", "专家点评"};
    private CommentScorePresenter mPresenter;
    /**
     * Next page to request. It is reset to 1 whenever the list is cleared and is incremented by
     * the list callbacks after they append a page.
     */
    private int mCurrentPage = 1;
    /**
     * 1 selects owner reviews and 2 selects expert comments. It is sent as a string and decides
     * which presenter request a style pick triggers.
     */
    private int type = 1;
    /**
     * Sort value sent by the "all", style and tag reloads. The owner-tab click and the initial
     * load pass "1" directly instead.
     */
    private String sort = "2";
    private int index = 0;
    /**
     * Every tag label created by initTag, kept so that any tag click or "all" click can reset all
     * of them to black.
     */
    private List<TextView> tagTextViews = new ArrayList<>();
    /**
     * Id of the last style row tapped in scoreStyleData. It starts empty.
     */
    private String styleId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_score;
    }

    @Override
    public void setupView() {
        setTitle("车型评分");
        // Missing extras come back as null. isShort defaults to false when the extra is absent.
        tagName = getIntent().getStringExtra("tagName");
        tagValue = getIntent().getStringExtra("tagValue");
        id = getIntent().getStringExtra("modelId");
        token = getIntent().getStringExtra("token");
        isShort = getIntent().getBooleanExtra("isShort", false);
        // For example, a 1080 px wide screen gives 540, so each of the two tabs gets a 540 px
        // indicator.
        moveX = ScreenUtils.getScreenWidth(VCommentScoreActivity.this) / 2;
        LogUtil.e("  moveX " + moveX);
        // The cast requires the indicator's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tab.getLayoutParams();
        layoutParams.width = moveX;
        tab.setLayoutParams(layoutParams);
        mPresenter = new CommentScorePresenter(VCommentScoreActivity.this, this);
        // The initial load passes an empty token and sort "1" for page 1 of owner reviews (type
        // "1").
        mPresenter.comment_listData("5", "1", "", "1", id, String.valueOf(mCurrentPage));
        mPresenter.getCommentHeaderData("1", id); //获取评分标题相关内容
        // Highlights the owner tab so the colours match the list that was just requested.
        changeTabColor(true, false);
    }

    /**
     * Animates from the current translation rather than from 0, so a tap during a running move
     * continues from where the indicator is. With moveX 540, index 1 slides to 540 px and index 0
     * slides back to 0 over 500 ms.
     */
    private void moveAnimation(int tabIndex) {
        float startX = tab.getTranslationX();
        // tabIndex is 0 or 1, so the target is a whole multiple of the tab width.
        ObjectAnimator mover = ObjectAnimator.ofFloat(tab, "translationX", startX, tabIndex * moveX);
        mover.setDuration(500);
        mover.start();
    }

    /**
     * Single handler for the publish button, the two list tabs, the "all" tag, the hot-sort
     * dropdown and the style panel's open and close controls.
     */
    @OnClick({R.id.ll_public, R.id.tv_short_comment, R.id.tv_all, R.id.tv_car_comment, R.id.tv_hot_comment, R.id.ll_style_layout, R.id.tv_style})
    public void onBtnClick(final View v) {
        switch (v.getId()) {
            case R.id.ll_public: //发表车主口碑
                // Publishing needs a logged-in user; otherwise the login screen opens instead.
                if (getSharePreference().isLogin()) {
                    startActivity(new Intent(VCommentScoreActivity.this, PublicCarOwnCommActivity.class).putExtra("id", id));
                } else {
                    CommonUtil.startNewActivity(VCommentScoreActivity.this, LoginActivity.class);
                }
                break;
            case R.id.ll_style_layout:
                // Hides the style panel only if it is showing, so the slide-out animation does not
                // replay on a panel that is already gone.
                if (ll_style_layout.getVisibility() == View.VISIBLE) {
                    ll_style_layout.setAnimation(AnimationUtil.moveToViewBottom());
                    ll_style_layout.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_style:
                // The reverse of the case above: the slide-in animation runs only when the panel
                // is currently hidden.
                if (ll_style_layout.getVisibility() == View.GONE) {
                    ll_style_layout.setAnimation(AnimationUtil.moveToViewLocation());
                    ll_style_layout.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.tv_all://全部口碑
                // Clears every tag highlight before marking "all", so only one filter label is
                // coloured.
                for (TextView textView : tagTextViews) {
                    textView.setTextColor(Color.BLACK);
                }
                tv_all.setTextColor(getResources().getColor(R.color.car_price));
                // The list callbacks only append, so old rows must be removed and the page reset
                // before the reload.
                ll_comment.removeAllViews();
                mCurrentPage = 1;
                // Uses the current type and sort, but always calls the owner-review request,
                // whichever tab is active.
                mPresenter.comment_listData("5", String.valueOf(type), token, sort, id, String.valueOf(mCurrentPage));
                break;
            case R.id.tv_car_comment:
                // The tag strip applies to owner reviews, so it is shown only on this tab and
                // hidden on the expert tab.
                sl_tab.setVisibility(View.VISIBLE);
                moveAnimation(0);
                mCurrentPage = 1;
                ll_comment.removeAllViews();
                type = 1;
                changeTabColor(true, false);
                mPresenter.comment_listData("5", String.valueOf(type), token, "1", id, String.valueOf(mCurrentPage));
                break;
            case R.id.tv_short_comment:
                // Hides the tag strip, moves the indicator to the second half and reloads page 1
                // of expert comments with the "pro" argument.
                sl_tab.setVisibility(View.GONE);
                changeTabColor(false, true);
                moveAnimation(1);
                mCurrentPage = 1;
                ll_comment.removeAllViews();
                type = 2;
                mPresenter.getShortCommentData("5", "pro", token, "1", id, String.valueOf(mCurrentPage));
                break;
            case R.id.tv_hot_comment://热度
                // Builds the dropdown from strings and anchors it directly under the hot label.
                initPapWindow(strings);
                popupWindow.showAsDropDown(tv_hot_comment);
                break;
        }
    }

    /**
     * Forwards the tags to initTag, which appends. A second call adds another set of labels after
     * the first.
     */
    @Override
    public void getTagListData(TagsModel tagsModel) {
        initTag(tagsModel.tags_list);
    }

    /**
     * Appends one row per owner review and advances the page. It does nothing if the model or its
     * list is null.
     */
    @Override
    public void comment_listData(ScoreCommentModel scoreCommentModel) {
        if (scoreCommentModel != null && scoreCommentModel.comment_list != null) {
            // The count shown is the number of items in this response, and it overwrites the count
            // set by getCommentTab.
            tv_car_comment.setText("车主口碑(" + scoreCommentModel.comment_list.size() + ")");
            if (scoreCommentModel.comment_list != null && scoreCommentModel.comment_list.size() > 0) {
                for (final ScoreCommentModel.CommentListBean comment_list : scoreCommentModel.comment_list) {
                    // Each review gets its own inflated row. The item's views are looked up here
                    // and filled below.
                    View view_carowner = View.inflate(VCommentScoreActivity.this, R.layout.item_carowner, null);
                    ImageView iv_head = (ImageView) view_carowner.findViewById(R.id.iv_head);
                    TextView tv_name = (TextView) view_carowner.findViewById(R.id.tv_name);
                    TextView tv_car = (TextView) view_carowner.findViewById(R.id.tv_car);
                    final TextView tv_like = (TextView) view_carowner.findViewById(R.id.tv_like);
                    RatingBarView custom_ratingbar = (RatingBarView) view_carowner.findViewById(R.id.custom_ratingbar);
                    TextView tv_score = (TextView) view_carowner.findViewById(R.id.tv_score);
                    TextView tv_car_name = (TextView) view_carowner.findViewById(R.id.tv_car_name);
                    TextView tv_car_price = (TextView) view_carowner.findViewById(R.id.tv_car_price);
                    TextView tv_oil = (TextView) view_carowner.findViewById(R.id.tv_oil);
                    TextView tv_address = (TextView) view_carowner.findViewById(R.id.tv_address);
                    TextView tv_agree = (TextView) view_carowner.findViewById(R.id.tv_agree);
                    TextView tv_disagree = (TextView) view_carowner.findViewById(R.id.tv_disagree);
                    LinearLayout ll_thumbs = (LinearLayout) view_carowner.findViewById(R.id.ll_thumbs);
                    ImageView iv_one = (ImageView) view_carowner.findViewById(R.id.iv_one);
                    ImageView iv_two = (ImageView) view_carowner.findViewById(R.id.iv_two);
                    ImageView iv_three = (ImageView) view_carowner.findViewById(R.id.iv_three);
                    ImageView iv_four = (ImageView) view_carowner.findViewById(R.id.iv_four);
                    TextView tv_comment = (TextView) view_carowner.findViewById(R.id.tv_comment);
                    Glide.with(VCommentScoreActivity.this).load(comment_list.avatar).centerCrop().transform
                            (new GlideCircleTransform(VCommentScoreActivity.this)).into(iv_head);
                    List<String> images = comment_list.images;
                    // Only three thumbnail slots are used. The loop stops at whichever is smaller,
                    // the image count or 3, so a fourth image is never shown.
                    ImageView[] imageViews = {iv_one, iv_two, iv_three};
                    if (images != null && images.size() > 0) {
                        ll_thumbs.setVisibility(View.VISIBLE);
                        for (int i = 0; i < images.size() && i < 3; i++) {
                            final String image = images.get(i);
                            ImageView iv = imageViews[i];
                            iv.setVisibility(View.VISIBLE);
                            Glide.with(VCommentScoreActivity.this).load(image).into(iv);
                        }
                    }
                    tv_name.setText(comment_list.username);
                    tv_car.setText(comment_list.style_name);
                    tv_like.setText(comment_list.likenum);
                    // Maps a 0–10 score onto the five-star bar, truncating toward zero. For
                    // example, "8.6" becomes 4.3 and shows 4 stars. A non-numeric score makes
                    // parseFloat throw NumberFormatException.
                    float v = (Float.parseFloat(comment_list.count_score) / 10) * 5;
                    custom_ratingbar.setStar((int) v, false);
                    tv_score.setText(comment_list.count_score);
                    tv_car_name.setText(comment_list.style_name);
                    tv_car_price.setText(comment_list.bought_price + "万");
                    tv_oil.setText(comment_list.oil_wear + "L/100km");  //油耗
                    tv_address.setText(comment_list.bought_price);
                    ScoreCommentModel.CommentListBean.CommentBean comment = comment_list.comment;
                    if (comment != null) {
                        tv_agree.setText(comment.manyi);
                        tv_disagree.setText(comment.bu_manyi);
                    }
                    // Expects last_replies to be present on every review.
                    tv_comment.setText(comment_list.last_replies.total);
                    tv_like.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v1) {
                            // Logged-in users see the like immediately: a blue icon, blue text and
                            // likenum + 1, before the presenter's request completes. The count is
                            // computed from the original likenum, so repeated taps keep showing
                            // the same value while each tap sends another request.
                            if (getSharePreference().isLogin()) {
                                final Drawable drawable = getResources().getDrawable(R.drawable.like_blue);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tv_like.setCompoundDrawables(drawable, null, null, null); //设置左图标
                                tv_like.setTextColor(Color.parseColor("#1296db"));
                                tv_like.setText(String.valueOf((Integer.valueOf(comment_list.likenum) + 1)));
                                mPresenter.vechicleLike(1, comment_list.id);
                            } else {
                                CommonUtil.startNewActivity(VCommentScoreActivity.this, LoginActivity.class);
                            }

                        }
                    });
                    // Tapping anywhere else on the row opens the owner review detail for this
                    // review's id.
                    view_carowner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(v.getContext(), CarOwnComDetailActivity.class).putExtra("id", comment_list.id));
                        }
                    });
                    ll_comment.addView(view_carowner);
                }
                // Reached only when at least one row was appended, so an empty page does not
                // advance the page number.
                mCurrentPage++;
            }
        }
    }

    /**
     * Builds one titled block per style, with a tappable row for each entry. Tapping a row applies
     * that style as the filter and reloads page 1 of the current list type.
     */
    @Override
    public void scoreStyleData(ScoreStyleModel scoreStyleModel) {
        for (final ScoreStyleModel.StylesBean stylesBean : scoreStyleModel.styles) {
            View view = View.inflate(VCommentScoreActivity.this, R.layout.item_score_title, null);
            TextView tv_title_name = (TextView) view.findViewById(R.id.tv_title_name);
            TextView tv_title_comment = (TextView) view.findViewById(R.id.tv_title_comment);
            tv_title_name.setText(stylesBean.style_name);
            tv_title_comment.setText("共" + stylesBean.comment_count + "条评论");
            LinearLayout ll_data = (LinearLayout) view.findViewById(R.id.ll_data);
            for (final ScoreStyleModel.StylesBean.DataBean dataBean : stylesBean.data) {
                View item = View.inflate(VCommentScoreActivity.this, R.layout.item_score_content, null);
                TextView tv_name = (TextView) item.findViewById(R.id.tv_name);
                TextView tv_count = (TextView) item.findViewById(R.id.tv_count);
                tv_name.setText(dataBean.name);
                tv_count.setText(dataBean.comment_count + "条评论");
                ll_data.addView(item);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The outer class is named explicitly because the local tv_name inside the
                        // loop shadows the field.
                        VCommentScoreActivity.this.tv_name.setText(dataBean.name);
                        mPresenter.vehicleCommentTabData(String.valueOf(type), "", dataBean.id);
                        styleId = dataBean.id;
                        ll_comment.removeAllViews();
                        mCurrentPage = 1;
                        // Chooses the reload by the current type: owner reviews when it is 1,
                        // expert comments otherwise.
                        if (type == 1) {
                            mPresenter.comment_listData("5", String.valueOf(type), token, sort, id, String.valueOf(mCurrentPage));
                        } else {
                            mPresenter.getShortCommentData("5", "pro", token, sort, id, String.valueOf(mCurrentPage));
                        }
                        // Closes the style panel after a pick, with the same guard as the close
                        // click so the animation runs only if the panel is showing.
                        if (ll_style_layout.getVisibility() == View.VISIBLE) {
                            ll_style_layout.setAnimation(AnimationUtil.moveToViewBottom());
                            ll_style_layout.setVisibility(View.GONE);
                        }
                    }
                });
            }
            ll_score_style.addView(view);
        }
    }

    @Override
    public void getCommentTabData(CommentTabModel commentTabModel) {

    }

    /**
     * Appends one row per expert short comment. It skips everything when the list is null.
     */
    @Override
    public void shortComemntData(ProCommentModel proCommentModel) {
        if (proCommentModel.comment_list != null) {
            tv_short_comment.setText("专家点评(" + proCommentModel.comment_list.size() + ")");
            for (final ProCommentModel.CommentListBean comment_list : proCommentModel.comment_list) {
                View view = View.inflate(VCommentScoreActivity.this, R.layout.item_score_short, null);
                ImageView iv_head = (ImageView) view.findViewById(R.id.iv_head);
                TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
                TextView tv_date = (TextView) view.findViewById(R.id.tv_date);
                TextView tv_comment = (TextView) view.findViewById(R.id.tv_comment);
                final TextView tv_like = (TextView) view.findViewById(R.id.tv_like);
                TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
                RatingBarView custom_ratingbar = (RatingBarView) view.findViewById(R.id.custom_ratingbar);
                LinearLayout llHead = view.findViewById(R.id.ll_head);
                // Tapping the header opens the author's personal page, passing the user id, this
                // comment's id and the type "short".
                llHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(v.getContext(),PersonalActivity.class).putExtra("uid", comment_list.uid).putExtra("tid",comment_list.id).putExtra("type","short"));
                    }
                });
                Glide.with(VCommentScoreActivity.this).load(comment_list.avatar).centerCrop().transform
                        (new GlideCircleTransform(VCommentScoreActivity.this)).into(iv_head);
                tv_name.setText(comment_list.username);
                tv_date.setText(comment_list.style_name);
                // As with owner rows, last_replies is expected to be present.
                tv_comment.setText(comment_list.last_replies.total);
                tv_like.setText(comment_list.likenum);
                tv_content.setText(comment_list.short_comment);
                // Unlike owner rows, this like handler has no login check. It applies the same
                // blue styling and likenum + 1 display, then sends the like request.
                tv_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Drawable drawable = getResources().getDrawable(R.drawable.like_blue);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tv_like.setCompoundDrawables(drawable, null, null, null); //设置左图标
                        tv_like.setTextColor(Color.parseColor("#1296db"));
                        tv_like.setText(String.valueOf((Integer.valueOf(comment_list.likenum) + 1)));
                        mPresenter.vechicleLike(1, comment_list.id);
                    }
                });
                // Uses the same 10-to-5 star mapping with truncation as owner reviews. For
                // example, 7.0 shows 3 stars.
                float v = (Float.parseFloat(comment_list.count_score) / 10) * 5;
                custom_ratingbar.setStar((int) v, false);

                // Tapping the comment text opens the comment detail screen for this comment's id.
                tv_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(v.getContext(), CommentDetailActivity.class).putExtra("id", comment_list.id));
                    }
                });

                ll_comment.addView(view);
            }
            // Advances the page whenever the list is non-null, including when it is empty.
            mCurrentPage++;
        }
    }

    @Override
    public void getScoreData(BarData scoreData) {
        // Shows the rank from the bar data in tv_range.
        tv_range.setText(String.valueOf(scoreData.getData().rank));
    }

    /**
     * The name labels are written once, guarded by namesSet, while the owner and short-review
     * counts are overwritten on every call.
     */
    @Override
    public void getCommentTab(CommentTab commentHeader) {
        if (!namesSet) {
            tv_name.setText(commentHeader.getComment_header().getDetail().getName());
            tv_car_name.setText(commentHeader.getComment_header().getDetail().getName());
            namesSet = true;
        }
        tv_car_comment.setText("车主评(" + commentHeader.getComment_header().getComment_count().getLongX() + ")");
        tv_short_comment.setText("短评(" + commentHeader.getComment_header().getComment_count().getShortX() + ")");
    }

    @Override
    public void dataLoadError(String errorMessage) {
        // Hands the message to the base activity's loading-state display.
        setLoadingStatus(false, errorMessage);
    }

    @Override
    public void vechicleLike(int result) {
        // Shows the success toast whatever value result carries.
        showToastShort("点赞成功!");
    }

    /**
     * Fills the score header, then builds the two-column per-item comparison rows in ll_pk and the
     * tag chips in fl_price. Each call appends to both containers.
     */
    @Override
    public void getCommentHeader(CommentHeaderModel commentHeaderModel) {
        tv_comment_score.setText(commentHeaderModel.comment_header.score.score);
        tv_rank.setText(commentHeaderModel.comment_header.score.rank + "");
        tv_cars_num.setText(commentHeaderModel.comment_header.score.cars + "个" + commentHeaderModel.comment_header.detail.model_level);
        LogUtil.e(" CommentHeaderModel " + commentHeaderModel.comment_header.percs.size());
        // Counts rows, not items, so the background alternates by row.
        int color = 0;
        // 每行显示两项评分，左右各一项
        for (int i = 0; i < commentHeaderModel.comment_header.score.car_score_mina.size(); i++, color++) {
            View view = View.inflate(VCommentScoreActivity.this, R.layout.hrader_comment, null);
            LinearLayout ll_left = (LinearLayout) view.findViewById(R.id.ll_left);
            LinearLayout ll_right = (LinearLayout) view.findViewById(R.id.ll_right);
            TextView tv_program_name = (TextView) view.findViewById(R.id.tv_program_name);
            TextView tv_score = (TextView) view.findViewById(R.id.tv_score);
            ImageView iv_image = (ImageView) view.findViewById(R.id.iv_image);
            TextView tv_program_right = (TextView) view.findViewById(R.id.tv_program_right);
            TextView tv_right_score = (TextView) view.findViewById(R.id.tv_right_score);
            ImageView iv_right = (ImageView) view.findViewById(R.id.iv_right);
            if (color % 2 == 0) {
                ll_left.setBackgroundColor(Color.parseColor("#F7FBFE"));
                ll_right.setBackgroundColor(Color.parseColor("#F7FBFE"));
            } else {
                ll_left.setBackgroundColor(Color.parseColor("#E4F0FD"));
                ll_right.setBackgroundColor(Color.parseColor("#E4F0FD"));
            }
            CommentHeaderModel.CommentHeaderBean.ScoreBean.AvgScoreMinaBean avgScoreMinaBean = commentHeaderModel.comment_header.score.avg_score_mina.get(i);
            CommentHeaderModel.CommentHeaderBean.ScoreBean.CarScoreMinaBean carScoreMinaBean = commentHeaderModel.comment_header.score.car_score_mina.get(i);
            tv_program_name.setText(carScoreMinaBean.name);
            tv_score.setText(carScoreMinaBean.score);
            iv_image.setVisibility(View.VISIBLE);
            // The up arrow appears only when the car's score is strictly above the average. An
            // equal score shows the down arrow.
            if (Float.parseFloat(carScoreMinaBean.score) > Float.parseFloat(avgScoreMinaBean.score)) {
                iv_image.setImageResource(R.drawable.score_up);
            } else {
                iv_image.setImageResource(R.drawable.score_down);
            }
            // The pre-increment both tests whether a right-hand item exists and moves i onto it.
            // When there is none, the right column keeps its default content.
            if (commentHeaderModel.comment_header.score.car_score_mina.size() > ++i) {
                CommentHeaderModel.CommentHeaderBean.ScoreBean.AvgScoreMinaBean avgScoreMinaBean1 = commentHeaderModel.comment_header.score.avg_score_mina.get(i);
                CommentHeaderModel.CommentHeaderBean.ScoreBean.CarScoreMinaBean carScoreMinaBean1 = commentHeaderModel.comment_header.score.car_score_mina.get(i);
                tv_program_right.setText(carScoreMinaBean1.name);
                tv_right_score.setText(carScoreMinaBean1.score);
                iv_right.setVisibility(View.VISIBLE);
                if (Float.parseFloat(carScoreMinaBean1.score) > Float.parseFloat(avgScoreMinaBean1.score)) {
                    iv_right.setImageResource(R.drawable.score_up);
                } else {
                    iv_right.setImageResource(R.drawable.score_down);
                }
            }
            ll_pk.addView(view);
        }
        for (int i = 0; i < commentHeaderModel.comment_header.tags_list.size(); i++) {
            // Each chip is 32 dp high with 6 dp horizontal margins, converted to pixels for the
            // current density.
            int itemHeight = DensityUtils.dp2px(this, 32);
            // 设置宽、高
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT, itemHeight);
            // 设置外边距
            lp.setMargins(DensityUtils.dp2px(this, 6F), 0, DensityUtils.dp2px(this, 6F), 0);
            // This local tab shadows the indicator field. The tag model is stored on the chip with
            // setTag.
            final TextView tab = new TextView(VCommentScoreActivity.this);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tab.setTag(commentHeaderModel.comment_header.tags_list.get(i));
            tab.setText(commentHeaderModel.comment_header.tags_list.get(i).desc + "(" + commentHeaderModel.comment_header.tags_list.get(i).num + ")");
            tab.setGravity(Gravity.CENTER_VERTICAL);
            tab.setLines(1);
            // An is_good of 1 gives the highlighted style, 0 gives gray, and any other value keeps
            // the TextView defaults.
            if (commentHeaderModel.comment_header.tags_list.get(i).is_good == 1) {
                tab.setBackgroundResource(R.drawable.condit_border_focus);
                tab.setTextColor(getResources().getColor(R.color.car_price));
            } else if (commentHeaderModel.comment_header.tags_list.get(i).is_good == 0) {
                tab.setBackgroundResource(R.drawable.condit_border_gray);
                tab.setTextColor(Color.parseColor("#999999"));
            }
            fl_price.addView(tab, lp);
        }
    }

    /**
     * Inflates one label per tag into ll_tag_list and records each label in tagTextViews. The
     * label whose name equals tagName starts highlighted.
     */
    private void initTag(final List<TagsModel.TagsListBean> tabList) {
        for (int i = 0; i < tabList.size(); i++) {
            // Passing the parent with attachToRoot false lets the layout's XML params apply
            // without attaching the view. It is added explicitly below.
            View inflate = LayoutInflater.from(VCommentScoreActivity.this).inflate(R.layout.tab_score, ll_tag_list, false);
            final TextView tv_tab_name = (TextView) inflate.findViewById(R.id.tv_tab_name);
            tv_tab_name.setText(tabList.get(i).desc + "(" + tabList.get(i).num + ")");
            final TagsModel.TagsListBean tagsListBean = tabList.get(i);
            // tagName comes from the intent and must be non-null here whenever the list has
            // entries.
            if (tagName.equals(tagsListBean.name)) {
                tv_tab_name.setTextColor(getResources().getColor(R.color.car_price));
            }
            tagTextViews.add(tv_tab_name);
            tv_tab_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resets every recorded label, including those from earlier initTag calls,
                    // before highlighting the tapped one.
                    for (int i = 0; i < tagTextViews.size(); i++) {
                        TextView textView = tagTextViews.get(i);
                        textView.setTextColor(Color.BLACK);
                    }
                    tv_tab_name.setTextColor(getResources().getColor(R.color.car_price));
                    ll_comment.removeAllViews();
                    mCurrentPage = 1;
                    // Records the tapped tag as the current one, then reloads page 1 of owner
                    // reviews with the current type and sort.
                    tagName=tagsListBean.name;
                    mPresenter.comment_listData("5", String.valueOf(type), token, sort, id, String.valueOf(mCurrentPage));
                }
            });
            ll_tag_list.addView(inflate);
        }
    }

    /**
     * Colours the selected tab with car_price and the other black. The callers pass opposite
     * flags, so exactly one tab is highlighted.
     */
    private void changeTabColor(boolean carCommentSelected, boolean shortCommentSelected) {
        tv_car_comment.setTextColor(carCommentSelected ? getResources().getColor(R.color.car_price) : Color.BLACK);
        tv_short_comment.setTextColor(shortCommentSelected ? getResources().getColor(R.color.car_price) : Color.BLACK);
    }


}
