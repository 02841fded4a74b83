/*
 * Holds the app's string keys, request codes, permission lists and a few mutable static fields
 * shared by every caller in the process. The builder methods compose keys at call time by
 * appending a runtime value to a fixed prefix: the account id stored under KEY_LOGIN_ACCOUNT_ID,
 * the app version, or the current calendar date. A per-account key therefore names the right
 * account only if it is built after that id has been saved. None of the methods write anything;
 * they only read and concatenate.
 */
package app.config2;

import android.Manifest;
import android.os.Build;

import androidx.annotation.RequiresApi;

import app.common.CalendarUtils;


import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class AppKeys {

    public static final String  KEY_CHECK_VIP="key_checkVip";

    /**
     * TAB_KEY, MSG_TAB_KEY and SUB_TAB_KEY hold three different strings, so values stored under
     * them in one bundle or map never overwrite each other.
     */
    public static final String  TAB_KEY="tab";
    public static final String  MSG_TAB_KEY="msgTab";
    public static final String  SUB_TAB_KEY="subTab";

    public static final String KEY_VISITOR_VIEW_FINISH = "key_visitor_view_finish";

    public static final String KEY_SHOW_VIP_POP_DATA = "key_show_vip_pop_data";

    public static final String KEY_CLUB_POP_DATA = "key_club_pop_data";

    /**
     * mLongitude
     */
    public static final String KEY_M_LONGITUDE = "key_mLongitude";

    /**
     * mLatitude
     */
    public static final String KEY_M_LATITUDE = "key_mLatitude";

    public static final String KEY_FIRST_SHOW_GUIDE_VIEW = "key_first_show_guide_view";


    /**
     * loginData
     */
    public static final String KEY_LOGIN_ACCOUNT_ID = "key_login_accountId";
    /**
     * The id saved under KEY_LOGIN_ACCOUNT_ID, declared just above, is read back by
     * buildClubMemberKey, buildVipPopAmountKey and firstGuideKey. Changing that key's string makes
     * all three builders read a different stored value, so the per-account keys they produce
     * change too.
     */
    public static final String KEY_LOGIN_ACCOUNT_SEX = "key_login_account_sex";
    public static final String KEY_LOGIN_SESSION_ID = "key_login_sessionId";
    public static final String KEY_LOGIN_HEAD = "key_login_head";
    public static final String KEY_LOGIN_TELEPHONE = "key_login_telephone";


    /**
     * These flag keys carry no account id. Unlike the keys from the builder methods below, one
     * name serves whichever account is logged in.
     */
    public static final String KEY_LOGIN_USER_DATA_FINISH = "key_login_user_data_finish";
    public static final String KEY_LOGIN_VISIT_OTHER_RIGHT = "key_login_visit_other_right";
    public static final String KEY_LOGIN_USER_VIDEO_STATUS = "key_login_user_video_status";

    public static final String KEY_USER_VIDEO_AUTH_TIP = "key_user_video_auth_tip";

    /**
     * 防欺诈提示
     */
    public static final String KEY_ANTI_SPAM_REMIND = "key_anti_spam_remind";

    public static final String KEY_REPORT_ACTION = "key_reportaction";

    public static final String KEY_PAYMETHOD_SELECTED_VIP = "key_paymethod_selected_vip";

    public static final String KEY_PAYMETHOD_SELECTED_CLUB = "key_paymethod_selected_club";

    public static final String KEY_IS_SHOW_CLUB_POP = "key_is_show_club_pop";

    public static final String KEY_IS_SHOW_VIP_POP = "key_is_show_vip_pop";
    /**
     * 是否展示跟我是什么关系
     */
    public static final String KEY_IS_SHOW_RELATIONSHIP = "key_is_show_relationship";
    /**
     * 附近是否展示
     */
    public static final String KEY_IS_SHOW_NEARBY = "key_is_show_nearby";
    /**
     * 我的页面红点展示
     */
    public static final String KEY_IS_SHOW_MINE_RED = "key_is_show_mine_red";
    /**
     * 消息页面红点展示
     */
    public static final String KEY_IS_SHOW_MESSAGE_RED = "key_is_show_message_red";
    /**
     * 是否展示主题
     */
    public static final String KEY_IS_SHOW_TOPIC = "key_is_show_topic";
    /**
     * 相同标签提示
     */
    public static final String KEY_IS_SHOW_SAME_TAG_TIP = "key_is_show_same_tag_tip";

    /**
     * Lives only in memory, so it is false again after every process start. Nothing in this class
     * assigns it.
     */
    public static boolean isLocationGranted = false;

    /**
     * Marked volatile, so a write made on one thread is seen by reads on other threads without any
     * locking. The neighbouring static booleans have no such guarantee.
     */
    public static volatile boolean isInitialized = false;

    public static final String KEY_FIRST_SPLASH = "key_first_splash";

    /**
     * A plain static flag that starts false on each process start and is shared by all callers.
     */
    public static boolean isCallListGet = false;

    /**
     * Holds the same text as ACCOUNT_ID_FIELD, so either constant names the same entry.
     */
    public static final String ACCOUNT_ID_KEY = "accountId";

    public static final String SESSION_ID_KEY = "sessionId";

    public static final String PARAMS_KEY = "params";

    public static final String RANDOM_KEY = "RANDOM";

    public static final String SYSTEM_VERSION_KEY = "systemVersion";

    public static final String HAS_FIRST_CARD_SHOW_POPED_KEY = "hasFirstCardShowPoped";

    public static final String OAID_SYSTEM_VERSION_KEY = "oaidSystemVersion";

    public static final String IS_FIRST_CARD_SHOW_POP_KEY = "isFirstCardShowPop";

    public static final String BASIC_SUBSCRIPTION = "basic_subscription";

    public static final String PREMIUM_SUBSCRIPTION = "premium_subscription";

    /**
     * The product is 30 * 1024 * 1024 = 31,457,280 bytes, which is 30 MiB and far below
     * Integer.MAX_VALUE, so the int arithmetic cannot overflow.
     */
    public static final int MAX_CACHE_BYTES = 30 * 1024 * 1024;

    /**
     * 60 seconds times 60 minutes gives 3600.
     */
    public static final int ONE_HOUR_SECONDS = 3600;

    public static final String IS_INTEREST_SHOW_KEY = "isInterestShow";

    public static final String OAID_KEY = "oaid";

    public static final String UNIQUE_ID_KEY = "uniqueID";

    public static final String APP_DEVICE_ID_KEY = "app_deviceId";


    public static final String KEY_FIRST_CHAT_GUIDE_TAG = "key_first_chat_guide_tag";


    public static final String KEY_FIRST_RECOMMEND = "key_first_recommend";


    public static final String KEY_IS_FIRST_REPORT = "key_is_first_report";

    /**
     * 是否勾选同意
     */
    public static final String KEY_IS_AGREE = "key_is_agree";

    /**
     *  是否是第一次显示附近弹窗
     */
    public static final String KEY_SYSTEM_FIRST_SHOW_NEARBY = "key_system_first_Show_nearby";

    /**
     *  首次进入超级推荐弹窗
     */
    public static final String KEY_SYSTEM_FIRST_SUPER_REC = "key_system_first_Super_rec";

    /**
     * MODE_ONE and MODE_TWO are the ints 1 and 2. Code that switches on them should use these
     * names rather than the bare numbers.
     */
    public static final int MODE_ONE = 1;

    public static final int MODE_TWO = 2;


    public static final String PAY_TYPE_KEY = "payType";

    public static final String PAY_AMOUNT_KEY = "payAmount";

    public static final String COIN_AMOUNT_KEY = "coinAmount";

    public static final String IS_CHECK_VPN_KEY = "isCheckVpn";

    public static final String REG_TYPE_KEY = "regType";

    /**
     * 是否显示引导页
     */
    public static final String KEY_SHOW_GUIDE ="key_show_guide";

    /**
     *  是否礼物已送出
     */
    public static final String KEY_IS_GIFT_SENDED = "key_is_gift_sended";

    public static final String IMAGE_FILE_KEY = "imageFile";

    public static final String KEY_FIRST_SMS_CODE = "key_first_sms_code";

    public static final String KEY_VIP_ONLINE_AUDIT = "key_vip_online_audit";

    public static final String KEY_VIP_TUIGUANG_AUDIT = "key_vip_tuiguang_audit";

    public static final String KEY_TUIGUANG_NEW = "key_tuiguang_new";

    public static final String WX_CHECK_BOX_KEY = "wx_check_box";

    public static final String IS_NEAR_BY_SHOW_KEY = "is_near_by_show";

    public static final String LIKE_VISITED_GOTO_URL_KEY = "likeVisitedGotoUrl";

    public static final String VISITED_GOTO_URL_KEY= "visitedGotoUrl";
    public static final String LIKED_GOTO_URL_KEY = "likedGotoUrl";

    public static final String LOAD_FILE_BEAN_KEY = "load_file_bean";

    public static final String DEVICE_ID_KEY = "deviceId";

    public static final String IMEI_KEY = "imei";

    public static final String VIP_STATUS_KEY = "vipStatus";

    public static final String GA_ID_KEY = "gaId";

    public static final String SHARE_PHRASE_KEY = "sharephrase";

    public static final String PRODUCT_ID_KEY = "productId";

    public static final String PRODUCT_TYPE_KEY = "productType";

    public static final String BG_INFO_KEY = "bg_info";

    public static final String QUERY_ID_KEY = "queryId";

    public static final String SYSTEM_NAME_KEY = "systemName";

    public static final String DEVICE_BRAND_KEY = "deviceBrand";

    public static final String DEVICE_TYPE_KEY = "deviceType";

    public static final String RESOLUTION_KEY = "resolution";

    public static final String PLATFORM_KEY = "platform";

    public static final String PLATFORM_ANDROID = "android";

    public static final String VERSION_KEY = "version";

    public static final String SCREEN_SHOT_SWITCH_KEY = "screenShotSwitch";

    public static final String INIT_INFO_ID_KEY = "init_info_id";

    public static final String CHANNEL_KEY = "channel";

    public static final String  INIT_INFO_KEY_NAME = "init_info_key";
    public static final String  INIT_APP_KEY_NAME = "init_app_key";
    /**
     * This code, together with REQUEST_CODE_102 to REQUEST_CODE_112 below, covers 101 to 112 with
     * no repeats. Distinct codes let a result or permission callback tell which request it is
     * answering, and all of them fit in the lower 16 bits that the androidx activity result and
     * permission APIs accept.
     */
    public static final int  REQUEST_CODE_101 = 101;

    public static final String SHOW_PRIVACY_KEY = "show_privacy";

    public static final String CLUB_TIME_KEY = "club_time";

    public static final String TARGET_ACCOUNT_ID_KEY = "targetAccountId";

    public static final String ACCOUNT_ID_FIELD = "accountId";

    /**
     * Lists coarse location first and fine location second. Asking for both in one request matches
     * the platform rule that fine location be requested together with coarse on Android 12 and
     * later. LOCATION_PERMISSION_LIST further down has the same two entries in the same order.
     */
    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    public static final int REQUEST_CODE_102 = 102;
    public static final int REQUEST_CODE_103 = 103;
    public static final int REQUEST_CODE_104 = 104;
    public static final int REQUEST_CODE_105 = 105;
    public static final int REQUEST_CODE_106 = 106;
    public static final int REQUEST_CODE_107 = 107;
    public static final int REQUEST_CODE_108 = 108;
    public static final int REQUEST_CODE_109 = 109;
    public static final int REQUEST_CODE_110 = 110;
    public static final int REQUEST_CODE_111 = 111;
    public static final int REQUEST_CODE_112 = 112;

    public static final String[] LOCATION_PERMISSION_LIST = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * A mutable list shared across the whole process that starts empty. Any caller may add to it
     * or remove from it, so its contents at any moment depend on the order of earlier calls.
     */
    public static List<String> pendingPermissions = new ArrayList<>();
    public static final String  SHARE_TITLE_KEY= "sharetitle";
    public static final String  SHARE_ICON_KEY= "shareicon";
    public static final String  SHARE_URL_KEY= "shareurl";
    public static final String  KEY_NICK_NAME_POP_HINT_COUNT= "key_nick_name_pop_hint_count";

    public static final String VIBRATE_MSG_TYPE = "VIBRATE_MSG";

    public static final String CARDS_BOOST_PROFILE_KEY = "cards_boost_your_profile";
    /**
     * LEVEL_ONE, LEVEL_TWO and LEVEL_THREE are the ints 1, 2 and 3. They are declared apart from
     * each other, but their values run in order.
     */
    public static final int LEVEL_ONE = 1;
    public static final String TYPE_KEY = "type";
    public static final String AF_PER_CENT_KEY = "afPerCent";


    public static final int LEVEL_TWO= 2;

    public static final String TEXT_CHAT_A_GUIDE = "TEXT_CHAT_A_GUIDE";

    public static final int LEVEL_THREE= 3;

    /**
     * The STATUS_* constants are Strings, not ints, so compare them with equals or
     * TextUtils.equals. A reference comparison against a string read from JSON or from preferences
     * can fail even when the digits match. The defined values are 1, 2, 3, 4, 6, 8, 10 and 12.
     */
    public static final String STATUS_ONE = "1";

    public static final String STATUS_TWO = "2";

    public static final String STATUS_THREE = "3";

    public static final String TEXT_CHAT_B_GUIDE = "TEXT_CHAT_B_GUIDE";


    public static final String STATUS_FOUR = "4";


    public static final String STATUS_SIX = "6";

    public static final String STATUS_EIGHT = "8";

    public static final String TEXT_CHAT_E_GUIDE = "TEXT_CHAT_E_GUIDE";

    public static final String STATUS_TEN = "10";

    public static final String TEXT_CHAT_F_GUIDE = "TEXT_CHAT_F_GUIDE";


    public static final String STATUS_TWELVE = "12";
    public static final String TEXT_CHAT_G_GUIDE = "TEXT_CHAT_G_GUIDE";

    public static final String TEXT_CHAT_H_GUIDE = "TEXT_CHAT_H_GUIDE";
    public static final String TEXT_CHAT_J_GUIDE = "TEXT_CHAT_J_GUIDE";

    public static final String MESSAGE_PAGE_VISITED_KEY = "MESSAGE_PAGE_VISITED";

    /**
     * The upper-case *_TYPE constants are matched by their exact text, so compare against the
     * constant instead of retyping the value.
     */
    public static final String VIP_TYPE = "VIP";

    public static final String FORCE_LOCK_TYPE = "FORCELOCK";
    public static final String PAY_PRODUCT_TYPE_KEY = "payProductType";

    public static final String CLUB_MEMBER_TYPE = "CLUBMEMBER";

    public static final String VISITED_TYPE = "VISITED";

    public static final String HOME_PAGE_TAG = "home";

    public static final String MESSAGE_COUNT_KEY = "message_count";

    public static final String SUPER_REC_TYPE = "SUPERREC";

    /**
     * HOME_DETAIL_TAG and each later detail or look tag has a counterpart formed by appending Pic,
     * such as homeDetail and homeDetailPic, or lookMe and lookMePic. HOME_PAGE_TAG and MSG_TAG
     * have no such counterpart.
     */
    public static final String HOME_DETAIL_TAG = "homeDetail";

    public static final String HOME_DETAIL_PIC_TAG = "homeDetailPic";

    public static final String VMESSAGE_TYPE = "VMESSAGE";
    public static final String COIN_TYPE = "COIN";

    public static final String TOPIC_DETAIL_TAG = "topicDetail";

    public static final String TOPIC_DETAIL_PIC_TAG = "topicDetailPic";

    public static final String BOMB_MSG_TYPE = "BOMBMSG";

    public static final String ROAMING_TYPE = "ROAMING";

    public static final String MSG_TAG = "msg";

    public static final String MSG_DETAIL_TAG = "msgDetail";

    public static final String ACCOST_CHAT_TYPE = "ACCOSTCHAT";
    public static final String REPLY_MSG_TYPE = "REPLY_MSG";
    public static final String MAGNIFY_CLASS_KEY = "magnify_class";

    public static final String MSG_DETAIL_PIC_TAG = "msgDetailPic";

    public static final String VIDEO_VIP_TYPE = "VIDEOVIP";

        public static final String LOOK_ME_TAG = "lookMe";

    public static final String LOOK_ME_PIC_TAG = "lookMePic";

    public static final String KEY_POSITON_ASK = "key_positonask";

    public static final String KEY_GAID = "key_gaid";

    public static final String ME_LOOK_TAG = "meLook";

    public static final String ME_LOOK_PIC_TAG = "meLookPic";

    public static final String GIVE_GIFT_NOTICE_TYPE = "GIVE_GIFT_NOTICE";

    public static final String RETAIN_TYPE = "retain";

    /**
     * The value is compared by its exact text as written here, so callers should use this constant
     * rather than build the string from VISITED_TYPE and RETAIN_TYPE.
     */
    public static final String VISITED_RETAIN_TYPE = "VISITIEDRETAIN";

    /**
     * The API 28 annotation makes lint flag any call from a code path that can run on an older
     * platform release.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    public static String buildInstallApkKey() {
        // Key is built as "key_install_new_apk_" + AppUtils.getAppVersionCode() + "_" + AppUtils.getAppVersionName(), so a different value from
        // either call gives a different key.
        StringBuilder sb = new StringBuilder("key_install_new_apk_")
                .append(AppUtils.getAppVersionCode())
                .append("_")
                .append(AppUtils.getAppVersionName());
        return new String(sb);
    }

    /**
     * Reads the stored account id on every call, so the result follows whoever is logged in at
     * that moment. For example, a stored id of 42 gives club_member_id_42.
     */
    public static String buildClubMemberKey() {
        StringBuilder sb = new StringBuilder("club_member_id_")
                .append(SPUtils.getInstance().getString(AppKeys.KEY_LOGIN_ACCOUNT_ID));
        return new String(sb);
    }

    /**
     * Follows the same pattern as buildClubMemberKey but with its own prefix, so the two keys for
     * one account never collide. For example, id 42 gives vip_pop_amount_user_id_42.
     */
    public static String buildVipPopAmountKey() {
        StringBuilder sb = new StringBuilder("vip_pop_amount_user_id_")
                .append(SPUtils.getInstance().getString(AppKeys.KEY_LOGIN_ACCOUNT_ID));
        return new String(sb);
    }

    /**
     * Joins the CalendarUtils year, month and day with hyphens and no zero padding. A one-digit
     * month or day stays one digit, so strings for different days can differ in length and should
     * be compared as whole strings.
     */
    public static String formatDateTriple(){
        int year = CalendarUtils.getYear();
        int month = CalendarUtils.getMonth();
        int day = CalendarUtils.getDayOfMonth();
        StringBuilder sb = new StringBuilder()
                .append(year)
                .append("-")
                .append(month)
                .append("-")
                .append(day);
        return new String(sb);
    }

    public static final String KEY_CARD_FIRST_GUIDE_SHOW = "key_card_first_guide_show";

    public static final String KEY_SYSTEM_FREE_GIFT = "key_system_free_gift";

    public static final String KEY_SYSTEM_SHOW_FREE_GIFT = "key_system_show_free_gift";

    public static final String KEY_SHOW_NOGPS_TYPE = "key_show_nogps_type";

    public static final String KEY_FLASH_CHAT_SWITCH_TAG = "key_flash_chat_switch_tag";

    public static final String FULL_SCREEN_REPLY_CLOSE_ACTION_TYPE_KEY = "fullScreenReplyCloseActionType";
    public static final String KEY_IS_REPLY_FULL_SCREEN_SHOW = "key_is_replyFullScreenShow";

    public static final String KEY_IS_BAG_FIRST_SHOW = "key_is_bag_first_show";

    public static final String KEY_GALLERY_AUDIT_FAIL_FLAG = "key_gallery_audit_fail_flag";

    public static final String KEY_NEARBY_FOCUS = "key_nearby_focus";

    public static final String KEY_FIRST_CLUB_COUNTDOWN = "key_first_club_countdown";

    public static final String KEY_FIRST_PAY_CLUB_SUCCESSFUL = "key_first_pay_club_successful";

    public static final String KEY_FIRST_PAY_VIP_SUCCESSFUL = "key_first_pay_vip_successful";

    public static final String KEY_FIRST_POP_FLASH_SWITCH = "key_first_pop_flash_switch";

    public static final String KEY_REGIST_CONFIG = "key_regist_config";

    public static final String KEY_REGISTER_INFO_HOLDER = "key_registerinfoholder";

    public static final String KEY_VISIT_TIMES = "key_visit_times";

    public static final String KEY_VISITED_NUMBER = "key_visited_number";

    /** Set while the splash flow still owns the first screen; BindingAdapters2 clears it. */
    public static boolean isSplashShown = false;

    /** Camera and storage, asked again when the user comes back from the settings page. */
    public static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /** Per-user key of the first-guide flag, kept in the "magnify_class" preferences. */
    public static String firstGuideKey() {
        // Uses the same per-account pattern as the builders above, written as plain concatenation.
        // A stored id of 42 yields key_first_guide_42, and the value is read again on each call.
        return "key_first_guide_" + SPUtils.getInstance().getString(AppKeys.KEY_LOGIN_ACCOUNT_ID);
    }
}
