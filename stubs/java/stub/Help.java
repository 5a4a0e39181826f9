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
				int count = 0;
				for (Object other : server.table("help")) {
					if (((JSONObject) other).getIntValue("Parentid") == topic.getIntValue("Helpid")) {
						count++;
					}
				}
				topic.put("count", count);
				rows.add(topic);
			}
			rows.sort((a, b) -> Integer.compare(((JSONObject) a).getIntValue("Sort"), ((JSONObject) b).getIntValue("Sort")));
			return rows;
		});
	}
}
