/*
 * Pager adapter that builds each page's fragment from the title a TextProvider gives for that
 * position. getCount asks the provider, and getItem compares the title with fixed category names
 * to pick a fragment class, with a video list for any other title. Because getItemPosition returns
 * POSITION_NONE for every page, each notifyDataSetChanged makes the pager drop and rebuild its
 * pages, so a changed provider list takes effect.
 */
package com.melvovo.wcjs.view.main.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.view.main.view.TextProvider;
import com.melvovo.wcjs.view.news.FragmentAttention;
import com.melvovo.wcjs.view.news.FragmentChildNews;
import com.melvovo.wcjs.view.news.FragmentInfoNews;
import com.melvovo.wcjs.view.news.NewEnergyFragment;
import com.melvovo.wcjs.view.news.NewsMainListFragment;
import com.melvovo.wcjs.view.news.SpecialTopicFragment;
import com.melvovo.wcjs.view.news.VideoListFragment;
import com.orhanobut.logger.Logger;

public class FragmentsRetainAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    private TextProvider mProvider;


    public FragmentsRetainAdapter(Context context,FragmentManager fm, TextProvider provider) {
        super(fm);
        mProvider = provider;
        mContext = context;

    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells FragmentStatePagerAdapter that the old item is gone, so after
        // notifyDataSetChanged each fragment is removed and getItem is called again for its
        // position.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        // The provider is asked for the title again at each comparison; a null title throws at the
        // first equals below.
        Logger.d("分类值 position:%d,text:%s",position, mProvider.getTextForPosition(position));
        LogUtil.e(mProvider.getTextForPosition(position)+" 分类值 ");
            // Only the 推荐 title is passed through as the fragment argument; the other branches
            // pass fixed strings or no argument. For example, the title 试车 gives
            // FragmentChildNews.newInstance("试车").
            if (mProvider.getTextForPosition(position).equals("推荐")) {
                return NewsMainListFragment.newInstance(mProvider.getTextForPosition(position));
            } else if (mProvider.getTextForPosition(position).equals("资讯")) {
                return FragmentInfoNews.newInstance("资讯");
            } else if (mProvider.getTextForPosition(position).equals("购车")) {
                return FragmentChildNews.newInstance("购车");
             } else if (mProvider.getTextForPosition(position).equals("视频")) {
                return new VideoListFragment();
            }else if (mProvider.getTextForPosition(position).equals("试车")) {
                return FragmentChildNews.newInstance("试车");
            }
            else if (mProvider.getTextForPosition(position).equals("新能源")) {
                return new NewEnergyFragment();
            }
            else if (mProvider.getTextForPosition(position).equals("专题")) {
                return new SpecialTopicFragment();
            }
            else if (mProvider.getTextForPosition(position).equals("关注")) {
                return FragmentAttention.newInstance();
            }
            else{
                    // Any title not matched above, including an empty one, gets a new
                    // VideoListFragment, the same class as the 视频 branch.
                    return new VideoListFragment();

        }
    }

    @Override
    public int getCount() {
        return mProvider.getCount();
    }

}
