/*
 * Blocks while it opens the URL and decodes the stream into a Drawable; any failure, including a
 * malformed URL, returns null.
 */
package com.calveno.Common;

import android.graphics.drawable.Drawable;

import java.io.InputStream;
import java.net.URL;

/** 同步下载一张网络图片（在后台线程调用） */
public class AsyncImageLoader {

	public static Drawable loadImageFromUrl(String url) {
		try {
			InputStream in = new URL(url).openStream();
			try {
				return Drawable.createFromStream(in, "src");
			} finally {
				// The stream is closed even when decoding throws.
				in.close();
			}
		} catch (Exception e) {
			return null;
		}
	}
}
