/*
 * Base for plain requests to the URL given by openUrl. The type is TYPE_REQUEST_GET, and action,
 * message id and all parameter getters return null, so getFormatParams yields null and no signed
 * fields are built.
 */
package com.android.toolkit.util.net.portinterface;

/**
 *  连接配置: 直接请求外网(无默认参数)
 */
public abstract class PortParamsToOpenUrl extends PortParamsInterface {

    @Override
    public int getParamsType() {
        return TYPE_REQUEST_GET;
    }
    
    @Override
    public String getAction() {
        return null;
    }
    @Override
    public String getMsgId() {
        return null;
    }
    @Override
    public String[] getParams() {
        return null;
    }
    @Override
    public Object[] getValue() {
        return null;
    }
    @Override
    public String getJsonParams() {
        return null;
    }
}
