/*
 * A dialog built entirely from the progress_dialog style and layout resources.
 */
package com.calveno.Common;

import android.app.Dialog;
import android.content.Context;

import com.dranotia.shopsystemapp.R;

/** 加载中的对话框 */
public class ProgersssDialog extends Dialog {

	public ProgersssDialog(Context context) {
		super(context, R.style.progress_dialog);
		setContentView(R.layout.progress_dialog);
	}
}
