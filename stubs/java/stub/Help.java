package stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in shop server's method for the help centre (step 14): the help table, one flat list of two levels
 * (Parentid 0 for a top topic, else its parent's Helpid) in Sort order, each with the count of its sub-topics.
 */
final class Help {

	static void register(final ShopServer server) {
		server.register("GetBuyHelp", request -> {
			JSONArray rows = new JSONArray();
			for (Object row : server.table("help")) {
				JSONObject topic = (JSONObject) ((JSONObject) row).clone();
				topic.put("count", server.rows("help", "Parentid", topic.get("Helpid")).size());
				rows.add(topic);
			}
			rows.sort(ShopServer.by("Sort"));
			return rows;
		});
	}
}
