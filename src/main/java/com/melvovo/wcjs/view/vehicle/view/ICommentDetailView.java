/*
 * Four callbacks a comment-detail screen implements, receiving a CommentDetailModel, a
 * CommentResultModel, an int from vechicleLike, and an error message.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.CommentDetailModel;
import com.melvovo.wcjs.model.CommentResultModel;

public interface ICommentDetailView {
    void vehicleCommentData(CommentDetailModel commentDetail);

    void dataLoadError(String msg);

    void vechicleLike(int data);

    void commenetRrturnData(CommentResultModel commentDetail);

}
