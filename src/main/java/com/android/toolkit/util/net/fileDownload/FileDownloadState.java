/*
 * Labels both progress events and final results, which onProgressUpdate and onPostExecute branch
 * on.
 */
package com.android.toolkit.util.net.fileDownload;

/**
 * States of a file download.
 */
public enum FileDownloadState {
    FAILURE_ON_GET_FILEINFO,
    FAILURE_ON_DOWLOAD_FILE,
    CREATE,
    SUCCEED,
    DOWNLOAD,
    PAUSE,
    EXCEPTION,
    Not_FOUND_SD_CARD,
    STOP
}
