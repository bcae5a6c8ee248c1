/*
 * Callbacks for a score list, receiving a ScoreCommentModel, a TagsModel, an int through
 * vechicleLike, and an error message.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.ScoreCommentModel;
import com.melvovo.wcjs.model.TagsModel;

public interface IScoreListView {
    void dataLoadError(String msg);

    void comment_listData(ScoreCommentModel scoreCommentModel);

    void getTagListData(TagsModel commentStyleModel);

    void vechicleLike(int data);

}
