package app.scan;

/** Empty implementation of {@link android.media.MediaScannerConnection.OnScanCompletedListener}. */
public final class MediaScanCompletedListener implements
        android.media.MediaScannerConnection.OnScanCompletedListener {

    /**
     * Ignores path and uri; only satisfies the scan callback contract.
     */
    @Override
    public void onScanCompleted(String path, android.net.Uri uri) {
        // No-op scan completed callback.
    }
}
