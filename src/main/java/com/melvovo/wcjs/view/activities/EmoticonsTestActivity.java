/*
 * Sets up the same comment input bar and emoticon panel as the comment editor, but with no draft,
 * no hint and no posting. initView binds the views and calls initEmoticons, which links the bar to
 * the edit text, attaches emoticonListener through the adapter and registers this activity for the
 * bar's state callbacks.
 */
package com.melvovo.wcjs.view.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.util.Constants;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.misc.emoticons.EmoticonParser;
import com.melvovo.wcjs.view.misc.emoticons.SimpleEmoticonsKeyBoard;

import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.FuncLayout;

public class EmoticonsTestActivity extends BaseActivity
        implements FuncLayout.b {

    @Bind(R.id.layout_comment_edit)
    SimpleEmoticonsKeyBoard mLayoutCommentBar;

    @Bind(R.id.et_comment)
    EmoticonsEditText etComment;

    @Override
    public void initView(Bundle bundle) {
        // Uses setContentView directly, where the comment editor uses setContentLayout with the
        // same layout.
        setContentView(R.layout.include_layout_comment_edit);
        ButterKnife.bind(this);
        initEmoticons();
    }

    private void initEmoticons() {
        // 初始化底部布局
        mLayoutCommentBar.setThemeStyle(AppContext.getThemeStyle());
        mLayoutCommentBar.setEditText(etComment);
        EmoticonParser.initEditText(etComment);

        // -------------- 初刷表情布局 --------------
        mLayoutCommentBar.setAdapter(EmoticonParser.createAdapter(this, emoticonListener));
        // 功能栏改变监听
        mLayoutCommentBar.setFuncStateListener(this);
        // 相册点击事件监听
        mLayoutCommentBar.setPictureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Created when the activity is constructed, so it already exists when initEmoticons passes it
     * to createAdapter. It reads etComment only when a tap arrives, after binding. It follows the
     * editor's tap logic but acts on etComment directly instead of the bar's getEtChat().
     */
    sj.keyboard.b.a emoticonListener =
            new sj.keyboard.b.a() {
                @Override
                public void a(Object o, int actionType, boolean isDelBtn) {
                    if (isDelBtn) {
                        // -------------- 表情栏删除按钮 --------------
                        EmoticonParser.deleteEmoticon(etComment);
                    } else {
                        // -------------- 点击其余表情按钮 --------------
                        if (o == null) return;
                        // A tap flagged EMOTICON_ACTION_NO_TEXT inserts nothing, and neither does
                        // an object of neither known type.
                        if (actionType == Constants.EMOTICON_ACTION_NO_TEXT) return;
                        String content = null;
                        if (o instanceof com.c.a.a) {
                            content = ((com.c.a.a) o).a;
                        } else if (o instanceof sj.keyboard.a.a) {
                            content = ((sj.keyboard.a.a) o).b();
                        }

                        if (!TextUtils.isEmpty(content)) {
                            // The text goes in at the cursor position of etComment.
                            int index = etComment.getSelectionStart();
                            Editable editable = etComment.getText();
                            editable.insert(index, content);
                        }
                    }
                }
            };

    /**
     * 处理选择的图片路径
     *
     * @param picturePath 图片路径
     */
    private void handlePicture(String picturePath) {
        if (!TextUtils.isEmpty(picturePath)) {

        }
    }


    @Override
    public void b(int funcHeight) {
    }

    @Override
    public void l() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Returns the bar to the text keyboard each time the screen pauses.
        mLayoutCommentBar.showTextKeyboard();
    }


}
