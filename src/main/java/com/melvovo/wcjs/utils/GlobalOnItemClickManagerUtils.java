/*
 * Singleton that turns clicks on an emotion grid into edits of one EditText. attachToEditText sets
 * the target, and getOnItemClickListener builds a listener that inserts the clicked item at the
 * cursor or, on the last cell, sends a delete key. The listener reads mEditText at click time, so
 * attach must come before the first click, and a later attach redirects existing listeners.
 */
package com.melvovo.wcjs.utils;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;

import com.melvovo.wcjs.view.me.adapter.EmotionGridViewAdapter;
import com.czt.mp3recorder.util.Utils;

public class GlobalOnItemClickManagerUtils {
    private static GlobalOnItemClickManagerUtils instance;
    private static Context mContext;
    private EditText mEditText;

    public static GlobalOnItemClickManagerUtils getInstance(Context context) {
        // The static context is replaced on every call, even after the instance exists, and every
        // listener uses the latest one for emotion parsing.
        mContext = context;
        if (instance == null) {
            synchronized (GlobalOnItemClickManagerUtils.class) {
                if (instance == null) {
                    instance = new GlobalOnItemClickManagerUtils();
                }
            }
        }
        return instance;
    }

    public void attachToEditText(EditText editText) {
        mEditText = editText;
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Adapter adapter = parent.getAdapter();
                if (adapter instanceof EmotionGridViewAdapter) {
                    EmotionGridViewAdapter emotionGridViewAdapter = (EmotionGridViewAdapter) adapter;
                    // The last cell acts as backspace by sending a KEYCODE_DEL down event;
                    // adapters of other types are ignored.
                    if (position == emotionGridViewAdapter.getCount() - 1) {
                        mEditText.dispatchKeyEvent(new KeyEvent(
                                KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    } else {
                        String item = emotionGridViewAdapter.getItem(position);
                        // Example: with text "ab", cursor 1 and item "[x]", the text becomes
                        // "a[x]b" and the cursor moves to 1+3=4, just after the insert.
                        int cursorIndex = mEditText.getSelectionStart();
                        StringBuilder sb = new StringBuilder(mEditText.getText().toString());
                        sb.insert(cursorIndex, item);

                        //解析表情
                        mEditText.setText(Utils.getEmotionContent(mContext, mEditText, sb.toString()));

                        mEditText.setSelection(cursorIndex + item.length());
                    }
                }
            }
        };
        return onItemClickListener;
    }


}
