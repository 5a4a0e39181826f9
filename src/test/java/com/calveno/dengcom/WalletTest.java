/*
 * Exercises the wallet and the points-exchange, money-details and recharge screens it opens,
 * against the server object inherited from ShopTest. Screens are built with Robolectric from the
 * intents the previous screen started. Network answers arrive asynchronously, so each test polls
 * with waitFor or drains pending work with settle before asserting. The helpers read text views
 * and list row counts so that waits can key on visible content. Several tests change server tables
 * directly to see how a screen reacts to data that changed between loads.
 */
package com.calveno.dengcom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.alibaba.fastjson.JSONObject;
import com.calveno.ShopTest;
import com.calveno.Activity.IntegralDetailsAdapter;
import com.calveno.Adapter.ConsumerAdapter;
import com.calveno.Common.Util;
import com.calveno.Fragment.IntegralDetailsFragment;
import com.calveno.dengJsonUtil.UserEnValidJsonUtil;
import com.dranotia.shopsystemapp.R;
import com.fedorvlasov.lazylist.PullToRefreshView;
import com.fedorvlasov.lazylist.PullToRefreshViewTest;
import com.sun.net.httpserver.HttpServer;

/** The wallet (opened from the mine tab) and the screens it opens, against the stand-in, as zhangsan. */
public class WalletTest extends ShopTest {

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * The row is built through the adapter rather than read from the list's children, so rows that
	 * are off screen can be checked too; passing no convertView inflates a fresh view on each
	 * call.
	 */
	private static String text(ListView list, int row, int id) {
		return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
	}

	/**
	 * Gives -1 while the list or its adapter is missing, so a wait on a count never throws before
	 * the first load; a list with an adapter but no rows gives 0.
	 */
	private static int rows(Activity activity, int id) {
		ListView list = (ListView) activity.findViewById(id);
		return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getCount();
	}

	/** Logs in as zhangsan and opens the wallet as the mine tab does, until it has loaded. */
	private static Wallet openWallet() {
		login("zhangsan", "123456");
		Wallet wallet = Robolectric.buildActivity(Wallet.class,
				new Intent(RuntimeEnvironment.getApplication(), Wallet.class)).setup().get();
		// The points field stays empty until the wallet's request answers, so non-empty text marks
		// the loaded state.
		waitFor("the wallet", () -> text(wallet, R.id.integral_show).length() > 0);
		return wallet;
	}

	/** Opens the screen that a row of the wallet opens. */
	private static <T extends Activity> T openFromWallet(int row, Class<T> screen) {
		Wallet wallet = openWallet();
		wallet.findViewById(row).performClick();
		Intent next = shadowOf(wallet).getNextStartedActivity();
		// Checking the target class first means a row wired to the wrong screen fails here rather
		// than with a cast error in buildActivity.
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	private static JSONObject zhangsan() {
		return server.find("users", "username", "zhangsan");
	}

	/** Logs in as zhangsan and opens the points details and the money details, until their first pages show. */
	private static Activity[] openDetails() {
		login("zhangsan", "123456");
		// Both screens are built directly rather than from the wallet, and their details tabs are
		// opened by clicking the title views.
		IngetralExchangeMoney exchange = Robolectric.buildActivity(IngetralExchangeMoney.class).setup().get();
		exchange.findViewById(R.id.integraldetails_title).performClick();
		MoneyActivity money = Robolectric.buildActivity(MoneyActivity.class).setup().get();
		money.findViewById(R.id.customer_details_title).performClick();
		// Ten is the first page size these tests see; both lists must reach it before a caller
		// changes server data.
		waitFor("the first pages", () -> rows(exchange, R.id.integraldetails_list) == 10
				&& rows(money, R.id.consumer_details_list) == 10);
		return new Activity[] { exchange, money };
	}

	@Test
	public void showsTheBalanceThePointsAndTheCoupons() {
		Wallet wallet = openWallet();
		// 3 usable coupons and 2 used up or expired
		assertEquals("5", text(wallet, R.id.discount_coupon_show));
		assertEquals("200.00", text(wallet, R.id.remaining_sum_show));
		assertEquals("1000", text(wallet, R.id.integral_show));
		// a used coupon's use start time, not its end of validity
		assertEquals("/Date(1409500800000)/", UserEnValidJsonUtil.USESTARTTIME[0]);
	}

	@Test
	public void showsTheMoneyForThePointsTypedOfAnyLength() {
		IngetralExchangeMoney exchange = openFromWallet(R.id.my_layout5, IngetralExchangeMoney.class);
		// Waiting for the bare rate line first means the later text changes start from a loaded
		// screen.
		waitFor("the rate", () -> text(exchange, R.id.exchange_number).equals("当前兑换比例（0.01）"));
		TextView input = (TextView) exchange.findViewById(R.id.input_exchange_number);
		input.setText("150");
		// 150 points at a rate of 0.01 gives 1.50, which is appended to the rate line as the input
		// changes.
		waitFor("the money", () -> text(exchange, R.id.exchange_number).equals("当前兑换比例（0.01）可兑换1.50元"));
		// more digits than an int or a long holds
		input.setText("12345678901234567890123");
		// Multiplying 23 digits by 0.01 only moves the decimal point two places; the expected text
		// needs exact decimal arithmetic, since a double would lose the trailing digits.
		waitFor("the money", () -> text(exchange, R.id.exchange_number).equals("当前兑换比例（0.01）可兑换123456789012345678901.23元"));
		exchange.findViewById(R.id.ensure_exchange).performClick();
		// The result is asserted right after the click, so this refusal comes from the screen
		// comparing against the user's points, not from a request.
		assertEquals("当前可用积分不足", text(exchange, R.id.ingetral_is_enough));
		input.setText("");
		// Clearing the input must drop the amount and leave the rate line alone.
		waitFor("the rate alone", () -> text(exchange, R.id.exchange_number).equals("当前兑换比例（0.01）"));
	}

	@Test
	public void recreatedScreensKeepOneOfEachFragmentAndStopTheTimer() {
		// The threads alive before the screens are built are recorded so only timers started by
		// this test are counted.
		Set<Thread> before = new HashSet<Thread>(Thread.getAllStackTraces().keySet());
		ActivityController<IngetralExchangeMoney> exchange = Robolectric.buildActivity(IngetralExchangeMoney.class).setup();
		ActivityController<MoneyActivity> money = Robolectric.buildActivity(MoneyActivity.class).setup();
		// recreate() rebuilds each activity from saved state; the size-1 checks catch a fragment
		// being added again on top of the restored one.
		exchange.recreate();
		money.recreate();
		assertEquals(1, exchange.get().getSupportFragmentManager().getFragments().size());
		assertEquals(1, money.get().getSupportFragmentManager().getFragments().size());
		exchange.pause().stop().destroy();
		// java.util.Timer names its threads Timer-N. The filter covers every such thread new since
		// the snapshot, including any from the money screen, which is not destroyed here.
		waitFor("the timers to stop", () -> Thread.getAllStackTraces().keySet().stream()
				.noneMatch(thread -> !before.contains(thread) && thread.isAlive() && thread.getName().startsWith("Timer-")));
	}

	@Test
	public void pullingDownListsEmptiedMeanwhileClosesTheHeaders() {
		Activity[] screens = openDetails();
		// Emptying both logs after the first pages have loaded makes the next reload come back
		// empty.
		server.table("pointlog").clear();
		server.table("moneylog").clear();
		PullToRefreshView[] pulls = { (PullToRefreshView) screens[0].findViewById(R.id.integraldetails_pulldown),
				(PullToRefreshView) screens[1].findViewById(R.id.consumerdetails_pulldown) };
		for (PullToRefreshView pull : pulls) {
			// Each pull is three header heights long, the same length PullToRefreshViewTest shows
			// is enough to start a header refresh.
			PullToRefreshViewTest.drag(pull, 100, pull.getChildAt(0).getHeight() * 3);
		}
		// settle runs the reload requests and their callbacks before the headers are checked.
		settle();
		for (PullToRefreshView pull : pulls) {
			// A bottom at or above zero means the header is scrolled back out of sight, so an
			// empty answer still ends the refresh.
			assertTrue(pull.getChildAt(0).getBottom() <= 0);
		}
		assertEquals(0, ((ListView) screens[1].findViewById(R.id.consumer_details_list)).getChildCount());
	}

	@Test
	public void answersWithNoDataListChangeNothingShown() throws IOException {
		Activity[] screens = openDetails();
		IngetralExchangeMoney exchange = (IngetralExchangeMoney) screens[0];
		MoneyActivity money = (MoneyActivity) screens[1];
		// Port 0 lets the system pick a free loopback port; every path is answered with code 0 and
		// null data.
		HttpServer blank = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		blank.createContext("/", call -> {
			byte[] answer = "{\"code\":0,\"message\":\"\",\"data\":null}".getBytes("UTF-8");
			call.sendResponseHeaders(200, answer.length);
			call.getResponseBody().write(answer);
			call.close();
		});
		blank.start();
		// The test relies on the app taking its server address from the shop.server property, so
		// the requests that follow reach this server.
		System.setProperty("shop.server", "http://127.0.0.1:" + blank.getAddress().getPort());
		try {
			// loading more, and the first loads of a new wallet and of new points details
			((IntegralDetailsFragment) exchange.integraldetailsfragment).onFooterRefresh(
					(PullToRefreshView) exchange.findViewById(R.id.integraldetails_pulldown));
			((ConsumerDetails) money.consumerdetails).onFooterRefresh((PullToRefreshView) money.findViewById(R.id.consumerdetails_pulldown));
			Wallet wallet = Robolectric.buildActivity(Wallet.class).setup().get();
			IngetralExchangeMoney again = Robolectric.buildActivity(IngetralExchangeMoney.class).setup().get();
			again.findViewById(R.id.integraldetails_title).performClick();
			settle();
			// Null data must leave the ten loaded rows in place, leave the new details list with
			// no adapter (-1) and show zero coupons in the new wallet.
			assertEquals(10, rows(exchange, R.id.integraldetails_list));
			assertEquals(10, rows(money, R.id.consumer_details_list));
			assertEquals(-1, rows(again, R.id.integraldetails_list));
			assertEquals("0", text(wallet, R.id.discount_coupon_show));
		} finally {
			// Settling in finally lets requests still in flight finish before the server stops,
			// even when an assertion failed.
			settle();
			blank.stop(0);
		}
	}

	@Test
	public void exchangesPointsForMoneyAtTheSiteRate() {
		IngetralExchangeMoney exchange = openFromWallet(R.id.my_layout5, IngetralExchangeMoney.class);
		waitFor("the rate", () -> text(exchange, R.id.exchange_number).equals("当前兑换比例（0.01）"));
		((TextView) exchange.findViewById(R.id.input_exchange_number)).setText("100");
		exchange.findViewById(R.id.ensure_exchange).performClick();
		// 100 points at 0.01 is 1.00; the toast text carries both numbers.
		waitFor("the answer", () -> "兑换成功，100积分兑换1.00元".equals(ShadowToast.getTextOfLatestToast()));
		// 1000 less 100 leaves 900 points, and 200.00 plus 1.00 gives 201.00 on the user's row.
		assertEquals("900", zhangsan().getString("Userpoint"));
		assertEquals("201.00", zhangsan().getString("Usermoney"));
		// The newest log rows are the last ones added to each table.
		JSONObject points = server.table("pointlog").getJSONObject(server.table("pointlog").size() - 1);
		JSONObject money = server.table("moneylog").getJSONObject(server.table("moneylog").size() - 1);
		assertEquals("减少 100", points.getString("Projecttype") + " " + points.getString("Ingetral"));
		assertEquals("增加 1.00", money.getString("Projecttype") + " " + money.getString("Ingetral"));
	}

	@Test
	public void refusesMorePointsThanTheUserHas() {
		IngetralExchangeMoney exchange = openFromWallet(R.id.my_layout5, IngetralExchangeMoney.class);
		waitFor("the rate", () -> text(exchange, R.id.exchange_number).length() > 0);
		TextView input = (TextView) exchange.findViewById(R.id.input_exchange_number);
		// the screen's own check, against the 1000 points the wallet showed
		input.setText("1001");
		exchange.findViewById(R.id.ensure_exchange).performClick();
		assertEquals("当前可用积分不足", text(exchange, R.id.ingetral_is_enough));
		// points spent elsewhere since: the screen's check passes and the stand-in refuses
		zhangsan().put("Userpoint", "50");
		input.setText("100");
		exchange.findViewById(R.id.ensure_exchange).performClick();
		waitFor("the refusal", () -> "当前可用积分不足".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("50", zhangsan().getString("Userpoint"));
		assertEquals("200.00", zhangsan().getString("Usermoney"));
		// The log tables keep their starting sizes, so the refused exchange wrote no log rows.
		assertEquals(32, server.table("pointlog").size());
		assertEquals(12, server.table("moneylog").size());
	}

	@Test
	public void listsThePointsDetailsReloadsAndLoadsMore() {
		IngetralExchangeMoney exchange = openFromWallet(R.id.my_layout5, IngetralExchangeMoney.class);
		exchange.findViewById(R.id.integraldetails_title).performClick();
		waitFor("the first page", () -> rows(exchange, R.id.integraldetails_list) == 10);
		ListView list = (ListView) exchange.findViewById(R.id.integraldetails_list);
		// Row 0 is the newest entry in the starting data.
		assertEquals("积分兑换", text(list, 0, R.id.integral_ProjectName));
		assertEquals("减少", text(list, 0, R.id.getitegral_type));
		assertEquals("-50", text(list, 0, R.id.getitegral));
		assertTrue(text(list, 0, R.id.integral_create_time).startsWith("2014/11/"));
		IntegralDetailsFragment details = (IntegralDetailsFragment) exchange.integraldetailsfragment;
		PullToRefreshView pull = (PullToRefreshView) exchange.findViewById(R.id.integraldetails_pulldown);
		details.onFooterRefresh(pull);
		// A footer refresh appends the next page of ten.
		waitFor("20 rows", () -> list.getAdapter().getCount() == 20);
		// a new row meanwhile; pulling down shows it on top, pulling up then goes on from row 11 to the end
		JSONObject row = (JSONObject) server.table("pointlog").getJSONObject(1).clone();
		row.put("id", 33);
		row.put("Createtime", System.currentTimeMillis());
		server.table("pointlog").add(row);
		details.onHeaderRefresh(pull);
		// A header refresh reloads from the first page, so the count drops back to ten and the new
		// row is on top.
		waitFor("the reload", () -> list.getAdapter().getCount() == 10 && text(list, 0, R.id.getitegral).equals("+8"));
		// 33 rows after the insert come as pages of ten and a last page of three: 20, 30, 33.
		for (int rows : new int[] { 20, 30, 33 }) {
			details.onFooterRefresh(pull);
			waitFor(rows + " rows", () -> list.getAdapter().getCount() == rows);
		}
		// One more footer refresh past the end shows a toast instead of adding rows.
		details.onFooterRefresh(pull);
		waitFor("the end", () -> "已加载完".equals(ShadowToast.getTextOfLatestToast()));
		// every row once, newest first
		List<Long> times = new ArrayList<Long>();
		for (Object log : server.table("pointlog")) {
			times.add(((JSONObject) log).getLong("Createtime"));
		}
		times.sort(Collections.reverseOrder());
		// Each shown time is compared with the server's times sorted newest first, so a row lost
		// or repeated across pages shifts the sequence and fails.
		for (int i = 0; i < 33; i++) {
			assertEquals(IntegralDetailsAdapter.getDateToString(times.get(i)), text(list, i, R.id.integral_create_time));
		}
	}

	@Test
	public void rechargeOpensThePaymentPageAndLeavesTheBalance() {
		MoneyActivity money = openFromWallet(R.id.my_layout6, MoneyActivity.class);
		((TextView) money.findViewById(R.id.recharge_money)).setText("100");
		money.findViewById(R.id.ensure_pay).performClick();
		// Choosing the dialog's first item starts the Recharge screen, whose intent is replayed
		// below.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Intent intent = shadowOf(money).getNextStartedActivity();
		Recharge recharge = Robolectric.buildActivity(Recharge.class, intent).setup().get();
		String url = shadowOf((WebView) recharge.findViewById(R.id.payweb)).getLastLoadedUrl();
		// The URL must carry the user id, a payment id and the typed amount as qty.
		assertEquals("https://www.shop.example/H5System/UserCenter/pay/user/a_m/alipayto.aspx?userid=1&payid=4&qty=100", url);
		// Opening the payment page leaves the stored balance as it was.
		assertEquals("200.00", zhangsan().getString("Usermoney"));
	}

	@Test
	public void rechargeTakesADecimalOrALargeAmount() {
		MoneyActivity money = openFromWallet(R.id.my_layout6, MoneyActivity.class);
		// A decimal and a value above the int range (2147483647) must both reach the qty extra
		// unchanged, as typed.
		for (String qty : new String[] { "10.5", "3000000000" }) {
			((TextView) money.findViewById(R.id.recharge_money)).setText(qty);
			money.findViewById(R.id.ensure_pay).performClick();
			shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
			assertEquals(qty, shadowOf(money).getNextStartedActivity().getStringExtra("qty"));
		}
	}

	@Test
	public void listsTheMoneyDetailsWithAnExchangeAsAnIncrease() {
		TreeMap<String, String> params = new TreeMap<String, String>();
		params.put("userid", "1");
		params.put("qty", "200");
		params.put("rate", "0.01");
		// Exchanges 200 points through a direct signed call before the screen opens, so the newest
		// money row is a 2.00 increase (200 × 0.01).
		Util.GetsResult("http://shop.example/Interface/MoblieService.ashx", Util.ConnectSign("IngetralToMoney", params));
		MoneyActivity money = openFromWallet(R.id.my_layout6, MoneyActivity.class);
		money.findViewById(R.id.customer_details_title).performClick();
		waitFor("the first page", () -> rows(money, R.id.consumer_details_list) == 10);
		ListView list = (ListView) money.findViewById(R.id.consumer_details_list);
		// The new exchange is listed first, followed by the newest rows of the starting data.
		assertEquals("积分兑换 +2.00", text(list, 0, R.id.ProjectName) + " " + text(list, 0, R.id.MQty));
		assertEquals("积分兑换 +0.50", text(list, 1, R.id.ProjectName) + " " + text(list, 1, R.id.MQty));
		assertEquals("在线充值 +100.00", text(list, 2, R.id.ProjectName) + " " + text(list, 2, R.id.MQty));
		assertTrue(text(list, 2, R.id.create_time).startsWith("2014/11/"));
	}

	@Test
	public void showsAnAfternoonTimeInTwentyFourHours() {
		// GregorianCalendar counts months from zero, so 10 is November; 14:30 must show as 14, not
		// 02.
		assertEquals("2014/11/05   14:30", ConsumerAdapter.getDateToString(new GregorianCalendar(2014, 10, 5, 14, 30).getTimeInMillis()));
	}
}
