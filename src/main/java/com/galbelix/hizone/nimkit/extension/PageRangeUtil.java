package com.galbelix.hizone.nimkit.extension;

import app.glide.DrawableRequestBuilder;

import transformations.BlurTransformation;

public final class PageRangeUtil {

    /**
     * Adds a blur to the Glide request with the given radius and sampling, and returns the same
     * builder chain.
     */
    public static DrawableRequestBuilder applyRange(int radius, int sampling, DrawableRequestBuilder builder) {
        return builder.transform(new BlurTransformation(radius, sampling));
    }
}
