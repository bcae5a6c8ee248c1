/*
 * Shows a topic's posts as a vertical list of bulleted titles. ButterKnife fills ll_content in the
 * constructor, and setData inflates one title row per post, with each row opening that post's
 * article screen.
 */
package com.melvovo.wcjs.view.news.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.ListPressBean;
import com.melvovo.wcjs.view.news.DealerArticleActivity;

public class PostViewHolder extends RecyclerView.ViewHolder {

	private Context mContext;
	@BindView(R.id.ll_content)
	LinearLayout ll_content;

	public PostViewHolder(View itemView) {
		super(itemView);

		ButterKnife.bind(this, itemView);

		this.mContext = itemView.getContext();
	}

	public void setData(final ListPressBean.TopicListBean topicListBean) {

		// Clearing first stops a recycled holder from stacking the previous topic's rows above the
		// new ones.
		ll_content.removeAllViews();
		for (final ListPressBean.PostsBean postsBean : topicListBean.getPosts()) {
			View inflate = View.inflate(mContext, R.layout.post_text, null);
			TextView tvTitle = inflate.findViewById(R.id.tv_title);
			// A bullet and a space come before the title, so "News" displays as "• News".
			tvTitle.setText("•"+" "+postsBean.post_title);
			tvTitle.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Passes the post's id and dealer id as the "article_id" and "dealer_id"
					// extras.
					mContext.startActivity(new Intent(v.getContext(), DealerArticleActivity.class)
							.putExtra("article_id", postsBean.id)
							.putExtra("dealer_id", postsBean.dealer_id));
				}
			});
	
			ll_content.addView(inflate);
		}

	}

}
