/*
 * Stand-in for XhsEmoticonsKeyboard's EmoticonClickListener: an emoticon picked (o), or the delete
 * key (isDelBtn, o null), with the set's action type.
 */
package sj.keyboard.interfaces;

public interface EmoticonClickListener<T> {
    void onEmoticonClick(T o, int actionType, boolean isDelBtn);
}
