/*
 * A count plus a list of LightConfigBean entries.
 */
package com.melvovo.wcjs.model;

import java.util.List;

public class LightConfig extends BaseModel {

    public int count;//共几个亮点
    public List<LightConfigBean> list;

}
