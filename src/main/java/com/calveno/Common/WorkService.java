/*
 * One static worker holds a single command queue and at most one live socket. connectNet replaces
 * the socket from the caller's thread and handleCmd only queues. The worker's write uses whichever
 * socket is current when a command's turn comes. Results carry only 1 or 0 and go to every
 * registered Handler, so a Handler can match a result to its command only by order.
 */
package com.calveno.Common;

import android.os.Bundle;
import android.os.Handler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 小票打印：工作线程 workThread 通过 TCP 连接网络打印机（IP、端口，见 ConnectIPActivity），
 * 按顺序执行打印命令，每条命令的结果发给登记的 Handler。
 * 类第一次被使用时（静态初始化）创建并启动工作线程。
 */
public class WorkService {

	// 命令：把 bytespara1 从 intpara1 起的 intpara2 个字节写到打印机
	public static final int CMD_POS_WRITE = 100100;
	// 结果消息：arg1 为 1 成功，0 失败
	public static final int CMD_POS_WRITERESULT = 100101;

	public static WorkThread workThread;
	/**
	 * Copy-on-write, so handlers can be added or removed while the worker is iterating over them.
	 */
	private static final List<Handler> handlers = new CopyOnWriteArrayList<Handler>();

	static {
		workThread = new WorkThread();
		workThread.start();
	}

	public static void addHandler(Handler handler) {
		if (handler != null) {
			handlers.add(handler);
		}
	}

	public static void delHandler(Handler handler) {
		handlers.remove(handler);
	}

	public static class WorkThread extends Thread {

		private final LinkedBlockingQueue<Bundle> cmds = new LinkedBlockingQueue<Bundle>();
		/**
		 * Volatile because connectNet sets it on a caller thread while the worker reads it.
		 */
		private volatile Socket socket;

		WorkThread() {
			super("WorkThread");
			// A daemon thread, so its endless loop does not keep the JVM alive.
			setDaemon(true);
		}

		public boolean isConnected() {
			Socket s = socket;
			return s != null && !s.isClosed();
		}

		/** 连接网络打印机（断开原来的连接），在调用者的线程中进行，返回是否连上 */
		public boolean connectNet(String ip, int port) {
			// The old socket is closed before connecting, so it is gone even if the new connect
			// fails. On failure the field still holds that closed socket, so isConnected reports
			// false.
			close(socket);
			Socket s = new Socket();
			try {
				s.connect(new InetSocketAddress(ip, port), 5000);
				socket = s;
				return true;
			} catch (Exception e) {
				close(s);
				return false;
			}
		}

		/** 命令排队，由工作线程按顺序执行 */
		public void handleCmd(int cmd, Bundle data) {
			// Any other command code is dropped and no result message is sent.
			if (cmd == CMD_POS_WRITE) {
				cmds.add(data);
			}
		}

		@Override
		public void run() {
			while (true) {
				Bundle data;
				try {
					// Blocks until a command arrives; an interrupt ends the thread, and any
					// commands still queued never run.
					data = cmds.take();
				} catch (InterruptedException e) {
					return;
				}
				// A Bundle without the ints reads them as 0, so nothing is written and the result
				// is still 1. A Bundle without the byte array gives 0.
				int result = write(data.getByteArray("bytespara1"), data.getInt("intpara1"), data.getInt("intpara2")) ? 1 : 0;
				for (Handler handler : handlers) {
					handler.obtainMessage(CMD_POS_WRITERESULT, result, 0).sendToTarget();
				}
			}
		}

		private boolean write(byte[] buf, int offset, int count) {
			Socket s = socket;
			if (s == null || buf == null) {
				return false;
			}
			try {
				OutputStream out = s.getOutputStream();
				out.write(buf, offset, count);
				out.flush();
				return true;
			} catch (IOException e) {
				// Closing the socket makes isConnected false until connectNet succeeds again.
				close(s); // 连接已断
				return false;
			}
		}

		private static void close(Socket s) {
			if (s != null) {
				try {
					s.close();
				} catch (IOException e) {
				}
			}
		}
	}
}
