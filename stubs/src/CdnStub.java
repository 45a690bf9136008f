/*
 * Stand-in for the CDN (not the real one) that com.fentera.net.cdn.DownLoadManager downloads from:
 * a plain file server. It listens on loopback at the port given as first argument and answers
 * each HTTP GET with the file at that path under the folder given as second argument (the query
 * is ignored), or 404 when there is none.
 *
 *   javac -d /tmp/stub stubs/src/CdnStub.java && java -cp /tmp/stub CdnStub 18081 /tmp/cdn
 */
import java.io.*;
import java.net.*;
import java.nio.file.*;

import com.sun.net.httpserver.*;

public class CdnStub {
	public static void main(String[] args) throws IOException {
		final Path root = Paths.get(args[1]).toAbsolutePath().normalize();
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				Path file = root.resolve(ex.getRequestURI().getPath().substring(1)).normalize();
				boolean found = file.startsWith(root) && Files.isRegularFile(file);
				byte[] body = found ? Files.readAllBytes(file) : new byte[0];
				System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + (found ? " 200" : " 404"));
				ex.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
				ex.getResponseBody().write(body);
				ex.close();
			}
		});
		server.start();
		System.out.println("CdnStub serving " + root + " on " + server.getAddress());
	}
}
