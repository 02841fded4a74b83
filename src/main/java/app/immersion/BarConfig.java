/*
 * Mutable holder for system bar appearance: bar colors and alphas, full-screen and dark-font
 * flags, hide mode, fake and real bar views, and per-view color maps. All state is in public
 * fields that callers read and write directly, with no methods or checks.
 */
package app.immersion;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import com.galbelix.hizone.library.immersionbar.BarHide;

import java.util.HashMap;
import java.util.Map;

public class BarConfig {

    @ColorInt
    public int statusBarColor = 0x00000000;
    @ColorInt
    public int navigationBarColor = 0xff000000;
    @FloatRange(from = 0.0, to = 1.0)
    public float statusBarAlpha = 0.0f;
    @FloatRange(from = 0.0, to = 1.0)
    public float navigationBarAlpha = 0.0f;
    public boolean fullScreen = false;
    public boolean statusBarDarkFont = false;
    public BarHide barHide = BarHide.FLAG_SHOW_BAR;
    public boolean navigationBarDarkFont = false;

    @ColorInt
    public int defaultStatusBarColor = 0xff000000;
    @ColorInt
    public int defaultNavigationBarColor = 0xff000000;
    public View statusBarFakeView;
    public View navigationBarFakeView;
    public View statusBarView;
    public View navigationBarView;
    /**
     * Starts as an empty map, so callers can look up or add entries without a null check.
     */
    public Map<View, Map<Integer, Integer>> viewColorMap = new HashMap<>();

    /**
     * Field initializers run in textual order and copy once, so this starts at 0x00000000 and does
     * not follow later changes to statusBarColor.
     */
    @ColorInt
    public int tempStatusBarColor = statusBarColor;
    /**
     * Seeded from defaultStatusBarColor, which is declared above and already holds 0xff000000 when
     * this runs.
     */
    @ColorInt
    public int tempNavigationBarColor = defaultStatusBarColor;

    public boolean keyboardEnabled = false;
    /**
     * Copied once at construction, so it holds 0xff000000 until a caller assigns it.
     */
    public int navigationBarColorBackup = navigationBarColor;
}
