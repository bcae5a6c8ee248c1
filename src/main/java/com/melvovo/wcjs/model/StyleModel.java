/*
 * Holds a list of year groups and prints every field through reflection, one per line.
 */
package com.melvovo.wcjs.model;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class StyleModel {

    public List<CarYearBean> styles;

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
