/*
 * Picks and builds the data binding class for each of this module's layouts from a layout resource
 * id and an inflated view. A layout id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then checks the view's tag against the
 * expected "layout/<name>_0" string before it constructs the matching BindingImpl. getLayoutId
 * goes the other way, from a tag string back to the layout resource id, and convertBrIdToString
 * turns a numeric binding-variable id into its name. collectDependencies returns two further
 * mappers, one from androidx data binding's base adapters and one from com.chad.library. All
 * lookup tables are static and filled once by static initializers, so the mapper itself carries no
 * per-instance state.
 */
package com.melvovo.wcjs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.databinding.ActivityCutPriceBindingImpl;
import com.melvovo.wcjs.databinding.ActivityFollowBindingImpl;
import com.melvovo.wcjs.databinding.ActivityKoubeiBindingImpl;
import com.melvovo.wcjs.databinding.ActivityOwnersPriceDetailBindingImpl;
import com.melvovo.wcjs.databinding.ActivityOwnersPriceListBindingImpl;
import com.melvovo.wcjs.databinding.ActivityProf100DetailContentBindingImpl;
import com.melvovo.wcjs.databinding.ActivityPubHeadBindingImpl;
import com.melvovo.wcjs.databinding.ActivitySellCountBindingImpl;
import com.melvovo.wcjs.databinding.ActivityUiLoginBindingImpl;
import com.melvovo.wcjs.databinding.ActivityVehicleConBindingImpl;
import com.melvovo.wcjs.databinding.BottomSheetDialogVehicleConfigBindingImpl;
import com.melvovo.wcjs.databinding.BottomSheetDialogVehicleRetentionRateBindingImpl;
import com.melvovo.wcjs.databinding.ExpandDynamicRecyclerViewBindingImpl;
import com.melvovo.wcjs.databinding.FragmentCarStyleConfigDifferenceBindingImpl;
import com.melvovo.wcjs.databinding.IncludeProf100DetailContentWebviewBindingImpl;
import com.melvovo.wcjs.databinding.ItemCutPriceContentBindingImpl;
import com.melvovo.wcjs.databinding.ItemCutPriceHeaderBindingImpl;
import com.melvovo.wcjs.databinding.ItemExpandDynamicRecyclerViewAdapter1BindingImpl;
import com.melvovo.wcjs.databinding.ItemFollowCarBindingImpl;
import com.melvovo.wcjs.databinding.ItemFollowPersonBindingImpl;
import com.melvovo.wcjs.databinding.ItemHomeCarCommentBindingImpl;
import com.melvovo.wcjs.databinding.ItemHomeRecommendArticleBindingImpl;
import com.melvovo.wcjs.databinding.ItemHomeRecommendCarRecommendHeaderBindingImpl;
import com.melvovo.wcjs.databinding.ItemHomeRecommendCarWeeklyBindingImpl;
import com.melvovo.wcjs.databinding.ItemHomeRecommendCarWeeklyChildBindingImpl;
import com.melvovo.wcjs.databinding.ItemHomeRecommendChoiceColumnBindingImpl;
import com.melvovo.wcjs.databinding.ItemHomeRecommendTopicSubscriptionBindingImpl;
import com.melvovo.wcjs.databinding.ItemKoubeiBindingImpl;
import com.melvovo.wcjs.databinding.ItemRankModelLevelAdapterBindingImpl;
import com.melvovo.wcjs.databinding.ItemSellsCountBindingImpl;
import com.melvovo.wcjs.databinding.ItemTopicLabelBindingImpl;
import com.melvovo.wcjs.databinding.ItemVehicleConfigControlBindingImpl;
import com.melvovo.wcjs.databinding.ItemVehicleConfigEnergyBindingImpl;
import com.melvovo.wcjs.databinding.ItemVehicleConfigPowerBindingImpl;
import com.melvovo.wcjs.databinding.ItemVehicleConfigSpaceBindingImpl;
import com.melvovo.wcjs.databinding.ItemVehicleRetentionRateBindingImpl;
import com.melvovo.wcjs.databinding.LayoutSideNavBarBindingImpl;
import com.melvovo.wcjs.databinding.LayoutSideNavBarItemBindingImpl;
import com.melvovo.wcjs.databinding.ScrollviewTabTextBindingImpl;
import com.melvovo.wcjs.databinding.ViewCarRecommendContentBindingImpl;
import com.melvovo.wcjs.databinding.ViewDimentionLineBindingImpl;
import com.melvovo.wcjs.databinding.ViewOwnersPriceModelBindingImpl;
import com.melvovo.wcjs.databinding.ViewOwnersPriceStyleBindingImpl;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerBasicBindingImpl;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerBasicLevelRankItemBindingImpl;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerBlueTitleBindingImpl;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerBuyBindingImpl;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerBuyTextItemBindingImpl;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerConfigBindingImpl;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerDriveBindingImpl;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerDriveTextBindingImpl;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerInsideBindingImpl;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerKoubeiBindingImpl;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerOutsideBindingImpl;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreBindingImpl;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBindingImpl;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100SummaryBindingImpl;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100TopBindingImpl;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceBindingImpl;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBindingImpl;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceThreeRowsBindingImpl;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceTwoRowsBindingImpl;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerSummaryBindingImpl;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerSummaryScoreItemBindingImpl;
import com.melvovo.wcjs.databinding.ViewVehicleConfigBasicItemBindingImpl;
import com.melvovo.wcjs.databinding.ViewVehicleConfigBubbleBoxBindingImpl;
import com.melvovo.wcjs.databinding.ViewVehicleConfigHighlightItemBindingImpl;
import com.melvovo.wcjs.databinding.ViewVehicleConfigSpaceInsideBindingImpl;
import com.melvovo.wcjs.databinding.ViewVehicleConfigStyleInfoBindingImpl;
import com.melvovo.wcjs.databinding.ViewVehicleConfigTitleItemBindingImpl;
import com.melvovo.wcjs.databinding.ViewVehicleOwnerBottomInfoBindingImpl;
import com.melvovo.wcjs.databinding.ViewVehicleOwnerHeadInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the four lookup methods of DataBinderMapper plus collectDependencies. The class
 * declares no instance fields, so every instance behaves the same and all of them read the same
 * static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 72 with no gaps, one per layout. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of
   * ours". Adding a layout takes four matching edits: a new constant, a put in the static block, a
   * case in the switch, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCUTPRICE = 1;

  /**
   * Numbers follow the sorted order of the layout names: activity_ first, then bottom_sheet_,
   * expand_, fragment_, include_, item_, layout_, scrollview_ and view_. Inserting a layout in
   * that order shifts every later number. This is harmless only while all uses go through these
   * constants and none hard-code a value.
   */
  private static final int LAYOUT_ACTIVITYFOLLOW = 2;

  private static final int LAYOUT_ACTIVITYKOUBEI = 3;

  private static final int LAYOUT_ACTIVITYOWNERSPRICEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYOWNERSPRICELIST = 5;

  private static final int LAYOUT_ACTIVITYPROF100DETAILCONTENT = 6;

  private static final int LAYOUT_ACTIVITYPUBHEAD = 7;

  private static final int LAYOUT_ACTIVITYSELLCOUNT = 8;

  private static final int LAYOUT_ACTIVITYUILOGIN = 9;

  private static final int LAYOUT_ACTIVITYVEHICLECON = 10;

  /**
   * The two bottom sheet layouts take 11 and 12, directly after the last activity layout at 10.
   */
  private static final int LAYOUT_BOTTOMSHEETDIALOGVEHICLECONFIG = 11;

  private static final int LAYOUT_BOTTOMSHEETDIALOGVEHICLERETENTIONRATE = 12;

  private static final int LAYOUT_EXPANDDYNAMICRECYCLERVIEW = 13;

  private static final int LAYOUT_FRAGMENTCARSTYLECONFIGDIFFERENCE = 14;

  private static final int LAYOUT_INCLUDEPROF100DETAILCONTENTWEBVIEW = 15;

  /**
   * Layouts whose names begin with item_ occupy 16 through 36, the largest run after the view_
   * group.
   */
  private static final int LAYOUT_ITEMCUTPRICECONTENT = 16;

  private static final int LAYOUT_ITEMCUTPRICEHEADER = 17;

  private static final int LAYOUT_ITEMEXPANDDYNAMICRECYCLERVIEWADAPTER1 = 18;

  private static final int LAYOUT_ITEMFOLLOWCAR = 19;

  private static final int LAYOUT_ITEMFOLLOWPERSON = 20;

  private static final int LAYOUT_ITEMHOMECARCOMMENT = 21;

  private static final int LAYOUT_ITEMHOMERECOMMENDARTICLE = 22;

  private static final int LAYOUT_ITEMHOMERECOMMENDCARRECOMMENDHEADER = 23;

  private static final int LAYOUT_ITEMHOMERECOMMENDCARWEEKLY = 24;

  private static final int LAYOUT_ITEMHOMERECOMMENDCARWEEKLYCHILD = 25;

  private static final int LAYOUT_ITEMHOMERECOMMENDCHOICECOLUMN = 26;

  private static final int LAYOUT_ITEMHOMERECOMMENDTOPICSUBSCRIPTION = 27;

  private static final int LAYOUT_ITEMKOUBEI = 28;

  private static final int LAYOUT_ITEMRANKMODELLEVELADAPTER = 29;

  private static final int LAYOUT_ITEMSELLSCOUNT = 30;

  private static final int LAYOUT_ITEMTOPICLABEL = 31;

  private static final int LAYOUT_ITEMVEHICLECONFIGCONTROL = 32;

  private static final int LAYOUT_ITEMVEHICLECONFIGENERGY = 33;

  private static final int LAYOUT_ITEMVEHICLECONFIGPOWER = 34;

  private static final int LAYOUT_ITEMVEHICLECONFIGSPACE = 35;

  private static final int LAYOUT_ITEMVEHICLERETENTIONRATE = 36;

  /**
   * The side navigation bar and its item layout sit next to each other at 37 and 38. In the
   * switch, each maps to its own binding class.
   */
  private static final int LAYOUT_LAYOUTSIDENAVBAR = 37;

  private static final int LAYOUT_LAYOUTSIDENAVBARITEM = 38;

  private static final int LAYOUT_SCROLLVIEWTABTEXT = 39;

  /**
   * Layouts whose names begin with view_ take 40 through 72. That covers the whole block of
   * prof100 containers from 44 to 64.
   */
  private static final int LAYOUT_VIEWCARRECOMMENDCONTENT = 40;

  private static final int LAYOUT_VIEWDIMENTIONLINE = 41;

  private static final int LAYOUT_VIEWOWNERSPRICEMODEL = 42;

  private static final int LAYOUT_VIEWOWNERSPRICESTYLE = 43;

  /**
   * The prof100 detail container layouts run from 44 to 64 in name order. This puts the basic
   * level rank item at 45, just after basic, and the summary score item at 64, the end of the
   * block.
   */
  private static final int LAYOUT_VIEWPROF100DETAILCONTAINERBASIC = 44;

  private static final int LAYOUT_VIEWPROF100DETAILCONTAINERBASICLEVELRANKITEM = 45;

  private static final int LAYOUT_VIEWPROF100DETAILCONTAINERBLUETITLE = 46;

  private static final int LAYOUT_VIEWPROF100DETAILCONTAINERBUY = 47;

  private static final int LAYOUT_VIEWPROF100DETAILCONTAINERBUYTEXTITEM = 48;

  private static final int LAYOUT_VIEWPROF100DETAILCONTAINERCONFIG = 49;

  private static final int LAYOUT_VIEWPROF100DETAILCONTAINERDRIVE = 50;

  private static final int LAYOUT_VIEWPROF100DETAILCONTAINERDRIVETEXT = 51;

  private static final int LAYOUT_VIEWPROF100DETAILCONTAINERINSIDE = 52;

  private static final int LAYOUT_VIEWPROF100DETAILCONTAINERKOUBEI = 53;

  private static final int LAYOUT_VIEWPROF100DETAILCONTAINEROUTSIDE = 54;

  private static final int LAYOUT_VIEWPROF100DETAILCONTAINERPROF100SCORE = 55;

  private static final int LAYOUT_VIEWPROF100DETAILCONTAINERPROF100SCORESPEEDOMETER = 56;

  private static final int LAYOUT_VIEWPROF100DETAILCONTAINERPROF100SUMMARY = 57;

  private static final int LAYOUT_VIEWPROF100DETAILCONTAINERPROF100TOP = 58;

  private static final int LAYOUT_VIEWPROF100DETAILCONTAINERSPACE = 59;

  private static final int LAYOUT_VIEWPROF100DETAILCONTAINERSPACEROWSTEXTITEM = 60;

  private static final int LAYOUT_VIEWPROF100DETAILCONTAINERSPACETHREEROWS = 61;

  private static final int LAYOUT_VIEWPROF100DETAILCONTAINERSPACETWOROWS = 62;

  private static final int LAYOUT_VIEWPROF100DETAILCONTAINERSUMMARY = 63;

  private static final int LAYOUT_VIEWPROF100DETAILCONTAINERSUMMARYSCOREITEM = 64;

  /**
   * The vehicle config view layouts take 65 to 70, followed by the two vehicle owner info views at
   * 71 and 72.
   */
  private static final int LAYOUT_VIEWVEHICLECONFIGBASICITEM = 65;

  private static final int LAYOUT_VIEWVEHICLECONFIGBUBBLEBOX = 66;

  private static final int LAYOUT_VIEWVEHICLECONFIGHIGHLIGHTITEM = 67;

  private static final int LAYOUT_VIEWVEHICLECONFIGSPACEINSIDE = 68;

  private static final int LAYOUT_VIEWVEHICLECONFIGSTYLEINFO = 69;

  private static final int LAYOUT_VIEWVEHICLECONFIGTITLEITEM = 70;

  private static final int LAYOUT_VIEWVEHICLEOWNERBOTTOMINFO = 71;

  /**
   * This is the highest local number. It equals the initial capacity passed to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIEWVEHICLEOWNERHEADINFO = 72;

  /**
   * Maps a layout resource id to its local number. Resource ids are large and far apart, so a
   * SparseIntArray is used rather than an array indexed by id. An initial capacity of 72 matches
   * the 72 puts below, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // Runs once during class initialisation, so every entry is present before any getDataBinder
    // call can read the table. Each layout resource id is a distinct key, so no put overwrites an
    // earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cut_price, LAYOUT_ACTIVITYCUTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow, LAYOUT_ACTIVITYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_koubei, LAYOUT_ACTIVITYKOUBEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_owners_price_detail, LAYOUT_ACTIVITYOWNERSPRICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_owners_price_list, LAYOUT_ACTIVITYOWNERSPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prof100_detail_content, LAYOUT_ACTIVITYPROF100DETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pub_head, LAYOUT_ACTIVITYPUBHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sell_count, LAYOUT_ACTIVITYSELLCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ui_login, LAYOUT_ACTIVITYUILOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_con, LAYOUT_ACTIVITYVEHICLECON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_vehicle_config, LAYOUT_BOTTOMSHEETDIALOGVEHICLECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_vehicle_retention_rate, LAYOUT_BOTTOMSHEETDIALOGVEHICLERETENTIONRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expand_dynamic_recycler_view, LAYOUT_EXPANDDYNAMICRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_style_config_difference, LAYOUT_FRAGMENTCARSTYLECONFIGDIFFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_prof100_detail_content_webview, LAYOUT_INCLUDEPROF100DETAILCONTENTWEBVIEW);
    // The item_ entries start here. For example, R.layout.item_cut_price_content is stored with
    // value 16, the number the switch uses to pick ItemCutPriceContentBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cut_price_content, LAYOUT_ITEMCUTPRICECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cut_price_header, LAYOUT_ITEMCUTPRICEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expand_dynamic_recycler_view_adapter1, LAYOUT_ITEMEXPANDDYNAMICRECYCLERVIEWADAPTER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_car, LAYOUT_ITEMFOLLOWCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_person, LAYOUT_ITEMFOLLOWPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_car_comment, LAYOUT_ITEMHOMECARCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend_article, LAYOUT_ITEMHOMERECOMMENDARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend_car_recommend_header, LAYOUT_ITEMHOMERECOMMENDCARRECOMMENDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend_car_weekly, LAYOUT_ITEMHOMERECOMMENDCARWEEKLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend_car_weekly_child, LAYOUT_ITEMHOMERECOMMENDCARWEEKLYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend_choice_column, LAYOUT_ITEMHOMERECOMMENDCHOICECOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend_topic_subscription, LAYOUT_ITEMHOMERECOMMENDTOPICSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_koubei, LAYOUT_ITEMKOUBEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_model_level_adapter, LAYOUT_ITEMRANKMODELLEVELADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sells_count, LAYOUT_ITEMSELLSCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_label, LAYOUT_ITEMTOPICLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_config_control, LAYOUT_ITEMVEHICLECONFIGCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_config_energy, LAYOUT_ITEMVEHICLECONFIGENERGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_config_power, LAYOUT_ITEMVEHICLECONFIGPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_config_space, LAYOUT_ITEMVEHICLECONFIGSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_retention_rate, LAYOUT_ITEMVEHICLERETENTIONRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_side_nav_bar, LAYOUT_LAYOUTSIDENAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_side_nav_bar_item, LAYOUT_LAYOUTSIDENAVBARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scrollview_tab_text, LAYOUT_SCROLLVIEWTABTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_car_recommend_content, LAYOUT_VIEWCARRECOMMENDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dimention_line, LAYOUT_VIEWDIMENTIONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_owners_price_model, LAYOUT_VIEWOWNERSPRICEMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_owners_price_style, LAYOUT_VIEWOWNERSPRICESTYLE);
    // The first prof100 container layout is stored with 44. The twenty that follow continue the
    // run up to 64 in the same order as the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prof100_detail_container_basic, LAYOUT_VIEWPROF100DETAILCONTAINERBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prof100_detail_container_basic_level_rank_item, LAYOUT_VIEWPROF100DETAILCONTAINERBASICLEVELRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prof100_detail_container_blue_title, LAYOUT_VIEWPROF100DETAILCONTAINERBLUETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prof100_detail_container_buy, LAYOUT_VIEWPROF100DETAILCONTAINERBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prof100_detail_container_buy_text_item, LAYOUT_VIEWPROF100DETAILCONTAINERBUYTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prof100_detail_container_config, LAYOUT_VIEWPROF100DETAILCONTAINERCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prof100_detail_container_drive, LAYOUT_VIEWPROF100DETAILCONTAINERDRIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prof100_detail_container_drive_text, LAYOUT_VIEWPROF100DETAILCONTAINERDRIVETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prof100_detail_container_inside, LAYOUT_VIEWPROF100DETAILCONTAINERINSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prof100_detail_container_koubei, LAYOUT_VIEWPROF100DETAILCONTAINERKOUBEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prof100_detail_container_outside, LAYOUT_VIEWPROF100DETAILCONTAINEROUTSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prof100_detail_container_prof100_score, LAYOUT_VIEWPROF100DETAILCONTAINERPROF100SCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prof100_detail_container_prof100_score_speedometer, LAYOUT_VIEWPROF100DETAILCONTAINERPROF100SCORESPEEDOMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prof100_detail_container_prof100_summary, LAYOUT_VIEWPROF100DETAILCONTAINERPROF100SUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prof100_detail_container_prof100_top, LAYOUT_VIEWPROF100DETAILCONTAINERPROF100TOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prof100_detail_container_space, LAYOUT_VIEWPROF100DETAILCONTAINERSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prof100_detail_container_space_rows_text_item, LAYOUT_VIEWPROF100DETAILCONTAINERSPACEROWSTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prof100_detail_container_space_three_rows, LAYOUT_VIEWPROF100DETAILCONTAINERSPACETHREEROWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prof100_detail_container_space_two_rows, LAYOUT_VIEWPROF100DETAILCONTAINERSPACETWOROWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prof100_detail_container_summary, LAYOUT_VIEWPROF100DETAILCONTAINERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prof100_detail_container_summary_score_item, LAYOUT_VIEWPROF100DETAILCONTAINERSUMMARYSCOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vehicle_config_basic_item, LAYOUT_VIEWVEHICLECONFIGBASICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vehicle_config_bubble_box, LAYOUT_VIEWVEHICLECONFIGBUBBLEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vehicle_config_highlight_item, LAYOUT_VIEWVEHICLECONFIGHIGHLIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vehicle_config_space_inside, LAYOUT_VIEWVEHICLECONFIGSPACEINSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vehicle_config_style_info, LAYOUT_VIEWVEHICLECONFIGSTYLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vehicle_config_title_item, LAYOUT_VIEWVEHICLECONFIGTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vehicle_owner_bottom_info, LAYOUT_VIEWVEHICLEOWNERBOTTOMINFO);
    // After this last put the table holds 72 keys. If a layout were left out here, getDataBinder
    // would return null for it even though a case exists below, because the switch is never
    // reached for a lookup result of 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vehicle_owner_head_info, LAYOUT_VIEWVEHICLEOWNERHEADINFO);
  }

  /**
   * Turns a layout resource id into a local number, checks the view's tag, and constructs the
   * matching binding. It returns null when the layout is not in this module's table. It throws
   * RuntimeException when the view has no tag, and IllegalArgumentException when the tag is
   * present but is not the one the layout expects. The component argument is passed unchanged to
   * the binding's constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is absent from the table, such as one belonging to another module, yields 0
    // here. It then skips straight to the final return null without the view being touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every value stored in the table is between 1 and 72, so this test separates known layouts
    // from unknown ones.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other modules'
      // layouts never have their tag inspected by this method.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch, whichever of the 72 layouts was asked for. It
      // is reported as a plain RuntimeException rather than the IllegalArgumentException used for
      // a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a string literal, so a tag that is not a String, or is a String
      // with different text, fails the comparison and reaches that case's
      // IllegalArgumentException. No ClassCastException is possible.
      switch(localizedLayoutId) {
        // Example: for R.layout.activity_cut_price the lookup gives 1 and lands here. The tag
        // "layout/activity_cut_price_0" builds ActivityCutPriceBindingImpl. The same view tagged
        // "layout/activity_follow_0" throws, with the message ending "Received:
        // layout/activity_follow_0".
        case  LAYOUT_ACTIVITYCUTPRICE: {
          if ("layout/activity_cut_price_0".equals(tag)) {
            return new ActivityCutPriceBindingImpl(component, view);
          }
          // The message names the layout without its "layout/" prefix and "_0" suffix. It then
          // appends the received tag through string concatenation, so any tag object is shown by
          // its toString.
          throw new IllegalArgumentException("The tag for activity_cut_price is invalid. Received: " + tag);
        }
        // Each case body is a braced block that either returns or throws, so no case can fall
        // through into the next one.
        case  LAYOUT_ACTIVITYFOLLOW: {
          if ("layout/activity_follow_0".equals(tag)) {
            return new ActivityFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKOUBEI: {
          if ("layout/activity_koubei_0".equals(tag)) {
            return new ActivityKoubeiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_koubei is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOWNERSPRICEDETAIL: {
          if ("layout/activity_owners_price_detail_0".equals(tag)) {
            return new ActivityOwnersPriceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_owners_price_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOWNERSPRICELIST: {
          if ("layout/activity_owners_price_list_0".equals(tag)) {
            return new ActivityOwnersPriceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_owners_price_list is invalid. Received: " + tag);
        }
        // Example: R.layout.activity_prof100_detail_content maps to 6. Only the exact tag
        // "layout/activity_prof100_detail_content_0" is accepted; any other suffix, such as "_1",
        // ends in the exception below.
        case  LAYOUT_ACTIVITYPROF100DETAILCONTENT: {
          if ("layout/activity_prof100_detail_content_0".equals(tag)) {
            return new ActivityProf100DetailContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prof100_detail_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBHEAD: {
          if ("layout/activity_pub_head_0".equals(tag)) {
            return new ActivityPubHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pub_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLCOUNT: {
          if ("layout/activity_sell_count_0".equals(tag)) {
            return new ActivitySellCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sell_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUILOGIN: {
          if ("layout/activity_ui_login_0".equals(tag)) {
            return new ActivityUiLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ui_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLECON: {
          if ("layout/activity_vehicle_con_0".equals(tag)) {
            return new ActivityVehicleConBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_con is invalid. Received: " + tag);
        }
        // Example: R.layout.bottom_sheet_dialog_vehicle_config maps to 11. A matching tag builds
        // BottomSheetDialogVehicleConfigBindingImpl from the given component and view.
        case  LAYOUT_BOTTOMSHEETDIALOGVEHICLECONFIG: {
          if ("layout/bottom_sheet_dialog_vehicle_config_0".equals(tag)) {
            return new BottomSheetDialogVehicleConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_vehicle_config is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGVEHICLERETENTIONRATE: {
          if ("layout/bottom_sheet_dialog_vehicle_retention_rate_0".equals(tag)) {
            return new BottomSheetDialogVehicleRetentionRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_vehicle_retention_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPANDDYNAMICRECYCLERVIEW: {
          if ("layout/expand_dynamic_recycler_view_0".equals(tag)) {
            return new ExpandDynamicRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expand_dynamic_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARSTYLECONFIGDIFFERENCE: {
          if ("layout/fragment_car_style_config_difference_0".equals(tag)) {
            return new FragmentCarStyleConfigDifferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_style_config_difference is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPROF100DETAILCONTENTWEBVIEW: {
          if ("layout/include_prof100_detail_content_webview_0".equals(tag)) {
            return new IncludeProf100DetailContentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_prof100_detail_content_webview is invalid. Received: " + tag);
        }
        // The item layouts use the same pattern. For example, local number 16 accepts only
        // "layout/item_cut_price_content_0" and builds ItemCutPriceContentBindingImpl.
        case  LAYOUT_ITEMCUTPRICECONTENT: {
          if ("layout/item_cut_price_content_0".equals(tag)) {
            return new ItemCutPriceContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cut_price_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUTPRICEHEADER: {
          if ("layout/item_cut_price_header_0".equals(tag)) {
            return new ItemCutPriceHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cut_price_header is invalid. Received: " + tag);
        }
        // The name already ends in "1", so the expected tag is "...adapter1_0". The "_0" suffix is
        // appended after the layout name in full, not in place of its last digit.
        case  LAYOUT_ITEMEXPANDDYNAMICRECYCLERVIEWADAPTER1: {
          if ("layout/item_expand_dynamic_recycler_view_adapter1_0".equals(tag)) {
            return new ItemExpandDynamicRecyclerViewAdapter1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_expand_dynamic_recycler_view_adapter1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWCAR: {
          if ("layout/item_follow_car_0".equals(tag)) {
            return new ItemFollowCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWPERSON: {
          if ("layout/item_follow_person_0".equals(tag)) {
            return new ItemFollowPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECARCOMMENT: {
          if ("layout/item_home_car_comment_0".equals(tag)) {
            return new ItemHomeCarCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_car_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECOMMENDARTICLE: {
          if ("layout/item_home_recommend_article_0".equals(tag)) {
            return new ItemHomeRecommendArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECOMMENDCARRECOMMENDHEADER: {
          if ("layout/item_home_recommend_car_recommend_header_0".equals(tag)) {
            return new ItemHomeRecommendCarRecommendHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend_car_recommend_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECOMMENDCARWEEKLY: {
          if ("layout/item_home_recommend_car_weekly_0".equals(tag)) {
            return new ItemHomeRecommendCarWeeklyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend_car_weekly is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECOMMENDCARWEEKLYCHILD: {
          if ("layout/item_home_recommend_car_weekly_child_0".equals(tag)) {
            return new ItemHomeRecommendCarWeeklyChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend_car_weekly_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECOMMENDCHOICECOLUMN: {
          if ("layout/item_home_recommend_choice_column_0".equals(tag)) {
            return new ItemHomeRecommendChoiceColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend_choice_column is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECOMMENDTOPICSUBSCRIPTION: {
          if ("layout/item_home_recommend_topic_subscription_0".equals(tag)) {
            return new ItemHomeRecommendTopicSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend_topic_subscription is invalid. Received: " + tag);
        }
        // Example: R.layout.item_koubei looks up as 28. A view tagged "layout/item_koubei_0"
        // yields an ItemKoubeiBindingImpl. A view tagged "layout/activity_koubei_0" is rejected
        // here even though that string is a valid tag for local number 3.
        case  LAYOUT_ITEMKOUBEI: {
          if ("layout/item_koubei_0".equals(tag)) {
            return new ItemKoubeiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_koubei is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKMODELLEVELADAPTER: {
          if ("layout/item_rank_model_level_adapter_0".equals(tag)) {
            return new ItemRankModelLevelAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_model_level_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLSCOUNT: {
          if ("layout/item_sells_count_0".equals(tag)) {
            return new ItemSellsCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sells_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICLABEL: {
          if ("layout/item_topic_label_0".equals(tag)) {
            return new ItemTopicLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLECONFIGCONTROL: {
          if ("layout/item_vehicle_config_control_0".equals(tag)) {
            return new ItemVehicleConfigControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_config_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLECONFIGENERGY: {
          if ("layout/item_vehicle_config_energy_0".equals(tag)) {
            return new ItemVehicleConfigEnergyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_config_energy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLECONFIGPOWER: {
          if ("layout/item_vehicle_config_power_0".equals(tag)) {
            return new ItemVehicleConfigPowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_config_power is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLECONFIGSPACE: {
          if ("layout/item_vehicle_config_space_0".equals(tag)) {
            return new ItemVehicleConfigSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_config_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLERETENTIONRATE: {
          if ("layout/item_vehicle_retention_rate_0".equals(tag)) {
            return new ItemVehicleRetentionRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_retention_rate is invalid. Received: " + tag);
        }
        // Example: local number 37 accepts only "layout/layout_side_nav_bar_0". The item layout at
        // 38 has its own case, so the two tags are never interchangeable.
        case  LAYOUT_LAYOUTSIDENAVBAR: {
          if ("layout/layout_side_nav_bar_0".equals(tag)) {
            return new LayoutSideNavBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_side_nav_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIDENAVBARITEM: {
          if ("layout/layout_side_nav_bar_item_0".equals(tag)) {
            return new LayoutSideNavBarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_side_nav_bar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SCROLLVIEWTABTEXT: {
          if ("layout/scrollview_tab_text_0".equals(tag)) {
            return new ScrollviewTabTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scrollview_tab_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARRECOMMENDCONTENT: {
          if ("layout/view_car_recommend_content_0".equals(tag)) {
            return new ViewCarRecommendContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_car_recommend_content is invalid. Received: " + tag);
        }
        // The layout name is spelled "dimention" in the resource, the tag and the class name
        // alike. All three must keep that spelling for the comparison and the lookup to match.
        case  LAYOUT_VIEWDIMENTIONLINE: {
          if ("layout/view_dimention_line_0".equals(tag)) {
            return new ViewDimentionLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dimention_line is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOWNERSPRICEMODEL: {
          if ("layout/view_owners_price_model_0".equals(tag)) {
            return new ViewOwnersPriceModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_owners_price_model is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOWNERSPRICESTYLE: {
          if ("layout/view_owners_price_style_0".equals(tag)) {
            return new ViewOwnersPriceStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_owners_price_style is invalid. Received: " + tag);
        }
        // Example: R.layout.view_prof100_detail_container_basic gives 44, the first of the prof100
        // container cases. The tag "layout/view_prof100_detail_container_basic_0" builds
        // ViewProf100DetailContainerBasicBindingImpl.
        case  LAYOUT_VIEWPROF100DETAILCONTAINERBASIC: {
          if ("layout/view_prof100_detail_container_basic_0".equals(tag)) {
            return new ViewProf100DetailContainerBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_prof100_detail_container_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROF100DETAILCONTAINERBASICLEVELRANKITEM: {
          if ("layout/view_prof100_detail_container_basic_level_rank_item_0".equals(tag)) {
            return new ViewProf100DetailContainerBasicLevelRankItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_prof100_detail_container_basic_level_rank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROF100DETAILCONTAINERBLUETITLE: {
          if ("layout/view_prof100_detail_container_blue_title_0".equals(tag)) {
            return new ViewProf100DetailContainerBlueTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_prof100_detail_container_blue_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROF100DETAILCONTAINERBUY: {
          if ("layout/view_prof100_detail_container_buy_0".equals(tag)) {
            return new ViewProf100DetailContainerBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_prof100_detail_container_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROF100DETAILCONTAINERBUYTEXTITEM: {
          if ("layout/view_prof100_detail_container_buy_text_item_0".equals(tag)) {
            return new ViewProf100DetailContainerBuyTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_prof100_detail_container_buy_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROF100DETAILCONTAINERCONFIG: {
          if ("layout/view_prof100_detail_container_config_0".equals(tag)) {
            return new ViewProf100DetailContainerConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_prof100_detail_container_config is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROF100DETAILCONTAINERDRIVE: {
          if ("layout/view_prof100_detail_container_drive_0".equals(tag)) {
            return new ViewProf100DetailContainerDriveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_prof100_detail_container_drive is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROF100DETAILCONTAINERDRIVETEXT: {
          if ("layout/view_prof100_detail_container_drive_text_0".equals(tag)) {
            return new ViewProf100DetailContainerDriveTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_prof100_detail_container_drive_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROF100DETAILCONTAINERINSIDE: {
          if ("layout/view_prof100_detail_container_inside_0".equals(tag)) {
            return new ViewProf100DetailContainerInsideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_prof100_detail_container_inside is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROF100DETAILCONTAINERKOUBEI: {
          if ("layout/view_prof100_detail_container_koubei_0".equals(tag)) {
            return new ViewProf100DetailContainerKoubeiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_prof100_detail_container_koubei is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROF100DETAILCONTAINEROUTSIDE: {
          if ("layout/view_prof100_detail_container_outside_0".equals(tag)) {
            return new ViewProf100DetailContainerOutsideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_prof100_detail_container_outside is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROF100DETAILCONTAINERPROF100SCORE: {
          if ("layout/view_prof100_detail_container_prof100_score_0".equals(tag)) {
            return new ViewProf100DetailContainerProf100ScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_prof100_detail_container_prof100_score is invalid. Received: " + tag);
        }
        // Example: number 56 needs the tag
        // "layout/view_prof100_detail_container_prof100_score_speedometer_0". A view tagged for
        // the score layout at 55 throws here rather than getting the wrong binding class.
        case  LAYOUT_VIEWPROF100DETAILCONTAINERPROF100SCORESPEEDOMETER: {
          if ("layout/view_prof100_detail_container_prof100_score_speedometer_0".equals(tag)) {
            return new ViewProf100DetailContainerProf100ScoreSpeedometerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_prof100_detail_container_prof100_score_speedometer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROF100DETAILCONTAINERPROF100SUMMARY: {
          if ("layout/view_prof100_detail_container_prof100_summary_0".equals(tag)) {
            return new ViewProf100DetailContainerProf100SummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_prof100_detail_container_prof100_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROF100DETAILCONTAINERPROF100TOP: {
          if ("layout/view_prof100_detail_container_prof100_top_0".equals(tag)) {
            return new ViewProf100DetailContainerProf100TopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_prof100_detail_container_prof100_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROF100DETAILCONTAINERSPACE: {
          if ("layout/view_prof100_detail_container_space_0".equals(tag)) {
            return new ViewProf100DetailContainerSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_prof100_detail_container_space is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROF100DETAILCONTAINERSPACEROWSTEXTITEM: {
          if ("layout/view_prof100_detail_container_space_rows_text_item_0".equals(tag)) {
            return new ViewProf100DetailContainerSpaceRowsTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_prof100_detail_container_space_rows_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROF100DETAILCONTAINERSPACETHREEROWS: {
          if ("layout/view_prof100_detail_container_space_three_rows_0".equals(tag)) {
            return new ViewProf100DetailContainerSpaceThreeRowsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_prof100_detail_container_space_three_rows is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROF100DETAILCONTAINERSPACETWOROWS: {
          if ("layout/view_prof100_detail_container_space_two_rows_0".equals(tag)) {
            return new ViewProf100DetailContainerSpaceTwoRowsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_prof100_detail_container_space_two_rows is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROF100DETAILCONTAINERSUMMARY: {
          if ("layout/view_prof100_detail_container_summary_0".equals(tag)) {
            return new ViewProf100DetailContainerSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_prof100_detail_container_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROF100DETAILCONTAINERSUMMARYSCOREITEM: {
          if ("layout/view_prof100_detail_container_summary_score_item_0".equals(tag)) {
            return new ViewProf100DetailContainerSummaryScoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_prof100_detail_container_summary_score_item is invalid. Received: " + tag);
        }
        // From here the vehicle config view cases begin. Number 65 accepts
        // "layout/view_vehicle_config_basic_item_0" and builds
        // ViewVehicleConfigBasicItemBindingImpl.
        case  LAYOUT_VIEWVEHICLECONFIGBASICITEM: {
          if ("layout/view_vehicle_config_basic_item_0".equals(tag)) {
            return new ViewVehicleConfigBasicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_vehicle_config_basic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVEHICLECONFIGBUBBLEBOX: {
          if ("layout/view_vehicle_config_bubble_box_0".equals(tag)) {
            return new ViewVehicleConfigBubbleBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_vehicle_config_bubble_box is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVEHICLECONFIGHIGHLIGHTITEM: {
          if ("layout/view_vehicle_config_highlight_item_0".equals(tag)) {
            return new ViewVehicleConfigHighlightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_vehicle_config_highlight_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVEHICLECONFIGSPACEINSIDE: {
          if ("layout/view_vehicle_config_space_inside_0".equals(tag)) {
            return new ViewVehicleConfigSpaceInsideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_vehicle_config_space_inside is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVEHICLECONFIGSTYLEINFO: {
          if ("layout/view_vehicle_config_style_info_0".equals(tag)) {
            return new ViewVehicleConfigStyleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_vehicle_config_style_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVEHICLECONFIGTITLEITEM: {
          if ("layout/view_vehicle_config_title_item_0".equals(tag)) {
            return new ViewVehicleConfigTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_vehicle_config_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVEHICLEOWNERBOTTOMINFO: {
          if ("layout/view_vehicle_owner_bottom_info_0".equals(tag)) {
            return new ViewVehicleOwnerBottomInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_vehicle_owner_bottom_info is invalid. Received: " + tag);
        }
        // The last case, for number 72. Every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case
        // in this switch, and each case returns or throws.
        case  LAYOUT_VIEWVEHICLEOWNERHEADINFO: {
          if ("layout/view_vehicle_owner_head_info_0".equals(tag)) {
            return new ViewVehicleOwnerHeadInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_vehicle_owner_head_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for a layout id outside this module's table.
    // Every non-zero lookup result ends inside the switch.
    return null;
  }

  /**
   * The variant of getDataBinder that receives several root views. It returns null for a null or
   * empty array and for any layout not in the table. It throws RuntimeException when the first
   * view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This early return runs before the lookup, so the views[0] read below always has an element
    // to read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a layout found in the table still ends at the return below
      // once the first view's tag has passed the null check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string such as "layout/item_koubei_0" back to R.layout.item_koubei. It returns 0
   * for null and for any string not in InnerLayoutIdLookup, for example "layout/item_koubei_1".
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept null as a key and find nothing, giving 0 anyway. Returning early here
    // also avoids initialising InnerLayoutIdLookup just to answer a null.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer. The 72-entry map is
    // therefore built on the first getLayoutId call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores Integer values, so a miss comes back as null. Unboxing null directly would
    // throw NullPointerException, which the conditional avoids by returning 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable id in InnerBrLookup. Ids 0 to 24 have names: for
   * example, 1 gives "bean" and 24 gives "value". SparseArray.get returns null for any other id,
   * such as 25 or -1, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with two new mapper instances on every call, so callers never share a list.
   * The capacity of 2 matches the two adds, and the base adapters mapper always comes first.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is filled only when convertBrIdToString first reads it,
   * not when DataBinderMapperImpl is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Holds 25 entries with keys 0 to 24 and no gaps. The initial capacity of 25 means the static
     * block fills it without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Id 0 belongs to "_all". The remaining names take 1 to 24 in case-sensitive alphabetical
      // order, so adding a name in the middle of that order would renumber every later one.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "cityPrice");
      sKeys.put(3, "desc");
      sKeys.put(4, "descArr");
      sKeys.put(5, "energy");
      sKeys.put(6, "highlight");
      sKeys.put(7, "isHorizontal");
      sKeys.put(8, "item");
      sKeys.put(9, "levelText");
      sKeys.put(10, "maxScore");
      sKeys.put(11, "name");
      sKeys.put(12, "num");
      sKeys.put(13, "one");
      sKeys.put(14, "power");
      sKeys.put(15, "sameScoreList");
      sKeys.put(16, "score");
      sKeys.put(17, "showMark");
      sKeys.put(18, "space");
      sKeys.put(19, "summary");
      sKeys.put(20, "text");
      sKeys.put(21, "three");
      sKeys.put(22, "title");
      sKeys.put(23, "two");
      sKeys.put(24, "value");
    }
  }

  /**
   * A holder class whose table is built on the first getLayoutId call. Its keys are the exact
   * strings the switch cases compare against. So for each of the 72 layouts, getLayoutId(tag)
   * returns the layout id whose case accepts that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 72 up to 128. With the default 0.75 load factor it
     * resizes only past 96 entries, so the 72 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // Each key is "layout/" plus the layout name plus "_0". That is the only tag form the switch
      // accepts, so a tag with a different suffix maps to 0 in getLayoutId and is rejected in
      // getDataBinder.
      sKeys.put("layout/activity_cut_price_0", R.layout.activity_cut_price);
      sKeys.put("layout/activity_follow_0", R.layout.activity_follow);
      sKeys.put("layout/activity_koubei_0", R.layout.activity_koubei);
      sKeys.put("layout/activity_owners_price_detail_0", R.layout.activity_owners_price_detail);
      sKeys.put("layout/activity_owners_price_list_0", R.layout.activity_owners_price_list);
      sKeys.put("layout/activity_prof100_detail_content_0", R.layout.activity_prof100_detail_content);
      sKeys.put("layout/activity_pub_head_0", R.layout.activity_pub_head);
      sKeys.put("layout/activity_sell_count_0", R.layout.activity_sell_count);
      sKeys.put("layout/activity_ui_login_0", R.layout.activity_ui_login);
      sKeys.put("layout/activity_vehicle_con_0", R.layout.activity_vehicle_con);
      sKeys.put("layout/bottom_sheet_dialog_vehicle_config_0", R.layout.bottom_sheet_dialog_vehicle_config);
      sKeys.put("layout/bottom_sheet_dialog_vehicle_retention_rate_0", R.layout.bottom_sheet_dialog_vehicle_retention_rate);
      sKeys.put("layout/expand_dynamic_recycler_view_0", R.layout.expand_dynamic_recycler_view);
      sKeys.put("layout/fragment_car_style_config_difference_0", R.layout.fragment_car_style_config_difference);
      sKeys.put("layout/include_prof100_detail_content_webview_0", R.layout.include_prof100_detail_content_webview);
      sKeys.put("layout/item_cut_price_content_0", R.layout.item_cut_price_content);
      sKeys.put("layout/item_cut_price_header_0", R.layout.item_cut_price_header);
      sKeys.put("layout/item_expand_dynamic_recycler_view_adapter1_0", R.layout.item_expand_dynamic_recycler_view_adapter1);
      sKeys.put("layout/item_follow_car_0", R.layout.item_follow_car);
      sKeys.put("layout/item_follow_person_0", R.layout.item_follow_person);
      sKeys.put("layout/item_home_car_comment_0", R.layout.item_home_car_comment);
      sKeys.put("layout/item_home_recommend_article_0", R.layout.item_home_recommend_article);
      sKeys.put("layout/item_home_recommend_car_recommend_header_0", R.layout.item_home_recommend_car_recommend_header);
      sKeys.put("layout/item_home_recommend_car_weekly_0", R.layout.item_home_recommend_car_weekly);
      sKeys.put("layout/item_home_recommend_car_weekly_child_0", R.layout.item_home_recommend_car_weekly_child);
      sKeys.put("layout/item_home_recommend_choice_column_0", R.layout.item_home_recommend_choice_column);
      sKeys.put("layout/item_home_recommend_topic_subscription_0", R.layout.item_home_recommend_topic_subscription);
      sKeys.put("layout/item_koubei_0", R.layout.item_koubei);
      sKeys.put("layout/item_rank_model_level_adapter_0", R.layout.item_rank_model_level_adapter);
      sKeys.put("layout/item_sells_count_0", R.layout.item_sells_count);
      sKeys.put("layout/item_topic_label_0", R.layout.item_topic_label);
      sKeys.put("layout/item_vehicle_config_control_0", R.layout.item_vehicle_config_control);
      sKeys.put("layout/item_vehicle_config_energy_0", R.layout.item_vehicle_config_energy);
      sKeys.put("layout/item_vehicle_config_power_0", R.layout.item_vehicle_config_power);
      sKeys.put("layout/item_vehicle_config_space_0", R.layout.item_vehicle_config_space);
      sKeys.put("layout/item_vehicle_retention_rate_0", R.layout.item_vehicle_retention_rate);
      sKeys.put("layout/layout_side_nav_bar_0", R.layout.layout_side_nav_bar);
      sKeys.put("layout/layout_side_nav_bar_item_0", R.layout.layout_side_nav_bar_item);
      sKeys.put("layout/scrollview_tab_text_0", R.layout.scrollview_tab_text);
      sKeys.put("layout/view_car_recommend_content_0", R.layout.view_car_recommend_content);
      sKeys.put("layout/view_dimention_line_0", R.layout.view_dimention_line);
      sKeys.put("layout/view_owners_price_model_0", R.layout.view_owners_price_model);
      sKeys.put("layout/view_owners_price_style_0", R.layout.view_owners_price_style);
      sKeys.put("layout/view_prof100_detail_container_basic_0", R.layout.view_prof100_detail_container_basic);
      sKeys.put("layout/view_prof100_detail_container_basic_level_rank_item_0", R.layout.view_prof100_detail_container_basic_level_rank_item);
      sKeys.put("layout/view_prof100_detail_container_blue_title_0", R.layout.view_prof100_detail_container_blue_title);
      sKeys.put("layout/view_prof100_detail_container_buy_0", R.layout.view_prof100_detail_container_buy);
      sKeys.put("layout/view_prof100_detail_container_buy_text_item_0", R.layout.view_prof100_detail_container_buy_text_item);
      sKeys.put("layout/view_prof100_detail_container_config_0", R.layout.view_prof100_detail_container_config);
      sKeys.put("layout/view_prof100_detail_container_drive_0", R.layout.view_prof100_detail_container_drive);
      sKeys.put("layout/view_prof100_detail_container_drive_text_0", R.layout.view_prof100_detail_container_drive_text);
      sKeys.put("layout/view_prof100_detail_container_inside_0", R.layout.view_prof100_detail_container_inside);
      sKeys.put("layout/view_prof100_detail_container_koubei_0", R.layout.view_prof100_detail_container_koubei);
      sKeys.put("layout/view_prof100_detail_container_outside_0", R.layout.view_prof100_detail_container_outside);
      sKeys.put("layout/view_prof100_detail_container_prof100_score_0", R.layout.view_prof100_detail_container_prof100_score);
      sKeys.put("layout/view_prof100_detail_container_prof100_score_speedometer_0", R.layout.view_prof100_detail_container_prof100_score_speedometer);
      sKeys.put("layout/view_prof100_detail_container_prof100_summary_0", R.layout.view_prof100_detail_container_prof100_summary);
      sKeys.put("layout/view_prof100_detail_container_prof100_top_0", R.layout.view_prof100_detail_container_prof100_top);
      sKeys.put("layout/view_prof100_detail_container_space_0", R.layout.view_prof100_detail_container_space);
      sKeys.put("layout/view_prof100_detail_container_space_rows_text_item_0", R.layout.view_prof100_detail_container_space_rows_text_item);
      sKeys.put("layout/view_prof100_detail_container_space_three_rows_0", R.layout.view_prof100_detail_container_space_three_rows);
      sKeys.put("layout/view_prof100_detail_container_space_two_rows_0", R.layout.view_prof100_detail_container_space_two_rows);
      sKeys.put("layout/view_prof100_detail_container_summary_0", R.layout.view_prof100_detail_container_summary);
      sKeys.put("layout/view_prof100_detail_container_summary_score_item_0", R.layout.view_prof100_detail_container_summary_score_item);
      sKeys.put("layout/view_vehicle_config_basic_item_0", R.layout.view_vehicle_config_basic_item);
      sKeys.put("layout/view_vehicle_config_bubble_box_0", R.layout.view_vehicle_config_bubble_box);
      sKeys.put("layout/view_vehicle_config_highlight_item_0", R.layout.view_vehicle_config_highlight_item);
      sKeys.put("layout/view_vehicle_config_space_inside_0", R.layout.view_vehicle_config_space_inside);
      sKeys.put("layout/view_vehicle_config_style_info_0", R.layout.view_vehicle_config_style_info);
      sKeys.put("layout/view_vehicle_config_title_item_0", R.layout.view_vehicle_config_title_item);
      sKeys.put("layout/view_vehicle_owner_bottom_info_0", R.layout.view_vehicle_owner_bottom_info);
      // The last of the 72 entries, matching local number 72 in INTERNAL_LAYOUT_ID_LOOKUP. Both
      // tables must list the same set of layouts for the tag and id lookups to agree.
      sKeys.put("layout/view_vehicle_owner_head_info_0", R.layout.view_vehicle_owner_head_info);
    }
  }
}
