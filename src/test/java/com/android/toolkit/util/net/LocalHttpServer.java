/*
 * Wraps the JDK's com.sun HttpServer as a local test server. Tests register handlers by path,
 * build URLs from the port the server got, and use the static helpers to reply and to read form
 * posts.
 */
package com.android.toolkit.util.net;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/** A small HTTP server on 127.0.0.1, on a free port, for the tests that talk HTTP. */
public class LocalHttpServer {
	private final HttpServer server;

	public LocalHttpServer() throws IOException {
		// Port 0 lets the system pick a free port; a backlog of 0 takes the system default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.start();
	}

	public void handle(String path, HttpHandler handler) {
		// Contexts match by path prefix, and a test can add one while the server is already
		// running.
		server.createContext(path, handler);
	}

	public String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	public void stop() {
		server.stop(0);
	}

	public static void reply(HttpExchange exchange, int code, byte[] body) throws IOException {
		// A length of -1 tells the server there is no body; 0 would mean a chunked body of unknown
		// length.
		exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	/** The fields of a url-encoded form body. */
	public static Map<String, String> form(HttpExchange exchange) throws IOException {
		InputStream in = exchange.getRequestBody();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) != -1;) {
			body.write(buffer, 0, n);
		}
		Map<String, String> fields = new LinkedHashMap<String, String>();
		for (String pair : body.toString("UTF-8").split("&")) {
			// The limit of 2 keeps any '=' inside a value.
			String[] kv = pair.split("=", 2);
			fields.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
		}
		return fields;
	}
}
