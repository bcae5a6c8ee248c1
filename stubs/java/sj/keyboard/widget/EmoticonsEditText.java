/*
 * Stand-in for XhsEmoticonsKeyboard's EmoticonsEditText: the keyboard's EditText; it reports the
 * back key pressed while the soft keyboard is up.
 */
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Only the back-key report is kept here; the library's EmoticonsEditText also runs added emoticon
 * filters over the text as it changes.
 */
public class EmoticonsEditText extends AppCompatEditText {
    private OnBackKeyClickListener mOnBackKeyClickListener;

    public interface OnBackKeyClickListener {
        void onBackKeyClick();
    }

    public EmoticonsEditText(Context context) {
        super(context);
    }

    public EmoticonsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBackKeyClickListener(OnBackKeyClickListener listener) {
        mOnBackKeyClickListener = listener;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && mOnBackKeyClickListener != null) {
            mOnBackKeyClickListener.onBackKeyClick();
        }
        return super.dispatchKeyEventPreIme(event);
    }
}
