/*
 * Turns a subclass's request description into the form fields of a signed request. A subclass
 * fixes the parameter type and supplies action, message id and either key/value arrays or a JSON
 * string. getFormatParams merges these into one JSONObject and passes it to interceptParam for
 * last edits. It then signs MsgId, source code, action and the JSON text with an MD5 digest and
 * returns five name/value pairs; postParams delegates to it. Timeouts, context and encoding are
 * per-instance settings kept alongside, and of these only the encoding is read here, by toMD5.
 */
package com.android.toolkit.util.net.portinterface;

import android.content.Context;

import com.android.toolkit.util.LogUtil;
import com.android.toolkit.util.net.NetTaskException;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  网络连接接口: 统一网络连接, 使连接数据集成与索引
 *  必须重写为: {@link PortParamsToJSON}| {@link PortParamsToKVP}
 *  如无特殊需要: 重写为 {@link PortParamsToJSON}
 */
public abstract class PortParamsInterface {
    /** 重定义请求URL */
    public abstract String openUrl();

    /** 接口统安全标记 */
    public final static String Sign_TAG = "caibb";

    // =================================
    // 参数类型
    // =================================

    /** 配置参数类型: 默认参数或无服务器请求参数 */
    public final static int TYPE_DEFAULT = 0;
    /** 配置参数类型: Key ~ Value 式键对 */
    public final static int TYPE_PARAMS_KVP = 1;
    /** 配置参数类型: Json格式参数 */
    public final static int TYPE_PARAMS_JSON = 2;
    /** 配置参数类型: 在线网页 网络连接参数 */
    public final static int TYPE_REQUEST_GET = 3;

    /** 获取当前参数类型 */
    public abstract int getParamsType();

    // =================================
    // 服务接口相关配置
    // =================================

    /** 终端来源编码, 参与签名并作为 SourceCode 参数提交 */
    private String mSourceCode = Integer.toString(102);

    /** 获取当前终端 */
    public String getSourceCode(){return mSourceCode;};

    /** 获取接口服务信息 */
    public abstract String getServers();

    /** 获取当前功能指定服务器 */
    public abstract String getAction();

    /** 获取当前前功能服务信息 */
    public abstract String getMsgId();

    // =================================
    // 网络连接超时设置
    // =================================

    /** 连接超时设置 */
    private int mConnectionTimeout = 3000;
    /** 网络数据获取超时设置 */
    private int mSoTimeout = 30000;
    /** 连接管理器超时时长设置 */
    private int mConnManagerTimeout = 100;

    /** 获取当前连接超时设置 */
    public int getConnectionTimeout() {
        return mConnectionTimeout;
    }

    /** 获取当前网络数据获取超时设置 */
    public int getSoTimeout() {
        return mSoTimeout;
    }

    /** 获取连接管理器超时时长设置 */
    public int getConnManagerTimeout() {
        return mConnManagerTimeout;
    }

    /** 定制连接管理器超时设置 */
    public void setConnManagerTimeout(int connManagerTimeout) {
        mConnManagerTimeout = connManagerTimeout;
    }

    /** 定制连接超时设置 */
    public void setConnectionTimeout(int connectionTimeout) {
        mConnectionTimeout = connectionTimeout;
    }

    /** 定制网络数据获取超时设置 */
    public void setSoTimeout(int soTimeout) {
        mSoTimeout = soTimeout;
    }


    /**
     * Joins action, message id, both arrays, URL, JSON text and type with " | " for logging. Any
     * exception thrown by a subclass getter while building it falls back to Object's default text
     * instead of propagating.
     */
    @Override
    /** 获取当前参数信息 */
    public String toString() {
        try {
            return   new StringBuilder().append(getAction()).append(" | ").append(getMsgId())
                    .append(" | ").append(Arrays.toString(getParams())).append(" | ").append(Arrays.toString(getValue()))
                    .append(" | ").append(openUrl()).append(" | ").append(getJsonParams())
                    .append(" | ").append(getParamsType()).toString();
        } catch (Exception e) {
            return super.toString();
        }
    }


    // =================================
    // 传递参数
    // =================================

    /** 临时Json请求参数 */
    public abstract String getJsonParams();

    /** 参数: 键对参数 */
    public abstract String[] getParams();

    /** 值: 键对值 */
    public abstract Object[] getValue();

    // =================================
    // 底层封装
    // =================================

    /** 上下文 */
    private Context mContext;

    /** 设置上下文 */
    public void setContext(Context c) {
        mContext = c;
    }

    /** 获取上下文 */
    public Context getContext() {
        return mContext;
    }

    /** 文本编码: UTF-8 */
    public String getEncoding() {
        return "UTF-8";
    }

    /** 自定义过滤参数 */
    protected void interceptParam(JSONObject json) throws JSONException {}

    /** 获取配置的参数信息 */
    public List<NameValuePair> getFormatParams() {
        // Returns null for TYPE_DEFAULT, TYPE_REQUEST_GET and any unknown type, and also when JSON
        // parsing or putting throws JSONException; otherwise it returns five pairs. Action and
        // MsgId are read once up front, so the signature and the sent fields use the same values.
        try {
            String Action = getAction();
            String MsgId = getMsgId();

            JSONObject json;
            switch (getParamsType()) {
                case TYPE_DEFAULT:
                    return null;
                case TYPE_PARAMS_KVP:
                    String[] params = getParams();
                    Object[] values = getValue();

                    // ############################
                    // 将键值对转换成Json格式
                    json = new JSONObject();
                    // Null arrays count as empty, so a subclass with no parameters still sends
                    // Param as {} and passes the length check below.
                    if (params == null)
                        params = new String[0];
                    if (values == null)
                        values = new Object[0];
                    // 检测键值内容对相应
                    if (params.length != values.length)
                        throw new NetTaskException("Key Value 键值对长度不同错误: " + params.length + " ~ " + values.length);
                    // Keys and values pair up by index, and a repeated key keeps its last value.
                    // Example: params {"a","b"} with values {1,"x"} give {"a":1,"b":"x"}.
                    for (int index = 0; index < params.length; index++) {
                        json.put(params[index], values[index]);
                    }
                    break;
                case TYPE_PARAMS_JSON:
                    // Malformed text makes the constructor throw JSONException, which the catch
                    // below turns into a logged null result.
                    json = new JSONObject(getJsonParams());
                    break;
                // Reached by TYPE_REQUEST_GET, so direct-URL requests carry no signed fields.
                default:
                    return null;
            }

            // 过滤特殊参数
            interceptParam(json);

            // The signature covers the JSON after interceptParam, so edits made there are both
            // sent and signed. With MsgId "7", the default source code and action "Login", an
            // empty object gives the digest input "caibb7102Login{}". Param below reuses
            // json.toString() with no change to json in between, so the signed text and the sent
            // text match.
            String Sign = Sign_TAG + MsgId + getSourceCode() + Action + json.toString();

            List<NameValuePair> list = new ArrayList<NameValuePair>();

            // Fields go out in a fixed order: SourceCode, Action, MsgId, Sign as 32 hex
            // characters, then Param.
            list.add(getKVP("SourceCode", getSourceCode()));
            list.add(getKVP("Action", Action));
            list.add(getKVP("MsgId", MsgId));
            list.add(getKVP("Sign", toMD5(Sign)));
            list.add(getKVP("Param", json.toString()));

            return list;
        } catch (JSONException e) {
            LogUtil.getLogger().e(e.getMessage());
        }

        return null;
    }

    /** 获取提交参数 */
    public List<NameValuePair> postParams() {
        // Override point for the posted fields. By default it is identical to getFormatParams, so
        // it can return null.
        return getFormatParams();
    }

    /** 自定获取Key - Value 键值对 */
    public NameValuePair getKVP(String Key, String Value) {
        return new BasicNameValuePair(Key, Value);
    }

    /**
     * <b>将字符串进行MD5加密</b>
     * @param Text  需要加密的字符
     */
    public final String toMD5(String Text) {
        byte[] digest;
        try {
            // Hashes the bytes of Text in getEncoding(). Both checked exceptions become
            // RuntimeException, since every Java platform must support MD5 and UTF-8.
            digest = MessageDigest.getInstance("MD5").digest(Text.getBytes(getEncoding()));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("MD5 should be supported?", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 should be supported?", e);
        }

        StringBuilder hexString = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // Masking with 0xFF treats each byte as 0..255, so -1 gives "ff". Bytes below 0x10 are
            // padded, so 0x0A gives "0a" rather than "a", and a 16-byte digest always yields 32
            // lowercase characters.
            if ((b & 0xFF) < 0x10)
                hexString.append("0");
            hexString.append(Integer.toHexString(0xFF & b));
        }

        return hexString.toString();
    }
}
