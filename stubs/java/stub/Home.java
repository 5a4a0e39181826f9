package stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** Stand-in shop server's methods for the home page: GetAPPBannerList, GetAPPFloorList (step 5), GetSiteInfoConfig. */
final class Home {

	static void register(final ShopServer server) {
		// the site's settings; numbers and a boolean, as both parsers of the reply need
		server.register("GetSiteInfoConfig", request -> server.object("site"));
		// the carousel: the banners with their pictures as the server's URLs
		server.register("GetAPPBannerList", request -> {
			JSONArray banners = new JSONArray();
			for (Object row : server.table("banners")) {
				JSONObject banner = JSON.parseObject(((JSONObject) row).toJSONString());
				banner.put("picurl", server.image(banner.getString("picurl")));
				banners.add(banner);
			}
			return banners;
		});
		// the floors; a type-5 item shows its product as the catalogue has it now (name, picture, prices)
		server.register("GetAPPFloorList", request -> {
			JSONArray floors = new JSONArray();
			for (Object row : server.table("floors")) {
				JSONObject floor = JSON.parseObject(((JSONObject) row).toJSONString());
				JSONArray items = new JSONArray();
				for (Object cell : floor.getJSONArray("FloorData")) {
					JSONObject item = (JSONObject) cell;
					if (floor.getIntValue("type") == 5) {
						JSONObject param = item.getJSONObject("param");
						JSONObject product = server.find("products", "Productid", param.get("productid"));
						if (product == null) {
							continue;
						}
						item.put("title", product.getString("Productname"));
						item.put("picurl", product.getString("Maimimg"));
						param.put("price", String.format("%.2f", product.getDoubleValue("Price")));
						param.put("mkprice", String.format("%.2f", product.getDoubleValue("Mkprice")));
					}
					item.put("picurl", server.image(item.getString("picurl")));
					items.add(item);
				}
				floor.put("FloorData", items);
				floors.add(floor);
			}
			return floors;
		});
	}
}
