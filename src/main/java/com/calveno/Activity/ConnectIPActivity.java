/*
 * Takes a printer IP address and port from two text fields. On a button tap it connects the shared
 * WorkService.workThread to them off the UI thread. It then reports success or failure with a
 * toast shown back on the UI thread.
 */
package com.calveno.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.calveno.Common.WorkService;
import com.dranotia.shopsystemapp.R;

//连接网络小票打印机（IP、端口）
public class ConnectIPActivity extends Activity {
	EditText editTextInputIp, editTextInputPort;
	Button buttonConnectIP;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_connectip);
		editTextInputIp = (EditText) findViewById(R.id.editTextInputIp);
		editTextInputPort = (EditText) findViewById(R.id.editTextInputPort);
		buttonConnectIP = (Button) findViewById(R.id.buttonConnectIP);
		buttonConnectIP.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final String ip = editTextInputIp.getText().toString().trim();
				String port = editTextInputPort.getText().toString().trim();
				// An empty IP or a port that is not one to five digits stops here with a hint; the
				// regex also means parseInt cannot fail or overflow, since the largest accepted
				// value is 99999.
				if (ip.length() == 0 || !port.matches("\\d{1,5}")) {
					Toast.makeText(ConnectIPActivity.this, "请输入打印机的IP地址和端口号", Toast.LENGTH_SHORT).show();
					return;
				}
				final int portNumber = Integer.parseInt(port);
				// 在后台线程连接
				new Thread(new Runnable() {

					@Override
					public void run() {
						// The connection runs on a new thread, and its boolean result is posted
						// back with runOnUiThread so the toast is shown on the UI thread.
						final boolean connected = WorkService.workThread.connectNet(ip, portNumber);
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								Toast.makeText(ConnectIPActivity.this, connected ? "打印机连接成功" : "打印机连接失败",
										Toast.LENGTH_SHORT).show();
							}
						});
					}
				}).start();
			}
		});
	}
}
