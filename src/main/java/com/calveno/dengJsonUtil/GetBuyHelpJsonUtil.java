/*
 * Parses a help-list reply into GetBuyHelp and copies the list and paging counters into static
 * fields. It then rebuilds help, a list with one string map per entry. The map keys follow the
 * bean's field names, and numeric values are turned into text with String.valueOf.
 */
package com.calveno.dengJsonUtil;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetBuyHelpJsonUtil {
	public static List<GetBuyHelpInfo> data;
    public static int code;
    public static String message;
    public static int pagesize;
    public static int pageindex;
    public static int totalcount;
    public static int pagecount;
    public static int Helpid;
	public static String Helpname;
	public static int Parentid;
	public static String Helpdemo;
	public static int Sort;
	public static String Createtime;
	public static int Click;
	public static List<Map<String, String>> help;
	public static int count;
    public void GetBuyHelpJson(String JsonData){
    	 GetBuyHelp getbuyhelp = JSON.parseObject(JsonData, GetBuyHelp.class);
    		data = getbuyhelp.getData();
    		code = getbuyhelp.getCode();
    		message = getbuyhelp.getMessage();
    	    pagesize = getbuyhelp.getPagesize();
    		pageindex = getbuyhelp.getPageindex();
    		totalcount = getbuyhelp.getTotalcount();
    		pagecount = getbuyhelp.getPagecount();
    		
    		
    		// When the list is empty, help is not rebuilt and keeps the previous call's list, or
    		// stays null if it was never built. A null list throws here.
    		if(data.size()>0){
    			
    			// A new list on each call, so entries from an earlier reply do not pile up.
    			help = new ArrayList<Map<String, String>>();
    			for(int i=0;i<data.size();i++){
    				Map<String, String> map = new HashMap<String, String>();
    				GetBuyHelpInfo getbuyhelpinfo = data.get(i);
    				// These static single-value fields are overwritten per entry and end up
    				// holding the last entry's values.
    				Helpid=getbuyhelpinfo.getHelpid();
    				// For example, Helpid 12 is stored in the map as "12".
    				String helpid=String.valueOf(Helpid);
    				Helpname=getbuyhelpinfo.getHelpname();
    				Parentid=getbuyhelpinfo.getParentid();
    				Log.v("County", Parentid+"");
    				String parentid=String.valueOf(Parentid);
    				Helpdemo=getbuyhelpinfo.getHelpdemo();
    				Sort=getbuyhelpinfo.getSort();
    				String sort=String.valueOf(Sort);
    				Createtime=getbuyhelpinfo.getCreatetime();
    				Click=getbuyhelpinfo.getClick();
    				String click=String.valueOf(Click);
    				count=getbuyhelpinfo.getCount();
    				String Count=String.valueOf(count);
    				// The string fields go in as-is, so a missing name or time appears as a null
    				// map value.
    				map.put("Helpid", helpid);
    				map.put("Helpname", Helpname);
    				map.put("Parentid", parentid);
    				map.put("Helpdemo", Helpdemo);
    				map.put("Sort", sort);
    				map.put("Createtime", Createtime);
    				map.put("Click", click);
    				map.put("count", Count);
    				help.add(map);
    			}
    			
    		}
    }

}
