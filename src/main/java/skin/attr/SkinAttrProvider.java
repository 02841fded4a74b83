package skin.attr;

import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

/**
 * Source of default skin attributes, mapping a type-and-attribute name to an attribute id.
 */
public interface SkinAttrProvider {
    /**
     * Returns the default skin attributes, or null if there are none.
     */
    @Nullable
    SimpleArrayMap<String, Integer> getDefaultSkinAttrs();
}
