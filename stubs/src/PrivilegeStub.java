/*
 * Stand-in for the privilege-code server (not the real one) that com.fentera.sdk.RegistCode asks:
 * it listens on loopback at the port given as argument (0 takes a free one) and refuses every code
 * with -1, as the server answers a code it does not know. It prints its address, then one line per
 * code asked.
 *
 *   javac -d /tmp/stub stubs/src/PrivilegeStub.java && java -cp /tmp/stub PrivilegeStub 18082
 */
import java.io.*;
import java.net.*;

import com.sun.net.httpserver.*;

public class PrivilegeStub {
	public static void main(String[] args) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				byte[] body = "-1".getBytes("UTF-8");
				System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " refused");
				ex.sendResponseHeaders(200, body.length);
				ex.getResponseBody().write(body);
				ex.close();
			}
		});
		server.start();
		System.out.println("PrivilegeStub refusing every code on http://127.0.0.1:" + server.getAddress().getPort() + "/");
	}
}
