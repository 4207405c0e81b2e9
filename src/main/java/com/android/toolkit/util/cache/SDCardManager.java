/*
 * Builds an app directory tree under the external storage root and creates folders and files in
 * it, guarding the work on mount state and free space. getRootDir gives the base path, and the
 * download, temporary and cache getters add one folder name to it. createFileDir makes folders
 * only when existSDCard reports the storage as mounted. currentSDCardState combines existSDCard
 * and isOutOfMemory, checked against the 5120 KB reserve, into one of the three KEY_ codes.
 */
package com.android.toolkit.util.cache;

import android.os.Environment;
import android.os.StatFs;

import com.android.toolkit.util.LogUtil;
import com.android.toolkit.util.exception.global.ExceptionHandler;

import java.io.File;
import java.io.IOException;

public class SDCardManager {

	public static final File SDRootPath = Environment.getExternalStorageDirectory();

	public static final String DIR_ROOT = "CaiBB";
	public static final String DIR_DOWNLOAD = "download";
	public static final String DIR_TEMPORARY = "filetemporary";
	public static final String DIR_CACHE = "cache";

	public static final int KEY_SD_INEXISTENCE = -1;
	public static final int KEY_Available = 0;
	public static final int KEY_OutOfMemory = 1;
	/**
	 * Reserve in KB that currentSDCardState passes to isOutOfMemory; 5120 KB is 5 MB.
	 */
	public static final long OutOfMemory = 5120;
	
	public static File getRootDir(){
		return new File(SDRootPath.getAbsolutePath() + File.separator + DIR_ROOT);
	}
	public static File getDownloadDir(){
		return new File(getRootDir() + File.separator + DIR_DOWNLOAD);
	}
	public static File getTemporaryDir(){
		return new File(getRootDir() + File.separator + DIR_TEMPORARY);
	}
	public static File getCacheDir(){
		return new File(getRootDir() + File.separator + DIR_CACHE);
	}
	/**
	 * A missing file reports 0 instead of failing.
	 */
	public static long getFileSize(File file) {
		if (!file.exists()){
			return 0;
		}
		return file.length();
	}
	
	public static String getURLEndString(String url){
	    // With no slash, lastIndexOf gives -1, and adding 1 gives 0, so the whole string comes
	    // back; "a/b/" gives an empty string.
	    return url.substring(url.lastIndexOf('/') + 1);
	}
	
	public static boolean updateCreateFile(File f){
		boolean success = false;
		// The parent folder is found by cutting the path at the last separator and is created
		// first, so createNewFile has somewhere to write.
		int lastIndex = f.getAbsolutePath().lastIndexOf(File.separator);
		File returnFile = new File(f.getAbsolutePath().substring(0, lastIndex));
		createFileDir(returnFile);
		// An existing file is deleted first, because createNewFile returns false when the file is
		// already there; the result then means a fresh empty file.
		if(f.exists()){
			f.delete();
		}
		try {
			success = f.createNewFile();
		} catch (IOException e) {
			LogUtil.getLogger().e(ExceptionHandler.exception2String(e));
		}
		return success;
	}
	
	public static boolean createPrivateDir(){
		return createFileDir(getDownloadDir(), getCacheDir(), getTemporaryDir());
	}
	
	public static boolean createFileDir(File... files){
		boolean success = false;
		if(existSDCard()){
			for (File file : files) {
				if(!file.exists()){
					success = file.mkdirs();	
					LogUtil.getLogger().d("目录创建:"+ file.getAbsolutePath() + " - " + (success ? "成功" : "失败"));
				}
			}
			// Once storage is mounted the result is true whatever mkdirs returned, so false means
			// only that storage was not mounted.
			success = true;
		}
		return success;
	}

	public static File createFile(File dirFile, String fileName){
		if(!dirFile.exists()){
			createFileDir(dirFile);
		}
		return new File(dirFile, fileName);
	}
	
	/**
	 * Returns KEY_SD_INEXISTENCE when storage is not mounted, KEY_OutOfMemory when at most 5120 KB
	 * is free, and KEY_Available otherwise.
	 */
	public static int currentSDCardState(){
		int returnValue;
		if(existSDCard()){
			if (isOutOfMemory(OutOfMemory)) {
				returnValue = KEY_OutOfMemory;
			}
			else {
				returnValue = KEY_Available;
			}
		}else{
			returnValue = KEY_SD_INEXISTENCE;
		}
		
		if(returnValue != KEY_Available){
			LogUtil.getLogger().e("SD卡不可用");
		}
		
		return returnValue;
	}
	
	/**
	 * 检测SD存在  
	 * true 存在
	 * false 不存在
	 */
	public static boolean existSDCard() {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			return true;
		} 
		else{
			LogUtil.getLogger().d("检测到 SD卡不存在"); 
			return false;
		}
	}
	
	/**
	 * 内存是否不足
	 * long value 保留内存(KB)
	 * true 剩余内存不超过保留值
	 * false 剩余内存高于保留值
	 */
	public static boolean isOutOfMemory(long value) {
		// A reserve of zero or less is rejected before any size is read.
		if(value <= 0){
			throw new NullPointerException("参数必须大于0");
		}
		return getSDFreeSizeOfKB() <= value;
    }
	
	/**
	 * 获取SD卡可用内存KB
	 */
	public static long getSDFreeSizeOfKB() {
		if(!existSDCard()){
			return 0;
		}
		StatFs sf = new StatFs(SDRootPath.getPath());
		long blockSize = sf.getBlockSize();
		long availCount = sf.getAvailableBlocks();
		// Multiplying before dividing keeps precision: 2000 blocks of 4096 bytes is 8,192,000
		// bytes, which is 8000 KB.
		return availCount * blockSize / 1024;
	}

}
