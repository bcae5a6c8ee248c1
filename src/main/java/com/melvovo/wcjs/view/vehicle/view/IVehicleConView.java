/*
 * Two-way contract. Callbacks push in a StyleModel, a TagsModel, a CommentModel, two kinds of
 * ScoreCommentModel, a SimilarModel, a CarDetailModel, an int through vechicleLike, and favourite
 * results as strings.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.CarDetailModel;
import com.melvovo.wcjs.model.CommentModel;
import com.melvovo.wcjs.model.ScoreCommentModel;
import com.melvovo.wcjs.model.SimilarModel;
import com.melvovo.wcjs.model.StyleModel;
import com.melvovo.wcjs.model.TagsModel;

public interface IVehicleConView {
    void vehicleStyleData(StyleModel model);

    void vehiclePriceData(TagsModel model);

    void vehicleShortCommentData(CommentModel model);

    void vehicleHorizontalComData(ScoreCommentModel model);

    void vehicleSimilarData(SimilarModel model);

    void getCarDetailData(CarDetailModel model);

    void dataLoadError(String msg);

    void vechicleLike(int data);

    void vehicleLongCommentData(ScoreCommentModel model);

    void favorites(String data);

    void deleteFavorite(String data);

    /**
     * getId, getStyleId and getType let the caller read identifiers from the view, all as strings
     * rather than ints.
     */
    String getId();

    String getStyleId();

    String getType();
}
