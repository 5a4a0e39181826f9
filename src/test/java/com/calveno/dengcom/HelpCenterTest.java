/*
 * Walks the help screens from the mine tab: HelpCenter lists two topics, the first opens
 * HelpCenterNext with three sub-topics, and the second of those opens HelpDetails, whose WebView
 * gets the server's Helpdemo HTML for help id 12. Each list is loaded from the server, so the test
 * waits for its drawn rows before reading them.
 */
package com.calveno.dengcom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.calveno.ShopTest;
import com.calveno.Activity.HomePage;
import com.dranotia.shopsystemapp.R;

public class HelpCenterTest extends ShopTest {

	/**
	 * getChildAt indexes drawn children, which match list positions only while the list is
	 * scrolled to its top.
	 */
	static String text(ListView list, int row, int id) {
		return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
	}

	@Test
	public void listsTheTopicsThenASubTopicsThenItsText() {
		HomePage page = Robolectric.buildActivity(HomePage.class).setup().get();
		mineTab(page).findViewById(R.id.help_center).performClick();
		HelpCenter help = Robolectric.buildActivity(HelpCenter.class, shadowOf(page).getNextStartedActivity()).setup().get();
		final ListView topics = (ListView) help.findViewById(R.id.helptitle);
		waitFor("the topics", () -> topics.getChildCount() == 2);
		assertEquals("购物指南", text(topics, 0, R.id.helpname));
		assertEquals("支付与配送", text(topics, 1, R.id.helpname));
		topics.getChildAt(0).findViewById(R.id.item_LL).performClick();
		Intent next = shadowOf(help).getNextStartedActivity();
		HelpCenterNext sub = Robolectric.buildActivity(HelpCenterNext.class, next).setup().get();
		final ListView subs = (ListView) sub.findViewById(R.id.helpnexttitle);
		waitFor("the sub-topics", () -> subs.getChildCount() == 3);
		assertEquals("如何注册", text(subs, 0, R.id.helpnextname));
		assertEquals("如何收藏商品", text(subs, 2, R.id.helpnextname));
		subs.getChildAt(1).findViewById(R.id.itemnext_LL).performClick();
		HelpDetails details = Robolectric.buildActivity(HelpDetails.class, shadowOf(sub).getNextStartedActivity()).setup().get();
		// Compares the data handed to loadDataWithBaseURL with the stored Helpdemo of help id 12,
		// the entry behind the second sub-topic.
		String html = shadowOf((WebView) details.findViewById(R.id.helpweb)).getLastLoadDataWithBaseURL().data;
		assertEquals(server.find("help", "Helpid", 12).getString("Helpdemo"), html);
	}
}
