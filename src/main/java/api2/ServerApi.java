/*
 * Wraps a Retrofit-created ApiService behind a lazily created shared instance and hands each call
 * to one service method, returning that method's Observable unchanged. Most methods pass the
 * caller's prebuilt RequestBody, map or string straight through. getUserByCredentials,
 * getSeeMeSurplus and getSeeMeChats build their own form body from their arguments and from login
 * values stored in SPUtils. The static buildDeviceBody does the same for device details. All four
 * go through toFormBody, which joins key/value pairs into an application/x-www-form-urlencoded
 * body. The one piece of shared state is the static instance: whichever of getInstance or
 * getInstanceFor runs first picks the constructor, and no method here subscribes to the
 * Observables it returns.
 */
package api2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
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

import api.ApiService;

import asset.UrlRouter;

import device.ImeiUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;

import io.reactivex.Observable;

public class ServerApi {
    public static String EMPTY = "";
    /**
     * Set once by whichever constructor runs, and every wrapper below calls through it. It is
     * public and not final, so code outside this class can replace it and redirect all later calls
     * on this instance.
     */
    public ApiService service;
    /**
     * Shared by getInstance and getInstanceFor. The first of the two to find it null creates the
     * object, and later calls of either method return that same object.
     */
    public static ServerApi instance;

    /**
     * Builds the ApiService proxy from RetrofitWrapper with the fixed base address alone.
     * getInstance reaches this constructor when it creates the instance.
     */
    public ServerApi() {
        service = RetrofitWrapper.getInstance("https://api.server.example/")
                .create(ApiService.class);
    }

    /**
     * Passes the caller's url to RetrofitWrapper.getInstance as a second argument, next to the
     * same fixed base address. This class does not read the url anywhere else.
     */
    public ServerApi(String url) {
        service = RetrofitWrapper.getInstance("https://api.server.example/", url)
                .create(ApiService.class);
    }

    /**
     * Check-then-create: the object is built on the first call and reused afterwards. If
     * getInstanceFor created it earlier, this returns that url-configured object.
     */
    public static ServerApi getInstance() {
        if (instance == null) {
            instance = new ServerApi();
        }
        return instance;
    }

    /**
     * The url is used only when no instance exists yet. If getInstance() ran first,
     * getInstanceFor("x") returns the object built without a url, and "x" has no effect. To use a
     * url, this must be the first accessor called.
     */
    public static ServerApi getInstanceFor(String url) {
        if (instance == null) {
            instance = new ServerApi(url);
        }
        return instance;
    }

    /**
     * Takes no arguments, so whatever ApiService.getAppUpdate sends is fixed by the interface
     * declaration, not by the caller.
     */
    public Observable<ResultResponse<AppUpdateBean>> getAppUpdate() {
        return service.getAppUpdate();
    }

    /**
     * The wrapper's name and the service method differ: the splash result comes from
     * service.initSession, with the caller's body passed unchanged.
     */
    public Observable<ResultResponse<SplashResult>> getSplash(RequestBody map) {
        return service.initSession(map);
    }

    public Observable<ResultResponse<RedPacketReceiveBean>> getRedPacketReceive(RequestBody body) {
        return service.receiveRedPacket(body);
    }

    /**
     * Goes to service.getRecommendations. The service method named getHomeData is the map-based
     * one used by getHomeDataMap below. Both wrappers yield HomeDataBean.
     */
    public Observable<ResultResponse<HomeDataBean>> getHomeData(RequestBody body) {
        return service.getRecommendations(body);
    }

    /**
     * Returns SemBean from service.getMarketing.
     */
    public Observable<ResultResponse<SemBean>> getSem(RequestBody map) {
        return service.getMarketing(map);
    }

    /**
     * Takes a String map instead of a RequestBody and passes it to the service unchanged.
     * toFormBody is not applied, so how the pairs go on the wire depends on
     * ApiService.getHomeData.
     */
    public Observable<ResultResponse<HomeDataBean>> getHomeDataMap(Map<String, String> map) {
        return service.getHomeData(map);
    }

    /**
     * Forwards to service.getBasicInfo.
     */
    public Observable<ResultResponse<BasicDataBean>> getBasicData(RequestBody map) {
        return service.getBasicInfo(map);
    }

    public Observable<ResultResponse<MessageExtraBean>> getMessageExtra(RequestBody map) {
        return service.getMessageListExtra(map);
    }

    /**
     * Forwards the caller's body unchanged to the service method of the same name.
     */
    public Observable<ResultResponse<RedPacketRollBean>> getRedPacketRoll(
            RequestBody map) {
        return service.getRedPacketRoll(map);
    }

    /**
     * The account and password are passed as separate strings, unlike the other login wrappers
     * in this class; they are sent as a form body built here, not in the URL.
     */
    public Observable<ResultResponse<User>> getUserByCredentials(String userAccount
            , String password) {
        // The key for the account string is "mobile". If a caller passes an email or user name, it
        // is still sent under that key.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("mobile", userAccount);
        map.put("password", password);
        // Goes through toFormBody like the other self-built bodies. Key order in the body follows
        // HashMap iteration, and callers must not depend on it.
        return service.loginWithPassword(toFormBody(map));
    }

    public Observable<ResultResponse<SaveBean>> loadFiles(RequestBody map) {
        return service.loadFiles(map);
    }

    /**
     * One of several login routes yielding ResultResponse<User>, together with loginWithGoogle,
     * loginWithFacebook, loginOneTap and checkSession. Unlike getUserByCredentials, the caller
     * builds the body.
     */
    public Observable<ResultResponse<User>> loginWithMobile(RequestBody map) {
        return service.loginWithMobile(map);
    }

    public Observable<ResultResponse<Boolean>> sendSmsCode(RequestBody map) {
        return service.sendSmsCode(map);
    }

    /**
     * Forwards to service.burnPhoto. The payload is an untyped JsonElement, so callers parse it
     * themselves.
     */
    public Observable<ResultResponse<JsonElement>> burnAvatar(RequestBody map) {
        return service.burnPhoto(map);
    }

    /**
     * Forwards to service.report, which returns a String result.
     */
    public Observable<ResultResponse<String>> uploadLocation(RequestBody map) {
        return service.report(map);
    }

    public Observable<ResultResponse<Boolean>> checkGoogleOrder(RequestBody map) {
        return service.checkGoogleOrder(map);
    }

    public Observable<ResultResponse<Boolean>> updateChatSetting(RequestBody map) {
        return service.updateChatSetting(map);
    }

    public Observable<ResultResponse<String>> submitInviteCode(RequestBody map) {
        return service.submitInviteCode(map);
    }

    public Observable<ResultResponse<Boolean>> getRankStatus(RequestBody map) {
        return service.getRankStatus(map);
    }

    public Observable<ResultResponse<String>> getVerifyResult(RequestBody map) {
        return service.getVerifyResult(map);
    }

    /**
     * Forwards to service.getLegacyInfo. Use the odd wrapper name as it stands when searching for
     * callers.
     */
    public Observable<ResultResponse<String>> getStringH(RequestBody map) {
        return service.getLegacyInfo(map);
    }

    public Observable<ResultResponse<User>> loginWithGoogle(RequestBody map) {
        return service.loginWithGoogle(map);
    }

    public Observable<ResultResponse<User>> loginWithFacebook(RequestBody map) {
        return service.loginWithFacebook(map);
    }

    public Observable<ResultResponse<JsonElement>> updateUserSettings(RequestBody map) {
        return service.updateUserSettings(map);
    }

    /**
     * Forwards to service.sendContactInfo, which differs from addContact further down
     * (service.addContact, Boolean result).
     */
    public Observable<ResultResponse<JsonElement>> saveContact(RequestBody map) {
        return service.sendContactInfo(map);
    }

    public Observable<ResultResponse<JsonElement>> likeUser(@Body RequestBody map) {
        return service.likeUser(map);
    }

    public Observable<ResultResponse<String>> sendFeedback(RequestBody map) {
        return service.sendFeedback(map);
    }

    public Observable<ResultResponse<String>> checkClub(RequestBody map) {
        return service.checkClub(map);
    }

    public Observable<ResultResponse<String>> impeachUser(RequestBody map) {
        return service.impeachUser(map);
    }

    public Observable<ResultResponse<String>> requestUserAuth(RequestBody map) {
        return service.requestUserAuth(map);
    }

    public Observable<ResultResponse<String>> loatheTopic(RequestBody map) {
        return service.loatheTopic(map);
    }

    public Observable<ResultResponse<String>> deleteTopic(RequestBody map) {
        return service.deleteTopic(map);
    }

    public Observable<ResultResponse<String>> impeachTopic(RequestBody map) {
        return service.impeachTopic(map);
    }

    public Observable<ResultResponse<String>> unloatheTopic(RequestBody map) {
        return service.unloatheTopic(map);
    }

    public Observable<ResultResponse<String>> unlockGift(RequestBody map) {
        return service.unlockGift(map);
    }

    public Observable<ResultResponse<String>> unloatheUser(RequestBody map) {
        return service.unloatheUser(map);
    }

    public Observable<ResultResponse<String>> loatheUser(RequestBody map) {
        return service.loatheUser(map);
    }

    /**
     * The key is passed as a plain String, not a body. Its placement in the request is set by
     * ApiService.getStringValue.
     */
    public Observable<ResultResponse<String>> getStringValue(String key) {
        return service.getStringValue(key);
    }

    /**
     * Like getHomeDataMap, this passes a String map unchanged and does not call toFormBody.
     */
    public Observable<ResultResponse<String>> withdrawCash(Map<String, String> map) {
        return service.withdrawCash(map);
    }

    public Observable<ResultResponse<Boolean>> checkMobile(RequestBody map) {
        return service.checkMobile(map);
    }

    public Observable<ResultResponse<Boolean>> checkNickname(RequestBody map) {
        return service.checkNickname(map);
    }

    public Observable<ResultResponse<Boolean>> checkGoogleClient(RequestBody map) {
        return service.checkGoogleClient(map);
    }

    public Observable<ResultResponse<Boolean>> validateSmsCode(RequestBody map) {
        return service.validateSmsCode(map);
    }

    public Observable<ResultResponse<Boolean>> likeTopic(@Body RequestBody map) {
        return service.likeTopic(map);
    }

    public Observable<ResultResponse<Boolean>> unlockMessagePrivilege(RequestBody map) {
        return service.unlockMessagePrivilege(map);
    }

    public Observable<ResultResponse<Boolean>> checkInviteCode(RequestBody map) {
        return service.checkInviteCode(map);
    }

    public Observable<ResultResponse<Boolean>> checkTopicHistory(RequestBody map) {
        return service.checkTopicHistory(map);
    }

    public Observable<ResultResponse<Boolean>> testWait(RequestBody map) {
        return service.testWait(map);
    }

    public Observable<ResultResponse<Boolean>> useAccostChat(RequestBody map) {
        return service.useAccostChat(map);
    }

    public Observable<ResultResponse<Boolean>> setTopicAutoPhoto(RequestBody map) {
        return service.setTopicAutoPhoto(map);
    }

    public Observable<ResultResponse<Boolean>> setTopicAutoPosition(RequestBody map) {
        return service.setTopicAutoPosition(map);
    }

    public Observable<ResultResponse<Boolean>> setCoinBank(RequestBody map) {
        return service.setCoinBank(map);
    }

    public Observable<ResultResponse<Boolean>> setUserConfig(RequestBody map) {
        return service.setUserConfig(map);
    }

    public Observable<ResultResponse<Boolean>> consumeCoin(RequestBody map) {
        return service.consumeCoin(map);
    }

    public Observable<ResultResponse<Boolean>> publishTopic(RequestBody map) {
        return service.publishTopic(map);
    }

    public Observable<ResultResponse<Boolean>> addContact(RequestBody map) {
        return service.addContact(map);
    }

    public Observable<ResultResponse<Boolean>> closeAccount(RequestBody map) {
        return service.closeAccount(map);
    }

    public Observable<ResultResponse<Boolean>> reportTimeZone(RequestBody map) {
        return service.reportTimeZone(map);
    }

    public Observable<ResultResponse<Boolean>> uploadLike(RequestBody map) {
        return service.uploadLike(map);
    }

    public Observable<ResultResponse<Boolean>> deleteBankCard(RequestBody map) {
        return service.deleteBankCard(map);
    }

    public Observable<ResultResponse<Boolean>> updateMessageLock(RequestBody map) {
        return service.updateMessageLock(map);
    }

    public Observable<ResultResponse<Boolean>> saveBankCard(RequestBody map) {
        return service.saveBankCard(map);
    }

    public Observable<ResultResponse<Boolean>> checkStatus(RequestBody map) {
        return service.checkStatus(map);
    }

    /**
     * The wrapper name and the service method differ: this calls service.saveMessageBomb. Search
     * by the service name when tracing this request.
     */
    public Observable<ResultResponse<Boolean>> updateStatus(RequestBody map) {
        return service.saveMessageBomb(map);
    }

    public Observable<ResultResponse<Boolean>> requestWechatVMsg(RequestBody map) {
        return service.requestWechatVMsg(map);
    }

    public Observable<ResultResponse<Boolean>> updateFilter(RequestBody map) {
        return service.updateFilter(map);
    }

    public Observable<ResultResponse<Boolean>> reportShareOut(RequestBody map) {
        return service.reportShareOut(map);
    }

    /**
     * Both upload wrappers take the same list of multipart parts. This one yields a list of
     * strings, while uploadFile below yields a single String from service.uploadFile.
     */
    public Observable<ResultResponse<List<String>>> uploadFiles(List<MultipartBody.Part> parts) {
        return service.uploadFiles(parts);
    }

    public Observable<ResultResponse<String>> uploadFile(List<MultipartBody.Part> parts) {
        return service.uploadFile(parts);
    }

    public Observable<ResultResponse<List<UserTagsBean>>> getUserTags(RequestBody map) {
        return service.getUserTags(map);
    }

    public Observable<ResultResponse<FilterBean>> getFilter(RequestBody map) {
        return service.getFilter(map);
    }

    /**
     * Forwards to service.getVisitors (plural).
     */
    public Observable<ResultResponse<VisitorBean>> getVisitor(RequestBody map) {
        return service.getVisitors(map);
    }

    public Observable<ResultResponse<EditDetailBean>> getEditDetail(RequestBody map) {
        return service.getEditDetail(map);
    }

    public Observable<ResultResponse<UserInfoBean>> getOtherUserInfo(RequestBody map) {
        return service.getOtherUserInfo(map);
    }

    public Observable<ResultResponse<UserInfoBean>> getUserInfo(RequestBody map) {
        return service.getUserInfo(map);
    }

    /**
     * The DynamicBean list comes from service.getUserTopics.
     */
    public Observable<ResultResponse<List<DynamicBean>>> getDynamics(RequestBody map) {
        return service.getUserTopics(map);
    }

    /**
     * Forwards to service.getLoathedUsers.
     */
    public Observable<ResultResponse<List<LoatheUserBean>>> getLoatheUsers(RequestBody map) {
        return service.getLoathedUsers(map);
    }

    /**
     * The TopicDtoBean list comes from service.getLoathedTopics. The wrapper name does not say the
     * list is limited to loathed topics.
     */
    public Observable<ResultResponse<List<TopicDtoBean>>> getTopicDtos(RequestBody map) {
        return service.getLoathedTopics(map);
    }

    public Observable<ResultResponse<ChatPageBean>> getChatPage(RequestBody map) {
        return service.getChatPage(map);
    }

    /**
     * Calls service.getRecentVisited. getRecentVisitors further down calls
     * service.getRecentMessages, so the two names are crossed relative to their service methods.
     */
    public Observable<ResultResponse<RecentContactBean>> getRecentContacts(RequestBody map) {
        return service.getRecentVisited(map);
    }

    public Observable<ResultResponse<RedPacketUserBean>> getRedPacketUser(RequestBody map) {
        return service.getRedPacketUsers(map);
    }

    /**
     * The payload is a raw String-to-String map of configuration values. Callers look up keys
     * themselves, and a missing key means nothing typed was returned for it.
     */
    public Observable<ResultResponse<Map<String, String>>> getActivityConfigs(RequestBody map) {
        return service.getActivityConfigs(map);
    }

    public Observable<ResultResponse<InviteFriendsBean>> getInviteFriends(RequestBody map) {
        return service.getInviteFriends(map);
    }

    /**
     * Like getNotices and getVideoMatchInfo, this takes no arguments and calls a no-argument
     * service method.
     */
    public Observable<ResultResponse<VideoVoBean>> getVideoVo() {
        return service.getVideoInfo();
    }

    public Observable<ResultResponse<List<NoticeBean>>> getNotices() {
        return service.getActiveNotices();
    }

    public Observable<ResultResponse<VideoMatchInfoVo>> getVideoMatchInfo() {
        return service.getVideoMatchInfo();
    }

    /**
     * The area list comes from service.searchPositions.
     */
    public Observable<ResultResponse<List<AreaBean>>> getAreas(RequestBody map) {
        return service.searchPositions(map);
    }

    /**
     * Takes a map, not a body, and passes it unchanged to service.operateVideo.
     */
    public Observable<ResultResponse<Boolean>> operateVideo(Map<String, String> map) {
        return service.operateVideo(map);
    }

    /**
     * Returns a raw ResultResponse with no type argument. The payload type is unchecked at compile
     * time, and callers casting it get no help from generics. The next several wrappers and
     * giveBagGift follow the same pattern.
     */
    public Observable<ResultResponse> saveBoostInfo(RequestBody map) {
        return service.saveBoostInfo(map);
    }

    public Observable<ResultResponse> reportAction(RequestBody map) {
        return service.reportAction(map);
    }

    public Observable<ResultResponse> submitUserAuth(RequestBody map) {
        return service.submitUserAuth(map);
    }

    public Observable<ResultResponse> sendRandomMessage(RequestBody map) {
        return service.sendRandomMessage(map);
    }

    public Observable<ResultResponse> sendVibrate(RequestBody map) {
        return service.sendVibrate(map);
    }

    public Observable<ResultResponse> sendWechatVMsg(RequestBody map) {
        return service.sendWechatVMsg(map);
    }

    public Observable<ResultResponse> createShortUrl(RequestBody map) {
        return service.createShortUrl(map);
    }

    /**
     * Yields a JsonElement payload, the same as updateUserSettings and updateTopic.
     */
    public Observable<ResultResponse<JsonElement>> updateUserProfile(RequestBody map) {
        return service.updateUserProfile(map);
    }

    public Observable<ResultResponse> giveBagGift(RequestBody map) {
        return service.giveBagGift(map);
    }

    public Observable<ResultResponse<JsonElement>> updateTopic(RequestBody map) {
        return service.updateTopic(map);
    }

    /**
     * The CheckMsgResBean comes from service.checkMessageLimit.
     */
    public Observable<ResultResponse<CheckMsgResBean>> getCheckMsgRes(RequestBody map) {
        return service.checkMessageLimit(map);
    }

    /**
     * getCheckWechat, getUseCheckWechat and getAddWeChat map to getViewWechatPop, useWechatVMsg
     * and getEditWechatPop respectively. getUseCheckWechat calls a "use" method, not a read.
     */
    public Observable<ResultResponse<CheckWechatBean>> getCheckWechat(RequestBody map) {
        return service.getViewWechatPop(map);
    }

    public Observable<ResultResponse<UseCheckWechatBean>> getUseCheckWechat(RequestBody map) {
        return service.useWechatVMsg(map);
    }

    public Observable<ResultResponse<AddWeChatBean>> getAddWeChat(RequestBody map) {
        return service.getEditWechatPop(map);
    }

    public Observable<ResultResponse<ViewUserPhotoBean>> getViewUserPhoto(RequestBody map) {
        return service.getViewUserPhoto(map);
    }

    public Observable<ResultResponse<UserCardBean>> getUserCard(RequestBody map) {
        return service.getUserCard(map);
    }

    /**
     * The reply list comes from service.getQuickReplies. The bean type name is used as it stands.
     */
    public Observable<ResultResponse<List<QuickRepalyBean>>> getQuickRepaly(RequestBody map) {
        return service.getQuickReplies(map);
    }

    /**
     * getTopicWall, getMedals and getMovingBanner read topic data through getTopicList,
     * getTopicTags and getTopicBanner. getMedals yields MedalBean items from the tag endpoint.
     */
    public Observable<ResultResponse<TopicWallBean>> getTopicWall(RequestBody map) {
        return service.getTopicList(map);
    }

    public Observable<ResultResponse<List<MedalBean>>> getMedals(RequestBody map) {
        return service.getTopicTags(map);
    }

    public Observable<ResultResponse<MovingBannerBean>> getMovingBanner(RequestBody map) {
        return service.getTopicBanner(map);
    }

    public Observable<ResultResponse<UserCardBean>> previewUserCard(RequestBody map) {
        return service.previewUserCard(map);
    }

    /**
     * Yields a User like the login wrappers, so callers can handle its result the same way.
     */
    public Observable<ResultResponse<User>> checkSession(RequestBody map) {
        return service.checkSession(map);
    }

    /**
     * The body is built here, not by the caller: toAccountId is always sent, while accountId and
     * sessionId come from stored login values and are added only when StringUtils.isEmpty returns false for
     * them. Without a login, the request goes out with toAccountId alone.
     */
    public Observable<ResultResponse<SeeMeSurplusBean>> getSeeMeSurplus(String toAccountId) {
        // Field order in the form body is not this insertion order, because HashMap iteration
        // decides it inside toFormBody.
        HashMap<String, String> map = new HashMap<String, String>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        // Put before the login fields and without a check, so a null toAccountId is stored as a
        // null value in the map.
        map.put("toAccountId", toAccountId);
        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }
        // Goes through the same form builder, which URL-encodes the ids.
        RequestBody bd = toFormBody(map);
        // The service method called is unlockSeeMeTrial, not a read-style method, despite the
        // wrapper's "get" name.
        return service.unlockSeeMeTrial(bd);
    }

    public Observable<ResultResponse<MineBriefBean>> getMineBrief(RequestBody map) {
        return service.getMineBrief(map);
    }

    /**
     * The ChatLockBean list comes from service.getMedalLockList.
     */
    public Observable<ResultResponse<List<ChatLockBean>>> getChatLocks() {
        return service.getMedalLockList();
    }

    public Observable<ResultResponse<RoamProductBean>> getRoamProduct() {
        return service.getRoamingProducts();
    }

    public Observable<ResultResponse<String>> getDefaultNickname(RequestBody map) {
        return service.getDefaultNickname(map);
    }

    public Observable<ResultResponse<JsonElement>> savePhoto(RequestBody map) {
        return service.savePhoto(map);
    }

    /**
     * getUnLockChat and getMyCard call unlockGiftChat and unlockMyCard. Both are "unlock" service
     * methods behind "get" names.
     */
    public Observable<ResultResponse<UnLockChatBean>> getUnLockChat(RequestBody map) {
        return service.unlockGiftChat(map);
    }

    public Observable<ResultResponse<MyCardBean>> getMyCard(RequestBody map) {
        return service.unlockMyCard(map);
    }

    /**
     * The order bean comes from service.addOrder, so each call asks the service to add an order.
     */
    public Observable<ResultResponse<AddOrderBean>> getAddOrder(RequestBody map) {
        return service.addOrder(map);
    }

    /**
     * The three VIP reads go to getVipPop, getMemberPage and getVipPage. getMyVip is the one
     * backed by getMemberPage.
     */
    public Observable<ResultResponse<VipPopDtoBean>> getVipPopDto(RequestBody map) {
        return service.getVipPop(map);
    }

    public Observable<ResultResponse<MyVipBean>> getMyVip(RequestBody map) {
        return service.getMemberPage(map);
    }

    public Observable<ResultResponse<VipPageInfoBean>> getVipPageInfo(RequestBody map) {
        return service.getVipPage(map);
    }

    public Observable<ResultResponse<CoinInfoBean>> getCoinInfo(RequestBody map) {
        return service.getUserCoinInfo(map);
    }

    /**
     * Passes a String map, not a body, to service.getTargetWechatInfo.
     */
    public Observable<ResultResponse<WxInfoBean>> getWxInfo(Map<String, String> map) {
        return service.getTargetWechatInfo(map);
    }

    public Observable<ResultResponse<WxPageInfoBean>> getWxPageInfo() {
        return service.getWxPageInfo();
    }

    public Observable<ResultResponse<VipDiscountBean>> getVipDiscount(RequestBody map) {
        return service.getVipDiscount(map);
    }

    public Observable<ResultResponse<CoinPopBean>> getCoinPop(RequestBody map) {
        return service.getCoinConsumePop(map);
    }

    public Observable<ResultResponse<List<PayMethodBean>>> getPayMethods(RequestBody map) {
        return service.getPayMethods(map);
    }

    /**
     * getBuySuperRec, getBuyBoom and getMessageState map to getBoostPop, getBombMsgProduct and
     * getMessageBombInfo.
     */
    public Observable<ResultResponse<BuySuperRecBean>> getBuySuperRec(RequestBody map) {
        return service.getBoostPop(map);
    }

    public Observable<ResultResponse<BuyBoomBean>> getBuyBoom(RequestBody map) {
        return service.getBombMsgProduct(map);
    }

    public Observable<ResultResponse<MessageStateBean>> getMessageState(RequestBody map) {
        return service.getMessageBombInfo(map);
    }

    public Observable<ResultResponse<GiftPopBean>> getGiftPop(RequestBody map) {
        return service.getGiftPop(map);
    }

    public Observable<ResultResponse<BagPopBean>> getBagPop(RequestBody map) {
        return service.getBagInfo(map);
    }

    public Observable<ResultResponse<VisitiedRetainBean>> getVisitiedRetain(RequestBody map) {
        return service.getVisitedRetain(map);
    }

    public Observable<ResultResponse<QuickRecBean>> getQuickRec(RequestBody map) {
        return service.getQuickRecInfo(map);
    }

    public Observable<ResultResponse<QuickGiftBean>> getQuickGift(RequestBody map) {
        return service.getQuickGiftInfo(map);
    }

    public Observable<ResultResponse<QuickMatchBean>> getQuickMatch(RequestBody map) {
        return service.quickMatch(map);
    }

    /**
     * The UserLockBean comes from service.checkCardLock. getCheckLockRes below instead passes a
     * bare account id string to service.checkLock.
     */
    public Observable<ResultResponse<UserLockBean>> getUserLock(RequestBody map) {
        return service.checkCardLock(map);
    }

    /**
     * Returns a String result, where the nearby lock reads return typed beans.
     */
    public Observable<ResultResponse<String>> upsertLock(RequestBody map) {
        return service.upsertLock(map);
    }

    public Observable<ResultResponse<CheckLockResBean>> getCheckLockRes(String targetAccountId) {
        return service.checkLock(targetAccountId);
    }

    public Observable<ResultResponse<RecReasonBean>> getRecReason(RequestBody map) {
        return service.getRecReasonPop(map);
    }

    public Observable<ResultResponse<AccostChatBean>> getAccostChat(RequestBody map) {
        return service.getAccostChatPop(map);
    }

    public Observable<ResultResponse<AccostChatConfirmBean>> getAccostChatConfirm(RequestBody map) {
        return service.confirmAccostChat(map);
    }

    /**
     * Calls service.getRecentMessages. See getRecentContacts for the paired getRecentVisited
     * method.
     */
    public Observable<ResultResponse<List<RecentVisitorBean>>> getRecentVisitors(RequestBody map) {
        return service.getRecentMessages(map);
    }

    public Observable<ResultResponse<VxProductPopInfoBean>> getVxProductPop(RequestBody map) {
        return service.getWechatProductPop(map);
    }

    public Observable<ResultResponse<ProductCoinBean>> getProductCoin(RequestBody map) {
        return service.getCoinProductPop(map);
    }

    /**
     * The withdraw check calls service.checkCoinWithdraw. The red-packet withdrawal below uses a
     * different service method.
     */
    public Observable<ResultResponse<WithdrawCheckBean>> getWithdrawCheck(RequestBody map) {
        return service.checkCoinWithdraw(map);
    }

    public Observable<ResultResponse<BankCardBean>> getBankCard(RequestBody map) {
        return service.getBankCardList(map);
    }

    public Observable<ResultResponse<ShareConfigBean>> getShareConfig(RequestBody map) {
        return service.getShareConfig(map);
    }

    public Observable<ResultResponse<String>> getShareCode(RequestBody map) {
        return service.getShareCode(map);
    }

    public Observable<ResultResponse<VipRetainBean>> getVipRetain(RequestBody map) {
        return service.getVipRetain(map);
    }

    public Observable<ResultResponse<RankDateBean>> getRankDate(RequestBody map) {
        return service.getInviteRank(map);
    }

    public Observable<ResultResponse<SendCardBean>> getSendCard(RequestBody map) {
        return service.sendCard(map);
    }

    public Observable<ResultResponse<BoostInfoBean>> getBoostInfo(RequestBody map) {
        return service.getBoostInfo(map);
    }

    /**
     * 根据 url 下载。
     */
    public Observable<ResponseBody> getResponseBody(@NonNull String downloadUrl) {
        // This is the only method here whose Observable carries a bare ResponseBody instead of a
        // ResultResponse wrapper. Callers read the stream directly and get no server result code
        // from this layer.
        return service.downloadStream(downloadUrl);
    }

    public Observable<ResultResponse<RestrainPopBean>> getRestrainPop(RequestBody post) {
        // The RestrainPopBean comes from service.getAccostGiftPop.
        return service.getAccostGiftPop(post);
    }

    public Observable<ResultResponse<RedPacketInfoBean>> getRedPacketInfo(RequestBody map) {
        return service.getRedPacketInfo(map);
    }

    public Observable<ResultResponse<WithdrawBean>> getWithdraw(RequestBody map) {
        // Calls service.withdrawRedPacket, separate from withdrawCash and checkCoinWithdraw.
        return service.withdrawRedPacket(map);
    }

    public Observable<ResultResponse<MessageBombPopBean>> getMessageBombPop(RequestBody map) {
        return service.getMessageBombPop(map);
    }

    public Observable<ResultResponse<GiftSomePopBean>> getGiftSomePop(RequestBody map) {
        // getGiftSomePop and getGiftOnePop call getSomeGiftPop and getSingleGiftPop.
        return service.getSomeGiftPop(map);
    }

    public Observable<ResultResponse<List<GiftReceivedBean>>> getReceivedGifts(RequestBody map) {
        return service.getReceivedGifts(map);
    }

    public Observable<ResultResponse<GiftOnePopBean>> getGiftOnePop(RequestBody map) {
        return service.getSingleGiftPop(map);
    }

    public Observable<ResultResponse<User>> loginOneTap(RequestBody map) {
        // Another User-returning login route; the caller supplies the body.
        return service.loginOneTap(map);
    }

    public Observable<ResultResponse<NearbyBannerBean>> getNearbyBanner(RequestBody map) {
        return service.getNearbyBanner(map);
    }

    public Observable<ResultResponse<NearByDateBean>> getNearByDate(RequestBody map) {
        // NearByDateBean comes from service.getNearbyUsers, and getVisitPop below calls
        // service.getLikedPop.
        return service.getNearbyUsers(map);
    }

    public Observable<ResultResponse<VisitPopBean>> getVisitPop(RequestBody map) {
        return service.getLikedPop(map);
    }

    public Observable<ResultResponse<UserPocketBean>> getUserPocket(RequestBody map) {
        // The UserPocketBean comes from service.getPocketLog.
        return service.getPocketLog(map);
    }

    public Observable<ResultResponse<SeeMeChatsBean>> getSeeMeChats(String nextPage) {
        HashMap<String, String> map = new HashMap<String, String>();
        // nextPage is a String, so String.valueOf resolves to the Object overload. A null cursor
        // is sent as the four-letter text "null", not left out.
        map.put("lastId", String.valueOf(nextPage));
        // Uses the same stored login keys as getSeeMeSurplus and buildDeviceBody, and the same
        // rule of adding each key only when StringUtils.isEmpty returns false.
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }
        // Built with toFormBody, so the cursor value is sent URL-encoded.
        RequestBody bd = toFormBody(map);
        // The result comes from service.getSeeMeLikes, paged by the lastId value set above.
        return service.getSeeMeLikes(bd);
    }

    public Observable<ResultResponse<UnLockContactBean>> getUnLockContact(RequestBody body) {
        // Calls service.unlockContactInfo, an unlock action behind a "get" name.
        return service.unlockContactInfo(body);
    }

    public Observable<ResultResponse<CouponBean>> getCoupon(RequestBody map) {
        return service.getCoupons(map);
    }

    public Observable<ResultResponse<ContactBean>> getContact(RequestBody map) {
        return service.getContact(map);
    }

    public Observable<ResultResponse<ConFirmationBean>> getConfirmation(RequestBody map) {
        // The confirmation bean comes from service.getRedPacketConfirmation.
        return service.getRedPacketConfirmation(map);
    }

    public Observable<ResultResponse<PrivatePhotoListBean>> getPrivatePhotos(RequestBody map) {
        return service.getPrivatePhotos(map);
    }

    public Observable<ResultResponse<OtherViewDtoBean>> getOtherViewDto(RequestBody map) {
        // Reads through service.getOtherUserView. getOtherUser below uses a separate service
        // method with a different bean.
        return service.getOtherUserView(map);
    }

    public Observable<ResultResponse<OtherUserBean>> getOtherUser(RequestBody map) {
        return service.getOtherUser(map);
    }

    public Observable<ResultResponse<UserVideoVerifyBean>> getUserVideoVerify(RequestBody map) {
        // The video-verify bean comes from service.getUserAuthPage.
        return service.getUserAuthPage(map);
    }

    public Observable<ResultResponse<SeeMePopwonBean>> getSeeMePopwon(RequestBody map) {
        // Calls service.giveSeeMeTrial. getSeeMeSurplus above calls the related unlockSeeMeTrial
        // with a body it builds itself.
        return service.giveSeeMeTrial(map);
    }

    public Observable<ResultResponse<ActivatePopBean>> getActivatePop(RequestBody body) {
        // The ActivatePopBean comes from service.getClubPop.
        return service.getClubPop(body);
    }

    public Observable<ResultResponse<List<ForceLockBean>>> getForceLocks() {
        // Like getChatLocks, this takes no arguments. It reads from getForceLockProducts.
        return service.getForceLockProducts();
    }

    public Observable<ResultResponse<MsgUserTopBean>> getMsgUserTop(RequestBody body) {
        // getMsgUserTop and getMsgStatistics call getMessageOtherInfo and getMessageHeadInfo.
        return service.getMessageOtherInfo(body);
    }

    public Observable<ResultResponse<ShowInterestBean>> getShowInterest(RequestBody body) {
        return service.getShowInterest(body);
    }

    public Observable<ResultResponse<MsgStatisticsBean>> getMsgStatistics(RequestBody body) {
        return service.getMessageHeadInfo(body);
    }

    public Observable<ResultResponse<PropsBean>> getProps(RequestBody body) {
        // The PropsBean comes from service.getPropsStore.
        return service.getPropsStore(body);
    }

    /**
     * 收集设备信息和登录信息，生成表单请求体
     */
    @SuppressLint("CheckResult")
    public static RequestBody buildDeviceBody(Context context) {
        // Static, so callers can build this body without an instance. The map collects device
        // fields first and then the optional login fields.
        HashMap<String, String> map = new HashMap<>();
        // From API 25 the name comes from Settings.Global.DEVICE_NAME, which was added in that
        // level. Older devices fall back to the secure setting "bluetooth_name". Either lookup can
        // return null when the setting is absent, and the value is put into the map as returned.
        String systemName = Build.VERSION.SDK_INT >= 25
                ? Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME)
                : Settings.Secure.getString(context.getContentResolver(), "bluetooth_name");
        map.put("systemName", systemName);
        // Sent as the numeric SDK level, for example "30" on API 30, not the release version name.
        map.put("systemVersion", String.valueOf(Build.VERSION.SDK_INT));
        // Joins width and height with '*'. A 1080 by 2340 screen yields "1080*2340".
        map.put("resolution", UrlRouter.getScreenWidth() + "*" + UrlRouter.getScreenHeight());
        // The unique ID and model come from the utilcode DeviceUtils helper, named in full because
        // this file imports a different StringUtils from another package.
        map.put("uniqueID", com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId());
        map.put("deviceType", com.blankj.utilcode.util.DeviceUtils.getModel());
        // The imei value is whatever ImeiUtils.getImei returns for this context, put in without a
        // check.
        map.put("imei", ImeiUtils.getImei(context));
        map.put("deviceBrand",MyApplication.getBrand());

        // The login fields are read from the same stored keys used by getSeeMeSurplus and
        // getSeeMeChats. Each one is added only when StringUtils.isEmpty returns false for it, so the server
        // may get a body without accountId or sessionId.
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        // gaId is optional in the same way: the key is left out of the map, not sent empty, when
        // the StringUtils.isEmpty check rejects the stored value.
        String gaId = SPUtils.getInstance().getString("key_gaid");
        if (!StringUtils.isEmpty(gaId)) {
            map.put("gaId", gaId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }
        // toFormBody URL-encodes each key and value, so device names or IDs that contain '&' or
        // '=' stay single values in this body.
        return toFormBody(map);
    }

    /**
     * 将参数按 key=value&key=value 拼接为表单请求体，键和值做URL编码
     */
    public static RequestBody toFormBody(HashMap<String,String> params) {
        // Joins every entry as key=value with & between them and sends the result as a form body.
        // Keys and values are URL-encoded (UTF-8), so '&', '=', '%' or '+' in a value reach the
        // server's form parser as the same pairs. A null value comes out as the text "null",
        // because encodeUrl returns null and StringBuffer.append writes null that way. HashMap
        // gives no fixed order, so the pair order can change from one call to the next.
        StringBuffer buffer = new StringBuffer();
        // Guards against a null or empty map. In that case no pairs are appended and the empty
        // branch below runs.
        if (params != null && params.size() > 0) {
            Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                String key = next.getKey();
                String value = next.getValue();
                // Every pair is followed by '&', including the last. With two entries the buffer
                // holds k1=v1&k2=v2& before trimming.
                buffer.append(app.common.StringUtils.encodeUrl(key)).append("=")
                        .append(app.common.StringUtils.encodeUrl(value)).append("&");
            }
        }
        // This initial value is replaced in the non-empty branch below. The empty branch sends
        // buffer.toString() instead.
        String content = "";
        if (buffer.length() >= 1) {
            // Drops the final '&' left by the loop, turning k1=v1&k2=v2& into k1=v1&k2=v2. A
            // non-empty buffer always ends with '&', so trimming one character is enough.
            content = buffer.substring(0, buffer.length() - 1);
            return RequestBody.create(
                    MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), content);
        } else {
            // Reached only when the map was null or empty. It sends a body with no content but the
            // same form media type, so the request still carries a form content type.
            return RequestBody.create(
                    MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), buffer.toString());

        }
    }
}
