/*
 * Defines two integer codes that tell primary and secondary calls apart.
 */
package app.zodiac;

public class CallTypes {
    public static final int TYPE_PRIMARY = 1;
    public static final int TYPE_SECONDARY = 2;
}
