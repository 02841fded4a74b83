/*
 * Produces a device identifier and caches it in SharedPreferences through SPUtils, so only the
 * first call computes it. The value is the uppercase SHA-1 hex of the Android ID, the build serial
 * and a build-derived UUID joined with "|". If hashing yields nothing, a random UUID is used
 * instead. Either result is stored under the same key and returned unchanged by later calls.
 */
package app.common;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.UUID;

public class DeviceIdUtil {

    public static String getDeviceId(Context context){
        // Any non-empty cached value wins, including an earlier random fallback, so the id changes
        // only if the preference is cleared.
        String preId = SPUtils.getInstance().getString("app_deviceId");
        if (!TextUtils.isEmpty(preId))
            return preId;
        StringBuilder deviceId = new StringBuilder();
        // AndroidId + 序列号 + 由设备信息生成的UUID
        String id = getAndroidId(context);
        String serial = getSerial();
        // getBuildUuid returns an empty string rather than null when it fails, so replace is never
        // called on null from that path.
        String uuid = getBuildUuid().replace("-","");


        // Empty parts are skipped; for example, with no Android ID the hashed input becomes
        // "serial|uuid".
        if (id != null && id.length() > 0 ){
            deviceId.append(id).append("|");
        }
        if (serial != null && serial.length() > 0){
            deviceId.append(serial).append("|");
        }
        if (uuid != null && uuid.length() > 0) {
            deviceId.append(uuid);
        }

        //使用SHA1 根据上面拼接的字符串生成固定长度为40的字符串作为设备唯一标识符
        if (deviceId.length() > 0){
            try {
                byte[] hash = sha1(deviceId.toString());
                String sha = bytesToHex(hash);
                // sha1 returns an empty array on failure, which bytesToHex turns into "", so this
                // check sends that case to the random fallback.
                if (sha != null && sha.length() > 0){
                    SPUtils.getInstance().put("app_deviceId", sha, false);
                    return sha;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // Gives 32 lowercase hex characters, unlike the 40 uppercase characters of the hash path.
        String randomId = UUID.randomUUID().toString().replace("-","");

        SPUtils.getInstance().put("app_deviceId", randomId, false);
        return randomId;
    }


    //byte 转 String
    public static String bytesToHex(byte[] bytes) {
        // Each byte becomes two hex digits. Negative bytes are shifted into 0–255, so -1 becomes
        // 255 and then "ff". Values under 16 get a leading zero, so 10 becomes "0a". The 20 SHA-1
        // bytes give 40 characters.
        StringBuilder md5str = new StringBuilder();
        //把数组每一字节换成16进制连成大写的字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];
            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        return md5str.toString().toUpperCase(Locale.CHINA);
    }

    //获取AndroidId
    public static String getAndroidId(Context context){
        String ANDROID_ID;
        try {
            ANDROID_ID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
            ANDROID_ID = "";
        }
        return ANDROID_ID;
    }


    public static String getBuildUuid(){
        String DEV;
        try {
            // Appends one digit per Build field, its length mod 10, to a fixed prefix; a MODEL of
            // 13 characters contributes "3".
            DEV = "3883756" +
                    Build.BOARD.length() % 10 + Build.BRAND.length() % 10 +
                    Build.DEVICE.length() % 10 + Build.HARDWARE.length() % 10 +
                    Build.ID.length() % 10 + Build.MODEL.length() % 10 +
                    Build.PRODUCT.length() % 10 + Build.SERIAL.length() % 10;
            // The high and low 64 bits are the two 32-bit string hash codes widened to long, so
            // identical build properties always give the same UUID.
            DEV = new UUID(DEV.hashCode(),
                    Build.SERIAL.hashCode()).toString();
        } catch (Exception e) {
            e.printStackTrace();
            DEV="";
        }
        return DEV;
    }

    public static byte[] sha1(String s) {
        byte[] digest;
        try {
            MessageDigest localMessageDigest = MessageDigest.getInstance("SHA1");
            localMessageDigest.reset();
            localMessageDigest.update(s.getBytes("UTF-8"));
            digest = localMessageDigest.digest();
        } catch (Exception e) {
            // Returns an empty array instead of throwing when hashing fails.
            digest = "".getBytes();
        }
        return digest;
    }

    public static String getSerial(){
        try {

            return Build.SERIAL;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
