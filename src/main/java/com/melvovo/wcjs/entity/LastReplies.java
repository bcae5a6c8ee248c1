/*
 * A total count and a list of recent replies that starts empty; total is stored separately from
 * the list's size.
 */
package com.melvovo.wcjs.entity;

import java.util.ArrayList;
import java.util.List;

public class LastReplies extends BaseEntity {

    private static final long serialVersionUID = 8102326367818401649L;

    public Integer total;
    public List<ThreadCommentEntity> replies = new ArrayList<ThreadCommentEntity>();
}
