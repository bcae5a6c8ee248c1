/*
 * Stand-in for ConvenientBanner's CBViewHolderCreator: hands ConvenientBanner a Holder for a page.
 */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<VH extends Holder> {
    VH createHolder();
}
