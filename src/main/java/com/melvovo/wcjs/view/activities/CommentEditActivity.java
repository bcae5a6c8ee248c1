/*
 * Screen for writing a comment or a reply on either a news item or a forum thread, chosen by the
 * BaseCommentEntity passed in the intent. initView reads that entity and sets up the input bar,
 * restoring any saved draft, and emoticon taps come back through a, which edits the text. The
 * publish menu item checks login for thread comments and checks the content, then posts through
 * ApiClient with a PublishResponseHandler that shows a progress dialog and hands the reply to
 * handleResult. Leaving saves the draft through saveAndFinish, while a successful post clears it
 * and returns RESULT_OK.
 */
package com.melvovo.wcjs.view.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.BaseCommentEntity;
import com.melvovo.wcjs.entity.NewsCommentEntity;
import com.melvovo.wcjs.entity.ThreadCommentEntity;
import com.melvovo.wcjs.net.ApiClient;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.net.ErrorMessages;
import com.melvovo.wcjs.net.RequestType;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.Constants;
import com.melvovo.wcjs.util.Logger;
import com.melvovo.wcjs.util.ToastUtil;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.misc.emoticons.EmoticonParser;
import com.melvovo.wcjs.view.misc.emoticons.SimpleEmoticonsKeyBoard;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

import sj.keyboard.widget.EmoticonsEditText;

public class CommentEditActivity extends BaseActivity implements sj.keyboard.b.a {

    @Bind(R.id.layout_comment_edit)
    SimpleEmoticonsKeyBoard mLayoutCommentBar;
    @Bind(R.id.et_comment)
    EmoticonsEditText etComment;

    /**
     * The comment being commented on or replied to. It is set once in initView and read by the
     * hint, the submit dispatch and handleResult; a NewsCommentEntity goes to the news API and
     * anything else is treated as a ThreadCommentEntity.
     */
    private BaseCommentEntity commentEntity;

    @Override
    public void initView(Bundle bundle) {
        // 设置自定义布局
        setContentLayout(R.layout.include_layout_comment_edit, false);
        ButterKnife.bind(this);
        // A missing extra throws here, before any view depends on the entity, rather than failing
        // later at a cast or field access.
        commentEntity = (BaseCommentEntity) getIntent()
                .getSerializableExtra("Key_Activity_id");
        if (commentEntity == null)
            throw new NullPointerException(
                    "BaseCommentEntity can not be null! please fix it?");
        initCommentBar();
    }

    /**
     * 初刷评论输入栏，包括表情栏的初刷
     */
    private void initCommentBar() {
        // 回复内容
        if (commentEntity.is2Replier) {
            // Any entity that is not a NewsCommentEntity is cast to ThreadCommentEntity, so the
            // hint handles only these two kinds.
            String name;
            if (commentEntity instanceof NewsCommentEntity)
                name = ((NewsCommentEntity) commentEntity).full_name;
            else {
                name = ((ThreadCommentEntity) commentEntity).author;
            }

            // For an author "abc" the hint reads "@abc"; a null name falls back to the fixed
            // anonymous-user text.
            etComment.setHint("@" + (name != null ? name : "匿名用户"));
        } else
            etComment.setHint(R.string.text_comment_hint);


        // 初始化底部布局
        mLayoutCommentBar.setThemeStyle(AppContext.getThemeStyle());
        mLayoutCommentBar.setEditText(etComment);
        EmoticonParser.initEditText(etComment);
        // Restores the text that saveAndFinish last stored through AppContext.setCommentDraft,
        // which is an empty string after a successful post.
        etComment.setText(AppContext.getCommentDraft());

        // -------------- 初刷表情布局 --------------
        mLayoutCommentBar.setAdapter(EmoticonParser.createAdapter(this, this));

        // 评论无需添加附加图片功能
        mLayoutCommentBar.setPicBtnVisibility(false);
        // 准备就绪，输入框变为可编辑状态
        mLayoutCommentBar.setEditableState(true);
    }

    /**
     * The delete button removes an emoticon from the bar's edit text; any other tap inserts text
     * at the cursor, taken from field a of com.c.a.a or from b() of sj.keyboard.a.a. Nothing is
     * inserted for a null object, for EMOTICON_ACTION_NO_TEXT, or when neither type matches and
     * content stays null.
     */
    @Override
    public void a(Object o, int actionType, boolean isDelBtn) {
        if (isDelBtn) {
            // -------------- 表情栏删除按钮 --------------
            EmoticonParser.deleteEmoticon((EditText) mLayoutCommentBar.getEtChat());
        } else {
            // -------------- 点击其余表情按钮 --------------
            if (o == null) return;
            if (actionType == Constants.EMOTICON_ACTION_NO_TEXT) return;
            String content = null;
            if (o instanceof com.c.a.a) {
                content = ((com.c.a.a) o).a;
            } else if (o instanceof sj.keyboard.a.a) {
                content = ((sj.keyboard.a.a) o).b();
            }

            if (!TextUtils.isEmpty(content)) {
                int index = mLayoutCommentBar.getEtChat().getSelectionStart();
                Editable editable = mLayoutCommentBar.getEtChat().getText();
                // Inserting at the selection start places the text at the cursor: with "ab" and
                // the cursor at 1, inserting "X" gives "aXb".
                editable.insert(index, content);
            }
        }
    }

    @Override
    public void onNavigationClick() {
        // Leaving through the toolbar navigation button keeps the typed text as a draft.
        saveAndFinish(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaving with back also keeps the draft.
        saveAndFinish(true);
    }

    /**
     * 保存或清除输入内容并关闭Activity
     *
     * @param needSave 是否保存输入内容
     */
    public void saveAndFinish(boolean needSave) {
        // 退出时恢复输入框
        mLayoutCommentBar.showTextKeyboard();

        // 保存或清除评论草稿
        String savedContent = etComment.getText().toString();
        // With needSave false an empty string is stored, which clears the draft; handleResult
        // passes false after a successful post so the next visit opens empty.
        String content2Save = needSave ? savedContent : "";
        AppContext.setCommentDraft(content2Save);

        finish();
    }

    // *****************************************评论提交相关*********************************************

    /**
     * 显示发表菜单（发送按钮）
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_publish, menu);
        // Returning true makes the inflated publish item show.
        return true;
    }

    /**
     * 菜单项点击事件
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_publish) {
            // 验证登录情况
            if (!UserSession.isLogin() && commentEntity instanceof ThreadCommentEntity) {
                // Only thread comments require login here, and the login screen opens instead of
                // posting. A news comment goes on to validation even without a session.
                ActivityNavigator.startActivity(this, LoginActivity.class);
            } else {
                // 提交验证
                String comment = etComment.getText().toString();
                // Whitespace-only input such as "   " trims to empty and is rejected, but a valid
                // comment is sent untrimmed.
                if (TextUtils.isEmpty(comment.trim())) {
                    ToastUtil.show(this, "请填写评论内容");
                } else {
                    // 根据评论类型提交
                    if (commentEntity instanceof ThreadCommentEntity) {
                        ThreadCommentEntity entity = (ThreadCommentEntity) commentEntity;
                        // Thread comments send the entity's tid and pid.
                        submitThreadComment(comment, entity.tid, entity.pid);
                    } else {
                        NewsCommentEntity entity = (NewsCommentEntity) commentEntity;
                        // For news, the entity's id goes in as pid and its post_id goes in as
                        // replied2Pid.
                        submitNewsComment(comment, entity.id, entity.post_id);
                    }
                }
            }
            // The publish item is consumed whether or not anything was sent.
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * 新闻评论请求
     *
     * @param comment 评论内容
     */
    private void submitNewsComment(String comment, Integer pid, Integer replied2Pid) {
        // Uses the session token. The new PublishResponseHandler shows the progress dialog as soon
        // as it is built, before the request starts.
        ApiClient.postNewsComment(this, UserSession.getToken(),
                comment, pid, replied2Pid, new PublishResponseHandler(RequestType.DoComment));
    }

    /**
     * 论坛评论请求
     *
     * @param comment 评论内容
     * @param tid     帖子id
     */
    private void submitThreadComment(String comment, Integer tid, Integer pid) {
        // Arguments go in the order tid, pid, comment, unlike the news call, where the comment
        // comes before the ids.
        ApiClient.postThreadComment(this, UserSession.getToken(),
                tid, pid, comment, new PublishResponseHandler(RequestType.DoThreadComment));
    }

    /**
     * 评论信息提交处理
     *
     * @param response    响应实体
     * @param requestType 请求类型
     */
    private void handleResult(ApiResponse response, RequestType requestType) {
        // DoComment is the only request type with its own branch; DoThreadComment and any other
        // type share the thread branch. The two branches test success differently: isResultOk for
        // news and isSuccess for threads.
        switch (requestType) {
            case DoComment:
                // 评论提交
                if (response.isResultOk()) {
                    ToastUtil.show(this, "发表成功");
                    setResult(Activity.RESULT_OK);
                    // Passing false clears the draft, because the text has now been posted.
                    saveAndFinish(false);
                } else {
                    ToastUtil.show(this, "发表失败");
                }
                break;

            case DoThreadComment:
            default:
                if (response.isSuccess()) {
                    // The posted comment is read from the response's "result" object.
                    ThreadCommentEntity newComment = response.getEntity(ThreadCommentEntity.class, "result");
                    // 如果是回复评论，补充被回复评论的内容和作者
                    if (commentEntity instanceof ThreadCommentEntity
                            && commentEntity.is2Replier) {
                        // When this is a reply, the new comment is given the replied-to comment's
                        // content and author as pcontent and pname, so the result carries the
                        // comment it answers.
                        ThreadCommentEntity replied = (ThreadCommentEntity) commentEntity;
                        newComment.pcontent = replied.content;
                        newComment.pname = replied.author;
                    }
                    Intent data = new Intent();
                    // The caller receives the new comment under Key_ModifyFlag together with
                    // RESULT_OK; the news branch returns RESULT_OK with no data.
                    data.putExtra("Key_ModifyFlag", newComment);
                    setResult(Activity.RESULT_OK, data);
                    saveAndFinish(false);
                    ToastUtil.show(this, "发表成功");
                } else {
                    ToastUtil.show(this, "发表失败");
                }
                break;
        }
    }

    /**
     * 提交评论或分享回复处理类
     */
    class PublishResponseHandler extends JsonHttpResponseHandler {

        /**
         * Kept so that handleResult knows which branch to take for this request.
         */
        private RequestType requestType;

        public PublishResponseHandler(RequestType requestType) {
            this.requestType = requestType;
            // Building a handler shows the dialog and every callback below dismisses it, so each
            // submit creates its own handler.
            showProgressDialog("正在发表", true);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
            dismissProgressDialog();

            Logger.debug("成功返回", "json string" + jsonObject.toString());
            // HTTP success alone does not decide the outcome; handleResult judges it from the
            // parsed body.
            ApiResponse response = new ApiResponse(jsonObject);
            // 处理返回结果
            handleResult(response, requestType);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            Logger.debug("失败返回", "Throwable = " + throwable);
            dismissProgressDialog();

            // ErrorMessages turns the status code and exception into the toast text; errorResponse
            // is not read.
            ToastUtil.show(CommentEditActivity.this, ErrorMessages.getMessage(statusCode, throwable));
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            // A plain-text failure is sent into the JSON failure path with no body; the cast picks
            // the JSONObject overload over the JSONArray one.
            onFailure(statusCode, headers, throwable, (JSONObject) null);
        }
    }
}
