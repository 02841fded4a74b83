/*
 * Pairs a display text with a checkMatched value, both stored as strings. checkMatched is
 * therefore text rather than a boolean and reads as null until it is set.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class PreferenceVoBean implements Serializable {

    private String text;
    private String checkMatched;

    public String getCheckMatched() {
        return checkMatched;
    }

    public String getText() {
        return text;
    }

    public void setCheckMatched(String checkMatched) {
        this.checkMatched = checkMatched;
    }

    public void setText(String text) {
        this.text = text;
    }
}
