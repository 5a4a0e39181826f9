/*
 * Parses a product response with fastjson in stages: the outer envelope first, then its data
 * payload, then the product detail inside that. Results go into static fields shared by every
 * caller, so each call overwrites the previous one, and fields a call does not reach keep their
 * earlier values.
 */
package ElroLio;

import EvdeVia.GetProductClasslistInfo;
import EvdeVia.GetProductInfo;
import EvdeVia.GetProductProductDetaiGoodListlInfo;
import EvdeVia.GetProductProductDetailInfo;
import EvdeVia.GetProductProductimgListInfo;
import EvdeVia.ShopGetProductInfo;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class ShopProductJson {
	public static int code;
	public static String message;
	public static int pagesize;
	public static int pageindex;
	public static Object data;

	public static Object ChildList;
	public static Object productdetail;

	public static List<GetProductClasslistInfo> classlist;
	public static List<GetProductProductimgListInfo> productimglist;

	public static List<GetProductProductDetaiGoodListlInfo> GoodList;

	public static GetProductProductDetaiGoodListlInfo listlInfo;
	public static GetProductProductDetailInfo detailInfo;
	public static int count;

	public static int Parentid, Classid, Sort, classtype;
	public static String Classname, Memo;

	public static int Productid, Mkprice, Price, Buycount, SCount, Qty;
	public static String Productname, ProductImg, Moreinfo, goodsid, ClassImg,Imgurl;

	public static List<String> imglist;

	@SuppressWarnings("null")
	public static void ProductJson(String jsonData) {

		ShopGetProductInfo shopGetProductInfo = JSON.parseObject(jsonData,
				ShopGetProductInfo.class);

		code = shopGetProductInfo.getCode();
		message = shopGetProductInfo.getMessage();
		pagesize = shopGetProductInfo.getPagesize();
		pageindex = shopGetProductInfo.getPageindex();
		data = shopGetProductInfo.getData();

		// When data is null or prints as an empty string, only the five envelope fields are
		// updated; the lists, detail and image fields keep whatever an earlier call left.
		if (data != null && !data.toString().equals("")) {

			// The envelope holds data as a plain Object, so it is turned back into text with
			// toString and parsed again; productdetail below goes through the same round trip.
			GetProductInfo getProductInfo = JSON.parseObject(data.toString(),
					GetProductInfo.class);

			classlist = getProductInfo.getClasslist();
			productimglist = getProductInfo.getProductimglist();

			productdetail = getProductInfo.getProductdetail();
			detailInfo = JSON.parseObject(productdetail.toString(),
					GetProductProductDetailInfo.class);

			// Image URLs point to the 300x300 thumbnail variant
			imglist = new ArrayList<String>();
			if (productimglist != null && productimglist.size() > 0) {
				for (int i = 0; i < productimglist.size(); i++) {
					GetProductProductimgListInfo imglistinfo = productimglist
							.get(i);
					// For example an imgurl of img/p1 becomes img/p1_300x300.jpg; imglist is
					// rebuilt on each call, so it holds only this response's images.
					Imgurl = imglistinfo.getImgurl() + "_300x300.jpg";
					Log.d("asd", ":" + Imgurl);
					imglist.add(Imgurl);

				}
			}

			Productid = detailInfo.getProductid();
			Productname = detailInfo.getProductname();
			Mkprice = detailInfo.getMkprice();
			Price = detailInfo.getPrice();
			ProductImg = detailInfo.getProductImg();
			Moreinfo = detailInfo.getMoreinfo();
			Buycount = detailInfo.getBuycount();
			SCount = detailInfo.getSCount();
			goodsid = detailInfo.getGoodsid();
			GoodList = detailInfo.getGoodList();

			// Each pass overwrites listlInfo and Qty, so afterwards they describe the last entry
			// of GoodList; with a null or empty list they keep their earlier values.
			for (int i = 0; GoodList != null && i < GoodList.size(); i++) {
				listlInfo = GoodList.get(i);
				Qty = listlInfo.getQty();

			}

		}

	}
}
