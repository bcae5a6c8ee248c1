/*
 * Groups comments under one section title and exposes them as a flat list whose first row is that
 * title.
 */
package com.melvovo.wcjs.entity;

import java.util.ArrayList;
import java.util.List;

public class CommentSections {
    /**
     * Two section titles, chosen by sectionIndex, which must be 0 or 1 unless setSections supplies
     * a longer array.
     */
    private String[] sections = {"\u70ed\u95e8\u8bc4\u8bba",
            "\u5168\u90e8\u8bc4\u8bba"};
    private int sectionIndex;
    private List<ThreadCommentEntity> mSectionItem = new ArrayList<ThreadCommentEntity>();

    public CommentSections(int sectionIdx) {
        this.sectionIndex = sectionIdx;
    }

    public String getSectionName() {
        return sections[sectionIndex];
    }

    public String[] getSections() {
        return sections;
    }

    public void setSections(String[] sections) {
        this.sections = sections;
    }

    public void addItem(ThreadCommentEntity comment) {
        mSectionItem.add(comment);
    }

    /**
     * Position 0 is the title and later positions shift by one, so with three comments position 2
     * returns the second comment (index 1).
     */
    public Object getItem(int position) {
        if (position == 0) {
            return sections[sectionIndex];
        } else {
            return mSectionItem.get(position - 1);
        }
    }

    /**
     * One more than the comment count because of the title row, so an empty section still reports
     * 1.
     */
    public int getItemCount() {
        return mSectionItem.size() + 1;
    }
}
