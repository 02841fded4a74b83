package listener;

/**
 * Buttons of the face-detection result popup: try again, or leave the check.
 */
public interface FaceDetectPopListener {
    /**
     * Starts the face check again.
     */
    void onRetry();

    void onClose();
}
