/*
 * Lays out a square ring of image items around an optional center view and spins the ring after
 * inflation. setMenuItemIconsAndTexts inflates one child per icon. onMeasure picks the square's
 * diameter and sizes each child by its index and the current rotation stage, and onLayout places
 * the non-center children on a circle starting at the shared angle field. A FlingRunnable posted
 * from onFinishInflate adds a decaying increment to angle every 30 ms, bumps rotationCount and
 * requests layout, so measure and layout rerun on each step; once it slows below 20 it increments
 * index and notifies the listener.
 */
package com.galbelix.hizone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.galbelix.hizone.R;

public class CircleMenuLayout extends ViewGroup {

    public static final float ITEM_SIZE_RATIO = 0.25f;
    public static final float PADDING_RATIO = 1 / 12f;
    public static final int FLING_DELAY_MS = 300;
    public Context context;
    public int diameter;
    /**
     * One third of the diameter is given to the center view as its exact width and height.
     */
    public float centerRatio = 0.33333334f;
    /**
     * Gap kept between the item ring and the layout's edge; onMeasure resets it to PADDING_RATIO
     * times the diameter.
     */
    public float padding;
    /**
     * Start angle in degrees of the first ring item, kept across layout passes: onLayout advances
     * it per placed item and the fling adds its rotation on top.
     */
    public double angle = 0;
    public int index = 1;
    public OnMenuItemFlipListener flipListener;
    public int itemCount;
    public int[] menuItemIcons;
    public boolean flipping;
    public FlingRunnable flingRunnable;
    /**
     * Rotation stage counter, starting at 1 and raised on each fling step; onMeasure and onLayout
     * pick item sizes by its range.
     */
    public int rotationCount = 1;
    public int itemLayoutRes = R.layout.circle_menu_item;

    public CircleMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setPadding(0, 0, 0, 0);
    }

    /**
     * Returns the shorter side of the default display in pixels, so the fallback size fits the
     * screen in either orientation.
     */
    private int getDefaultWidth() {
        Context context = getContext();
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return Math.min(outMetrics.widthPixels, outMetrics.heightPixels);
    }

    public final void addMenuItemViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < itemCount; i++) {
            // Inflated without attaching so it can be added by addView below; each call appends
            // itemCount more children and removes none.
            final View itemLayout = inflater.inflate(itemLayoutRes, this, false);
            final de.hdodenhof.circleimageview.CircleImageView iv = itemLayout.findViewById(R.id.id_circle_menu_item_image);
            // An item whose layout lacks the image view is still added, only without an icon;
            // otherwise the icon is circle-cropped, blurred and cached on disk.
            if (iv != null) {
                iv.setVisibility(View.VISIBLE);
                Glide.with(context).load(menuItemIcons[i])
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .transform(new jp.wasabeef.glide.transformations.BlurTransformation(25, 10))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv);

            }
            addView(itemLayout);
        }
    }


    public void startFling() {
        // Starting velocity; with the decay in FlingRunnable it gives nine steps of 14.66, 10.00,
        // 6.82 … 0.69 degrees, about 44.6° in total, before the velocity drops to about 14 and the
        // fling stops.
        flingRunnable = new FlingRunnable(439.823f);
        postDelayed(flingRunnable, FLING_DELAY_MS);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs once the XML children exist, and the first step is delayed by FLING_DELAY_MS.
        startFling();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int layoutDiameter = diameter;

        int childCount = getChildCount();
        int itemDiameter = 0;
        // Integer division over all children but one; e.g. 9 children give 45° between ring items.
        float angleDelay = 360 / (getChildCount() - 1);

        // place views in circle one by one
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            // item sizes change with the rotation stage
            if (rotationCount <= 8) {
                if (i == 1 || i == 5) {
                    itemDiameter = (int) (layoutDiameter * ITEM_SIZE_RATIO);
                } else if (i == 3 || i == 7) {
                    itemDiameter = layoutDiameter / 8;
                } else if (i == 2 || i == 6 || i == 4 || i == 8) {
                    itemDiameter = (int) (layoutDiameter * ITEM_SIZE_RATIO / 4f * (3f));
                }
            } else if (rotationCount <= 20) {
                if (i == 4 || i == 8) {
                    itemDiameter = (int) (layoutDiameter * ITEM_SIZE_RATIO);
                } else if (i == 2 || i == 6) {
                    itemDiameter = layoutDiameter / 8;
                } else if (i == 1 || i == 3 || i == 5 || i == 7) {
                    itemDiameter = (int) (layoutDiameter * ITEM_SIZE_RATIO / 4f * (3f));
                }
            } else if (rotationCount <= 29) {
                if (i == 2 || i == 6) {
                    itemDiameter = (int) (layoutDiameter * ITEM_SIZE_RATIO);
                } else if (i == 4 || i == 8) {
                    itemDiameter = layoutDiameter / 8;
                } else if (i == 1 || i == 3 || i == 5 || i == 7) {
                    itemDiameter = (int) (layoutDiameter * ITEM_SIZE_RATIO / 4f * (3f));
                }
            } else if (rotationCount <= 38) {
                if (i == 1 || i == 5) {
                    itemDiameter = (int) (layoutDiameter * ITEM_SIZE_RATIO);
                } else if (i == 3 || i == 7) {
                    itemDiameter = layoutDiameter / 8;
                } else if (i == 2 || i == 4 || i == 6 || i == 8) {
                    itemDiameter = (int) (layoutDiameter * ITEM_SIZE_RATIO / 4f * (3f));
                }
            } else if (rotationCount <= 46) {
                if (i == 4 || i == 8) {
                    itemDiameter = (int) (layoutDiameter * ITEM_SIZE_RATIO);
                } else if (i == 2 || i == 6) {
                    itemDiameter = layoutDiameter / 8;
                } else if (i == 1 || i == 3 || i == 5 || i == 7) {
                    itemDiameter = (int) (layoutDiameter * ITEM_SIZE_RATIO / 4f * (3f));
                }
            }
            if (child.getId() == R.id.id_circle_menu_item_center) {
                continue;
            }
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            // Wraps the accumulated angle to under a full turn before each item is placed.
            angle %= 360;
            // Distance from the layout center to the item center; e.g. diameter 800, item 200 and
            // padding 66.67 give 400 − 100 − 66.67 = 233.33.
            float tmp = layoutDiameter / 2f - itemDiameter / 2 - padding;
            // Trigonometric calculation of the item position
            int cl = layoutDiameter / 2
                    + (int) Math.round(tmp * Math.cos(Math.toRadians(angle))
                    - 0.5f * itemDiameter);
            int ct = layoutDiameter / 2
                    + (int) Math.round(tmp * Math.sin(Math.toRadians(angle))
                    - 0.5f * itemDiameter);
            child.layout(cl, ct, cl + itemDiameter, ct + itemDiameter);
            // A pass with all 8 ring items visible adds 8 × 45° = 360°, leaving angle unchanged
            // modulo 360, so only the fling's increments move the ring.
            angle += angleDelay;


        }
        // find the center view and center it in the layout
        View cView = findViewById(R.id.id_circle_menu_item_center);
        if (cView != null) {
            // Uses the measured width for both axes to center the square center view; e.g. 800 and
            // 266 give 267 to 533.
            int cl = layoutDiameter / 2 - cView.getMeasuredWidth() / 2;
            int cr = cl + cView.getMeasuredWidth();
            cView.layout(cl, cl, cr, cr);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int resWidth = 0;
        int resHeight = 0;
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int itemSize = 0;
        // Only when both dimensions are exact does the layout become a square of the smaller one;
        // otherwise each dimension uses its suggested minimum, or the screen's shorter side when
        // that is 0.
        if (widthSpecMode == MeasureSpec.EXACTLY
                && heightSpecMode == MeasureSpec.EXACTLY) {
            resWidth = Math.min(widthSpecSize, heightSpecSize);
            resHeight = resWidth;
        } else {
            resWidth = getSuggestedMinimumWidth();
            resWidth = resWidth == 0 ? getDefaultWidth() : resWidth;
            resHeight = getSuggestedMinimumHeight();
            resHeight = resHeight == 0 ? getDefaultWidth() : resHeight;
        }
        setMeasuredDimension(resWidth, resHeight);
        // Takes the larger measured side, so a non-square result still sizes the items from its
        // longer side.
        diameter = Math.max(getMeasuredWidth(), getMeasuredHeight());
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int childId = child.getId();
            int measureSpec;
            // The center view is measured before the GONE check, so it gets its exact size
            // whatever its visibility.
            if (childId == R.id.id_circle_menu_item_center) {
                measureSpec = MeasureSpec.makeMeasureSpec(
                        (int) (diameter * centerRatio), MeasureSpec.EXACTLY);
                child.measure(measureSpec, measureSpec);
                continue;
            } else if (child.getVisibility() == View.GONE) {
                continue;
            }
            // Same index-to-size table as onLayout, with stage bounds 8, 21, 29, 38 and 46 here.
            if (rotationCount <= 8) {
                if (i == 1 || i == 5) {
                    itemSize = (int) (diameter * ITEM_SIZE_RATIO);
                } else if (i == 3 || i == 7) {
                    itemSize = diameter / 8;
                } else if (i == 2 || i == 6 || i == 4 || i == 8) {
                    itemSize = (int) (diameter * ITEM_SIZE_RATIO / 4f * (3));
                }
            } else if (rotationCount <= 21) {
                if (i == 4 || i == 8) {
                    itemSize = (int) (diameter * ITEM_SIZE_RATIO);
                } else if (i == 2 || i == 6) {
                    itemSize = diameter / 8;
                } else if (i == 1 || i == 3 || i == 5 || i == 7) {
                    itemSize = (int) (diameter * ITEM_SIZE_RATIO / 4f * (3));
                }
            } else if (rotationCount <= 29) {
                if (i == 2 || i == 6) {
                    itemSize = (int) (diameter * ITEM_SIZE_RATIO);
                } else if (i == 4 || i == 8) {
                    itemSize = diameter / 8;
                } else if (i == 1 || i == 3 || i == 5 || i == 7) {
                    itemSize = (int) (diameter * ITEM_SIZE_RATIO / 4f * (3));
                }
            } else if (rotationCount <= 38) {
                if (i == 1 || i == 5) {
                    itemSize = (int) (diameter * ITEM_SIZE_RATIO);
                } else if (i == 3 || i == 7) {
                    itemSize = diameter / 8;
                } else if (i == 2 || i == 4 || i == 6 || i == 8) {
                    itemSize = (int) (diameter * ITEM_SIZE_RATIO / 4f * (3));
                }
            } else if (rotationCount <= 46) {
                if (i == 4 || i == 8) {
                    itemSize = (int) (diameter * ITEM_SIZE_RATIO);
                } else if (i == 2 || i == 6) {
                    itemSize = diameter / 8;
                } else if (i == 1 || i == 3 || i == 5 || i == 7) {
                    itemSize = (int) (diameter * ITEM_SIZE_RATIO / 4f * (3));
                }
            }

            measureSpec = MeasureSpec.makeMeasureSpec(itemSize,
                    MeasureSpec.EXACTLY);
            child.measure(measureSpec, measureSpec);
        }

        // Set after the children are measured, so any value from setPadding(float) is replaced on
        // each measure; e.g. diameter 800 gives about 66.67.
        padding = PADDING_RATIO * diameter;
    }

    public void setMenuItemIconsAndTexts(int[] resIds) {
        // A null array throws IllegalArgumentException; its length sets how many items are
        // inflated, one icon per item by position.
        menuItemIcons = resIds;
        if (menuItemIcons == null) {
            throw new IllegalArgumentException("菜单项文本和图片至少设置其一");
        }
        itemCount = resIds.length;
        addMenuItemViews();
    }

    public void setOnMenuItemFlipListener(OnMenuItemFlipListener flipListener) {
        this.flipListener = flipListener;
    }


    /**
     * Holds only until the next onMeasure recomputes padding from the diameter.
     */
    public void setPadding(float padding) {
        this.padding = padding;
    }


    /**
     * Each run is one animation step; the velocity shrinks by a factor of 1.4666 per step until
     * the stop check ends the chain.
     */
    public class FlingRunnable implements Runnable {
        public float velocity;

        public FlingRunnable(float velocity) {
            this.velocity = velocity;
        }

        @Override
        public void run() {
            // The int cast means the fling stops once the velocity's whole part is under 20; from
            // 439.823, a step at 20.55 still runs and the next at 14.01 stops.
            if ((int) Math.abs(velocity) < 20) {
                flipping = false;
                ++index;
                if (flipListener != null) {
                    flipListener.onItemFlipped(index);
                }
                return;
            }
            ++rotationCount;
            // rotationCount is never reset in this class, so it accumulates across flings;
            // onRotationFinished fires only on the step that makes it exactly 46.
            if (flipListener != null && rotationCount == 46) {
                flipListener.onRotationFinished();
            }
            flipping = true;
            // Per-step rotation is velocity/30 degrees, e.g. 14.66° on the first step.
            angle += velocity / 30;
            velocity /= 1.4666F;
            // The next step is scheduled before the layout request, so stepping continues at 30 ms
            // intervals while this angle is laid out.
            postDelayed(this, 30);
            requestLayout();
        }
    }


    /**
     * Both callbacks are called from the posted runnable on the view's UI thread.
     */
    public interface OnMenuItemFlipListener {
        /**
         * Called when a fling stops.
         *
         * @param position the incremented index
         */
        void onItemFlipped(int position);

        /**
         * Called on the fling step where rotationCount reaches 46.
         */
        void onRotationFinished();
    }
}
