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

import xe.z_2;

/**
 * Retrofit builds an implementation of this interface, with one method per endpoint. Paths that
 * start with "/" resolve against the root of the base URL's host, so any path segment in the base
 * URL is dropped for them. Some paths are declared twice with different result types:
 * "/hz/zusr/update", "/hz/zusr/auth" and "/hz/boz/info". Those pairs hit the same endpoint and
 * differ only in how the response is parsed, so a change to the server response affects both
 * methods of a pair.
 */
public interface ApiService {
    /** 用户卡片*/
    @POST("/hz/zmz/card")
    z_2<ResultResponse<UserCardBean>> getUserCard(@Body RequestBody body);
    /** 返回送礼多个弹窗信息*/
    @POST("/hz/zgift/popSomeInfo")
    z_2<ResultResponse<GiftSomePopBean>> getSomeGiftPop(@Body RequestBody body);
    /** 点赞*/
    @POST("/hz/tocz/like")
    z_2<ResultResponse<Boolean>> likeTopic(@Body RequestBody body);
    /** 阅后即焚信息*/
    @POST("/hz/bmz/pop")
    z_2<ResultResponse<MessageBombPopBean>> getMessageBombPop(@Body RequestBody body);
    /** 解锁*/
    @POST("/hz/zcnt/card/unlock")
    z_2<ResultResponse<MyCardBean>> unlockMyCard(@Body RequestBody body);
    /** 踩话题*/
    @POST("/hz/tocz/loathe")
    z_2<ResultResponse<String>> loatheTopic(@Body RequestBody body);
    /** 用户认证*/
    @POST("/hz/zusr/auth")
    z_2<ResultResponse<String>> requestUserAuth(@Body RequestBody body);
    /** 查询立即升温信息*/
    @POST("/hz/boz/info")
    z_2<ResultResponse<QuickRecBean>> getQuickRecInfo(@Body RequestBody body);

    /** 查询优惠券*/
    @POST("/hz/user/coupons")
    z_2<ResultResponse<CouponBean>> getCoupons(@Body RequestBody body);

    /** 更新人的信息*/
    @POST("/hz/zusr/update")
    z_2<ResultResponse<JsonElement>> updateUserProfile(@Body RequestBody body);

    /** 校验短信验证码*/
    @POST("/api/uc/smscode/validate")
    z_2<ResultResponse<Boolean>> validateSmsCode(@Body RequestBody body);

    @GET
    @Streaming
    z_2<ResponseBody> downloadStream(@Url String fileUrl);
    /** facebook登录*/
    @POST("/hz/zuc/loginFacebook")
    z_2<ResultResponse<User>> loginWithFacebook(@Body RequestBody body);
    /** 查询地区列表*/
    @POST("/position/search")
    z_2<ResultResponse<List<AreaBean>>> searchPositions(@Body RequestBody body);
    /** 查询踩了哪些人*/
    @POST("/hz/zusr/loathes")
    z_2<ResultResponse<List<LoatheUserBean>>> getLoathedUsers(@Body RequestBody body);
    /** 更新升温信息*/
    @POST("/hz/boz/save")
    z_2<ResultResponse> saveBoostInfo(@Body RequestBody body);
    /** 可选标签列表*/
    @POST("/hz/zusr/tags")
    z_2<ResultResponse<List<UserTagsBean>>> getUserTags(@Body RequestBody body);
    /** 返回搭讪弹窗信息*/
    @POST("/gift/accostPop")
    z_2<ResultResponse<RestrainPopBean>> getAccostGiftPop(@Body RequestBody body);
    /** 获取用户认证页面信息*/
    @POST("/hz/zusr/authPage")
    z_2<ResultResponse<UserVideoVerifyBean>> getUserAuthPage(@Body RequestBody body);
    /** 开关设置选择*/
    @POST("/hz/tocz/auto/photo")
    z_2<ResultResponse<Boolean>> setTopicAutoPhoto(@Body RequestBody body);
    /** 主页公告*/
    @POST("/home/active/notices")
    z_2<ResultResponse<List<NoticeBean>>> getActiveNotices();
    /** 收到的礼物列表*/
    @POST("/hz/gf/received")
    z_2<ResultResponse<List<GiftReceivedBean>>> getReceivedGifts(@Body RequestBody body);
    /** 解锁特权消息*/
    @POST("/msg/privilege/unlock")
    z_2<ResultResponse<Boolean>> unlockMessagePrivilege(@Body RequestBody body);
    /** 微信页面信息*/
    @POST("/user/getVMessagePageInfo")
    z_2<ResultResponse<WxPageInfoBean>> getWxPageInfo();
    @POST("/home/video/operate")
    z_2<ResultResponse<Boolean>> operateVideo(@QueryMap Map<String, String> params);

    /**
     * This call takes a body and expects a Boolean result. Like the others it is wrapped in
     * ResultResponse, so the server must reply in the same envelope.
     */
    @POST("/test/wait2")
    z_2<ResultResponse<Boolean>> testWait(@Body RequestBody body);
    /** 分享出去*/
    @POST("/activity/share/out")
    z_2<ResultResponse<Boolean>> reportShareOut(@Body RequestBody body);

    /** 快速匹配*/
    @POST("/hz/msz/quickMatch")
    z_2<ResultResponse<QuickMatchBean>> quickMatch(@Body RequestBody body);
    /** 获取提现银行卡列表*/
    @POST("/hz/withdraw/bankcard/list")
    z_2<ResultResponse<BankCardBean>> getBankCardList(@Body RequestBody body);
    /** 查看微信弹窗信息*/
    @POST("/hz/msg/vMsg/viewVMsgPop")
    z_2<ResultResponse<CheckWechatBean>> getViewWechatPop(@Body RequestBody body);

    /** 使用搭讪卡*/
    @POST("/hz/zodr/accostchat/use")
    z_2<ResultResponse<Boolean>> useAccostChat(@Body RequestBody body);

    /**  用随机语句发消息*/
    @POST("/hz/msz/send/random")
    z_2<ResultResponse> sendRandomMessage(@Body RequestBody body);
    /**  加入联系方式*/
    @POST("/hz/zcnt/add")
    z_2<ResultResponse<Boolean>> addContact(@Body RequestBody body);

    /** 物品商店配置*/
    @POST("/user/minePropsStore")
    z_2<ResultResponse<PropsBean>> getPropsStore(@Body RequestBody body);

    /** 查看是否在包含谷歌环境*/
    @POST("/hz/zny/google/client")
    z_2<ResultResponse<Boolean>> checkGoogleClient(@Body RequestBody body);
    /** 获取用户个人简要信息*/
    @POST("/hz/zusr/view")
    z_2<ResultResponse<OtherViewDtoBean>> getOtherUserView(@Body RequestBody body);

    /** 今日有效访客*/
    @POST("/hz/home/vstors")
    z_2<ResultResponse<HomeDataBean>> getHomeData(@QueryMap Map<String, String> params);
    /** 用户背包送出礼物*/
    @POST("/hz/zgift/bag/give")
    z_2<ResultResponse> giveBagGift(@Body RequestBody body);
    /** 获取话题动态*/
    @POST("/hz/tocz/list")
    z_2<ResultResponse<TopicWallBean>> getTopicList(@Body RequestBody body);
    /** 作品举报*/
    @POST("/hz/tocz/impeach")
    z_2<ResultResponse<String>> impeachTopic(@Body RequestBody body);
    /** 获取视频匹配配置*/
    @POST("/home/video/info")
    z_2<ResultResponse<VideoVoBean>> getVideoInfo();
    /** 提交用户认证页面信息*/
    @POST("/hz/zusr/auth")
    z_2<ResultResponse> submitUserAuth(@Body RequestBody body);
    /** 用户基本信息*/
    @POST("/hz/msz/otherInfo")
    z_2<ResultResponse<MsgUserTopBean>> getMessageOtherInfo(@Body RequestBody body);
    /** 活动页初始化配置*/
    @POST("/common/activityIniConfigs")
    z_2<ResultResponse<Map<String, String>>> getActivityConfigs(@Body RequestBody body);
    /** 下载图片*/
    @POST("/hz/zcm/load/files")
    z_2<ResultResponse<SaveBean>> loadFiles(@Body RequestBody body);
    /** 最近发起联系*/
    @POST("/hz/visited/recent")
    z_2<ResultResponse<RecentContactBean>> getRecentVisited(@Body RequestBody body);
    /** 微信使用发送*/
    @POST("/hz/msg/vMsg/use")
    z_2<ResultResponse<UseCheckWechatBean>> useWechatVMsg(@Body RequestBody body);
    /** 收到喜欢*/
    @POST("/hz/proz/liked/pop")
    z_2<ResultResponse<VisitPopBean>> getLikedPop(@Body RequestBody body);
    /** 踩某人*/
    @POST("/hz/zusr/loathe")
    z_2<ResultResponse<String>> loatheUser(@Body RequestBody body);
    /** 提现页*/
    @POST("/withdraw/withdraw")
    z_2<ResultResponse<String>> withdrawCash(@QueryMap Map<String, String> params);
    /** 请求交换微信*/
    @POST("/hz/msg/vMsg/req")
    z_2<ResultResponse<Boolean>> requestWechatVMsg(@Body RequestBody body);
    /** 保存阅后即焚设置*/
    @POST("/hz/bmz/save")
    z_2<ResultResponse<Boolean>> saveMessageBomb(@Body RequestBody body);
    /** 领取红包*/
    @POST("/redpacket/receive")
    z_2<ResultResponse<RedPacketReceiveBean>> receiveRedPacket(@Body RequestBody body);

    /** 领取看我试用*/
    @POST("/hz/zvis/trial/give")
    z_2<ResultResponse<SeeMePopwonBean>> giveSeeMeTrial(@Body RequestBody body);

    /**
     * Report call under the "/hz/tpt" prefix, which "/hz/tpt/timeZone" also uses. The result is
     * parsed as a String, so a non-string payload fails deserialization.
     */
    @POST("/hz/tpt/report")
    z_2<ResultResponse<String>> report(@Body RequestBody body);

    /** 搭讪弹窗*/
    @POST("/hz/zodr/accostchat/pop")
    z_2<ResultResponse<AccostChatBean>> getAccostChatPop(@Body RequestBody body);

    /**
     * The result is parsed as a list of MedalBean, so the server's data field must be a JSON
     * array.
     */
    @POST("/hz/tocz/tags")
    z_2<ResultResponse<List<MedalBean>>> getTopicTags(@Body RequestBody body);

    /**
     * Under the same "/hz/withdraw" prefix as the bank card list, save and delete calls. A Boolean
     * result is expected.
     */
    @POST("/hz/withdraw/coin/bank")
    z_2<ResultResponse<Boolean>> setCoinBank(@Body RequestBody body);

    /**
     * "/hz/zvis/likes" sits next to the visitor and trial calls. Its payload type is
     * SeeMeChatsBean.
     */
    @POST("/hz/zvis/likes")
    z_2<ResultResponse<SeeMeChatsBean>> getSeeMeLikes(@Body RequestBody body);
    /**
     * This path has a leading slash, unlike the red packet user list call, so the two resolve
     * differently whenever the base URL has a path segment.
     */
    @POST("/redpacket/confirmation")
    z_2<ResultResponse<ConFirmationBean>> getRedPacketConfirmation(@Body RequestBody body);

    /**
     * The result is parsed as VipDiscountBean under the same "/hz/proz/vip" prefix as the VIP
     * pop-up call.
     */
    @POST("/hz/proz/vip/discount")
    z_2<ResultResponse<VipDiscountBean>> getVipDiscount(@Body RequestBody body);

    /**
     * No parameters, so the POST is sent with no body. The result must be a JSON array of
     * ChatLockBean.
     */
    @POST("/medal/lock/list")
    z_2<ResultResponse<List<ChatLockBean>>> getMedalLockList();

    /**
     * The body is built by the caller; this interface puts no constraint on its fields.
     */
    @POST("/user/getBasicInfo")
    z_2<ResultResponse<BasicDataBean>> getBasicInfo(@Body RequestBody body);

    /**
     * The result is a Boolean and is parsed from the ResultResponse envelope like the save call.
     */
    @POST("/hz/withdraw/bankcard/delete")
    z_2<ResultResponse<Boolean>> deleteBankCard(@Body RequestBody body);
    /** 取消踩某用户*/
    @POST("/hz/zusr/unloathe")
    z_2<ResultResponse<String>> unloatheUser(@Body RequestBody body);

    /**
     * This is the single-gift counterpart of getSomeGiftPop. It uses a different path and result
     * type, so the two are not interchangeable.
     */
    @POST("/hz/zgift/popOneInfo")
    z_2<ResultResponse<GiftOnePopBean>> getSingleGiftPop(@Body RequestBody body);
    /** 取消踩话题*/
    @POST("/hz/tocz/unloathe")
    z_2<ResultResponse<String>> unloatheTopic(@Body RequestBody body);
    /**
     * Same path as updateUserProfile, with the same JsonElement result. Both methods send the
     * caller's body to one endpoint; only the method name differs.
     */
    @POST("/hz/zusr/update")
    z_2<ResultResponse<JsonElement>> updateUserSettings(@Body RequestBody body);
    /** 消息页头部信息*/
    @POST("/hz/msg/getHeadInfo")
    z_2<ResultResponse<MsgStatisticsBean>> getMessageHeadInfo(@Body RequestBody body);
    /** 查询用户金币信息*/
    @POST("/hz/zusr/coinInfo")
    z_2<ResultResponse<CoinInfoBean>> getUserCoinInfo(@Body RequestBody body);

    /** 喜欢用户*/
    @POST("/hz/zusr/like")
    z_2<ResultResponse<JsonElement>> likeUser(@Body RequestBody body);

    /** 删除话题*/
    @POST("/hz/tocz/delete")
    z_2<ResultResponse<String>> deleteTopic(@Body RequestBody body);

    /**  获取消息额外数据*/
    @POST("/hz/msz/list/extra")
    z_2<ResultResponse<MessageExtraBean>> getMessageListExtra(@Body RequestBody body);
    /** 查询踩过的话题*/
    @POST("/hz/tocz/loathes")
    z_2<ResultResponse<List<TopicDtoBean>>> getLoathedTopics(@Body RequestBody body);
    /** 焚毁照片*/
    @POST("/hz/zpdt/burned")
    z_2<ResultResponse<JsonElement>> burnPhoto(@Body RequestBody body);
    /** 查看用户照片*/
    @POST("/hz/zpdt/view")
    z_2<ResultResponse<ViewUserPhotoBean>> getViewUserPhoto(@Body RequestBody body);
    /** 动态banner*/
    @POST("/activity/banner/topic")
    z_2<ResultResponse<MovingBannerBean>> getTopicBanner(@Body RequestBody body);
    /** 解锁留言信息弹窗*/
    @POST("/hz/gf/unlockGiftPop")
    z_2<ResultResponse<UnLockChatBean>> unlockGiftChat(@Body RequestBody body);
    /** 密码登录*/
    @POST("/api/uc/login/password")
    z_2<ResultResponse<User>> loginWithPassword(@Query("mobile") String mobile, @Query("password") String password);
    /** 用户社交分享码*/
    @POST("/hz/cm/share/code")
    z_2<ResultResponse<String>> getShareCode(@Body RequestBody body);
    /** 访客列表*/
    @POST("/hz/zvis/visitors")
    z_2<ResultResponse<VisitorBean>> getVisitors(@Body RequestBody body);
    /** 查询VIP挽留数据*/
    @POST("/hz/msg/retain/vip")
    z_2<ResultResponse<VipRetainBean>> getVipRetain(@Body RequestBody body);
    /** 发送震动*/
    @POST("/hz/msz/send/vibrate")
    z_2<ResultResponse> sendVibrate(@Body RequestBody body);
    /** 获取阅后即焚信息*/
    @POST("/hz/bmz/info")
    z_2<ResultResponse<MessageStateBean>> getMessageBombInfo(@Body RequestBody body);
    /** 弹出立即升温文案*/
    @POST("/hz/boz/pop")
    z_2<ResultResponse<RecReasonBean>> getRecReasonPop(@Body RequestBody body);
    /** 漫游产品配置*/
    @POST("/order/product/roaming")
    z_2<ResultResponse<RoamProductBean>> getRoamingProducts();

    /**
     * This path is under "/api/uc", not "/hz", as are SMS validation, password login and
     * invite-code checking.
     */
    @POST("/api/uc/showInterest")
    z_2<ResultResponse<ShowInterestBean>> getShowInterest(@Body RequestBody body);
    /** 消息界面*/
    @POST("/hz/msz/page")
    z_2<ResultResponse<ChatPageBean>> getChatPage(@Body RequestBody body);
    /** 获取快捷回复消息*/
    @POST("/hz/tocz/quick/reply")
    z_2<ResultResponse<List<QuickRepalyBean>>> getQuickReplies(@Body RequestBody body);
    /** 联系方式页面*/
    @POST("/hz/zcnt/get")
    z_2<ResultResponse<ContactBean>> getContact(@Body RequestBody body);
    /** 举报用户*/
    @POST("/hz/zusr/impeach")
    z_2<ResultResponse<String>> impeachUser(@Body RequestBody body);
    /** 查看别人个人信息*/
    @POST("/hz/zusr/getOther")
    z_2<ResultResponse<OtherUserBean>> getOtherUser(@Body RequestBody body);
    /** 会员弹窗*/
    @POST("/hz/proz/vip/pop")
    z_2<ResultResponse<VipPopDtoBean>> getVipPop(@Body RequestBody body);
    /** 发送联系方式*/
    @POST("/hz/zcnt/card/send")
    z_2<ResultResponse<SendCardBean>> sendCard(@Body RequestBody body);
    /** FL产品配置列表*/
    @POST("/order/product/forceLock")
    z_2<ResultResponse<List<ForceLockBean>>> getForceLockProducts();
    /** 上报时区*/
    @POST("/hz/tpt/timeZone")
    z_2<ResultResponse<Boolean>> reportTimeZone(@Body RequestBody body);
    /** 设置用户配置*/
    @POST("/user/setUserConfig")
    z_2<ResultResponse<Boolean>> setUserConfig(@Body RequestBody body);
    /** 保存照片*/
    @POST("/hz/zpdt/save")
    z_2<ResultResponse<JsonElement>> savePhoto(@Body RequestBody body);
    /** 小圈子弹出接口*/
    @POST("/hz/proz/club/pop")
    z_2<ResultResponse<ActivatePopBean>> getClubPop(@Body RequestBody body);
    /** 启动初始化*/
    @POST("/hz/zuc/init")
    z_2<ResultResponse<SplashResult>> initSession(@Body RequestBody body);

    /** 检测昵称是否被人占用*/
    @POST("/hz/uc/nickname/check")
    z_2<ResultResponse<Boolean>> checkNickname(@Body RequestBody body);

    /** 验证码发送*/
    @POST("/hz/zuc/sms/code")
    z_2<ResultResponse<Boolean>> sendSmsCode(@Body RequestBody body);

    /** 用户动态列表*/
    @POST("/hz/zusr/topics")
    z_2<ResultResponse<List<DynamicBean>>> getUserTopics(@Body RequestBody body);

    /**
     * The leading slash makes this path resolve from the host root.
     */
    @POST("/redpacket/redPacketRoll")
    z_2<ResultResponse<RedPacketRollBean>> getRedPacketRoll(@Body RequestBody body);

    /** 预览用户卡片*/
    @POST("/hz/zusr/preview")
    z_2<ResultResponse<UserCardBean>> previewUserCard(@Body RequestBody body);

    /** 生成短链*/
    @POST("/hz/zcm/shortUrl")
    z_2<ResultResponse> createShortUrl(@Body RequestBody body);
    /** 微信编辑微信弹窗信息*/
    @POST("/hz/msg/vMsg/editPop")
    z_2<ResultResponse<AddWeChatBean>> getEditWechatPop(@Body RequestBody body);

    /** 确认搭讪*/
    @POST("/hz/zodr/accostchat/confirm")
    z_2<ResultResponse<AccostChatConfirmBean>> confirmAccostChat(@Body RequestBody body);
    /** 微信编辑微信送出*/
    @POST("/hz/msg/vMsg/send")
    z_2<ResultResponse> sendWechatVMsg(@Body RequestBody body);
    /** 获取附近的banner*/
    @POST("/activity/banner/nearby")
    z_2<ResultResponse<NearbyBannerBean>> getNearbyBanner(@Body RequestBody body);

    /** 视频匹配信息*/
    @POST("/home/video/matchinfo")
    z_2<ResultResponse<VideoMatchInfoVo>> getVideoMatchInfo();

    /** 提取红包*/
    @POST("/withdraw/redpacketwithdraw")
    z_2<ResultResponse<WithdrawBean>> withdrawRedPacket(@Body RequestBody body);

    /** 获取邀请排行榜*/
    @POST("/activity/invite")
    z_2<ResultResponse<RankDateBean>> getInviteRank(@Body RequestBody body);

    /** 通用文件上传*/
    @Multipart
    @POST("/hz/zcm/file/upload")
    z_2<ResultResponse<String>> uploadFile(@Part List<MultipartBody.Part> files);

    /** 获取VIP页面信息*/
    @POST("/hz/zusr/vipPage")
    z_2<ResultResponse<VipPageInfoBean>> getVipPage(@Body RequestBody body);

    /** 检测卡片锁定状态*/
    @POST("/hz/zmz/check/card/lock")
    z_2<ResultResponse<UserLockBean>> checkCardLock(@Body RequestBody body);

    /** 发送联系方式信息*/
    @POST("/hz/zcnt/contactInfo/send")
    z_2<ResultResponse<JsonElement>> sendContactInfo(@Body RequestBody body);

    /** 获取支付渠道*/
    @POST("/hz/order/payMethods")
    z_2<ResultResponse<List<PayMethodBean>>> getPayMethods(@Body RequestBody body);

    /** 微信拒绝发送*/
    @POST("/hz/msg/vMsg/refuse")
    z_2<ResultResponse<Boolean>> refuseWechatVMsg(@Body RequestBody body);

    /** 发布话题*/
    @POST("/hz/tocz/publish")
    z_2<ResultResponse<Boolean>> publishTopic(@Body RequestBody body);

    /** 红包信息*/
    @POST("/redpacket/redPacketInfo")
    z_2<ResultResponse<RedPacketInfoBean>> getRedPacketInfo(@Body RequestBody body);

    /** Top广告推广*/
    @POST("/hz/msz/marketing")
    z_2<ResultResponse<SemBean>> getMarketing(@Body RequestBody body);

    /** 附近的人*/
    @POST("/hz/zmz/nearby")
    z_2<ResultResponse<NearByDateBean>> getNearbyUsers(@Body RequestBody body);

    /**
     * Raw ResultResponse with no type argument, so the payload is not deserialized into a specific
     * type. Callers get only the envelope fields.
     */
    @POST("/user/background/like")
    z_2<ResultResponse> likeBackground(@Body RequestBody body);

    /** 检测是否还是会员*/
    @POST("/user/checkVip")
    z_2<ResultResponse<String>> checkVip(@Body RequestBody body);

    /** 添加订单*/
    @POST("/hz/zodr/add")
    z_2<ResultResponse<AddOrderBean>> addOrder(@Body RequestBody body);

    /** 解锁联系方式*/
    @POST("/hz/zcnt/contactInfo/unlock")
    z_2<ResultResponse<UnLockContactBean>> unlockContactInfo(@Body RequestBody body);

    /** 获取用户钱包记录*/
    @POST("/hz/user/pocketLog")
    z_2<ResultResponse<UserPocketBean>> getPocketLog(@Body RequestBody body);

    /** 访客挽留信息*/
    @POST("/hz/msg/retain/visited")
    z_2<ResultResponse<VisitiedRetainBean>> getVisitedRetain(@Body RequestBody body);

    /** 查询其他用户个人信息*/
    @POST("/hz/user/other/info")
    z_2<ResultResponse<UserInfoBean>> getOtherUserInfo(@Body RequestBody body);

    /** 邀请好友列表信息*/
    @POST("/activity/invite/friends")
    z_2<ResultResponse<InviteFriendsBean>> getInviteFriends(@Body RequestBody body);

    /** 获取用户个人基本信息*/
    @POST("/hz/user/info")
    z_2<ResultResponse<UserInfoBean>> getUserInfo(@Body RequestBody body);

    /** 获取过滤条件*/
    @POST("/hz/zmz/filter/get")
    z_2<ResultResponse<FilterBean>> getFilter(@Body RequestBody body);

    /** 获取升温弹窗信息*/
    @POST("/hz/zodr/pro/boostPop")
    z_2<ResultResponse<BuySuperRecBean>> getBoostPop(@Body RequestBody body);

    /** 我的页面信息*/
    @POST("/hz/zusr/mineBrief")
    z_2<ResultResponse<MineBriefBean>> getMineBrief(@Body RequestBody body);

    /** 编辑资料信息*/
    @POST("/hz/zusr/editDetail")
    z_2<ResultResponse<EditDetailBean>> getEditDetail(@Body RequestBody body);

    /** 金币消费*/
    @POST("/hz/zodr/coin/consume")
    z_2<ResultResponse<Boolean>> consumeCoin(@Body RequestBody body);

    /** 查看私密照片*/
    @POST("/hz/zcnt/privatePhoto/view")
    z_2<ResultResponse<PrivatePhotoListBean>> getPrivatePhotos(@Body RequestBody body);

    /** 检测邀请码输入*/
    @POST("/api/uc/checkInviteCodeInput")
    z_2<ResultResponse<Boolean>> checkInviteCode(@Body RequestBody body);

    /** 获取快速送礼信息*/
    @POST("/hz/zgift/quickInfo")
    z_2<ResultResponse<QuickGiftBean>> getQuickGiftInfo(@Body RequestBody body);

    /** 批量上传图片获取地址*/
    @Multipart
    @POST("/hz/zcm/file/batch/upload")
    z_2<ResultResponse<List<String>>> uploadFiles(@Part List<MultipartBody.Part> files);

    /** 提交身份证信息*/
    @POST("/hz/withdraw/identity/save")
    z_2<ResultResponse<Boolean>> saveIdentity(@Body RequestBody body);

    /** 创建/更新 用户解锁记录*/
    @POST("/user/lock/upsert")
    z_2<ResultResponse<String>> upsertLock(@Query("lightMedals") String lightMedals);

    /**  阅后即焚消息弹窗信息返回产品信息*/
    @POST("/hz/zodr/pro/bombMsg")
    z_2<ResultResponse<BuyBoomBean>> getBombMsgProduct(@Body RequestBody body);

    /**  反馈*/
    @POST("/hz/zcm/feedback")
    z_2<ResultResponse<String>> sendFeedback(@Body RequestBody body);

    /**
     * Query-map POST like operateVideo: the parameters go in the URL and the request has no body.
     */
    @POST("/user/getTargetVMessageInfo")
    z_2<ResultResponse<WxInfoBean>> getTargetWechatInfo(@QueryMap Map<String, String> params);

    /** 保存银行卡*/
    @POST("/hz/withdraw/bankcard/save")
    z_2<ResultResponse<Boolean>> saveBankCard(@Body RequestBody body);

    /**
     * This path is outside the "/hz/tocz" prefix that setTopicAutoPhoto uses, even though both are
     * topic switches. Each expects a Boolean.
     */
    @POST("/topic/auto/position")
    z_2<ResultResponse<Boolean>> setTopicAutoPosition(@Body RequestBody body);
    /** 关闭账号*/
    @POST("/hz/zuc/closeAccount")
    z_2<ResultResponse<Boolean>> closeAccount(@Body RequestBody body);
    /** 获取交换微信弹出信息*/
    @POST("/hz/order/vmsgPop")
    z_2<ResultResponse<VxProductPopInfoBean>> getWechatProductPop(@Body RequestBody body);

    /** 检测手机号*/
    @POST("/api/uc/login/checkMobile")
    z_2<ResultResponse<Boolean>> checkMobile(@Body RequestBody body);

    /** 行为上报*/
    @POST("/hz/zcm/action/report")
    z_2<ResultResponse> reportAction(@Body RequestBody body);

    /** 提交提现之前的前置页*/
    @POST("/hz/withdraw/coin/check")
    z_2<ResultResponse<WithdrawCheckBean>> checkCoinWithdraw(@Body RequestBody body);
    /** 获取金币商店产品信息*/
    @POST("/hz/zodr/coin/pop")
    z_2<ResultResponse<ProductCoinBean>> getCoinProductPop(@Body RequestBody body);

    /** 获取默认的昵称*/
    @POST("/hz/uc/nickname/default")
    z_2<ResultResponse<String>> getDefaultNickname(@Body RequestBody body);

    /** 获取最近访客*/
    @POST("/msg/recent")
    z_2<ResultResponse<List<RecentVisitorBean>>> getRecentMessages(@Body RequestBody body);

    /** 消息超出限制 提示*/
    @POST("/hz/msz/limitCheck")
    z_2<ResultResponse<CheckMsgResBean>> checkMessageLimit(@Body RequestBody body);

    /**  获取升温信息*/
    @POST("/hz/boz/info")
    z_2<ResultResponse<BoostInfoBean>> getBoostInfo(@Body RequestBody body);

    /** 更新消息解锁的订单信息*/
    @POST("/hz/msg/lock/update")
    z_2<ResultResponse<Boolean>> updateMessageLock(@Body RequestBody body);

    /**  获取分享配置*/
    @POST("/hz/cm/share/config")
    z_2<ResultResponse<ShareConfigBean>> getShareConfig(@Body RequestBody body);

    /**  小圈子检测*/
    @POST("/hz/user/clubCheck")
    z_2<ResultResponse<String>> checkClub(@Body RequestBody body);

    /** 红包用户列表*/
    @POST("redpacket/redPacketList")
    z_2<ResultResponse<RedPacketUserBean>> getRedPacketUsers(@Body RequestBody body);

    /** 消息列表*/
    @POST("/hz/msg/list")
    z_2<ResultResponse<List<ChatsBean>>> getChatList(@Body RequestBody body);

    /** 背包礼物列表*/
    @POST("/hz/zgift/bag/info")
    z_2<ResultResponse<BagPopBean>> getBagInfo(@Body RequestBody body);

    /** 检测登录状态*/
    @POST("/hz/zuc/checkSession")
    z_2<ResultResponse<User>> checkSession(@Body RequestBody body);

    /** 会员中心页*/
    @POST("/hz/zusr/member/page")
    z_2<ResultResponse<MyVipBean>> getMemberPage(@Body RequestBody body);

    /** 推荐*/
    @POST("/hz/zmz/rec")
    z_2<ResultResponse<HomeDataBean>> getRecommendations(@Body RequestBody body);

    /** 返回礼物弹窗信息*/
    @POST("/hz/zgift/popInfo")
    z_2<ResultResponse<GiftPopBean>> getGiftPop(@Body RequestBody body);

    /**  检测app更新*/
    @GET("/hz/app/update")
    z_2<ResultResponse<AppUpdateBean>> getAppUpdate();

    /** 检测对象是否被锁*/
    @POST("/user/checkLock")
    z_2<ResultResponse<CheckLockResBean>> checkLock(@Query("targetAccountId") String targetAccountId);

    /** Google登录*/
    @POST("/hz/zuc/loginGoogle")
    z_2<ResultResponse<User>> loginWithGoogle(@Body RequestBody body);

    /** 更新过滤条件*/
    @POST("/hz/zmz/filter/update")
    z_2<ResultResponse<Boolean>> updateFilter(@Body RequestBody body);

    /** 解锁看我试用*/
    @POST("/hz/zvis/trial/unlock")
    z_2<ResultResponse<SeeMeSurplusBean>> unlockSeeMeTrial(@Body RequestBody body);

    /**  号码登录*/
    @POST("/hz/zuc/loginMobile")
    z_2<ResultResponse<User>> loginWithMobile(@Body RequestBody body);

    /**
     * One-tap login under "/hz/uc", separate from the "/hz/zuc" mobile, Google and Facebook
     * logins. It returns the same User type as they do.
     */
    @POST("/hz/uc/loginOne")
    z_2<ResultResponse<User>> loginOneTap(@Body RequestBody body);

    /**
     * The result is a CoinPopBean. It is separate from getCoinProductPop, which uses
     * "/hz/zodr/coin/pop" and returns ProductCoinBean.
     */
    @POST("/hz/order/coin/consumePop")
    z_2<ResultResponse<CoinPopBean>> getCoinConsumePop(@Body RequestBody body);
}
