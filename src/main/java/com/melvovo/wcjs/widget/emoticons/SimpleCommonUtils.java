package com.melvovo.wcjs.widget.emoticons;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melvovo.wcjs.utils.Constants;
import com.sj.emoji.DefEmoticons;
import com.sj.emoji.EmojiBean;

import java.util.List;

import sj.keyboard.adapter.PageSetAdapter;
import sj.keyboard.data.PageSetEntity;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.widget.EmoticonsEditText;

/**
 * The emoticon keyboard's set-up, and the emoji of a text shown as the keyboard's images (in
 * comment lists and while typing).
 */
public class SimpleCommonUtils {

    /** The emoji set for the keyboard; a pick goes to the listener as a text emoticon. */
    public static PageSetAdapter getCommonAdapter(Context context, EmoticonClickListener listener) {
        List<EmojiBean> emojis = DefEmoticons.getEmojis();
        PageSetAdapter adapter = new PageSetAdapter();
        adapter.add(new PageSetEntity<EmojiBean>(emojis.isEmpty() ? 0 : emojis.get(0).getIconRes(), emojis,
                Constants.EMOTICON_CLICK_TEXT, listener));
        return adapter;
    }

    /** Shows the emoji typed into the edit text as images. */
    public static void initEmoticonsEditText(final EmoticonsEditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                emojiSpans(editText, s);
            }
        });
    }

    /** Deletes the character (or emoji) before the cursor, as the backspace key does. */
    public static void delClick(EditText editText) {
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    /** Sets the content, its emoji shown as images. */
    public static void spannableEmoticonFilter(TextView textView, String content) {
        if (content == null) {
            textView.setText(null);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        emojiSpans(textView, builder);
        textView.setText(builder);
    }

    private static void emojiSpans(TextView textView, Spannable text) {
        int size = (int) (textView.getTextSize() * 1.2f);
        String string = text.toString();
        for (EmojiBean emoji : DefEmoticons.getEmojis()) {
            int index = string.indexOf(emoji.emoji);
            while (index >= 0) {
                int end = index + emoji.emoji.length();
                if (text.getSpans(index, end, ImageSpan.class).length == 0) {
                    Drawable drawable = ContextCompat.getDrawable(textView.getContext(), emoji.getIconRes());
                    if (drawable != null) {
                        drawable.setBounds(0, 0, size, size);
                        text.setSpan(new ImageSpan(drawable), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                index = string.indexOf(emoji.emoji, end);
            }
        }
    }
}
