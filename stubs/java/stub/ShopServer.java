package stub;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the shop's server (MoblieService.ashx), which can't be had: a small working
 * replacement for the app's tests and its start command, listening on a loopback port.
 * It checks the sign that Util.ConnectSign writes, keeps a cookie session per client,
 * answers the envelope {code, message, pagesize, pageindex, totalcount, pagecount, data}
 * computed from its in-memory state (seeded from stubs/shop-data.json), and serves a plain
 * light blue PNG (a placeholder that shows on the app's white and grey) for any image path under /uploads/.
 */
public class ShopServer {

	/** A server method: computes its answer from the state, or throws Refusal. */
	public interface Method {
		Object call(Request request) throws Refusal;
	}

	/** Answered as code -1 with this message. */
	public static class Refusal extends Exception {
		public Refusal(String message) {
			super(message);
		}
	}

	/** A paged answer: the rows of one page and the figures of the whole list. */
	public static class Paged {
		final JSONArray rows;
		final int pageindex, pagesize, totalcount;

		Paged(JSONArray rows, int pageindex, int pagesize, int totalcount) {
			this.rows = rows;
			this.pageindex = pageindex;
			this.pagesize = pagesize;
			this.totalcount = totalcount;
		}
	}

	/** A successful answer that carries a message beside its data. */
	public static class Answer {
		final String message;
		final Object data;

		public Answer(String message, Object data) {
			this.message = message;
			this.data = data;
		}
	}

	/** One call: its form fields and its cookie session. */
	public static class Request {
		public final Map<String, String> params;
		public final Session session;

		Request(Map<String, String> params, Session session) {
			this.params = params;
			this.session = session;
		}

		public String get(String name) {
			String value = params.get(name);
			return value == null ? "" : value;
		}

		public int getInt(String name, int otherwise) {
			try {
				return Integer.parseInt(get(name).trim());
			} catch (NumberFormatException e) {
				return otherwise;
			}
		}
	}

	/** A cookie session: the user logged in on it, if any. */
	public static class Session {
		public String userid;
	}

	private final HttpServer http;
	private final Map<String, Method> methods = new HashMap<String, Method>();
	private final Map<String, Session> sessions = new HashMap<String, Session>();
	private final byte[] placeholderPng;
	private JSONObject data;

	public ShopServer() throws IOException {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		http.createContext("/", this::handle);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 8; x++) {
			for (int y = 0; y < 8; y++) {
				image.setRGB(x, y, 0xb0c4de);
			}
		}
		ImageIO.write(image, "png", png);
		placeholderPng = png.toByteArray();
		reset();
		Users.register(this);
		Home.register(this);
		Catalog.register(this);
		Product.register(this);
		Cart.register(this);
		Orders.register(this);
		Wallet.register(this);
		Addresses.register(this);
		Favourites.register(this);
		Help.register(this);
	}

	/** Starts a server on a free loopback port. */
	public static ShopServer start() throws IOException {
		ShopServer server = new ShopServer();
		server.http.start();
		return server;
	}

	public void stop() {
		http.stop(0);
	}

	/** http://127.0.0.1:PORT, the value for the app's shop.server setting. */
	public String url() {
		return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
	}

	/** Back to the seed data, with no sessions. */
	public synchronized void reset() {
		try (InputStream in = ShopServer.class.getResourceAsStream("/shop-data.json")) {
			data = JSON.parseObject(new String(in.readAllBytes(), "UTF-8"));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		sessions.clear();
	}

	/** The state: the seed data's lists, changed by the calls. */
	public synchronized JSONArray table(String name) {
		JSONArray table = data.getJSONArray(name);
		if (table == null) {
			table = new JSONArray();
			data.put(name, table);
		}
		return table;
	}

	/** A single object of the state (such as the site's settings). */
	public synchronized JSONObject object(String name) {
		return data.getJSONObject(name);
	}

	/** The first row of a table whose field has that value (compared as text), or null. */
	public synchronized JSONObject find(String table, String field, Object value) {
		for (Object row : table(table)) {
			if (String.valueOf(((JSONObject) row).get(field)).equals(String.valueOf(value))) {
				return (JSONObject) row;
			}
		}
		return null;
	}

	/** The rows of a table whose field has that value (compared as text). */
	public synchronized JSONArray rows(String table, String field, Object value) {
		JSONArray rows = new JSONArray();
		for (Object row : table(table)) {
			if (String.valueOf(((JSONObject) row).get(field)).equals(String.valueOf(value))) {
				rows.add(row);
			}
		}
		return rows;
	}

	/** The id for a new row: one more than the largest of the table's field. */
	public static int nextId(JSONArray table, String field) {
		int id = 0;
		for (Object row : table) {
			id = Math.max(id, ((JSONObject) row).getIntValue(field));
		}
		return id + 1;
	}

	/** Rows (JSONObjects) in the order of a number field. */
	public static Comparator<Object> by(String field) {
		return Comparator.comparingLong(row -> ((JSONObject) row).getLongValue(field));
	}

	/** A picture path of the seed data as a URL of this server. */
	public String image(String path) {
		return path == null || path.length() == 0 ? "" : url() + path;
	}

	public void register(String name, Method method) {
		methods.put(name, method);
	}

	/** The rows of page pageindex (from 1) of pagesize rows. */
	public static Paged page(JSONArray all, Request request) {
		int pageindex = Math.max(1, request.getInt("pageindex", 1));
		int pagesize = Math.max(1, request.getInt("pagesize", 20));
		JSONArray rows = new JSONArray();
		for (int i = (pageindex - 1) * pagesize; i < all.size() && i < pageindex * pagesize; i++) {
			rows.add(all.get(i));
		}
		return new Paged(rows, pageindex, pagesize, all.size());
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath();
			if (path.startsWith("/uploads/")) {
				reply(exchange, 200, "image/png", placeholderPng);
			} else if (path.equals("/Interface/MoblieService.ashx")) {
				String body = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
				String answer;
				synchronized (this) {
					answer = answer(body, session(exchange));
				}
				reply(exchange, 200, "application/json; charset=utf-8", answer.getBytes("UTF-8"));
			} else {
				reply(exchange, 404, "text/plain", "not found".getBytes("UTF-8"));
			}
		} finally {
			exchange.close();
		}
	}

	private Session session(HttpExchange exchange) {
		String cookie = exchange.getRequestHeaders().getFirst("Cookie");
		if (cookie != null) {
			for (String part : cookie.split(";")) {
				String[] pair = part.trim().split("=", 2);
				if (pair.length == 2 && pair[0].equals("ShopSession") && sessions.containsKey(pair[1])) {
					return sessions.get(pair[1]);
				}
			}
		}
		String id = UUID.randomUUID().toString();
		Session session = new Session();
		sessions.put(id, session);
		exchange.getResponseHeaders().add("Set-Cookie", "ShopSession=" + id + "; Path=/");
		return session;
	}

	private String answer(String body, Session session) {
		int signAt = body.lastIndexOf("&sign=");
		if (signAt < 0 || !md5(body.substring(0, signAt)).equals(body.substring(signAt + 6))) {
			return envelope(-1, "签名错误", "");
		}
		Map<String, String> params = new LinkedHashMap<String, String>();
		for (String pair : body.substring(0, signAt).split("&")) {
			String[] kv = pair.split("=", 2);
			params.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
		}
		Method method = methods.get(params.get("method"));
		if (method == null) {
			return envelope(-1, "未知的方法：" + params.get("method"), "");
		}
		try {
			Object data = method.call(new Request(params, session));
			if (data instanceof Answer) {
				return envelope(0, ((Answer) data).message, ((Answer) data).data);
			}
			return envelope(0, "", data);
		} catch (Refusal refusal) {
			return envelope(-1, refusal.getMessage(), "");
		}
	}

	private static String envelope(int code, String message, Object data) {
		JSONObject reply = new JSONObject(true);
		reply.put("code", code);
		reply.put("message", message);
		if (data instanceof Paged) {
			Paged page = (Paged) data;
			reply.put("pagesize", page.pagesize);
			reply.put("pageindex", page.pageindex);
			reply.put("totalcount", page.totalcount);
			reply.put("pagecount", (page.totalcount + page.pagesize - 1) / page.pagesize);
			reply.put("data", page.rows);
		} else {
			reply.put("pagesize", 0);
			reply.put("pageindex", 0);
			reply.put("totalcount", data instanceof JSONArray ? ((JSONArray) data).size() : 0);
			reply.put("pagecount", data instanceof JSONArray ? 1 : 0);
			reply.put("data", data);
		}
		return JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue);
	}

	private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private static String decode(String text) {
		try {
			return URLDecoder.decode(text, "UTF-8");
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			return String.format("%032x", new BigInteger(1, digest));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
