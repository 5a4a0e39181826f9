package stub;

import java.math.BigDecimal;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in shop server's methods for the wallet (step 12): the user's balance and points, the usable and the
 * used-up-or-expired coupons, exchanging points for money (logged in both logs), the logs of points and money
 * (newest first). Recharging is a payment, which a billing service takes: nothing here serves it, so the
 * balance does not change. Times are kept as milliseconds and answered as "/Date(ms)/".
 */
final class Wallet {

	static void register(final ShopServer server) {
		server.register("GetUserInfoByUserId", request -> {
			JSONObject user = user(server, request.get("userid"));
			JSONObject data = new JSONObject(true);
			data.put("Usermoney", user.getString("Usermoney"));
			data.put("Userpoint", user.getString("Userpoint"));
			return data;
		});
		server.register("GetUserValidCoupons", request -> ShopServer.page(coupons(server, request, true), request));
		server.register("GetUserEnValidCoupons", request -> ShopServer.page(coupons(server, request, false), request));
		server.register("IngetralToMoney", request -> {
			JSONObject user = user(server, request.get("userid"));
			int qty = request.getInt("qty", 0);
			BigDecimal rate;
			try {
				rate = new BigDecimal(request.get("rate"));
			} catch (NumberFormatException e) {
				rate = BigDecimal.ZERO;
			}
			int points = Integer.parseInt(user.getString("Userpoint"));
			if (qty <= 0) {
				throw new ShopServer.Refusal("请输入正确的积分数量");
			}
			if (rate.signum() <= 0) {
				throw new ShopServer.Refusal("兑换比例不正确");
			}
			if (qty > points) {
				throw new ShopServer.Refusal("当前可用积分不足");
			}
			String money = rate.multiply(BigDecimal.valueOf(qty)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
			user.put("Userpoint", String.valueOf(points - qty));
			user.put("Usermoney", new BigDecimal(user.getString("Usermoney")).add(new BigDecimal(money)).setScale(2).toPlainString());
			long now = System.currentTimeMillis();
			log(server.table("pointlog"), user, "减少", qty, now, "兑换余额" + money + "元");
			log(server.table("moneylog"), user, "增加", money, now, qty + "积分兑换");
			return new ShopServer.Answer("兑换成功，" + qty + "积分兑换" + money + "元", user.getString("Usermoney"));
		});
		server.register("GetUserIngetralDetail", request -> ShopServer.page(rows(server, "pointlog", request), request));
		server.register("GetUserMoneyDetail", request -> ShopServer.page(rows(server, "moneylog", request), request));
	}

	private static JSONObject user(ShopServer server, String userid) throws ShopServer.Refusal {
		JSONObject user = server.find("users", "userid", userid);
		if (user == null) {
			throw new ShopServer.Refusal("用户不存在");
		}
		return user;
	}

	/** The user's usable coupons (not used, not past their end), or the used-up and expired ones. */
	private static JSONArray coupons(ShopServer server, ShopServer.Request request, boolean usable) throws ShopServer.Refusal {
		String userid = user(server, request.get("userid")).getString("userid");
		long now = System.currentTimeMillis();
		JSONArray mine = new JSONArray();
		for (Object row : server.rows("coupons", "userid", userid)) {
			JSONObject coupon = (JSONObject) row;
			boolean valid = coupon.getIntValue("IsUse") == 0 && coupon.getLongValue("UseEndTime") >= now;
			if (valid == usable) {
				mine.add(wire(coupon, "ValidEndTime", "UseStartTime", "UseEndTime"));
			}
		}
		return mine;
	}

	/** The user's rows of a log, newest first. */
	private static JSONArray rows(ShopServer server, String table, ShopServer.Request request) throws ShopServer.Refusal {
		JSONArray mine = server.rows(table, "userid", user(server, request.get("userid")).getString("userid"));
		mine.sort(ShopServer.by("Createtime").thenComparing(ShopServer.by("id")).reversed());
		JSONArray answer = new JSONArray();
		for (Object row : mine) {
			answer.add(wire((JSONObject) row, "Createtime"));
		}
		return answer;
	}

	/** A row as answered: a copy with its times as "/Date(ms)/". */
	private static JSONObject wire(JSONObject row, String... times) {
		JSONObject copy = new JSONObject(true);
		copy.putAll(row);
		for (String time : times) {
			copy.put(time, "/Date(" + row.getLongValue(time) + ")/");
		}
		return copy;
	}

	/** Adds a row to a log: Project 3 积分兑换. */
	private static void log(JSONArray table, JSONObject user, String type, Object amount, long time, String demo) {
		JSONObject row = new JSONObject(true);
		row.put("id", ShopServer.nextId(table, "id"));
		row.put("userid", user.getString("userid"));
		row.put("Project", 3);
		row.put("ProjectName", "积分兑换");
		row.put("Projecttype", type);
		row.put("Ingetral", amount);
		row.put("Createtime", time);
		row.put("Demo", demo);
		table.add(row);
	}
}
