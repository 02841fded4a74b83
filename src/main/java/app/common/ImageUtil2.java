/*
 * Image helpers that build and launch the system crop intent from an activity or a fragment. They
 * also rasterize and rescale drawables, and read a width and height encoded in a file name such as
 * "img_819w_819h.png" to size images. buildCropIntent picks the output resolution from screen
 * density and asks for a 3:4 or 1:1 crop. Both launch methods depend on it returning non-null.
 * computeTargetSize builds on parseSizeFromName, and scaleDrawable builds on drawableToBitmap.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageUtil2 {

    public static void startCrop(Activity activity, Uri imageUri, Uri outputUri, int request_code) {
        // Uses the 3:4 crop.
        startCropForResult(activity,imageUri,outputUri,request_code,false);
    }

    /**
     *
     * @param activity
     * @param imageUri
     * @param outputUri
     * @param request_code
     * @param aspectXbyY 是否裁剪比例为1:1
     */
    public static void startCropForResult(Activity activity,Uri imageUri,Uri outputUri,int request_code,boolean aspectXbyY){
        Intent intent = buildCropIntent(activity,imageUri,outputUri,aspectXbyY);
        // A null intent means building failed and the exception was already logged, so nothing is
        // launched.
        if (intent != null) {
            // Launching from a destroyed activity is skipped silently, and the caller then never
            // gets a result for request_code.
            if (activity != null && !activity.isDestroyed()) {
                activity.startActivityForResult(intent,request_code);
            }
        }
    }

    /**
     * 由fragment发起裁剪，结果通过 {@link Fragment#startActivityForResult(Intent, int)} 回调到fragment
     */
    public static void startCropFragment(Fragment fragment, Uri imageUri, Uri outputUri, int request_code, boolean aspectXbyY) {
        // fragment.getActivity() supplies the display density. A detached fragment gives null,
        // buildCropIntent catches the resulting exception and returns null, and nothing starts.
        Intent intent = buildCropIntent(fragment.getActivity(),imageUri,outputUri,aspectXbyY);
        if (intent != null) {
            fragment.startActivityForResult(intent,request_code);
        }
    }


    /**
     * Needs a positive intrinsic width and height, because Bitmap.createBitmap rejects zero or
     * negative sizes and drawables with no intrinsic size report -1.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();   //获取drawable宽度
        int height = drawable.getIntrinsicHeight(); //获取drawable高度
        // Opaque drawables use RGB_565, which needs half the memory per pixel because no alpha is
        // kept; every other opacity uses ARGB_8888.
        Bitmap.Config config = drawable.getOpacity()!= PixelFormat.OPAQUE?
                Bitmap.Config.ARGB_8888:Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        //创建对应bitmap

        Canvas canvas = new Canvas(bitmap);
        // The bounds must match the bitmap so the drawable fills it exactly.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        //吧drawable内容画到canvas中
        return bitmap;
    }

    public static Intent buildCropIntent(Context context, Uri imageUri, Uri outputUri, boolean aspectXbyY) {
        try {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int densityDpi = dm.densityDpi;
            int outputWidth, outputHeight;

            // Three density tiers: below 360 dpi the output is 600x800 (600x600 when square),
            // below 520 dpi 900x1200 (900x900), and otherwise 1200x1600 (1200x1200).
            if (densityDpi < 360) {
                outputWidth = 600;
                outputHeight = aspectXbyY ? 600 : 800;
            } else if (densityDpi < 520) {
                outputWidth = 900;
                outputHeight = aspectXbyY ? 900 : 1200;
            } else {
                outputWidth = aspectXbyY ? 1200 : 1200;
                outputHeight = aspectXbyY ? 1200 : 1600;
            }

            Intent intent = new Intent("com.android.camera.action.CROP");
            // These grants let the crop app read imageUri and write outputUri, which content URIs
            // require.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setDataAndType(imageUri, "image/*");
            intent.putExtra("crop", true);
            // With return-data false the crop is written to outputUri rather than returned as a
            // bitmap in the result intent.
            intent.putExtra("return-data", false);

            String manufacturer = Build.MANUFACTURER;
            if (manufacturer.contains("HUAWEI") || manufacturer.contains("huawei")) {
                // 300:400 is 3:4, matching the proportions of the non-square outputs such as
                // 600x800.
                intent.putExtra("aspectX", 300);
                intent.putExtra("aspectY", aspectXbyY ? 300 : 400);
            } else {
                intent.putExtra("aspectX", 300);
                intent.putExtra("aspectY", aspectXbyY ? 300 : 400);
            }
            intent.putExtra("outputX", outputWidth);
            intent.putExtra("outputY", outputHeight);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            intent.putExtra("scaleUpIfNeeded", true);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", true); // 去除人脸识别

            return intent;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    //例：img_819w_819h.png
    public static int[] parseSizeFromName(String url) {
        // Returns {width, height}, with 0 for any part that is missing or does not parse.
        int[] sizes = new int[2];
        if (!TextUtils.isEmpty(url)) {
            // Matches from the first "_<digits>h|w_<digits>h|w" to the end of the string, so the
            // extension is part of the match.
            Pattern p=Pattern.compile("_[0-9]+[hw]_[0-9]+[hw].*$",Pattern.CASE_INSENSITIVE);//忽略大小写
            Matcher m=p.matcher(url);
            boolean result=m.find();
            if (result) {
                String sub = m.group();
                // d > 0 needs a dot after the size pair, so a name such as "img_819w_819h" with no
                // extension yields {0, 0}.
                int d = sub.indexOf('.');
                if (d > 0) {
                    sub = sub.substring(0,d);
                    // The leading underscore makes the first element empty, so a valid match
                    // splits into exactly three parts: "_819w_819h" gives "", "819w" and "819h".
                    String[] sps = sub.split("_");
                    if (sps.length == 3) {
                        String n1 = sps[1];
                        String n2 = sps[2];

                        // The suffix letter, not the position, picks the slot, so "_300h_400w.png"
                        // still gives width 400 and height 300.
                        char p1 = n1.charAt(n1.length() - 1);
                        if (p1 == 'h' || p1 == 'H') { //h:高 w:宽
                            sizes[1] = StringUtils.parseIntWithDefault(n1.substring(0, n1.length() -1),0);
                        } else {
                            sizes[0] = StringUtils.parseIntWithDefault(n1.substring(0, n1.length() -1),0);
                        }

                        char p2 = n2.charAt(n2.length() - 1);
                        if (p2 == 'w' || p2 == 'W') { //h:高 w:宽
                            sizes[0] = StringUtils.parseIntWithDefault(n2.substring(0, n2.length() - 1),0);
                        } else {
                            sizes[1] = StringUtils.parseIntWithDefault(n2.substring(0, n2.length() - 1),0);
                        }
                    }
                }
            }
        }

        return sizes;
    }

    /**
     * 根据文件名中的尺寸，计算按参考尺寸缩放后的图片size
     * @param url
     * @param ref 参考尺寸
     * @param isRef true时ref为宽，否则ref为高
     * @return
     */
    public static int[] computeTargetSize(String url, int ref, boolean isRef) {
        // Integer.MIN_VALUE leaves both sizes unspecified when ref or either parsed size is not
        // positive.
        final int unSpecified = Integer.MIN_VALUE;
        int[] sizes = new int[] {unSpecified, unSpecified};
        int[] sourceSize = parseSizeFromName(url);
        int sourceW = sourceSize[0];
        int sourceH = sourceSize[1];

        if (ref > 0 && sourceW > 0 && sourceH > 0) {
            if (isRef) {
                sizes[0] = ref;
                // Keeps the aspect ratio with integer division, so results truncate.
                // "img_400w_300h.jpg" with ref 200 as width gives {200, 150}; with ref 200 as
                // height, the width is 400*200/300 = 266.
                sizes[1] = sourceH * ref / sourceW;
            } else {
                sizes[1] = ref;
                sizes[0] = sourceW * ref / sourceH;
            }
        }

        return sizes;
    }

    /**
     * 缩放图像
     * @param drawable
     * @return
     */
    public static Drawable scaleDrawable(Drawable drawable, int newWidth, int newHeight){
        //图片原本大小
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();

        //将Drawable转化为Bitmap
        Bitmap oldbmp = ImageUtil2.drawableToBitmap(drawable);

        //创建操作图片所用的Matrix对象
        Matrix matrix = new Matrix();

        //计算缩放比
        float sx = ((float) newWidth / width);
        // The scale factors map the intrinsic size to the requested one, for example 100 to 50
        // gives 0.5. The filtered createBitmap below then yields a bitmap of the new size.
        float sy = ((float) newHeight / height);

        //设置缩放比例
        matrix.postScale(sx, sy);

        //建立新的bitmap，其内容是原bitmap经过缩放后的图片
        Bitmap newbmp = Bitmap.createBitmap(oldbmp, 0, 0,
                width, height, matrix, true);
        return new BitmapDrawable(newbmp);
    }
}
