package callback;

public interface ProgressCallback {

    void onStart();

    void onPause();

    /**
     * Positions and sizes are long, so they are not limited to int range.
     */
    void onSeek(long position);

    /**
     * Notify about the progress
     */
    public void onProgress(float progress);

    void onSizeKnown(long size);

    /**
     * Notify about the end of Job
     */
    public void onStop();
}
