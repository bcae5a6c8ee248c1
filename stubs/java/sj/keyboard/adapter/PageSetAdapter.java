/*
 * Stand-in for XhsEmoticonsKeyboard's PageSetAdapter: the emoticon sets a keyboard offers.
 */
package sj.keyboard.adapter;

import java.util.ArrayList;

import sj.keyboard.data.PageSetEntity;

public class PageSetAdapter {
    private final ArrayList<PageSetEntity> pageSetEntityList = new ArrayList<>();

    public void add(PageSetEntity pageSetEntity) {
        pageSetEntityList.add(pageSetEntity);
    }

    public ArrayList<PageSetEntity> getPageSetEntityList() {
        return pageSetEntityList;
    }
}
