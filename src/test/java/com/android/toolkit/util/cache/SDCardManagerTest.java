/*
 * Checks SDCardManager's directory layout, file helpers and storage state against Robolectric's
 * shadow environment and StatFs. The state test registers free blocks on either side of the
 * reserve and then unmounts, so its steps must run in that order.
 */
package com.android.toolkit.util.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class SDCardManagerTest {

	/**
	 * The state test unmounts only at its end, which is why its out-of-memory and available checks
	 * come before that step.
	 */
	@Before
	public void mounted() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	@Test
	public void createsItsDirsUnderTheStorageRoot() throws Exception {
		File root = new File(SDCardManager.SDRootPath, "CaiBB");
		assertEquals(root, SDCardManager.getRootDir());
		assertEquals(new File(root, "download"), SDCardManager.getDownloadDir());

		// The test expects createPrivateDir to make the download, cache and temporary dirs in one
		// call.
		assertTrue(SDCardManager.createPrivateDir());
		assertTrue(SDCardManager.getDownloadDir().isDirectory());
		assertTrue(SDCardManager.getCacheDir().isDirectory());
		assertTrue(SDCardManager.getTemporaryDir().isDirectory());

		// Neither a nor b exists yet, so updateCreateFile has to make the missing parent dirs
		// before the file.
		File file = new File(SDCardManager.getCacheDir(), "a/b/data.txt");
		assertTrue(SDCardManager.updateCreateFile(file));
		FileOutputStream out = new FileOutputStream(file);
		out.write(new byte[] { 1, 2, 3 });
		out.close();
		assertEquals(3, SDCardManager.getFileSize(file));
		// An existing file is made again, empty.
		assertTrue(SDCardManager.updateCreateFile(file));
		assertEquals(0, SDCardManager.getFileSize(file));
		assertEquals(new File(SDCardManager.getTemporaryDir(), "x.apk"),
				SDCardManager.createFile(SDCardManager.getTemporaryDir(), "x.apk"));
		// The expected result is the URL's last path segment, x.apk.
		assertEquals("x.apk", SDCardManager.getURLEndString("http://host/files/x.apk"));
	}

	@Test
	public void stateFollowsMountAndFreeSpace() {
		String path = SDCardManager.SDRootPath.getPath();
		// 1280 blocks of 4096 bytes are 5120 KB, the reserve: not above it is out of memory.
		ShadowStatFs.registerStats(path, 10000, 1280, 1280);
		assertEquals(5120, SDCardManager.getSDFreeSizeOfKB());
		assertEquals(SDCardManager.KEY_OutOfMemory, SDCardManager.currentSDCardState());

		// 1281 blocks are 5124 KB, four above the reserve, which is enough to count as available.
		ShadowStatFs.registerStats(path, 10000, 1281, 1281);
		assertEquals(SDCardManager.KEY_Available, SDCardManager.currentSDCardState());

		// Unmounted storage outweighs the registered free blocks: free size reads 0 and
		// createFileDir makes nothing.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		assertEquals(SDCardManager.KEY_SD_INEXISTENCE, SDCardManager.currentSDCardState());
		assertEquals(0, SDCardManager.getSDFreeSizeOfKB());
		File dir = new File(SDCardManager.getRootDir(), "never");
		assertFalse(SDCardManager.createFileDir(dir));
		assertFalse(dir.exists());
	}

	@Test(expected = NullPointerException.class)
	public void reserveMustBeAboveZero() {
		SDCardManager.isOutOfMemory(0);
	}
}
