/*
 * Drives AddressManager, AddAddress and EnsureAdd through Robolectric against the shared test
 * server, checking both what the screens show and what the server's addresses table holds
 * afterwards. Each test logs in, then opens the manager with a comefrom extra; open waits for
 * drawn rows because the addresses reach the list from a background thread through the main
 * looper. Adding and editing go through fill, which waits for the area spinners, picks province,
 * city and county in that order, types five fields and presses the add button to reach EnsureAdd,
 * whose confirm button sends the address to the server.
 */
package com.calveno.dengDdress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.alibaba.fastjson.JSONObject;
import com.calveno.ShopTest;
import com.dranotia.shopsystemapp.R;

/** The ship addresses, opened as the mine tab (comefrom "mycenter") and checkout (comefrom "order") open them. */
public class AddressManagerTest extends ShopTest {

	@Before
	public void zhangsan() {
		// a chosen item is announced once, by the spinner's layout, as on a device
		System.setProperty("robolectric.useRealSpinnerSelection", "true");
		// The seed data gives this user two addresses, ids 1 and 2, which the tests below find at
		// list rows 0 and 1.
		login("zhangsan", "123456");
	}

	@After
	public void spinners() {
		// Cleared so the real spinner selection does not carry over into tests of other classes
		// run in the same JVM.
		System.clearProperty("robolectric.useRealSpinnerSelection");
	}

	/**
	 * Row 1 is checked field by field and row 0 only by its address, which pins the list's order
	 * as well as its contents.
	 */
	@Test
	public void listsTheUsersAddresses() {
		AddressManager manager = open("mycenter").get();
		assertEquals("张三", text(row(manager, 1), R.id.nameshow));
		assertEquals("浙江省杭州市西湖区文三路2号", text(row(manager, 1), R.id.addressshow));
		assertEquals("13800000001", text(row(manager, 1), R.id.phoneshow));
		assertEquals("310000", text(row(manager, 1), R.id.postshow));
		assertEquals("广东省广州市天河区体育西路1号", text(row(manager, 0), R.id.addressshow));
	}

	/**
	 * Positions 1, 1, 1 pick the second province, its second city and that city's second county;
	 * the server stores the county's areaid 330212 and isdefault 0, and the saved address is the
	 * three area names followed by the street.
	 */
	@Test
	public void addsAnAddressThroughTheAreaSpinnersAndTheLastLook() {
		AddressManager manager = open("mycenter").get();
		manager.findViewById(R.id.addaddress).performClick();
		AddAddress form = Robolectric.buildActivity(AddAddress.class, shadowOf(manager).getNextStartedActivity()).setup().get();
		// Pressing add on the empty form must show the explain text and start nothing, so the form
		// checks its fields before EnsureAdd is opened.
		form.findViewById(R.id.add).performClick();
		assertEquals(form.getString(R.string.explain), text(form.getWindow().getDecorView(), R.id.explain));
		assertNull(shadowOf(form).getNextStartedActivity());
		EnsureAdd last = fill(form, 1, 1, 1, "李四", "13900000002", "0574-66666666", "天童南路3号", "315100");
		assertEquals("浙江省宁波市鄞州区天童南路3号", text(last.getWindow().getDecorView(), R.id.ensureaddress));
		assertEquals("李四", text(last.getWindow().getDecorView(), R.id.ensureName));
		last.findViewById(R.id.ensure_but).performClick();
		// The save runs off the main thread, so the toast is the sign that the server has
		// answered.
		waitFor("the toast", () -> "地址添加成功".equals(ShadowToast.getTextOfLatestToast()));
		// Id 3 follows the two seeded addresses.
		JSONObject saved = server.find("addresses", "id", "3");
		assertEquals("李四|13900000002|0574-66666666|浙江省宁波市鄞州区天童南路3号|315100|330212|0", saved.getString("username") + "|"
				+ saved.getString("usermobile") + "|" + saved.getString("usertel") + "|" + saved.getString("useraddress") + "|"
				+ saved.getString("postcode") + "|" + saved.getString("areaid") + "|" + saved.getString("isdefault"));
		// EnsureAdd goes back by starting AddressManager with comefrom "ensure"; opening that
		// intent shows the new address at row 2.
		Intent back = shadowOf(last).getNextStartedActivity();
		assertEquals("ensure", back.getStringExtra("comefrom"));
		AddressManager list = open(back).get();
		assertEquals("浙江省宁波市鄞州区天童南路3号", text(row(list, 2), R.id.addressshow));
	}

	/**
	 * The modify button on row 1 passes Addressid "2", and the form opens with that address's post
	 * code filled in; positions 1, 0, 0 give areaid 330106.
	 */
	@Test
	public void editsAnAddressWithWhatTheLastLookShows() {
		AddressManager manager = open("mycenter").get();
		row(manager, 1).findViewById(R.id.modification).performClick();
		Intent modify = shadowOf(manager).getNextStartedActivity();
		assertEquals("2", modify.getStringExtra("Addressid"));
		AddAddress form = Robolectric.buildActivity(AddAddress.class, modify).setup().get();
		assertEquals("310000", text(form.getWindow().getDecorView(), R.id.getpostcode));
		// The tel field is left empty on the form and then set on EnsureAdd, so the saved tel can
		// only have come from what EnsureAdd shows.
		EnsureAdd last = fill(form, 1, 0, 0, "张三", "13800000001", "", "文三路20号", "310000");
		((TextView) last.findViewById(R.id.ensureName)).setText("张小三");
		((TextView) last.findViewById(R.id.ensuretel)).setText("0571-77777777");
		// The name set on EnsureAdd, not the one typed in the form, is the one the server must end
		// up with.
		last.findViewById(R.id.ensure_but).performClick();
		waitFor("the toast", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
		JSONObject saved = server.find("addresses", "id", "2");
		assertEquals("张小三|0571-77777777|浙江省杭州市西湖区文三路20号|330106", saved.getString("username") + "|"
				+ saved.getString("usertel") + "|" + saved.getString("useraddress") + "|" + saved.getString("areaid"));
	}

	/**
	 * Making row 1 the ship address moves isdefault from id 1 to id 2; deleting row 0 removes id
	 * 1, and the former row 1 moves up to row 0.
	 */
	@Test
	public void makesTheShipAddressAndDeletes() {
		AddressManager manager = open("mycenter").get();
		row(manager, 1).findViewById(R.id.set_default).performClick();
		confirm();
		waitFor("the toast", () -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("1", server.find("addresses", "id", "2").getString("isdefault"));
		assertEquals("0", server.find("addresses", "id", "1").getString("isdefault"));
		row(manager, 0).findViewById(R.id.deleteaddress).performClick();
		confirm();
		// The server's deletion and the list's refresh are separate steps, so each gets its own
		// wait.
		waitFor("the deletion", () -> server.find("addresses", "id", "1") == null);
		waitFor("one row left", () -> list(manager).getChildCount() == 1);
		assertEquals("浙江省杭州市西湖区文三路2号", text(row(manager, 0), R.id.addressshow));
	}

	/**
	 * With comefrom "order" the manager is a picker: tapping a row sets result code 1 with id,
	 * name, useraddress and phone extras and finishes; with "mycenter" the same tap leaves the
	 * result RESULT_CANCELED and the activity open.
	 */
	@Test
	public void picksAnAddressForCheckoutThenTheMineTabIsNoPicker() {
		ActivityController<AddressManager> picker = open("order");
		AddressManager manager = picker.get();
		manager.findViewById(R.id.addaddress).performClick();
		Intent add = shadowOf(manager).getNextStartedActivity();
		// Stopped as it would be while AddAddress and EnsureAdd are in front of it.
		picker.pause().stop();
		// Positions 0, 1, 0 pick the first province, its second city and that city's first county.
		EnsureAdd last = fill(Robolectric.buildActivity(AddAddress.class, add).setup().get(), 0, 1, 0, "王五", "13700000003", "",
				"深南大道4号", "518000");
		last.findViewById(R.id.ensure_but).performClick();
		waitFor("the toast", () -> "地址添加成功".equals(ShadowToast.getTextOfLatestToast()));
		Intent back = shadowOf(last).getNextStartedActivity();
		assertEquals(AddressManager.class.getName(), back.getComponent().getClassName());
		// CLEAR_TOP with SINGLE_TOP brings the waiting picker instance back instead of starting a
		// new one, so the result still reaches checkout.
		assertTrue("back to the picker checkout waits on", (back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
				&& (back.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
		// Restarting the same instance has to reload the list, because the new address was added
		// while it was stopped.
		picker.restart().resume();
		// Adapter count, not drawn rows: two seeded addresses plus the new one give 3.
		waitFor("the new address", () -> list(manager).getAdapter().getCount() == 3);
		row(manager, 2).findViewById(R.id.addressmessage).performClick();
		assertEquals(1, shadowOf(manager).getResultCode());
		Intent chosen = shadowOf(manager).getResultIntent();
		assertEquals("3|王五|广东省深圳市南山区深南大道4号|13700000003", chosen.getStringExtra("id") + "|" + chosen.getStringExtra("name")
				+ "|" + chosen.getStringExtra("useraddress") + "|" + chosen.getStringExtra("phone"));
		assertTrue(manager.isFinishing());

		AddressManager mine = open("mycenter").get();
		row(mine, 0).findViewById(R.id.addressmessage).performClick();
		assertFalse(mine.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(mine).getResultCode());
	}

	/**
	 * The province spinner opens with the first province's cities and the first city's counties;
	 * choosing province 1 replaces both lower lists, and choosing city 1 replaces only the
	 * counties.
	 */
	@Test
	public void aProvincesCitiesAreItsOwn() {
		AddressManager manager = open("mycenter").get();
		manager.findViewById(R.id.addaddress).performClick();
		AddAddress form = Robolectric.buildActivity(AddAddress.class, shadowOf(manager).getNextStartedActivity()).setup().get();
		// Counties are the last level to load, so an adapter on the county spinner means all three
		// levels are in.
		waitFor("the areas", () -> form.countySpinner.getAdapter() != null);
		assertEquals("广东省,浙江省", items(form.provinceSpinner));
		assertEquals("广州市,深圳市", items(form.citySpinner));
		choose(form, form.provinceSpinner, 1);
		assertEquals("杭州市,宁波市", items(form.citySpinner));
		assertEquals("西湖区,上城区", items(form.countySpinner));
		choose(form, form.citySpinner, 1);
		assertEquals("海曙区,鄞州区", items(form.countySpinner));
	}

	private static ActivityController<AddressManager> open(String comefrom) {
		return open(new Intent(RuntimeEnvironment.getApplication(), AddressManager.class).putExtra("comefrom", comefrom));
	}

	/**
	 * setup runs create, start and resume; the wait needs at least one drawn row, so a user with
	 * no addresses would time out here.
	 */
	private static ActivityController<AddressManager> open(Intent intent) {
		ActivityController<AddressManager> controller = Robolectric.buildActivity(AddressManager.class, intent).setup();
		waitFor("the addresses", () -> list(controller.get()).getChildCount() > 0);
		return controller;
	}

	/** Picks the areas at those positions, types name, mobile, tel, street, post code, presses 添加/修改: the last look it opens. */
	private static EnsureAdd fill(AddAddress form, int province, int city, int county, String... fields) {
		waitFor("the areas", () -> form.countySpinner.getAdapter() != null);
		// The order matters: each choose waits for the county list to be reloaded, so the county
		// position applies to the counties of the city just chosen.
		choose(form, form.provinceSpinner, province);
		choose(form, form.citySpinner, city);
		choose(form, form.countySpinner, county);
		int[] ids = { R.id.getName, R.id.getmobile, R.id.gettel, R.id.getaddress, R.id.getpostcode };
		for (int i = 0; i < ids.length; i++) {
			((TextView) form.findViewById(ids[i])).setText(fields[i]);
		}
		form.findViewById(R.id.add).performClick();
		// EnsureAdd is built from the intent AddAddress started when add was pressed.
		return Robolectric.buildActivity(EnsureAdd.class, shadowOf(form).getNextStartedActivity()).setup().get();
	}

	/** Selects a spinner's item and waits for the counties under it to come (a county only needs the selection). */
	private static void choose(AddAddress form, Spinner spinner, int position) {
		// The current county adapter is kept so the wait below can tell a reload by object
		// identity.
		Object counties = form.countySpinner.getAdapter();
		// Choosing the position already selected announces no new selection, so no reload would
		// come and the wait below would time out.
		if (spinner.getSelectedItemPosition() == position) {
			return;
		}
		spinner.setSelection(position);
		// The county spinner's own selection loads nothing, so for it the wait ends at once; for
		// province or city it waits until the county adapter object has changed.
		waitFor("the areas under " + spinner.getItemAtPosition(position), () -> spinner == form.countySpinner
				|| form.countySpinner.getAdapter() != counties);
	}

	/**
	 * Joins the item texts with commas, giving for instance 广东省,浙江省; an empty spinner gives an
	 * empty string.
	 */
	private static String items(Spinner spinner) {
		StringBuilder names = new StringBuilder();
		for (int i = 0; i < spinner.getCount(); i++) {
			names.append(i == 0 ? "" : ",").append(spinner.getItemAtPosition(i));
		}
		return names.toString();
	}

	/**
	 * Presses the positive button of the most recently shown alert dialog.
	 */
	private static void confirm() {
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	private static ListView list(AddressManager manager) {
		return (ListView) manager.findViewById(android.R.id.list);
	}

	/** The list's row i, scrolled to. */
	private static View row(AddressManager manager, int i) {
		ListView list = list(manager);
		list.setSelection(i);
		// setSelection only takes effect at the next layout, which runs on the main looper, hence
		// the wait.
		waitFor("row " + i, () -> i >= list.getFirstVisiblePosition() && i <= list.getLastVisiblePosition());
		return list.getChildAt(i - list.getFirstVisiblePosition());
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}
}
