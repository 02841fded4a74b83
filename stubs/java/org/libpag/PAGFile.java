// Stands in for libpag's PAGFile (the PAG renderer's native libraries don't run on this host).
package org.libpag;

import android.content.res.AssetManager;

import java.util.HashMap;
import java.util.Map;

/** A loaded animation file; the stand-in decodes nothing, so it has text slots but no image slots. */
public class PAGFile extends PAGComposition {
    private final Map<Integer, PAGText> texts = new HashMap<>();
    private final Map<Integer, PAGImage> images = new HashMap<>();

    public static PAGFile Load(AssetManager manager, String path) {
        return new PAGFile();
    }

    public int numTexts() {
        return texts.size();
    }

    public int numImages() {
        return images.size();
    }

    public PAGText getTextData(int index) {
        PAGText text = texts.get(index);
        return text != null ? text : new PAGText();
    }

    public void replaceText(int index, PAGText text) {
        texts.put(index, text);
    }

    public void replaceImage(int index, PAGImage image) {
        images.put(index, image);
    }
}
