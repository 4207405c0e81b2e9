/*
 * Holds the outcome of one download, built in FileDownloadTask.doInBackground and read in
 * onPostExecute: the final state, the URL, the target path, the local and server byte counts, and
 * on failure a request code and message. The state, size, code and message setters return this so
 * a result can be built in one chained expression, while the URL, path and file setters return
 * void.
 */
package com.android.toolkit.util.net.fileDownload;

import java.io.File;

/**
 * Result of a file download.
 */
public class FileDownloadEntity {
    private String exceptionMsg;
    private String downloadUrl;
    private File downloadFile;
    /**
     * HTTP status of a failed request, or -1 when the failure came from storage or an exception.
     */
    private int requestCode;
    /**
     * Server content length as reported, which is -1 when the server sent none.
     */
    private long fileSize;
    /**
     * Bytes in the local file, compared with fileSize to tell a finished download from an
     * interrupted one.
     */
    private long nativeFileSize;
    private String filePath;
    private FileDownloadState state;

    public String getExceptionMsg() {
        // Never returns null: with no message set, a fixed default text is returned, so onFailure
        // always gets a message string.
        return exceptionMsg == null ? "\u672a\u77e5\u5f02\u5e38" : exceptionMsg;
    }

    public FileDownloadEntity setExceptionMsg(String exceptionMsg) {
        this.exceptionMsg = exceptionMsg;
        return this;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public FileDownloadEntity setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public FileDownloadState getState() {
        return state;
    }

    public FileDownloadEntity setState(FileDownloadState state) {
        this.state = state;
        return this;
    }

    public long getFileSize() {
        return fileSize;
    }

    public FileDownloadEntity setFileSize(long fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public long getNativeFileSize() {
        return nativeFileSize;
    }

    public FileDownloadEntity setNativeFileSize(long nativeFileSize) {
        this.nativeFileSize = nativeFileSize;
        return this;
    }


    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public File getDownloadFile() {
        return downloadFile;
    }

    public void setDownloadFile(File downloadFile) {
        this.downloadFile = downloadFile;
    }
}
