/*
 * Collects the entities of one task run and reports whether all succeeded, along with the first
 * failing entity's port, message and value. isSuccess stops at the first failure and records its
 * port, so getErrorPort stays null until isSuccess has found one. An empty list counts as success.
 */
package com.android.toolkit.util.net;

import com.android.toolkit.util.net.portinterface.PortParamsInterface;

import java.util.ArrayList;
import java.util.List;

public class NetRequestEntiyManger {
	private List<NetRequestEntiy> mEntity = new ArrayList<NetRequestEntiy>();
	private PortParamsInterface mErrorPort;

	public void addEntity(NetRequestEntiy entiy) {
		mEntity.add(entiy);
	}

	public NetRequestEntiy get(int index) {
		return mEntity.get(index);
	}

	public boolean isSuccess() {
		boolean isSuccess = true;
		for (NetRequestEntiy entiy : mEntity) {
			if (!entiy.isSuccess()) {
				isSuccess = entiy.isSuccess();
				mErrorPort = entiy.getProt();
				break;
			}
		}
		return isSuccess;
	}

	public PortParamsInterface getErrorPort() {
		return mErrorPort;
	}

	/**
	 * Returns "" when no entity fails.
	 */
	public String getErrorValue() {
		String value = "";
		for (NetRequestEntiy entiy : mEntity) {
			if (!entiy.isSuccess()) {
				value = entiy.getValue();
				break;
			}
		}
		return value;
	}

	public String getErrorMSG() {
		String msg = "";
		for (NetRequestEntiy entiy : mEntity) {
			if (!entiy.isSuccess()) {
				msg = entiy.getMessage();
				break;
			}
		}
		return msg;
	}
}
