package com.melvovo.wcjs.model;

/**
 * One community topic tag (/mina/thread/tag_list); add marks the "create this topic" row, and the
 * UIYYDS fields hold the editor's selection state.
 */
public class PostTagBean {
    private String tag;
    private String description;
    private String num;
    private boolean add;
    public boolean UIYYDSSelect;
    public int UIYYDSPosition;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getDescription() {
        return description;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }
}
