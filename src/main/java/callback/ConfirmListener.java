package callback;

/** 弹窗的确定/取消回调 */
public interface ConfirmListener {
    /**
     * Called for the confirm choice; onCancel is called for the cancel choice.
     */
    void onEnsure();

    void onCancel();
}
