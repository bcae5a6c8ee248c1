/*
 * Shared base that adds a favourite flag and a picture list starting empty.
 */
package com.melvovo.wcjs.entity;

import java.util.ArrayList;
import java.util.List;

public abstract class InfoEntity extends BaseEntity {
    public int is_favorite;
    public List<String> pic_list = new ArrayList<String>();
}
