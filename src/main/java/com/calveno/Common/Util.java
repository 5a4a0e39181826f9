/*
 * Builds signed form bodies and posts them to the shop server. ConnectSign URL-encodes the method
 * and parameters and appends an MD5 of that text. GetsResult sends such a body, keeps cookies
 * across calls in one static CookieManager, and turns any failure into a JSON error reply instead
 * of throwing. isConnect checks the active network.
 */
package com.calveno.Common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.alibaba.fastjson.JSONObject;

/**
 * 与商城服务器通讯：请求体的签名、POST 请求、网络状态。
 * 系统属性 shop.server（如 http://127.0.0.1:8080）设置时，请求发往该地址。
 */
public class Util {

	// 服务器设置的 Cookie（会话），之后的请求带回
	private static final CookieManager cookies = new CookieManager();

	/** 请求体：method=..&参数..&sign=前文的 MD5（小写十六进制） */
	public static String ConnectSign(String method, TreeMap<String, String> params) {
		// The method comes first, then the parameters in the TreeMap's sorted key order, and the
		// signature depends on that order. For example, SubmitOrder with {userid=0, tel=1} gives
		// method=SubmitOrder&tel=1&userid=0.
		StringBuilder body = new StringBuilder("method=").append(encode(method));
		for (Map.Entry<String, String> entry : params.entrySet()) {
			body.append('&').append(encode(entry.getKey())).append('=')
					.append(encode(entry.getValue()));
		}
		// The hash covers the encoded text before "&sign=", so the server must hash the raw body
		// before decoding it.
		String sign = md5(body.toString());
		return body.append("&sign=").append(sign).toString();
	}

	/** POST 请求体到 url，返回应答文本；出错时返回 code 为 -1 的应答 */
	public static String GetsResult(String url, String content) {
		HttpURLConnection conn = null;
		try {
			// server may swap in the shop.server host, and cookies are stored and looked up under
			// this final URI.
			URI uri = URI.create(server(url));
			conn = (HttpURLConnection) uri.toURL().openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(20000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			// Stored cookies are added before the body is written, because request headers can no
			// longer change once the output stream is open.
			for (Map.Entry<String, List<String>> entry : cookies.get(uri, conn.getRequestProperties()).entrySet()) {
				for (String value : entry.getValue()) {
					conn.addRequestProperty(entry.getKey(), value);
				}
			}
			OutputStream out = conn.getOutputStream();
			out.write(content.getBytes("UTF-8"));
			out.close();
			// getHeaderFields waits for the response, so cookies the server sets are saved even
			// when the body read below fails.
			cookies.put(uri, conn.getHeaderFields());
			// An HTTP error status makes getInputStream throw, which leads to the code -1 reply
			// below.
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) != -1;) {
				reply.write(buf, 0, n);
			}
			in.close();
			return reply.toString("UTF-8");
		} catch (Exception e) {
			// Callers get JSON in both cases: a failure has the same shape as a server reply, with
			// code -1 and a message.
			JSONObject error = new JSONObject();
			error.put("code", -1);
			error.put("message", "服务器访问失败");
			return error.toJSONString();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/** 是否有可用网络 */
	public static boolean isConnect(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Having no ConnectivityManager and having no active network both count as not connected.
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** 以 shop.server 替换 url 的协议与主机 */
	static String server(String url) throws Exception {
		String server = System.getProperty("shop.server");
		if (server == null || server.length() == 0) {
			return url;
		}
		URL u = new URL(url);
		// getFile keeps the path and query but drops the scheme, host and port. For example, a url
		// with path /a/b?x=1 becomes the shop.server value followed by /a/b?x=1.
		return server + u.getFile();
	}

	private static String encode(String value) {
		try {
			// A null key or value is sent as an empty string rather than causing a failure.
			return value == null ? "" : URLEncoder.encode(value, "UTF-8");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				// Masking to 0..255 before formatting gives two lowercase hex digits per byte, 32
				// for the 16-byte digest.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
