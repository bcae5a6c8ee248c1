/*
 * Read-only view shared by rating sections such as Outside and Space; every value is a string or a
 * string array, so callers render them without parsing.
 */
package com.melvovo.wcjs.model.prof100;

public interface Prof100ItemEntity {
    String getTitle();

    String[] getDescArr();

    String getSummary();

    String getItemTypeName();

    String getScore();

    String getMaxScore();

    String getScoreLevelText();

    String[] getSubScoreArr();

    String[] getSubMaxScoreArr();

    String getScorePercent();
}
