/*
 * Lets the user write a comment or reply using an emoticon keyboard, and restores and saves one
 * app-wide draft. setupView reads the video and thread flags and the required BaseComment extra,
 * then init sets the hint, wires the keyboard and restores the draft. The publish menu item hands
 * the model to the presenter, which can read the text through getCommentContent. The finished
 * callbacks set a result and close with saveEdit false, which clears the draft. The back paths
 * close with saveEdit true, which keeps the text as the draft.
 */
package com.melvovo.wcjs.view.common;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MenuItem;

import butterknife.BindView;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.BaseComment;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.model.ThreadComment;
import com.melvovo.wcjs.utils.Constants;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.common.presenter.CommentEditPresenter;
import com.melvovo.wcjs.view.common.view.ICommentEditView;
import com.melvovo.wcjs.widget.emoticons.SimpleCommonUtils;
import com.melvovo.wcjs.widget.emoticons.SimpleEmoticonsKeyBoard;
import com.sj.emoji.EmojiBean;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import sj.keyboard.data.EmoticonEntity;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.widget.EmoticonsEditText;

/**
 * 评论编辑Activity
 *
 */
public class CommentEditActivity extends BaseActivity implements EmoticonClickListener, ICommentEditView {

    @BindView(R.id.et_comment)
    EmoticonsEditText etComment;
    @BindView(R.id.layout_comment_edit)
    SimpleEmoticonsKeyBoard mLayoutCommentBar;

    /**
     * The comment being answered. It is never null once setupView has passed.
     */
    private BaseComment mCommentModel;
    private CommentEditPresenter mPresenter;
    /**
     * These flags pick which presenter call publishing makes. If both are set, video wins.
     */
    private boolean isVideo;
    private boolean isThread;

    @Override
    protected int getMenuResId() {
        return R.menu.menu_publish;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_comment_edit;
    }

    @Override
    public void setupView() {
        setTitle(R.string.text_comment);
        isVideo = getIntent().getBooleanExtra("isVideo", false);
        isThread = getIntent().getBooleanExtra("isThread", false);
        LogUtil.e("  isVideo " + isVideo + "   isThread " + isThread);

        mPresenter = new CommentEditPresenter(this, this);
        mCommentModel = (BaseComment) getIntent().getSerializableExtra("Key_Activity_id");
        // This throws a NullPointerException carrying this message when the extra is missing, so
        // the screen fails at startup and not later on first use.
        Objects.requireNonNull(mCommentModel, "BaseComment can not be null! please fix it?");
        init();
    }

    private void init() {
        // A reply addresses the target's author in the hint. A NewsComment supplies full_name, and
        // any other BaseComment is cast to ThreadComment and supplies author.
        if (mCommentModel.is2Replier) {
            String replier;
            if (mCommentModel instanceof NewsComment) {
                NewsComment model = (NewsComment) mCommentModel;
                replier = model.full_name;
            } else {
                ThreadComment model = (ThreadComment) mCommentModel;
                replier = model.author;
            }
            // When the author name is null, a fixed anonymous-user label is used instead.
            if (replier == null) {
                replier = "匿名用户";
            }
            etComment.setHint("@" + replier);
        } else {
            etComment.setHint(R.string.text_comment_hint);
        }
        mLayoutCommentBar.setThemeStyle(AppContext.isNightThemeMode());
        mLayoutCommentBar.initEditView(etComment);
        SimpleCommonUtils.initEmoticonsEditText(etComment);
        // The draft getter takes no key, so every comment screen shares one draft.
        String commentDraft = AppContext.getCommentCache();
        etComment.setText(commentDraft);
        mLayoutCommentBar.setAdapter(SimpleCommonUtils.getCommonAdapter(this, this));
        // 图片按钮关闭显示
        mLayoutCommentBar.setPicBtnVisibility(false);
        mLayoutCommentBar.setEditableState(true);

    }

    @Override
    public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
        // The delete key removes text through the keyboard's own edit field and ignores the
        // clicked object.
        if (isDelBtn) {
            SimpleCommonUtils.delClick(mLayoutCommentBar.getEtChat());
        } else {
            if (o == null) {
                return;
            }
            // Big-image emoticons insert nothing.
            if (actionType == Constants.EMOTICON_CLICK_BIGIMAGE) {
                return;
            } else {
                // Only EmojiBean and EmoticonEntity yield text. Any other type, or empty text,
                // inserts nothing.
                String content = null;
                if (o instanceof EmojiBean) {
                    content = ((EmojiBean) o).emoji;
                } else if (o instanceof EmoticonEntity) {
                    content = ((EmoticonEntity) o).getContent();
                }

                if (TextUtils.isEmpty(content)) {
                    return;
                }
                // The text goes in at the selection start and does not replace a selected range.
                // For example, "ab" with the cursor at 1 and content "X" becomes "aXb".
                int index = mLayoutCommentBar.getEtChat().getSelectionStart();
                Editable editable = mLayoutCommentBar.getEtChat().getText();
                editable.insert(index, content);
            }
        }
    }

    @Override
    public void backFinish() {
        activityClose(true);
    }

    @Override
    public void onBackPressed() {
        // The normal back handling runs first. activityClose then still stores the text as the
        // draft and calls finish.
        super.onBackPressed();
        activityClose(true);
    }

    /**
     * Resets the keyboard, then stores the current text as the draft, or an empty string when
     * saveEdit is false, and finishes. A successful publish passes false so the sent text does not
     * return on the next open.
     */
    public void activityClose(boolean saveEdit) {
        mLayoutCommentBar.reset();
        String content = etComment.getText().toString();
        AppContext.setCommentCache(saveEdit ? content : "");
        finish();
    }

    @Override
    protected boolean menuItemClicked(MenuItem item) {
        if (item.getItemId() == R.id.action_publish) {
            // The flags are checked in order: video first, then thread, then a plain comment.
            if (isVideo) {
                //视频 评论
                mPresenter.doVideoComment(mCommentModel);
            } else if (isThread) {
                //圈子 评论
                mPresenter.doThreafComment(mCommentModel);
            } else {
                mPresenter.doComment(mCommentModel);
            }

            // Returning true consumes the publish item. Every other item goes to the base class.
            return true;
        }
        return super.menuItemClicked(item);
    }

    @Override
    public String getCommentContent() {
        return etComment.getText().toString();
    }

    @Override
    public void newsCommentFinished() {
        LogUtil.e(" 视频评论回复...--- ");
        // This posts an empty String on the default EventBus, which reaches subscribers of String
        // events, and then returns OK without data.
        EventBus.getDefault().post("");
        setResult(Activity.RESULT_OK);
        activityClose(false);

    }

    @Override
    public void threadCommentFinished(ThreadComment newCommentModel) {
        // For a reply to a thread comment, the parent's content and author are copied into the new
        // comment. This lets the caller receive the new comment with its quoted parent under
        // Key_ModifyFlag.
        if (mCommentModel instanceof ThreadComment && mCommentModel.is2Replier) {
            ThreadComment model = (ThreadComment) mCommentModel;
            newCommentModel.pcontent = model.content;
            newCommentModel.pname = model.author;
        }
        Intent intent = new Intent();
        intent.putExtra("Key_ModifyFlag", newCommentModel);
        setResult(Activity.RESULT_OK, intent);
        activityClose(false);
    }
}
