/*
 * Renders article posts as ListView rows with title, hit count, comment count, formatted time and
 * an optional thumbnail. Rows are recycled through a ViewHolder kept in the view's tag. The
 * thumbnail URL is not a plain field. It is read from the post's smeta string, which is parsed as
 * JSON on every bind. The image view is cleared before the parse, so a row whose post has no
 * usable thumb shows nothing instead of a stale picture.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.ArticlesModel;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsAdapter extends BaseAdapter {

    private Context mContext;
    private List<ArticlesModel.PostsBean> postsBeen;

    public NewsAdapter(Context context, List<ArticlesModel.PostsBean> postsBeans) {
        mContext = context;
        postsBeen = postsBeans;
    }

    @Override
    public int getCount() {
        return postsBeen.size();
    }

    @Override
    public Object getItem(int i) {
        return postsBeen.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Inflates and looks up all five child views only for a new row; a recycled row reuses the
        // holder stored in its tag.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_vehicle_news, viewGroup, false);
            holder.tv_title = (TextView) view.findViewById(R.id.tv_title);
            holder.tv_watch = (TextView) view.findViewById(R.id.tv_watch);
            holder.tv_comment = (TextView) view.findViewById(R.id.tv_comment);
            holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
            holder.iv_img = (ImageView) view.findViewById(R.id.iv_img);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ArticlesModel.PostsBean postsBean = postsBeen.get(i);
        holder.tv_title.setText(postsBean.post_title);
        holder.tv_watch.setText(postsBean.post_hits);
        holder.tv_comment.setText(postsBean.comment_count);
        holder.tv_time.setText(postsBean.last_modified_dateformat);
        // Loading a null model through Glide clears the target and drops any earlier load into
        // this recycled view, before a new thumbnail may be requested.
        Glide.with(mContext).load((String) null).into(holder.iv_img);
        try {
            // Each call parses smeta again. A malformed string throws JSONException, which is only
            // logged, so the row still shows its text and the cleared image.
            JSONObject jsonObject = new JSONObject(postsBean.smeta);
            // With no thumb, or a null one, iv_img stays cleared and shows no image.
            if (!jsonObject.isNull("thumb")) {
                String img_url = jsonObject.getString("thumb");
                Glide.with(mContext).load(img_url).into(holder.iv_img);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Caches the row's child views so getView skips repeated findViewById calls.
     */
    class ViewHolder {
        TextView tv_title;
        TextView tv_watch;
        TextView tv_comment;
        TextView tv_time;
        ImageView iv_img;
    }
}
