package stub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in shop server's methods for the catalogue (steps 6, 7): the class tree (GetProductClassList,
 * GetProductSecondClassList), the product list filtered, sorted and paged (GetProductList), the brands
 * (GetProductBrandList); all computed from the classes, products and brands tables.
 */
final class Catalog {

	static void register(final ShopServer server) {
		// the classes under classid ("0": the top ones)
		server.register("GetProductClassList", request -> classes(server, request.getInt("classid", 0), 0));
		// the classes under classid, each with its own children in ChildList
		server.register("GetProductSecondClassList", request -> classes(server, request.getInt("classid", 0), 1));
		server.register("GetProductList", request -> {
			String classid = request.get("classid"), brandid = request.get("brandid"), key = request.get("key");
			Set<String> valueids = new HashSet<String>(Arrays.asList(request.get("valueids").split(",")));
			valueids.remove("");
			List<JSONObject> found = new ArrayList<JSONObject>();
			for (Object row : server.table("products")) {
				JSONObject product = (JSONObject) row;
				if ((classid.length() == 0 || within(server, product.getIntValue("Classid"), classid))
						&& (brandid.length() == 0 || product.getString("Brandid").equals(brandid))
						&& product.getString("Productname").contains(key) && valueids(product).containsAll(valueids)) {
					found.add(product);
				}
			}
			String sort = request.get("sorttype");
			Comparator<Object> order = sort.equals("n") ? ShopServer.by("Createtime").reversed()
					: sort.equals("p") ? ShopServer.by("Price")
					: sort.equals("g") ? ShopServer.by("Price").reversed() : ShopServer.by("Buycount").reversed();
			found.sort(order);
			JSONArray rows = new JSONArray();
			for (JSONObject product : found) {
				JSONObject item = new JSONObject(true);
				item.put("UserID", request.get("userid"));
				item.put("Productid", product.getString("Productid"));
				item.put("goodsid", product.getJSONArray("goods").getJSONObject(0).getString("Goodsid"));
				item.put("Productname", product.getString("Productname"));
				item.put("Price", String.format("%.2f", product.getDoubleValue("Price")));
				item.put("Mkprice", String.format("%.2f", product.getDoubleValue("Mkprice")));
				item.put("Moreinfo", product.getString("Moreinfo"));
				item.put("Maimimg", server.image(product.getString("Maimimg")));
				rows.add(item);
			}
			return ShopServer.page(rows, request);
		});
		server.register("GetProductBrandList", request -> {
			JSONArray brands = new JSONArray();
			for (Object row : server.table("brands")) {
				JSONObject brand = (JSONObject) ((JSONObject) row).clone();
				brand.put("Brandimg", server.image(brand.getString("Brandimg")));
				brands.add(brand);
			}
			return brands;
		});
	}

	/** The classes whose parent is parentid, by Sort, with depth more levels of children in ChildList. */
	private static JSONArray classes(ShopServer server, int parentid, int depth) {
		JSONArray found = server.rows("classes", "Parentid", parentid);
		found.sort(ShopServer.by("Sort"));
		JSONArray list = new JSONArray();
		for (Object one : found) {
			JSONObject row = (JSONObject) one, item = new JSONObject(true);
			item.putAll(row);
			item.put("ChildList", depth > 0 ? classes(server, row.getIntValue("Classid"), depth - 1) : new JSONArray());
			list.add(item);
		}
		return list;
	}

	/** Whether class classid is that class or lies below it. */
	private static boolean within(ShopServer server, int classid, String ancestor) {
		for (JSONObject row = server.find("classes", "Classid", classid); row != null;
				row = server.find("classes", "Classid", row.getIntValue("Parentid"))) {
			if (row.getString("Classid").equals(ancestor)) {
				return true;
			}
		}
		return false;
	}

	/** The property value ids of all the product's goods. */
	private static Set<String> valueids(JSONObject product) {
		Set<String> ids = new HashSet<String>();
		for (Object goods : product.getJSONArray("goods")) {
			for (Object prop : ((JSONObject) goods).getJSONArray("props")) {
				ids.add(((JSONObject) prop).getString("valueid"));
			}
		}
		return ids;
	}
}
