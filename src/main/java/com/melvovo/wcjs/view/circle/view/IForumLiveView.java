/*
 * A list view of forum live items that also supplies its forum id.
 */
package com.melvovo.wcjs.view.circle.view;

import com.melvovo.wcjs.model.ForumLiveModel;
import com.melvovo.wcjs.view.base.view.IBaseListView;

public interface IForumLiveView extends IBaseListView<ForumLiveModel> {

    int getForumId();

}
