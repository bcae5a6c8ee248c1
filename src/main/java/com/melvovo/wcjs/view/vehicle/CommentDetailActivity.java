/*
 * Shows one comment's detail and its replies, loaded by the "id" extra and the stored token, and
 * lets the user post a comment or a reply. The presenter answers through vehicleCommentData, which
 * builds a CommentListAdapter over the model and installs a listener. When that listener reports a
 * reply target, the input hint changes and repliesBean is set. Pressing send on the keyboard posts
 * with that target's parentid, or with "" for a top-level comment. On success commenetRrturnData
 * reloads the detail and resets the input. Scrolling the list hides the keyboard.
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
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.vehicle.adapter.CommentListAdapter;
import com.melvovo.wcjs.view.vehicle.presenter.CommentDetailPresenter;
import com.melvovo.wcjs.view.vehicle.view.ICommentDetailView;
import com.melvovo.wcjs.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

public class CommentDetailActivity extends BaseLoadingActivity implements ICommentDetailView {

    @BindView(R.id.ry_comment)
    MyListView ry_comment;

    @BindView(R.id.et_publish)
    EditText et_publish;

    @BindView(R.id.ll_publish)
    LinearLayout ll_publish;

    @BindView(R.id.iv_comment)
    ImageView iv_comment;

    private List<CommentDetailModel.LastRepliesBean.RepliesBean> list = new ArrayList<>();
    private CommentListAdapter adapter;

    private CommentDetailPresenter mPresenter;
    private String id;
    private String token;
    /**
     * Reply target chosen through the adapter. Null means a top-level comment. It is cleared once
     * a send succeeds.
     */
    private CommentDetailModel.LastRepliesBean.RepliesBean repliesBean;

    /**
     * The context is cast to Activity, so callers must pass an Activity. When no view has focus,
     * the keyboard is left as it is.
     */
    private void closeSoftKeyboard(final Context context) {
        InputMethodManager imm = (InputMethodManager) context.
                getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            Activity activity = (Activity) context;

            if (activity.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(
                        activity.getCurrentFocus().getWindowToken(),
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

        // The token is read once here and reused for the first load, each reload and every post.
        token = SpDataUtils.init().getToken();

        ry_comment = (MyListView) findViewById(R.id.ry_comment);

        id = getIntent().getStringExtra("id");

        mPresenter = new CommentDetailPresenter(this, this);
        mPresenter.getVehicleCommentDetail(id, token, "2");

        // Any change of scroll state, including the start of a drag, hides the keyboard.
        ry_comment.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                hideInputLayout();
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });

        et_publish.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action posts. true is returned for every action, so the editor
                // event is always marked as handled.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = v.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        if (repliesBean != null) {
                            // The post carries the target's parentid, not an id of its own.
                            mPresenter.publicComment(token, id, content, "2", repliesBean.parentid);
                        } else {
                            mPresenter.publicComment(token, id, content, "2", "");
                        }
                    } else {
                        showToastShort("请输入评论内容");
                    }
                }
                return true;
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    public void vehicleCommentData(CommentDetailModel commentDetailModel) {

        // When replies exist, a null entry is appended before the adapter gets the model, so the
        // adapter sees one item more than the server returned. Both branches end the loading
        // state.
        if (commentDetailModel.last_replies.replies != null) {
            setLoadingStatus(true, null);
            commentDetailModel.last_replies.replies.add(null);
            adapter = new CommentListAdapter(this, commentDetailModel, ry_comment, mPresenter);
            ry_comment.setAdapter(adapter);
            // This listener is the same as the one in the other branch; it only retargets the hint
            // and the reply target.
            adapter.setListener(new CommentListAdapter.IPublicListener() {
                @Override
                public void publicComment(CommentDetailModel.LastRepliesBean.RepliesBean repliesBean, View v) {
                    et_publish.setHint("回复 " + repliesBean.full_name);
                    CommentDetailActivity.this.repliesBean = repliesBean;
                }
            });
        } else {
            setLoadingStatus(true, null);
            adapter = new CommentListAdapter(this, commentDetailModel, ry_comment, mPresenter);
            ry_comment.setAdapter(adapter);
            adapter.setListener(new CommentListAdapter.IPublicListener() {
                @Override
                public void publicComment(CommentDetailModel.LastRepliesBean.RepliesBean repliesBean, View v) {
                    et_publish.setHint("回复 " + repliesBean.full_name);
                    CommentDetailActivity.this.repliesBean = repliesBean;
                }
            });
        }


    }

    @Override
    public void dataLoadError(String msg) {
        setLoadingStatus(false, msg);
    }

    @Override
    public void commenetRrturnData(CommentResultModel resultModel) {
        // On success the whole detail is reloaded, and the input is emptied with its hint and reply
        // target reset.
        if (resultModel.status.equals("1")) {
            // The reload calls vehicleCommentData again, which builds a new adapter over the fresh
            // model.
            mPresenter.getVehicleCommentDetail(id, token, "2");
            hideInputLayout();
            et_publish.setText("");
            et_publish.setHint("发表评论");
            repliesBean = null;
        } else {
            // Any status other than the string "1" shows the same toast, and the input and reply
            // target stay as they were.
            showToastShort("非法用户");
        }
    }

    @Override
    public void vechicleLike(int status) {
        // The status value is not checked; the success toast is always shown.
        showToastShort("点赞成功");
    }

    @OnClick(R.id.iv_comment)
    public void onBtnClick(View v) {
        if (v.getId() == R.id.iv_comment) {
            // Scrolls the list back to its first item.
            ry_comment.setSelection(0);
        }

    }
}
