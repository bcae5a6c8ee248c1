/*
 * Abstract base that adds text like and favorite flags and a picture list to BaseModel.
 */
package com.melvovo.wcjs.model;

import java.util.ArrayList;
import java.util.List;

public abstract class DetailModel  extends BaseModel {
    public String is_like;
    public String is_favorite;
    public List<String> pic_list = new ArrayList<String>();

}
