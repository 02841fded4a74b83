/*
 * Holds the application id as a single shared string constant.
 */
package app.zodiac;

public class AppIdConfig {
    public static final String APP_ID = "YOUR_APP_ID";

}
