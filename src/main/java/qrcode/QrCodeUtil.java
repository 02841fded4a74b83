package qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码图片
 */
public class QrCodeUtil {

    /**
     * @param errorCorrection 容错级别 L/M/Q/H，空为默认
     * @param margin          白边宽度，空为默认
     * @param logo            中间的图标，可为 null
     * @param logoPercent     图标宽度占二维码宽度的比例
     * @return 二维码，内容为空或尺寸无效时为 null
     */
    public static Bitmap createQrCodeBitmap(String content, int width, int height, String charset, String errorCorrection,
                                            String margin, int colorBlack, int colorWhite, Bitmap logo, float logoPercent) {
        // Checked first, because ZXing rejects empty content and width * height sizes the pixel
        // array.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // Each hint is set only when given, so ZXing's default applies otherwise.
        if (!TextUtils.isEmpty(charset)) {
            hints.put(EncodeHintType.CHARACTER_SET, charset);
        }
        if (!TextUtils.isEmpty(errorCorrection)) {
            hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
        }
        if (!TextUtils.isEmpty(margin)) {
            hints.put(EncodeHintType.MARGIN, margin);
        }
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major order. With width 200, pixel (3, 2) is at index 2 * 200 + 3 = 403.
                pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        // The logo is drawn only for a ratio strictly between 0 and 1.
        if (logo != null && logoPercent > 0 && logoPercent < 1) {
            Canvas canvas = new Canvas(bitmap);
            int logoWidth = (int) (width * logoPercent);
            // Keeps the logo's aspect ratio. Width 500, ratio 0.2 and a 60 x 40 logo give 100 x
            // 66, using integer division.
            int logoHeight = logo.getHeight() * logoWidth / Math.max(1, logo.getWidth());
            // Math.max keeps both sides at least 1, because createScaledBitmap rejects zero sizes.
            Bitmap scaled = Bitmap.createScaledBitmap(logo, Math.max(1, logoWidth), Math.max(1, logoHeight), true);
            // Centred: with a width of 500 and a logo width of 100, the logo is drawn at x = 200.
            canvas.drawBitmap(scaled, (width - scaled.getWidth()) / 2f, (height - scaled.getHeight()) / 2f, null);
        }
        return bitmap;
    }
}
