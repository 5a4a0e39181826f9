package stub;

import java.util.Iterator;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in shop server's methods for the favourites list (step 14): a user's favourites joined with their
 * products (newest first), and deleting one by its product id for the user logged in on the cookie session.
 */
final class Favourites {

	static void register(final ShopServer server) {
		server.register("GetUserFavProducts", request -> {
			JSONArray rows = new JSONArray();
			for (Object row : server.rows("favourites", "userid", request.get("userid"))) {
				JSONObject fav = (JSONObject) row;
				JSONObject product = server.find("products", "Productid", fav.getString("productid"));
				if (product == null) {
					continue;
				}
				JSONObject brand = server.find("brands", "Brandid", product.get("Brandid"));
				JSONObject line = new JSONObject(true);
				line.put("id", fav.getString("id"));
				line.put("userid", fav.getString("userid"));
				line.put("productid", fav.getString("productid"));
				line.put("createtime", fav.getLongValue("createtime"));
				line.put("productno", product.getString("Productid"));
				line.put("productname", product.getString("Productname"));
				line.put("price", String.format("%.2f", product.getDoubleValue("Price")));
				line.put("brandname", brand == null ? "" : brand.getString("Brandname"));
				line.put("imgurl", server.image(product.getString("Maimimg")));
				rows.add(line);
			}
			rows.sort(ShopServer.by("createtime").reversed());
			return ShopServer.page(rows, request);
		});
		server.register("DeleteUserFavProducts", request -> {
			if (request.session.userid == null) {
				throw new ShopServer.Refusal("请先登录");
			}
			for (Iterator<Object> it = server.table("favourites").iterator(); it.hasNext();) {
				JSONObject fav = (JSONObject) it.next();
				if (fav.getString("userid").equals(request.session.userid)
						&& fav.getString("productid").equals(request.get("ids"))) {
					it.remove();
					return new ShopServer.Answer("已删除", "");
				}
			}
			throw new ShopServer.Refusal("收藏中没有该商品");
		});
	}
}
