package com.xs.dcm.shop.ui.adapter;

/**
 * 首页轮播. HomeFragment only declares a field of this type and never creates it; the banner
 * pages come from HomeBackApapter.
 */
public class HomeViewPager {
}
