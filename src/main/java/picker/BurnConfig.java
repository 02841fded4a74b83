package picker;

import java.io.Serializable;

/**
 * Burn-after-reading settings of the image picker: whether a picked photo may be marked to burn,
 * and the text of the picker's next button.
 */
public class BurnConfig implements Serializable {
    public final boolean canBurn;
    /**
     * Must be a Serializable CharSequence, such as String, whenever the config is serialized.
     * Spanned text is not Serializable.
     */
    public final CharSequence nextText;

    public BurnConfig(boolean canBurn, CharSequence nextText) {
        this.canBurn = canBurn;
        this.nextText = nextText;
    }
}
