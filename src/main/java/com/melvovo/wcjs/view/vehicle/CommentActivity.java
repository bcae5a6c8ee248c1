/*
 * Runs a form for rating and commenting on the item whose id arrives as the "id" intent extra.
 * setupView creates the presenter and asks it for tag data and style options. The presenter
 * answers through commentTagsData and getCommentStyleData, which build the tag chips and fill the
 * style picker. The user's choices are kept in styleId, score and the select flags inside
 * commentTagsModel's list. On submit the selected tags are turned into TagBean objects, serialized
 * with Gson and sent through the presenter together with the stored token. commentResult then
 * reads the reply's status and closes the screen when it is "1".
 */
package com.melvovo.wcjs.view.vehicle;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.model.CommentStyleModel;
import com.melvovo.wcjs.model.CommentTagsModel;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.vehicle.presenter.CommentPresenter;
import com.melvovo.wcjs.view.vehicle.view.ICommentStyleView;
import com.melvovo.wcjs.widget.ZjxFlowLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentActivity extends BaseLoadingActivity implements ICommentStyleView {

    @BindView(R.id.add_content)
    EditText et_content;

    @BindView(R.id.vMasker)
    View vMasker;
    @BindView(R.id.tv_style)
    TextView tv_style;

    @BindView(R.id.fl_tag)
    ZjxFlowLayout fl_tag;

    @BindView(R.id.iv_down)
    ImageView iv_down;

    @BindView(R.id.rb_ratting)
    RatingBar rb_ratting;

    @BindView(R.id.tv_score)
    TextView tv_score;

    /**
     * Picker rows in the order given to setPicker; the picker listener uses options1 as an index
     * into this list, so both must hold the same items in the same order.
     */
    private List<CommentStyleModel.StylesBean> stylesBeanList = new ArrayList<>();

    // 选项选择器
    OptionsPickerView pvOptions;

    /**
     * Null until the tags callback arrives. The select flags on its list are what submit reads,
     * and custom tags are appended to the same list.
     */
    private CommentTagsModel commentTagsModel;
    private String id;
    private CommentPresenter presenter;
    /**
     * Twice the whole-star rating, so it is 0 to 10 in steps of 2; it stays 0 if the rating bar
     * never reports a change.
     */
    private int score;
    /**
     * Set to the first style's id when styles load and replaced by each picker choice; it stays
     * null if no style list with entries ever arrives.
     */
    private String styleId;

    @Override
    public void setupView() {
        setTitle("我来点评");

        presenter = new CommentPresenter(this, this);

        // The same id is passed to both the tag request and the style request.
        id = getIntent().getStringExtra("id");
        // 添加标签
        presenter.getCommentTagsData(id, "2");
        // 点评风格
        presenter.getCommentStyleRequest("1", "simple", id);

        // options1 is the first-level row index. It picks both the shown name and the id that is
        // later submitted.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String text = stylesBeanList.get(options1).getPickerViewText();
                styleId = stylesBeanList.get(options1).getId();
                tv_style.setText(text);
                vMasker.setVisibility(View.GONE);
            }
        }).build();

        rb_ratting.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                // The float is truncated, so 3.5 becomes 3. A value below 1 matches no branch,
                // which leaves the label unchanged while score still drops to 0.
                int ratings = (int) rating;
                if (ratings == 1) {
                    tv_score.setText("很差,不推荐");
                } else if (ratings == 2) {
                    tv_score.setText("凑合,可以考虑");
                } else if (ratings == 3) {
                    tv_score.setText("一般,值得考虑");
                } else if (ratings == 4) {
                    tv_score.setText("不错,强烈推荐");
                } else if (ratings == 5) {
                    tv_score.setText("完美,绝对不容错过");
                }

                // For example, 4 stars gives score 8.
                score = ratings * 2;
            }
        });
    }

    /**
     * The three click targets share one handler, which switches on the view id.
     */
    @OnClick({R.id.ll_style, R.id.ll_down, R.id.btn_commit})
    public void onBtnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_style:
                pvOptions.show();
                break;
            case R.id.ll_down:

                // The panel's visibility is the only toggle state. Showing it turns the arrow from
                // 0 to 180 degrees and hiding it turns the arrow back, each over 500 ms.
                if (fl_tag.getVisibility() == View.GONE) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(iv_down, "rotation", 0f, 180f);
                    animator.setDuration(500);
                    animator.start();
                    fl_tag.setVisibility(View.VISIBLE);
                } else {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(iv_down, "rotation", 180f, 0f);
                    animator.setDuration(500);
                    animator.start();
                    fl_tag.setVisibility(View.GONE);
                }

                break;
            case R.id.btn_commit:
                // Trimmed, so input made only of whitespace counts as empty and is rejected below.
                String content = et_content.getText().toString().trim();
                // Only tags whose select flag is set are copied, including custom ones with id
                // "-1". If tags never loaded, the list stays empty and serializes as "[]".
                List <TagBean> tagList = new ArrayList<>();
                if (commentTagsModel != null) {
                    for (int i = 0; i < commentTagsModel.getList().size(); i++) {
                        CommentTagsModel.ListBean tagsModel = commentTagsModel.getList().get(i);
                        if (tagsModel.isSelect()) {
                            TagBean tagBean = new TagBean();
                            tagBean.setId(tagsModel.getId());
                            tagBean.setName(tagsModel.getTag_name());
                            tagList.add(tagBean);
                        }
                    }
                }
                if (!TextUtils.isEmpty(content)) {
                    // Gson writes TagBean by its field names, e.g. [{"id":"7","tag_name":"x"}].
                    // The argument order must match addComment's parameters.
                    addComment("2", styleId, content, String.valueOf(score), new Gson().toJson(tagList));
                } else {
                    showToastShort("少侠,不能少添加内容");
                }

                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vehicle_comment;
    }

    @Override
    public void getCommentStyleData(CommentStyleModel styleModel) {
        // Loading ends when the styles arrive; the tags callback does not change the loading
        // state.
        setLoadingStatus(true, "");
        pvOptions.setPicker(styleModel.getStyles());//一级选择器
        // Preselecting row 0 matches the default text and styleId set just below.
        pvOptions.setSelectOptions(0);
        // With an empty style list, the text and styleId keep their earlier values.
        if (styleModel.getStyles().size() > 0) {
            tv_style.setText(styleModel.getStyles().get(0).getName());
            styleId = styleModel.getStyles().get(0).getId();
        }
        // Fills the list the picker listener indexes into.
        stylesBeanList.addAll(styleModel.getStyles());
    }

    @Override
    public void dataLoadError(String msg) {
        setLoadingStatus(false, msg);
    }

    @Override
    public void commentTagsData(CommentTagsModel commentTagsModel) {
        // Kept so that submit and the add-tag dialog work on this same list.
        this.commentTagsModel = commentTagsModel;
        LogUtil.e(" tag标签 " + commentTagsModel.getList().size());
        initTag(commentTagsModel.getList());
    }

    /**
     * Submit payload for one tag. Its private field names id and tag_name become the JSON keys.
     */
    private class TagBean {
        private String id;
        private String tag_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return tag_name;
        }

        public void setName(String tag_name) {
            this.tag_name = tag_name;
        }
    }

    @Override
    public void commentResult(String result) {

        // Success needs the string status "1"; any other value shows the failure toast. A body
        // that cannot be parsed, or that has no status, throws JSONException, which is only
        // printed, so no toast appears.
        try {
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("status");
            if ("1".equals(status)) {
                showToastShort("评论成功");
                finish();
            } else {
                showToastShort("评论失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the flow layout from scratch: one chip per tag, then a trailing chip for adding a
     * tag. It runs again after each custom tag is added, and removeAllViews keeps the chips from
     * being duplicated.
     */
    private void initTag(final List <CommentTagsModel.ListBean> listBeen) {
        fl_tag.removeAllViews();
        for (int i = 0; i < listBeen.size(); i++) {
            // Each chip is 28dp tall with 6dp side margins and 10dp padding, converted to pixels
            // for this device.
            int height = DensityUtils.dp2px(this, 28);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, height);
            layoutParams.setMargins(DensityUtils.dp2px(this, 6), 0,
                    DensityUtils.dp2px(this, 6), 0);
            final TextView tv = new TextView(this);

            tv.setPadding(DensityUtils.dp2px(this, 10), DensityUtils.dp2px(this, 10),
                    DensityUtils.dp2px(this, 10), DensityUtils.dp2px(this, 10));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setTag(listBeen.get(i));
            // The index is captured so that each click toggles the bean at that position. The
            // bean's flag holds the state, and the colors and border only mirror it.
            final int finalI = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listBeen.get(finalI).isSelect()) {
                        listBeen.get(finalI).setSelect(false);
                        tv.setTextColor(Color.parseColor("#707070"));
                        tv.setBackgroundResource(R.drawable.border_black);
                    } else {
                        listBeen.get(finalI).setSelect(true);
                        tv.setTextColor(Color.parseColor("#1e82d2"));
                        tv.setBackgroundResource(R.drawable.border_blue);
                    }
                }
            });
            tv.setText(listBeen.get(i).getTag_name());
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setLines(1);
            // The first look follows the flag, so a rebuild keeps existing selections visible.
            if (listBeen.get(i).isSelect()) {
                tv.setTextColor(Color.parseColor("#1e82d2"));
                tv.setBackgroundResource(R.drawable.border_blue);
            } else {
                tv.setTextColor(Color.parseColor("#707070"));
                tv.setBackgroundResource(R.drawable.border_black);
            }
            fl_tag.addView(tv, layoutParams);
        }

        // 增加自定义标签
        int height = DensityUtils.dp2px(this, 28);
        // The add-tag chip uses the same size and margins as the tag chips, but it is never marked
        // as selected.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, height);
        layoutParams.setMargins(DensityUtils.dp2px(this, 6), 0,
                DensityUtils.dp2px(this, 6), 0);
        final TextView tv = new TextView(this);

        tv.setPadding(DensityUtils.dp2px(this, 10), DensityUtils.dp2px(this, 10),
                DensityUtils.dp2px(this, 10), DensityUtils.dp2px(this, 10));
        tv.setTextColor(Color.parseColor("#707070"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On confirm, the entered text becomes a new tag with id "-1", already selected.
                // It is appended to the model's list, and the chips are rebuilt.
                showMsgDialog("添加标签", "", "添加", "取消", false, new BaseActivity.SimpleMsgDialogListener() {
                    @Override
                    public void onPositive(String msg) {
                        CommentTagsModel.ListBean listBean = new CommentTagsModel.ListBean();
                        listBean.setId("-1");
                        listBean.setTag_name(msg);
                        listBean.setSelect(true);
                        commentTagsModel.getList().add(listBean);
                        initTag(commentTagsModel.getList());
                    }
                } );
            }
        });

        // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to its
        // minimum size first; without them the icon has no size.
        Drawable drawable = getResources().getDrawable(R.drawable.add_grey);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        tv.setCompoundDrawables(drawable, null, null, null);

        tv.setText("新标签");
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setLines(1);
        tv.setBackgroundResource(R.drawable.border_black);

        fl_tag.addView(tv, layoutParams);
    }

    /**
     * Adds the token from SpDataUtils as the last argument to the presenter call.
     */
    private void addComment(String tag, String styleId, String content, String score,
                            String taglebel) {
        presenter.vehicleCommitComment(tag, styleId, content, score, taglebel,
                SpDataUtils.init().getToken());
    }
}
