/*
 * Drives NetRequest's post and GET calls against a SigningServer and checks the NetRequestEntiy
 * each call gives: a signed and checked success, a bad sign, a 500, a page body, no network and a
 * refused connection. The last two tests call the mapping helpers NetRequest.connectionState and
 * NetState directly. A new server for each test keeps its recorded forms and badSign flag from
 * carrying over between tests.
 */
package com.android.toolkit.util.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import java.net.ServerSocket;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetRequestTest {
	private Application app;
	private SigningServer server;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		server = new SigningServer();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void postGivesTheParsedAndSignCheckedEntity() throws Exception {
		// The server echoes the posted Param as Value, so the user field read through getValueJson
		// shows that the key-value pair made the round trip; m1 is the port's MsgId coming back.
		NetRequestEntiy entity = new NetRequest().post(app,
				Ports.kvp(server.url("/api"), new String[] { "user" }, new Object[] { "tom" }));

		Map<String, String> form = server.forms.get(0);
		assertEquals("login", form.get("Action"));
		assertEquals("{\"user\":\"tom\"}", form.get("Param"));
		assertEquals(200, entity.getHttpCode());
		assertEquals(NetRequestEntiy.CODE_SUCCESSFUL, entity.getCode());
		assertEquals("m1", entity.getMsgID());
		assertEquals("tom", entity.getValueJson().getString("user"));
		assertTrue(entity.isSuccess());
	}

	@Test
	public void wrongSignFails() {
		// With badSign the reply is still well formed and HTTP 200, so the failure comes only from
		// the sign check.
		server.badSign = true;
		NetRequestEntiy entity = new NetRequest().post(app, Ports.json(server.url("/api"), "{\"page\":2}"));
		assertEquals(200, entity.getHttpCode());
		assertEquals(NetRequestEntiy.CODE_Fail, entity.getCode());
		assertEquals("错误-数据安全(DT1008)", entity.getMessage());
		assertFalse(entity.isSuccess());
	}

	@Test
	public void nonSuccessStatusFailsTheEntity() {
		// /broken answers 500 with no body; the status is kept and the entity fails.
		NetRequestEntiy entity = new NetRequest().post(app, Ports.json(server.url("/broken"), "{}"));
		assertEquals(500, entity.getHttpCode());
		assertEquals(NetRequestEntiy.CODE_Fail, entity.getCode());
	}

	@Test
	public void getReturnsTheBody() {
		NetRequestEntiy entity = new NetRequest().openUrlByGetData(app, Ports.openUrl(server.url("/page")));
		assertEquals(200, entity.getHttpCode());
		// Lines are joined without their line breaks.
		assertEquals("<html><body>hi</body></html>", entity.getHttpData());
		assertTrue(entity.isSuccess());
	}

	@Test
	public void noNetworkGivesMinusOneWithoutARequest() {
		// With no active network, both calls return -1 before any request is made; the empty form
		// list shows the post never reached the server.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertEquals(-1, new NetRequest().post(app, Ports.json(server.url("/api"), "{}")).getHttpCode());
		assertEquals(-1, new NetRequest().openUrlByGetData(app, Ports.openUrl(server.url("/page"))).getHttpCode());
		assertTrue(server.forms.isEmpty());
	}

	@Test
	public void refusedConnectionMapsThroughConnectionState() throws Exception {
		// Binding port 0 and closing it again leaves a port nothing listens on, so the post is
		// refused.
		ServerSocket socket = new ServerSocket(0);
		String closed = "http://127.0.0.1:" + socket.getLocalPort() + "/api";
		socket.close();

		NetRequestEntiy entity = new NetRequest().post(app, Ports.json(closed, "{}"));
		assertEquals(NetState.ONFAILURE_DEAULT, entity.getHttpCode());
		// This is the same text that NetState.parseMSGCode gives for an unknown code such as
		// 12345.
		assertEquals("您的网络异常，请保持网络畅通", entity.getHttpData());
		assertFalse(entity.isSuccess());
	}

	@Test
	public void connectionStateMapsMessagesOnlyWithoutAStatus() {
		// connectionState maps an exception message only while the code is still ONFAILURE_DEAULT.
		// A real status such as 404 is returned as is, and null or unknown messages keep the
		// default.
		int none = NetState.ONFAILURE_DEAULT;
		assertEquals(NetState.ONFAILURE_Net_Error, NetRequest.connectionState("Connection to http://127.0.0.1 refused", none));
		assertEquals(-3, NetRequest.connectionState("Connect to 127.0.0.1 timed out", none));
		assertEquals(-1, NetRequest.connectionState("failed to connect to /127.0.0.1", none));
		assertEquals(-9, NetRequest.connectionState("Socket closed", none));
		assertEquals(none, NetRequest.connectionState("something else", none));
		assertEquals(none, NetRequest.connectionState(null, none));
		assertEquals(404, NetRequest.connectionState("Connection to http://127.0.0.1 refused", 404));
	}

	@Test
	public void netStateMapsCodesAndExceptions() {
		assertEquals("请求资源不存在", NetState.parseMSGCode(404));
		assertEquals("请求超时,请保持网络通畅", NetState.parseMSGCode(NetState.ONFAILURE_Out_Time));
		assertEquals("成功", NetState.parseMSGCode(200));
		assertEquals("您的网络异常，请保持网络畅通", NetState.parseMSGCode(12345));
		assertTrue(NetState.isSuccess(200));

		assertEquals(NetState.ONFAILURE_Request_Aborted, NetState.getStateFromException("Request aborted"));
		assertEquals(NetState.ONFAILURE_DEAULT, NetState.getStateFromException(""));
		Exception closed = new Exception("Socket closed");
		// The two-argument form follows the same rule: Socket closed is mapped from the default,
		// but 500 is kept.
		assertEquals(NetState.ONFAILURE_Socket_Closed, NetState.getStateFromException(closed, NetState.ONFAILURE_DEAULT));
		assertEquals(500, NetState.getStateFromException(closed, 500));
	}
}
