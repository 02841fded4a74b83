package ui.alpha;

/**
 * Both switches default to true; ViewAlphaHelper holds the pressed and disabled alpha values.
 */
public interface AlphaConfigurable {
    /**
     * 设置是否根据是否是 enable 状态改变 View 的 alpha，默认为 true，
     * 当为 true 时，若 view 不是 enable 状态会将 alpha 设为 {@link ViewAlphaHelper#disabledAlpha}.
     */
    void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable);

    /**
     * 设置是否根据 press 状态改变 View 的 alpha，默认为 true，
     * 当为 true 时，若 view 为 press 状态则会将 alpha 设为
     * {@link ViewAlphaHelper#pressedAlpha}.
     */
    void setChangeAlphaWhenPress(boolean changeAlphaWhenPress);
}
