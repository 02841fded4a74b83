/*
 * Tilts a view by a fixed half degree about its vertical axis as a view Animation. initialize
 * stores a pivot taken from the view width and sets a 15 ms accelerating run. applyTransformation
 * then writes the same camera rotation into every frame's matrix, whatever interpolatedTime is.
 */
package com.galbelix.hizone.widget;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Flip3DInAnimation extends Animation {
    public Camera camera = new Camera();
    public int centerX;
    public int centerY;

    @Override
    public void applyTransformation(float interpolatedTime,
            Transformation t) {
        Matrix matrix = t.getMatrix();
        // Saving and restoring around the rotation keeps the shared Camera from accumulating
        // rotation from one frame to the next.
        camera.save();
        camera.rotateY(0.5f);
        camera.getMatrix(matrix);
        // The pre and post translations move the pivot to the origin before the rotation and back
        // after it, so the view turns about (centerX, centerY) rather than its top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
        camera.restore();
    }

    @Override
    public void initialize(int width, int height, int parentWidth,
            int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2;
        centerY = centerX;

        setDuration(15);
        setInterpolator(new AccelerateInterpolator());
    }
}
