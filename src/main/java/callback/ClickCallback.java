/*
 * Declares a single click callback with no arguments.
 */
package callback;

public interface ClickCallback {
    /**
     * 点击回调
     */
    void onClick();
}
