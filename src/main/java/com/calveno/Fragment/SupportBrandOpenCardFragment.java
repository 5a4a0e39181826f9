/*
 * Fetches the product brand list from the remote mobile service and shows each brand's image in a
 * ListView through BrandAdapter. Two main-thread Handlers share the work. handlers shows or hides
 * the progress view (message 1 adds it, message 2 removes it). handler checks and parses the
 * reply, then builds the adapter rows from BrandListJson.data. A worker thread first asks for the
 * progress view, then performs the request and posts the reply string to handler.
 */
package com.calveno.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.calveno.Adapter.BrandAdapter;
import com.calveno.BrandInFo.SupportBrandList;
import com.calveno.BrandJson.BrandListJson;
import com.calveno.Common.Util;
import com.calveno.Info.TestJson;
import com.dranotia.shopsystemapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 显示品牌表示列表
 */
public class SupportBrandOpenCardFragment extends Fragment {


    private Context context;
    private ListView listView;
    private String Brandimg, Brandname, Brandid, MerchantCode;
    private FrameLayout card_brand;
    private View views;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.allbrand, container, false);
        listView= (ListView) view.findViewById(R.id.brand_listview_image);
        card_brand= (FrameLayout) view.findViewById(R.id.card_brand);
        views = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null);
        // Adding a View that already has a parent throws IllegalStateException, so message 1
        // detaches the progress view before adding it again.
        Handler handlers=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what==1){
                    RemoveView(views);
                    card_brand.addView(views);
                }
                if (msg.what==2){

                    card_brand.removeView(views);
                }

            }
        };
        Handler handler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                if (msg.what==1){
                    String result= (String) msg.obj;
                    TestJson.CheckerJson(result, context);
                    // The worker sent message 1 before making the request, and both handlers share
                    // the main looper's queue, so the progress view is shown before this message 2
                    // hides it; it is hidden whatever the reply's code.
                    handlers.sendEmptyMessage(2);
                    if (TestJson.code!=-1){
                        BrandListJson.BrandJson(result);
                        if (BrandListJson.data!=null){
                            // One map per brand, keyed "Brandid" (the id as a string) and
                            // "Brandimg", in the order of BrandListJson.data.
                            List<Map<String,String>> list=new ArrayList<>();
                            List<SupportBrandList> data=BrandListJson.data;
                            for (int i=0;i<data.size();i++){
                                Map<String ,String> map=new HashMap<>();
                                SupportBrandList brandList=data.get(i);
                                map.put("Brandid",String.valueOf(brandList.getBrandid()));
                                map.put("Brandimg",brandList.getBrandimg());
                                list.add(map);
                            }
                            listView.setAdapter(new BrandAdapter(context,list));
                        }
                    }
                }
            }
        };
        new Thread(){
            @Override
            public void run() {
                handlers.sendEmptyMessage(1);
                String result = Util.GetsResult("https://www.shop.example/Interface/MoblieService.ashx", GetProductBrand());
                Message message = Message.obtain(handler,1,result);
                message.sendToTarget();
            }
        }.start();
        return view;
        }
    /**
     * 品牌列表接口请求
     */
    public static String GetProductBrand() {
        TreeMap<String, String> apiparamsMap = new TreeMap<>();
        String appData = "GetProductBrandList";
        return Util.ConnectSign(appData, apiparamsMap);
    }
    // 移除View
    public void RemoveView(View myview) {
        ViewGroup parent = (ViewGroup) myview.getParent();
        if (parent != null) {
            parent.removeView(myview);
        }
    }
}
