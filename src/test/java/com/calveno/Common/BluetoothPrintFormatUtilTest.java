/*
 * Feeds printMenuMSG a menu of two products and a shop map, then splits the receipt at newlines.
 * It checks chosen lines: the order number, the column header, each item row, the discount and the
 * total. Widths count GB2312 bytes, where a Chinese character takes two and ASCII one, so each
 * full row is 32 bytes wide.
 */
package com.calveno.Common;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

import org.junit.Test;

public class BluetoothPrintFormatUtilTest {

	@Test
	public void laysOutColumnsAndTotalsIn32Gb2312Bytes() throws Exception {
		LinkedHashMap<String, LinkedList<String>> menu = new LinkedHashMap<String, LinkedList<String>>();
		// Each menu value holds price, count and amount joined by '$', printed under the 单价, 数量
		// and 金额 columns.
		menu.put("纯牛奶", new LinkedList<String>(Arrays.asList("6$2$12.00")));
		menu.put("Apple 手机壳 透明款", new LinkedList<String>(Arrays.asList("30$1$25.00")));
		Map<String, String> shop = new HashMap<String, String>();
		shop.put("number", "2015001");
		shop.put("price", "32.00");
		shop.put("FullCutAmount", "5");

		String[] lines = new BluetoothPrintFormatUtil().printMenuMSG(menu, shop).split("\n");
		assertEquals("订单号：2015001", lines[1]);
		assertEquals("商品          单价  数量    金额", lines[3]);
		assertEquals("纯牛奶           6     2   12.00", lines[5]);
		assertEquals(32, lines[5].getBytes("GB2312").length);
		// The long name takes a line of its own, and its numbers go on the next line after blank
		// padding where the name would be.
		assertEquals("Apple 手机壳 透明款", lines[6]);
		assertEquals("                30     1   25.00", lines[7]);
		assertEquals("满减优惠：                     5", lines[9]);
		assertEquals("合计：                     32.00", lines[10]);
	}
}
