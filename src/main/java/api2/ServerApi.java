package api2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.o1_2;
import com.blankj.utilcode.util.v1_2;
import com.google.gson.JsonElement;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.library.http.RetrofitWrapper;
import com.galbelix.hizone.model.AccostChatBean;
import com.galbelix.hizone.model.AccostChatConfirmBean;
import com.galbelix.hizone.model.ActivatePopBean;
import com.galbelix.hizone.model.AddOrderBean;
import com.galbelix.hizone.model.AddWeChatBean;
import com.galbelix.hizone.model.AppUpdateBean;
import com.galbelix.hizone.model.AreaBean;
import com.galbelix.hizone.model.BagPopBean;
import com.galbelix.hizone.model.BankCardBean;
import com.galbelix.hizone.model.BasicDataBean;
import com.galbelix.hizone.model.BoostInfoBean;
import com.galbelix.hizone.model.BuyBoomBean;
import com.galbelix.hizone.model.BuySuperRecBean;
import com.galbelix.hizone.model.ChatLockBean;
import com.galbelix.hizone.model.ChatPageBean;
import com.galbelix.hizone.model.CheckLockResBean;
import com.galbelix.hizone.model.CheckMsgResBean;
import com.galbelix.hizone.model.CheckWechatBean;
import com.galbelix.hizone.model.CoinInfoBean;
import com.galbelix.hizone.model.CoinPopBean;
import com.galbelix.hizone.model.ConFirmationBean;
import com.galbelix.hizone.model.ContactBean;
import com.galbelix.hizone.model.CouponBean;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.model.EditDetailBean;
import com.galbelix.hizone.model.FilterBean;
import com.galbelix.hizone.model.ForceLockBean;
import com.galbelix.hizone.model.GiftOnePopBean;
import com.galbelix.hizone.model.GiftPopBean;
import com.galbelix.hizone.model.GiftReceivedBean;
import com.galbelix.hizone.model.GiftSomePopBean;
import com.galbelix.hizone.model.HomeDataBean;
import com.galbelix.hizone.model.InviteFriendsBean;
import com.galbelix.hizone.model.LoatheUserBean;
import com.galbelix.hizone.model.MedalBean;
import com.galbelix.hizone.model.MessageBombPopBean;
import com.galbelix.hizone.model.MessageExtraBean;
import com.galbelix.hizone.model.MessageStateBean;
import com.galbelix.hizone.model.MineBriefBean;
import com.galbelix.hizone.model.MovingBannerBean;
import com.galbelix.hizone.model.MsgStatisticsBean;
import com.galbelix.hizone.model.MsgUserTopBean;
import com.galbelix.hizone.model.MyCardBean;
import com.galbelix.hizone.model.MyVipBean;
import com.galbelix.hizone.model.NearByDateBean;
import com.galbelix.hizone.model.NearbyBannerBean;
import com.galbelix.hizone.model.NoticeBean;
import com.galbelix.hizone.model.OtherUserBean;
import com.galbelix.hizone.model.OtherViewDtoBean;
import com.galbelix.hizone.model.PayMethodBean;
import com.galbelix.hizone.model.PrivatePhotoListBean;
import com.galbelix.hizone.model.ProductCoinBean;
import com.galbelix.hizone.model.PropsBean;
import com.galbelix.hizone.model.QuickGiftBean;
import com.galbelix.hizone.model.QuickMatchBean;
import com.galbelix.hizone.model.QuickRecBean;
import com.galbelix.hizone.model.RankDateBean;
import com.galbelix.hizone.model.RecReasonBean;
import com.galbelix.hizone.model.RecentContactBean;
import com.galbelix.hizone.model.RecentVisitorBean;
import com.galbelix.hizone.model.RedPacketInfoBean;
import com.galbelix.hizone.model.RedPacketReceiveBean;
import com.galbelix.hizone.model.RedPacketRollBean;
import com.galbelix.hizone.model.RedPacketUserBean;
import com.galbelix.hizone.model.RestrainPopBean;
import com.galbelix.hizone.model.RoamProductBean;
import com.galbelix.hizone.model.SaveBean;
import com.galbelix.hizone.model.SeeMeChatsBean;
import com.galbelix.hizone.model.SeeMePopwonBean;
import com.galbelix.hizone.model.SeeMeSurplusBean;
import com.galbelix.hizone.model.SemBean;
import com.galbelix.hizone.model.SendCardBean;
import com.galbelix.hizone.model.ShareConfigBean;
import com.galbelix.hizone.model.ShowInterestBean;
import com.galbelix.hizone.model.SplashResult;
import com.galbelix.hizone.model.TopicDtoBean;
import com.galbelix.hizone.model.TopicWallBean;
import com.galbelix.hizone.model.UnLockChatBean;
import com.galbelix.hizone.model.UnLockContactBean;
import com.galbelix.hizone.model.UseCheckWechatBean;
import com.galbelix.hizone.model.User;
import com.galbelix.hizone.model.UserCardBean;
import com.galbelix.hizone.model.UserInfoBean;
import com.galbelix.hizone.model.UserLockBean;
import com.galbelix.hizone.model.UserPocketBean;
import com.galbelix.hizone.model.UserTagsBean;
import com.galbelix.hizone.model.UserVideoVerifyBean;
import com.galbelix.hizone.model.VideoMatchInfoVo;
import com.galbelix.hizone.model.VideoVoBean;
import com.galbelix.hizone.model.ViewUserPhotoBean;
import com.galbelix.hizone.model.VipDiscountBean;
import com.galbelix.hizone.model.VipPageInfoBean;
import com.galbelix.hizone.model.VipPopDtoBean;
import com.galbelix.hizone.model.VipRetainBean;
import com.galbelix.hizone.model.VisitPopBean;
import com.galbelix.hizone.model.VisitiedRetainBean;
import com.galbelix.hizone.model.VisitorBean;
import com.galbelix.hizone.model.VxProductPopInfoBean;
import com.galbelix.hizone.model.WithdrawBean;
import com.galbelix.hizone.model.WithdrawCheckBean;
import com.galbelix.hizone.model.WxInfoBean;
import com.galbelix.hizone.model.WxPageInfoBean;
import com.galbelix.hizone.widget.popup.QuickRepalyBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import asset.UrlRouter;

import device.ImeiUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;

import rx.ApiObservable;

public class ServerApi {
    /**
     * A shared public constant that holds an empty string.
     */
    public static String EMPTY = "";
    /**
     * All endpoint methods delegate to this proxy. Replacing it changes the target for every call
     * made through this instance.
     */
    public HizoneApi service;
    public static ServerApi instance;

    /**
     * The service proxy is built once per ServerApi. Every wrapper method below calls through this
     * field, so it must be set before any of them is used.
     */
    public ServerApi() {
        service = RetrofitWrapper.getInstance("https://api.server.example/")
                .create(HizoneApi.class);
    }

    /**
     * Passes the fixed base URL together with the given url to RetrofitWrapper.getInstance. How
     * the two are combined depends on that method.
     */
    public ServerApi(String url) {
        service = RetrofitWrapper.getInstance("https://api.server.example/", url)
                .create(HizoneApi.class);
    }

    /**
     * The shared instance is created lazily on the first call and then reused. getInstanceFor
     * writes to the same field, so whichever of the two methods runs first fixes the base URL for
     * every later caller.
     */
    public static ServerApi getInstance() {
        if (instance == null) {
            instance = new ServerApi();
        }
        return instance;
    }

    /**
     * The url is used only when no instance exists yet. Once getInstance or an earlier call has
     * created one, this returns that instance and ignores the argument. There is no
     * synchronization, so a first call made from two threads at once can build two instances, and
     * only one of them is kept.
     */
    public static ServerApi getInstanceFor(String url) {
        if (instance == null) {
            instance = new ServerApi(url);
        }
        return instance;
    }

    public ApiObservable<ResultResponse<AppUpdateBean>> getAppUpdate() {
        return service.getAppUpdate();
    }

    /**
     * The splash data comes from the session start call (initSession), so this request also serves
     * as the first session handshake.
     */
    public ApiObservable<ResultResponse<SplashResult>> getSplash(RequestBody map) {
        return service.initSession(map);
    }

    public ApiObservable<ResultResponse<RedPacketReceiveBean>> getRedPacketReceive(RequestBody body) {
        return service.receiveRedPacket(body);
    }

    /**
     * The wrapper name differs from the service method it calls (getRecommendations). Callers use
     * the wrapper name, so renaming the service method does not change this API.
     */
    public ApiObservable<ResultResponse<HomeDataBean>> getHomeData(RequestBody body) {
        return service.getRecommendations(body);
    }

    public ApiObservable<ResultResponse<SemBean>> getSem(RequestBody map) {
        return service.getMarketing(map);
    }

    /**
     * Like getHomeData, this returns HomeDataBean, but it takes a Map and calls a different
     * service method, getHomeData, rather than getRecommendations.
     */
    public ApiObservable<ResultResponse<HomeDataBean>> getHomeDataMap(Map<String, String> map) {
        return service.getHomeData(map);
    }

    public ApiObservable<ResultResponse<BasicDataBean>> getBasicData(RequestBody map) {
        return service.getBasicInfo(map);
    }

    public ApiObservable<ResultResponse<MessageExtraBean>> getMessageExtra(RequestBody map) {
        return service.getMessageListExtra(map);
    }

    public ApiObservable<ResultResponse<RedPacketRollBean>> getRedPacketRoll(
            RequestBody map) {
        return service.getRedPacketRoll(map);
    }

    /**
     * The account and password are passed as separate strings, not as a form body, unlike the
     * other login wrappers in this class.
     */
    public ApiObservable<ResultResponse<User>> getUserByCredentials(String userAccount
            , String password) {
        return service.loginWithPassword(userAccount, password);
    }

    public ApiObservable<ResultResponse<SaveBean>> getSave(RequestBody map) {
        return service.loadFiles(map);
    }

    public ApiObservable<ResultResponse<User>> loginWithMobile(RequestBody map) {
        return service.loginWithMobile(map);
    }

    public ApiObservable<ResultResponse<User>> loginWithGoogle(RequestBody map) {
        return service.loginWithGoogle(map);
    }

    public ApiObservable<ResultResponse<User>> loginWithFacebook(RequestBody map) {
        return service.loginWithFacebook(map);
    }

    public ApiObservable<ResultResponse<JsonElement>> updateUserSettings(RequestBody map) {
        return service.updateUserSettings(map);
    }

    public ApiObservable<ResultResponse<JsonElement>> saveContact(RequestBody map) {
        return service.saveContact(map);
    }

    public ApiObservable<ResultResponse<JsonElement>> likeUser(@Body RequestBody map) {
        return service.likeUser(map);
    }

    public ApiObservable<ResultResponse<String>> sendFeedback(RequestBody map) {
        return service.sendFeedback(map);
    }

    public ApiObservable<ResultResponse<String>> checkClub(RequestBody map) {
        return service.checkClub(map);
    }

    public ApiObservable<ResultResponse<String>> impeachUser(RequestBody map) {
        return service.impeachUser(map);
    }

    public ApiObservable<ResultResponse<String>> requestUserAuth(RequestBody map) {
        return service.requestUserAuth(map);
    }

    public ApiObservable<ResultResponse<String>> loatheTopic(RequestBody map) {
        return service.loatheTopic(map);
    }

    public ApiObservable<ResultResponse<String>> deleteTopic(RequestBody map) {
        return service.deleteTopic(map);
    }

    public ApiObservable<ResultResponse<String>> impeachTopic(RequestBody map) {
        return service.impeachTopic(map);
    }

    public ApiObservable<ResultResponse<String>> reportTopic(RequestBody map) {
        return service.reportTopic(map);
    }

    public ApiObservable<ResultResponse<String>> unlockGift(RequestBody map) {
        return service.unlockGift(map);
    }

    public ApiObservable<ResultResponse<String>> unloatheUser(RequestBody map) {
        return service.unloatheUser(map);
    }

    public ApiObservable<ResultResponse<String>> loatheUser(RequestBody map) {
        return service.loatheUser(map);
    }

    public ApiObservable<ResultResponse<String>> getStringValue(String key) {
        return service.getStringValue(key);
    }

    /**
     * Takes a Map, not a RequestBody. Encoding is left to the service declaration.
     */
    public ApiObservable<ResultResponse<String>> submitParams(Map<String, String> map) {
        return service.submitParams(map);
    }

    public ApiObservable<ResultResponse<Boolean>> checkMobile(RequestBody map) {
        return service.checkMobile(map);
    }

    public ApiObservable<ResultResponse<Boolean>> checkNickname(RequestBody map) {
        return service.checkNickname(map);
    }

    public ApiObservable<ResultResponse<Boolean>> checkGoogleClient(RequestBody map) {
        return service.checkGoogleClient(map);
    }

    public ApiObservable<ResultResponse<Boolean>> validateSmsCode(RequestBody map) {
        return service.validateSmsCode(map);
    }

    public ApiObservable<ResultResponse<Boolean>> likeTopic(@Body RequestBody map) {
        return service.likeTopic(map);
    }

    public ApiObservable<ResultResponse<Boolean>> unlockMessagePrivilege(RequestBody map) {
        return service.unlockMessagePrivilege(map);
    }

    public ApiObservable<ResultResponse<Boolean>> checkInviteCode(RequestBody map) {
        return service.checkInviteCode(map);
    }

    public ApiObservable<ResultResponse<Boolean>> checkTopicHistory(RequestBody map) {
        return service.checkTopicHistory(map);
    }

    public ApiObservable<ResultResponse<Boolean>> testWait(RequestBody map) {
        return service.testWait(map);
    }

    public ApiObservable<ResultResponse<Boolean>> useAccostChat(RequestBody map) {
        return service.useAccostChat(map);
    }

    public ApiObservable<ResultResponse<Boolean>> setTopicAutoPhoto(RequestBody map) {
        return service.setTopicAutoPhoto(map);
    }

    public ApiObservable<ResultResponse<Boolean>> setTopicAutoPosition(RequestBody map) {
        return service.setTopicAutoPosition(map);
    }

    public ApiObservable<ResultResponse<Boolean>> setCoinBank(RequestBody map) {
        return service.setCoinBank(map);
    }

    public ApiObservable<ResultResponse<Boolean>> setUserConfig(RequestBody map) {
        return service.setUserConfig(map);
    }

    public ApiObservable<ResultResponse<Boolean>> consumeCoin(RequestBody map) {
        return service.consumeCoin(map);
    }

    public ApiObservable<ResultResponse<Boolean>> publishTopic(RequestBody map) {
        return service.publishTopic(map);
    }

    public ApiObservable<ResultResponse<Boolean>> addContact(RequestBody map) {
        return service.addContact(map);
    }

    public ApiObservable<ResultResponse<Boolean>> closeAccount(RequestBody map) {
        return service.closeAccount(map);
    }

    public ApiObservable<ResultResponse<Boolean>> reportTimeZone(RequestBody map) {
        return service.reportTimeZone(map);
    }

    public ApiObservable<ResultResponse<Boolean>> uploadLike(RequestBody map) {
        return service.uploadLike(map);
    }

    public ApiObservable<ResultResponse<Boolean>> deleteBankCard(RequestBody map) {
        return service.deleteBankCard(map);
    }

    public ApiObservable<ResultResponse<Boolean>> updateMessageLock(RequestBody map) {
        return service.updateMessageLock(map);
    }

    public ApiObservable<ResultResponse<Boolean>> saveBankCard(RequestBody map) {
        return service.saveBankCard(map);
    }

    public ApiObservable<ResultResponse<Boolean>> checkStatus(RequestBody map) {
        return service.checkStatus(map);
    }

    public ApiObservable<ResultResponse<Boolean>> updateStatus(RequestBody map) {
        return service.updateStatus(map);
    }

    public ApiObservable<ResultResponse<Boolean>> requestWechatVMsg(RequestBody map) {
        return service.requestWechatVMsg(map);
    }

    public ApiObservable<ResultResponse<Boolean>> updateFilter(RequestBody map) {
        return service.updateFilter(map);
    }

    public ApiObservable<ResultResponse<Boolean>> reportShareOut(RequestBody map) {
        return service.reportShareOut(map);
    }

    public ApiObservable<ResultResponse<List<String>>> uploadFiles(List<MultipartBody.Part> parts) {
        return service.uploadFiles(parts);
    }

    public ApiObservable<ResultResponse<String>> uploadFile(List<MultipartBody.Part> parts) {
        return service.uploadFile(parts);
    }

    public ApiObservable<ResultResponse<List<UserTagsBean>>> getUserTags(RequestBody map) {
        return service.getUserTags(map);
    }

    public ApiObservable<ResultResponse<FilterBean>> getFilter(RequestBody map) {
        return service.getFilter(map);
    }

    public ApiObservable<ResultResponse<VisitorBean>> getVisitor(RequestBody map) {
        return service.getVisitors(map);
    }

    public ApiObservable<ResultResponse<EditDetailBean>> getEditDetail(RequestBody map) {
        return service.getEditDetail(map);
    }

    public ApiObservable<ResultResponse<UserInfoBean>> getOtherUserInfo(RequestBody map) {
        return service.getOtherUserInfo(map);
    }

    public ApiObservable<ResultResponse<UserInfoBean>> getUserInfo(RequestBody map) {
        return service.getUserInfo(map);
    }

    public ApiObservable<ResultResponse<List<DynamicBean>>> getDynamics(RequestBody map) {
        return service.getUserTopics(map);
    }

    public ApiObservable<ResultResponse<List<LoatheUserBean>>> getLoatheUsers(RequestBody map) {
        return service.getLoathedUsers(map);
    }

    /**
     * Returns TopicDtoBean items from the loathed-topics endpoint, so the list holds only topics
     * the user has marked, not general topics.
     */
    public ApiObservable<ResultResponse<List<TopicDtoBean>>> getTopicDtos(RequestBody map) {
        return service.getLoathedTopics(map);
    }

    public ApiObservable<ResultResponse<ChatPageBean>> getChatPage(RequestBody map) {
        return service.getChatPage(map);
    }

    public ApiObservable<ResultResponse<RecentContactBean>> getRecentContacts(RequestBody map) {
        return service.getRecentContacts(map);
    }

    public ApiObservable<ResultResponse<RedPacketUserBean>> getRedPacketUser(RequestBody map) {
        return service.getRedPacketUsers(map);
    }

    public ApiObservable<ResultResponse<Map<String, String>>> getActivityConfigs(RequestBody map) {
        return service.getActivityConfigs(map);
    }

    public ApiObservable<ResultResponse<InviteFriendsBean>> getInviteFriends(RequestBody map) {
        return service.getInviteFriends(map);
    }

    public ApiObservable<ResultResponse<VideoVoBean>> getVideoVo() {
        return service.getVideoInfo();
    }

    public ApiObservable<ResultResponse<List<NoticeBean>>> getNotices() {
        return service.getActiveNotices();
    }

    public ApiObservable<ResultResponse<VideoMatchInfoVo>> getVideoMatchInfo() {
        return service.getVideoMatchInfo();
    }

    public ApiObservable<ResultResponse<List<AreaBean>>> getAreas(RequestBody map) {
        return service.searchPositions(map);
    }

    /**
     * Takes a plain Map, not a RequestBody. How the map is encoded is set by the HizoneApi
     * declaration, not here.
     */
    public ApiObservable<ResultResponse<Boolean>> operateVideo(Map<String, String> map) {
        return service.operateVideo(map);
    }

    /**
     * Returns the raw ResultResponse type, so callers get no typed payload and must not rely on a
     * data field of a particular type.
     */
    public ApiObservable<ResultResponse> saveBoostInfo(RequestBody map) {
        return service.saveBoostInfo(map);
    }

    public ApiObservable<ResultResponse> reportAction(RequestBody map) {
        return service.reportAction(map);
    }

    public ApiObservable<ResultResponse> submitUserAuth(RequestBody map) {
        return service.submitUserAuth(map);
    }

    public ApiObservable<ResultResponse> sendRandomMessage(RequestBody map) {
        return service.sendRandomMessage(map);
    }

    public ApiObservable<ResultResponse> sendVibrate(RequestBody map) {
        return service.sendVibrate(map);
    }

    public ApiObservable<ResultResponse> sendWechatVMsg(RequestBody map) {
        return service.sendWechatVMsg(map);
    }

    public ApiObservable<ResultResponse> createShortUrl(RequestBody map) {
        return service.createShortUrl(map);
    }

    public ApiObservable<ResultResponse<JsonElement>> updateUserProfile(RequestBody map) {
        return service.updateUserProfile(map);
    }

    public ApiObservable<ResultResponse> giveBagGift(RequestBody map) {
        return service.giveBagGift(map);
    }

    public ApiObservable<ResultResponse<JsonElement>> updateTopic(RequestBody map) {
        return service.updateTopic(map);
    }

    public ApiObservable<ResultResponse<CheckMsgResBean>> getCheckMsgRes(RequestBody map) {
        return service.checkMessageLimit(map);
    }

    public ApiObservable<ResultResponse<CheckWechatBean>> getCheckWechat(RequestBody map) {
        return service.getViewWechatPop(map);
    }

    public ApiObservable<ResultResponse<UseCheckWechatBean>> getUseCheckWechat(RequestBody map) {
        return service.useWechatVMsg(map);
    }

    public ApiObservable<ResultResponse<AddWeChatBean>> getAddWeChat(RequestBody map) {
        return service.getEditWechatPop(map);
    }

    public ApiObservable<ResultResponse<ViewUserPhotoBean>> getViewUserPhoto(RequestBody map) {
        return service.getViewUserPhoto(map);
    }

    public ApiObservable<ResultResponse<UserCardBean>> getUserCard(RequestBody map) {
        return service.getUserCard(map);
    }

    public ApiObservable<ResultResponse<List<QuickRepalyBean>>> getQuickRepaly(RequestBody map) {
        return service.getQuickReplies(map);
    }

    public ApiObservable<ResultResponse<TopicWallBean>> getTopicWall(RequestBody map) {
        return service.getTopicList(map);
    }

    /**
     * Medals are served by getTopicTags, so changes to the topic tag endpoint also affect this
     * call.
     */
    public ApiObservable<ResultResponse<List<MedalBean>>> getMedals(RequestBody map) {
        return service.getTopicTags(map);
    }

    public ApiObservable<ResultResponse<MovingBannerBean>> getMovingBanner(RequestBody map) {
        return service.getTopicBanner(map);
    }

    public ApiObservable<ResultResponse<UserCardBean>> previewUserCard(RequestBody map) {
        return service.previewUserCard(map);
    }

    public ApiObservable<ResultResponse<User>> checkSession(RequestBody map) {
        return service.checkSession(map);
    }

    /**
     * The body is built here, not by the caller: toAccountId is always sent, while accountId and
     * sessionId come from stored login values and are added only when v1_2.g returns false for
     * them. Without a login, the request goes out with toAccountId alone.
     */
    public ApiObservable<ResultResponse<SeeMeSurplusBean>> getSeeMeSurplus(String toAccountId) {
        HashMap<String, String> map = new HashMap<String, String>();
        String accountId = o1_2.i().q("key_login_accountId");
        String sessionId = o1_2.i().q("key_login_sessionId");
        // A null toAccountId is sent as the text "null" by toFormBody, not dropped.
        map.put("toAccountId", toAccountId);
        if (!v1_2.g(accountId)) {
            map.put("accountId", accountId);
        }
        if (!v1_2.g(sessionId)) {
            map.put("sessionId", sessionId);
        }
        // Goes through the same unencoded form builder, so the ids must not contain '&' or '='.
        RequestBody bd = toFormBody(map);
        return service.unlockSeeMeTrial(bd);
    }

    public ApiObservable<ResultResponse<MineBriefBean>> getMineBrief(RequestBody map) {
        return service.getMineBrief(map);
    }

    /**
     * The chat lock list comes from getMedalLockList and takes no arguments, so no session fields
     * are sent in a body here.
     */
    public ApiObservable<ResultResponse<List<ChatLockBean>>> getChatLocks() {
        return service.getMedalLockList();
    }

    public ApiObservable<ResultResponse<RoamProductBean>> getRoamProduct() {
        return service.getRoamingProducts();
    }

    public ApiObservable<ResultResponse<String>> getDefaultNickname(RequestBody map) {
        return service.getDefaultNickname(map);
    }

    public ApiObservable<ResultResponse<JsonElement>> deleteMyPhoto(RequestBody map) {
        return service.deleteMyPhoto(map);
    }

    public ApiObservable<ResultResponse<UnLockChatBean>> getUnLockChat(RequestBody map) {
        return service.unlockGiftChat(map);
    }

    public ApiObservable<ResultResponse<MyCardBean>> getMyCard(RequestBody map) {
        return service.unlockMyCard(map);
    }

    public ApiObservable<ResultResponse<AddOrderBean>> getAddOrder(RequestBody map) {
        return service.addOrder(map);
    }

    public ApiObservable<ResultResponse<VipPopDtoBean>> getVipPopDto(RequestBody map) {
        return service.getVipPop(map);
    }

    public ApiObservable<ResultResponse<MyVipBean>> getMyVip(RequestBody map) {
        return service.getMemberPage(map);
    }

    public ApiObservable<ResultResponse<VipPageInfoBean>> getVipPageInfo(RequestBody map) {
        return service.getVipPageInfo(map);
    }

    public ApiObservable<ResultResponse<CoinInfoBean>> getCoinInfo(RequestBody map) {
        return service.getUserCoinInfo(map);
    }

    /**
     * Takes a Map, not a RequestBody. Keys are sent as the HizoneApi method declares them.
     */
    public ApiObservable<ResultResponse<WxInfoBean>> getWxInfo(Map<String, String> map) {
        return service.getTargetWechatInfo(map);
    }

    public ApiObservable<ResultResponse<WxPageInfoBean>> getWxPageInfo() {
        return service.getWxPageInfo();
    }

    public ApiObservable<ResultResponse<VipDiscountBean>> getVipDiscount(RequestBody map) {
        return service.getVipDiscount(map);
    }

    public ApiObservable<ResultResponse<CoinPopBean>> getCoinPop(RequestBody map) {
        return service.getCoinConsumePop(map);
    }

    public ApiObservable<ResultResponse<List<PayMethodBean>>> getPayMethods(RequestBody map) {
        return service.getPayMethods(map);
    }

    public ApiObservable<ResultResponse<BuySuperRecBean>> getBuySuperRec(RequestBody map) {
        return service.getBoostPop(map);
    }

    public ApiObservable<ResultResponse<BuyBoomBean>> getBuyBoom(RequestBody map) {
        return service.getBombMsgProduct(map);
    }

    public ApiObservable<ResultResponse<MessageStateBean>> getMessageState(RequestBody map) {
        return service.getMessageBombInfo(map);
    }

    public ApiObservable<ResultResponse<GiftPopBean>> getGiftPop(RequestBody map) {
        return service.getGiftPop(map);
    }

    public ApiObservable<ResultResponse<BagPopBean>> getBagPop(RequestBody map) {
        return service.getBagPop(map);
    }

    public ApiObservable<ResultResponse<VisitiedRetainBean>> getVisitiedRetain(RequestBody map) {
        return service.getVisitedRetain(map);
    }

    public ApiObservable<ResultResponse<QuickRecBean>> getQuickRec(RequestBody map) {
        return service.getQuickRecInfo(map);
    }

    public ApiObservable<ResultResponse<QuickGiftBean>> getQuickGift(RequestBody map) {
        return service.getQuickGiftInfo(map);
    }

    public ApiObservable<ResultResponse<QuickMatchBean>> getQuickMatch(RequestBody map) {
        return service.getQuickMatch(map);
    }

    public ApiObservable<ResultResponse<UserLockBean>> getUserLock(RequestBody map) {
        return service.checkCardLock(map);
    }

    public ApiObservable<ResultResponse<String>> upsertLock(RequestBody map) {
        return service.upsertLock(map);
    }

    /**
     * Unlike most wrappers here, this one takes a String instead of a RequestBody and passes it
     * straight to checkLock.
     */
    public ApiObservable<ResultResponse<CheckLockResBean>> getCheckLockRes(String map) {
        return service.checkLock(map);
    }

    public ApiObservable<ResultResponse<RecReasonBean>> getRecReason(RequestBody map) {
        return service.getRecReasonPop(map);
    }

    public ApiObservable<ResultResponse<AccostChatBean>> getAccostChat(RequestBody map) {
        return service.getAccostChatPop(map);
    }

    public ApiObservable<ResultResponse<AccostChatConfirmBean>> getAccostChatConfirm(RequestBody map) {
        return service.confirmAccostChat(map);
    }

    /**
     * Calls getRecentMessages despite the visitor name, and returns a list of RecentVisitorBean.
     */
    public ApiObservable<ResultResponse<List<RecentVisitorBean>>> getRecentVisitors(RequestBody map) {
        return service.getRecentMessages(map);
    }

    public ApiObservable<ResultResponse<VxProductPopInfoBean>> getVxProductPop(RequestBody map) {
        return service.getWechatProductPop(map);
    }

    public ApiObservable<ResultResponse<ProductCoinBean>> getProductCoin(RequestBody map) {
        return service.getCoinProductPop(map);
    }

    public ApiObservable<ResultResponse<WithdrawCheckBean>> getWithdrawCheck(RequestBody map) {
        return service.checkCoinWithdraw(map);
    }

    public ApiObservable<ResultResponse<BankCardBean>> getBankCard(RequestBody map) {
        return service.getBankCardList(map);
    }

    public ApiObservable<ResultResponse<ShareConfigBean>> getShareConfig(RequestBody map) {
        return service.getShareConfig(map);
    }

    public ApiObservable<ResultResponse<String>> getShareCode(RequestBody map) {
        return service.getShareCode(map);
    }

    public ApiObservable<ResultResponse<VipRetainBean>> getVipRetain(RequestBody map) {
        return service.getVipRetain(map);
    }

    public ApiObservable<ResultResponse<RankDateBean>> getRankDate(RequestBody map) {
        return service.getInviteRank(map);
    }

    public ApiObservable<ResultResponse<SendCardBean>> getSendCard(RequestBody map) {
        return service.sendCard(map);
    }

    public ApiObservable<ResultResponse<BoostInfoBean>> getBoostInfo(RequestBody map) {
        return service.getBoostInfo(map);
    }

    /**
     * 根据 url 下载。
     */
    public ApiObservable<ResponseBody> getResponseBody(@NonNull String downloadUrl) {
        // The full download URL is handed to the service as it is. The result is the raw
        // ResponseBody, not wrapped in ResultResponse, so callers read and close the stream
        // themselves.
        return service.downloadStream(downloadUrl);
    }

    public ApiObservable<ResultResponse<RestrainPopBean>> getRestrainPop(RequestBody post) {
        return service.getAccostGiftPop(post);
    }

    public ApiObservable<ResultResponse<RedPacketInfoBean>> getRedPacketInfo(RequestBody map) {
        return service.getRedPacketInfo(map);
    }

    public ApiObservable<ResultResponse<WithdrawBean>> getWithdraw(RequestBody map) {
        return service.withdrawRedPacket(map);
    }

    public ApiObservable<ResultResponse<MessageBombPopBean>> getMessageBombPop(RequestBody map) {
        return service.getMessageBombPop(map);
    }

    public ApiObservable<ResultResponse<GiftSomePopBean>> getGiftSomePop(RequestBody map) {
        return service.getSomeGiftPop(map);
    }

    public ApiObservable<ResultResponse<List<GiftReceivedBean>>> getReceivedGifts(RequestBody map) {
        return service.getReceivedGifts(map);
    }

    public ApiObservable<ResultResponse<GiftOnePopBean>> getGiftOnePop(RequestBody map) {
        return service.getSingleGiftPop(map);
    }

    public ApiObservable<ResultResponse<User>> loginOneTap(RequestBody map) {
        return service.loginOneTap(map);
    }

    public ApiObservable<ResultResponse<NearbyBannerBean>> getNearbyBanner(RequestBody map) {
        return service.getNearbyBanner(map);
    }

    public ApiObservable<ResultResponse<NearByDateBean>> getNearByDate(RequestBody map) {
        return service.getNearByDate(map);
    }

    public ApiObservable<ResultResponse<VisitPopBean>> getVisitPop(RequestBody map) {
        return service.getVisitPop(map);
    }

    public ApiObservable<ResultResponse<UserPocketBean>> getUserPocket(RequestBody map) {
        return service.getPocketLog(map);
    }

    /**
     * Uses the same stored login fields as getSeeMeSurplus, and the paging cursor is sent under
     * the key "lastId".
     */
    public ApiObservable<ResultResponse<SeeMeChatsBean>> getSeeMeChats(String nextPage) {
        HashMap<String, String> map = new HashMap<String, String>();
        // String.valueOf turns a null nextPage into "null", so the key is always present in the
        // body, even on the first page.
        map.put("lastId", String.valueOf(nextPage));
        String accountId = o1_2.i().q("key_login_accountId");
        String sessionId = o1_2.i().q("key_login_sessionId");
        if (!v1_2.g(accountId)) {
            map.put("accountId", accountId);
        }
        if (!v1_2.g(sessionId)) {
            map.put("sessionId", sessionId);
        }
        // Built with toFormBody, so the cursor value is sent without encoding.
        RequestBody bd = toFormBody(map);
        return service.getSeeMeLikes(bd);
    }

    public ApiObservable<ResultResponse<UnLockContactBean>> getUnLockContact(RequestBody body) {
        return service.unlockContactInfo(body);
    }

    public ApiObservable<ResultResponse<CouponBean>> getCoupon(RequestBody map) {
        return service.getCoupons(map);
    }

    public ApiObservable<ResultResponse<ContactBean>> getContact(RequestBody map) {
        return service.getContact(map);
    }

    public ApiObservable<ResultResponse<ConFirmationBean>> getConfirmation(RequestBody map) {
        return service.getConfirmation(map);
    }

    public ApiObservable<ResultResponse<PrivatePhotoListBean>> getPrivatePhotos(RequestBody map) {
        return service.getPrivatePhotos(map);
    }

    public ApiObservable<ResultResponse<OtherViewDtoBean>> getOtherViewDto(RequestBody map) {
        return service.getOtherUserView(map);
    }

    public ApiObservable<ResultResponse<OtherUserBean>> getOtherUser(RequestBody map) {
        return service.getOtherUser(map);
    }

    public ApiObservable<ResultResponse<UserVideoVerifyBean>> getUserVideoVerify(RequestBody map) {
        return service.getUserVideoVerify(map);
    }

    public ApiObservable<ResultResponse<SeeMePopwonBean>> getSeeMePopwon(RequestBody map) {
        return service.giveSeeMeTrial(map);
    }

    public ApiObservable<ResultResponse<ActivatePopBean>> getActivatePop(RequestBody body) {
        return service.getClubPop(body);
    }

    public ApiObservable<ResultResponse<List<ForceLockBean>>> getForceLocks() {
        return service.getForceLocks();
    }

    public ApiObservable<ResultResponse<MsgUserTopBean>> getMsgUserTop(RequestBody body) {
        return service.getMessageOtherInfo(body);
    }

    public ApiObservable<ResultResponse<ShowInterestBean>> getShowInterest(RequestBody body) {
        return service.getShowInterest(body);
    }

    public ApiObservable<ResultResponse<MsgStatisticsBean>> getMsgStatistics(RequestBody body) {
        return service.getMessageHeadInfo(body);
    }

    public ApiObservable<ResultResponse<PropsBean>> getProps(RequestBody body) {
        return service.getPropsStore(body);
    }

    /**
     * 收集设备信息和登录信息，生成表单请求体
     */
    @SuppressLint("CheckResult")
    public static RequestBody buildDeviceBody(Context context) {
        HashMap<String, String> map = new HashMap<>();
        // Settings.Global.DEVICE_NAME exists only from API level 25. Older devices read the
        // "bluetooth_name" secure setting instead. Either lookup can return null, and toFormBody
        // would then send "null" for systemName.
        String systemName = Build.VERSION.SDK_INT >= 25
                ? Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME)
                : Settings.Secure.getString(context.getContentResolver(), "bluetooth_name");
        map.put("systemName", systemName);
        map.put("systemVersion", String.valueOf(Build.VERSION.SDK_INT));
        // The resolution is sent as width*height with a literal '*' between the numbers, for
        // example "1080*2340".
        map.put("resolution", UrlRouter.getScreenWidth() + "*" + UrlRouter.getScreenHeight());
        map.put("uniqueID", com.blankj.utilcode.util.z_2.o());
        map.put("deviceType", com.blankj.utilcode.util.z_2.k());
        // The value is put in the map as returned. A null value becomes the text "null" in the
        // body, not a missing key.
        map.put("imei", ImeiUtils.getImei(context));
        map.put("deviceBrand",MyApplication.getBrand());

        // The login fields are read from the same stored keys used by getSeeMeSurplus and
        // getSeeMeChats. Each one is added only when v1_2.g returns false for it, so the server
        // may get a body without accountId or sessionId.
        String accountId = o1_2.i().q("key_login_accountId");
        String sessionId = o1_2.i().q("key_login_sessionId");
        if (!v1_2.g(accountId)) {
            map.put("accountId", accountId);
        }
        // gaId is optional in the same way: the key is left out of the map, not sent empty, when
        // the v1_2.g check rejects the stored value.
        String gaId = o1_2.i().q("key_gaid");
        if (!v1_2.g(gaId)) {
            map.put("gaId", gaId);
        }
        if (!v1_2.g(sessionId)) {
            map.put("sessionId", sessionId);
        }
        // toFormBody does no encoding, so device names or IDs that contain '&' or '=' are split
        // into extra pairs in this body.
        RequestBody body = toFormBody(map);

        return body;
    }

    /**
     * 将参数按 key=value&key=value 拼接为表单请求体，值不做编码
     */
    public static RequestBody toFormBody(HashMap<String,String> params) {
        // Joins every entry as key=value with & between them and sends the result as a form body.
        // Values are appended as they are, without URL encoding, so callers must not pass values
        // that contain '&', '=' or '%', or the server will read different pairs. A null value
        // comes out as the text "null", because StringBuffer.append writes null that way. HashMap
        // gives no fixed order, so the pair order can change from one call to the next.
        StringBuffer buffer = new StringBuffer();
        // A null map and an empty map give the same result: nothing is appended, and the code
        // falls through to the empty-body branch below.
        if (params != null && params.size() > 0) {
            Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                String key = next.getKey();
                String value = next.getValue();
                // Every pair ends with '&', so the last '&' has to be cut off afterwards. For
                // example, {a=1, b=2} builds "a=1&b=2&", which is then sent as "a=1&b=2".
                buffer.append(key).append("=").append(value).append("&");
            }
        }
        String content = "";
        // The length is at least 1 only when at least one pair was appended, and then the last
        // character is always the trailing '&'.
        if (buffer.length() >= 1) {
            // Removes only that last '&'. Pairs that are empty inside the string, such as a key
            // mapped to "", stay in the body as "key=".
            content = buffer.substring(0, buffer.length() - 1);
            return RequestBody.create(
                    MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), content);
        } else {
            // Here the buffer is empty, so the body is an empty form body that still carries the
            // same media type as the non-empty branch.
            return RequestBody.create(
                    MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), buffer.toString());

        }
    }
}
