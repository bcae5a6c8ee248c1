/*
 * Describes one album picture by its thumbnail URI, original URI and orientation, or an add-button
 * slot when isAddBtn is true.
 */
package com.melvovo.wcjs.entity;

public class AlbumEntity extends BaseEntity {

    private static final long serialVersionUID = 379129141811609397L;

    public Integer add_id;
    public String thumbnailUri;
    public String originalUri;
    public int orientation;
    public boolean isAddBtn;
}
