package burn;

/**
 * Marks a photo url as burn-after-reading by adding the given marker once.
 */
public class BurnCipher {

    public static String apply(String url, String marker) {
        // The marker is added once at most: apply("a.jpg", "_b") gives "a.jpg_b", and applying it
        // again leaves it unchanged. A marker found anywhere in the url counts.
        if (url == null || marker == null || marker.isEmpty() || url.contains(marker)) {
            return url;
        }
        return url + marker;
    }
}
