/*
 * Registers the address and area-tree handlers on ShopServer; they read and change its tables in
 * place, and owner checks go through mine, which refuses another user's address as if it did not
 * exist.
 */
package stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in shop server's methods for the ship addresses and the area tree (step 13): GetUserAddress,
 * GetAreaByPid (the areas under a parent, 0 for the provinces), AddUserAddress (the user's first address is
 * the default), EditUserAddress, DeleteUserAddressById, ChangeShipAddress (that address becomes the only default).
 */
final class Addresses {

	static void register(final ShopServer server) {
		server.register("GetUserAddress",
				request -> ShopServer.page(server.rows("addresses", "userid", request.get("userid")), request));
		server.register("GetAreaByPid", request -> {
			JSONArray areas = server.table("areas");
			JSONArray children = new JSONArray();
			for (int i = 0; i < areas.size(); i++) {
				JSONObject area = areas.getJSONObject(i);
				if (area.getString("Parentid").equals(request.get("parentid"))) {
					JSONObject answer = new JSONObject(true);
					answer.put("id", i + 1);
					answer.put("Areaid", area.getIntValue("Areaid"));
					answer.put("Areaname", area.getString("Areaname"));
					answer.put("Parentid", area.getIntValue("Parentid"));
					answer.put("Sort", children.size());
					answer.put("count", server.rows("areas", "Parentid", area.get("Areaid")).size());
					answer.put("dlyareaid", 0);
					answer.put("dlyareaname", "");
					children.add(answer);
				}
			}
			return children;
		});
		server.register("AddUserAddress", request -> {
			if (server.find("users", "userid", request.get("userid")) == null) {
				throw new ShopServer.Refusal("请先登录");
			}
			JSONObject address = new JSONObject(true);
			address.put("id", String.valueOf(ShopServer.nextId(server.table("addresses"), "id")));
			address.put("userid", request.get("userid"));
			address.put("isdefault", server.find("addresses", "userid", request.get("userid")) == null ? "1" : "0");
			fill(address, request);
			server.table("addresses").add(address);
			return new ShopServer.Answer("地址添加成功", "");
		});
		server.register("EditUserAddress", request -> {
			fill(mine(server, request.get("userid"), request.get("id")), request);
			return new ShopServer.Answer("修改成功", "");
		});
		server.register("DeleteUserAddressById", request -> {
			JSONObject address = server.find("addresses", "id", request.get("addressid"));
			if (address == null) {
				throw new ShopServer.Refusal("地址不存在");
			}
			server.table("addresses").remove(address);
			return new ShopServer.Answer("已删除", "");
		});
		server.register("ChangeShipAddress", request -> {
			JSONObject chosen = mine(server, request.get("userid"), request.get("id"));
			for (Object row : server.rows("addresses", "userid", chosen.getString("userid"))) {
				((JSONObject) row).put("isdefault", row == chosen ? "1" : "0");
			}
			return new ShopServer.Answer("设置成功", "");
		});
	}

	/** The user's address of that id. */
	private static JSONObject mine(ShopServer server, String userid, String id) throws ShopServer.Refusal {
		JSONObject address = server.find("addresses", "id", id);
		if (address == null || !address.getString("userid").equals(userid)) {
			throw new ShopServer.Refusal("地址不存在");
		}
		return address;
	}

	/** The fields of the form, under the names GetUserAddress answers with. */
	private static void fill(JSONObject address, ShopServer.Request request) {
		address.put("username", request.get("realname"));
		address.put("usermobile", request.get("mobile"));
		address.put("usertel", request.get("tel"));
		address.put("useraddress", request.get("address"));
		address.put("postcode", request.get("postcode"));
		address.put("areaid", request.get("areaid"));
	}
}
