/*
 * Stand-in for the emoji library's EmojiBean (com.sj.emoji, not served here): an emoji (its icon
 * and its text, the content it inserts).
 */
package com.sj.emoji;

import sj.keyboard.data.EmoticonEntity;

public class EmojiBean extends EmoticonEntity {
    public final String emoji;

    public EmojiBean(int icon, String emoji) {
        super(icon, emoji);
        this.emoji = emoji;
    }
}
