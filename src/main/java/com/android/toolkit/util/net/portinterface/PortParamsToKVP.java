/*
 * Base for requests built from the getParams and getValue arrays. The type is TYPE_PARAMS_KVP, and
 * the JSON text and the URL stay null.
 */
package com.android.toolkit.util.net.portinterface;

/**
 *  网络连接接口: 键-值(Key-Value)格式体
 */
public abstract class PortParamsToKVP extends PortParamsInterface {
    @Override
    public String getJsonParams() {
        return null;
    }

    @Override
    public String openUrl() {
        return null;
    }
    
    @Override
    public int getParamsType() {
        return TYPE_PARAMS_KVP;
    }
}
