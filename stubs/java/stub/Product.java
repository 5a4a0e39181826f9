package stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** Stand-in shop server's methods for the product page: GetProductInfo, AddUserFavProducts (step 8). */
final class Product {

	static void register(final ShopServer server) {
		server.register("GetProductInfo", request -> {
			JSONObject product = server.find("products", "Productid", request.get("productid"));
			if (product == null) {
				throw new ShopServer.Refusal("该商品不存在或已下架");
			}
			JSONArray goods = product.getJSONArray("goods");
			String goodsid = goods.getJSONObject(0).getString("Goodsid");
			JSONArray goodList = new JSONArray();
			int stock = 0;
			for (Object row : goods) {
				JSONObject one = (JSONObject) row;
				if (one.getString("Goodsid").equals(request.get("goodsid"))) {
					goodsid = request.get("goodsid");
				}
				JSONObject item = new JSONObject(true);
				item.put("Productid", product.getIntValue("Productid"));
				item.put("Goodsid", one.getIntValue("Goodsid"));
				item.put("Qty", one.getIntValue("Qty"));
				item.put("Price", product.getIntValue("Price"));
				item.put("Mkprice", product.getIntValue("Mkprice"));
				item.put("MerchantCode", product.getString("ShopCode"));
				item.put("listPropValue", one.getJSONArray("props"));
				goodList.add(item);
				stock += one.getIntValue("Qty");
			}
			JSONObject detail = new JSONObject(true);
			for (String field : new String[] { "Productid", "Productname", "Mkprice", "Price", "Moreinfo", "Buycount", "Brandid" }) {
				detail.put(field, product.get(field));
			}
			detail.put("Maimimg", server.image(product.getString("Maimimg")));
			detail.put("ProductImg", server.image(product.getString("Maimimg")));
			detail.put("SCount", stock);
			detail.put("goodsid", goodsid);
			detail.put("classid", product.getIntValue("Classid"));
			detail.put("MerchantCode", product.getString("ShopCode"));
			detail.put("GoodList", goodList);
			// 商品所在分类，从顶级到第三级
			JSONArray classlist = new JSONArray();
			for (JSONObject c = server.find("classes", "Classid", product.get("Classid")); c != null;
					c = server.find("classes", "Classid", c.get("Parentid"))) {
				classlist.add(0, c);
			}
			JSONArray imglist = new JSONArray();
			JSONArray images = product.getJSONArray("images");
			for (int i = 0; i < images.size(); i++) {
				JSONObject img = new JSONObject(true);
				img.put("Imgid", i + 1);
				img.put("Productid", product.getIntValue("Productid"));
				img.put("Goodsid", 0);
				img.put("Imgurl", server.image(images.getString(i)));
				img.put("orderindex", i);
				imglist.add(img);
			}
			JSONObject data = new JSONObject(true);
			data.put("productdetail", detail);
			data.put("classlist", classlist);
			data.put("productimglist", imglist);
			return data;
		});
		server.register("AddUserFavProducts", request -> {
			String userid = request.get("userid");
			if (server.find("users", "userid", userid) == null) {
				throw new ShopServer.Refusal("请先登录");
			}
			if (server.find("products", "Productid", request.get("productid")) == null) {
				throw new ShopServer.Refusal("该商品不存在或已下架");
			}
			for (Object row : server.rows("favourites", "userid", userid)) {
				if (((JSONObject) row).getString("productid").equals(request.get("productid"))) {
					throw new ShopServer.Refusal("您已收藏过该商品");
				}
			}
			JSONObject fav = new JSONObject(true);
			fav.put("id", String.valueOf(ShopServer.nextId(server.table("favourites"), "id")));
			fav.put("userid", userid);
			fav.put("productid", request.get("productid"));
			fav.put("createtime", System.currentTimeMillis());
			server.table("favourites").add(fav);
			return new ShopServer.Answer("收藏成功", "");
		});
	}
}
