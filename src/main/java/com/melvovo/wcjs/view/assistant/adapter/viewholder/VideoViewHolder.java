/*
 * Holds the video-body variant of a circle list row. It inflates a video layout into the row's
 * ViewStub and keeps the container, background image and time text views found in it.
 */
package com.melvovo.wcjs.view.assistant.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvovo.wcjs.R;

public class VideoViewHolder extends CircleViewHolder{

    public RelativeLayout rl_video;
    public ImageView iv_background;
    public TextView tv_video_time;

    public VideoViewHolder(View itemView) {
        // Passes the constant 3 to CircleViewHolder, where ImageViewHolder passes 2.
        super(itemView, 3);
    }

    @Override
    public void initSubView(int type, ViewStub viewStub) {
        if(viewStub == null){
            throw new IllegalArgumentException("viewStub is null...");
        }

        viewStub.setLayoutResource(R.layout.viewstub_videobody);
        // Inflating replaces the stub in its parent, so this succeeds only on the first call for a
        // given stub; a second inflate of the same stub throws because it no longer has a parent.
        View inflate = viewStub.inflate();

        ImageView iv_background = (ImageView) inflate.findViewById(R.id.iv_background);
        TextView tv_video_time = (TextView) inflate.findViewById(R.id.tv_video_time);
        RelativeLayout rl_video = (RelativeLayout) inflate.findViewById(R.id.rl_video);

        if(iv_background != null) this.iv_background = iv_background;
        if(tv_video_time != null) this.tv_video_time = tv_video_time;
        if(rl_video != null) this.rl_video = rl_video;
    }
}
