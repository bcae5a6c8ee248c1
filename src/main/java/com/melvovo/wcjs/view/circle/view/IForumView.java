/*
 * A list view of forum posts that supplies its forum id, sort index and hot-post flag.
 */
package com.melvovo.wcjs.view.circle.view;

import com.melvovo.wcjs.model.ForumModel;
import com.melvovo.wcjs.view.base.view.IBaseListView;

public interface IForumView extends IBaseListView<ForumModel> {

    int getSortIndex();

    int getForumId();

    boolean isHotPost();
}
