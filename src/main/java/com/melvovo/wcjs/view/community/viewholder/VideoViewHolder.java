/*
 * Row holder for video threads. It passes 3 to the CircleViewHolder constructor and fills the stub
 * in initSubView with the video body layout. The cover image, duration text and container are then
 * read by ThreadListItemViewHolder, which sizes the container and loads the cover.
 */
package com.melvovo.wcjs.view.community.viewholder;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvovo.wcjs.R;

public  class VideoViewHolder extends CircleViewHolder {

    public ImageView iv_background;  ///视频封面
    public TextView tv_video_time;  ///视频时长
    public RelativeLayout rl_video;  ///视频容器

    public VideoViewHolder(View itemView) {
        super(itemView, 3);
    }

    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
        if (viewStub == null) {
            // A missing stub is reported immediately instead of failing later on inflate.
            throw new IllegalArgumentException("viewStub is null...");
        }
        viewStub.setLayoutResource(R.layout.viewstub_videobody);
        View view = viewStub.inflate();

        ImageView iv_background = view.findViewById(R.id.iv_background);
        TextView tv_video_time = view.findViewById(R.id.tv_video_time);
        RelativeLayout rl_video = view.findViewById(R.id.rl_video);

        // Each field is assigned only when its id exists in the inflated layout, so a missing id
        // leaves that field null.
        if (iv_background != null){
            this.iv_background = iv_background;
        }
        if (tv_video_time != null){
            this.tv_video_time = tv_video_time;
        }
        if (rl_video != null){
            this.rl_video = rl_video;
        }
    }
}
