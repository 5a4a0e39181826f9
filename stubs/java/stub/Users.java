package stub;

import java.util.Iterator;
import java.util.UUID;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in shop server's methods for the users: the cart session id, logging in (which binds the cookie
 * session to the user and makes the guest cart of the session id the user's), registering, logging out.
 */
final class Users {

	static void register(final ShopServer server) {
		server.register("GetSessionId", request -> {
			JSONObject data = new JSONObject();
			data.put("sessionid", UUID.randomUUID().toString().replace("-", ""));
			return data;
		});
		server.register("UserLogin", request -> {
			JSONObject user = server.find("users", "username", request.get("username"));
			if (user == null) {
				throw new ShopServer.Refusal("用户不存在");
			}
			if (!user.getString("userpwd").equals(request.get("userpwd"))) {
				throw new ShopServer.Refusal("用户名或密码错误");
			}
			request.session.userid = user.getString("userid");
			takeGuestCart(server.table("carts"), request.get("sessionid"), user.getIntValue("userid"));
			JSONObject data = new JSONObject(true);
			data.put("userid", user.getString("userid"));
			data.put("username", user.getString("username"));
			return data;
		});
		server.register("UserReg", request -> {
			String name = request.get("username");
			if (name.length() == 0 || request.get("userpwd").length() == 0) {
				throw new ShopServer.Refusal("用户名和密码不能为空");
			}
			if (server.find("users", "username", name) != null) {
				throw new ShopServer.Refusal("该用户名已被注册");
			}
			int userid = ShopServer.nextId(server.table("users"), "userid");
			JSONObject user = new JSONObject(true);
			user.put("userid", String.valueOf(userid));
			user.put("username", name);
			user.put("userpwd", request.get("userpwd"));
			user.put("Usermoney", "0.00");
			user.put("Userpoint", "0");
			server.table("users").add(user);
			JSONObject data = new JSONObject(true);
			data.put("userid", userid);
			data.put("username", name);
			return data;
		});
		server.register("UserLogOut", request -> {
			request.session.userid = null;
			return "";
		});
	}

	/** The lines a guest put in the cart under that session id become the user's (same goods add up). */
	private static void takeGuestCart(JSONArray carts, String sessionid, int userid) {
		for (Iterator<Object> it = carts.iterator(); it.hasNext();) {
			JSONObject line = (JSONObject) it.next();
			if (line.getIntValue("UserId") != 0 || !sessionid.equals(line.getString("SessionId"))) {
				continue;
			}
			JSONObject same = null;
			for (Object row : carts) {
				JSONObject other = (JSONObject) row;
				if (other.getIntValue("UserId") == userid && other.getIntValue("GoodsId") == line.getIntValue("GoodsId")) {
					same = other;
				}
			}
			if (same == null) {
				line.put("UserId", userid);
			} else {
				same.put("BuyCount", same.getIntValue("BuyCount") + line.getIntValue("BuyCount"));
				it.remove();
			}
		}
	}
}
