package market;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens the store page of a package (in the given market app when marketPkg is set), falling back
 * to the web page of the store.
 */
public class AppMarketUtils {

    public static void openAppMarket(Context context, String pkg, String marketPkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With marketPkg set, only that market app may take the intent. If it is not installed,
        // the web fallback runs.
        if (!TextUtils.isEmpty(marketPkg)) intent.setPackage(marketPkg);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // For devices where nothing handles market links.
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(web);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
