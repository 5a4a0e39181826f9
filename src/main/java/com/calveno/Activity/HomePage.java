/*
 * Hosts the app's main screen, where a bottom bar of five tabs switches one R.id.content container
 * between five fragments. Each tab is a LinearLayout holding an icon and a label. onCreate sizes
 * the tab icons from the screen width, sends every tab to the shared click listener and shows tab
 * 1. A tab click calls showFragment, restyles all five icons and labels, and sets the five flags
 * that init turns into enabled states, so the tab now shown cannot be clicked again. onKeyDown
 * turns the first key press into a home-tab click and needs two back presses to exit.
 */
package com.calveno.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calveno.Common.BackHandledFragment;
import com.calveno.Fragment.SupportBrandFirstFragment;
import com.calveno.Fragment.SupportFirstFragment;
import com.calveno.Fragment.SupportSearchFragment;
import com.calveno.Fragment.SupportShoppingcartFragment;
import com.calveno.dengcom.MainActivity;
import com.dranotia.shopsystemapp.R;

import java.util.List;

public class HomePage extends FragmentActivity {

	
	private LinearLayout firstpageLayout;
	/**
	 * Screen width in pixels, read in onCreate; it sizes the tab icons and the text in setlay.
	 */
	int width;
	/**用于对Fragment进行管理**/
	private FragmentManager fragmentManager;
	public LinearLayout firstpage,search,brand,shoppingcart,mine;
	public  ImageView firstpage_img;
	public  TextView firstpage_txt;
	
	public  ImageView search_img;
	public  TextView search_txt;
	
	public  ImageView brand_img;
	public  TextView brand_txt;
	
	public  ImageView shoppingcart_img;
	public  TextView shoppingcart_txt;
	
	public  ImageView mine_img;
	public  TextView mine_txt;
	private List<Fragment> list;
	private FragmentTransaction transaction;
	private ViewPager viewPager;
	
	private Fragment fram;
	private Fragment mContent;

	/**
	 * One fragment per tab, created on first use by showFragment and after that only hidden and
	 * shown, so a tab keeps its state across switches. Being static, they outlive an activity
	 * instance and are reset in onCreate.
	 */
	public static Fragment searchfagment;
	public static Fragment brandfaragment;
	public static Fragment shoppingcartfragment;
	public static Fragment homeFragment;
	public static Fragment minefragment;
	
	private static HomePage mInstance;
	/**
	 * Longest gap in milliseconds between two back presses that still exits in onKeyDown.
	 */
	private static final int QUIT_INTERVAL = 2000;
	private long lastBackPressed;
	private BackHandledFragment mBackHandedFragment;
	int height;
	
	/**
	 * Each flag is false only for the tab now shown; init disables that tab's view and enables the
	 * rest. Home starts false to match the showFragment(1) call in onCreate.
	 */
	boolean firstpageflag=false;
	
	boolean searchflag=true;
	
	boolean brandflag=true;
	
	boolean shoppingcartflag=true;
	
	boolean mineflag=true;
	
	BackHandledFragment fragment;
	
	/**
	 * Static, so once onKeyDown has consumed the first key press it stays true for the rest of the
	 * process, including in later HomePage instances.
	 */
	public static boolean flag=false;
	
	CommonActivity activity;
	
	private boolean hadIntercept;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(null);// 不恢复上一个界面的 Fragment：下面按本界面重新建立
		setContentView(R.layout.first_page);
		activity=new CommonActivity();
		
		WindowManager wm = getWindowManager();
	     width = wm.getDefaultDisplay().getWidth();
	     height = wm.getDefaultDisplay().getHeight();
		fragmentManager = getSupportFragmentManager();
		homeFragment = searchfagment = brandfaragment = shoppingcartfragment = minefragment = null;// 上一个界面的 Fragment 不属于这个 FragmentManager
		
		firstpageLayout = (LinearLayout) findViewById(R.id.firstpage_layout);
		// Tab icons are square, one seventeenth of the screen width: on a 1080-pixel-wide screen,
		// 1080/17 gives 63 pixels by integer division.
		int commonwidth=width/17;
		firstpage = (LinearLayout) findViewById(R.id.firstpage);
		firstpage_img=(ImageView)findViewById(R.id.firstpage_img);
		LinearLayout.LayoutParams Params1 = (LinearLayout.LayoutParams) firstpage_img.getLayoutParams();
		Params1.height=commonwidth;
		Params1.width=commonwidth;
		firstpage_img.setLayoutParams(Params1);
		firstpage_txt=(TextView)findViewById(R.id.firstpage_txt);
		
		search = (LinearLayout) findViewById(R.id.search);
		search_img=(ImageView)findViewById(R.id.search_img);
		LinearLayout.LayoutParams Params2 = (LinearLayout.LayoutParams) search_img.getLayoutParams();
		Params2.height=commonwidth;
		Params2.width=commonwidth;
		search_img.setLayoutParams(Params2);
		search_txt=(TextView)findViewById(R.id.search_txt);
		
		brand = (LinearLayout) findViewById(R.id.brand);
		brand_img=(ImageView)findViewById(R.id.brand_img);
		LinearLayout.LayoutParams Params3 = (LinearLayout.LayoutParams) brand_img.getLayoutParams();
		Params3.height=commonwidth;
		Params3.width=commonwidth;
		brand_img.setLayoutParams(Params3);
		brand_txt=(TextView)findViewById(R.id.brand_txt);
		
		shoppingcart = (LinearLayout) findViewById(R.id.shoppingcart);
		shoppingcart_img=(ImageView)findViewById(R.id.shoppingcart_img);
		LinearLayout.LayoutParams Params4 = (LinearLayout.LayoutParams) shoppingcart_img.getLayoutParams();
		Params4.height=commonwidth;
		Params4.width=commonwidth;
		shoppingcart_img.setLayoutParams(Params4);
		shoppingcart_txt=(TextView)findViewById(R.id.shoppingcart_txt);
		
		mine = (LinearLayout) findViewById(R.id.mine);
		mine_img=(ImageView)findViewById(R.id.mine_img);
		LinearLayout.LayoutParams Params5 = (LinearLayout.LayoutParams) mine_img.getLayoutParams();
		Params5.height=commonwidth;
		Params5.width=commonwidth;
		mine_img.setLayoutParams(Params5);
		mine_txt=(TextView)findViewById(R.id.mine_txt);
		// Must run after every tab view is found, since init calls setEnabled on each; with the
		// starting flags it disables only the home tab.
		init();
		firstpage.setOnClickListener(click);
		search.setOnClickListener(click);
		brand.setOnClickListener(click);
		shoppingcart.setOnClickListener(click);
		mine.setOnClickListener(click);
		showFragment(1);
		
		// The view with id firstpage_layout is hidden only when the IsOpenCard string resource
		// reads exactly "true".
		if(getString(R.string.IsOpenCard).toString().equals("true")){
			firstpageLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Copies the five flags onto the tabs: a false flag disables its tab so clicks on the shown
	 * tab are ignored, and a true flag enables it. It must be called after each flag change for
	 * the bar to follow.
	 */
	public void init(){
		
		if(firstpageflag==false){
			firstpage.setEnabled(false);
		}else{
			firstpage.setEnabled(true);
		}
		
		if(searchflag==false){
			search.setEnabled(false);
		}else{
			search.setEnabled(true);
		}
		
		if(brandflag==false){
			brand.setEnabled(false);
		}else{
			brand.setEnabled(true);
		}
		
		if(shoppingcartflag==false){
			shoppingcart.setEnabled(false);
		}else{
			shoppingcart.setEnabled(true);
		}
		
		if(mineflag==false){
			mine.setEnabled(false);
		}else{
			mine.setEnabled(true);
		}
	}
	/**
	 * Every case follows the same order. It switches the fragment and gives the chosen tab its
	 * selected icon and the home_text colour, while the others get their plain icon and
	 * type4_text. It then sets that tab's flag false and the others true, and calls init.
	 */
	View.OnClickListener click=new View.OnClickListener(){

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.firstpage://首页
				showFragment(1);//第一个页面
				
				firstpage_img.setBackgroundResource(R.drawable.home_002);
				firstpage_txt.setTextColor(getResources().getColor(R.color.home_text));
				search_img.setBackgroundResource(R.drawable.search_001);
				search_txt.setTextColor(getResources().getColor(R.color.type4_text));
				
				brand_img.setBackgroundResource(R.drawable.brand_002);
				brand_txt.setTextColor(getResources().getColor(R.color.type4_text));
				
				shoppingcart_img.setBackgroundResource(R.drawable.shop_001);
				shoppingcart_txt.setTextColor(getResources().getColor(R.color.type4_text));
				
				mine_img.setBackgroundResource(R.drawable.mine_001);
				mine_txt.setTextColor(getResources().getColor(R.color.type4_text));
				
				firstpageflag=false;
				
				searchflag=true;
				
				brandflag=true;
				
				shoppingcartflag=true;
				
				mineflag=true;
				init();
				break;
			case R.id.search://搜索
				showFragment(2);
				firstpage_img.setBackgroundResource(R.drawable.home_001);
				firstpage_txt.setTextColor(getResources().getColor(R.color.type4_text));
				search_img.setBackgroundResource(R.drawable.search_002);
				search_txt.setTextColor(getResources().getColor(R.color.home_text));

				brand_img.setBackgroundResource(R.drawable.brand_002);
				brand_txt.setTextColor(getResources().getColor(R.color.type4_text));
				
				shoppingcart_img.setBackgroundResource(R.drawable.shop_001);
				shoppingcart_txt.setTextColor(getResources().getColor(R.color.type4_text));
				
				mine_img.setBackgroundResource(R.drawable.mine_001);
				mine_txt.setTextColor(getResources().getColor(R.color.type4_text));
				
				firstpageflag=true;
				searchflag=false;
				brandflag=true;
				shoppingcartflag=true;
				mineflag=true;
				init();
				break;
			case R.id.brand://品牌
				showFragment(3);
				firstpage_img.setBackgroundResource(R.drawable.home_001);
				firstpage_txt.setTextColor(getResources().getColor(R.color.type4_text));
				search_img.setBackgroundResource(R.drawable.search_001);
				search_txt.setTextColor(getResources().getColor(R.color.type4_text));
				
				brand_img.setBackgroundResource(R.drawable.bran_001);
				brand_txt.setTextColor(getResources().getColor(R.color.home_text));
				
				shoppingcart_img.setBackgroundResource(R.drawable.shop_001);
				shoppingcart_txt.setTextColor(getResources().getColor(R.color.type4_text));
				
				mine_img.setBackgroundResource(R.drawable.mine_001);
				mine_txt.setTextColor(getResources().getColor(R.color.type4_text));
				
				firstpageflag=true;
				searchflag=true;
				brandflag=false;
				shoppingcartflag=true;
				mineflag=true;
				init();
				break;
			case R.id.shoppingcart://购物车
				showFragment(4);
				firstpage_img.setBackgroundResource(R.drawable.home_001);
				firstpage_txt.setTextColor(getResources().getColor(R.color.type4_text));
				search_img.setBackgroundResource(R.drawable.search_001);
				search_txt.setTextColor(getResources().getColor(R.color.type4_text));
				
				brand_img.setBackgroundResource(R.drawable.brand_002);
				brand_txt.setTextColor(getResources().getColor(R.color.type4_text));
				
				shoppingcart_img.setBackgroundResource(R.drawable.shop_002);
				shoppingcart_txt.setTextColor(getResources().getColor(R.color.home_text));
				
				mine_img.setBackgroundResource(R.drawable.mine_001);
				mine_txt.setTextColor(getResources().getColor(R.color.type4_text));
				
				firstpageflag=true;
				searchflag=true;
				brandflag=true;
				shoppingcartflag=false;
				mineflag=true;
				init();
				break;
			case R.id.mine://我的
				showFragment(5);
				firstpage_img.setBackgroundResource(R.drawable.home_001);
				firstpage_txt.setTextColor(getResources().getColor(R.color.type4_text));
				search_img.setBackgroundResource(R.drawable.search_001);
				search_txt.setTextColor(getResources().getColor(R.color.type4_text));
				
				brand_img.setBackgroundResource(R.drawable.brand_002);
				brand_txt.setTextColor(getResources().getColor(R.color.type4_text));
				
				shoppingcart_img.setBackgroundResource(R.drawable.shop_001);
				shoppingcart_txt.setTextColor(getResources().getColor(R.color.type4_text));
				
				mine_img.setBackgroundResource(R.drawable.mine_002);
				mine_txt.setTextColor(getResources().getColor(R.color.home_text));
				
				firstpageflag=true;
				searchflag=true;
				brandflag=true;
				shoppingcartflag=true;
				mineflag=false;
				init();
				break;
			default:
				break;
			
			}
			
		}
		
	};
	
	public void  setlay(TextView textview){
		// Text size is one percent of the screen width cut to an int, applied in scaled pixels by
		// setTextSize(float): a 1080-pixel width gives 10, and a width under 100 gives 0.
		int size=(int) (width*0.01);
		textview.setTextSize(size);
	}
	
	/**
	 * Index 1 to 5 picks home, search, brand, cart and mine. All changes go into one transaction,
	 * so hiding the old tab and showing the new one take effect together at commit.
	 */
	public void showFragment(int index) {
		FragmentTransaction ft = fragmentManager.beginTransaction();
		// Every created tab fragment is hidden before the switch, so after commit only the chosen
		// one is visible.
		hideFragments(ft);
		getSupportFragmentManager(); 

		
		switch (index) {
		
		case 1: //首页
			// A fragment kept from an earlier switch is shown again; only the first visit creates
			// and adds one. The four cases below work the same way.
			if (homeFragment!= null) {
				ft.show(homeFragment);
			} else {
				homeFragment = new SupportFirstFragment();
				ft.add(R.id.content,homeFragment);
			}
			break;
		case 2:// 搜索
			if (searchfagment!= null) {
				ft.show(searchfagment);
			} else {
				searchfagment = new SupportSearchFragment();
				ft.add(R.id.content,searchfagment);
			}
			break;
		case 3:// 品牌
			if (brandfaragment!= null) {
				ft.show(brandfaragment);
			} else {
				brandfaragment = new SupportBrandFirstFragment();
				ft.add(R.id.content,brandfaragment);
			}
			break;
		case 4:// 购物车
			if (shoppingcartfragment!= null) {
				ft.show(shoppingcartfragment);
			} else {
				shoppingcartfragment = new SupportShoppingcartFragment();
				ft.add(R.id.content,shoppingcartfragment);
			}
			break;
			
		case 5:// 我的
			if (minefragment!= null) {
				ft.show(minefragment);
			} else {
				minefragment = new MainActivity();
				ft.add(R.id.content,minefragment);
			}
			break;
		// An index outside 1 to 5 leaves every tab fragment hidden and still commits.
		default:
			break;
		}

		ft.commit();
		
	}

	/**
	 * Hides each tab fragment that has been created and skips null fields, so it works before any
	 * tab has been visited.
	 */
	public void hideFragments(FragmentTransaction ft) {
		if (searchfagment!= null) {
			ft.hide(searchfagment);
		}
		if (brandfaragment!= null) {
			ft.hide(brandfaragment);
		}
		if (shoppingcartfragment!= null) {
			ft.hide(shoppingcartfragment);
		}
		
		if (homeFragment!= null) {
			ft.hide(homeFragment);
		}
		
		if (minefragment!= null) {
			ft.hide(minefragment);
		}
	
	}

	/**
	 * Time in milliseconds of the last back press that showed the exit prompt; only that path
	 * updates it.
	 */
	long exitTime = 0;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean dispatch=false;
		// While flag is false, the first key press of any code goes to the home tab instead of its
		// normal handling, and the method returns false.
		if(flag==false){
			firstpage.performClick();//底部标签同首页标签点击后一样
			flag=true;
		}
		else if (flag==true && keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			
			Log.i("xiang","2222222222222222222222222");
			// Pops the fragment back stack; the tab switches in showFragment never add to it.
			getSupportFragmentManager().popBackStack();
			if ((System.currentTimeMillis() - exitTime) > QUIT_INTERVAL) { // System.currentTimeMillis()无论何时调用，肯定大于2000
				// Example: a press at 10000 ms prompts and stores 10000. Another press at 11500
				// differs by 1500, which is at most 2000, so the process exits. A press at 12500
				// instead prompts again and restarts the window.
				String msg="再按一次返回键退出程序";
				CommonActivity.MakeToast(HomePage.this,msg);
				exitTime = System.currentTimeMillis();
			} else {
				// 否则退出程序
				System.exit(0);
			}
			// While flag is true, back presses are consumed here, so the default back handling
			// never runs.
			dispatch=true;
			
			} else {
				// Non-back keys, and repeated back events from a held key, fall through to the
				// default handling.
				dispatch=super.onKeyDown(keyCode, event);
							}
		return dispatch;
			}
	
	/**
	 * Shows a short toast of the given text. When IsOpenCard is "true" the toast is centred and
	 * its view is a 20sp TextView; otherwise it is a plain toast.
	 */
	public static void MakeToast(Context context,String tile){
		if(context.getString(R.string.IsOpenCard).toString().equals("true")){
			TextView textView=new TextView(context);
			textView.setTextSize(20.0f);
			textView.setText(tile);	
			// The empty text only serves to build the toast; setView below replaces its view with
			// the TextView.
			Toast toast=Toast.makeText(context, "", Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.setView(textView);
			toast.show();
		}
		else{
			Toast toast=Toast.makeText(context, tile, Toast.LENGTH_SHORT);
			toast.show();
		}
	}
	

}
