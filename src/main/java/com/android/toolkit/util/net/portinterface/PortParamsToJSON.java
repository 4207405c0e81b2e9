/*
 * Base for requests whose parameters come as JSON text from getJsonParams. The type is fixed to
 * TYPE_PARAMS_JSON, and the key/value arrays and the URL are null.
 */
package com.android.toolkit.util.net.portinterface;

/**
 *  网络连接接口: Json格式体
 */
public abstract class PortParamsToJSON extends PortParamsInterface {
    @Override
    public String[] getParams() {
        return null;
    }
    
    @Override
    public Object[] getValue() {
        return null;
    }

    @Override
    public String openUrl() {
        return null;
    }

    @Override
    public int getParamsType() {
        return TYPE_PARAMS_JSON;
    }
}
