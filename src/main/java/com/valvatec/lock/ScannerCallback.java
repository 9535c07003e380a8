package com.valvatec.lock;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Counts the files handed to the media scanner and tells when all queued ones are scanned
 */
public class ScannerCallback implements MediaScannerConnection.OnScanCompletedListener {

    public interface ScannerListener {
        void onProgress();

        void onFinished();
    }

    final ScannerListener listener;
    public int scannedCount;
    public int totalCount;
    boolean queueFinished;
    boolean finished;

    public ScannerCallback(ScannerListener listener) {
        this.listener = listener;
    }

    public synchronized void addPending(int count) {
        totalCount += count;
    }

    /**
     * No more files will be queued
     */
    public void finishQueue() {
        synchronized (this) {
            queueFinished = true;
        }
        checkFinished();
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        synchronized (this) {
            scannedCount++;
        }
        listener.onProgress();
        checkFinished();
    }

    private void checkFinished() {
        synchronized (this) {
            if (finished || !queueFinished || scannedCount < totalCount)
                return;
            finished = true;
        }
        listener.onFinished();
    }
}
