/*
 * Builds anonymous port params of each form for the net tests: key-value posts with action login
 * and MsgId m1, JSON posts with action list and MsgId m2, and GET ports that carry only a URL.
 */
package com.android.toolkit.util.net;

import com.android.toolkit.util.net.portinterface.PortParamsToJSON;
import com.android.toolkit.util.net.portinterface.PortParamsToKVP;
import com.android.toolkit.util.net.portinterface.PortParamsToOpenUrl;

/** Ports as an app writes them, one of each form. */
public class Ports {

	/**
	 * keys and values are returned as given, null included; PortParamsInterfaceTest passes nulls
	 * and arrays of unequal length.
	 */
	public static PortParamsToKVP kvp(final String servers, final String[] keys, final Object[] values) {
		return new PortParamsToKVP() {
			@Override
			public String getServers() {
				return servers;
			}

			@Override
			public String getAction() {
				return "login";
			}

			@Override
			public String getMsgId() {
				return "m1";
			}

			@Override
			public String[] getParams() {
				return keys;
			}

			@Override
			public Object[] getValue() {
				return values;
			}
		};
	}

	public static PortParamsToJSON json(final String servers, final String json) {
		return new PortParamsToJSON() {
			@Override
			public String getServers() {
				return servers;
			}

			@Override
			public String getAction() {
				return "list";
			}

			@Override
			public String getMsgId() {
				return "m2";
			}

			@Override
			public String getJsonParams() {
				return json;
			}
		};
	}

	public static PortParamsToOpenUrl openUrl(final String url) {
		return new PortParamsToOpenUrl() {
			@Override
			public String openUrl() {
				return url;
			}

			@Override
			public String getServers() {
				// A GET port has no servers value; its whole address comes from openUrl.
				return null;
			}
		};
	}
}
