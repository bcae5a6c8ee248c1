/*
 * Item wrapper for a style list that pairs one CarsBean with a type code, a display name, a year
 * label and a selection flag. It is plain getters and setters over private fields, and isSelect
 * starts false.
 */
package com.melvovo.wcjs.model;

public class StylesData {

    private int type;
    private StyleListData.StylesBean.GroupsBean.CarsBean carsBean;
    private String name;
    private String yearStyle;

    private boolean isSelect;

    public String getYearStyle() {
        return yearStyle;
    }

    public void setYearStyle(String yearStyle) {
        this.yearStyle = yearStyle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public StyleListData.StylesBean.GroupsBean.CarsBean getCarsBean() {
        return carsBean;
    }

    public void setCarsBean(StyleListData.StylesBean.GroupsBean.CarsBean carsBean) {
        this.carsBean = carsBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Prints name, carsBean and type only, leaving out yearStyle and isSelect; type is quoted
     * although it is an int, so 2 prints as type='2'.
     */
    @Override
    public String toString() {
        return "StylesData{" +
                "name='" + name + '\'' +
                ", carsBean=" + carsBean +
                ", type='" + type + '\'' +
                '}';
    }
}
