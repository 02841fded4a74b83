/*
 * Collects skin attribute ids keyed by type and attribute name, and returns that same live map as
 * the defaults.
 */
package skin.attr;

import androidx.collection.SimpleArrayMap;

public class SkinAttrRegistry implements SkinAttrProvider {
    public SimpleArrayMap<String, Integer> skinAttrs = new SimpleArrayMap<>();

    /**
     * A repeated name replaces the id stored earlier under it.
     */
    public void putSkinAttr(String typeAndAttrName, int attrId) {
        skinAttrs.put(typeAndAttrName, attrId);
    }

    @Override
    public SimpleArrayMap<String, Integer> getDefaultSkinAttrs() {
        return skinAttrs;
    }
}
