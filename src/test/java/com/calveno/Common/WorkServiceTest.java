/*
 * Drives WorkService's worker thread against a Printer listening on a local port. It connects over
 * TCP, sends two write commands through handleCmd, and checks that each reports success to a
 * registered Handler. It also checks that the printer receives exactly the requested bytes, in
 * order.
 */
package com.calveno.Common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.calveno.ShopTest;

import stub.Printer;

public class WorkServiceTest extends ShopTest {

	@Test
	public void writesTheBytesInOrderAndReportsSuccess() throws Exception {
		Printer printer = Printer.start();
		// The connection must succeed before any write command is sent.
		assertTrue(WorkService.workThread.connectNet("127.0.0.1", printer.port()));
		final List<Integer> results = new ArrayList<Integer>();
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// Only messages with this result code are kept; arg1 holds the outcome, which is 1
				// for each of these writes.
				if (msg.what == 100101) {
					results.add(msg.arg1);
				}
			}
		};
		WorkService.addHandler(handler);
		// In GB2312 '#' is one byte and each Chinese character two: 1 + 2 + 2 + 1 = 6 bytes, so
		// offset 1 and count 4 send only the two characters.
		write("#小票#".getBytes("GB2312"), 1, 4);
		write(new byte[] { 0x1B, 'i' }, 0, 2);
		waitFor("two results", () -> results.size() == 2);
		assertEquals(Arrays.asList(1, 1), results);
		waitFor("the bytes", () -> printer.received().length == 6);
		// Six bytes in all: the four character bytes from the first command, then both bytes of
		// the second.
		assertArrayEquals(new byte[] { (byte) 0xD0, (byte) 0xA1, (byte) 0xC6, (byte) 0xB1, 0x1B, 'i' }, printer.received());
		WorkService.delHandler(handler);
		printer.stop();
	}

	/**
	 * Packs a write command into a Bundle under the keys given here: the byte array, the start
	 * offset and the byte count.
	 */
	private static void write(byte[] bytes, int offset, int count) {
		Bundle data = new Bundle();
		data.putByteArray("bytespara1", bytes);
		data.putInt("intpara1", offset);
		data.putInt("intpara2", count);
		WorkService.workThread.handleCmd(100100, data);
	}
}
