/*
 * Unchecked exception that carries only a message.
 */
package com.android.toolkit.util.net;

public final class NetTaskException extends RuntimeException {
	private static final long serialVersionUID = 1987654L;

	public NetTaskException(String messge) {
		super(messge);
	}
}
