/*
 * Collects a delivery address and opens EnsureAdd to confirm it. The province, city and county
 * lists load as a chain. Each request runs on its own thread and posts the JSON to the handler,
 * which fills the matching spinner. Picking an item in one spinner starts the request for the next
 * level, using that item's area id as the parent id. Name, mobile and postcode are prefilled from
 * the launching intent. The button label is passed on as the Type.
 */
package com.calveno.dengDdress;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.calveno.Common.Util;
import com.calveno.Info.TestJson;
import com.dranotia.shopsystemapp.R;

import java.util.TreeMap;

public class AddAddress extends Activity {
	Spinner provinceSpinner, citySpinner, countySpinner;
	EditText getName, getmobile, getaddress, gettel, getpostcode;
	String Name, Mobile, Tel, PostCode, Address;
	LinearLayout addaddress_back;
	Button add;
	TextView explain;
	Message message;
	AreaProvinceJsonUtil areaprovincejsonutil;
	AreaCityJsonUtil areacityjsonutil;
	AreaCountyJsonUtil areacountyjsonutil;
	private ArrayAdapter provinceAdapter, cityAdapter, countyAdapter;
	private String provinceName, cityName, countyName;
	private String provinceidstring, cityidstring, countyidstring;
	private int provinceid, cityid, countyid;
	int width, height;
	String intentaddressid;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_address);
		WindowManager wm = this.getWindowManager();
		width = wm.getDefaultDisplay().getWidth();
		height = wm.getDefaultDisplay().getHeight();
		areaprovincejsonutil = new AreaProvinceJsonUtil();
		areacityjsonutil = new AreaCityJsonUtil();
		areacountyjsonutil = new AreaCountyJsonUtil();
		addaddress_back = (LinearLayout) findViewById(R.id.addaddress_back);
		getName = (EditText) findViewById(R.id.getName);
		getmobile = (EditText) findViewById(R.id.getmobile);
		getaddress = (EditText) findViewById(R.id.getaddress);
		gettel = (EditText) findViewById(R.id.gettel);
		provinceSpinner = (Spinner) findViewById(R.id.province_spinner);
		citySpinner = (Spinner) findViewById(R.id.city_spinner);
		countySpinner = (Spinner) findViewById(R.id.county_spinner);
		getpostcode = (EditText) findViewById(R.id.getpostcode);
		explain = (TextView) findViewById(R.id.explain);
		add = (Button) findViewById(R.id.add);
		Intent intent = getIntent();
		String Type = intent.getStringExtra("Type");
		intentaddressid=intent.getStringExtra("Addressid");
		String intentName = intent.getStringExtra("Name");
		String intentMobile = intent.getStringExtra("Mobile");
		String intentPostCode = intent.getStringExtra("PostCode");			
		getName.setText(intentName);
		getmobile.setText(intentMobile);
		getpostcode.setText(intentPostCode);
		// Type must be present in the intent. The label set here is sent later as the "Type" extra
		// in onclick.
		if(Type.equals("add")) {
			add.setText("添加");
		} else if(Type.equals("modify")) {
			add.setText("修改");
		}
		// Loads the top-level list with parent id "0". Once the handler sets the province adapter,
		// the spinner selects an item and its listener starts the city request.
		new Thread(provincethread).start();
		addaddress_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AddAddress.this.finish();
			}
		});
		add.setOnClickListener(onclick);
		provinceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// The position indexes AREAID, which is filled by the same parse that produced the
				// adapter's names, so the two line up. For example, picking the third province
				// uses AREAID[2] as the parent id for cities.
				provinceid = provinceSpinner.getSelectedItemPosition();
				provinceName = provinceSpinner.getSelectedItem().toString();
				provinceidstring = String.valueOf(AreaProvinceJsonUtil.AREAID[provinceid]);
				new Thread(citythread).start();
				// A new city listener is attached on every province selection. When a new city
				// adapter is set, the spinner's selection triggers the county request in the same
				// way.
				citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
						cityid = citySpinner.getSelectedItemPosition();
						cityName = citySpinner.getSelectedItem().toString();
						cityidstring = String.valueOf(AreaCityJsonUtil.AREAID[cityid]);
						new Thread(countythread).start();
						countySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
							public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
								countyid = countySpinner.getSelectedItemPosition();
								countyName = countySpinner.getSelectedItem().toString();
								// countyidstring is the only area id sent to EnsureAdd, as
								// "areaid".
								countyidstring = String.valueOf(AreaCountyJsonUtil.AREAID[countyid]);
							}

							public void onNothingSelected(AdapterView<?> arg0) {
							}
						});
					}

					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
			}

			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
	}

	View.OnClickListener onclick = new View.OnClickListener() {
		public void onClick(View v) {
			Name = getName.getText().toString();
			Mobile = getmobile.getText().toString();
			Tel = gettel.getText().toString();
			PostCode = getpostcode.getText().toString();
			// The names are joined with no separators. If a level has not loaded yet, its name is
			// still null and appears in the text as "null".
			Address = provinceName + cityName + countyName + getaddress.getText().toString();
			// Only name, mobile and postcode are required. Phone and street address may be empty.
			if (!(Name.equals("")) && !(Mobile.equals("")) && !(PostCode.equals(""))) {
				Intent ensureadd = new Intent();
				ensureadd.putExtra("Type", add.getText().toString());
				// The key here is "addressid", while the incoming extra is "Addressid". The value
				// stays null if the launching intent carried none.
				ensureadd.putExtra("addressid", intentaddressid);
				ensureadd.putExtra("realname", Name);
				ensureadd.putExtra("mobile", Mobile);
				ensureadd.putExtra("tel", Tel);			
				ensureadd.putExtra("areaid", countyidstring);
				ensureadd.putExtra("address", Address);
				ensureadd.putExtra("postcode", PostCode);
				ensureadd.setClass(AddAddress.this, EnsureAdd.class);
				startActivity(ensureadd);
			} else {
				explain.setText(R.string.explain);
			}
		}
	};

	/**
	 * what values 0, 1 and 2 match the province, city and county runnables. Each branch passes the
	 * JSON through TestJson.CheckerJson and continues only when TestJson.code is not -1. It then
	 * parses the JSON into the level's util, whose AREANAME backs the spinner and whose AREAID the
	 * listeners read by position.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message message) {
			super.handleMessage(message);
			if (message.what == 0) {// 省市县 json
				String Province = (String) message.obj;
				TestJson.CheckerJson(Province, AddAddress.this);
				if (TestJson.code != -1) {
					Log.e("Province", "Province:" + Province);
					areaprovincejsonutil.AreaProvinceJson(Province);
					provinceAdapter = new ArrayAdapter<String>(AddAddress.this, R.layout.spinner_item, R.id.spinnertext,
							areaprovincejsonutil.AREANAME);
					provinceSpinner.setAdapter(provinceAdapter);
				}
			} else if (message.what == 1) {
				String City = (String) message.obj;
				TestJson.CheckerJson(City, AddAddress.this);
				if (TestJson.code != -1) {
					Log.e("City", "City:" + City);
					areacityjsonutil.AreaCityJson(City);
					cityAdapter = new ArrayAdapter<String>(AddAddress.this, R.layout.spinner_item, R.id.spinnertext,
							areacityjsonutil.AREANAME);
					citySpinner.setAdapter(cityAdapter);
				}
			} else if (message.what == 2) {
				String County = (String) message.obj;
				TestJson.CheckerJson(County, AddAddress.this);
				if (TestJson.code != -1) {
					Log.e("County", "County:" + County);
					areacountyjsonutil.AreaCountyJson(County);
					countyAdapter = new ArrayAdapter<String>(AddAddress.this, R.layout.spinner_item, R.id.spinnertext,
							areacountyjsonutil.AREANAME);
					countySpinner.setAdapter(countyAdapter);
				}
			}
		}
	};

	Runnable provincethread = new Runnable() {
		public void run() {
			// Area makes the blocking request on this worker thread. Only the resulting string
			// goes to the handler, so the spinners are updated from the handler.
			Message message = Message.obtain(handler, 0, Area("0"));
			message.sendToTarget();// 发送消息
		}
	};

	Runnable citythread = new Runnable() {
		public void run() {
			// provinceidstring is set by the province listener before it starts this thread.
			Message message = Message.obtain(handler, 1, Area(provinceidstring));
			message.sendToTarget();// 发送消息
		}
	};
	Runnable countythread = new Runnable() {
		public void run() {
			// cityidstring is set by the city listener just before this thread starts.
			Message message = Message.obtain(handler, 2, Area(cityidstring));
			message.sendToTarget();// 发送消息
		}
	};

	/**
	 * Sends a signed GetAreaByPid request whose only parameter is parentid. It returns the raw
	 * response text and leaves parsing to the handler.
	 */
	public String Area(String parentid) {
		TreeMap<String, String> AreaMap = new TreeMap<String, String>();
		AreaMap.put("parentid", parentid);
		String content = Util.ConnectSign("GetAreaByPid", AreaMap);
		String AreaJson = Util.GetsResult("https://www.shop-service.example/Interface/MoblieService.ashx", content);
		Log.e("YYY", "GetAreaByPid|||||||||||||" + AreaJson);
		return AreaJson;
	}
}
