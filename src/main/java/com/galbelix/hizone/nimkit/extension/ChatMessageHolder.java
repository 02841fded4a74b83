package com.galbelix.hizone.nimkit.extension;

import android.widget.TextView;

/**
 * The chat input box of a session; popups that send the pending text clear it through here.
 */
public class ChatMessageHolder {
    /**
     * The same view the fragment reads its text from, so clearing it here clears the chat input.
     */
    private final TextView textView;

    public ChatMessageHolder(TextView textView) {
        this.textView = textView;
    }

    public TextView getTextView() {
        return textView;
    }
}
