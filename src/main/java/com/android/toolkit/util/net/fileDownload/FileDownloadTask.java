/*
 * Runs one download on an AsyncTask worker: doInBackground checks storage, asks the server for the
 * file, then either reports the file already complete, resumes with a Range request, or rewrites
 * it from the start, publishing CREATE, DOWNLOAD, STOP and PAUSE events along the way.
 * onProgressUpdate and onPostExecute run on the UI thread and turn those events and the final
 * FileDownloadEntity into FileDownloadListener calls. pause() and stop() only set volatile flags
 * that the read loop checks per buffer, so they can be called from another thread while it runs.
 * Events raised while no listener is set are only logged.
 */
package com.android.toolkit.util.net.fileDownload;

import android.os.AsyncTask;

import com.android.toolkit.util.LogUtil;
import com.android.toolkit.util.cache.SDCardManager;
import com.android.toolkit.util.exception.global.ExceptionHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Downloads one URL into saveDir/fileName. When the local file's size is neither 0 nor the full
 * size, and the server gives that size, it resumes with a Range request.
 */
public class FileDownloadTask extends AsyncTask<FileDownloadParams, FileDownloadProgress, FileDownloadEntity> {

    private FileDownloadListener mListener;
    /**
     * Set by pause() or by the loop itself on stop, and never cleared; since an AsyncTask runs
     * once, a new task is needed to continue.
     */
    private volatile boolean isPause = false;
    /**
     * Set by stop() and checked only after a buffer has been written.
     */
    private volatile boolean isStop = false;

    public FileDownloadTask() {
    }

    public void setFileDownloadTaskListener(FileDownloadListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    protected FileDownloadEntity doInBackground(FileDownloadParams... params) {
        FileDownloadEntity result;

        // Check the SD card state before downloading
        switch (SDCardManager.currentSDCardState()) {
            // Only KEY_Available leads on to the download. KEY_OutOfMemory and KEY_SD_INEXISTENCE
            // return an EXCEPTION result with requestCode -1.
            case SDCardManager.KEY_Available:
                LogUtil.getLogger().i("SD card State:  KEY_Available");
                super.onPreExecute();
                break;
            case SDCardManager.KEY_OutOfMemory:
                LogUtil.getLogger().i("SD card State:  KEY_OutOfMemory");
                return new FileDownloadEntity()
                        .setState(FileDownloadState.EXCEPTION)
                        .setExceptionMsg("SD\u5361\u5185\u5b58\u4e0d\u8db3")
                        .setRequestCode(-1);
            case SDCardManager.KEY_SD_INEXISTENCE:
                LogUtil.getLogger().i("SD card State:  KEY_SD_INEXISTENCE");
                return new FileDownloadEntity()
                        .setState(FileDownloadState.EXCEPTION)
                        .setExceptionMsg("SD\u5361\u4e0d\u53ef\u7528")
                        .setRequestCode(-1);
        }

        // Any SD card state other than the two handled above also falls through to here, and only
        // the first params element is used.
        FileDownloadParams param = params[0];
        FileDownloadEntity entity = new FileDownloadEntity();
        entity.setDownloadUrl(param.getDownloadUrl());
        LogUtil.getLogger().i("\u4e0b\u8f7d\u6587\u4ef6:" + param.getDownloadUrl());

        try {
            // openConnection does not connect yet; the first getResponseCode call sends the GET,
            // so the 3 second connect timeout applies there.
            HttpURLConnection conn = (HttpURLConnection) new URL(param.getDownloadUrl()).openConnection();
            conn.setConnectTimeout(3 * 1000);

            LogUtil.getLogger().d("Response code  :" + conn.getResponseCode());
            LogUtil.getLogger().d("Get file size :" + conn.getContentLength());

            // Any other status ends in FAILURE_ON_GET_FILEINFO carrying that status.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK || conn.getResponseCode() == HttpURLConnection.HTTP_PARTIAL) {
                long nativeFileSize = 0;
                // The absolute path of saveDir/fileName is what onSucceed receives later.
                File nativeFile = new File(param.getSaveDir(), param.getFileName());
                entity.setFilePath(nativeFile.getAbsolutePath());

                // The existing local size decides the path: 0 means a fresh download, equal to the
                // server size means already done, and anything else means resume. With no server
                // size (-1) there is no range to ask for, so the file is downloaded afresh.
                nativeFileSize = SDCardManager.getFileSize(nativeFile);

                // getContentLength returns an int, -1 when the length is unknown, widened to long
                // here.
                long fileSize = conn.getContentLength();

                // Publish created
                publishProgress(new FileDownloadProgress(FileDownloadState.CREATE, nativeFileSize, fileSize));

                // Example: local 0 of 1000 bytes gives a plain download; 1000 of 1000 returns
                // SUCCEED at once; 400 of 1000 opens a new connection with Range bytes=400-1000.
                if (nativeFileSize == 0 || fileSize < 0) {
                    // do nothing
                } else if (nativeFileSize == fileSize) {
                    // Returns before any read, so no DOWNLOAD events fire, and onPostExecute calls
                    // onSucceed because the sizes match.
                    return entity.setState(FileDownloadState.SUCCEED)
                            .setFileSize(fileSize)
                            .setNativeFileSize(nativeFileSize);
                } else {
                    LogUtil.getLogger().i("Breakpoint downloading    -     " + nativeFileSize + "|" + fileSize);
                    conn.disconnect();
                    // Reopen the connection to request only the missing range
                    conn = (HttpURLConnection) new URL(param.getDownloadUrl()).openConnection();
                    conn.setConnectTimeout(3 * 1000);
                    conn.setRequestProperty("Range", "bytes=" + nativeFileSize + "-" + fileSize);
                    // A 200 here means the server ignored the range and sends the whole file,
                    // which the 200 branch below handles by rewriting from byte 0.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK || conn.getResponseCode() == HttpURLConnection.HTTP_PARTIAL) {
                        // do nothing
                    } else {
                        // No message is set, so onFailure gets the default text from
                        // getExceptionMsg.
                        return entity.setState(FileDownloadState.FAILURE_ON_DOWLOAD_FILE)
                                .setRequestCode(conn.getResponseCode());
                    }
                }
                InputStream inStream = conn.getInputStream();
                byte[] buffer = new byte[4096];
                int readSize = 0;
                // A 200 response means the whole body follows, so the file is rewritten from the
                // start and counted from 0.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) { // full download
                    nativeFileSize = 0;
                    SDCardManager.updateCreateFile(nativeFile);
                    // FileOutputStream without append truncates the file, so any old partial
                    // content is discarded.
                    FileOutputStream output = new FileOutputStream(nativeFile);
                    // read runs before the pause check, so once paused the last buffer read is
                    // dropped unwritten; nativeFileSize counts only written bytes and stays equal
                    // to the file length for a later resume.
                    while ((readSize = inStream.read(buffer)) != -1 && !isPause) {
                        output.write(buffer, 0, readSize);
                        nativeFileSize += readSize;
                        // One DOWNLOAD event per read of up to 4096 bytes, so a 1 MB file gives at
                        // least 256 events.
                        publishProgress(new FileDownloadProgress(FileDownloadState.DOWNLOAD, nativeFileSize, fileSize));

                        // A stop request also pauses the download
                        if (isStop) {
                            // Setting isPause here also makes the PAUSE event below fire, so a
                            // stop yields onStop, onPuse, then a final onStop when bytes remain.
                            isPause = true;
                            publishProgress(new FileDownloadProgress(FileDownloadState.STOP, nativeFileSize, fileSize));
                            break;
                        }
                    }
                    output.flush();
                    output.close();
                } else if (conn.getResponseCode() == HttpURLConnection.HTTP_PARTIAL) { // resume from breakpoint
                    // In rws mode each write reaches storage with its metadata; seeking to the
                    // local length places the 206 body, which starts at that offset, after the
                    // bytes already there.
                    RandomAccessFile accessFile = new RandomAccessFile(nativeFile, "rws");
                    accessFile.seek(nativeFileSize);
                    while ((readSize = inStream.read(buffer)) != -1 && !isPause) {
                        accessFile.write(buffer, 0, readSize);
                        nativeFileSize += readSize;
                        publishProgress(new FileDownloadProgress(FileDownloadState.DOWNLOAD, nativeFileSize, fileSize));

                        // A stop request also pauses the download
                        if (isStop) {
                            isPause = true;
                            publishProgress(new FileDownloadProgress(FileDownloadState.STOP, nativeFileSize, fileSize));
                            break;
                        }
                    }
                    accessFile.close();
                }

                // Also true when pause() came after the last read, even though the file is
                // complete.
                if (isPause) {
                    publishProgress(new FileDownloadProgress(FileDownloadState.PAUSE, nativeFileSize, fileSize));
                }

                inStream.close();
                // A paused or stopped download also returns SUCCEED. onPostExecute compares the
                // sizes, or with no server size checks the pause, to decide between onStop and
                // onSucceed.
                result = entity
                        .setState(FileDownloadState.SUCCEED)
                        .setFileSize(fileSize)
                        .setNativeFileSize(nativeFileSize);
            } else {
                // The status here is from the first connection.
                result = entity.setState(FileDownloadState.FAILURE_ON_GET_FILEINFO)
                        .setRequestCode(conn.getResponseCode());
            }
        } catch (MalformedURLException e) {
            LogUtil.getLogger().e(ExceptionHandler.exception2String(e));
            result = entity.setState(FileDownloadState.EXCEPTION)
                    .setExceptionMsg("\u4e00\u4e2a\u4e0d\u6b63\u786e\u7684\u89c4\u8303\u521b\u5efa\u4e00\u4e2aURL")
                    .setRequestCode(-1);
        } catch (IOException e) {
            // Timeouts and write errors land here too, since both are IOExceptions.
            LogUtil.getLogger().e(ExceptionHandler.exception2String(e));
            result = entity.setState(FileDownloadState.EXCEPTION)
                    .setExceptionMsg("\u521b\u5efa\u6587\u4ef6\u6d41\u51fa\u9519")
                    .setRequestCode(-1);
        }

        return result;
    }

    @Override
    protected void onProgressUpdate(FileDownloadProgress... values) {
        // Runs on the UI thread once per publishProgress call, each of which passes one value, so
        // only values[0] is read.
        super.onProgressUpdate(values);

        if (mListener == null) {
            LogUtil.getLogger().d("Not found listener...");
        } else {
            FileDownloadProgress value = values[0];

            LogUtil.getLogger().d("State:" + value.getState().name());

            // Each of the four published states maps to one callback; CREATE carries the sizes
            // seen before any write.
            if (value.getState() == FileDownloadState.DOWNLOAD) {
                mListener.onDownloading(value.getNativeFileSize(), value.getFileSize());
            } else if (value.getState() == FileDownloadState.PAUSE) {
                mListener.onPuse(value.getNativeFileSize(), value.getFileSize());
            } else if (value.getState() == FileDownloadState.CREATE) {
                mListener.onStart(value.getNativeFileSize(), value.getFileSize());
            } else if (value.getState() == FileDownloadState.STOP) {
                mListener.onStop();
            }
        }
    }

    @Override
    protected void onPostExecute(FileDownloadEntity result) {
        super.onPostExecute(result);

        // Every path in doInBackground returns a non-null entity, so in practice this branch means
        // no listener is set.
        if (mListener == null || result == null) {
            LogUtil.getLogger().d("Not found listener...");
        } else {
            LogUtil.getLogger().d("State:" + result.getState().name());

            // All three failure states call onFailure alike: storage and exception failures carry
            // -1, HTTP failures the response status.
            if (result.getState() == FileDownloadState.FAILURE_ON_GET_FILEINFO) {
                mListener.onFailure(result.getState(), result.getRequestCode(), result.getExceptionMsg());
            } else if (result.getState() == FileDownloadState.FAILURE_ON_DOWLOAD_FILE) {
                mListener.onFailure(result.getState(), result.getRequestCode(), result.getExceptionMsg());
            } else if (result.getState() == FileDownloadState.EXCEPTION) {
                mListener.onFailure(result.getState(), result.getRequestCode(), result.getExceptionMsg());
            } else if (result.getState() == FileDownloadState.SUCCEED) {
                // A local size below the server size, or a pause when that size is unknown, means
                // the read loop ended early.
                if (result.getNativeFileSize() < result.getFileSize() || (result.getFileSize() < 0 && isPause)) {
                    // Example: 400 of 1000 bytes written leads here; with an unknown size of -1,
                    // only a pause does.
                    mListener.onStop();
                } else {
                    // Reached with 1000 of 1000 bytes, or with an unknown size and no pause.
                    mListener.onSucceed(result.getFilePath());
                }
            }
        }
    }

    /**
     * Takes effect at the loop's next read and ends the download with PAUSE; a new task with the
     * same parameters then resumes from the local length through the Range path.
     */
    public void pause() {
        isPause = true;
        LogUtil.getLogger().d("File download task is pause");
    }

    /**
     * Has no effect until a buffer has been written, and none at all on the early SUCCEED path; in
     * the loop it publishes STOP before exiting.
     */
    public void stop() {
        LogUtil.getLogger().d("File download task is stop");
        isStop = true;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        LogUtil.getLogger().d("Task canced");
        if (mListener != null) {
            mListener.onStop();
        }
    }
}
