/*
 * Callbacks for a comment-style screen, receiving a CommentStyleModel, a CommentTagsModel, a raw
 * String through commentResult, and an error message.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.CommentStyleModel;
import com.melvovo.wcjs.model.CommentTagsModel;

public interface ICommentStyleView {
    void dataLoadError(String msg);

    void getCommentStyleData(CommentStyleModel model);

    void commentResult(String model);

    void commentTagsData(CommentTagsModel commentTagsModel);
}
