package com.galbelix.hizone.widget.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of up to nine moment images: one image fills the width (square), more are laid out three
 * per row; a tap reports the image's index and the url list.
 */
public class NineGridTestLayout extends ViewGroup {

    public interface OnImageLoaderListener {
        void onImageClick(int position, List<String> urlList);
    }

    public static final int MAX_COUNT = 9;
    public final List<String> urlList = new ArrayList<>();
    public OnImageLoaderListener onImageLoaderListener;
    public final int gap;

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setOnImageLoaderListener(OnImageLoaderListener listener) {
        onImageLoaderListener = listener;
    }

    public void setUrlList(List<String> urls) {
        urlList.clear();
        if (urls != null) {
            // Only the first MAX_COUNT urls are kept. A null list leaves the grid empty.
            urlList.addAll(urls.subList(0, Math.min(MAX_COUNT, urls.size())));
        }
        // All image views are rebuilt on every call, one per kept url.
        removeAllViews();
        for (int i = 0; i < urlList.size(); i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int position = i;
            image.setOnClickListener(v -> {
                // Passes the live list, which the next setUrlList clears and refills.
                if (onImageLoaderListener != null) onImageLoaderListener.onImageClick(position, urlList);
            });
            addView(image);
            Glide.with(getContext()).load(urlList.get(i)).into(image);
        }
        requestLayout();
    }

    private int columns() {
        // A single image gets one full-width square cell. Any other count uses three columns.
        return urlList.size() == 1 ? 1 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int columns = columns();
        // With a width of 300 and a gap of 8, the cell is (300 - 16) / 3 = 94. A single image gets
        // the whole 300.
        int cell = (width - gap * (columns - 1)) / columns;
        // Ceiling division, so 4 images take 2 rows.
        int rows = (count + columns - 1) / columns;
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        // With 4 images, a 94px cell and an 8px gap, the height is 2 * 94 + 8 = 196. No images
        // gives a height of 0.
        setMeasuredDimension(width, rows == 0 ? 0 : rows * cell + (rows - 1) * gap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns();
        // Same formula as onMeasure, so the layout matches the measured cells.
        int cell = (getWidth() - gap * (columns - 1)) / columns;
        for (int i = 0; i < getChildCount(); i++) {
            int left = (i % columns) * (cell + gap);
            int top = (i / columns) * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
