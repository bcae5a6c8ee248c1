/*
 * Shows the user's message entries as RecyclerView rows, built on AbstractRecyclerViewHFAdapter,
 * which supplies getItems, the row click listener and the header, footer and empty holder kinds.
 * getItemHolder inflates item_my_msg_com and records the parent's Context in mContext, which
 * onBindViewHolder then uses for Glide and for starting activities. Each bind fills the text
 * fields, loads the avatar and picks a flag label and colour from the source type. It also
 * installs three click handlers: the header opens the source post's screen, tv_like hands a
 * NewsComment to messageListener, and the whole row reports its position to the base listener.
 */
package com.melvovo.wcjs.view.me.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.MyMeesage;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.view.assistant.CommunityPostDetailActivityAutoBundle;
import com.melvovo.wcjs.view.news.ArticleDetailActivity;
import com.melvovo.wcjs.view.news.VideoActivty;
import com.melvovo.wcjs.view.news.adapter.AbstractRecyclerViewHFAdapter;

public class MyMessageRecycleAdapter extends AbstractRecyclerViewHFAdapter<MyMessageRecycleAdapter.ItemHolder, MyMeesage.MessagesBean> {
	/**
	 * Receives reply taps from tv_like; while it is null those taps are ignored.
	 */
	public MessageListener messageListener;

	/**
	 * Callback for a reply tap; the NewsComment it gets carries only id and post_id, both parsed
	 * from the message.
	 */
	public interface MessageListener {
		void reply(NewsComment listarr);
	}

	@Override
	protected ItemHolder getItemHolder(ViewGroup parent) {
		// attachToRoot is false so RecyclerView adds the row itself while the parent's layout
		// params still apply.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_msg_com, parent, false);
		// Overwritten on every holder creation with the parent's Context; binding depends on it
		// being set by this method first.
		mContext = parent.getContext();
		return new ItemHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		if (holder instanceof ItemHolder) {
			// position is used directly as an index into getItems(), with no offset for any header
			// row.
			final MyMeesage.MessagesBean item = getItems().get(position);
			final ItemHolder itemHolder = ((ItemHolder) holder);
			itemHolder.tv_title.setText(item.getSource().getContent());
			itemHolder.tv_name.setText(item.getFrom_name());
			itemHolder.tv_reply.setText(item.getCreate_time());
			itemHolder.tv_content.setText(item.getContent());
			// Messages without replies get an empty text so a recycled row does not keep the
			// previous item's reply.
			if (item.getReplies() != null) {
				itemHolder.tv_my_com.setText(item.getReplies().getContent());
			} else {
				itemHolder.tv_my_com.setText("");
			}
			Glide.with(mContext).load(item.getAvatar()).into(itemHolder.iv_head);
			itemHolder.ll_header.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// type stays -1 when the source type matches none of the cases, and the second
					// switch then starts nothing.
					int type = -1;
					switch (item.getSource().getType()) {
						case "short":
							type = 0;
							break;
						case "headline":
							type = 1;
							break;
						case "portal":
							type = 3;
							break;
						case "video":
							type = 2;
							break;
						case "long":
							type = 5;
							break;
						case "forum":
							type = 4;
							break;

					}
					// Only types 1, 2 and 3 open a screen; for example "video" maps to 2 and
					// starts VideoActivty with the post id as videoId, while "short", "forum" and
					// "long" map to 0, 4 and 5 and have no case here.
					switch (type) {
						case 1:
							// A "headline" source opens CommunityPostDetailActivity through its
							// builder, keyed by the post id.
							mContext.startActivity(CommunityPostDetailActivityAutoBundle.builder(item.getSource().getPost_id()).build(mContext));
							break;
						case 2:
							mContext.startActivity(new Intent(v.getContext(), VideoActivty.class)
									.putExtra("videoId", item.getSource().getPost_id()));
							break;
						case 3:
							mContext.startActivity(new Intent(v.getContext(), ArticleDetailActivity.class)
									.putExtra("id", item.getSource().getPost_id()));
							break;

					}
				}
			});
			itemHolder.tv_like.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Without a registered messageListener the tap does nothing, not even the log
					// call.
					if (messageListener != null) {
						LogUtil.e(" 回复点击事件.. " + item.getId());
						NewsComment list = new NewsComment();
						// Integer.parseInt throws NumberFormatException if the message id or
						// target id is not a plain integer string.
						list.id = Integer.parseInt(item.getId());
						list.post_id = Integer.parseInt(item.getTarget_id());
						messageListener.reply(list);
					}

				}
			});
			// Every branch sets both label and background so a recycled row never keeps another
			// item's flag; "video" and "forum" fall through to the last branch.
			if (item.getSource().getType().equals("short")) {
				itemHolder.tv_flag.setText("车型");
				itemHolder.tv_flag.setBackgroundResource(R.drawable.flag_green);
			} else if (item.getSource().getType().equals("headline")) {
				itemHolder.tv_flag.setText("小头条");
				itemHolder.tv_flag.setBackgroundResource(R.drawable.flag_orange);
			} else if (item.getSource().getType().equals("portal")) {
				itemHolder.tv_flag.setText("文章");
				itemHolder.tv_flag.setBackgroundResource(R.drawable.flag_blue);
			} else if (item.getSource().getType().equals("long")) {
				itemHolder.tv_flag.setText("口碑");
				itemHolder.tv_flag.setBackgroundResource(R.drawable.flag_blue);
			} else {
				itemHolder.tv_flag.setText("其他");
				itemHolder.tv_flag.setBackgroundResource(R.drawable.flag_blue);
			}
			// The listener receives the position captured at bind time, not the holder's current
			// adapter position.
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.itemClick(v, position);
					}
				}
			});
		} else if (holder instanceof HeaderHolder) {

		} else if (holder instanceof FooterHolder) {

		} else if (holder instanceof EmptyHolder) {

		}
	}

	/**
	 * Null until getItemHolder runs for the first time.
	 */
	private Context mContext;

	/**
	 * ButterKnife.bind fills the annotated fields from itemView through the matching _ViewBinding
	 * class.
	 */
	static class ItemHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_title)
		TextView tv_title;
		@BindView(R.id.iv_head)
		ImageView iv_head;
		@BindView(R.id.tv_name)
		TextView tv_name;
		@BindView(R.id.tv_reply)
		TextView tv_reply;
		@BindView(R.id.tv_content)
		TextView tv_content;
		@BindView(R.id.tv_my_com)
		TextView tv_my_com;
		@BindView(R.id.tv_flag)
		TextView tv_flag;
		@BindView(R.id.tv_like)
		TextView tv_like;
		@BindView(R.id.ll_header)
		LinearLayout ll_header;

		public ItemHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	public MessageListener getMessageListener() {
		return messageListener;
	}

	/**
	 * messageListener is also public, so assigning it directly has the same effect as this setter.
	 */
	public void setMessageListener(MessageListener messageListener) {
		this.messageListener = messageListener;
	}
}
