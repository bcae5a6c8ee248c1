package com.melvovo.wcjs.model;

/**
 * /video/api/video_category: the video categories.
 */
public class VideoCategory {
}
