/*
 * Declares the HTTP endpoints that the client calls for accounts, home feeds, rooms, fans,
 * moments, albums, uploads, recharge, tasks, PK, medals, guards, draws and video dramas. Retrofit
 * turns each annotated method into a request: the path comes from the verb annotation or from a
 * @Url argument, and the parameters come from @Query, @QueryMap, @Body or multipart parts. Each
 * method is a Kotlin suspend function, so the coroutine resumes with the decoded reply. Every
 * method except download wraps its payload in ApiResponse, with PageList for paged data. download
 * is marked @Streaming, so its ResponseBody is read as a stream rather than held in memory, and
 * the caller must read and close it.
 */
package com.sky.marslive.framework.network;

import com.sky.http.network.ApiResponse;
import com.sky.http.network.FansRankData;
import com.sky.http.network.PageList;
import com.sky.marslive.model.AnchorDetection;
import com.sky.marslive.model.AppConfig;
import com.sky.marslive.model.BannerInfo;
import com.sky.marslive.model.Black;
import com.sky.marslive.model.BlackUser;
import com.sky.marslive.model.CheckRoom;
import com.sky.marslive.model.CmdTurnRecord;
import com.sky.marslive.model.Customer;
import com.sky.marslive.model.DramaBean;
import com.sky.marslive.model.DramaInfo;
import com.sky.marslive.model.EvaluateInfo;
import com.sky.marslive.model.FamilyInfo;
import com.sky.marslive.model.FamilyManage;
import com.sky.marslive.model.Fans;
import com.sky.marslive.model.FollowCode;
import com.sky.marslive.model.FollowMe;
import com.sky.marslive.model.FriendInfo;
import com.sky.marslive.model.FriendResult;
import com.sky.marslive.model.GameTransInfo;
import com.sky.marslive.model.GiftList;
import com.sky.marslive.model.Guard;
import com.sky.marslive.model.GuardSeatInfo;
import com.sky.marslive.model.HomeResource;
import com.sky.marslive.model.HomeTabItem;
import com.sky.marslive.model.Hot;
import com.sky.marslive.model.Info;
import com.sky.marslive.model.Inspirit;
import com.sky.marslive.model.LabaleConfig;
import com.sky.marslive.model.LuckDrawResult;
import com.sky.marslive.model.LuckyDrawConfig;
import com.sky.marslive.model.LuckyDrawInfo;
import com.sky.marslive.model.LuckyWheelRecord;
import com.sky.marslive.model.MBean;
import com.sky.marslive.model.Medal;
import com.sky.marslive.model.MedalData;
import com.sky.marslive.model.Mount;
import com.sky.marslive.model.Online;
import com.sky.marslive.model.PraiseInfo;
import com.sky.marslive.model.PreviewInfo;
import com.sky.marslive.model.PrizeData;
import com.sky.marslive.model.Prop;
import com.sky.marslive.model.QuickSpeakInfo;
import com.sky.marslive.model.Recharge;
import com.sky.marslive.model.RechargeOrder;
import com.sky.marslive.model.RechargeVerify;
import com.sky.marslive.model.RecommendAnchorResult;
import com.sky.marslive.model.Register;
import com.sky.marslive.model.RemarkInfo;
import com.sky.marslive.model.Report;
import com.sky.marslive.model.RoomAct;
import com.sky.marslive.model.RoomAnchor;
import com.sky.marslive.model.RoomWebActive;
import com.sky.marslive.model.SearchData;
import com.sky.marslive.model.ServerInfo;
import com.sky.marslive.model.Share;
import com.sky.marslive.model.ShortIdxInfo;
import com.sky.marslive.model.StyleInfo;
import com.sky.marslive.model.TalkShow1v1Info;
import com.sky.marslive.model.ThirdUser;
import com.sky.marslive.model.Translation;
import com.sky.marslive.model.Update;
import com.sky.marslive.model.UpdateUserInfo;
import com.sky.marslive.model.UplaodBean;
import com.sky.marslive.model.UploadHead;
import com.sky.marslive.model.UploadPhoto;
import com.sky.marslive.model.UserInfo;
import com.sky.marslive.model.UserIpInfo;
import com.sky.marslive.model.VipInfo;
import com.sky.marslive.model.WishGiftGetInfo;
import com.sky.marslive.model.comment.CommentInfo;
import com.sky.marslive.model.mytask.Task;
import com.sky.marslive.model.mytask.TaskCompleteState;
import com.sky.marslive.model.mytask.TaskInfo;
import com.sky.marslive.model.pk.HomePkOnline;
import com.sky.marslive.model.pk.PkRecordInfo;
import com.sky.marslive.model.pk.PkTitleInfo;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit implements this interface at runtime. The trailing Continuation parameter makes each
 * method a Kotlin suspend function, which is why the Java signature returns Object. The coroutine
 * resumes with the converted body, or with an exception on a non-2xx status or an I/O failure.
 * Paths that start with a slash keep only the scheme and host of the base URL and replace its
 * path. Request bodies are passed through exactly as built, so the caller sets their content type
 * and encoding.
 */
public interface ApiService {
    //手机号注册
    @POST("/api/Profile/RegisterPhone")
    Object register(@Body RequestBody params, Continuation<? super ApiResponse<Register>> continuation);

    //修改密码
    @POST("/api/Profile/UpdatePwd")
    Object updatePwd(@Body RequestBody params, Continuation<? super ApiResponse<String>> continuation);

    //首页 banner图
    @GET("/api/Home/GetBanners")
    Object getBanners(@Query("useridx") long useridx, @Query("v") int v,
            Continuation<? super ApiResponse<BannerInfo>> continuation);

    //首页资源
    @GET("/api/home/GetResources")
    Object getHomeResource(@Query("useridx") long useridx,
            Continuation<? super ApiResponse<HomeResource>> continuation);

    //首页 tab
    @GET("/api/Live/GetHotTab")
    Object requestHomeTabs(
            @Query("useridx") long useridx,
            @Query("v") int v,
            @Query("isEnglish") int isEnglish,
            Continuation<? super ApiResponse<PageList<HomeTabItem>>> continuation);

    /**
     * The Java parameter is named fromIdx, but the annotation value "fromidx" is the key that goes
     * on the wire. Both ids are sent as plain long query values, and the reply decodes into a
     * single Online object.
     */
    @GET("/api/Live/GetOnlineUserInfo")
    Object getOnline(@Query("useridx") long useridx, @Query("fromidx") long fromIdx,
            Continuation<? super ApiResponse<Online>> continuation);

    //首页关注
    @GET("/api/Fans/GetFollowOnline")
    Object getHomeFollow(@QueryMap Map<String, Object> map, Continuation<? super ApiResponse<Hot>> continuation);

    //首页hot
    @GET
    Object hot(
            @Url String url,
            @Query("type") Integer type,
            @Query("page") int page,
            @Query("useridx") long useridx,
            Continuation<? super ApiResponse<Hot>> continuation);

    @GET
    Object hotOther(
            @Url String url,
            @Query("type") Integer type,
            @Query("page") int page,
            @Query("useridx") long useridx,
            @Query("newversion") int newversion,
            @Query("token") String token,
            Continuation<? super ApiResponse<Hot>> continuation);

    //检查房间是否存在
    @POST("/api/Home/CheckRoomExist")
    Object checkRoom(@Body RequestBody params, Continuation<? super ApiResponse<CheckRoom>> continuation);

    //获取bag信息
    @GET("/api/Features/GetRooomInBag")
    Object getBag(@QueryMap Map<String, Object> map, Continuation<? super ApiResponse<List<Prop>>> continuation);

    //获取房间活动配置
    @GET("/api/Home/GetRoomActive")
    Object getRoomAct(@QueryMap Map<String, Object> params, Continuation<? super ApiResponse<RoomAct>> continuation);

    //获取房间页动态活动
    @GET("/api/Home/GetRoomDynamicActive")
    Object getRoomWebActive(@QueryMap Map<String, Object> params,
            Continuation<? super ApiResponse<List<RoomWebActive>>> continuation);

    //礼物列表
    @GET("/api/Home/getGiftList")
    Object getGiftList(@QueryMap Map<String, Object> map, Continuation<? super ApiResponse<GiftList>> continuation);

    //第三方登录
    @GET
    Object loginThird(
            @Url String url,
            @QueryMap Map<String, Object> params,
            Continuation<? super ApiResponse<ThirdUser>> continuation);

    //用户信息
    @GET("/Api/User/UserInfo/v2")
    Object getUserInfo(@QueryMap Map<String, Object> params, Continuation<? super ApiResponse<UserInfo>> continuation);

    @GET("/api/user/GetFollowPop")
    Object getUserFollowPop(@QueryMap Map<String, Object> map,
            Continuation<? super ApiResponse<RoomAnchor>> continuation);

    //绑定手机号
    @POST("/api/Profile/BindMobile")
    Object bind(@Body RequestBody params, Continuation<? super ApiResponse<String>> continuation);

    //设置密码
    @POST("/api/Profile/SetPwd")
    Object setPwd(@Body RequestBody params, Continuation<? super ApiResponse<String>> continuation);

    /**
     * This posts the prepared body to changePwd, which is a separate endpoint from UpdatePwd and
     * SetPwd above. The reply carries only a String, so any status detail comes from the
     * ApiResponse wrapper.
     */
    @POST("/api/Profile/changePwd")
    Object updateUserPwd(@Body RequestBody params, Continuation<? super ApiResponse<String>> continuation);

    /**
     * The body is sent unchanged to CheckMobile. The String payload is the only result, so success
     * or failure has to be read from the ApiResponse fields around it.
     */
    @POST("/api/Profile/CheckMobile")
    Object checkMobile(@Body RequestBody params, Continuation<? super ApiResponse<String>> continuation);

    //个人信息
    @GET("/Api/User/UserCenter")
    Object getUserCenter(@QueryMap Map<String, Object> map, Continuation<? super ApiResponse<UserInfo>> continuation);

    //修改个人信息
    @POST("/api/User/UpdateInfo")
    Object updateUserInfo(@Body RequestBody params, Continuation<? super ApiResponse<UpdateUserInfo>> continuation);

    //保存用户备注
    @POST("/api/user/SaveUserRemark")
    Object saveUserRemark(@Body RequestBody params, Continuation<? super ApiResponse<RemarkInfo>> continuation);

    @Multipart
    @POST("/api/User/Upload")
    Object uploadHead(
            @Part MultipartBody.Part file,
            @PartMap Map<String, RequestBody> urlRequestBody,
            Continuation<? super ApiResponse<UploadHead>> continuation);

    //获取关注列表
    @POST("/api/Fans/getMyAllFriendsList")
    Object getFollowList(@Body RequestBody params, Continuation<? super ApiResponse<PageList<Fans>>> continuation);

    //好友列表
    @GET("/api/friends/GetMyFriendsList")
    Object getCronyList(@QueryMap Map<String, Object> map,
            Continuation<? super ApiResponse<PageList<Fans>>> continuation);

    //更新关注信息
    @POST("/api/Fans/SetFollowing")
    Object updateFollow(@Body RequestBody params, Continuation<? super ApiResponse<FollowCode>> continuation);

    //获取粉丝列表
    @POST("/api/Fans/getMyFansList")
    Object getFans(@Body RequestBody params, Continuation<? super ApiResponse<FollowMe>> continuation);

    /**
     * This reads the room admin list into a PageList of RoomAnchor. The query keys are whatever
     * the map holds, so filtering and paging depend entirely on the caller's entries.
     */
    @GET("/api/live/GetRoomAdminList")
    Object getFamilyAnchor(@QueryMap Map<String, Object> map,
            Continuation<? super ApiResponse<PageList<RoomAnchor>>> continuation);

    //批量关注
    @POST("/api/fans/MultiFollow")
    Object saveRecommendAnchor(@Body RequestBody params,
            Continuation<? super ApiResponse<RecommendAnchorResult>> continuation);

    /**
     * The user id is sent as an int, while most other endpoints here send it as a long. The reply
     * is a plain List of Guard rather than a PageList, so the response carries no paging data.
     */
    @GET("/api/User/MyWard")
    Object getGuardList(@Query("useridx") int useridx, Continuation<? super ApiResponse<List<Guard>>> continuation);

    /**
     * This sends no parameters of its own. The recommended anchors come back wrapped in a PageList
     * of RoomAnchor.
     */
    @GET("/api/live/GetRecAnchor")
    Object getRecAnchor(Continuation<? super ApiResponse<PageList<RoomAnchor>>> continuation);

    /**
     * This takes no arguments besides the continuation. It returns the recommended families as a
     * plain List of FamilyInfo.
     */
    @GET("/api/anchor/GetRecommendFamily")
    Object getFamilyInfo(Continuation<? super ApiResponse<List<FamilyInfo>>> continuation);

    /**
     * This reads the admins of one room, chosen by the roomid query value. The result is a plain
     * List of FamilyManage, which is the read side of the DelRoomAdmin call below.
     */
    @GET("/api/Live/GetRoomAdmin")
    Object getFamilyManager(@Query("roomid") long roomid,
            Continuation<? super ApiResponse<List<FamilyManage>>> continuation);

    /**
     * This removes a room admin described in the posted body. Only a String comes back, so a
     * caller that shows the admin list has to fetch it again through getFamilyManager to see the
     * change.
     */
    @POST("/api/Live/DelRoomAdmin")
    Object delFamilyManage(@Body RequestBody params, Continuation<? super ApiResponse<String>> continuation);

    /**
     * This posts the gift-room settings in the body to the anchor endpoint. It returns only a
     * String payload inside ApiResponse.
     */
    @POST("/api/Anchor/UpdateGiftRoomConfig")
    Object setGiftRoomConfig(@Body RequestBody params, Continuation<? super ApiResponse<String>> continuation);

    //禁言列表
    @GET("/api/RoomBlack/QueryRoomBlackUser")
    Object getBlackUser(@QueryMap Map<String, Object> map,
            Continuation<? super ApiResponse<PageList<Black>>> continuation);

    //删除禁言
    @POST("/api/RoomBlack/operate")
    Object delBlackUser(@Body RequestBody params, Continuation<? super ApiResponse<String>> continuation);

    //黑名单列表
    @GET("/api/BlackUser/QueryBlackUser")
    Object blackUserGet(
            @Query("useridx") long useridx,
            @Query("token") String token,
            Continuation<? super ApiResponse<PageList<BlackUser>>> continuation);

    //黑名单操作（拉黑、取消拉黑）
    @POST("/api/BlackUser/operate")
    Object blackUser(@Body RequestBody params, Continuation<? super ApiResponse<String>> continuation);

    //分享信息
    @GET("/api/Home/Shareinfo")
    Object getShareInfo(@QueryMap Map<String, Object> map, Continuation<? super ApiResponse<Share>> continuation);

    //直播预告
    @GET("/api/Live/GetLivePreview")
    Object getLivePreview(@QueryMap Map<String, Object> map,
            Continuation<? super ApiResponse<List<PreviewInfo>>> continuation);

    //签到
    @GET("/api/Features/DoSignTask")
    Object setTaskSign(@QueryMap Map<String, Object> map, Continuation<? super ApiResponse<List<Task>>> continuation);

    //领取奖励
    @POST("/api/Features/ReceiveTask")
    Object setTaskReceive(@Body RequestBody params,
            Continuation<? super ApiResponse<TaskCompleteState>> continuation);

    //任务列表
    @GET("/api/features/GetMyTasksV2")
    Object getTaskList(@QueryMap Map<String, Object> params, Continuation<? super ApiResponse<TaskInfo>> continuation);

    //vip领取金币
    @POST("/api/Features/VipReceiveCoin")
    Object vipReceiveCoin(@Body RequestBody params, Continuation<? super ApiResponse<VipInfo>> continuation);

    //报告接口
    @POST("/api/statis/Report")
    Object myReport(@Body RequestBody params, Continuation<? super ApiResponse<Report>> continuation);

    //常用语添加
    @POST("/api/anchor/AddTerminology")
    Object anchorAddTer(@Body RequestBody params, Continuation<? super ApiResponse<QuickSpeakInfo>> continuation);

    //常用语删除
    @POST("/api/anchor/DelTerminology")
    Object anchorDelTer(@Body RequestBody params, Continuation<? super ApiResponse<String>> continuation);

    //获取用户动态
    @GET("/mapi/monents/GetList")
    Object getFriendList(@QueryMap Map<String, Object> map,
            Continuation<? super ApiResponse<PageList<FriendInfo>>> continuation);

    //获取动态详情
    @GET("/mapi/monents/GetInfo")
    Object getFriendInfo(@QueryMap Map<String, Object> map, Continuation<? super ApiResponse<FriendInfo>> continuation);

    //获取动态点赞
    @GET("/mapi/monents/GetPraiseList")
    Object getPraiseList(@QueryMap Map<String, Object> map,
            Continuation<? super ApiResponse<PageList<PraiseInfo>>> continuation);

    //删除动态
    @POST("/mapi/monents/delete")
    Object friendDel(@Body RequestBody params, Continuation<? super ApiResponse<FriendResult>> continuation);

    //点赞动态
    @POST("/mapi/monents/praise")
    Object friendPraise(@Body RequestBody params, Continuation<? super ApiResponse<FriendInfo>> continuation);

    /**
     * Although this posts to the comments switch path, the reply decodes into FriendInfo. The
     * updated moment itself comes back, so its comment setting can be read from that object.
     */
    @POST("/mapi/comments/switch")
    Object commentSwitch(@Body RequestBody params, Continuation<? super ApiResponse<FriendInfo>> continuation);

    //我的动态列表
    @GET("/mapi/monents/GetMyList")
    Object getFriendMyList(@QueryMap Map<String, Object> map,
            Continuation<? super ApiResponse<PageList<FriendInfo>>> continuation);

    //我的动态私密购买
    @POST("/mapi/monents/UnlockMonents")
    Object friendPrivatePay(@Body RequestBody params, Continuation<? super ApiResponse<FriendInfo>> continuation);

    //发布视频
    @Multipart
    @POST("/mapi/monents/PublishVideo")
    Object friendPublishVideo(
            @Part List<MultipartBody.Part> file,
            @PartMap Map<String, RequestBody> urlRequestBody,
            Continuation<? super ApiResponse<FriendInfo>> continuation);

    //发布文字和图片
    @Multipart
    @POST("/mapi/monents/Publish")
    Object friendPublish(
            @Part List<MultipartBody.Part> file,
            @PartMap Map<String, RequestBody> urlRequestBody,
            Continuation<? super ApiResponse<FriendInfo>> continuation);

    //相册列表
    @GET("/api/album/GetAlbumList")
    Object myPhotoList(
            @Query("useridx") long useridx,
            @Query("token") String token,
            @Query("pageIndex") int pageIndex,
            @Query("toUseridx") long toUseridx,
            Continuation<? super ApiResponse<PageList<UploadPhoto>>> continuation);

    //上传相册
    @Multipart
    @POST("/api/album/UploadAlbum")
    Object myPhotoUpload(
            @Part MultipartBody.Part file,
            @PartMap Map<String, RequestBody> urlRequestBody,
            Continuation<? super ApiResponse<UploadPhoto>> continuation);

    /**
     * This is a generic multipart file upload with the same part layout as uploadHead. It shares
     * the UplaodBean result type with recordUpload below, so both uploads hand back the same kind
     * of descriptor.
     */
    @Multipart
    @POST("/api/upload/UploadFile")
    Object uploadImageFile(
            @Part MultipartBody.Part file,
            @PartMap Map<String, RequestBody> urlRequestBody,
            Continuation<? super ApiResponse<UplaodBean>> continuation);

    //上传语音
    @Multipart
    @POST("/api/talk/UploadVoice")
    Object recordUpload(
            @Part MultipartBody.Part file,
            @PartMap Map<String, RequestBody> urlRequestBody,
            Continuation<? super ApiResponse<UplaodBean>> continuation);

    //删除相册图片
    @POST("/api/album/Delete")
    Object myPhotoDelete(@Body RequestBody params, Continuation<? super ApiResponse<String>> continuation);

    /**
     * This calls GetUserInfoAll with the caller's query map. It decodes the reply into
     * AnchorDetection rather than UserInfo.
     */
    @GET("/api/user/GetUserInfoAll")
    Object getAppDetection(@QueryMap Map<String, Object> params,
            Continuation<? super ApiResponse<AnchorDetection>> continuation);

    //appconfig
    @GET("/api/Home/AppConfig")
    Object getConfig(Continuation<? super ApiResponse<AppConfig>> continuation);

    //官方客服
    @GET("/api/home/GetOfficialCustomer")
    Object getCustomer(@QueryMap Map<String, Object> map,
            Continuation<? super ApiResponse<List<Customer>>> continuation);

    //检查更新
    @GET("/api/Home/getAppVersion")
    Object checkUpdate(
            @Query("devType") String devType,
            @Query("curVersion") String curVersion,
            @Query("id") int id,
            Continuation<? super ApiResponse<Update>> continuation);

    /**
     * servertype is a String query value, so passing null leaves the parameter out of the URL. The
     * reply is a List of ServerInfo entries.
     */
    @GET("/api/Home/GetServerInfo")
    Object getServerInfo(@Query("servertype") String servertype,
            Continuation<? super ApiResponse<List<ServerInfo>>> continuation);

    /**
     * This posts a Google Play purchase receipt for server-side checking. The outcome comes back
     * as RechargeVerify.
     */
    @POST("/api/Recharge/VerifyGoogleReceipt")
    Object googleVerify(@Body RequestBody params, Continuation<? super ApiResponse<RechargeVerify>> continuation);

    /**
     * This verifies a subscription order. It returns the same RechargeVerify type as googleVerify,
     * so one handler can process both results.
     */
    @POST("/api/Recharge/GoogleSub/VerifySubOrder")
    Object googleSub(@Body RequestBody params, Continuation<? super ApiResponse<RechargeVerify>> continuation);

    /**
     * This creates a recharge order for Google payment from the posted body. It returns
     * RechargeOrder, which is a different type from the RechargeVerify produced by the two verify
     * calls.
     */
    @POST("/api/Recharge/CreateOrderByGoogle")
    Object orderGoogle(@Body RequestBody params, Continuation<? super ApiResponse<RechargeOrder>> continuation);

    //搜索
    @POST("/api/User/SearchUser")
    Object search(@Body RequestBody params, Continuation<? super ApiResponse<SearchData>> continuation);

    /**
     * This takes no parameters. It returns the lucky-id entries from the mount endpoint as a plain
     * List of ShortIdxInfo.
     */
    @GET("/api/mount/GetLuckyidList")
    Object getShortIdxList(Continuation<? super ApiResponse<List<ShortIdxInfo>>> continuation);

    //座驾列表
    @GET("/api/Mount/MountList")
    Object getMountList(@QueryMap Map<String, Object> map, Continuation<? super ApiResponse<List<Mount>>> continuation);

    //充值列表
    @GET("/api/Recharge/Index")
    Object getPlayList(@QueryMap Map<String, Object> params,
            Continuation<? super ApiResponse<List<Recharge>>> continuation);

    /**
     * The query map is sent as is. The payment info arrives as a raw String payload, so any
     * structure inside it has to be parsed by the caller.
     */
    @GET("/api/recharge/GooglePayInfo")
    Object getPayInfo(@QueryMap Map<String, Object> map, Continuation<? super ApiResponse<String>> continuation);

    /**
     * The path starts with "Api" in capitals, unlike most paths here, and is sent exactly as
     * written. The row type FansRankData comes from the same network package as ApiResponse and
     * PageList rather than from the model package.
     */
    @GET("/Api/Ranking/FansRankData")
    Object fansRankData(@QueryMap Map<String, Object> map,
            Continuation<? super ApiResponse<PageList<FansRankData>>> continuation);

    /**
     * This posts invitee data to AddInvitees. It gets back only a String inside ApiResponse.
     */
    @POST("/api/Profile/AddInvitees")
    Object inviteUser(@Body RequestBody params, Continuation<? super ApiResponse<String>> continuation);

    //根据IP获取地区
    @GET("/api/home/ip2")
    Object getUserIpInfo(Continuation<? super ApiResponse<UserIpInfo>> continuation);

    /**
     * This takes no query parameters. The reply decodes into a single GameTransInfo.
     */
    @GET("/api/home/GetTrans")
    Object getTransInfo(Continuation<? super ApiResponse<GameTransInfo>> continuation);

    //动态添加评论
    @POST("/mapi/comments/add")
    Object commentAdd(@Body RequestBody params, Continuation<? super ApiResponse<CommentInfo>> continuation);

    //动态删除评论
    @POST("/mapi/comments/delete")
    Object commentDelete(@Body RequestBody params, Continuation<? super ApiResponse<CommentInfo>> continuation);

    //动态点赞评论
    @POST("/mapi/comments/praise")
    Object commentPraise(@Body RequestBody params, Continuation<? super ApiResponse<CommentInfo>> continuation);

    //动态查看评论
    @GET("/mapi/comments/GetList")
    Object commentGetList(@QueryMap Map<String, Object> map,
            Continuation<? super ApiResponse<PageList<CommentInfo>>> continuation);

    //unlockcard
    @POST("/mapi/video/UnlockCard")
    Object getUnlockCard(
            @Body RequestBody params,
            Continuation<? super ApiResponse<DramaBean>> continuation);

    //获取节目详情 getInfoById
    @GET("mapi/Video/getInfoById")
    Object getDramaList(
            @QueryMap Map<String, Object> map,
            Continuation<? super ApiResponse<DramaInfo>> continuation);

    //视频列表
    @GET("/mapi/video/getList")
    Object getDramaVideoList(
            @QueryMap Map<String, Object> map,
            Continuation<? super ApiResponse<PageList<DramaBean>>> continuation);

    //随机剧集
    @GET("/mapi/video/GetRandomEpisode")
    Object getDramaHotAd(
            @QueryMap Map<String, Object> map,
            Continuation<? super ApiResponse<DramaBean>> continuation);

    //获取已经解锁的 GetUserDramas
    @GET("/mapi/Video/getUserDramas")
    Object getUserDramas(
            @QueryMap Map<String, Object> map,
            Continuation<? super ApiResponse<PageList<DramaInfo>>> continuation);

    //随机剧
    @GET("/mapi/video/GetRandomSeries")
    Object getRandomSeries(
            @QueryMap Map<String, Object> map,
            Continuation<? super ApiResponse<List<DramaInfo>>> continuation);

    //评价列表
    @GET("/api/talk/getEvaluteList")
    Object getEvaluate(
            @QueryMap Map<String, Object> map,
            Continuation<? super ApiResponse<PageList<EvaluateInfo>>> continuation);

    //评价标签
    @GET("/api/talk/GetLabels")
    Object getEvaluateLabels(
            @Query("labelType") int labelType,
            Continuation<? super ApiResponse<List<LabaleConfig>>> continuation);

    //提交评价
    @POST("/api/talk/showEvaluate")
    Object saveEvaluate(
            @Body RequestBody params,
            Continuation<? super ApiResponse<String>> continuation);

    //1v1主播列表
    @GET("/api/talk/GetShowAnchors")
    Object getTalkShow1v1(
            @QueryMap Map<String, Object> map,
            Continuation<? super ApiResponse<PageList<TalkShow1v1Info>>> continuation);

    //奖池抽奖信息列表
    @GET("/api/Ranking/FamilyLuckyRecord")
    Object getLuckyWheelRecord(
            @QueryMap Map<String, Object> map,
            Continuation<? super ApiResponse<List<LuckyWheelRecord>>> continuation);

    // 直播间pk首页正在直播列表
    @GET("/api/pk/GetPkOnlineList")
    Object homePkList(
            @QueryMap Map<String, Object> map,
            Continuation<? super ApiResponse<PageList<HomePkOnline>>> continuation);

    // 直播间pk 可邀请主播列表
    @GET("/api/pk/GetPkUserList")
    Object pkInviteAnchor(
            @QueryMap Map<String, Object> map,
            Continuation<? super ApiResponse<PageList<RoomAnchor>>> continuation);

    //我的pk
    @GET("/api/pk/GetMyRecordsList")
    Object pkRecord(
            @QueryMap Map<String, Object> map,
            Continuation<? super ApiResponse<PageList<PkRecordInfo>>> continuation);

    //PK称号信息
    @GET("/api/pk/GetPkTitleInfos")
    Object pkTitleInfo(
            @QueryMap Map<String, Object> map,
            Continuation<? super ApiResponse<List<PkTitleInfo>>> continuation);

    // 活动首页获取房间灵气值信息
    @GET("/api/active/home/GetInspiritInfo")
    Object getInspiritInfo(
            @QueryMap Map<String, Object> map,
            Continuation<? super ApiResponse<Inspirit>> continuation);

    // 捡起灵气值
    @POST("/api/active/home/ReceiveInspirit")
    Object receiveInspiritInfo(
            @Body RequestBody params,
            Continuation<? super ApiResponse<Object>> continuation);

    // 集齐灵气值条件之后抽奖
    @POST("/api/active/home/SelectInspirit")
    Object selectInspiritInfo(
            @Body RequestBody params,
            Continuation<? super ApiResponse<Info>> continuation);

    // 更改勋章
    @POST("/api/User/ChangeMedal")
    Object checkMedal(
            @Body RequestBody params,
            Continuation<? super ApiResponse<Medal>> continuation);

    //开启今日宝箱
    @POST("/api/active/game/openTodayBox")
    Object openTodayBox(
            @Body RequestBody params,
            Continuation<? super ApiResponse<Object>> continuation);

    //心愿礼物信息
    @GET("/api/features/WishGiftInfo")
    Object wishGiftListGet(
            @QueryMap Map<String, Object> map,
            Continuation<? super ApiResponse<WishGiftGetInfo>> continuation);

    /**
     * The caller's map becomes the query string. The reply is a plain List of CmdTurnRecord,
     * without PageList paging.
     */
    @GET("/api/anchor/GetHostDirectives")
    Object getHostDirectives(
            @QueryMap Map<String, Object> map,
            Continuation<? super ApiResponse<List<CmdTurnRecord>>> continuation);

    //获取当前用户勋章列表
    @GET("/api/user/GetMyMedal")
    Object getMyMedal(
            @QueryMap Map<String, Object> map,
            Continuation<? super ApiResponse<MedalData>> continuation);

    //获取勋章
    @GET("/api/user/GetMedals")
    Object getMedals(
            @QueryMap Map<String, Object> map,
            Continuation<? super ApiResponse<MedalData>> continuation);

    //守护席位
    @GET("/api/guard/GetGuardSeat")
    Object getGuardSeat(
            @QueryMap Map<String, Object> map,
            Continuation<? super ApiResponse<GuardSeatInfo>> continuation);

    //我开通的守护
    @GET("/api/guard/GetMyOpenGuard")
    Object getMyGuardList(
            @QueryMap Map<String, Object> map,
            Continuation<? super ApiResponse<GuardSeatInfo>> continuation);

    //抽奖配置
    @GET("/api/active/getDrawConfigs64")
    Object getLuckyDrawConfig(
            @QueryMap Map<String, Object> map,
            Continuation<? super ApiResponse<LuckyDrawInfo>> continuation);

    //领取
    @POST("/api/active/receive64")
    Object getLuckyDrawReceive(@Body RequestBody params,
            Continuation<? super ApiResponse<LuckyDrawConfig>> continuation);

    //抽奖
    @POST("/api/active/lottery64")
    Object getLuckyDrawResult(@Body RequestBody params,
            Continuation<? super ApiResponse<LuckDrawResult>> continuation);

    //领取碎片
    @POST("/api/active/NewYear2025/receiveFragment")
    Object active1Receive(@Body RequestBody params, Continuation<? super ApiResponse<PrizeData>> continuation);

    //解锁全集
    @POST("/mapi/video/UnlockFull")
    Object dramaUnlockAll(@Body RequestBody params, Continuation<? super ApiResponse<DramaInfo>> continuation);

    //解锁单集
    @POST("/mapi/video/Unlock")
    Object dramaUnlock(@Body RequestBody params, Continuation<? super ApiResponse<DramaBean>> continuation);

    //翻译
    @POST("/api/home/translate")
    Object textTranslate(@Body RequestBody params, Continuation<? super ApiResponse<Translation>> continuation);

    /**
     * The whole address comes from the url argument. An absolute URL replaces the base URL
     * entirely, while a relative one is resolved against it. The reply decodes into StyleInfo.
     */
    @GET
    Object getStickerInfo(@Url String url, Continuation<? super ApiResponse<StyleInfo>> continuation);

    @GET
    Object getStyleInfo(@Url String url, Continuation<? super ApiResponse<StyleInfo>> continuation);

    //下载文件，响应体以流的方式读取
    @GET
    @Streaming
    Object download(@Url String url, Continuation<? super ResponseBody> continuation);

    //MT支付 (no caller; the path follows the app's naming)
    @POST("/api/Gift/SendMT")
    Object getGiftSendMT(@Body RequestBody params, Continuation<? super ApiResponse<MBean>> continuation);

    //直播间打赏 (no caller; the path follows the app's naming)
    @POST("/api/Live/RoomReward")
    Object getLiveRoomReward(@Body RequestBody params, Continuation<? super ApiResponse<MBean>> continuation);

    //发送弹幕 (no caller; the path follows the app's naming)
    @GET("/api/Live/BarrageSend")
    Object getBarrageSend(@QueryMap Map<String, Object> params, Continuation<? super ApiResponse<Object>> continuation);
}
