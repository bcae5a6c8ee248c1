/*
 * Content of a new post or draft; imgUrls starts empty rather than null, while files stays null
 * until it is set.
 */
package com.melvovo.wcjs.entity;

import java.util.List;

public class PostEntity extends BaseEntity {
    public String token;
    public Integer draftId;
    public String title;
    public String content;
    public List<String> files;
    public String imgUrls;
    public Integer fid;

    public PostEntity() {
        imgUrls = "";
    }
}
