/*
 * Registers the cart and checkout handlers on ShopServer, all working on its carts table. lines
 * picks a logged-in user's lines by UserId, or a guest's lines by session id with UserId 0; the
 * add, change, delete, load and submit handlers all go through it. SubmitOrder builds one order
 * per shop, needs a delivery type belonging to that shop, stores the orders and removes the
 * ordered lines from the cart.
 */
package stub;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in shop server's methods for the cart and checkout: AddShopCart, LoadShopCart, ChangePruductCount, DelPruduct,
 * GetShipPluginList, GetAppPayTypeList, SubmitOrder (steps 8, 9). A guest's cart is the lines of its session id with
 * UserId 0, a user's the lines with its UserId; prices are the product's (int yuan).
 */
final class Cart {

	static void register(final ShopServer server) {
		server.register("AddShopCart", request -> {
			JSONObject product = server.find("products", "Productid", request.get("productid"));
			if (product == null) {
				throw new ShopServer.Refusal("该商品不存在或已下架");
			}
			boolean found = false;
			for (Object goods : product.getJSONArray("goods")) {
				found |= ((JSONObject) goods).getString("Goodsid").equals(request.get("goodsid"));
			}
			if (!found) {
				throw new ShopServer.Refusal("请选择商品规格");
			}
			int buyqty = request.getInt("buyqty", 0);
			if (buyqty < 1) {
				throw new ShopServer.Refusal("购买数量不正确");
			}
			JSONObject line = null;
			for (JSONObject one : lines(server, request)) {
				if (one.getString("GoodsId").equals(request.get("goodsid"))) {
					line = one;
				}
			}
			if (line == null) {
				line = new JSONObject(true);
				line.put("CartId", ShopServer.nextId(server.table("carts"), "CartId"));
				line.put("SessionId", request.get("sessionid"));
				line.put("UserId", user(request) == null ? 0 : Integer.parseInt(user(request)));
				line.put("ProductId", product.getIntValue("Productid"));
				line.put("GoodsId", Integer.parseInt(request.get("goodsid")));
				line.put("BuyCount", 0);
				server.table("carts").add(line);
			}
			line.put("BuyCount", line.getIntValue("BuyCount") + buyqty);
			return new ShopServer.Answer("加入购物车成功", line);
		});
		server.register("LoadShopCart", request -> load(server, lines(server, request)));
		server.register("ChangePruductCount", request -> {
			JSONObject line = line(server, request);
			if (request.getInt("buyqty", 0) < 1) {
				throw new ShopServer.Refusal("数量不能小于1");
			}
			line.put("BuyCount", request.getInt("buyqty", 0));
			return line;
		});
		server.register("DelPruduct", request -> {
			// the cart is the one of the user logged in on the cookie session, else the guest's
			if (request.session.userid != null) {
				request.params.put("userid", request.session.userid);
			}
			server.table("carts").remove(line(server, request));
			return "";
		});
		server.register("GetShipPluginList", request -> {
			JSONArray dly = new JSONArray();
			for (Object row : server.rows("dlytypes", "MerchantCode", request.get("merchantcode"))) {
				JSONObject one = new JSONObject(true);
				one.putAll((JSONObject) row);
				one.put("Sort", dly.size() + 1);
				one.put("IsDefault", dly.isEmpty() ? 1 : 0);
				dly.add(one);
			}
			return dly;
		});
		server.register("GetAppPayTypeList", request -> {
			JSONArray pay = new JSONArray();
			pay.addAll(server.table("paytypes"));
			pay.sort(ShopServer.by("Sort"));
			return pay;
		});
		server.register("SubmitOrder", request -> {
			JSONObject address = server.find("addresses", "id", request.get("addressid"));
			if (address == null || !address.getString("userid").equals(request.get("userid"))) {
				throw new ShopServer.Refusal("请选择收货地址");
			}
			JSONObject pay = server.find("paytypes", "payid", request.get("payid"));
			if (pay == null) {
				throw new ShopServer.Refusal("请选择支付方式");
			}
			List<JSONObject> lines = lines(server, request);
			if (lines.isEmpty()) {
				throw new ShopServer.Refusal("购物车中无商品");
			}
			// shipdly：商家编码:配送方式，多个商家以逗号分开
			Map<String, String> shipdly = new LinkedHashMap<String, String>();
			for (String pair : request.get("shipdly").split(",")) {
				String[] kv = pair.split(":", 2);
				shipdly.put(kv[0], kv.length > 1 ? kv[1] : "");
			}
			// 每个商家一张订单
			Map<String, JSONObject> orders = new LinkedHashMap<String, JSONObject>();
			String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
			for (JSONObject line : lines) {
				JSONObject product = server.find("products", "Productid", line.get("ProductId"));
				String shop = product.getString("ShopCode");
				JSONObject order = orders.get(shop);
				if (order == null) {
					JSONObject dly = server.find("dlytypes", "Dlyid", shipdly.get(shop));
					if (dly == null || !dly.getString("MerchantCode").equals(shop)) {
						throw new ShopServer.Refusal("请选择" + server.find("shops", "ShopCode", shop).getString("ShopName") + "的配送方式");
					}
					order = new JSONObject(true);
					order.put("orderid", day + String.format("%02d", server.table("orders").size() + orders.size() + 1));
					order.put("userid", request.get("userid"));
					order.put("orderstatus", 1);
					order.put("payid", pay.getIntValue("payid"));
					order.put("payname", pay.getString("payname"));
					order.put("dlyid", dly.getIntValue("Dlyid"));
					order.put("dlyname", dly.getString("Dlyname"));
					order.put("itemsfee", 0);
					order.put("dlyfee", money(Integer.parseInt(dly.getString("Price"))));
					order.put("addressid", address.getString("id"));
					order.put("AddName", address.getString("username"));
					order.put("AddMobile", address.getString("usermobile"));
					order.put("Address", address.getString("useraddress"));
					order.put("BuyerMemo", "");
					order.put("createtime", System.currentTimeMillis());
					order.put("ShopCode", shop);
					order.put("items", new JSONArray());
					orders.put(shop, order);
				}
				JSONObject item = new JSONObject(true);
				item.put("ProductId", product.getIntValue("Productid"));
				item.put("GoodsId", line.getIntValue("GoodsId"));
				item.put("ProductName", product.getString("Productname"));
				item.put("Price", product.getIntValue("Price"));
				item.put("Qty", line.getIntValue("BuyCount"));
				order.getJSONArray("items").add(item);
				order.put("itemsfee", order.getIntValue("itemsfee") + item.getIntValue("Price") * item.getIntValue("Qty"));
			}
			StringBuilder orderid = new StringBuilder();
			for (JSONObject order : orders.values()) {
				order.put("itemsfee", money(order.getIntValue("itemsfee")));
				server.table("orders").add(order);
				orderid.append(orderid.length() > 0 ? "," : "").append(order.getString("orderid"));
			}
			server.table("carts").removeAll(lines);
			JSONObject data = new JSONObject();
			data.put("OrderId", orderid.toString());
			return data;
		});
	}

	/** The userid of the request when it names a user ("0" or "" is a guest). */
	private static String user(ShopServer.Request request) {
		String userid = request.get("userid");
		return userid.length() == 0 || userid.equals("0") ? null : userid;
	}

	/** The lines of the cart the request names: the user's, else the session's; refused with neither. */
	private static List<JSONObject> lines(ShopServer server, ShopServer.Request request) throws ShopServer.Refusal {
		String userid = user(request);
		if (userid == null && request.get("sessionid").length() == 0) {
			throw new ShopServer.Refusal("购物车会话已失效");
		}
		List<JSONObject> lines = new ArrayList<JSONObject>();
		for (Object row : server.table("carts")) {
			JSONObject line = (JSONObject) row;
			if (userid != null ? line.getString("UserId").equals(userid)
					: line.getIntValue("UserId") == 0 && line.getString("SessionId").equals(request.get("sessionid"))) {
				lines.add(line);
			}
		}
		return lines;
	}

	/** The line carid of the request's cart. */
	private static JSONObject line(ShopServer server, ShopServer.Request request) throws ShopServer.Refusal {
		for (JSONObject line : lines(server, request)) {
			if (line.getString("CartId").equals(request.get("carid"))) {
				return line;
			}
		}
		throw new ShopServer.Refusal("购物车中没有该商品");
	}

	/** The cart as LoadShopCart answers it: totals, and the lines grouped by shop. */
	private static JSONObject load(ShopServer server, List<JSONObject> lines) {
		int count = 0, amount = 0;
		JSONArray shops = new JSONArray();
		for (Object row : server.table("shops")) {
			JSONObject shop = (JSONObject) row;
			JSONArray items = new JSONArray();
			for (JSONObject line : lines) {
				JSONObject product = server.find("products", "Productid", line.get("ProductId"));
				if (!product.getString("ShopCode").equals(shop.getString("ShopCode"))) {
					continue;
				}
				int price = product.getIntValue("Price"), buy = line.getIntValue("BuyCount");
				JSONObject info = new JSONObject(true);
				for (String field : new String[] { "CartId", "SessionId", "UserId", "ProductId", "GoodsId", "BuyCount" }) {
					info.put(field, line.get(field));
				}
				info.put("Name", product.getString("Productname"));
				info.put("ShowImg", server.image(product.getString("Maimimg")) + "_210x210.jpg");
				info.put("ShopPrice", money(price));
				info.put("ShopPriceAmount", money(price * buy));
				info.put("RealPrice", money(price));
				info.put("MarketPrice", product.getIntValue("Mkprice"));
				info.put("MerchantCode", shop.getString("ShopCode"));
				JSONObject item = new JSONObject(true);
				item.put("Selected", true);
				item.put("ShopCode", shop.getString("ShopCode"));
				item.put("GiftList", new JSONArray());
				item.put("OrderProductInfo", info);
				items.add(item);
				count += buy;
				amount += price * buy;
			}
			if (!items.isEmpty()) {
				JSONObject group = new JSONObject(true);
				group.put("ShopCode", shop.getString("ShopCode"));
				group.put("ShopName", shop.getString("ShopName"));
				group.put("ShipPluginList", new JSONArray());
				group.put("CartItemList", items);
				shops.add(group);
			}
		}
		JSONObject data = new JSONObject(true);
		data.put("TotalCount", count);
		data.put("ProductAmount", money(amount));
		data.put("FullCutAmount", 0);
		data.put("OrderAmount", amount);
		data.put("ForeignGoodsTotalCount", 0);
		data.put("NoForeignGoodsTotalCount", count);
		data.put("ShopCarList", shops);
		return data;
	}

	private static String money(int yuan) {
		return yuan + ".00";
	}
}
