/*
 * Adds a BlurTransformation with the given radius and sampling to a Glide request builder and
 * returns the resulting builder for chaining.
 */
package com.galbelix.hizone.nimkit.extension;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.RequestBuilder;

import jp.wasabeef.glide.transformations.BlurTransformation;

public final class PageRangeUtil {

    public static RequestBuilder<Drawable> applyRange(int radius, int sampling, RequestBuilder<Drawable> builder) {
        return builder.transform(new BlurTransformation(radius, sampling));
    }
}
