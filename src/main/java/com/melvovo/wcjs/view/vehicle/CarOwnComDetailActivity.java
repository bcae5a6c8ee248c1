/*
 * Shows one vehicle comment with its replies and lets the user post a comment or a reply to a
 * chosen reply. setupView reads the token and the "id" extra, asks CommentDetailPresenter for the
 * detail, and wires the list scroll and the send key. The presenter answers through
 * vehicleCommentData, dataLoadError, commenetRrturnData and vechicleLike. The adapter's reply
 * callback stores the chosen reply in repliesBean, and the send handler reads it to pick the
 * parent id. A successful post reloads the detail and resets the input.
 */
package com.melvovo.wcjs.view.vehicle;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.model.CommentDetailModel;
import com.melvovo.wcjs.model.CommentResultModel;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.view.vehicle.adapter.CommentCarOwnAdapter;
import com.melvovo.wcjs.view.vehicle.presenter.CommentDetailPresenter;
import com.melvovo.wcjs.view.vehicle.view.ICommentDetailView;
import com.melvovo.wcjs.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

public class CarOwnComDetailActivity extends BaseLoadingActivity implements ICommentDetailView {

    @BindView(R.id.ry_comment)
    MyListView ry_comment;
    @BindView(R.id.iv_comment)
    ImageView iv_comment;

    @BindView(R.id.et_publish)
    EditText et_publish;
    @BindView(R.id.ll_publish)
    LinearLayout ll_publish;
    private CommentDetailPresenter mPresenter;
    /**
     * Not read anywhere in this class; the adapter is built from the model passed to
     * vehicleCommentData instead.
     */
    private List<CommentDetailModel.LastRepliesBean.RepliesBean> list = new ArrayList<>();
    private CommentCarOwnAdapter adapter;
    /**
     * Comment id from the launching Intent's "id" extra, used both to load the detail and as the
     * target of every post.
     */
    private String id;
    /**
     * Reply that the next post answers; null means the post is a top-level comment. The adapter
     * callback sets it and a successful post resets it to null.
     */
    private CommentDetailModel.LastRepliesBean.RepliesBean repliesBean;
    private String token;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_detail;
    }

    /**
     * Hides the soft keyboard for whichever view holds focus, and does nothing when no view is
     * focused. The cast needs an Activity, and hideInputLayout passes this Activity.
     */
    private void closeSoftKeyboard(Context context) {
        // 获取输入法框管理器
        InputMethodManager inputManager = (InputMethodManager)context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // 如果输入法管理器对象不为空，并且有获得焦点的视图
        if (inputManager != null) {
            if (((Activity) context).getCurrentFocus() != null) {
                // 隐藏输入法
                inputManager.hideSoftInputFromWindow(((Activity) context)
                                .getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
    private void hideInputLayout() {
        closeSoftKeyboard(this);
    }

    @Override
    public void setupView() {

        setTitle("点评详情");
        // The token is read here and read again before each send from this screen.
        token = SpDataUtils.init().getToken();
        // Looks the list up by id, the same view the binding assigns to this field, before the
        // scroll listener is attached to it.
        ry_comment = findViewById(R.id.ry_comment);
        id = getIntent().getStringExtra("id");
        mPresenter = new CommentDetailPresenter(this,CarOwnComDetailActivity.this);
        // The third argument is empty on first load, while the reload after a successful post
        // passes "2".
        mPresenter.getVehicleCommentDetail(id,token,"");
        // Any change in scroll state, including the start of a drag, hides the keyboard.
        ry_comment.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                hideInputLayout();

            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        et_publish.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action posts, but the method returns true for every action, so
                // the editor treats each action as handled.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = v.getText().toString().trim();
                    // The text is trimmed first, so input made only of spaces counts as empty and
                    // gets the toast instead of a post.
                    if (!TextUtils.isEmpty(content)){
                        if (getSharePreference().isLogin()) {//判断用户是否登录
                            token = SpDataUtils.init().getToken();
                            // The reply target and the hint text are both cleared once the post
                            // succeeds.
                            if (repliesBean!=null) {//是否为回复
                                // A reply posts under the chosen reply's parentid, and a top-level
                                // comment passes an empty parent id. Both calls pass the same "2"
                                // as the fourth argument.
                                mPresenter.publicComment(token,id,content,"2",repliesBean.parentid);
                            }else {
                                mPresenter.publicComment(token,id,content,"2","");
                            }
                        }else {
                            // A logged-out user is sent to LoginActivity, and the typed text stays
                            // in the field.
                            CommonUtil.startNewActivity(CarOwnComDetailActivity.this, LoginActivity.class);
                        }
                    }else {
                        showToastShort("请输入评论内容");
                    }
                }
                return true;
            }
        });
    }

    @Override
    public void vehicleCommentData(CommentDetailModel commentModels) {
        // Both branches build a fresh adapter from the whole model and register the same reply
        // callback, so each load replaces the list. They differ only in that a non-null reply list
        // gets a null entry appended before the adapter sees it.
        if (commentModels.last_replies.replies != null) {
            setLoadingStatus(true,null);
            commentModels.last_replies.replies.add(null);
            adapter = new CommentCarOwnAdapter(this,commentModels,ry_comment,mPresenter);
            ry_comment.setAdapter(adapter);
            adapter.setListener(new CommentCarOwnAdapter.IPublicListener() {
                @Override
                public void publicComment(CommentDetailModel.LastRepliesBean.RepliesBean bean, View view) {
                    // Picking a reply shows its author's name in the hint and makes that reply the
                    // target of the next send.
                    et_publish.setHint("回复 " + bean.full_name);
                    repliesBean = bean;
                }
            });
        } else {
            setLoadingStatus(true,null);
            adapter = new CommentCarOwnAdapter(this,commentModels,ry_comment,mPresenter);
            ry_comment.setAdapter(adapter);
            adapter.setListener(new CommentCarOwnAdapter.IPublicListener() {
                @Override
                public void publicComment(CommentDetailModel.LastRepliesBean.RepliesBean bean,View view) {
                    et_publish.setHint("回复 "+bean.full_name);
                    repliesBean = bean;
                }
            });
        }
    }

    @Override
    public void dataLoadError(String error) {
        setLoadingStatus(false, error);
    }

    @Override
    public void commenetRrturnData(CommentResultModel commentResultModel) {
        // Status "1" counts as success: the detail is reloaded with the saved id and token, the
        // keyboard is hidden and the input is reset. Any other status only shows a toast and keeps
        // the typed text and the reply target.
        if (commentResultModel.status.equals("1")) {
            mPresenter.getVehicleCommentDetail(id,token,"2");
            hideInputLayout();
            et_publish.setText("");
            et_publish.setHint("发表评论");
            repliesBean = null;
        }else {
            showToastShort("非法用户");
        }
    }

    /**
     * 点赞成功
     */
    @Override
    public void vechicleLike(int like) {
        showToastShort("点赞成功!");
    }

    @OnClick(R.id.iv_comment)
    public void onBtnClick(View view) {
        if (view.getId() == R.id.iv_comment) { //返回顶部
            // Scrolls the list back to its first row.
            ry_comment.setSelection(0);
        }
    }

}
