package com.melvovo.wcjs.model;

/**
 * One insurance line of the calculator: its title, the option picked for it (content), the
 * computed fee (result), and whether it is chosen and may be chosen.
 */
public class SafeModel {
    private String title;
    private String content;
    private String result;
    private boolean select;
    private boolean enable;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
