/*
 * DisplayImage records, in a map shared by all instances, the URL that each ImageView last asked
 * for. A cached bitmap is shown at once; otherwise the view is cleared and a download is queued on
 * a pool of three threads. Each downloaded bitmap goes into a memory cache holding one eighth of
 * the heap, and is applied on the main thread only if the view still wants that URL.
 */
package com.calveno.Common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 网络图片加载：在后台线程下载，解码后的图片放在内存缓存中，在主线程显示。
 * 列表中复用的 ImageView 只显示它最后要求的图片。
 */
public class ImageLoader {

	private static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(
			(int) (Runtime.getRuntime().maxMemory() / 8)) {
		@Override
		protected int sizeOf(String key, Bitmap bitmap) {
			return bitmap.getByteCount();
		}
	};
	private static final ExecutorService executor = Executors.newFixedThreadPool(3);

	// 每个 ImageView 当前要显示的地址（各 ImageLoader 共用：有的列表每行新建一个 ImageLoader）
	private static final Map<ImageView, String> views = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
	private final Handler handler = new Handler(Looper.getMainLooper());

	public ImageLoader(Context context) {
	}

	public void DisplayImage(final String url, final ImageView imageView) {
		// This is recorded before any early return, so a late download for an older URL fails the
		// check in the posted runnable.
		views.put(imageView, url);
		Bitmap bitmap = url == null ? null : cache.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			return;
		}
		// Clearing stops a recycled row from showing its previous picture while the new one loads.
		imageView.setImageDrawable(null);
		if (url == null) {
			return;
		}
		executor.submit(new Runnable() {
			public void run() {
				final Bitmap loaded = download(url);
				if (loaded != null) {
					cache.put(url, loaded);
				}
				// The runnable is posted even when the download failed; the null check then leaves
				// the cleared view empty.
				handler.post(new Runnable() {
					public void run() {
						// If the view was rebound to another URL in the meantime, this bitmap is
						// not shown but stays in the cache for later requests.
						if (loaded != null && url.equals(views.get(imageView))) {
							imageView.setImageBitmap(loaded);
						}
					}
				});
			}
		});
	}

	private static Bitmap download(String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// The timeouts are ten seconds to connect and twenty to read; a timeout returns null
			// like any other failure.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(20000);
			InputStream in = conn.getInputStream();
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
				conn.disconnect();
			}
		} catch (Exception e) {
			return null;
		}
	}
}
