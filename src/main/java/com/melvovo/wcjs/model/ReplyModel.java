/*
 * Holds one batch of comment replies together with the total reply count.
 */
package com.melvovo.wcjs.model;

import java.util.List;

public class ReplyModel extends BaseModel {
    public int total;

    public List<NewsComment> replies;
}
