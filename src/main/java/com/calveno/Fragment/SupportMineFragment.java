/*
 * Builds the account screen and routes each of its entries to its page, sending the user to the
 * login screen instead when not logged in. One shared click listener compares the clicked view
 * against the fields filled in onCreateView and picks the target activity. Every routed entry
 * checks the static JsonUtils.code, where 0 means logged in; any other value calls GetLogin
 * instead of opening the page.
 */
package com.calveno.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calveno.Activity.AddressActivity;
import com.calveno.Activity.LoginActivity;
import com.calveno.dengcom.Products;
import com.calveno.dengcom.Order;
import com.calveno.dengcom.Wallet;
import com.calveno.dengcom.Set;
import com.calveno.HomeJson.JsonUtils;
import com.dranotia.shopsystemapp.R;

/**我的
 *
 */
public class SupportMineFragment extends Fragment {

    /**
     * Order-state shortcuts; each opens the same Order activity with no extras.
     */
    private ImageButton wait_Pay, wait_SendoOut, wait_Receipt, finish;
    private LinearLayout  my_Order, my_Wallet, my_Collect, address, set, help;
    private Context context;
    private TextView username_text;






    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for building intents and toasts in the click listener and in GetLogin.
        context=getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain every id looked up below; a missing one leaves a null field, and
        // the setOnClickListener calls that follow then throw.
        View view = inflater.inflate(R.layout.mine, container, false);
        wait_Pay= (ImageButton) view.findViewById(R.id.payment);

        username_text= (TextView) view.findViewById(R.id.username_text);
        wait_SendoOut= (ImageButton) view.findViewById(R.id.wait_SendoOut);
        wait_Receipt= (ImageButton) view.findViewById(R.id.waiteReceiv);
        finish= (ImageButton) view.findViewById(R.id.finish);
        my_Order= (LinearLayout) view.findViewById(R.id.myorder);
        my_Wallet= (LinearLayout) view.findViewById(R.id.mywallet);
        my_Collect= (LinearLayout) view.findViewById(R.id.mycollect);
        address= (LinearLayout) view.findViewById(R.id.address);
        set= (LinearLayout) view.findViewById(R.id.set);
        help= (LinearLayout) view.findViewById(R.id.help_center);

        wait_Pay.setOnClickListener(listener);
        wait_SendoOut.setOnClickListener(listener);
        wait_Receipt.setOnClickListener(listener);
        my_Wallet.setOnClickListener(listener);
        finish.setOnClickListener(listener);
        my_Order.setOnClickListener(listener);
        my_Wallet.setOnClickListener(listener);
        my_Collect.setOnClickListener(listener);
        address.setOnClickListener(listener);
        set.setOnClickListener(listener);




        return view;
    }
    /**
     * Created as a field initializer, so it exists before onCreateView registers it on the views.
     * Matching is by reference, which stays correct after the view is recreated because
     * onCreateView reassigns every compared field.
     */
    View.OnClickListener listener=new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {
            // One Intent is prepared per click; its target class is set only in the logged-in
            // branches.
            Intent intent=new Intent();
            if(arg0==wait_Pay){
                // Same gate in every branch: code 0 opens the page, and any other value shows the
                // login prompt instead.
                if(JsonUtils.code!=0){//0为成功
                    GetLogin();
                }else{
                    intent.setClass(context, Order.class);
                    startActivity(intent);
                }
            }
            else if(arg0==wait_SendoOut){
                if(JsonUtils.code!=0){//0为成功
                    GetLogin();
                }else{
                    intent.setClass(context, Order.class);
                    startActivity(intent);
                }
            }
            else if(arg0==wait_Receipt){
                if(JsonUtils.code!=0){//0为成功
                    GetLogin();
                }else{
                    intent.setClass(context, Order.class);
                    startActivity(intent);
                }
            }
            else if(arg0==finish){
                if(JsonUtils.code!=0){//0为成功
                    GetLogin();
                }else{
                    intent.setClass(context, Order.class);
                    startActivity(intent);
                }
            }
            else if(arg0==my_Order){
                if(JsonUtils.code!=0){//0为成功
                    GetLogin();
                }else{
                    intent.setClass(context, Order.class);
                    startActivity(intent);
                }

            }
            else if(arg0==my_Wallet){
                if(JsonUtils.code!=0){//0为成功
                    // Logs the current login code before redirecting.
                    Log.i("this","JsonUtils.code=================="+JsonUtils.code);
                    GetLogin();
                }else{
                    intent.setClass(context, Wallet.class);
                    startActivity(intent);
                }
            }
            else if(arg0==my_Collect){
                if(JsonUtils.code!=0){//0为成功
                    GetLogin();
                }else{
                    intent.setClass(context, Products.class);
                    startActivity(intent);
                }
            }
            else if(arg0==address){
                if(JsonUtils.code!=0){//0为成功
                    GetLogin();
                }else{
                    intent.setClass(context, AddressActivity.class);
                    startActivity(intent);
                }
            }
            else if(arg0==set){
                if(JsonUtils.code!=0){//0为成功
                    GetLogin();
                }else{
                    intent.setClass(context, Set.class);
                    startActivity(intent);
                }
            }

        }
    };
    /**
     * Shows a short "please log in first" toast, then opens LoginActivity with startActivity,
     * which adds it on top without closing the host activity.
     */
    public void GetLogin(){
        Intent intent=new Intent(context, LoginActivity.class);
        Toast.makeText(context, "请先登录",Toast.LENGTH_SHORT).show();
        startActivity(intent);
    }

}
