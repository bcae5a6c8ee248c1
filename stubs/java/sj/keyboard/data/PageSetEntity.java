/*
 * Stand-in for XhsEmoticonsKeyboard's PageSetEntity: a set of emoticons (one tool bar tab), shown
 * ROWS x COLUMNS to a page with a delete key last; a pick goes to the set's listener with its
 * action type (e.g. text or big-image emoticon).
 */
package sj.keyboard.data;

import java.util.List;
import java.util.UUID;

import sj.keyboard.interfaces.EmoticonClickListener;

public class PageSetEntity<T extends EmoticonEntity> {
    public static final int ROWS = 3;
    public static final int COLUMNS = 7;
    /** Emoticons on a page; the last cell is the delete key. */
    public static final int PER_PAGE = ROWS * COLUMNS - 1;

    private final String uuid = UUID.randomUUID().toString();
    private final int iconRes;
    private final List<T> emoticons;
    private final int actionType;
    private final EmoticonClickListener<Object> listener;

    public PageSetEntity(int iconRes, List<T> emoticons, int actionType, EmoticonClickListener<Object> listener) {
        this.iconRes = iconRes;
        this.emoticons = emoticons;
        this.actionType = actionType;
        this.listener = listener;
    }

    public String getUuid() {
        return uuid;
    }

    public int getIconRes() {
        return iconRes;
    }

    public List<T> getEmoticons() {
        return emoticons;
    }

    public int getActionType() {
        return actionType;
    }

    public EmoticonClickListener<Object> getEmoticonClickListener() {
        return listener;
    }

    public int getPageCount() {
        return Math.max(1, (emoticons.size() + PER_PAGE - 1) / PER_PAGE);
    }
}
