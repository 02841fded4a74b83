/*
 * Builds GradientDrawable backgrounds in code: linear gradients with one corner radius, and solid
 * fills with per-corner radii and an optional stroke. Each drawable is returned unattached until
 * setViewBackground applies it to a view.
 */
package app.common;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;

//渐变色
public class DrawableFactory {


    public static GradientDrawable createGradient(float cornerRadius, int[] colors){
        GradientDrawable drawable = new GradientDrawable();;
        // Colors run left to right in array order and are spaced evenly.
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        drawable.setColors(colors);
        drawable.setCornerRadius(cornerRadius);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        return drawable;
    }

    public static GradientDrawable createOrientedGradient(GradientDrawable.Orientation orientation, float cornerRadius, int[] colors, float[] positions) {
        GradientDrawable drawable = new GradientDrawable();;
        drawable.setOrientation(orientation);
        // Per-color positions need API 29. On older versions positions is ignored and the colors
        // are spaced evenly.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.setColors(colors, positions);
        } else {
            drawable.setColors(colors);
        }
        drawable.setCornerRadius(cornerRadius);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        return drawable;
    }

    /**
     *  圆 角的纯色背景
     */
    public static GradientDrawable createRoundedSolid(float[] cornerRadii,int solidColor) {
        GradientDrawable drawable = new GradientDrawable();
        // cornerRadii uses GradientDrawable's layout of eight values: an x and y radius for each
        // corner, starting top-left and going clockwise.
        drawable.setCornerRadii(cornerRadii);
        drawable.setColor(solidColor);
        return drawable;
    }

    /**
     *  圆 角带描边的纯色背景
     */
    public static GradientDrawable createRoundedStroked(float[] cornerRadii, int solidColor, int strokeWidth, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(cornerRadii);
        // The stroke width is in pixels.
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setColor(solidColor);
        return drawable;
    }

    public static void setViewBackground(GradientDrawable drawable, View view) {
        view.setBackground(drawable);
    }

}
