package text;

import android.text.TextWatcher;

/**
 * TextWatcher whose users only override afterTextChanged.
 */
public abstract class TextWatcherAdapter implements TextWatcher {

    /**
     * Both are empty, so subclasses implement only afterTextChanged, which stays abstract.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
