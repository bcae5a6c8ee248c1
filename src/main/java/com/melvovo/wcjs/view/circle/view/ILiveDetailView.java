/*
 * A list view of forum posts for a live detail, supplying its forum id and sort index.
 */
package com.melvovo.wcjs.view.circle.view;

import com.melvovo.wcjs.model.ForumModel;
import com.melvovo.wcjs.view.base.view.IBaseListView;

public interface ILiveDetailView extends IBaseListView<ForumModel> {

    int getForumId();

    int getSortIndex();

}
