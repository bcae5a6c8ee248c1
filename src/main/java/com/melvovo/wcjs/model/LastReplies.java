/*
 * A reply total and a reply list; the list starts empty rather than null when an instance is built
 * directly.
 */
package com.melvovo.wcjs.model;

import java.util.ArrayList;
import java.util.List;

public class LastReplies extends BaseModel {

    private static final long serialVersionUID = 8102326367818401649L;
    public Integer total;
    public List<ThreadComment> replies = new ArrayList<ThreadComment>();

}
