/*
 * Carries one progress event from the download loop to onProgressUpdate, which picks a listener
 * callback from the state and passes both sizes on.
 */
package com.android.toolkit.util.net.fileDownload;

/**
 * Progress values published while downloading.
 */
public class FileDownloadProgress {
    private long nativeFileSize;
    private long fileSize;
    private FileDownloadState state;

    /**
     * Both sizes stay 0 with this constructor.
     */
    public FileDownloadProgress(FileDownloadState state) {
        this.state = state;
    }

    public FileDownloadProgress(FileDownloadState state, long nativeFileSize, long fileSize) {
        this.state = state;
        this.nativeFileSize = nativeFileSize;
        this.fileSize = fileSize;
    }

    public FileDownloadState getState() {
        return state;
    }

    public long getNativeFileSize() {
        return nativeFileSize;
    }

    public long getFileSize() {
        return fileSize;
    }
}
