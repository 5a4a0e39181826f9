package stub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Stand-in for the network receipt printer, which can't be had (it is a device): a TCP listener
 * on a free loopback port that keeps every byte it receives, for the tests. The app reaches it as
 * it would a printer, through ConnectIPActivity or WorkService.workThread with 127.0.0.1 and port().
 * It prints nothing and answers nothing.
 */
public class Printer {

	private final ServerSocket listener;
	private final ByteArrayOutputStream received = new ByteArrayOutputStream();

	private Printer() throws IOException {
		listener = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
	}

	public static Printer start() throws IOException {
		Printer printer = new Printer();
		daemon(printer::accept);
		return printer;
	}

	public int port() {
		return listener.getLocalPort();
	}

	/** The bytes received so far, over all connections. */
	public byte[] received() {
		synchronized (received) {
			return received.toByteArray();
		}
	}

	public void stop() throws IOException {
		listener.close();
	}

	private void accept() {
		try {
			while (true) {
				Socket client = listener.accept();
				daemon(() -> read(client));
			}
		} catch (IOException e) {
			// stopped
		}
	}

	private void read(Socket client) {
		byte[] buf = new byte[1024];
		try (InputStream in = client.getInputStream()) {
			for (int n; (n = in.read(buf)) != -1;) {
				synchronized (received) {
					received.write(buf, 0, n);
				}
			}
		} catch (IOException e) {
			// the app closed the connection
		}
	}

	private static void daemon(Runnable run) {
		Thread thread = new Thread(run, "printer");
		thread.setDaemon(true);
		thread.start();
	}
}
