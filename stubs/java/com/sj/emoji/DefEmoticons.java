/*
 * Stand-in for the emoji library's default emoji list: one EmojiBean per emoji icon of the
 * library's R.mipmap (emoji_0x1f604 is U+1F604), in code point order.
 */
package com.sj.emoji;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DefEmoticons {
    private static List<EmojiBean> sEmojis;

    private DefEmoticons() {
    }

    public static synchronized List<EmojiBean> getEmojis() {
        if (sEmojis == null) {
            List<int[]> found = new ArrayList<>();
            for (Field field : R.mipmap.class.getFields()) {
                if (field.getName().startsWith("emoji_0x")) {
                    try {
                        found.add(new int[]{Integer.parseInt(field.getName().substring(8), 16), field.getInt(null)});
                    } catch (IllegalAccessException | NumberFormatException e) {
                        // not an emoji icon
                    }
                }
            }
            Collections.sort(found, (a, b) -> Integer.compare(a[0], b[0]));
            List<EmojiBean> emojis = new ArrayList<>();
            for (int[] emoji : found) {
                emojis.add(new EmojiBean(emoji[1], new String(Character.toChars(emoji[0]))));
            }
            sEmojis = Collections.unmodifiableList(emojis);
        }
        return sEmojis;
    }
}
