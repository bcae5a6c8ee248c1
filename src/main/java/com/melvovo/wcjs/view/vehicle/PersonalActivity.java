/*
 * Shows a user's profile page. setupView reads the type, uid and tid intent extras and hands them
 * to a UserInfoPresenter, and results come back through the IUserInfoView callbacks
 * getUserInfoDatat, dataLoadError and vechicleLike. getUserInfoDatat fills the bound views and
 * appends one inflated row per comment to ll_coment. It also shows the first career entry, then
 * picks one of two headers by the type it receives: ll_short for "short", ll_carown for anything
 * else. Two tab labels switch between the comment list and the description panel, and each like
 * button updates its count on screen before asking the presenter to record the like.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.UserInfoModel;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.view.vehicle.presenter.UserInfoPresenter;
import com.melvovo.wcjs.view.vehicle.view.GlideCircleTransform;
import com.melvovo.wcjs.view.vehicle.view.IUserInfoView;
import com.melvovo.wcjs.widget.RatingBarView;

/**
 * @description:个人页
 */
public class PersonalActivity extends BaseLoadingActivity implements IUserInfoView {


    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_car)
    TextView tv_car;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.tv_like)
    TextView tv_like;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.ll_carown)
    LinearLayout ll_carown;
    @BindView(R.id.ll_short)
    LinearLayout ll_short;
    @BindView(R.id.iv_person)
    ImageView iv_person;
    @BindView(R.id.tv_person_name)
    TextView tv_person_name;
    @BindView(R.id.iv_carown_head)
    ImageView iv_carown_head;
    @BindView(R.id.tv_carown_name)
    TextView tv_carown_name;
    @BindView(R.id.tv_carown_car)
    TextView tv_carown_car;
    @BindView(R.id.tv_carown_comment)
    TextView tv_carown_comment;
    @BindView(R.id.tv_carown_like)
    TextView tv_carown_like;
    @BindView(R.id.tv_carwon_comment)
    TextView tv_carwon_comment;
    @BindView(R.id.iv_car1)
    ImageView iv_car1;
    @BindView(R.id.iv_car2)
    ImageView iv_car2;
    @BindView(R.id.iv_car3)
    ImageView iv_car3;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.ll_coment)
    LinearLayout ll_coment;
    @BindView(R.id.ll_desc)
    LinearLayout ll_desc;
    @BindView(R.id.tv_introduce)
    TextView tv_introduce;
    @BindView(R.id.tv_comment_car)
    TextView tv_comment_car;
    /**
     * Created in setupView and used there to send the request; the like handlers use it later, so
     * it must exist before any data callback arrives.
     */
    private UserInfoPresenter mPresenter;
    /**
     * Raw intent extras passed unchanged to the presenter; getUserInfoDatat branches on its own
     * type parameter, not on this field.
     */
    private String type;
    private String uid;
    private String tid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    public void setupView() {

        mPresenter = new UserInfoPresenter(this, this);
        type = getIntent().getStringExtra("type");
        uid = getIntent().getStringExtra("uid");
        tid = getIntent().getStringExtra("tid");
        // Only starts the request; the page is filled later, when getUserInfoDatat or
        // dataLoadError runs.
        mPresenter.getHotTagsRequest(type,uid,tid);
    }

    /**
     * Tab switch: the tapped label turns black and the other grey (#999999), and only the matching
     * panel stays visible: ll_desc for the introduction, ll_coment for the comments.
     */
    @OnClick({R.id.tv_introduce, R.id.tv_comment_car})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_introduce:
                ll_coment.setVisibility(View.GONE);
                ll_desc.setVisibility(View.VISIBLE);
                tv_introduce.setTextColor(Color.BLACK);
                tv_comment_car.setTextColor(Color.parseColor("#999999"));
                break;
            case R.id.tv_comment_car:
                ll_coment.setVisibility(View.VISIBLE);
                ll_desc.setVisibility(View.GONE);
                tv_comment_car.setTextColor(Color.BLACK);
                tv_introduce.setTextColor(Color.parseColor("#999999"));
                break;
        }


    }

    @Override
    public void getUserInfoDatat(String type, UserInfoModel data) {
        // Every step below dereferences data.getUserinfo(), so the model must carry a user info
        // object.
        setTitle(data.getUserinfo().getUser_nicename());
        setLoadingStatus(true, null);
        LogUtil.e(" 用户信息 " + data.getUserinfo().getAvatar());
        tv_desc.setText(data.getUserinfo().getUser_desc());
        // A null list skips the row loop; the header branches below check for null again before
        // indexing.
        if (data.getUserinfo().getComment_list() != null) {
        // Each comment gets its own item_score_short row appended to ll_coment; nothing clears
        // ll_coment first, so a second call adds rows after the earlier ones.
        for (UserInfoModel.UserinfoBean.CommentListBean comment_list : data.getUserinfo().getComment_list()) {
            View view = View.inflate(this, R.layout.item_score_short, null);
            // These locals shadow the bound fields of the same names, so the loop and its
            // listeners touch only the row, while the short branch below writes to the activity's
            // own header views.
            ImageView iv_head = view.findViewById(R.id.iv_head);
            TextView tv_name = view.findViewById(R.id.tv_name);
            TextView tv_date = view.findViewById(R.id.tv_date);
            TextView tv_comment = view.findViewById(R.id.tv_comment);
            TextView tv_like = view.findViewById(R.id.tv_like);
            TextView tv_content = view.findViewById(R.id.tv_content);
            RatingBarView custom_ratingbar = view.findViewById(R.id.custom_ratingbar);
            LinearLayout ll_head = view.findViewById(R.id.ll_head);
            ll_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row header opens the comment detail for this comment's id;
                    // unlike the short header below, no login check is made.
                    startActivity(new Intent(v.getContext(),CommentDetailActivity.class).putExtra("id",comment_list.getId()));
                }
            });
            Glide.with(this).load(comment_list.getAvatar()).centerCrop()
                    .transform(new GlideCircleTransform(this))
                    .into(iv_head);
            tv_name.setText(comment_list.getUsername());
            tv_date.setText(comment_list.getStyle_name());
            tv_comment.setText(comment_list.getLast_replies().getTotal());
            tv_like.setText(comment_list.getLikenum());
            tv_content.setText(comment_list.getShort_comment());
            tv_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Drawable drawable = getResources().getDrawable(R.drawable.like_blue);//这里获取到的是一个Drawable，并不是图片，获取图片应该是把Drawable强转成BitmapDrawable
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须要设置图片大小，否则不显示
                    tv_like.setCompoundDrawables(drawable, null, null, null);
                    tv_like.setTextColor(Color.parseColor("#1296db"));
                    // Shows the server count plus one, computed from the unchanged likenum each
                    // time: with likenum "12" every tap shows "13" and sends another like request;
                    // likenum must parse as a decimal int.
                    tv_like.setText(String.valueOf(Integer.valueOf(comment_list.getLikenum()) + 1));
                    mPresenter.vechicleLike(1, comment_list.getId());
                }
            });
            // count_score is read as a score out of 10 and scaled to five stars, with the int cast
            // truncating: "8.7" gives 0.87 × 5 = 4.35, so 4 stars; "10" gives 5.
            custom_ratingbar.setStar((int) ((Float.parseFloat(comment_list.getCount_score())/10)*5), false);
            tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(v.getContext(), CommentDetailActivity.class).putExtra("id", comment_list.getId()));
                }
            });
            ll_coment.addView(view);
        }
        }
        // Only the first career entry is shown, with the time as start + "-" + end: start "2015"
        // and end "2018" give "2015-2018".
        if (data.getUserinfo().getCareer().size() > 0) {
            tv_time.setText(data.getUserinfo().getCareer().get(0).getCareer_start_time() + "-" + data.getUserinfo().getCareer().get(0).getCareer_end_time());
            tv_company.setText(data.getUserinfo().getCareer().get(0).getCareer_place());
            tv_position.setText(data.getUserinfo().getCareer().get(0).getCareer_work());
        }
        // Tests the callback's type argument, which shadows the field; null or any value other
        // than "short" takes the car-owner layout.
        if ("short".equals(type)) {
            Glide.with(this).load(data.getUserinfo().getAvatar())
                    .transform(new GlideCircleTransform(this))
                    .into(iv_person);
            // The short header's name label shows the user tag, while the car-owner branch shows
            // the nickname there.
            tv_person_name.setText(data.getUserinfo().getUser_tag());
            Glide.with(this).load(data.getUserinfo().getAvatar())
                    .transform(new GlideCircleTransform(this))
                    .into(iv_head);
            tv_name.setText(data.getUserinfo().getUser_nicename());
            // The first comment fills the header summary, so this block is skipped when the list
            // is null or empty, and those views keep whatever text they had.
            if (data.getUserinfo().getComment_list()!=null&&data.getUserinfo().getComment_list().size() > 0) {
                tv_car.setText(data.getUserinfo().getComment_list().get(0).getStyle_name());
                tv_comment.setText(data.getUserinfo().getComment_list().get(0).getLast_replies().getTotal());
                tv_like.setText(data.getUserinfo().getComment_list().get(0).getLikenum());
                tv_content.setText(data.getUserinfo().getComment_list().get(0).getShort_comment());
                tv_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opening the detail from the short header needs a logged-in user;
                        // otherwise the login screen opens instead.
                        if(getSharePreference().isLogin()){
                            startActivity(new Intent(v.getContext(), CommentDetailActivity.class).putExtra("id", data.getUserinfo().getComment_list().get(0).getId()));
                        }else{
                            CommonUtil.startNewActivity(v.getContext(), LoginActivity.class);
                        }
                    }
                });
                tv_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Drawable drawable = getResources().getDrawable(R.drawable.like_blue);//这里获取到的是一个Drawable，并不是图片，获取图片应该是把Drawable强转成BitmapDrawable
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须要设置图片大小，否则不显示
                        tv_like.setCompoundDrawables(drawable, null, null, null);
                        tv_like.setTextColor(Color.parseColor("#1296db"));
                        tv_like.setText(String.valueOf(Integer.valueOf(data.getUserinfo().getComment_list().get(0).getLikenum()) + 1));
                        mPresenter.vechicleLike(1, data.getUserinfo().getComment_list().get(0).getId());
                    }
                });
            }
            // INVISIBLE rather than GONE, so the hidden header still takes up its layout space.
            ll_carown.setVisibility(View.INVISIBLE);
            ll_short.setVisibility(View.VISIBLE);
        } else {
            Glide.with(this).load(data.getUserinfo().getAvatar())
                    .transform(new GlideCircleTransform(this))
                    .into(iv_person);
            tv_person_name.setText(data.getUserinfo().getUser_nicename());
            Glide.with(this).load(data.getUserinfo().getAvatar())
                    .transform(new GlideCircleTransform(this))
                    .into(iv_carown_head);
            tv_carown_name.setText(data.getUserinfo().getUser_nicename());
            if (data.getUserinfo().getComment_list()!=null&&data.getUserinfo().getComment_list().size()>0) {
                tv_carown_car.setText(data.getUserinfo().getComment_list().get(0).getStyle_name());
                tv_carown_comment.setText(data.getUserinfo().getComment_list().get(0).getLast_replies().getTotal());
                tv_carown_like.setText(data.getUserinfo().getComment_list().get(0).getLikenum());
                // Same on-screen plus-one and like request as the row buttons, applied to the
                // first comment in the car-owner header.
                tv_carown_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Drawable drawable = getResources().getDrawable(R.drawable.like_blue);//这里获取到的是一个Drawable，并不是图片，获取图片应该是把Drawable强转成BitmapDrawable
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须要设置图片大小，否则不显示
                        tv_carown_like.setCompoundDrawables(drawable, null, null, null);
                        tv_carown_like.setTextColor(Color.parseColor("#1296db"));
                        tv_carown_like.setText(String.valueOf(Integer.valueOf(data.getUserinfo().getComment_list().get(0).getLikenum()) + 1));
                        mPresenter.vechicleLike(1, data.getUserinfo().getComment_list().get(0).getId());
                    }
                });
                tv_carwon_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The car-owner header opens CarOwnComDetailActivity rather than
                        // CommentDetailActivity, again with the first comment's id.
                        startActivity(new Intent(v.getContext(), CarOwnComDetailActivity.class).putExtra("id", data.getUserinfo().getComment_list().get(0).getId()));
                    }
                });
                // The three car images use comments 0–2 and load only with at least three
                // comments.
                if(data.getUserinfo().getComment_list().size()>=3){
                    Glide.with(this).load(data.getUserinfo().getComment_list().get(0).getAvatar()).into(iv_car1);
                    Glide.with(this).load(data.getUserinfo().getComment_list().get(1).getAvatar()).into(iv_car2);
                    Glide.with(this).load(data.getUserinfo().getComment_list().get(2).getAvatar()).into(iv_car3);
                }
            }
            ll_carown.setVisibility(View.VISIBLE);
            ll_short.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void dataLoadError(String error) {
        // Passes false and the error text to the base class, the counterpart of the true, null
        // call made on success.
        setLoadingStatus(false, error);
    }

    @Override
    public void vechicleLike(int data) {
        // Shows the same toast whatever value the presenter passes.
        showToastShort("点赞成功");
    }

}
