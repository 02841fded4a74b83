package app.listener;

import android.content.Context;

import com.galbelix.hizone.ui.chats.activity.ReportActivity;

/**
 * Named to the chat kit (NimModuleContact) and made by it by reflection: opens the report page
 * of a user.
 */
public class ReportUserInfoListener {
    /**
     * The class must keep its implicit public no-argument constructor, since the chat kit creates
     * it by reflection.
     */
    public void onReport(Context context, String accountId) {
        ReportActivity.start(context, accountId);
    }
}
