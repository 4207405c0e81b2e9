/*
 * Holds a download's source URL, target directory and file name; they are set once in the
 * constructor and only read through the getters.
 */
package com.android.toolkit.util.net.fileDownload;

import java.io.File;

/**
 * What to download, and where to save it.
 */
public class FileDownloadParams {
    private String downloadUrl;
    private File saveDir;
    private String fileName;

    /**
     * Stores the arguments as given, with no null checks.
     */
    public FileDownloadParams(String downloadUrl, File saveDir, String fileName) {
        this.downloadUrl = downloadUrl;
        this.saveDir = saveDir;
        this.fileName = fileName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public File getSaveDir() {
        return saveDir;
    }

    public String getFileName() {
        return fileName;
    }
}
