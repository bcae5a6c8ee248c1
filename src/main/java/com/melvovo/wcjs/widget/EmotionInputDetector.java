/*
 * Drives a chat input bar through a builder. with() makes the object, the bind and set calls store
 * views and attach click, touch and text listeners, and build() sets the window's keyboard mode
 * and the first button state. All later behaviour runs inside those listeners, which share the
 * stored views. togglePanel moves the pager or closes the panel, the voice button swaps the voice
 * text with the edit box, and each text change reruns updateSendButton. A typed message leaves the
 * class by EventBus.
 */
package com.melvovo.wcjs.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.melvovo.wcjs.model.MessageInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * The input bar of the chat screens. It switches between the soft keyboard, the panel under the
 * bar (page 0 of the pager: pictures; page 1, when there is one: emoticons) and the voice text,
 * shows the send button instead of the add button while there is text, and posts a typed message
 * as a "text" {@link MessageInfo.DataBean} on the EventBus when send is tapped.
 */
public class EmotionInputDetector {

    private final Activity mActivity;
    /**
     * Fetched once here. Each show and hide of the keyboard goes through it, and hiding reads
     * mEditText's window token, so the edit text must be bound before build() or any toggle.
     */
    private final InputMethodManager mInputManager;
    private View mEmotionLayout;
    private ViewPager mViewPager;
    private View mContentView;
    private EditText mEditText;
    private View mAddButton;
    private View mSendButton;
    private TextView mVoiceText;

    private EmotionInputDetector(Activity activity) {
        mActivity = activity;
        mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static EmotionInputDetector with(Activity activity) {
        return new EmotionInputDetector(activity);
    }

    public EmotionInputDetector setEmotionView(View emotionLayout) {
        mEmotionLayout = emotionLayout;
        return this;
    }

    public EmotionInputDetector setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        return this;
    }

    public EmotionInputDetector bindToContent(View contentView) {
        mContentView = contentView;
        return this;
    }

    public EmotionInputDetector bindToEditText(EditText editText) {
        mEditText = editText;
        // When the finger lifts while the panel is open, the panel gives way to the keyboard.
        // Returning false leaves the touch to the EditText, so it still takes focus and places the
        // cursor.
        mEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && isEmotionShown()) {
                    hideEmotionLayout(false);
                    showSoftInput();
                }
                return false;
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText("") after a send, so clearing the
                // box brings the add button back.
                updateSendButton();
            }
        });
        return this;
    }

    public EmotionInputDetector bindToEmotionButton(View emotionButton) {
        emotionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 1 is the emoticon page. togglePanel treats a missing page as the page
                // already shown, so with a one-page adapter this button only opens the panel on
                // its current page or closes it.
                togglePanel(1);
            }
        });
        return this;
    }

    public EmotionInputDetector bindToAddButton(View addButton) {
        mAddButton = addButton;
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePanel(0);
            }
        });
        return this;
    }

    public EmotionInputDetector bindToSendButton(View sendButton) {
        mSendButton = sendButton;
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The blank check uses the trimmed text, but the message keeps the text as typed,
                // spaces included. A box of only spaces sends nothing and is not cleared.
                String text = mEditText.getText().toString();
                if (TextUtils.isEmpty(text.trim())) {
                    return;
                }
                MessageInfo.DataBean message = new MessageInfo.DataBean();
                message.setMsgtype("text");
                message.setKeyword(text);
                EventBus.getDefault().post(message);
                // Clearing fires the TextWatcher, which swaps the send button back for the add
                // button.
                mEditText.setText("");
            }
        });
        return this;
    }

    public EmotionInputDetector bindToVoiceButton(View voiceButton) {
        voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel is closed and focus dropped first, so voice mode does not share the
                // screen with the panel.
                hideEmotionLayout(true);
                // Visibility is the only record of the mode: a voice text that is not VISIBLE
                // (GONE or INVISIBLE) means this tap switches into voice mode.
                boolean voice = mVoiceText.getVisibility() != View.VISIBLE;
                mVoiceText.setVisibility(voice ? View.VISIBLE : View.GONE);
                mEditText.setVisibility(voice ? View.GONE : View.VISIBLE);
                if (voice) {
                    hideSoftInput();
                } else {
                    showSoftInput();
                }
            }
        });
        return this;
    }

    public EmotionInputDetector bindToVoiceText(TextView voiceText) {
        mVoiceText = voiceText;
        return this;
    }

    public EmotionInputDetector build() {
        // ALWAYS_HIDDEN keeps the keyboard closed when the window gains focus. ADJUST_RESIZE
        // shrinks the window for the keyboard, so the content is laid out above it instead of
        // being covered.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Every bind call must come before build(). This line reads mEditText's window token, and
        // updateSendButton does nothing until the send button is bound.
        hideSoftInput();
        updateSendButton();
        return this;
    }

    /** Closes the panel if it is open; returns whether the back press was used up so. */
    public boolean interceptBackPress() {
        if (isEmotionShown()) {
            hideEmotionLayout(false);
            return true;
        }
        return false;
    }

    /** Closes the panel; with {@code clearFocus} the input loses its focus as well. */
    public void hideEmotionLayout(boolean clearFocus) {
        if (mEmotionLayout != null) {
            mEmotionLayout.setVisibility(View.GONE);
        }
        if (clearFocus) {
            mEditText.clearFocus();
        }
    }

    public void hideSoftInput() {
        mInputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    private void showSoftInput() {
        // Focus is requested first because the input method shows the keyboard for the focused
        // view.
        mEditText.requestFocus();
        mInputManager.showSoftInput(mEditText, 0);
    }

    private boolean isEmotionShown() {
        return mEmotionLayout != null && mEmotionLayout.getVisibility() == View.VISIBLE;
    }

    private void togglePanel(int page) {
        // Counts as the same page when there is nothing to switch to: no pager, no adapter, a page
        // past the adapter's end, or the page already shown. E.g. the panel is open on pictures
        // (page 0) and the emoticon button is pressed with two pages: samePage is false, so the
        // pager moves to page 1 and the panel stays open.
        boolean samePage = mViewPager == null || mViewPager.getCurrentItem() == page
                || mViewPager.getAdapter() == null || page >= mViewPager.getAdapter().getCount();
        // A second tap on the button of the page already shown closes the panel and gives the
        // keyboard back.
        if (isEmotionShown() && samePage) {
            hideEmotionLayout(false);
            showSoftInput();
            return;
        }
        // Same bounds as above, so setCurrentItem is never asked for a page the adapter lacks.
        if (mViewPager != null && mViewPager.getAdapter() != null && page < mViewPager.getAdapter().getCount()) {
            mViewPager.setCurrentItem(page);
        }
        // Opening the panel hides the keyboard and leaves voice mode, so the panel, the keyboard
        // and the voice text take turns.
        hideSoftInput();
        mVoiceText.setVisibility(View.GONE);
        mEditText.setVisibility(View.VISIBLE);
        mEmotionLayout.setVisibility(View.VISIBLE);
        // Laid out again so the content makes room for the panel now shown.
        if (mContentView != null) {
            mContentView.requestLayout();
        }
    }

    private void updateSendButton() {
        // The text listener can fire before every view is bound, so this returns early until both
        // are set. The add button is optional.
        if (mSendButton == null || mEditText == null) {
            return;
        }
        // Any character counts here, spaces too, while sending needs text that is not blank after
        // trimming.
        boolean hasText = mEditText.getText().length() > 0;
        mSendButton.setVisibility(hasText ? View.VISIBLE : View.GONE);
        if (mAddButton != null) {
            mAddButton.setVisibility(hasText ? View.GONE : View.VISIBLE);
        }
    }
}
