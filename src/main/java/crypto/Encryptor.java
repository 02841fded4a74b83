/*
 * AES helpers that turn text into uppercase hex ciphertext and back. String keys fall back to
 * DEFAULT_KEY when blank and are cut to 16 characters. Their bytes then go into a SecretKeySpec
 * used with the provider's default AES transformation. Hex encoding and decoding connect the
 * string methods to aesEncrypt and aesDecrypt, which share one cipher routine. The string methods
 * catch exceptions and return a fallback value instead of throwing.
 */
package crypto;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

public class Encryptor {
    public static final String DEFAULT_KEY = "YOUR_KEY";

    /**
     * 字节数组转大写16进制字符串
     */
    public static String bytesToHexUpper(byte[] bs) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bs.length; i++) {
            // 获取每个字节的标准16进制形式
            String hex = Integer.toHexString(bs[i] & 0xFF);
            // Values below 16 give one digit, for example 0x0A gives "a", so a leading zero keeps
            // every byte at two characters.
            if (hex.length() == 1) {
                sb.append(0);
            }
            sb.append(hex);
        }
        // The whole string is uppercased, so the bytes 0xAB, 0x05 give "AB05".
        return sb.toString().toUpperCase();
    }

    /**
     * Same two-digit encoding as bytesToHexUpper but lowercased, so 0xAB, 0x05 give "ab05".
     */
    public static String bytesToHex(byte[] bs) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bs.length; i++) {
            // 获取每个字节的标准16进制形式
            String hex = Integer.toHexString(bs[i] & 0xFF);
            if (hex.length() == 1) {
                sb.append("0");
            }
            sb.append(hex);
        }
        return sb.toString().toLowerCase();
    }

    /**
     * 随机生成AES密钥
     */
    public static String generateAesKey() {
        try {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            // 传入128表示生成128bit长度(16byte)的安全的随机数字
            generator.init(128);
            // 调用generateKey()生成随机密钥，返回结果SecretKey
            return bytesToHexUpper(generator.generateKey().getEncoded());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when key generation threw, so callers must handle null.
        return null;
    }

    /**
     * AES16进制解密
     * @param encrypt 加密后的字符串
     * @param key aes的key
     */
    public static final String decryptAesHex(String encrypt, String key) {
        if (key == null || key.trim().length() == 0) {
            key = DEFAULT_KEY;
        }

        // Longer keys are cut to 16 characters, which gives a 16-byte AES-128 key for single-byte
        // characters. A key whose byte length is not 16, 24 or 32 makes cipher init throw, and the
        // catch below handles that.
        if (key.length() > 16) {
            key = key.substring(0, 16);
        }
        try {
            // Both getBytes and new String use the platform default charset, so encryption and
            // decryption must run with the same one.
            return new String(aesDecrypt(hexToBytes(encrypt), key.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every failure ends here with an empty string, including odd-length or non-hex input from
        // hexToBytes, a bad key, bad padding or null input.
        return "";

    }


    /**
     * AES解密 - 字节数组版
     *
     * @param bytes       待解密的密文 - 字节数组
     * @param keyBytes    AES密钥 - 字节数组
     * @return 解密结果 - 字节数组
     */
    public static byte[] aesDecrypt(byte[] bytes, byte[] keyBytes) throws Exception {
        return aesEncryptOrDecrypt(bytes, keyBytes, false);
    }

    /**
     * // AES加密
     * @param text 待加密的字符串
     * @param key AES密钥
     * @return hex String
     */
    public static final String encryptAesHex(String text, String key) {
         if(key == null || key.trim().length() == 0) {
             key = DEFAULT_KEY;
         }

        if (key.length() > 16) {
            key = key.substring(0, 16);
        }
        try {
            // A null text throws inside the try, so that case is caught as well.
            return bytesToHexUpper(aesEncrypt(text.getBytes(), key.getBytes()));
        }catch (Exception e) {
            e.printStackTrace();
        }
        // On any failure the plaintext comes back unchanged, so callers cannot tell from the
        // result alone whether it was encrypted.
        return text;
    }

    /**
     * AES加密 - 字节数组版
     *
     * @param data        待加密的数据 - 字节数组
     * @param keyBytes    AES密钥 - 字节数组
     * @return 加密后的密文 - 字节数组
     */
    public static byte[] aesEncrypt(byte[] data, byte[] keyBytes) throws Exception {
        return aesEncryptOrDecrypt(data, keyBytes, true);
    }

    private static byte[] aesEncryptOrDecrypt(byte[] data, byte[] keyBytes, boolean isEncrypt) throws Exception {
        // 生成AES密钥
        Key key = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        // AES加密模块使用ECB模式，PKCS5Padding填充方式
        if (isEncrypt) {
            cipher.init(Cipher.ENCRYPT_MODE, key);
        } else {
            cipher.init(Cipher.DECRYPT_MODE, key);
        }

        // doFinal handles the whole array in one call. With PKCS5 padding, a 5-byte input becomes
        // 16 bytes of ciphertext and a 16-byte input becomes 32.
        return cipher.doFinal(data);
    }

    /**
     * 十六进制字符串转字节数组
     */
    public static byte[] hexToBytes(String hexString) {
        byte[] byteArray = null;
        // Reads the string's bytes, so each character must be one byte. Pairs are parsed in order:
        // "0aFF" gives 0x0A, 0xFF, printed as 10 and -1.
        byte[] bs = hexString.getBytes();

        // 字符长度为奇数，抛出异常
        if (bs.length % 2 != 0) {
            throw new IllegalArgumentException("长度不是偶数");
        }

        byteArray = new byte[bs.length/2];
        for (int j = 0; j < bs.length; j += 2) {
            String item = new String(bs, j, 2);
            // parseInt accepts either case, and the cast folds 128 to 255 into negative bytes. A
            // pair such as "zz" throws NumberFormatException.
            byteArray[j/2] = (byte) Integer.parseInt(item, 16);
        }

        return byteArray;
    }

    /**
     * 打印字节数组
     */
    public static void printBytes(byte[] bytes) {
        // Prints signed decimal values, so 0xFF shows as -1.
        for (byte b : bytes)
        {
            System.out.print(b + " ");
        }
        System.out.println();
    }
}
