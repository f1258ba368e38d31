/*
 * All wiring happens in the constructor, which replaces any earlier tab-change listener on the
 * TabHost. The adapter keeps no fields, so the instance need not be kept.
 */
package com.meltalio.fizik;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.TabHost;

/**
 * Ties the TabHost to the ViewPager: when a tab is chosen, the pager moves to that tab's index.
 * The tabs keep their content in the layout.
 */
public class TabsAdapter {

	public TabsAdapter(Context context, final TabHost tabHost, final ViewPager pager) {
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			public void onTabChanged(String tabId) {
				// The tab id is ignored and the tab's position is used as the page index, so tabs
				// and pages must be in the same order.
				pager.setCurrentItem(tabHost.getCurrentTab());
			}
		});
	}
}
