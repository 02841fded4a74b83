/*
 * Decides whether to show a video-authentication tip for a contact, allowing at most one tip per
 * contact per day. A record of the tip day and the contacts already tipped is kept as JSON in
 * shared preferences. The record is rewritten on every call that returns true and left untouched
 * when the answer is false.
 */
package app.zodiac;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.galbelix.hizone.model.VideoChatTip;

import java.util.List;

import app.common.CalendarUtils;
import app.common.JsonUtil;

public class VideoAuthTipHelper {

    /**
     * 判断是否需要提示视频认证的消息
     */
    public static boolean shouldShowTip(String oppId) {
        String tip = SPUtils.getInstance().getString("key_user_video_auth_tip");
        VideoChatTip tipModel = JsonUtil.getInstance().fromJson(tip, VideoChatTip.class);
        if (tipModel == null) {
            //1.首次提示
            tipModel = new VideoChatTip();
            tipModel.getContactIdList().add(oppId);
            String tipTemp = new Gson().toJson(tipModel);
            // Saved before returning so that the next call sees this contact.
            SPUtils.getInstance().put("key_user_video_auth_tip", tipTemp, false);
            return true;
        } else {
            //2.提示过
            //2.1提示今天没有提示过
            //2.2提示过,相同用户不再提示
            int year = tipModel.getYear();
            int dayOfYear = tipModel.getDayOfYear();
            int currentYear = CalendarUtils.getYear();
            int currentDayOfYear = CalendarUtils.getDayOfYear();
            List<String> contactIdList = tipModel.getContactIdList();
            // On the same day, a repeat contact gets false and nothing is written, while a new
            // contact is appended and saved. Example: if today's list is [a], oppId b returns true
            // and stores [a, b], and b again returns false.
            if (currentYear == year && currentDayOfYear == dayOfYear) {
                //2.2
                if (contactIdList.contains(oppId)) {
                    return false;
                }
                contactIdList.add(oppId);
                String tipTemp = new Gson().toJson(tipModel);
                SPUtils.getInstance().put("key_user_video_auth_tip", tipTemp, false);
                return true;
            } else {
                //2.1
                tipModel.setYear(currentYear);
                tipModel.setDayOfYear(currentDayOfYear);
                // On a new day the list is cleared so earlier contacts can be tipped again, and
                // only this contact is kept.
                contactIdList.clear();
                contactIdList.add(oppId);
                String tipTemp = new Gson().toJson(tipModel);
                SPUtils.getInstance().put("key_user_video_auth_tip", tipTemp, false);
                return true;
            }
        }
    }

}
