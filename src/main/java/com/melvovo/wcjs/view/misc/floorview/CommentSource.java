package com.melvovo.wcjs.view.misc.floorview;

import com.melvovo.wcjs.entity.BaseCommentEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The quoted comments (floors) of a comment, oldest first.
 */
public class CommentSource implements Serializable {

    private final List<BaseCommentEntity> list = new ArrayList<BaseCommentEntity>();

    public void clear() {
        list.clear();
    }

    public void add(BaseCommentEntity comment) {
        list.add(comment);
    }

    public int size() {
        return list.size();
    }

    public BaseCommentEntity get(int position) {
        return list.get(position);
    }

    public Iterator<BaseCommentEntity> iterator() {
        return list.iterator();
    }

    /**
     * The floor of the last comment; throws IndexOutOfBoundsException when there is none.
     */
    public int getMaxFloorNum() {
        return list.get(list.size() - 1).floor;
    }
}
