/*
 * Runs a batch of port requests as an AsyncTask. doInBackground sends each port in order through
 * one shared NetRequest, and onProgressUpdate reports HTTP errors on the main thread.
 * onPostExecute wraps the results in a NetRequestEntiyManger and passes them to onPostExecuteTask,
 * or on an app-level failure to FailureIntercept and onFailure. The isStop flag is shared by
 * stopTask, the worker loop and onPostExecute, which sets it when a run ends.
 */
package com.android.toolkit.util.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.android.toolkit.util.LogUtil;
import com.android.toolkit.util.SDKVersion;
import com.android.toolkit.util.StringFormat;
import com.android.toolkit.util.ToastUtil;
import com.android.toolkit.util.net.portinterface.PortParamsInterface;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NetTask extends AsyncTask<PortParamsInterface, NetTask.Progress, NetRequestEntiy[]> {
	private Context mContext;

	int index = 1;

	public NetTask(Context context) {
		mContext = context;
	}

	public Context getContext() {
		return mContext;
	}

	/** 停止异步线程 **/
	private boolean isStop = false;

	/** 停止异步线程 **/
	public void stopTask() {
		// The flag is read only between requests and after the loop; stopPost is the call aimed at
		// the request already running.
		isStop = true;
		mNetRequest.stopPost();
		onStopTask();
	}

	public boolean isStop() {
		return isStop;
	}

	private NetRequest mNetRequest = new NetRequest();

	@Override
	protected NetRequestEntiy[] doInBackground(PortParamsInterface... params) {
		NetRequestEntiy[] result = null;
		if (!isStop) {
			ArrayList<NetRequestEntiy> entityList = new ArrayList<NetRequestEntiy>(params.length);
			for (int i = 0; i < params.length; i++) {
				if (isStop()) {
					return result;
				}
				outLog(new Progress(Progress.EPG_MSG_System).setMSG("------------------------------------" + "\n任务共 "
						+ params.length + " 个,执行第 " + (i + 1) + " 个"));
				PortParamsInterface pt = params[i];
				if (pt == null) {
					return result;
				}
				NetRequestEntiy entiy = null;
				switch (pt.getParamsType()) {
				case PortParamsInterface.TYPE_PARAMS_KVP:
				case PortParamsInterface.TYPE_PARAMS_JSON:
					entiy = mNetRequest.post(getContext(), pt);
					break;
				case PortParamsInterface.TYPE_REQUEST_GET:
					entiy = mNetRequest.openUrlByGetData(getContext(), pt);
					break;
				// An unknown params type ends the whole task with an unchecked exception rather
				// than skipping that port.
				default:
					LotterySyntaxException ex = new LotterySyntaxException("某个任务格式错误!");
					outLog(new Progress(Progress.EPG_MSG_Error).setMSG(ex.getMessage()));
					throw ex;
				}
				if (entiy == null) {
					return result;
				}
				if (entiy.getHttpCode() != NetState.ONSUCCESS_OK) {
					publishProgress(new Progress(Progress.EPG_Code).setCode(entiy.getHttpCode()).setPortParams(pt));
					return result;
				}
				entityList.add(entiy);
				outLog(new Progress(Progress.EPG_MSG_System).setMSG("请求日志:("
						+ (entiy.getProt() != null ? entiy.getProt().getAction() : "?") + ")\n" + entiy.getHttpData()));
			}
			result = new NetRequestEntiy[entityList.size()];
			for (int i = 0; i < entityList.size(); i++) {
				result[i] = entityList.get(i);
			}
			// A stop during the last request throws away the finished results.
			if (isStop) {
				return null;
			}
		}
		return result;
	}

	@Override
	protected final void onPostExecute(NetRequestEntiy[] result) {
		super.onPostExecute(result);
		if (result != null) {
			NetRequestEntiyManger entitys = new NetRequestEntiyManger();
			for (NetRequestEntiy entiy : result) {
				entitys.addEntity(entiy);
			}
			if (entitys.isSuccess()) {
				onPostExecuteTask(entitys);
			} else {
				// An app-level failure is reported as ONFAILURE_Servers_Port_Error with the first
				// failing entity's Message and raw Value.
				FailureIntercept(entitys.getErrorPort(), NetState.ONFAILURE_Servers_Port_Error, entitys.getErrorMSG(),
						entitys.getErrorValue());
			}
		}
		isStop = true;
	}

	protected void onPostExecuteTask(NetRequestEntiyManger entitys) {
	}

	@SuppressLint("NewApi")
	public void executeParallel(PortParamsInterface... params) {
		if (SDKVersion.has(Build.VERSION_CODES.HONEYCOMB)) {
			executeOnExecutor(THREAD_POOL_EXECUTOR, params);
		} else {
			execute(params);
		}
	}

	@SuppressLint("NewApi")
	public void executeImmediately(PortParamsInterface... params) {
		if (SDKVersion.has(Build.VERSION_CODES.HONEYCOMB)) {
			// The task gets a thread of its own, which ends once the task is done.
			ExecutorService executor = Executors.newFixedThreadPool(1);
			executeOnExecutor(executor, params);
			// shutdown blocks new submissions but lets the task already submitted run to the end.
			executor.shutdown();
		} else {
			execute(params);
		}
	}

	protected void outLog(Progress p) {
		switch (p.getType()) {
		case Progress.EPG_MSG_System:
			LogUtil.getLogger().d(p.getMSG());
			break;
		case Progress.EPG_MSG_Error:
			LogUtil.getLogger().e(p.getMSG());
			break;
		}
	}

	@Override
	protected void onProgressUpdate(Progress... values) {
		super.onProgressUpdate(values);
		// Only the first Progress is handled; each publishProgress call here passes one.
		Progress p = values[0];
		String errormsg;
		switch (p.getType()) {
		case Progress.EPG_MSG_System:
		case Progress.EPG_MSG_Error:
			outLog(p);
			break;
		case Progress.EPG_Code:
			errormsg = NetState.parseMSGCode(p.getCode());
			PortParamsInterface port = p.getPortParams();
			switch (port.getParamsType()) {
			case PortParamsInterface.TYPE_PARAMS_KVP:
			case PortParamsInterface.TYPE_PARAMS_JSON:
				LogUtil.getLogger().e(StringFormat.Format("Action:{0}|Code:{1}|Msg:{2}", port.getAction(), p.getCode(),
						errormsg));
				break;
			case PortParamsInterface.TYPE_REQUEST_GET:
				LogUtil.getLogger().e("访问地址：" + port.openUrl() + "\n发生 Code:" + p.getCode() + "|" + errormsg);
				break;
			default:
				LogUtil.getLogger()
						.e("[未知访问类型]-[" + port.getParamsType() + "] - " + errormsg);
				break;
			}
			//主动取消不做拦截处理
			if(p.getCode()!=NetState.ONFAILURE_Socket_Closed){
				FailureIntercept(port, p.getCode(), errormsg, "");
			}
			break;
		}
	}

	/**
	 * Carries one event from the worker thread to onProgressUpdate: the type chooses plain logging
	 * or an HTTP-code report, and each setter returns this for chaining.
	 */
	class Progress {
		private int type;
		public static final int EPG_MSG_System = 0;
		public static final int EPG_MSG_Error = 1;
		public static final int EPG_Code = 2;
		private PortParamsInterface params;
		private int mCode = 0;
		private String mMSG = "";

		public Progress(int type) {
			this.type = type;
		}

		public int getType() {
			return type;
		}

		public Progress setPortParams(PortParamsInterface p) {
			params = p;
			return this;
		}

		public PortParamsInterface getPortParams() {
			return params;
		}

		public Progress setCode(int c) {
			mCode = c;
			return this;
		}

		public int getCode() {
			return mCode;
		}

		public Progress setMSG(String msg) {
			mMSG = msg;
			return this;
		}

		public String getMSG() {
			return mMSG;
		}
	}

	/**
	 * Both failure paths, the HTTP-code report and the app-level failure, pass through here before
	 * onFailure.
	 */
	protected void FailureIntercept(PortParamsInterface params, int requestCode, String requestMSG, String value) {
		LogUtil.getLogger().e("");
		onFailure(params, requestCode, requestMSG, value);
	}

	/**
	 * Shows requestMSG as a toast by default; reValue goes unused here.
	 */
	public void onFailure(PortParamsInterface params, int requestCode, String requestMSG, String reValue) {
		ToastUtil.getInstace(getContext()).show(requestMSG);
	}

	public void onStopTask() {
		LogUtil.getLogger().d("onStopTask");
	}
}
