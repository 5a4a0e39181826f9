/*
 * Loads the product brand list from the remote mobile service on a worker thread and shows it as
 * an alphabetically grouped list, with a letter side bar for jumping between sections. The worker
 * posts the raw reply to a main-thread Handler. The Handler checks it through TestJson, parses it
 * through BrandListJson and reads the parsed names and ids from that class's static fields. Names
 * are wrapped into SortModel items tagged with a section letter, sorted with PinyinComparator and
 * handed to SortAdapter. Tapping a brand maps its name back to an id and opens ShopListMessage
 * with that id, the user id and fixed query defaults.
 */
package com.calveno.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.calveno.Activity.ShopListMessage;
import com.calveno.Adapter.SortAdapter;
import com.calveno.BrandInFo.SortModel;
import com.calveno.BrandJson.BrandListJson;
import com.calveno.Common.CharacterParser;
import com.calveno.Common.PinyinComparator;
import com.calveno.Common.SideBar;
import com.calveno.Common.Util;
import com.calveno.HomeJson.JsonUtils;
import com.calveno.Info.TestJson;
import com.dranotia.shopsystemapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

/**
 * 手机品牌
 */
public class SupportBrandMobleFragment extends Fragment {

    private ListView sortListView;
    private SideBar sideBar;
    private TextView dialog;
    private SortAdapter adapter;
    private CharacterParser characterParser;
    /**
     * Sorted copy of the brand names as SortModel items; its order differs from list, so adapter
     * positions cannot index brandid directly.
     */
    private List<SortModel> SourceDateList;
    /**
     * Parallel lists from BrandListJson: the name at index i in list belongs to the id at the same
     * index in brandid.
     */
    private List<String> list;
    private String name;
    private boolean hadIntercept;
    private PinyinComparator pinyinComparator;
    private Context context;
    private List<String> brandid;
    /**
     * Query defaults forwarded unchanged to ShopListMessage; nothing in this fragment modifies
     * them.
     */
    private String sorttype="x" ,key="", pageindex="1" ,pagesize="20",valueids="",classid="";//品牌分类
    private String brandId;
    private String userid;
    private FrameLayout brand_layout;
    private View views;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.brand_opencard, container, false);
        sideBar= (SideBar) view.findViewById(R.id.sidrbar);
        dialog= (TextView) view.findViewById(R.id.dialog);
        sortListView= (ListView) view.findViewById(R.id.country_lvcountry);
        brand_layout= (FrameLayout) view.findViewById(R.id.brand_layout);
        // Progress view is inflated without a parent so it can be added to brand_layout while the
        // request runs and removed when the reply arrives.
        views = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null);
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        // Created on the main thread with the no-argument constructor, so it is bound to the main
        // looper and handleMessage may touch views; message 1 carries the reply string.
        Handler   handler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                if (msg.what==1){
                    String json= (String) msg.obj;
                    TestJson.CheckerJson(json, context);
                    // The progress view is removed before the code check, so it also disappears
                    // when the reply is rejected.
                    brand_layout.removeView(views);
                    if (TestJson.code!=-1){
                        BrandListJson.BrandJson(json);
                        if (BrandListJson.data!=null){
                            list=BrandListJson.Brandname;
                            brandid=BrandListJson.Brandid;
                            // filledData keeps the order of list; only the sort that follows
                            // reorders SourceDateList.
                            SourceDateList = filledData(list);
                            // 根据a-z进行排序源数据
                            Collections.sort(SourceDateList, pinyinComparator);
                            adapter = new SortAdapter(context, SourceDateList);
                            sortListView.setAdapter(adapter);
                            sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    Intent intent=new Intent();
                                    Bundle bundle=new Bundle();
                                    name = ((SortModel)adapter.getItem(position)).getName();
                                    Toast.makeText(context.getApplicationContext(), name, Toast.LENGTH_SHORT).show();
                                    // Linear search by name, because the sorted adapter order no
                                    // longer matches brandid. The loop does not stop at the first
                                    // hit, so with duplicate names the last matching id wins, and
                                    // with no match brandId keeps its previous value.
                                    for (int i=0;i<list.size();i++){
                                        if (name.equals(list.get(i))){
                                            brandId=brandid.get(i);
                                        }
                                    }
                                    // JsonUtils.code 0 marks a logged-in user; any other value
                                    // sends user id "0".
                                    if (JsonUtils.code!=0){
                                        userid="0";
                                    }else {
                                        userid= JsonUtils.userid;
                                    }
                                    bundle.putString("userid",userid);
                                    bundle.putString("classid",classid);
                                    bundle.putString("brandId",brandId);
                                    bundle.putString("valueids",valueids);
                                    bundle.putString("sorttype",sorttype);
                                    bundle.putString("key",key);
                                    bundle.putString("pageindex",pageindex);
                                    bundle.putString("pagesize",pagesize);
                                    intent.putExtras(bundle);
                                    intent.setClass(context,ShopListMessage.class);
                                    context.startActivity(intent);
                                }
                            });
                        }
                    }
                }
            }
        };
        //添加动画
        brand_layout.addView(views);
        // The HTTP request runs off the main thread, and its result is delivered back through
        // handler as message 1.
        new Thread(){
            @Override
            public void run() {
                String result = Util.GetsResult("https://www.shop.example/Interface/MoblieService.ashx", UserGet("GetProductBrandList"));
                Message message = Message.obtain(handler, 1, result);
                message.sendToTarget();
            }
        }.start();
        sideBar.setTextView(dialog);
                //设置右侧触摸监听
                sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
                    @Override
                    public void onTouchingLetterChanged(String s) {
                        // 数据未加载完成时忽略
                        if (adapter == null) {
                            return;
                        }
                        // Maps the touched letter to the first list position of that section; -1
                        // means no brand falls under the letter, so the list is left where it is.
                        int position = adapter.getPositionForSection(s.charAt(0));
                        if (position != -1) {
                            sortListView.setSelection(position);
                        }
                    }
                });
            return view;
        }
    /**
     * 为ListView填充数据
     * @param date
     */
    private List<SortModel> filledData(List<String> date){
        List<SortModel> mSortList = new ArrayList<SortModel>();
        for(int i=0; i<date.size(); i++){
            SortModel sortModel = new SortModel();
            sortModel.setName(date.get(i));
            //汉字转换成拼音
            String sortString = characterParser.getSelling(date.get(i)).substring(0, 1).toUpperCase();
            if(sortString.matches("[A-Z]")){
                sortModel.setSortLetters(sortString.toUpperCase());
            }else{
                sortModel.setSortLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }
    /**
     * Android手机商城客户端请求接口
     * @param method 接口名称
     */
    public static String UserGet(String method) {
        TreeMap<String, String> apiparamsMap = new TreeMap<String, String>();
        return Util.ConnectSign(method, apiparamsMap);
    }
    }
