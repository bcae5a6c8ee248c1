/*
 * Stand-in for indexlib's BaseIndexPinyinBean (com.mcxtzhang.indexlib, not served here): a row of
 * an A-Z indexed list. Subclasses give the text to index (getTarget); the index bar's data helper
 * fills in its pinyin and its index letter ("#" when it does not start with A-Z).
 */
package com.mcxtzhang.indexlib.IndexBar.bean;

public abstract class BaseIndexPinyinBean {
    private String baseIndexTag;
    private String baseIndexPinyin;

    public abstract String getTarget();

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }
}
