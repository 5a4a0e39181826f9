/*
 * Shows a single order row with a product image, price and name taken from the intent extras
 * prices, Productname and url. onCreate reads the extras and starts a worker thread that downloads
 * the image with AsyncImageLoader.loadImageFromUrl and posts it to handler. The handler then
 * builds a one-row SimpleAdapter with a binder that puts the Drawable into the ImageView.
 */
package com.calveno.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.calveno.Common.AsyncImageLoader;
import com.dranotia.shopsystemapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopOrder extends Activity 
{
   private ListView shopOrder_listview;
   private String prices;
   private String url;
   private String Productname;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_order);
		shopOrder_listview=(ListView)findViewById(R.id.shopOrder_listview);
		Intent intent=getIntent();
		Bundle bundle=intent.getExtras();
		prices=bundle.getString("prices");
		Productname=bundle.getString("Productname");
        url = bundle.getString("url");
        new Thread(runnable).start();
	}
	/**
	 * Runs on the main thread; the list stays empty until the download result arrives.
	 */
	Handler handler=new Handler()
    {
    	public void handleMessage(Message msg) 
    	{
    		if(msg.what==1)
    		{
    			final Drawable drawable=(Drawable)msg.obj;
    			List<Map<String, Object>> list=new ArrayList<Map<String,Object>>();
				Map<String, Object> maps= new HashMap<String, Object>();
				maps.put("image", drawable);
                maps.put("prices",prices);
                maps.put("Productname", Productname);
                list.add(maps);
                final SimpleAdapter adapter=new SimpleAdapter(ShopOrder.this, list, R.layout.shop_order_iten, 
                		new String[]{"image","prices","Productname"},new int[]{R.id.shopOrder_image,R.id.shopOrder_price,R.id.shoporder_name});
                shopOrder_listview.setAdapter(adapter);
                // SimpleAdapter binds an ImageView only from a resource id or a string, so this
                // binder sets the Drawable itself; returning false leaves the text views, and a
                // null download, to the default binding.
                adapter.setViewBinder(new SimpleAdapter.ViewBinder()
				{
                    public boolean setViewValue(View view, Object data, String textRepresentation) 
                    {
                    	if (view instanceof ImageView && drawable instanceof Drawable) 
                        {
                            ImageView iv = (ImageView) view;  

                            iv.setImageDrawable((Drawable) data);

                            return true;  

                        } else
                        {
                            return false;  
                        } 
					}
				});
    		}
    	}
    };
	/**
	 * Downloads on a worker thread because network access is not allowed on the main thread, and
	 * passes the result as it is, null included.
	 */
	Runnable runnable = new Runnable()
    {
  	  public void run() 
  	  {
  		  Drawable drawable =AsyncImageLoader.loadImageFromUrl(url);
  		  Message msg=Message.obtain(handler, 1, drawable);
  		  msg.sendToTarget();
  	  }
    };
}
