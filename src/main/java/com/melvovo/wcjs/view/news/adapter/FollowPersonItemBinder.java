/*
 * Fills a followed-person card with the recommendation text, a circle-cropped avatar, the name,
 * thread and fan counts, and up to three of the person's threads. Parallel arrays of three
 * thumbnails and three titles let index i pair one image, one title and one thread. Slots beyond
 * the number of threads are cleared, because holders are reused from person to person.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ItemFollowPersonBinding;
import com.melvovo.wcjs.model.home_page.BigShotBean;
import com.melvovo.wcjs.view.assistant.CommunityPostDetailActivityAutoBundle;
import com.melvovo.wcjs.view.vehicle.view.GlideCircleTransform;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

public class FollowPersonItemBinder extends QuickViewBindingItemBinder<BigShotBean, ItemFollowPersonBinding> {

    @Override
    public ItemFollowPersonBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemFollowPersonBinding.inflate(inflater,parent,false);
    }

    @Override
    public void convert(BinderVBHolder<ItemFollowPersonBinding> holder, BigShotBean data) {
        ItemFollowPersonBinding viewBinding = holder.getViewBinding();
        viewBinding.tvRecommend.setText(data.recommendLanguage);
        Glide.with(getContext()).load(data.avatar).placeholder(R.color.bg_no_photo)
                .transform(new GlideCircleTransform(getContext())).into(viewBinding.headIv);
        viewBinding.nameTv.setText(data.userNicename);
        viewBinding.tvThreadNum.setText(
                getContext().getString(R.string.community_bigshot_thread_num,data.threadNum));
        viewBinding.tvFansNum.setText(
                getContext().getString(R.string.community_bigshot_fans_num,data.fansNum));
        SimpleDraweeView[] imgs = new SimpleDraweeView[] {
                viewBinding.sdvThumb1,viewBinding.sdvThumb2,viewBinding.sdvThumb3
        };
        TextView[] txts = new TextView[] {
                viewBinding.tvTitle1,viewBinding.tvTitle2, viewBinding.tvTitle3
        };
        // thread must be non-null, since size() is called on it in both loops.
        List<BigShotBean.ThreadEntity> thread = data.thread;
        // Fills min(size, 3) slots. For example, 5 threads fill all three slots, and 1 thread
        // fills slot 0 only.
        for (int i = 0; i < NumberUtils.min(new int[]{thread.size(), 3}); i++) {
            BigShotBean.ThreadEntity entity = thread.get(i);
            setThumb(imgs[i],entity);
            txts[i].setText(entity.content);
            // The lambda captures this iteration's entity, so each thumbnail opens the detail page
            // for its own tid.
            imgs[i].setOnClickListener(v->{
                getContext().startActivity(
                        CommunityPostDetailActivityAutoBundle.builder(entity.tid).build(getContext()));
            });
        }
        // Starts where the first loop stopped. With 1 thread, slots 1 and 2 lose their image, text
        // and listener. With 3 or more threads, this loop does not run.
        for (int i = NumberUtils.min(new int[]{thread.size(), 3}); i < 3; i++) {
            imgs[i].setImageURI((String) null);
            txts[i].setText(null);
            imgs[i].setOnClickListener(null);
        }
    }

    private void setThumb(SimpleDraweeView img, BigShotBean.ThreadEntity entity) {
        // A video's cover takes priority over imgurl. The result may still be null or empty.
        String thumb = entity.video == null ? entity.imgurl:entity.video.cover;
        // With no thumbnail URL the view is left untouched and keeps whatever image it already
        // shows.
        if(!TextUtils.isEmpty(thumb)) {
            img.setImageURI(thumb);
        }
    }

}
