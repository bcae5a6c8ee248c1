/*
 * A bar that pairs an EmoticonsEditText from outside with an emoticon panel kept in a FuncLayout.
 * AutoHeightLayout's soft keyboard callbacks keep the panel as tall as the keyboard and keep the
 * emoticon button's icon in step with what is shown. The pager, indicator and toolbar are linked
 * through the listener methods here. initEditView must come before onClick, setEditableState or
 * onFuncChange, which use etChat without a null check. The back key arrives both through the edit
 * text's listener and through dispatchKeyEvent, and backPending stops both from acting on one
 * press.
 */
package com.melvovo.wcjs.widget.emoticons;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.melvovo.wcjs.R;

import java.util.ArrayList;

import sj.keyboard.adapter.PageSetAdapter;
import sj.keyboard.data.PageSetEntity;
import sj.keyboard.utils.EmoticonsKeyboardUtils;
import sj.keyboard.widget.AutoHeightLayout;
import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.EmoticonsFuncView;
import sj.keyboard.widget.EmoticonsIndicatorView;
import sj.keyboard.widget.EmoticonsToolBarView;
import sj.keyboard.widget.FuncLayout;

/**
 * The bar under a comment or post editor: the emoticon button switches between the soft keyboard
 * and the emoticon panel (which takes the keyboard's height), the picture button goes to the
 * listener. The edit text is handed in through initEditView.
 */
public class SimpleEmoticonsKeyBoard extends AutoHeightLayout implements View.OnClickListener,
        EmoticonsEditText.OnBackKeyClickListener, EmoticonsFuncView.OnEmoticonsPageViewListener,
        EmoticonsToolBarView.OnToolBarItemClickListener, FuncLayout.OnFuncChangeListener {

    /** The key of the emoticon panel in the func layout. */
    private static final int FUNC_EMOTICON = -1;

    public interface PictureBtnClickListener {
        void onPictureBtnClick();
    }

    /**
     * Null until initEditView sets it.
     */
    protected EmoticonsEditText etChat;
    protected ImageView emoticonButton;
    protected ImageView pictureButton;
    protected FuncLayout funcLayout;
    protected View splitTop;
    protected View split;
    protected EmoticonsFuncView emoticonsFuncView;
    protected EmoticonsIndicatorView emoticonsIndicatorView;
    protected EmoticonsToolBarView emoticonsToolBarView;
    /** Set when the back key closed the panel, so the same key press is not handled twice. */
    protected boolean backPending;
    /**
     * May stay null; onClick checks it before use.
     */
    private PictureBtnClickListener pictureClickListener;

    public SimpleEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The bar's views are inflated into this layout, so the findViewById calls below search
        // its children.
        inflater.inflate(R.layout.view_comment_edit_extra_layout, this);
        emoticonButton = (ImageView) findViewById(R.id.iv_btn_emoticon);
        pictureButton = (ImageView) findViewById(R.id.iv_btn_picture);
        funcLayout = (FuncLayout) findViewById(R.id.ly_kvml);
        emoticonButton.setOnClickListener(this);
        pictureButton.setOnClickListener(this);

        // The panel is registered under FUNC_EMOTICON. toggleFuncView and onFuncChange use this
        // key to tell it from FuncLayout.DEF_KEY, the plain keyboard.
        funcLayout.addFuncView(FUNC_EMOTICON, inflater.inflate(R.layout.view_func_emoticon, null));
        emoticonsFuncView = (EmoticonsFuncView) findViewById(R.id.view_epv);
        emoticonsIndicatorView = (EmoticonsIndicatorView) findViewById(R.id.view_eiv);
        emoticonsToolBarView = (EmoticonsToolBarView) findViewById(R.id.view_etv);
        splitTop = findViewById(R.id.view_split_top);
        split = findViewById(R.id.view_split);
        // The pager reports set changes and page moves here, and these are forwarded to the
        // toolbar and indicator; toolbar clicks come back to switch the pager's set.
        emoticonsFuncView.setOnIndicatorListener(this);
        emoticonsToolBarView.setOnToolBarItemClickListener(this);
        funcLayout.setOnFuncChangeListener(this);
    }

    public void initEditView(EmoticonsEditText editText) {
        etChat = editText;
        etChat.setOnBackKeyClickListener(this);
        etChat.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the text while the emoticon panel is open goes back to the soft keyboard.
                if (event.getAction() == MotionEvent.ACTION_UP && funcLayout.isShown()
                        && !funcLayout.isOnlyShowSoftKeyboard()) {
                    showTextKeyboard();
                }
                // Returning false lets the edit text still handle the touch, for focus and cursor
                // placement.
                return false;
            }
        });
    }

    public void setAdapter(PageSetAdapter pageSetAdapter) {
        // A null adapter adds no toolbar items but is still passed to the pager.
        if (pageSetAdapter != null) {
            ArrayList<PageSetEntity> pageSetEntities = pageSetAdapter.getPageSetEntityList();
            if (pageSetEntities != null) {
                for (PageSetEntity pageSetEntity : pageSetEntities) {
                    emoticonsToolBarView.addToolItemView(pageSetEntity);
                }
            }
        }
        emoticonsFuncView.setAdapter(pageSetAdapter);
    }

    public void setThemeStyle(boolean night) {
        // Both dividers share one line colour; the panel takes the primary colour of the chosen
        // theme.
        int lineColor = getResources().getColor(night ? R.color.night_line_color : R.color.day_line_color);
        splitTop.setBackgroundColor(lineColor);
        split.setBackgroundColor(lineColor);
        funcLayout.setBackgroundColor(getResources().getColor(night ? R.color.night_colorPrimary : R.color.day_colorPrimary));
    }

    /** Closes the soft keyboard and the emoticon panel. */
    public void reset() {
        // Closes the keyboard, hides every panel and sets the icon back to normal.
        EmoticonsKeyboardUtils.closeSoftKeyboard(this);
        funcLayout.hideAllFuncView();
        emoticonButton.setImageResource(R.drawable.ic_emoticonbutton);
    }

    public void setEditableState(boolean editable) {
        // Both flags are switched together; focus is requested only when turning editing on.
        etChat.setFocusable(editable);
        etChat.setFocusableInTouchMode(editable);
        if (editable) {
            etChat.requestFocus();
        }
    }

    public void setPicBtnVisibility(boolean visible) {
        pictureButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public EmoticonsEditText getEtChat() {
        return etChat;
    }

    public void setPictureClickListener(PictureBtnClickListener listener) {
        pictureClickListener = listener;
    }

    private void showTextKeyboard() {
        // Opposite of opening the panel: the keyboard comes up, the panels hide and the icon goes
        // back to normal.
        EmoticonsKeyboardUtils.openSoftKeyboard(etChat);
        funcLayout.hideAllFuncView();
        emoticonButton.setImageResource(R.drawable.ic_emoticonbutton);
    }

    @Override
    public void onFuncChange(int key) {
        // The pressed icon shows only while the emoticon key is current; any other key, such as
        // DEF_KEY, shows the normal icon. Editing is then switched on, which focuses the edit
        // text.
        emoticonButton.setImageResource(key == FUNC_EMOTICON ? R.drawable.ic_emoticonbutton_pressed : R.drawable.ic_emoticonbutton);
        setEditableState(true);
    }

    @Override
    public void onSoftKeyboardHeightChanged(int height) {
        // Keeps the panel as tall as the last reported keyboard height, so switching between them
        // does not jump.
        funcLayout.updateHeight(height);
    }

    @Override
    public void onSoftPop(int height) {
        // The base class runs first. The func layout is then marked visible, and DEF_KEY marks the
        // keyboard as what is shown, so the icon is normal.
        super.onSoftPop(height);
        funcLayout.setVisibility(true);
        onFuncChange(FuncLayout.DEF_KEY);
    }

    @Override
    public void onSoftClose() {
        super.onSoftClose();
        // If only the keyboard was up, closing it collapses everything. If a panel took its place,
        // the icon follows that panel's key.
        if (funcLayout.isOnlyShowSoftKeyboard()) {
            reset();
        } else {
            onFuncChange(funcLayout.getCurrentFuncKey());
        }
    }

    @Override
    public void emoticonSetChanged(PageSetEntity pageSetEntity) {
        emoticonsToolBarView.setToolBtnSelect(pageSetEntity.getUuid());
    }

    @Override
    public void playTo(int position, PageSetEntity pageSetEntity) {
        emoticonsIndicatorView.playTo(position, pageSetEntity);
    }

    @Override
    public void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity) {
        emoticonsIndicatorView.playBy(oldPosition, newPosition, pageSetEntity);
    }

    @Override
    public void onToolBarItemClick(PageSetEntity pageSetEntity) {
        emoticonsFuncView.setCurrentPageSet(pageSetEntity);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_btn_emoticon) {
            // The panel opens only while the edit text has focus.
            if (etChat.isFocused()) {
                // The func layout is told whether the keyboard is up and given the edit text, so
                // it can switch between the keyboard and the panel.
                funcLayout.toggleFuncView(FUNC_EMOTICON, isSoftKeyboardPop(), etChat);
            }
        } else if (id == R.id.iv_btn_picture) {
            if (pictureClickListener != null) {
                pictureClickListener.onPictureBtnClick();
            }
        }
    }

    @Override
    public void onBackKeyClick() {
        if (funcLayout.isShown()) {
            // Marks this press as handled so that dispatchKeyEvent consumes a back event once
            // instead of acting on it again.
            backPending = true;
            reset();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Keys other than back pass through untouched.
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }
        // The flag is cleared on use, so it swallows only one back event.
        if (backPending) {
            backPending = false;
            return true;
        }
        // While the panel is open, back closes it instead of reaching the screen.
        if (funcLayout.isShown()) {
            reset();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // In a full-screen Activity this layout refuses focus through this method; otherwise
        // normal rules apply.
        if (getContext() instanceof Activity && EmoticonsKeyboardUtils.isFullScreen((Activity) getContext())) {
            return false;
        }
        return super.requestFocus(direction, previouslyFocusedRect);
    }
}
