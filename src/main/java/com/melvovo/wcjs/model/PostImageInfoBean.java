/*
 * Image entry with a URL, size info and tags; each tag holds text, rpx_x, rpx_y and an int
 * direction.
 */
package com.melvovo.wcjs.model;

import java.util.List;

public class PostImageInfoBean{
        public String url;
        public PostMediaInfoBean img;
        public List<ImageTag> tag;

        public static class ImageTag{
            public String content;
            public int rpx_x;
            public int rpx_y;
            public int direction;
        }
}
