/*
 * Builds and shows a bottom popup that lays out a product's property values as a grid of bordered
 * labels. The constructor reads the product detail left in ShopProductJson.productdetail, sizes
 * square cells from the screen width, and calls DraView. DraView asks GetDimension to group every
 * good's property values by property, then places one title row per group followed by its values,
 * three to a row. showAsDropDown displays the popup, and both buttons report to the listener set
 * through setOnItemClickListener, which must be set before either is tapped.
 */
package com.calveno.PopWindow;

import EvdeVia.GetProductProductDetaiGoodListlInfo;
import EvdeVia.GetProductProductDetailInfo;
import EvdeVia.ListPropValueInfo;

import ElroLio.ShopProductJson;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.calveno.Style.BorderTextView;
import com.dranotia.shopsystemapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BabyPopWindow implements PopupWindow.OnDismissListener, View.OnClickListener, AdapterView.OnItemClickListener {
    private PopupWindow popupWindow;
    private ImageView pop_del;
    private ScrollView scrollView;
    private TextView pop_ok;
    private List<List<Map<String,String>>> list;
    private List<Map<String, String>> data;
    private OnItemClickListener listener;
    private Context context;
    /**
     * productdetail and detailInfo are static, so every instance shares them, and they are
     * replaced whenever any instance is built or runs GetDimension.
     */
    public static Object productdetail;
    private RelativeLayout shopdeal_layout;
    public static GetProductProductDetailInfo detailInfo;
    public List<GetProductProductDetaiGoodListlInfo> GoodList;
    private GetProductProductDetaiGoodListlInfo listlInfo;
    private List<ListPropValueInfo> listPropValue;
    private ListPropValueInfo info;
    int width,height,viewx,viewy,TotalWidth;

    public BabyPopWindow(Context context,List<List<Map<String,String>>> list,List<Map<String,String>> data){


        this.context = context;
        this.list = list;
        this.data = data;//判断baby是几维的
        View view = View.inflate(context, R.layout.shopdetails_popwindow,null);
        // The raw product detail must already be set in ShopProductJson before construction,
        // because GetDimension calls toString on it.
        productdetail = ShopProductJson.productdetail;
        // The context is cast to Activity to reach its window manager, so passing any other
        // Context throws ClassCastException.
        WindowManager wm = ((Activity)context).getWindowManager();
        width = wm.getDefaultDisplay().getWidth();
        height = wm.getDefaultDisplay().getHeight();
        // Cells are a fifth of the screen width in both directions, so a width of 1080 gives 216
        // by 216 pixel cells, and TotalWidth is four fifths of the width, 864.
        viewx = (int) (width*0.2);
        viewy = (int) (width*0.2);
        TotalWidth = (int) (width*0.8);

        pop_del = (ImageView) view.findViewById(R.id.pop_del);
        scrollView = (ScrollView)view.findViewById(R.id.scroview);
        shopdeal_layout = (RelativeLayout) view.findViewById(R.id.shopdeal_layout);
        // The grid area spans the full screen width and half its height, which is 1080 by 960 on a
        // 1080 by 1920 screen.
        FrameLayout.LayoutParams Parame = new FrameLayout.LayoutParams(width,(int)(height * 0.5));
        shopdeal_layout.setLayoutParams(Parame);
        pop_ok = (TextView)view.findViewById(R.id.pop_ok);
        pop_del.setOnClickListener(this);
        pop_ok.setOnClickListener(this);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //动画效果
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        // A fully transparent drawable still gives the popup a non-null background, which older
        // platform versions need before outside touches or the back key can dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOnDismissListener(this);
        /**瀑布流**/
        DraView();
    }

    public void DraView(){
        //第一步把所需的数据取出来
        int x = 0,y=0,mount=0;
        // The list passed to the constructor is replaced here by the groups rebuilt from the
        // product detail.
        list = GetDimension();
        //每个属性一行标题，属性值每行排三个
        for(List<Map<String,String>> lablist:list){
            mount = 0;
                // Each group starts with a title cell on its own row; y then moves down one cell
                // and x returns to the left edge.
                RelativeLayout.LayoutParams view_params = new RelativeLayout.LayoutParams(viewx,viewy);
                TextView labeView = new TextView(context);
                labeView.setLayoutParams(view_params);
                RemoveView(labeView);
                shopdeal_layout.addView(labeView);
                labeView.setY(y);
                y += viewy;
                x = 0;
                for (Map<String,String> mapName : lablist){
                    mount++;
                    // Every map in a group carries the same propname, so the first value supplies
                    // the title text.
                    if(mount == 1) {
                        labeView.setText(mapName.get("propname"));;
                    }
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(viewx,viewy);
                    BorderTextView button = new BorderTextView(context);
                    shopdeal_layout.addView(button);
                    button.setText(mapName.get("valuename"));
                    button.setLayoutParams(params);
                    // Cells are placed by absolute x and y offsets inside the relative layout
                    // rather than by layout rules.
                    button.setX(x);
                    button.setY(y);
                    // After every third value the row is closed, with y moving down a cell and x
                    // returning to 0; otherwise x steps right by one cell.
                    if(mount % 3 == 0){
                        y += viewy;
                        x = 0;
                    }else{
                        x += viewx;
                    }

                }
                // A partly filled last row still needs its height added. With 216 pixel cells and
                // four values, the title sits at y 0 and the values at (0,216), (216,216),
                // (432,216) and (0,432); mount ends at 4, so y goes to 648 for the next title.
                // With exactly three values, y has already moved and is not moved again.
                if(mount % 3 != 0){
                    y += viewy;
                }
            }
    }

    /**找出具体的产品维度***/
    public List<List<Map<String,String>>> GetDimension(){
        detailInfo = JSON.parseObject(productdetail.toString(),GetProductProductDetailInfo.class);
        GoodList = detailInfo.getGoodList();
        List<List<Map<String,String>>> list = new ArrayList<List<Map<String,String>>>();
        List<Map<String,String>> dimenStyle = null;
        // The first good's property list decides which groups exist and in what order, so an empty
        // good list throws IndexOutOfBoundsException here.
        listlInfo = GoodList.get(0);
        List<ListPropValueInfo> propValueList = listlInfo.getListPropValue();
        List<String> SiyStyleName = new ArrayList<String>();

        // For each property, every good is scanned, and each value with the same propid becomes a
        // map of valueid, valuename, propname and propid.
        for(ListPropValueInfo propitem : propValueList){
            dimenStyle  = new ArrayList<Map<String,String>>();
            for(GetProductProductDetaiGoodListlInfo infoItem : GoodList){
                listPropValue = infoItem.getListPropValue();
                for (int index = 0; index < listPropValue.size(); index++) {
                    info = listPropValue.get(index);
                    // TextUtils.equals also treats two null ids as equal.
                    if(TextUtils.equals(propitem.getPropid(), info.getPropid())) {
                        Map<String, String> mapStyle = new HashMap<String, String>();
                        mapStyle.put("valueid", info.valueid);
                        mapStyle.put("valuename", info.getValuename());
                        mapStyle.put("propname", info.getPropname());
                        mapStyle.put("propid", info.getPropid());
                       // HashMap equality compares entries, so a value shared by several goods is
                       // kept once, in order of first appearance; goods (red, S) and (red, M) give
                       // [[red], [S, M]].
                       if(!dimenStyle.contains(mapStyle))  dimenStyle.add(mapStyle);
                    }
                }
            }
            list.add(dimenStyle);
            }
        return list;
    }



    public void showAsDropDown(View parent) {
        // The popup is anchored to the bottom of the window holding parent with no offset, and
        // update then applies the focus and outside-touch settings made after showing.
        popupWindow.showAtLocation(parent,Gravity.BOTTOM, 0, 0);
        //使其聚集
        popupWindow.setFocusable(true);
        //设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);
        //刷新状态
        popupWindow.update();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    @Override
    public void onClick(View v) {
        // Both buttons notify the listener, and only pop_del also dismisses the popup, so pop_ok
        // leaves it open unless the listener closes it. Without a listener, tapping either button
        // throws NullPointerException.
        switch (v.getId()){
            case R.id.pop_del:
                listener.onClickOKPop();
                dissmiss();
                break;
            case R.id.pop_ok:
                listener.onClickOKPop();
                break;
        }
    }

    public interface OnItemClickListener {
        void onClickOKPop();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onDismiss() {

    }
    public void dissmiss(){
        popupWindow.dismiss();
    }

    /**
     * Detaching a view from its current parent first lets it be added to another layout, since
     * addView rejects a child that already has a parent.
     */
    public void RemoveView(View view){
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if(viewGroup != null){
            viewGroup.removeView(view);
        }
    }
}
