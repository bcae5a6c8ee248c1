/*
 * Callbacks a score and comment screen implements, one per payload type: BarData, ScoreStyleModel,
 * ScoreCommentModel, ProCommentModel, CommentTabModel, CommentTab, CommentHeaderModel and
 * TagsModel. The only error callback is dataLoadError, which takes a message string.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.BarData;
import com.melvovo.wcjs.model.CommentHeaderModel;
import com.melvovo.wcjs.model.CommentTab;
import com.melvovo.wcjs.model.CommentTabModel;
import com.melvovo.wcjs.model.ProCommentModel;
import com.melvovo.wcjs.model.ScoreCommentModel;
import com.melvovo.wcjs.model.ScoreStyleModel;
import com.melvovo.wcjs.model.TagsModel;

public interface ICommentScoreView {
    void dataLoadError(String msg);

    void getScoreData(BarData barData);

    void scoreStyleData(ScoreStyleModel scoreStyleModel);

    void comment_listData(ScoreCommentModel scoreCommentModel);

    void shortComemntData(ProCommentModel proCommentModel);

    void getCommentTabData(CommentTabModel commentTabModel);

    void getCommentTab(CommentTab commentTab);

    void getCommentHeader(CommentHeaderModel header);

    /**
     * Receives a bare int rather than a model, so its meaning is fixed by whoever calls it.
     */
    void vechicleLike(int data);

    void getTagListData(TagsModel commentStyleModel);
}
