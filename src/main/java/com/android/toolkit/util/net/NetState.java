/*
 * Holds the status codes used across the network layer and turns them into messages. Negative
 * values are local failures, 4xx, 5xx and 200 follow HTTP statuses, and 10024 to 10026 cover
 * storage and download. parseMSGCode maps a code to text for the user. The two
 * getStateFromException overloads sort an exception message into a local code by matching
 * substrings.
 */
package com.android.toolkit.util.net;

import android.text.TextUtils;

import com.android.toolkit.util.LogUtil;

public class NetState {
	private NetState() {
	}

	/** 数据请求超时 **/
	public static final int ONFAILURE_Out_Time = -3;
	public static final int ONFAILURE_Servers_Port_Error = -7542;
	/** APP无网络访问权限 **/
	public static final int ONFAILURE_NotFount_NETWORK = -8;
	/** 无效的文件信息 **/
	public static final int ONFAILURE_FileAvailability_Invalid = -7;
	/** 当前服务器SSL证书不受信任 **/
	public static final int ONFAILURE_No_Peer_Certificate = -6;

	public static final int ONFAILURE_Task_Stop = -2;
	/** 无法访问网络、服务器连接异常，请检查连接设置 - 如:请打开wifi网络 **/
	public static final int ONFAILURE_Net_Error = -1;
	/**
	 * Marks a code that is not yet classified: getStateFromException reads the message only when
	 * given this code, and the String overload returns it when nothing matches.
	 */
	public static final int ONFAILURE_DEAULT = -1045046;

	public static final int ONFAILURE_Protocol_Not_Found = -4;
	public static final int ONFAILURE_Target_Host_Error = -5;

	public static final int ONFAILURE_Requirements_Proxy_Authentication = 407;
	public static final int ONFAILURE_Unauthorized = 401;
	public static final int ONFAILURE_Forbidden = 403;
	public static final int ONFAILURE_Not_Found = 404;
	/** 请求方法不支持访问该资源 **/
	public static final int ONFAILURE_Resouce_Disable = 405;
	public static final int ONFAILURE_Cannot_Accept = 406;
	public static final int ONFAILURE_Precondition_Failed = 412;
	public static final int ONFAILURE_Bad_Request = 400;
	public static final int ONFAILURE_Gateway_Error = 502;
	public static final int ONFAILURE_Server_Unavailable = 503;
	/** 请求系统出错 **/
	public static final int ONFAILURE_Internal_Server_Error = 500;
	public static final int ONFAILURE_Unrealized = 501;
	public static final int ONFAILURE_URL_Error_Long = 414;
	public static final int ONFAILURE_Never_Use = 410;
	public static final int ONFAILURE_Socket_Closed = -9;
	public static final int ONFAILURE_Request_Aborted = -10;

	public static final int ONSUCCESS_OK = 200;

	public static final int ONFAILURE_SDCard_OutOfMemory = 10024;
	public static final int ONFAILURE_SDCard_INEXISTENCE = 10025;
	public static final int ONFAILURE_Dowload_Abnormal = 10026;

	/**
	 * True only for exactly 200; any other 2xx code counts as failure.
	 */
	public static boolean isSuccess(int requestCode) {
		return requestCode == ONSUCCESS_OK;
	}

	/**
	 * 解析错误MSG信息
	 */
	public static String parseMSGCode(int requestCode) {
		String msg;
		// Only the listed codes get their own text; every other code, such as 500 or 403, falls
		// back to the generic network message.
		switch (requestCode) {
		case ONFAILURE_Not_Found:
			msg = "请求资源不存在";
			break;
		case ONFAILURE_Request_Aborted:
			msg = "请求终止";
			break;
		case ONFAILURE_Out_Time:
			msg = "请求超时,请保持网络通畅";
			break;
		case ONFAILURE_SDCard_OutOfMemory:
			msg = "SD卡内存不足";
			break;
		case ONFAILURE_SDCard_INEXISTENCE:
			msg = "SD卡不存在";
			break;
		case ONFAILURE_NotFount_NETWORK:
			msg = "APP无网络访问权限";
			break;
		case ONFAILURE_Socket_Closed:
			msg = "动作已取消";
			break;
		case ONSUCCESS_OK:
			msg = "成功";
			break;
		default:
			msg = "您的网络异常，请保持网络畅通";
			break;
		}
		return msg;
	}

	/**
	 * Any code other than ONFAILURE_DEAULT passes through unchanged. Otherwise the message goes
	 * through case-sensitive substring tests in order, and the first hit wins. A null or empty
	 * message, or one that matches nothing, returns ONFAILURE_DEAULT. Example: "Connect to host
	 * timed out" gives ONFAILURE_Out_Time, while "Connection to host refused" gives
	 * ONFAILURE_Net_Error.
	 */
	public static int getStateFromException(Exception e, int code) {
		int state_code = code;
		if (code == ONFAILURE_DEAULT) {
			String errorMsg = e.getMessage();
			LogUtil.getLogger().e("StateFromException:" + errorMsg);
			if (!TextUtils.isEmpty(errorMsg)) {
				// Both phrases must appear; a message with only "timed out" falls through to the
				// later tests.
				if (errorMsg.contains("Connect to") && errorMsg.contains("timed out")) {
					state_code = ONFAILURE_Out_Time;
				} else if (errorMsg.contains("failed to connect to")) {
					state_code = ONFAILURE_Net_Error;
				} else if (errorMsg.contains("Protocol not found")) {
					state_code = ONFAILURE_Protocol_Not_Found;
				} else if (errorMsg.contains("Target host must not be null")
						|| errorMsg.contains("Host name may not be null")) {
					state_code = ONFAILURE_Target_Host_Error;
				} else if (errorMsg.contains("No peer certificate")) {
					state_code = ONFAILURE_No_Peer_Certificate;
				} else if (errorMsg.contains("Connection to") && errorMsg.contains("refused")) {
					state_code = ONFAILURE_Net_Error;
				} else if (errorMsg.contains("Scheme") && errorMsg.contains("not registered")) {
					state_code = ONFAILURE_Target_Host_Error;
				} else if (errorMsg.contains("current process has android.permission.ACCESS_NETWORK_STATE")) {
					state_code = ONFAILURE_NotFount_NETWORK;
				} else if (errorMsg.contains("Socket closed")) {
					state_code = ONFAILURE_Socket_Closed;
				} else if (errorMsg.contains("No wrapped connection")) {
					state_code = ONFAILURE_Net_Error;
				} else if (errorMsg.contains("Request aborted")) {
					state_code = ONFAILURE_Request_Aborted;
				}
			}
		}
		return state_code;
	}
	
	/**
	 * Runs the same ordered chain with no code check first: it starts from ONFAILURE_DEAULT and
	 * returns it for a null, empty or unmatched errorMsg. A new pattern has to be added to both
	 * chains to keep them alike.
	 */
	public static int getStateFromException(String errorMsg) {
		int state_code = ONFAILURE_DEAULT;
			LogUtil.getLogger().e("StateFromException:" + errorMsg);
			if (!TextUtils.isEmpty(errorMsg)) {
				if (errorMsg.contains("Connect to") && errorMsg.contains("timed out")) {
					state_code = ONFAILURE_Out_Time;
				} else if (errorMsg.contains("failed to connect to")) {
					state_code = ONFAILURE_Net_Error;
				} else if (errorMsg.contains("Protocol not found")) {
					state_code = ONFAILURE_Protocol_Not_Found;
				} else if (errorMsg.contains("Target host must not be null")
						|| errorMsg.contains("Host name may not be null")) {
					state_code = ONFAILURE_Target_Host_Error;
				} else if (errorMsg.contains("No peer certificate")) {
					state_code = ONFAILURE_No_Peer_Certificate;
				} else if (errorMsg.contains("Connection to") && errorMsg.contains("refused")) {
					state_code = ONFAILURE_Net_Error;
				} else if (errorMsg.contains("Scheme") && errorMsg.contains("not registered")) {
					state_code = ONFAILURE_Target_Host_Error;
				} else if (errorMsg.contains("current process has android.permission.ACCESS_NETWORK_STATE")) {
					state_code = ONFAILURE_NotFount_NETWORK;
				} else if (errorMsg.contains("Socket closed")) {
					state_code = ONFAILURE_Socket_Closed;
				} else if (errorMsg.contains("No wrapped connection")) {
					state_code = ONFAILURE_Net_Error;
				} else if (errorMsg.contains("Request aborted")) {
					state_code = ONFAILURE_Request_Aborted;
				}
			}
		return state_code;
	}
}
