/*
 * Checks the form fields that postParams builds for key-value and JSON ports: SourceCode, Action,
 * MsgId, Sign and Param, in that order. Sign is the MD5 of a fixed prefix, the MsgId, the source
 * code, the action and the compact JSON param. GET ports give no fields, and unequal key and value
 * arrays throw.
 */
package com.android.toolkit.util.net.portinterface;

import static com.android.toolkit.util.net.SigningServer.md5;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.android.toolkit.util.net.NetTaskException;
import com.android.toolkit.util.net.Ports;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PortParamsInterfaceTest {

	/**
	 * Keeps the pairs in order as name=value, so comparing the lists also checks the field order.
	 */
	private static List<String> fields(List<NameValuePair> params) {
		List<String> fields = new ArrayList<String>();
		for (NameValuePair pair : params) {
			fields.add(pair.getName() + "=" + pair.getValue());
		}
		return fields;
	}

	private static List<String> signed(String action, String msgId, String param) {
		List<String> fields = new ArrayList<String>();
		fields.add("SourceCode=102");
		fields.add("Action=" + action);
		fields.add("MsgId=" + msgId);
		fields.add("Sign=" + md5("caibb" + msgId + "102" + action + param));
		fields.add("Param=" + param);
		return fields;
	}

	@Test
	public void keyValueAndJsonPortsGiveSignedFormFields() {
		PortParamsInterface kvp = Ports.kvp("http://server", new String[] { "user", "age" }, new Object[] { "tom", 3 });
		// The int 3 stays a JSON number, not a quoted string.
		assertEquals(signed("login", "m1", "{\"user\":\"tom\",\"age\":3}"), fields(kvp.postParams()));

		PortParamsInterface json = Ports.json("http://server", "{\"page\": 2}");
		// The space in the given JSON is gone, so the param is rewritten in compact form before it
		// is signed.
		assertEquals(signed("list", "m2", "{\"page\":2}"), fields(json.postParams()));

		assertEquals(signed("login", "m1", "{}"), fields(Ports.kvp("http://server", null, null).postParams()));
		assertNull(Ports.openUrl("http://server/page").postParams());
	}

	@Test(expected = NetTaskException.class)
	public void unequalKeysAndValuesThrow() {
		Ports.kvp("http://server", new String[] { "user", "age" }, new Object[] { "tom" }).postParams();
	}
}
