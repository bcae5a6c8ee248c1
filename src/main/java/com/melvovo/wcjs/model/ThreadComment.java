/*
 * Thread comment that can show its quoted parent as a nested sub-comment. It adds thread, author
 * and like fields to BaseComment, and likenum starts at 0 instead of null.
 */
package com.melvovo.wcjs.model;

import com.melvovo.wcjs.widget.floorview.SubComments;

public class ThreadComment extends BaseComment {

    private static final long serialVersionUID = -7765071832254176929L;

    public Integer tid;
    public String author;
    public Integer pid;
    public Integer likenum = 0;
    public Integer authoruid;

    /**
     * When pname is set, this clears the inherited subComments and adds one new ThreadComment
     * built from pname, ptime and pcontent with floor 2. Clearing first means repeated calls still
     * leave a single entry. When pname is null, the existing subComments are returned untouched.
     */
    @Override
    public SubComments getSubComments() {
        if (pname != null) {
            subComments.clear();
            ThreadComment comment = new ThreadComment();
            comment.author = pname;
            comment.createtime = ptime;
            comment.content = pcontent;
            comment.floor = 2;
            subComments.addItem(comment);
        }
        return subComments;
    }

}
