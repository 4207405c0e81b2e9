/*
 * Wraps one HTTP reply. The two short constructors just store their arguments. The HttpResponse
 * constructor reads the body on status 200, pulls MsgId, Message, Sign, Code and the raw Value out
 * of the JSON, and checks Sign against a digest it computes itself. Any failure on the way sets
 * mCode to CODE_Fail, which isSuccess and NetRequestEntiyManger then treat as an app-level error.
 */
package com.android.toolkit.util.net;

import com.android.toolkit.util.AlgorithmTools;
import com.android.toolkit.util.LogUtil;
import com.android.toolkit.util.exception.global.ExceptionHandler;
import com.android.toolkit.util.net.portinterface.PortParamsInterface;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetRequestEntiy {
	/**
	 * Application result codes compared with the JSON Code field; post-style ports need
	 * CODE_SUCCESSFUL to count as success.
	 */
	public static final int CODE_SUCCESSFUL = 101;
	public static final int CODE_Fail = 201;

	/** 错误码返回通用数据结构 **/
	private int mCode = CODE_SUCCESSFUL;
	private String mMsgID;
	private String mMessage;
	private String mValue;
	private String mSign;

	/** Http访问状态码与数据 **/
	private int mHttpCode;
	private String mHttpData;

	/** 访问端口实体类 **/
	private PortParamsInterface mProt;

	public NetRequestEntiy() {
	}

	public NetRequestEntiy(PortParamsInterface prot, int httpCode, String data) {
		mProt = prot;
		mHttpCode = httpCode;
		mHttpData = data;
	}

	/**
	 * Any exception here is logged and turns into CODE_Fail instead of leaving the constructor;
	 * examples are a key missing for getString or getInt, or a body without the Value or Sign
	 * markers.
	 */
	public NetRequestEntiy(PortParamsInterface prot, HttpResponse response) {
		mProt = prot;
		mHttpCode = response.getStatusLine().getStatusCode();
		try {
			if (getHttpCode() == NetState.ONSUCCESS_OK) {
				mHttpData = EntityUtils.toString(response.getEntity());
				JSONObject json = new JSONObject(mHttpData);
				mMsgID = json.getString("MsgId");
				mMessage = json.getString("Message");
				mSign = json.getString("Sign");
				mCode = json.getInt("Code");
				// Value 取原始文本，用于校验签名
				String pre = "\"Value\":";
				// Value is cut from the raw body text instead of being read back from the parsed
				// JSON, so the signed text matches exactly, which requires Value to sit directly
				// before Sign. For example, ..."Value":"abc","Sign":... gives "abc" with its
				// quotes, and the next step turns that into abc, while an object such as {"n":1}
				// stays as it is. If either marker is missing, substring throws and the catch sets
				// CODE_Fail.
				int start = mHttpData.indexOf(pre) + pre.length();
				int end = mHttpData.indexOf(",\"Sign\"");
				mValue = mHttpData.substring(start, end);
				if (mValue != null && mValue.length() > 0 && mValue.charAt(0) == '\"') {
					mValue = mValue.substring(1, mValue.length() - 1);
				}
				// The digest input joins the literal prefix, MsgId, Code, Message and Value in
				// this order with no separators; any change of order makes every check fail.
				String origin = "SIGN_SALT" + mMsgID + mCode + mMessage + mValue;
				String localSign = AlgorithmTools.getMD5(origin);
				if (!mSign.equals(localSign)) {
					LogUtil.getLogger().e("加密不对等：(" + (mProt != null ? mProt.getAction() : "?") + ")\n" + mSign
							+ "\n" + localSign);
					LogUtil.getLogger().e("内容：" + mMsgID + mCode + mMessage + mValue);
					// A mismatch keeps the parsed fields but forces the failure code and replaces
					// Message, the text callers show.
					mCode = CODE_Fail;
					mMessage = "错误-数据安全(DT1008)";
				} else {
					LogUtil.getLogger().i("加密对等：" + localSign);
				}
			} else {
				mCode = CODE_Fail;
			}
		} catch (Exception e) {
			LogUtil.getLogger().e(ExceptionHandler.exception2String(e));
			mCode = CODE_Fail;
		}

	}

	/**
	 * Forces logging on for these lines only, then restores the caller's debug setting.
	 */
	public void log() {
		boolean debug = LogUtil.isDebug();
		LogUtil.setDebug(true);
		LogUtil.getLogger().d("MsgId:" + (mMsgID == null ? "is Null" : mMsgID));
		LogUtil.getLogger().d("message:" + (mMessage == null ? "is Null" : mMessage));
		LogUtil.getLogger().d("sign:" + (mSign == null ? "is Null" : mSign));
		LogUtil.getLogger().d("code:" + mCode);
		LogUtil.getLogger().d("value:" + (mValue == null ? "is Null" : mValue));
		LogUtil.setDebug(debug);
	}

	public JSONObject getValueJson() throws JSONException {
		return new JSONObject(mValue);
	}

	public JSONArray getValueJsonArray() throws JSONException {
		return new JSONArray(mValue);
	}

	/**
	 * Reads the port's params type, so a port must be set. Post-style ports need HTTP 200 and
	 * CODE_SUCCESSFUL, GET ports need only HTTP 200, and any other type gives false.
	 */
	public boolean isSuccess() {
		boolean isSuccess = false;
		switch (mProt.getParamsType()) {
		case PortParamsInterface.TYPE_PARAMS_KVP:
		case PortParamsInterface.TYPE_PARAMS_JSON:
			isSuccess = getHttpCode() == NetState.ONSUCCESS_OK && mCode == CODE_SUCCESSFUL;
			break;
		case PortParamsInterface.TYPE_REQUEST_GET:
			isSuccess = getHttpCode() == NetState.ONSUCCESS_OK;
			break;
		}
		return isSuccess;
	}

	public String getMsgID() {
		return mMsgID;
	}

	public int getCode() {
		return mCode;
	}

	public String getMessage() {
		return mMessage;
	}

	public String getValue() {
		return mValue;
	}

	public String getSign() {
		return mSign;
	}

	public int getHttpCode() {
		return mHttpCode;
	}

	public String getHttpData() {
		return mHttpData;
	}

	public PortParamsInterface getProt() {
		return mProt;
	}

	public void setmCode(int mCode) {
		this.mCode = mCode;
	}

	public void setmMsgID(String mMsgID) {
		this.mMsgID = mMsgID;
	}

	public void setmMessage(String mMessage) {
		this.mMessage = mMessage;
	}

	public void setmValue(String mValue) {
		this.mValue = mValue;
	}

	public void setmSign(String mSign) {
		this.mSign = mSign;
	}

	public void setmHttpCode(int mHttpCode) {
		this.mHttpCode = mHttpCode;
	}

	public void setmHttpData(String mHttpData) {
		this.mHttpData = mHttpData;
	}

	public void setmProt(PortParamsInterface mProt) {
		this.mProt = mProt;
	}

}
