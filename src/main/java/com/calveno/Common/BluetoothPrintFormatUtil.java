/*
 * Builds a whole receipt as one string: a centred title, the order number, a header row, one row
 * per menu entry and two total lines. Each part is padded with spaces to a fixed byte width.
 * Widths are GB2312 byte counts, so the columns only line up if the text is sent to the printer in
 * that encoding.
 */
package com.calveno.Common;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * 小票排版：一行 32 个字符宽，按 GB2312 字节计（汉字占 2 个）。
 * 列：商品 10，单价 8，数量 6，金额 8；商品名放不下时单独占一行。
 */
public class BluetoothPrintFormatUtil {

	private static final int LINE_WIDTH = 32;
	private static final int NAME_WIDTH = 10;
	private static final Charset GB2312 = Charset.forName("GB2312");
	private static final String LINE = "--------------------------------\n";

	/**
	 * @param menu 商品名 → 一个元素："单价$数量$金额"
	 * @param shop number 订单号，price 合计，FullCutAmount 满减
	 */
	public String printMenuMSG(LinkedHashMap<String, LinkedList<String>> menu, Map<String, String> shop) {
		StringBuilder sb = new StringBuilder();
		String title = "购物小票";
		// Centring works by right-aligning in (32 + w) / 2. The four-character title is 8 bytes,
		// so it is right-aligned in 20 and starts after 12 spaces.
		sb.append(pad(title, (LINE_WIDTH + width(title)) / 2, true)).append('\n');
		sb.append("订单号：").append(shop.get("number")).append('\n');
		sb.append(LINE);
		sb.append(row("商品", "单价", "数量", "金额"));
		sb.append(LINE);
		for (Map.Entry<String, LinkedList<String>> entry : menu.entrySet()) {
			String name = entry.getKey();
			// Only the first element of each list is used. It needs three '$'-separated fields, or
			// msg[1] or msg[2] throws ArrayIndexOutOfBoundsException.
			String[] msg = entry.getValue().getFirst().split("\\$");
			// A name over 10 bytes, that is more than five Chinese characters, is printed whole on
			// its own line and its column is left blank.
			if (width(name) > NAME_WIDTH) {
				sb.append(name).append('\n');
				name = "";
			}
			sb.append(row(name, msg[0], msg[1], msg[2]));
		}
		sb.append(LINE);
		sb.append(total("满减优惠：", shop.get("FullCutAmount")));
		sb.append(total("合计：", shop.get("price")));
		// 走纸，切刀前留出空白
		return sb.append("\n\n\n").toString();
	}

	private static String row(String name, String price, String count, String amount) {
		// The columns 10 + 8 + 6 + 8 add up to LINE_WIDTH. pad never cuts text, so a wider value
		// pushes the rest of the row to the right.
		return pad(name, NAME_WIDTH, false) + pad(price, 8, true) + pad(count, 6, true) + pad(amount, 8, true) + "\n";
	}

	private static String total(String label, String value) {
		// shop must hold both keys; a null value makes width throw NullPointerException.
		return label + pad(value, LINE_WIDTH - width(label), true) + "\n";
	}

	// 在小票上所占的宽度
	private static int width(String s) {
		return s.getBytes(GB2312).length;
	}

	// 用空格补足宽度，right 为 true 时靠右
	private static String pad(String s, int width, boolean right) {
		StringBuilder spaces = new StringBuilder();
		// Counting starts from the text's own byte width, so text already at or over the width
		// gets no spaces.
		for (int i = width(s); i < width; i++) {
			spaces.append(' ');
		}
		return right ? spaces + s : s + spaces;
	}
}
