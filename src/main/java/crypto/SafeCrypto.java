/*
 * Thin wrappers over Encryptor's AES hex string methods. If an exception escapes, decryption
 * returns the encrypted input unchanged as its result.
 */
package crypto;

public class SafeCrypto {
    public static String decryptSafely(String encryptedString, String key) {
        String result = "";
        try {
            result = Encryptor.decryptAesHex(encryptedString, key);
        } catch (Exception e) {
            e.printStackTrace();
            result = encryptedString;
        }
        return result;
    }

    public static String encryptSafely(String originText, String key) {
        return Encryptor.encryptAesHex(originText, key);
    }
}
