/*
 * Describes one tag by name, an optional icon font and a checkSame flag; each constructor fills
 * only the strings it is given.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class TagDto implements Serializable {
    private String iconFont;
    private boolean checkSame;
    private String tagName;

    /**
     * The no-argument form leaves tagName and iconFont null; every constructor leaves checkSame
     * false, so it changes only through setCheckSame.
     */
    public TagDto(){}

    public TagDto(String tagName){
        this.tagName = tagName;
    }

    public TagDto(String tagName, String iconFont){
        this.tagName = tagName;
        this.iconFont = iconFont;
    }

    public String getIconFont() {
        return this.iconFont;
    }

    public String getTagName() {
        return this.tagName;
    }

    public boolean isCheckSame() {
        return checkSame;
    }

    public void setCheckSame(boolean checkSame) {
        this.checkSame = checkSame;
    }

    public void setIconFont(String iconFont) {
        this.iconFont = iconFont;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
