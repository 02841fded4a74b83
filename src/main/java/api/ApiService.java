/*
 * Declares the backend HTTP contract as a Retrofit interface. Each method binds one verb and path,
 * and the generated proxy returns an RxJava 2 Observable that sends the request on subscription
 * and decodes the reply into a ResultResponse carrying the declared payload type. Most methods
 * POST a RequestBody the caller has built; a few send a QueryMap or a single Query, two upload
 * lists of multipart parts, and one streams a file. No state is kept, so calls need no fixed
 * order, and base URL, converter and call adapter come from the Retrofit instance that creates the
 * proxy.
 */
package api;

import com.google.gson.JsonElement;
import com.galbelix.hizone.library.http.ResultResponse;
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
import com.galbelix.hizone.model.ChatsBean;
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

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import io.reactivex.Observable;

/**
 * Retrofit.create builds the implementation, and each method is parsed the first time it is called
 * unless the builder validates eagerly, so a malformed annotation surfaces as an exception on that
 * first call rather than at creation. A path starting with a slash keeps only the host of the base
 * URL: with a base path of /v1/, /hz/zmz/card is sent as /hz/zmz/card. A path without the slash,
 * such as redpacket/redPacketList, becomes /v1/redpacket/redPacketList. Generic payloads such as
 * List<AreaBean> or Map<String, String> reach the converter with their full type intact.
 */
public interface ApiService {
    /** 用户卡片*/
    @POST("/hz/zmz/card")
    Observable<ResultResponse<UserCardBean>> getUserCard(@Body RequestBody body);
    /** 返回送礼多个弹窗信息*/
    @POST("/hz/zgift/popSomeInfo")
    Observable<ResultResponse<GiftSomePopBean>> getSomeGiftPop(@Body RequestBody body);
    /** 点赞*/
    @POST("/hz/tocz/like")
    Observable<ResultResponse<Boolean>> likeTopic(@Body RequestBody body);
    /** 阅后即焚信息*/
    @POST("/hz/bmz/pop")
    Observable<ResultResponse<MessageBombPopBean>> getMessageBombPop(@Body RequestBody body);
    /** 解锁*/
    @POST("/hz/zcnt/card/unlock")
    Observable<ResultResponse<MyCardBean>> unlockMyCard(@Body RequestBody body);
    /** 踩话题*/
    @POST("/hz/tocz/loathe")
    Observable<ResultResponse<String>> loatheTopic(@Body RequestBody body);
    /** 用户认证*/
    @POST("/hz/zusr/auth")
    Observable<ResultResponse<String>> requestUserAuth(@Body RequestBody body);
    /** 查询立即升温信息*/
    @POST("/hz/boz/info")
    Observable<ResultResponse<QuickRecBean>> getQuickRecInfo(@Body RequestBody body);

    /** 查询优惠券*/
    @POST("/hz/user/coupons")
    Observable<ResultResponse<CouponBean>> getCoupons(@Body RequestBody body);

    /** 更新人的信息*/
    @POST("/hz/zusr/update")
    Observable<ResultResponse<JsonElement>> updateUserProfile(@Body RequestBody body);

    /** 校验短信验证码*/
    @POST("/api/uc/smscode/validate")
    Observable<ResultResponse<Boolean>> validateSmsCode(@Body RequestBody body);

    @GET
    @Streaming
    Observable<ResponseBody> downloadStream(@Url String fileUrl);
    /** facebook登录*/
    @POST("/hz/zuc/loginFacebook")
    Observable<ResultResponse<User>> loginWithFacebook(@Body RequestBody body);
    /** 查询地区列表*/
    @POST("/position/search")
    Observable<ResultResponse<List<AreaBean>>> searchPositions(@Body RequestBody body);
    /** 查询踩了哪些人*/
    @POST("/hz/zusr/loathes")
    Observable<ResultResponse<List<LoatheUserBean>>> getLoathedUsers(@Body RequestBody body);
    /** 更新升温信息*/
    @POST("/hz/boz/save")
    Observable<ResultResponse> saveBoostInfo(@Body RequestBody body);
    /** 可选标签列表*/
    @POST("/hz/zusr/tags")
    Observable<ResultResponse<List<UserTagsBean>>> getUserTags(@Body RequestBody body);
    /** 返回搭讪弹窗信息*/
    @POST("/gift/accostPop")
    Observable<ResultResponse<RestrainPopBean>> getAccostGiftPop(@Body RequestBody body);
    /** 获取用户认证页面信息*/
    @POST("/hz/zusr/authPage")
    Observable<ResultResponse<UserVideoVerifyBean>> getUserAuthPage(@Body RequestBody body);
    /** 开关设置选择*/
    @POST("/hz/tocz/auto/photo")
    Observable<ResultResponse<Boolean>> setTopicAutoPhoto(@Body RequestBody body);
    /** 主页公告*/
    @POST("/home/active/notices")
    Observable<ResultResponse<List<NoticeBean>>> getActiveNotices();
    /** 收到的礼物列表*/
    @POST("/hz/gf/received")
    Observable<ResultResponse<List<GiftReceivedBean>>> getReceivedGifts(@Body RequestBody body);
    /** 解锁特权消息*/
    @POST("/msg/privilege/unlock")
    Observable<ResultResponse<Boolean>> unlockMessagePrivilege(@Body RequestBody body);
    /** 微信页面信息*/
    @POST("/user/getVMessagePageInfo")
    Observable<ResultResponse<WxPageInfoBean>> getWxPageInfo();
    @POST("/home/video/operate")
    Observable<ResultResponse<Boolean>> operateVideo(@QueryMap Map<String, String> params);

    /**
     * Same shape as the other body methods: the RequestBody goes out unchanged, its own MediaType
     * sets the Content-Type header, and a null body makes Retrofit throw instead of sending an
     * empty request. The payload is a boxed Boolean that Gson sets to null for a JSON null, so
     * compare with Boolean.TRUE.equals rather than unboxing it directly, which would throw
     * NullPointerException.
     */
    @POST("/test/wait2")
    Observable<ResultResponse<Boolean>> testWait(@Body RequestBody body);
    /** 分享出去*/
    @POST("/activity/share/out")
    Observable<ResultResponse<Boolean>> reportShareOut(@Body RequestBody body);

    /** 快速匹配*/
    @POST("/hz/msz/quickMatch")
    Observable<ResultResponse<QuickMatchBean>> quickMatch(@Body RequestBody body);
    /** 获取提现银行卡列表*/
    @POST("/hz/withdraw/bankcard/list")
    Observable<ResultResponse<BankCardBean>> getBankCardList(@Body RequestBody body);
    /** 查看微信弹窗信息*/
    @POST("/hz/msg/vMsg/viewVMsgPop")
    Observable<ResultResponse<CheckWechatBean>> getViewWechatPop(@Body RequestBody body);

    /** 使用搭讪卡*/
    @POST("/hz/zodr/accostchat/use")
    Observable<ResultResponse<Boolean>> useAccostChat(@Body RequestBody body);

    /**  用随机语句发消息*/
    @POST("/hz/msz/send/random")
    Observable<ResultResponse> sendRandomMessage(@Body RequestBody body);
    /**  加入联系方式*/
    @POST("/hz/zcnt/add")
    Observable<ResultResponse<Boolean>> addContact(@Body RequestBody body);

    /** 物品商店配置*/
    @POST("/user/minePropsStore")
    Observable<ResultResponse<PropsBean>> getPropsStore(@Body RequestBody body);

    /** 查看是否在包含谷歌环境*/
    @POST("/hz/zny/google/client")
    Observable<ResultResponse<Boolean>> checkGoogleClient(@Body RequestBody body);
    /** 获取用户个人简要信息*/
    @POST("/hz/zusr/view")
    Observable<ResultResponse<OtherViewDtoBean>> getOtherUserView(@Body RequestBody body);

    /** 今日有效访客*/
    @POST("/hz/home/vstors")
    Observable<ResultResponse<HomeDataBean>> getHomeData(@QueryMap Map<String, String> params);
    /** 用户背包送出礼物*/
    @POST("/hz/zgift/bag/give")
    Observable<ResultResponse> giveBagGift(@Body RequestBody body);
    /** 获取话题动态*/
    @POST("/hz/tocz/list")
    Observable<ResultResponse<TopicWallBean>> getTopicList(@Body RequestBody body);
    /** 作品举报*/
    @POST("/hz/tocz/impeach")
    Observable<ResultResponse<String>> impeachTopic(@Body RequestBody body);
    /** 获取视频匹配配置*/
    @POST("/home/video/info")
    Observable<ResultResponse<VideoVoBean>> getVideoInfo();
    /** 提交用户认证页面信息*/
    @POST("/hz/zusr/auth")
    Observable<ResultResponse> submitUserAuth(@Body RequestBody body);
    /** 用户基本信息*/
    @POST("/hz/msz/otherInfo")
    Observable<ResultResponse<MsgUserTopBean>> getMessageOtherInfo(@Body RequestBody body);
    /** 活动页初始化配置*/
    @POST("/common/activityIniConfigs")
    Observable<ResultResponse<Map<String, String>>> getActivityConfigs(@Body RequestBody body);
    /** 下载图片*/
    @POST("/hz/zcm/load/files")
    Observable<ResultResponse<SaveBean>> loadFiles(@Body RequestBody body);
    /** 最近发起联系*/
    @POST("/hz/visited/recent")
    Observable<ResultResponse<RecentContactBean>> getRecentVisited(@Body RequestBody body);
    /** 微信使用发送*/
    @POST("/hz/msg/vMsg/use")
    Observable<ResultResponse<UseCheckWechatBean>> useWechatVMsg(@Body RequestBody body);
    /** 收到喜欢*/
    @POST("/hz/proz/liked/pop")
    Observable<ResultResponse<VisitPopBean>> getLikedPop(@Body RequestBody body);
    /** 踩某人*/
    @POST("/hz/zusr/loathe")
    Observable<ResultResponse<String>> loatheUser(@Body RequestBody body);
    /** 提现页*/
    @POST("/withdraw/withdraw")
    Observable<ResultResponse<String>> withdrawCash(@QueryMap Map<String, String> params);
    /** 请求交换微信*/
    @POST("/hz/msg/vMsg/req")
    Observable<ResultResponse<Boolean>> requestWechatVMsg(@Body RequestBody body);
    /** 保存阅后即焚设置*/
    @POST("/hz/bmz/save")
    Observable<ResultResponse<Boolean>> saveMessageBomb(@Body RequestBody body);
    /** 领取红包*/
    @POST("/redpacket/receive")
    Observable<ResultResponse<RedPacketReceiveBean>> receiveRedPacket(@Body RequestBody body);

    /** 领取看我试用*/
    @POST("/hz/zvis/trial/give")
    Observable<ResultResponse<SeeMePopwonBean>> giveSeeMeTrial(@Body RequestBody body);

    /**
     * Posts the report body to /hz/tpt/report, the prefix also used by reportTimeZone, while
     * impeachUser and impeachTopic post to their own resource paths. The payload arrives as a
     * String, so any structure inside it is left for the caller to parse.
     */
    @POST("/hz/tpt/report")
    Observable<ResultResponse<String>> report(@Body RequestBody body);

    /** 搭讪弹窗*/
    @POST("/hz/zodr/accostchat/pop")
    Observable<ResultResponse<AccostChatBean>> getAccostChatPop(@Body RequestBody body);

    /**
     * Decodes to List<MedalBean>, a different element type from getUserTags, which returns
     * UserTagsBean items. Gson turns an empty JSON array into an empty list but a JSON null into
     * null, so a caller that iterates the result has to handle both.
     */
    @POST("/hz/tocz/tags")
    Observable<ResultResponse<List<MedalBean>>> getTopicTags(@Body RequestBody body);

    /**
     * Writes under /hz/withdraw/coin, next to checkCoinWithdraw's /hz/withdraw/coin/check. The two
     * are independent requests, and this interface does not make one wait for the other. The boxed
     * Boolean result can be null, so test it with Boolean.TRUE.equals.
     */
    @POST("/hz/withdraw/coin/bank")
    Observable<ResultResponse<Boolean>> setCoinBank(@Body RequestBody body);

    /**
     * Shares the /hz/zvis prefix with getVisitors, giveSeeMeTrial and unlockSeeMeTrial, but
     * decodes into SeeMeChatsBean. Like every method here, the Observable is cold: nothing is sent
     * until subscription, and subscribing twice sends the request twice. To give a second reader
     * the result, cache it instead of resubscribing.
     */
    @POST("/hz/zvis/likes")
    Observable<ResultResponse<SeeMeChatsBean>> getSeeMeLikes(@Body RequestBody body);
    /**
     * One of the /redpacket endpoints, alongside getRedPacketInfo, getRedPacketRoll,
     * getRedPacketUsers and receiveRedPacket, while withdrawRedPacket sits under /withdraw
     * instead. Each is a standalone request, so any order between them has to be kept by the
     * caller.
     */
    @POST("/redpacket/confirmation")
    Observable<ResultResponse<ConFirmationBean>> getRedPacketConfirmation(@Body RequestBody body);

    /**
     * Reads from /hz/proz/vip/discount, alongside getVipPop, getLikedPop and getClubPop under
     * /hz/proz. Each of the four decodes into its own bean type, and none shares a response class
     * with the others.
     */
    @POST("/hz/proz/vip/discount")
    Observable<ResultResponse<VipDiscountBean>> getVipDiscount(@Body RequestBody body);

    /**
     * Takes no parameters, so the POST goes out with a zero-length body and no query string. The
     * same holds for getActiveNotices, getWxPageInfo, getVideoInfo, getRoamingProducts,
     * getForceLockProducts and getVideoMatchInfo. The result is a list of ChatLockBean, which is
     * an empty list for an empty JSON array and null for a JSON null.
     */
    @POST("/medal/lock/list")
    Observable<ResultResponse<List<ChatLockBean>>> getMedalLockList();

    /**
     * Decodes the reply into BasicDataBean. The caller supplies the whole request body and this
     * interface adds no fields of its own, so an empty or malformed body reaches the server
     * exactly as built.
     */
    @POST("/user/getBasicInfo")
    Observable<ResultResponse<BasicDataBean>> getBasicInfo(@Body RequestBody body);

    /**
     * Sits with getBankCardList and saveBankCard under /hz/withdraw/bankcard. Nothing here caches
     * a list, so a list fetched before the delete stays as it was; request getBankCardList again
     * to see the change. The Boolean result is boxed and can be null.
     */
    @POST("/hz/withdraw/bankcard/delete")
    Observable<ResultResponse<Boolean>> deleteBankCard(@Body RequestBody body);
    /** 取消踩某用户*/
    @POST("/hz/zusr/unloathe")
    Observable<ResultResponse<String>> unloatheUser(@Body RequestBody body);

    /**
     * One of three gift popup reads under /hz/zgift: getGiftPop reads popInfo into GiftPopBean,
     * getSomeGiftPop reads popSomeInfo into GiftSomePopBean, and this one reads popOneInfo into
     * GiftOnePopBean. They differ only in path and response type, and all take a caller-built
     * body.
     */
    @POST("/hz/zgift/popOneInfo")
    Observable<ResultResponse<GiftOnePopBean>> getSingleGiftPop(@Body RequestBody body);
    /** 取消踩话题*/
    @POST("/hz/tocz/unloathe")
    Observable<ResultResponse<String>> unloatheTopic(@Body RequestBody body);
    /**
     * Hits the same path as updateUserProfile with the same JsonElement payload, so the two
     * methods send identical requests apart from the body. What changes depends only on the fields
     * the caller puts in that body, and the reply stays an untyped Gson tree for the caller to
     * read.
     */
    @POST("/hz/zusr/update")
    Observable<ResultResponse<JsonElement>> updateUserSettings(@Body RequestBody body);
    /** 消息页头部信息*/
    @POST("/hz/msg/getHeadInfo")
    Observable<ResultResponse<MsgStatisticsBean>> getMessageHeadInfo(@Body RequestBody body);
    /** 查询用户金币信息*/
    @POST("/hz/zusr/coinInfo")
    Observable<ResultResponse<CoinInfoBean>> getUserCoinInfo(@Body RequestBody body);

    /** 喜欢用户*/
    @POST("/hz/zusr/like")
    Observable<ResultResponse<JsonElement>> likeUser(@Body RequestBody body);

    /** 删除话题*/
    @POST("/hz/tocz/delete")
    Observable<ResultResponse<String>> deleteTopic(@Body RequestBody body);

    /**  获取消息额外数据*/
    @POST("/hz/msz/list/extra")
    Observable<ResultResponse<MessageExtraBean>> getMessageListExtra(@Body RequestBody body);
    /** 查询踩过的话题*/
    @POST("/hz/tocz/loathes")
    Observable<ResultResponse<List<TopicDtoBean>>> getLoathedTopics(@Body RequestBody body);
    /** 焚毁照片*/
    @POST("/hz/zpdt/burned")
    Observable<ResultResponse<JsonElement>> burnPhoto(@Body RequestBody body);
    /** 查看用户照片*/
    @POST("/hz/zpdt/view")
    Observable<ResultResponse<ViewUserPhotoBean>> getViewUserPhoto(@Body RequestBody body);
    /** 动态banner*/
    @POST("/activity/banner/topic")
    Observable<ResultResponse<MovingBannerBean>> getTopicBanner(@Body RequestBody body);
    /** 解锁留言信息弹窗*/
    @POST("/hz/gf/unlockGiftPop")
    Observable<ResultResponse<UnLockChatBean>> unlockGiftChat(@Body RequestBody body);
    /** 密码登录*/
    @POST("/api/uc/login/password")
    Observable<ResultResponse<User>> loginWithPassword(@Body RequestBody body);
    /** 用户社交分享码*/
    @POST("/hz/cm/share/code")
    Observable<ResultResponse<String>> getShareCode(@Body RequestBody body);
    /** 访客列表*/
    @POST("/hz/zvis/visitors")
    Observable<ResultResponse<VisitorBean>> getVisitors(@Body RequestBody body);
    /** 查询VIP挽留数据*/
    @POST("/hz/msg/retain/vip")
    Observable<ResultResponse<VipRetainBean>> getVipRetain(@Body RequestBody body);
    /** 发送震动*/
    @POST("/hz/msz/send/vibrate")
    Observable<ResultResponse> sendVibrate(@Body RequestBody body);
    /** 获取阅后即焚信息*/
    @POST("/hz/bmz/info")
    Observable<ResultResponse<MessageStateBean>> getMessageBombInfo(@Body RequestBody body);
    /** 弹出立即升温文案*/
    @POST("/hz/boz/pop")
    Observable<ResultResponse<RecReasonBean>> getRecReasonPop(@Body RequestBody body);
    /** 漫游产品配置*/
    @POST("/order/product/roaming")
    Observable<ResultResponse<RoamProductBean>> getRoamingProducts();

    /**
     * Lives under /api/uc with validateSmsCode, loginWithPassword, checkInviteCode and
     * checkMobile, a prefix separate from the /hz/uc and /hz/zuc account endpoints. Because each
     * of these paths starts with a slash, all of them still resolve against the host of the same
     * base URL.
     */
    @POST("/api/uc/showInterest")
    Observable<ResultResponse<ShowInterestBean>> getShowInterest(@Body RequestBody body);
    /** 消息界面*/
    @POST("/hz/msz/page")
    Observable<ResultResponse<ChatPageBean>> getChatPage(@Body RequestBody body);
    /** 获取快捷回复消息*/
    @POST("/hz/tocz/quick/reply")
    Observable<ResultResponse<List<QuickRepalyBean>>> getQuickReplies(@Body RequestBody body);
    /** 联系方式页面*/
    @POST("/hz/zcnt/get")
    Observable<ResultResponse<ContactBean>> getContact(@Body RequestBody body);
    /** 举报用户*/
    @POST("/hz/zusr/impeach")
    Observable<ResultResponse<String>> impeachUser(@Body RequestBody body);
    /** 查看别人个人信息*/
    @POST("/hz/zusr/getOther")
    Observable<ResultResponse<OtherUserBean>> getOtherUser(@Body RequestBody body);
    /** 会员弹窗*/
    @POST("/hz/proz/vip/pop")
    Observable<ResultResponse<VipPopDtoBean>> getVipPop(@Body RequestBody body);
    /** 发送联系方式*/
    @POST("/hz/zcnt/card/send")
    Observable<ResultResponse<SendCardBean>> sendCard(@Body RequestBody body);
    /** FL产品配置列表*/
    @POST("/order/product/forceLock")
    Observable<ResultResponse<List<ForceLockBean>>> getForceLockProducts();
    /** 上报时区*/
    @POST("/hz/tpt/timeZone")
    Observable<ResultResponse<Boolean>> reportTimeZone(@Body RequestBody body);
    /** 设置用户配置*/
    @POST("/user/setUserConfig")
    Observable<ResultResponse<Boolean>> setUserConfig(@Body RequestBody body);
    /** 保存照片*/
    @POST("/hz/zpdt/save")
    Observable<ResultResponse<JsonElement>> savePhoto(@Body RequestBody body);
    /** 小圈子弹出接口*/
    @POST("/hz/proz/club/pop")
    Observable<ResultResponse<ActivatePopBean>> getClubPop(@Body RequestBody body);
    /** 启动初始化*/
    @POST("/hz/zuc/init")
    Observable<ResultResponse<SplashResult>> initSession(@Body RequestBody body);

    /** 检测昵称是否被人占用*/
    @POST("/hz/uc/nickname/check")
    Observable<ResultResponse<Boolean>> checkNickname(@Body RequestBody body);

    /** 验证码发送*/
    @POST("/hz/zuc/sms/code")
    Observable<ResultResponse<Boolean>> sendSmsCode(@Body RequestBody body);

    /** 用户动态列表*/
    @POST("/hz/zusr/topics")
    Observable<ResultResponse<List<DynamicBean>>> getUserTopics(@Body RequestBody body);

    /**
     * Reads the roll into RedPacketRollBean. The path keeps its leading slash, unlike the one used
     * by getRedPacketUsers, whose relative path is appended to any path the base URL already has.
     */
    @POST("/redpacket/redPacketRoll")
    Observable<ResultResponse<RedPacketRollBean>> getRedPacketRoll(@Body RequestBody body);

    /** 预览用户卡片*/
    @POST("/hz/zusr/preview")
    Observable<ResultResponse<UserCardBean>> previewUserCard(@Body RequestBody body);

    /** 生成短链*/
    @POST("/hz/zcm/shortUrl")
    Observable<ResultResponse> createShortUrl(@Body RequestBody body);
    /** 微信编辑微信弹窗信息*/
    @POST("/hz/msg/vMsg/editPop")
    Observable<ResultResponse<AddWeChatBean>> getEditWechatPop(@Body RequestBody body);

    /** 确认搭讪*/
    @POST("/hz/zodr/accostchat/confirm")
    Observable<ResultResponse<AccostChatConfirmBean>> confirmAccostChat(@Body RequestBody body);
    /** 微信编辑微信送出*/
    @POST("/hz/msg/vMsg/send")
    Observable<ResultResponse> sendWechatVMsg(@Body RequestBody body);
    /** 获取附近的banner*/
    @POST("/activity/banner/nearby")
    Observable<ResultResponse<NearbyBannerBean>> getNearbyBanner(@Body RequestBody body);

    /** 视频匹配信息*/
    @POST("/home/video/matchinfo")
    Observable<ResultResponse<VideoMatchInfoVo>> getVideoMatchInfo();

    /** 提取红包*/
    @POST("/withdraw/redpacketwithdraw")
    Observable<ResultResponse<WithdrawBean>> withdrawRedPacket(@Body RequestBody body);

    /** 获取邀请排行榜*/
    @POST("/activity/invite")
    Observable<ResultResponse<RankDateBean>> getInviteRank(@Body RequestBody body);

    /** 通用文件上传*/
    @Multipart
    @POST("/hz/zcm/file/upload")
    Observable<ResultResponse<String>> uploadFile(@Part List<MultipartBody.Part> files);

    /** 获取VIP页面信息*/
    @POST("/hz/zusr/vipPage")
    Observable<ResultResponse<VipPageInfoBean>> getVipPage(@Body RequestBody body);

    /** 检测卡片锁定状态*/
    @POST("/hz/zmz/check/card/lock")
    Observable<ResultResponse<UserLockBean>> checkCardLock(@Body RequestBody body);

    /** 发送联系方式信息*/
    @POST("/hz/zcnt/contactInfo/send")
    Observable<ResultResponse<JsonElement>> sendContactInfo(@Body RequestBody body);

    /** 获取支付渠道*/
    @POST("/hz/order/payMethods")
    Observable<ResultResponse<List<PayMethodBean>>> getPayMethods(@Body RequestBody body);

    /** 微信拒绝发送*/
    @POST("/hz/msg/vMsg/refuse")
    Observable<ResultResponse<Boolean>> refuseWechatVMsg(@Body RequestBody body);

    /** 发布话题*/
    @POST("/hz/tocz/publish")
    Observable<ResultResponse<Boolean>> publishTopic(@Body RequestBody body);

    /** 红包信息*/
    @POST("/redpacket/redPacketInfo")
    Observable<ResultResponse<RedPacketInfoBean>> getRedPacketInfo(@Body RequestBody body);

    /** Top广告推广*/
    @POST("/hz/msz/marketing")
    Observable<ResultResponse<SemBean>> getMarketing(@Body RequestBody body);

    /** 附近的人*/
    @POST("/hz/zmz/nearby")
    Observable<ResultResponse<NearByDateBean>> getNearbyUsers(@Body RequestBody body);

    /**
     * Declares the raw ResultResponse with no type argument, so the payload type is left open and
     * callers get nothing typed back beyond what ResultResponse itself exposes. The same holds for
     * saveBoostInfo, sendRandomMessage, giveBagGift, submitUserAuth, sendVibrate, createShortUrl,
     * sendWechatVMsg and reportAction.
     */
    @POST("/user/background/like")
    Observable<ResultResponse> likeBackground(@Body RequestBody body);

    /** 检测是否还是会员*/
    @POST("/user/checkVip")
    Observable<ResultResponse<String>> checkVip(@Body RequestBody body);

    /** 添加订单*/
    @POST("/hz/zodr/add")
    Observable<ResultResponse<AddOrderBean>> addOrder(@Body RequestBody body);

    /** 解锁联系方式*/
    @POST("/hz/zcnt/contactInfo/unlock")
    Observable<ResultResponse<UnLockContactBean>> unlockContactInfo(@Body RequestBody body);

    /** 获取用户钱包记录*/
    @POST("/hz/user/pocketLog")
    Observable<ResultResponse<UserPocketBean>> getPocketLog(@Body RequestBody body);

    /** 访客挽留信息*/
    @POST("/hz/msg/retain/visited")
    Observable<ResultResponse<VisitiedRetainBean>> getVisitedRetain(@Body RequestBody body);

    /** 查询其他用户个人信息*/
    @POST("/hz/user/other/info")
    Observable<ResultResponse<UserInfoBean>> getOtherUserInfo(@Body RequestBody body);

    /** 邀请好友列表信息*/
    @POST("/activity/invite/friends")
    Observable<ResultResponse<InviteFriendsBean>> getInviteFriends(@Body RequestBody body);

    /** 获取用户个人基本信息*/
    @POST("/hz/user/info")
    Observable<ResultResponse<UserInfoBean>> getUserInfo(@Body RequestBody body);

    /** 获取过滤条件*/
    @POST("/hz/zmz/filter/get")
    Observable<ResultResponse<FilterBean>> getFilter(@Body RequestBody body);

    /** 获取升温弹窗信息*/
    @POST("/hz/zodr/pro/boostPop")
    Observable<ResultResponse<BuySuperRecBean>> getBoostPop(@Body RequestBody body);

    /** 我的页面信息*/
    @POST("/hz/zusr/mineBrief")
    Observable<ResultResponse<MineBriefBean>> getMineBrief(@Body RequestBody body);

    /** 编辑资料信息*/
    @POST("/hz/zusr/editDetail")
    Observable<ResultResponse<EditDetailBean>> getEditDetail(@Body RequestBody body);

    /** 金币消费*/
    @POST("/hz/zodr/coin/consume")
    Observable<ResultResponse<Boolean>> consumeCoin(@Body RequestBody body);

    /** 查看私密照片*/
    @POST("/hz/zcnt/privatePhoto/view")
    Observable<ResultResponse<PrivatePhotoListBean>> getPrivatePhotos(@Body RequestBody body);

    /** 检测邀请码输入*/
    @POST("/api/uc/checkInviteCodeInput")
    Observable<ResultResponse<Boolean>> checkInviteCode(@Body RequestBody body);

    /** 获取快速送礼信息*/
    @POST("/hz/zgift/quickInfo")
    Observable<ResultResponse<QuickGiftBean>> getQuickGiftInfo(@Body RequestBody body);

    /** 批量上传图片获取地址*/
    @Multipart
    @POST("/hz/zcm/file/batch/upload")
    Observable<ResultResponse<List<String>>> uploadFiles(@Part List<MultipartBody.Part> files);

    /** 提交身份证信息*/
    @POST("/hz/withdraw/identity/save")
    Observable<ResultResponse<Boolean>> saveIdentity(@Body RequestBody body);

    /** 创建/更新 用户解锁记录*/
    @POST("/user/lock/upsert")
    Observable<ResultResponse<String>> upsertLock(@Body RequestBody body);

    /**  阅后即焚消息弹窗信息返回产品信息*/
    @POST("/hz/zodr/pro/bombMsg")
    Observable<ResultResponse<BuyBoomBean>> getBombMsgProduct(@Body RequestBody body);

    /**  反馈*/
    @POST("/hz/zcm/feedback")
    Observable<ResultResponse<String>> sendFeedback(@Body RequestBody body);

    /**
     * Like operateVideo, getHomeData and withdrawCash, sends its parameters as a query string on a
     * POST with an empty body, so the values appear in the URL rather than in the request body.
     * Entries are encoded one by one, so {a=1, b=x y} becomes ?a=1&b=x%20y, and a null entry makes
     * Retrofit throw.
     */
    @POST("/user/getTargetVMessageInfo")
    Observable<ResultResponse<WxInfoBean>> getTargetWechatInfo(@QueryMap Map<String, String> params);

    /** 保存银行卡*/
    @POST("/hz/withdraw/bankcard/save")
    Observable<ResultResponse<Boolean>> saveBankCard(@Body RequestBody body);

    /**
     * Sits under /topic/auto rather than /hz/tocz/auto like setTopicAutoPhoto, so the two toggles
     * go to different path prefixes, even though both take a body and return a Boolean.
     */
    @POST("/topic/auto/position")
    Observable<ResultResponse<Boolean>> setTopicAutoPosition(@Body RequestBody body);
    /** 关闭账号*/
    @POST("/hz/zuc/closeAccount")
    Observable<ResultResponse<Boolean>> closeAccount(@Body RequestBody body);
    /** 获取交换微信弹出信息*/
    @POST("/hz/order/vmsgPop")
    Observable<ResultResponse<VxProductPopInfoBean>> getWechatProductPop(@Body RequestBody body);

    /** 检测手机号*/
    @POST("/api/uc/login/checkMobile")
    Observable<ResultResponse<Boolean>> checkMobile(@Body RequestBody body);

    /** 行为上报*/
    @POST("/hz/zcm/action/report")
    Observable<ResultResponse> reportAction(@Body RequestBody body);

    /** 提交提现之前的前置页*/
    @POST("/hz/withdraw/coin/check")
    Observable<ResultResponse<WithdrawCheckBean>> checkCoinWithdraw(@Body RequestBody body);
    /** 获取金币商店产品信息*/
    @POST("/hz/zodr/coin/pop")
    Observable<ResultResponse<ProductCoinBean>> getCoinProductPop(@Body RequestBody body);

    /** 获取默认的昵称*/
    @POST("/hz/uc/nickname/default")
    Observable<ResultResponse<String>> getDefaultNickname(@Body RequestBody body);

    /** 获取最近访客*/
    @POST("/msg/recent")
    Observable<ResultResponse<List<RecentVisitorBean>>> getRecentMessages(@Body RequestBody body);

    /** 消息超出限制 提示*/
    @POST("/hz/msz/limitCheck")
    Observable<ResultResponse<CheckMsgResBean>> checkMessageLimit(@Body RequestBody body);

    /**  获取升温信息*/
    @POST("/hz/boz/info")
    Observable<ResultResponse<BoostInfoBean>> getBoostInfo(@Body RequestBody body);

    /** 更新消息解锁的订单信息*/
    @POST("/hz/msg/lock/update")
    Observable<ResultResponse<Boolean>> updateMessageLock(@Body RequestBody body);

    /**  获取分享配置*/
    @POST("/hz/cm/share/config")
    Observable<ResultResponse<ShareConfigBean>> getShareConfig(@Body RequestBody body);

    /**  小圈子检测*/
    @POST("/hz/user/clubCheck")
    Observable<ResultResponse<String>> checkClub(@Body RequestBody body);

    /** 红包用户列表*/
    @POST("redpacket/redPacketList")
    Observable<ResultResponse<RedPacketUserBean>> getRedPacketUsers(@Body RequestBody body);

    /** 消息列表*/
    @POST("/hz/msg/list")
    Observable<ResultResponse<List<ChatsBean>>> getChatList(@Body RequestBody body);

    /** 背包礼物列表*/
    @POST("/hz/zgift/bag/info")
    Observable<ResultResponse<BagPopBean>> getBagInfo(@Body RequestBody body);

    /** 检测登录状态*/
    @POST("/hz/zuc/checkSession")
    Observable<ResultResponse<User>> checkSession(@Body RequestBody body);

    /** 会员中心页*/
    @POST("/hz/zusr/member/page")
    Observable<ResultResponse<MyVipBean>> getMemberPage(@Body RequestBody body);

    /** 推荐*/
    @POST("/hz/zmz/rec")
    Observable<ResultResponse<HomeDataBean>> getRecommendations(@Body RequestBody body);

    /** 返回礼物弹窗信息*/
    @POST("/hz/zgift/popInfo")
    Observable<ResultResponse<GiftPopBean>> getGiftPop(@Body RequestBody body);

    /**  检测app更新*/
    @GET("/hz/app/update")
    Observable<ResultResponse<AppUpdateBean>> getAppUpdate();

    /** 检测对象是否被锁*/
    @POST("/user/checkLock")
    Observable<ResultResponse<CheckLockResBean>> checkLock(@Query("targetAccountId") String targetAccountId);

    /** Google登录*/
    @POST("/hz/zuc/loginGoogle")
    Observable<ResultResponse<User>> loginWithGoogle(@Body RequestBody body);

    /** 更新过滤条件*/
    @POST("/hz/zmz/filter/update")
    Observable<ResultResponse<Boolean>> updateFilter(@Body RequestBody body);

    /** 解锁看我试用*/
    @POST("/hz/zvis/trial/unlock")
    Observable<ResultResponse<SeeMeSurplusBean>> unlockSeeMeTrial(@Body RequestBody body);

    /**  号码登录*/
    @POST("/hz/zuc/loginMobile")
    Observable<ResultResponse<User>> loginWithMobile(@Body RequestBody body);

    /**
     * Posts to /hz/uc/loginOne, while loginWithFacebook, loginWithGoogle and loginWithMobile use
     * /hz/zuc and loginWithPassword uses /api/uc. Every login, like checkSession, decodes to the
     * same User type, so callers can handle any of them with one handler.
     */
    @POST("/hz/uc/loginOne")
    Observable<ResultResponse<User>> loginOneTap(@Body RequestBody body);

    /**
     * Reads the popup into CoinPopBean from /hz/order/coin/consumePop, whereas getCoinProductPop
     * reads ProductCoinBean from /hz/zodr/coin/pop. consumeCoin posts to /hz/zodr/coin/consume as
     * a separate request, and this interface links it to neither popup.
     */
    @POST("/hz/order/coin/consumePop")
    Observable<ResultResponse<CoinPopBean>> getCoinConsumePop(@Body RequestBody body);
    // The endpoints below are named only by ServerApi wrappers that no screen calls; the paths
    // follow the naming of the others.
    @POST("/hz/zusr/status/check")
    Observable<ResultResponse<Boolean>> checkStatus(@Body RequestBody body);

    /**
     * Posts under /hz/tocz, the prefix shared with the topic list, publish, like, update and
     * delete calls. The boxed Boolean result can be null, so test it with Boolean.TRUE.equals
     * rather than unboxing it.
     */
    @POST("/hz/tocz/history/check")
    Observable<ResultResponse<Boolean>> checkTopicHistory(@Body RequestBody body);

    @GET("/common/stringValue")
    Observable<ResultResponse<String>> getStringValue(@Query("key") String key);

    /**
     * Posts to /hz/gf/unlock and returns a String, while unlockGiftChat posts to
     * /hz/gf/unlockGiftPop and returns UnLockChatBean. Picking the other method changes both the
     * endpoint and how the reply is decoded.
     */
    @POST("/hz/gf/unlock")
    Observable<ResultResponse<String>> unlockGift(@Body RequestBody body);

    /**
     * Keeps the payload as a Gson JsonElement, so no bean shape is enforced. Before reading it,
     * the caller must check whether it is an object, array or primitive, as JsonElement's
     * isJsonObject, isJsonArray and isJsonPrimitive allow.
     */
    @POST("/hz/tocz/update")
    Observable<ResultResponse<JsonElement>> updateTopic(@Body RequestBody body);

    /**
     * Posts to /hz/zusr/like/upload, a sub-path of likeUser's /hz/zusr/like. The two differ in
     * result type: a boxed Boolean here against a JsonElement there.
     */
    @POST("/hz/zusr/like/upload")
    Observable<ResultResponse<Boolean>> uploadLike(@Body RequestBody body);
    // Named only by their callers (BillingDataSource, ChatSelectedBottomPop, AddCodePopup,
    // RankSharePresenter, VideoVerifyPresenter, HomePresenter); paths follow the others.
    @POST("/hz/zodr/google/check")
    Observable<ResultResponse<Boolean>> checkGoogleOrder(@Body RequestBody body);

    /**
     * Returns a boxed Boolean. Like every write here, it sends only what the body holds and this
     * interface adds no retry, so a failed or non-2xx response reaches the subscriber's onError
     * and the caller decides whether to subscribe again.
     */
    @POST("/hz/zusr/chatSetting/update")
    Observable<ResultResponse<Boolean>> updateChatSetting(@Body RequestBody body);

    /**
     * Posts under /hz/zusr/inviteCode and returns a String. It is separate from checkInviteCode,
     * which posts to /api/uc/checkInviteCodeInput and returns a Boolean, and the two share no path
     * prefix.
     */
    @POST("/hz/zusr/inviteCode/submit")
    Observable<ResultResponse<String>> submitInviteCode(@Body RequestBody body);

    /**
     * Returns a boxed Boolean from /hz/rank/status. getInviteRank reads RankDateBean from
     * /activity/invite, a different prefix, so the two are fetched separately.
     */
    @POST("/hz/rank/status")
    Observable<ResultResponse<Boolean>> getRankStatus(@Body RequestBody body);

    /**
     * Posts to /hz/zusr/auth/result, below the /hz/zusr/auth path used by both requestUserAuth and
     * submitUserAuth and beside getUserAuthPage's /hz/zusr/authPage. The reply is a plain String.
     */
    @POST("/hz/zusr/auth/result")
    Observable<ResultResponse<String>> getVerifyResult(@Body RequestBody body);

    /**
     * Posts the caller's body to /hz/zuc/legacy/info and decodes the payload as a String. Like the
     * rest of this interface, it does nothing until subscribed, and a non-2xx response reaches
     * onError as an HttpException.
     */
    @POST("/hz/zuc/legacy/info")
    Observable<ResultResponse<String>> getLegacyInfo(@Body RequestBody body);
}
