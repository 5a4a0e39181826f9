package stub;

import java.util.Arrays;
import java.util.List;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in shop server's methods for the user's orders (step 11): GetAllOrdersByUserId, CancelOrder, IsPayed,
 * GetOrderIndexDetailByOrderId, GetOrderBillDetailByOrderId. The status labels are LazyAdapter's 1..16;
 * the list types are TYPES below. Payment is a billing service this stand-in does not take: an order stays
 * unpaid until markPaid (a test's own call) moves it to 6.
 */
public final class Orders {

	static final String[] LABELS = { "", "等待付款", "未付款，待确认", "已付款，待确认", "已付款，已确认，待发货",
			"未付款，已确认，待发货", "已付款，待发货", "未付款，待发货", "到付，待确认收货", "已付款，待确认收货", "已收货，待安装",
			"已收货，派单中", "已收货，安装中", "已收货，安装完，待完成", "已收货，待完成", "已完成", "已作废" };
	// the list types "1".."4" ("0" is all)
	static final List<List<Integer>> TYPES = Arrays.asList(null, Arrays.asList(1, 2, 5, 7), Arrays.asList(3, 4, 6),
			Arrays.asList(8, 9), Arrays.asList(10, 11, 12, 13, 14, 15));
	static final List<Integer> PAID = Arrays.asList(3, 4, 6, 9, 10, 11, 12, 13, 14, 15);

	static void register(final ShopServer server) {
		server.register("GetAllOrdersByUserId", request -> {
			int type = request.getInt("orderstatus", -1);
			if (type < 0 || type > 4) {
				throw new ShopServer.Refusal("订单状态有误");
			}
			JSONArray mine = new JSONArray();
			for (Object o : server.rows("orders", "userid", request.get("userid"))) {
				JSONObject order = (JSONObject) o;
				if (type == 0 || TYPES.get(type).contains(order.getIntValue("orderstatus"))) {
					mine.add(order);
				}
			}
			mine.sort(ShopServer.by("createtime").reversed());
			JSONArray rows = new JSONArray();
			for (Object o : mine) {
				JSONObject order = (JSONObject) o;
				JSONObject product = server.find("products", "Productid",
						order.getJSONArray("items").getJSONObject(0).get("ProductId"));
				JSONObject row = new JSONObject(true);
				row.put("orderid", order.getString("orderid"));
				row.put("itemsfee", order.getString("itemsfee"));
				row.put("dlyfee", order.getString("dlyfee"));
				row.put("orderstatus", order.getString("orderstatus"));
				row.put("showimg", server.image(product == null ? "" : product.getString("Maimimg")));
				row.put("payid", order.getString("payid"));
				row.put("SupperName", server.find("shops", "ShopCode", order.get("ShopCode")).getString("ShopName"));
				rows.add(row);
			}
			return ShopServer.page(rows, request);
		});
		server.register("CancelOrder", request -> {
			JSONObject order = mine(server, request);
			if (!TYPES.get(1).contains(order.getIntValue("orderstatus"))) {
				throw new ShopServer.Refusal("该订单" + LABELS[order.getIntValue("orderstatus")] + "，不能取消");
			}
			order.put("orderstatus", 16);
			return new ShopServer.Answer("订单已取消", "");
		});
		server.register("IsPayed", request -> {
			JSONObject order = mine(server, request);
			if (!PAID.contains(order.getIntValue("orderstatus"))) {
				throw new ShopServer.Refusal("订单尚未支付");
			}
			return new ShopServer.Answer("支付成功", "");
		});
		server.register("GetOrderIndexDetailByOrderId", request -> {
			JSONObject order = order(server, request.get("orderid"));
			JSONObject data = new JSONObject(true);
			data.put("OrderId", order.getString("orderid"));
			data.put("OrderStatus", order.getString("orderstatus"));
			data.put("OrderStatusName", LABELS[order.getIntValue("orderstatus")]);
			data.put("ItemsFee", order.getDoubleValue("itemsfee"));
			data.put("DlyFee", order.getDoubleValue("dlyfee"));
			data.put("TotalFee", order.getDoubleValue("itemsfee") + order.getDoubleValue("dlyfee"));
			data.put("AddName", order.getString("AddName"));
			data.put("AddMobile", order.getString("AddMobile"));
			data.put("Address", order.getString("Address"));
			data.put("PayId", order.getIntValue("payid"));
			data.put("PayName", order.getString("payname"));
			data.put("DlyId", order.getIntValue("dlyid"));
			data.put("DlyName", order.getString("dlyname"));
			data.put("BuyerMemo", order.getString("BuyerMemo"));
			return data;
		});
		server.register("GetOrderBillDetailByOrderId", request -> {
			JSONObject order = order(server, request.get("orderid"));
			JSONArray rows = new JSONArray();
			for (Object o : order.getJSONArray("items")) {
				JSONObject item = (JSONObject) o;
				JSONObject product = server.find("products", "Productid", item.get("ProductId"));
				JSONObject row = new JSONObject(true);
				row.put("BillId", rows.size() + 1);
				row.put("OrderId", order.getString("orderid"));
				row.put("ProductId", item.getIntValue("ProductId"));
				row.put("GoodsId", item.getIntValue("GoodsId"));
				row.put("ProductName", item.getString("ProductName"));
				row.put("Price", item.getDoubleValue("Price"));
				row.put("Qty", item.getIntValue("Qty"));
				row.put("Total", item.getDoubleValue("Price") * item.getIntValue("Qty"));
				row.put("ProductImg", server.image(product == null ? "" : product.getString("Maimimg")));
				rows.add(row);
			}
			return ShopServer.page(rows, request);
		});
	}

	/** The payment service reports the order paid: it moves to 6 (已付款，待发货). For tests only. */
	public static void markPaid(ShopServer server, String orderid) {
		synchronized (server) {
			server.find("orders", "orderid", orderid).put("orderstatus", 6);
		}
	}

	private static JSONObject order(ShopServer server, String orderid) throws ShopServer.Refusal {
		JSONObject order = server.find("orders", "orderid", orderid);
		if (order == null) {
			throw new ShopServer.Refusal("订单不存在");
		}
		return order;
	}

	/** The order of that orderid if it is the user's. */
	private static JSONObject mine(ShopServer server, ShopServer.Request request) throws ShopServer.Refusal {
		JSONObject order = order(server, request.get("orderid"));
		if (!order.getString("userid").equals(request.get("userid"))) {
			throw new ShopServer.Refusal("订单不存在");
		}
		return order;
	}
}
