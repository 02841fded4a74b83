/*
 * Converts strings to and from Base64 through their UTF-8 bytes, using android.util.Base64.
 */
package app.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64Utils
{

    /**
     * 将base64字符串解码为UTF-8字符串
     *
     * @param base64Code
     * @return 解码后的字符串
     */
    public static String decodeBase64(String base64Code)
    {
        byte[] bitmapArray = Base64.decode(base64Code, Base64.NO_WRAP);

        return new String(bitmapArray, StandardCharsets.UTF_8);

    }


    /**
     * NO_WRAP leaves out the line breaks that Android's encoder otherwise adds, so the result is a
     * single line; a null str throws NullPointerException.
     */
    public static String encodeBase64(String str)
    {
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

}
