/*
 * Sends HTTP requests described by a PortParamsInterface and wraps each outcome in a
 * NetRequestEntiy. post sends form-encoded parameters through a DefaultHttpClient, and
 * openUrlByGetData reads a response body as text through HttpURLConnection. Both check
 * connectivity first, and on an exception they turn either the HTTP status or the exception
 * message into a NetState code with connectionState. stopPost works through the shared client,
 * connection and isStop fields to abort a request that is blocking, and the request then returns
 * null instead of an error entity. Each call overwrites these fields, so one instance tracks one
 * live request.
 */
package com.android.toolkit.util.net;

import android.content.Context;
import android.text.TextUtils;

import com.android.toolkit.util.LogUtil;
import com.android.toolkit.util.StringFormat;
import com.android.toolkit.util.net.portinterface.PortParamsInterface;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public class NetRequest {
	private DefaultHttpClient mDefaultHttpClient;
	private HttpURLConnection mUrlConn;
	private HttpPost httpPost;
	/**
	 * Set by stopPost and cleared at the start of each request; the catch blocks read it to tell a
	 * deliberate abort from a real failure.
	 */
	private boolean isStop = false;

	public void stopPost() {
		isStop = true;
		if(mDefaultHttpClient != null){
			// post assigns httpPost before it creates the client, so httpPost is set whenever the
			// client is.
			httpPost.abort();
			mDefaultHttpClient.getConnectionManager().shutdown();
			LogUtil.getLogger().i("HttpClient.shutdown()");
		}
		if (mUrlConn != null) {
			mUrlConn.disconnect();
			LogUtil.getLogger().i("urlConn.disconnect()");
		}

	}

	/**
	 * Http网络请求 - POST
	 * 
	 * @param context
	 * @param port
	 * @return NetRequestEntiy
	 */
	public NetRequestEntiy post(Context context, PortParamsInterface port) {

		// Cleared so that a stop aimed at an earlier request does not turn this request's errors
		// into null.
		isStop = false;
		int requestCode = NetState.ONFAILURE_DEAULT;
		String interface_name = "";
		HttpResponse httpResponse = null;
		try {
			port.setContext(context);
			// Logs every parameter and keeps the "Action" value for the timing log.
			interface_name = logPostParams(port.postParams(), port.getServers());

			// Without a connection, no request is sent and a Net_Error entity comes back at once.
			if (!NetworkMonitorUtil.isNetworkConnected(context)) {
				return new NetRequestEntiy(port, NetState.ONFAILURE_Net_Error, null);
			}
			final long beginTime = System.currentTimeMillis();
			httpPost = new HttpPost(port.getServers());
			HttpParams httpParameters = new BasicHttpParams();
			HttpProtocolParams.setVersion(httpParameters, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(httpParameters, port.getEncoding());
			HttpProtocolParams.setUseExpectContinue(httpParameters, true);
			HttpProtocolParams.setUserAgent(httpParameters, System.getProperty("http.agent"));
			ConnManagerParams.setTimeout(httpParameters, port.getConnManagerTimeout());
			HttpConnectionParams.setConnectionTimeout(httpParameters, port.getConnectionTimeout());
			HttpConnectionParams.setSoTimeout(httpParameters, port.getSoTimeout());
			httpPost.setParams(httpParameters);
			httpPost.setEntity(new UrlEncodedFormEntity(port.postParams(), port.getEncoding()));

			// Each call uses a new client, and the finally block shuts it down.
			mDefaultHttpClient = new DefaultHttpClient();
			httpResponse = mDefaultHttpClient.execute(httpPost);

			long endTime = System.currentTimeMillis();
			LogUtil.getLogger().d(StringFormat.Format("请求完成 - action:{0}|requestStatus:{1}|耗时: {2} ms", interface_name,
					httpResponse.getStatusLine().toString(), (endTime - beginTime)));
			LogUtil.getLogger().d(StringFormat.Format("请求状态：{0}", httpResponse.getStatusLine().getStatusCode()));

			// The status code is not checked here, so a non-2xx reply is also returned through
			// this path.
			return new NetRequestEntiy(port, httpResponse);
		} catch (Exception e) {
			// After stopPost, abort or shutdown makes execute throw; null is returned so the
			// caller can tell a cancel from a failure.
			if (isStop) {
				return null;
			}
			if (httpResponse != null) {
				LogUtil.getLogger().e(
						"请求异常:+Exception" + httpResponse.getStatusLine().toString() + " ||| "
								+ httpResponse.getStatusLine().getStatusCode());
			}
			LogUtil.getLogger().e("异常信息：" + e.getMessage());
			e.printStackTrace();
			// 请求异常
			if (httpResponse != null) {
				// A response means the exception came after execute, so its HTTP status is used as
				// the code; otherwise the message text is mapped.
				requestCode = httpResponse.getStatusLine().getStatusCode();
			} else {
				requestCode = connectionState(e.getMessage(), requestCode);
			}
			return new NetRequestEntiy(port, requestCode, NetState.parseMSGCode(requestCode));
		} finally {
			// Runs on every path, including success and the early no-network return.
			if(mDefaultHttpClient != null){
				mDefaultHttpClient.getConnectionManager().shutdown();
			}
		}
	}

	/**
	 * Http网络请求 - GET
	 * 
	 * @param context
	 * @param port
	 * @return NetRequestEntiy
	 */
	public NetRequestEntiy openUrlByGetData(Context context, PortParamsInterface port) {

		isStop = false;
		BufferedReader in = null;
		int requestCode = NetState.ONFAILURE_DEAULT;
		try {
			port.setContext(context);
			LogUtil.getLogger().d("打开URL:\n" + port.openUrl());
			if (!NetworkMonitorUtil.isNetworkConnected(context)) {
				return new NetRequestEntiy(port, NetState.ONFAILURE_Net_Error, null);
			}
			StringBuffer content = new StringBuffer("");

			final long beginTime = System.currentTimeMillis();
			// Kept in a field so that stopPost can disconnect it.
			mUrlConn = (HttpURLConnection) new URL(port.openUrl()).openConnection();
			mUrlConn.setConnectTimeout(port.getConnectionTimeout());
			mUrlConn.setReadTimeout(port.getSoTimeout());
			// Read before getInputStream, which throws for statuses of 400 and above. For a 404
			// the code is already 404, so connectionState leaves it unchanged, and the entity
			// carries parseMSGCode(404).
			requestCode = mUrlConn.getResponseCode();
			InputStream inputStream = mUrlConn.getInputStream();
			in = new BufferedReader(new InputStreamReader(inputStream));
			String line;
			// readLine drops line endings, so the lines "a" and "b" end up as "ab".
			while ((line = in.readLine()) != null) {
				content.append(line);
			}

			long endTime = System.currentTimeMillis();
			LogUtil.getLogger()	.d("requestStatus:"
							+ mUrlConn.getRequestMethod()
							+ " "
							+ mUrlConn.getResponseCode()
							+ " "
							+ mUrlConn.getResponseMessage()
							+ "|耗时: " + (endTime - beginTime) + " ms");
			return new NetRequestEntiy(port, requestCode, content.toString());

		} catch (Exception e) {
			if (isStop) {
				return null;
			}
			String errMsg = e.getMessage();
			LogUtil.getLogger().e(errMsg);

			requestCode = connectionState(errMsg, requestCode);
			return new NetRequestEntiy(port, requestCode, NetState.parseMSGCode(requestCode));
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					LogUtil.getLogger().e(e.getMessage());
				}
			}
		}
	}

	/**
	 * Maps exception message text to internal negative codes only when no HTTP status was
	 * obtained; an unmatched message returns the sentinel unchanged. A refused connection maps to
	 * -1, a network error.
	 */
	public static int connectionState(String errorMsg, int requestCode) {
		// Only the sentinel is replaced, so a real HTTP status passes through. The first matching
		// branch wins; for example, "Connect to host timed out" gives Out_Time.
		if (requestCode == NetState.ONFAILURE_DEAULT) {
			if (!TextUtils.isEmpty(errorMsg)) {
				if (errorMsg.contains("Connect to") && errorMsg.contains("timed out")) {
					requestCode = NetState.ONFAILURE_Out_Time;// 网络超时
				} else if (errorMsg.contains("failed to connect to")) {
					requestCode = NetState.ONFAILURE_Net_Error;// 无法访问网络
				} else if (errorMsg.contains("Protocol not found")) {
					requestCode = NetState.ONFAILURE_Protocol_Not_Found;// 无法正确访问网络
				} else if (errorMsg.contains("Target host must not be null")
						|| errorMsg.contains("Host name may not be null")) {
					requestCode = NetState.ONFAILURE_Target_Host_Error;// 无法正确访问网络
				} else if (errorMsg.contains("No peer certificate")) {
					requestCode = NetState.ONFAILURE_No_Peer_Certificate;// Https无法正确通讯
				} else if (errorMsg.contains("Connection to") && errorMsg.contains("refused")) {
					requestCode = NetState.ONFAILURE_Net_Error;// 连接被拒绝
				} else if (errorMsg.contains("Scheme") && errorMsg.contains("not registered")) {
					requestCode = NetState.ONFAILURE_Target_Host_Error;// 无法正确访问网络
				} else if (errorMsg.contains("current process has android.permission.ACCESS_NETWORK_STATE")) {
					requestCode = NetState.ONFAILURE_NotFount_NETWORK;// 权限不足
				} else if (errorMsg.equals("Socket closed")) {
					requestCode = NetState.ONFAILURE_Socket_Closed;
				}
			}
		}
		return requestCode;
	}

	/**
	 * The first loop finds the first "Action" pair and writes a header with the time and the
	 * server, then stops. The second loop lists every pair, Action included. Without an Action
	 * pair there is no header and the result is "".
	 */
	private String logPostParams(List<NameValuePair> postParams, String servers) {
		String interface_name = "";
		StringBuffer logParams = new StringBuffer();
		for (NameValuePair nameValuePair : postParams) {
			if (nameValuePair.getName().equals("Action")) {
				interface_name = nameValuePair.getValue();
				PrintTime(interface_name, logParams);
				if (!TextUtils.isEmpty(servers))
					logParams.append(servers + "\n");
				break;
			}
		}
		for (NameValuePair nameValuePair : postParams) {
			logParams.append(nameValuePair.getName() + ":" + nameValuePair.getValue() + "\n");
		}
		LogUtil.getLogger().d(logParams.toString());
		return interface_name;
	}

	private static void PrintTime(String interface_name, StringBuffer sf) {
		// Formats local time on a 24-hour clock, such as 14:05:09.
		DateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
		Date curDate = new Date(System.currentTimeMillis());
		String temp = "Action - " + interface_name + " - ↓↓ 分割线  ↓↓ Time:" + formatter.format(curDate) + "\n";
		sf.append(temp);
	}

}
