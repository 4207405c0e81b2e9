/*
 * Runs FileDownloadTask against a local server that serves a 10000-byte file, with or without a
 * Range. It records the Range headers the server receives and the listener calls, in order. The
 * cases cover a fresh download, a resume by range, a server that ignores the range, a body of
 * unknown length with a pause, a file already complete, a missing file, and full or removed
 * storage. Most cases end by comparing the saved file with CONTENT byte by byte.
 */
package com.android.toolkit.util.net.fileDownload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.android.toolkit.util.cache.SDCardManager;
import com.android.toolkit.util.net.LocalHttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class FileDownloadTaskTest {
	/**
	 * Filled with (i * 31) so neighbouring bytes differ: index 1 is 31 and index 9 wraps to 23.
	 * Bytes written at a wrong offset therefore fail the comparison.
	 */
	private static final byte[] CONTENT = new byte[10000];
	static {
		for (int i = 0; i < CONTENT.length; i++) {
			CONTENT[i] = (byte) (i * 31);
		}
	}

	private LocalHttpServer server;
	/**
	 * Holds the Range header of each request, as the text null when there is none.
	 */
	private final List<String> ranges = new ArrayList<String>();
	private final List<String> calls = new ArrayList<String>();
	private File file;
	private FileDownloadTask task;

	@Before
	public void setUp() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// 50000 free blocks of 4096 bytes are 200000 KB, far above the 5120 KB reserve.
		ShadowStatFs.registerStats(SDCardManager.SDRootPath, 100000, 50000, 50000);
		file = new File(SDCardManager.getDownloadDir(), "file.bin");
		// Removes any file.bin already there, so a case starts without a partial file unless it
		// writes one.
		file.delete();
		server = new LocalHttpServer();
		// Serves CONTENT, and the part that a "bytes=from-to" Range asks for with 206.
		server.handle("/file.bin", exchange -> {
			String range = exchange.getRequestHeaders().getFirst("Range");
			ranges.add(String.valueOf(range));
			if (range == null) {
				LocalHttpServer.reply(exchange, 200, CONTENT);
				return;
			}
			// For bytes=4000-10000, from is 4000 and to is clamped to 9999, so the reply is 6000
			// bytes with Content-Range bytes 4000-9999/10000.
			String[] bounds = range.substring("bytes=".length()).split("-");
			int from = Integer.parseInt(bounds[0]);
			int to = Math.min(Integer.parseInt(bounds[1]), CONTENT.length - 1);
			exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + CONTENT.length);
			LocalHttpServer.reply(exchange, 206, Arrays.copyOfRange(CONTENT, from, to + 1));
		});
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/**
	 * Makes a new task for each call. get waits for the download thread, and idling the main
	 * looper delivers the listener calls posted to it.
	 */
	private void download(String path) throws Exception {
		task = new FileDownloadTask();
		task.setFileDownloadTaskListener(new FileDownloadListener() {
			@Override
			public void onStop() {
				calls.add("stop");
			}

			@Override
			public void onSucceed(String filePath) {
				calls.add("succeed " + filePath);
			}

			@Override
			public void onPuse(long fileNativeSize, long fileSize) {
				calls.add("pause");
			}

			@Override
			public void onDownloading(long fileNativeSize, long fileSize) {
				// One entry for a run of progress calls, with the last sizes.
				String last = calls.isEmpty() ? "" : calls.get(calls.size() - 1);
				if (last.startsWith("downloading")) {
					calls.remove(calls.size() - 1);
				}
				calls.add("downloading " + fileNativeSize + "/" + fileSize);
			}

			@Override
			public void onStart(long fileNativeSize, long fileSize) {
				calls.add("start " + fileNativeSize + "/" + fileSize);
			}

			@Override
			public void onFailure(FileDownloadState state, int reqCode, String reqMsg) {
				calls.add("failure " + state + " " + reqCode + " " + reqMsg);
			}
		});
		task.execute(new FileDownloadParams(server.url(path), SDCardManager.getDownloadDir(), "file.bin"));
		task.get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Leaves the first length bytes of CONTENT on disk, as if an earlier download had stopped
	 * there.
	 */
	private void writePart(int length) throws Exception {
		SDCardManager.updateCreateFile(file);
		FileOutputStream out = new FileOutputStream(file);
		out.write(CONTENT, 0, length);
		out.close();
	}

	@Test
	public void freshDownloadSavesTheWholeFile() throws Exception {
		download("/file.bin");
		assertEquals(Arrays.asList("start 0/10000", "downloading 10000/10000", "succeed " + file.getAbsolutePath()),
				calls);
		assertArrayEquals(CONTENT, Files.readAllBytes(file.toPath()));
	}

	@Test
	public void partialFileResumesWithARange() throws Exception {
		writePart(4000);
		download("/file.bin");
		// The first request carries no Range; the second asks from the local 4000 bytes up to the
		// total size.
		assertEquals(Arrays.asList("null", "bytes=4000-10000"), ranges);
		assertEquals(Arrays.asList("start 4000/10000", "downloading 10000/10000", "succeed " + file.getAbsolutePath()),
				calls);
		assertArrayEquals(CONTENT, Files.readAllBytes(file.toPath()));
	}

	@Test
	public void resumeThatTheServerAnswersWholeCountsFromZero() throws Exception {
		server.handle("/whole.bin", exchange -> LocalHttpServer.reply(exchange, 200, CONTENT));
		writePart(4000);
		// Appending the whole 200 reply after the local 4000 bytes would give 14000 bytes; the
		// file matching CONTENT shows the task rewrote it from zero.
		download("/whole.bin");
		assertEquals(Arrays.asList("start 4000/10000", "downloading 10000/10000", "succeed " + file.getAbsolutePath()),
				calls);
		assertArrayEquals(CONTENT, Files.readAllBytes(file.toPath()));
	}

	@Test
	public void sizeUnknownDownloadsWholeAndAPauseStops() throws Exception {
		// Sends CONTENT without a length; the second half only after the first one has paused the task.
		server.handle("/stream.bin", exchange -> {
			ranges.add(String.valueOf(exchange.getRequestHeaders().getFirst("Range")));
			// A length of 0 makes the body chunked, so no size is known and the task reports -1.
			exchange.sendResponseHeaders(200, 0);
			exchange.getResponseBody().write(CONTENT, 0, 5000);
			exchange.getResponseBody().flush();
			if (ranges.size() > 1) {
				task.pause();
			}
			exchange.getResponseBody().write(CONTENT, 5000, 5000);
			exchange.close();
		});
		writePart(4000);
		download("/stream.bin");
		// With no size known, a single plain request fetches everything, even with 4000 bytes
		// already on disk.
		assertEquals(Arrays.asList("null"), ranges);
		assertEquals(Arrays.asList("start 4000/-1", "downloading 10000/-1", "succeed " + file.getAbsolutePath()), calls);
		assertArrayEquals(CONTENT, Files.readAllBytes(file.toPath()));

		calls.clear();
		// This time ranges already holds one entry, so the handler pauses the task between the two
		// halves.
		download("/stream.bin");
		assertEquals(Arrays.asList("pause", "stop"), calls.subList(calls.size() - 2, calls.size()));
	}

	@Test
	public void completeFileSucceedsWithoutReading() throws Exception {
		writePart(10000);
		download("/file.bin");
		// There is no downloading call: a file already at full size succeeds straight after start.
		assertEquals(Arrays.asList("start 10000/10000", "succeed " + file.getAbsolutePath()), calls);
	}

	@Test
	public void missingFileFailsWithItsStatus() throws Exception {
		download("/missing.bin");
		assertEquals(Arrays.asList("failure FAILURE_ON_GET_FILEINFO 404 未知异常"), calls);
	}

	@Test
	public void storageThatCannotTakeTheFileFails() throws Exception {
		// 10 blocks are 40 KB, below the reserve, so the first run fails for space and the second
		// fails because storage is removed. No request reaches the server in either run.
		ShadowStatFs.registerStats(SDCardManager.SDRootPath, 100000, 10, 10);
		download("/file.bin");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		download("/file.bin");
		assertEquals(Arrays.asList("failure EXCEPTION -1 SD卡内存不足", "failure EXCEPTION -1 SD卡不可用"), calls);
		assertEquals(0, ranges.size());
	}
}
