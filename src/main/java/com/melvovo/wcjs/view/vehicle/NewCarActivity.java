/*
 * Builds a screen listing newly launched cars. setupView first binds isEnergy from the intent,
 * then asks the presenter for the first page of topics, builds one tab per recent month plus a
 * final upcoming tab, and connects a month pager and a MagicIndicator title bar to the same tab
 * list. The activity also acts as the TextProvider given to the pager adapter, answering its count
 * and per-position text from that list. The presenter reports back through getTopicRequest or
 * dataLoadError, which switch the loading status.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.DateBean;
import com.melvovo.wcjs.model.TopicModel;
import com.melvovo.wcjs.utils.DateUtil;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.main.view.TextProvider;
import com.melvovo.wcjs.view.vehicle.adapter.CarNewAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.FragmentsMonthAdapter;
import com.melvovo.wcjs.view.vehicle.presenter.VehicleNewCarPresenter;
import com.melvovo.wcjs.view.vehicle.view.IVCarNewView;
import com.melvovo.wcjs.widget.NoScrollViewPager;
import com.melvovo.wcjs.view.news.adapter.BaseRecyclerViewAdapter;
import com.zalnevex.autobundle.AutoBundle;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class NewCarActivity extends BaseLoadingActivity implements IVCarNewView, TextProvider {


  private VehicleNewCarPresenter mPresenter;
  /**
   * Page number sent with the topic request; it starts at 1.
   */
  private int mCurrentPageIndex = 1;
  private CarNewAdapter adapter;
  @BindView(R.id.magic_indicator)
  MagicIndicator magicIndicator;
  private CommonNavigator commonNavigator;
  @BindView(R.id.view_pager)
  NoScrollViewPager view_pager;
  private FragmentsMonthAdapter fragmentsMonthAdapter;
  private List<MonthTab> list=new ArrayList<>();

  /**
   * Package-visible so NewCarActivityAutoBundle can set it from the launching intent; it stays
   * false when the extra is absent.
   */
  boolean isEnergy = false;


  @Override
  public void setupView() {
    // Must run first, because it copies isEnergy from the intent before the request and the pager
    // adapter read it.
    AutoBundle.bind(this);
    setTitle("新车上市");
    mPresenter = new VehicleNewCarPresenter(this, this);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    adapter = new CarNewAdapter();
    adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
      @Override
      public void itemClick(View view, int position) {
        TopicModel.TopicListBean datas = adapter.getItem(position);
        // Opens the car detail screen with an empty styleId and the tapped item's item_id.
        startActivity(new Intent(NewCarActivity.this, VehicleCarConActivity.class).putExtra("styleId", "").putExtra("id", datas.item_id));

      }

    });
    // Requests page 1 with the value "8", which is the same tid that the month tabs carry.
    mPresenter.getTopicRequest(isEnergy,"8",String.valueOf(mCurrentPageIndex));

    // The list is filled before the pager adapter and the navigator are built, since the navigator
    // and this TextProvider take their tab counts from it.
    initTabData();
    fragmentsMonthAdapter = new FragmentsMonthAdapter(getSupportFragmentManager(), this,isEnergy);
    view_pager.setAdapter(fragmentsMonthAdapter);

    initMagicIndicator();
  }

  private void initTabData() {
    // Each DateBean becomes one tab titled with its month plus 月, holding its request date and tid
    // "8". For example, a bean with month 5 gives the tab 5月.
    List<DateBean> lists = DateUtil.getRecently();
    for (int i=0;i<lists.size();i++){
      DateBean bean = lists.get(i);
      MonthTab tab = new MonthTab(bean.getMonth() + "月",bean.getRequestDate(), "8");
      list.add(tab);
    }
    // The last tab, for cars coming soon, uses the same text as its name and value, and tid "43".
    MonthTab tab = new MonthTab("即将上市","即将上市","43");
    list.add(tab);
  }

  private void initMagicIndicator() {

    magicIndicator.setBackgroundColor(Color.WHITE);
    commonNavigator = new CommonNavigator(this);
    // Adjust mode spreads the titles over the bar's full width instead of scrolling, sharing the
    // width by getTitleWeight.
    commonNavigator.setAdjustMode(true);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        return list.size();
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int index) {
        // The title colour blends from black to the main colour as the pager scrolls toward that
        // tab.
        SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        simplePagerTitleView.setText(list.get(index).getMonthName());
        simplePagerTitleView.setNormalColor(Color.BLACK);
        simplePagerTitleView.setTextSize(12);
        simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main));
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            view_pager.setCurrentItem(index);
          }
        });
        return simplePagerTitleView;
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setLineHeight(DensityUtils.dp2px(NewCarActivity.this,1));
        // Wrap-content mode sizes the 1dp line to the title text rather than to the whole tab
        // cell.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setColors(getResources().getColor(R.color.main));
        return indicator;
      }

      @Override
      public float getTitleWeight(Context context, int index) {
        // Tabs 0–2 get weight 0.8, tabs 3–5 get 1.0 and any later tab gets 1.4. With seven tabs
        // the total is 6.8, so the last tab takes 1.4/6.8, about 21% of the width.
        if (index == 0) {
          return 0.8f;
        } else if (index == 1) {
          return 0.8f;
        }else if (index == 2) {
          return 0.8f;
        }else if (index == 3) {
          return 1.0f;
        }else if (index == 4) {
          return 1.0f;
        }else if (index == 5) {
          return 1.0f;
        }else {
          return 1.4f;
        }
      }
    });
    magicIndicator.setNavigator(commonNavigator);
    ViewPagerHelper.bind(magicIndicator, view_pager);
  }

  /**
   * monthName is the shown title, month is the value returned by getTextForPosition, and tid is
   * the category value chosen in initTabData.
   */
  public class MonthTab {
    private String monthName;
    private String month;
    private String tid;


    public MonthTab(String monthName, String month, String tid) {
      this.monthName = monthName;
      this.month = month;
      this.tid = tid;
    }

    public String getMonthName() {
      return monthName;
    }

    public void setMonthName(String monthName) {
      this.monthName = monthName;
    }

    public String getMonth() {
      return month;
    }

    public void setMonth(String month) {
      this.month = month;
    }
  }


  @Override
  protected int getLayoutId() {
    return R.layout.activity_new;
  }

  @Override
  public void getTopicRequest(TopicModel model) {
    // On success the loading status is set to true and only the list size is logged.
    setLoadingStatus(true, "");
    LogUtil.e(" 上市新车 "+model.topic_list.size());

  }


  @Override
  public void dataLoadError(String message) {
    setLoadingStatus(false,message);
  }

  @Override
  public String getTextForPosition(int index) {
    // Reads the field directly; index must be from 0 to getCount() - 1, or list.get throws.
    return list.get(index).month;
  }

  @Override
  public int getCount() {
    return list.size();
  }
}
