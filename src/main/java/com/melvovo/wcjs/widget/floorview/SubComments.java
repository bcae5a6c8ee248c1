/*
 * Holds comments in insertion order in an ArrayList that callers fill with addItem and read back
 * by index, size or iterator.
 */
package com.melvovo.wcjs.widget.floorview;

import com.melvovo.wcjs.model.BaseComment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SubComments implements Serializable {

	private List<BaseComment> list=new ArrayList<BaseComment>();

	public void clear() {
		list.clear();
	}

	public void addItem(BaseComment comment) {
		list.add(comment);
	}

	public int size() {
		return list.size();
	}

	public BaseComment get(int position) {
		return list.get(position);
	}

	public Iterator<BaseComment> iterator() {
		return list.iterator();
	}

    /**
     * Returns the floor of the most recently added comment; on an empty list, list.get(-1) throws
     * IndexOutOfBoundsException.
     */
    public int getFloorNum() {
        return list.get(list.size() - 1).floor;
    }
}
