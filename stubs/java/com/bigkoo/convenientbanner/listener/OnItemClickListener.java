/*
 * Stand-in for ConvenientBanner's OnItemClickListener: a tap on the page at position.
 */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
