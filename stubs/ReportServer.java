/*
 * Stand-in for the prefix converter's report server (http://reports.example/save_fizik_konvekt.php),
 * which can't be reached from here. It takes the app's windows-1251 form POST of the fields yes
 * and no, keeps running tallies of both, prints each report and answers with the tallies; a GET
 * answers with the tallies alone.
 *
 * Start: java stubs/ReportServer.java [port]   (listens on 127.0.0.1, port 80 by default)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;

public class ReportServer {

	static final Charset CP1251 = Charset.forName("windows-1251");
	static int yes, no;

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/save_fizik_konvekt.php", ReportServer::handle);
		server.start();
		System.out.println("report server on 127.0.0.1:" + port);
	}

	static synchronized void handle(HttpExchange exchange) throws IOException {
		if ("POST".equals(exchange.getRequestMethod())) {
			String form = new String(exchange.getRequestBody().readAllBytes(), CP1251);
			int reportYes = 0, reportNo = 0;
			for (String pair : form.split("&")) {
				String[] kv = pair.split("=", 2);
				String name = URLDecoder.decode(kv[0], CP1251);
				int value = kv.length < 2 ? 0 : Integer.parseInt(URLDecoder.decode(kv[1], CP1251).trim());
				if (name.equals("yes")) {
					reportYes = value;
				} else if (name.equals("no")) {
					reportNo = value;
				}
			}
			yes += reportYes;
			no += reportNo;
			System.out.println("report: yes=" + reportYes + " no=" + reportNo);
		}
		byte[] answer = ("yes=" + yes + "\nno=" + no + "\n").getBytes(CP1251);
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=windows-1251");
		exchange.sendResponseHeaders(200, answer.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(answer);
		}
	}
}
