/*
 * Shows a short toast; a string resource flag chooses a centred toast with a 20sp custom text view
 * or the plain default one.
 */
package com.calveno.Activity;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.dranotia.shopsystemapp.R;

public class CommonActivity extends Activity {
	public static void MakeToast(Context context, String tile) {
		// Only the exact text true picks the custom view; other values fall back.
		if (context.getString(R.string.IsOpenCard).toString().equals("true")) {
			TextView textView = new TextView(context);
			textView.setTextSize(20f);
			textView.setText(tile);
			// 初始化Toast对象（context、提示信息字符串、默认显示时长）
			Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
			// 定位toast显示的位置(在屏幕中央显示)
			toast.setGravity(Gravity.CENTER, 0, 0);
			// 设置view视图
			toast.setView(textView);
			// Toast信息显示
			toast.show();
		} else {
			Toast toast = Toast.makeText(context, tile, Toast.LENGTH_SHORT);
			toast.show();
		}
	}
}
