/*
 * Unchecked exception that carries only a message, which it hands to RuntimeException.
 */
package com.android.toolkit.util.net;

/**
 * 网络异常
 */
public final class LotterySyntaxException extends  RuntimeException {

	private static final long serialVersionUID = 1987654L;
	
	 public LotterySyntaxException(String msg)
	    {
	        super(msg);
	    }

}
