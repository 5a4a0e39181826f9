/*
 * Installs a scroll listener on the given ListView, replacing any set before, since a ListView
 * holds one OnScrollListener.
 */
package com.fedorvlasov.lazylist;

import android.widget.AbsListView;
import android.widget.ListView;

public class ListViewLoadmore {

	
	public void Loadmore(final ListView listview,final int pagesize)
	{
		listview.setOnScrollListener(new AbsListView.OnScrollListener()
		{
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState)
			{
				listview.getLastVisiblePosition();
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
			{

			}
		});
		
	}
}
