/*
 * Composes a comment in one text field and submits it through HeadLinePresenter, which answers
 * through the IHeadDetaillView callbacks. setupView reads the thread id, an optional post id, the
 * post author name and a list position from the launching Intent. The publish button sends the
 * trimmed text with the session token. replyResult then posts the position on EventBus and closes
 * the screen; it is the only one of those callbacks with a body.
 */
package com.melvovo.wcjs.view.assistant;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.BaseBean;
import com.melvovo.wcjs.model.HeadComment;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.model.PostDetailBean;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.news.presenter.HeadLinePresenter;
import com.melvovo.wcjs.view.news.view.IHeadDetaillView;
import com.google.gson.Gson;

import java.util.List;

import org.apache.commons.lang3.RandomUtils;
import org.greenrobot.eventbus.EventBus;

public class PubLineActivity extends BaseActivity implements IHeadDetaillView {
    private String thradId;
    private String postId;
    private String postName;
    /**
     * Built with this activity at field initialization; setupView then calls onCreate and
     * attachView before the button can send any request.
     */
    private HeadLinePresenter mPresenter = new HeadLinePresenter(this);

    @BindView(R.id.et_content)
    EditText et_content;

    @BindArray(R.array.test_reply_array)
    String[] testReplyArray;


    /**
     * Kept as the raw Intent string and posted unchanged as the EventBus event after a successful
     * reply, so subscribers receive a String rather than an int.
     */
    private String position;

    @Override
    public void setupView() {
        setTitle("发表评论");
        thradId = getIntent().getStringExtra("thradId");
        postId = getIntent().getStringExtra("postId");
        postName = getIntent().getStringExtra("postName");
        position = getIntent().getStringExtra("position");
        mPresenter.onCreate();
        mPresenter.attachView(this);
        LogUtil.e(" thradId " + thradId + "  postId " + postId + "  postName " + postName);

        // The hint names the person being replied to only when a non-empty postName came with the
        // Intent; otherwise it is left unchanged.
        if (postName != null && !TextUtils.isEmpty(postName)) {
            et_content.setHint("回复 " + postName);
        }
    }

    private void randomReplyContent() {
        int i = RandomUtils.nextInt(0, testReplyArray.length);
        String s = testReplyArray[i];
        et_content.getText().clear();
        et_content.getText().append(s);
    }

    @OnClick(R.id.btn_pub)
    public void onBtnClick(View v) {

        if (v.getId() == R.id.btn_pub) {
            // Trimming means input of only spaces or newlines counts as empty: it gets a toast and
            // no request is sent.
            String content = et_content.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                showToastShort("请输入评论内容！");
            } else {
                // A non-empty postId is forwarded as is, while a null or empty one is sent as an
                // empty string, so the presenter never receives null for it.
                if (postId != null && !TextUtils.isEmpty(postId)) {
                    mPresenter.add_reply(getSharePreference().getToken(), content, thradId, postId);
                } else {
                    mPresenter.add_reply(getSharePreference().getToken(), content, thradId, "");

                }

            }
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pub_line;
    }

    @Override
    public void getPostDetail(BaseBean<PostDetailBean> data) {

    }

    @Override
    public void getPostLike(StatusBean data) {

    }

    @Override
    public void getThreadLike(StatusBean data) {

    }

    @Override
    public void delete(StatusBean bean) {

    }

    @Override
    public void collect(StatusBean data) {

    }

    @Override
    public void delectCollect(StatusBean data) {

    }

    @Override
    public void getRepliesData(List<NewsComment> list, String str) {

    }

    @Override
    public void replyResult(HeadComment headComment) {
        LogUtil.e(" 发布任务返回事件 " + new Gson().toJson(headComment));

        // A non-null result counts as success only when its status equals "1", and only then is
        // the position broadcast before finishing. A null result still shows the success toast and
        // closes, but posts no event. Any other status leaves the screen open with no message.
        if (headComment.getResult() != null) {
            if (headComment.getResult().getStatus().equals("1")) {
                EventBus.getDefault().post(position);
                showToastShort("发布成功！");
                finish();
            }
        } else {
            showToastShort("发布成功！");
            finish();
        }

    }

    @Override
    public void onError(String error) {

    }
}
