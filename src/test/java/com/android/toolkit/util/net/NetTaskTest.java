/*
 * Runs NetTask over one or more ports against a SigningServer. The task posts each port in turn
 * off the main thread and gathers the entities into a NetRequestEntiyManger for onPostExecuteTask.
 * At a port that fails, it skips the rest and calls onFailure instead. Both callbacks arrive on
 * the main looper.
 */
package com.android.toolkit.util.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.android.toolkit.util.net.portinterface.PortParamsInterface;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NetTaskTest {
	private SigningServer server;
	private NetRequestEntiyManger done;
	/**
	 * Each failure is recorded as action|code|message|value, so one string checks all four
	 * arguments.
	 */
	private final List<String> failures = new ArrayList<String>();

	@Before
	public void setUp() throws Exception {
		server = new SigningServer();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private NetTask task() {
		return new NetTask(RuntimeEnvironment.getApplication()) {
			@Override
			protected void onPostExecuteTask(NetRequestEntiyManger entitys) {
				done = entitys;
			}

			@Override
			public void onFailure(PortParamsInterface params, int requestCode, String requestMSG, String reValue) {
				failures.add(params.getAction() + "|" + requestCode + "|" + requestMSG + "|" + reValue);
			}
		};
	}

	/**
	 * get waits for the background work; idling the main looper then delivers the callbacks, which
	 * Robolectric holds until then.
	 */
	private static void run(NetTask task, PortParamsInterface... ports) throws Exception {
		task.executeParallel(ports);
		task.get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void severalPortsReachOnPostExecuteTask() throws Exception {
		run(task(), Ports.kvp(server.url("/api"), new String[] { "user" }, new Object[] { "tom" }),
				Ports.json(server.url("/api"), "{\"page\":2}"), Ports.openUrl(server.url("/page")));

		assertTrue(failures.isEmpty());
		assertTrue(done.isSuccess());
		// Entities come back in port order: key-value, JSON, then the plain GET.
		assertEquals("tom", done.get(0).getValueJson().getString("user"));
		assertEquals(2, done.get(1).getValueJson().getInt("page"));
		assertEquals("<html><body>hi</body></html>", done.get(2).getHttpData());
	}

	@Test
	public void executeImmediatelyRunsTheTaskAndLeavesNoThreadBehind() throws Exception {
		// A one-slot array lets the anonymous task hand its worker thread out to the test.
		final Thread[] worker = new Thread[1];
		NetTask task = new NetTask(RuntimeEnvironment.getApplication()) {
			@Override
			protected NetRequestEntiy[] doInBackground(PortParamsInterface... params) {
				worker[0] = Thread.currentThread();
				return super.doInBackground(params);
			}

			@Override
			protected void onPostExecuteTask(NetRequestEntiyManger entitys) {
				done = entitys;
			}
		};
		task.executeImmediately(Ports.openUrl(server.url("/page")));
		task.get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("<html><body>hi</body></html>", done.get(0).getHttpData());
		// Joining with a five-second bound and then checking that the thread has ended shows
		// executeImmediately did not leave the thread running.
		worker[0].join(5000);
		assertFalse(worker[0].isAlive());
	}

	@Test
	public void nonSuccessStatusReachesOnFailure() throws Exception {
		run(task(), Ports.json(server.url("/broken"), "{}"), Ports.json(server.url("/api"), "{}"));
		assertEquals(1, failures.size());
		// The expected values are 500 from /broken, the same text NetState.parseMSGCode gives
		// 12345, and an empty value. done stays null because onPostExecuteTask never ran.
		assertEquals("list|500|您的网络异常，请保持网络畅通|", failures.get(0));
		assertNull(done);
		// The task stopped at the failing port.
		assertTrue(server.forms.isEmpty());
	}

	@Test
	public void failedEntityReachesOnFailure() throws Exception {
		server.badSign = true;
		run(task(), Ports.json(server.url("/api"), "{\"page\":2}"));
		assertEquals(1, failures.size());
		// On a bad sign the code is ONFAILURE_Servers_Port_Error rather than the HTTP 200, and the
		// value passed on is the port's JSON params.
		assertEquals("list|" + NetState.ONFAILURE_Servers_Port_Error + "|错误-数据安全(DT1008)|{\"page\":2}",
				failures.get(0));
		assertNull(done);
	}

	@Test
	public void defaultOnFailureShowsAToast() throws Exception {
		// The base NetTask's own onFailure runs here; no handler is registered for /missing, so
		// the server answers 404.
		run(new NetTask(RuntimeEnvironment.getApplication()), Ports.openUrl(server.url("/missing")));
		assertEquals("请求资源不存在", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
	}
}
