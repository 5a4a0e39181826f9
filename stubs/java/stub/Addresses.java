package stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** Stand-in shop server's methods for the ship addresses and the area tree (step 13): GetUserAddress, ... */
final class Addresses {

	static void register(final ShopServer server) {
		server.register("GetUserAddress", request -> {
			JSONArray mine = new JSONArray();
			for (Object row : server.table("addresses")) {
				if (((JSONObject) row).getString("userid").equals(request.get("userid"))) {
					mine.add(row);
				}
			}
			return ShopServer.page(mine, request);
		});
	}
}
