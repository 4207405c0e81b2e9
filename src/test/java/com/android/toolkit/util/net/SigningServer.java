package com.android.toolkit.util.net;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The server side of the signed requests: it answers each form with the JSON that NetRequestEntiy parses, Value
 * being the request's Param, and signs it, or signs it wrongly while {@link #badSign} is set.
 */
public class SigningServer extends LocalHttpServer {
	/**
	 * Every /api form in arrival order; an empty list shows that no request reached /api.
	 */
	public final List<Map<String, String>> forms = new ArrayList<Map<String, String>>();
	public boolean badSign;

	public SigningServer() throws IOException {
		handle("/api", exchange -> {
			Map<String, String> form = form(exchange);
			forms.add(form);
			String value = form.get("Param");
			// The signed text ends in the raw Param; badSign appends "x" so the sign stops
			// matching.
			String sign = md5("SIGN_SALT" + form.get("MsgId") + 101 + "ok" + value + (badSign ? "x" : ""));
			// Param is spliced in as it is, so it must be JSON for the reply to parse.
			String json = "{\"MsgId\":\"" + form.get("MsgId") + "\",\"Message\":\"ok\",\"Code\":101,\"Value\":" + value
					+ ",\"Sign\":\"" + sign + "\"}";
			reply(exchange, 200, json.getBytes("UTF-8"));
		});
		handle("/page", exchange -> reply(exchange, 200, "<html>\n<body>hi</body>\n</html>\n".getBytes("UTF-8")));
		handle("/broken", exchange -> reply(exchange, 500, new byte[0]));
	}

	public static String md5(String text) {
		try {
			// Signum 1 keeps the digest positive, and %032x keeps leading zeros, giving 32 hex
			// digits.
			return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
