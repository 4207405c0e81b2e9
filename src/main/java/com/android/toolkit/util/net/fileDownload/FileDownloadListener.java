/*
 * Receives the events of one FileDownloadTask on the UI thread: onStart, onDownloading, onPuse and
 * onStop from progress updates, then a final onSucceed, onStop or onFailure.
 */
package com.android.toolkit.util.net.fileDownload;

/**
 * Callbacks for the progress of a file download.
 */

public interface FileDownloadListener {
    void onStop();
    void onSucceed(String filePath);
    void onPuse(long fileNativeSize, long fileSize);
    void onDownloading(long fileNativeSize, long fileSize);
    void onStart(long fileNativeSize, long fileSize);
    void onFailure(FileDownloadState state, int reqCode, String reqMsg);

}
