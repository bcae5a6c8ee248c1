/*
 * Stand-in for XhsEmoticonsKeyboard's EmoticonEntity (sj.keyboard, not served here): an emoticon,
 * shown by its icon, inserted as its content text.
 */
package sj.keyboard.data;

public class EmoticonEntity {
    private final int iconRes;
    private final String content;

    public EmoticonEntity(int iconRes, String content) {
        this.iconRes = iconRes;
        this.content = content;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getContent() {
        return content;
    }
}
