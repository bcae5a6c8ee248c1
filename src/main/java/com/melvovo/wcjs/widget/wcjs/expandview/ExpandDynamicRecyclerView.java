/*
 * Wraps a data-bound RecyclerView whose layout manager, dividers, data and item clicks are set up
 * by separate calls. The caller chooses the order, but notifyDataSetChanged needs
 * setupDataAndListener to have run first, because the adapter is only created there. isSetupData
 * reports whether that has happened.
 */
package com.melvovo.wcjs.widget.wcjs.expandview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ExpandDynamicRecyclerViewBinding;
import com.melvovo.wcjs.widget.wcjs.expandview.adapter.ExpandDynamicRecyclerViewAdapter1;
import com.fondesa.recyclerviewdivider.DividerBuilder;

import java.util.List;

public class ExpandDynamicRecyclerView extends FrameLayout {

  private ExpandDynamicRecyclerViewAdapter1 expandDynamicRecyclerViewAdapter1;
  private ExpandDynamicRecyclerViewBinding binding;
  /**
   * Becomes true on the first data setup and is never reset, so a caller can check it before
   * building the list again.
   */
  private boolean setupData=false;


  public ExpandDynamicRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initExpandView();

  }

  public ExpandDynamicRecyclerView(Context context) {
    this(context, null);
  }

  public ExpandDynamicRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  private void initExpandView() {
    // The binding is attached to this view, so binding.getRoot is the inflated layout root inside
    // this FrameLayout, not this view itself.
    binding= DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.expand_dynamic_recycler_view, this,true);
  }

  public RecyclerView getRecyclerView() {
    return binding.recyclerView;
  }


  //设置默认gridLayoutManager
  public void setupGridLayoutManager(){
    // Four columns when no count is given.
    setupGridLayoutManager(4);
  }

  public void setupGridLayoutManager(int spanCount) {
    binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
  }

  //配置divider
  public void setupGridDivider(){
    // Builds space-only dividers that also appear at the sides and before the first and after the
    // last item, then adds them to the list.
    DividerBuilder dividerBuilder=new DividerBuilder(getContext());
    dividerBuilder.size(8, 1).
        asSpace().
        showSideDividers().
        showFirstDivider().
        showLastDivider();
    dividerBuilder.build().addTo(binding.recyclerView);
  }

  //设置数据和item点击监听
  public void setupDataAndListener(List<ExpandDynamicRecyclerViewAdapter1.Bean> data, OnItemClickListener listener){
    setupData=true;
    // Each call builds a new adapter that replaces the previous one together with its click
    // listener.
    expandDynamicRecyclerViewAdapter1 = new ExpandDynamicRecyclerViewAdapter1(data);
    expandDynamicRecyclerViewAdapter1.setOnItemClickListener(listener);
    binding.recyclerView.setAdapter(expandDynamicRecyclerViewAdapter1);
  }

  //设置根View的监听
  public void setupRootViewOnClickListener(View.OnClickListener listener){
    binding.getRoot().setOnClickListener(listener);
  }

  public boolean isSetupData() {
    return setupData;
  }

  public void notifyDataSetChanged(){
    // Refreshes whatever list was passed to the current adapter.
    expandDynamicRecyclerViewAdapter1.notifyDataSetChanged();
  }
}
