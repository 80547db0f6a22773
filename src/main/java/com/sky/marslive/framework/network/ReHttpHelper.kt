/*
 * Wraps the app's server endpoints as Kotlin Flows. Each method gathers its parameters, usually
 * the current user's idx and webToken from AppUser plus its own arguments, and encodes them in one
 * of four ways: encrypted JSON through encryptRequestBody, plain JSON through bodyJson, a raw map
 * handed straight to the service, or multipart parts built with bodyText and photoPart. Inside the
 * flow the service is called, and in every method except download a thrown Exception is rewrapped
 * as a new Exception with the original as its cause. Most methods build their map or body before
 * returning the flow, so AppUser values are read once at call time and reused on every collection;
 * a few read AppUser inside the flow and see the user as of collection. The four suspend methods
 * for gifts, gift sending, room rewards and barrages put the code check inside their try, so a
 * failing code reaches the collector wrapped in a plain Exception rather than as ApiException.
 */
package com.sky.marslive.framework.network

import app.analytics.AnalyticsHelper
import app.gift.mount.FollowCache
import app.gift.mount.MusicManager
import app.util.FileUtils
import app.util2.ChannelUtils
import app.util2.DensityUtil
import com.android.billingclient.api.Purchase
import com.sky.http.network.ApiException
import com.sky.http.network.ApiResponse
import com.sky.marslive.model.LabaleConfig
import com.sky.http.network.FansRankData
import com.sky.http.network.PageList
import com.sky.http.network.UpFile
import com.sky.http.network.util.GsonUtil
import com.sky.http.network.util.bodyJson
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.model.AnchorDetection
import com.sky.marslive.model.AppConfig
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.BannerInfo
import com.sky.marslive.model.Black
import com.sky.marslive.model.BlackUser
import com.sky.marslive.model.CheckRoom
import com.sky.marslive.model.CmdTurnRecord
import com.sky.marslive.model.Customer
import com.sky.marslive.model.DramaBean
import com.sky.marslive.model.DramaInfo
import com.sky.marslive.model.EvaluateInfo
import com.sky.marslive.model.FamilyInfo
import com.sky.marslive.model.FamilyManage
import com.sky.marslive.model.Fans
import com.sky.marslive.model.FollowCode
import com.sky.marslive.model.FollowMe
import com.sky.marslive.model.FriendInfo
import com.sky.marslive.model.FriendResult
import com.sky.marslive.model.GameTransInfo
import com.sky.marslive.model.GiftList
import com.sky.marslive.model.Guard
import com.sky.marslive.model.GuardSeatInfo
import com.sky.marslive.model.HomeResource
import com.sky.marslive.model.HomeTabItem
import com.sky.marslive.model.Hot
import com.sky.marslive.model.Info
import com.sky.marslive.model.Inspirit
import com.sky.marslive.model.LuckDrawResult
import com.sky.marslive.model.LuckyDrawConfig
import com.sky.marslive.model.LuckyDrawInfo
import com.sky.marslive.model.LuckyWheelRecord
import com.sky.marslive.model.MBean
import com.sky.marslive.model.Medal
import com.sky.marslive.model.MedalData
import com.sky.marslive.model.Mount
import com.sky.marslive.model.Online
import com.sky.marslive.model.PraiseInfo
import com.sky.marslive.model.Prop
import com.sky.marslive.model.PreviewInfo
import com.sky.marslive.model.PrizeData
import com.sky.marslive.model.QuickSpeakInfo
import com.sky.marslive.model.Recharge
import com.sky.marslive.model.RechargeOrder
import com.sky.marslive.model.RechargeVerify
import com.sky.marslive.model.RecommendAnchorResult
import com.sky.marslive.model.Register
import com.sky.marslive.model.RemarkInfo
import com.sky.marslive.model.Report
import com.sky.marslive.model.RoomAct
import com.sky.marslive.model.RoomAnchor
import com.sky.marslive.model.RoomGiftConfig
import com.sky.marslive.model.RoomWebActive
import com.sky.marslive.model.SearchData
import com.sky.marslive.model.ServerInfo
import com.sky.marslive.model.Share
import com.sky.marslive.model.ShortIdxInfo
import com.sky.marslive.model.ThirdUser
import com.sky.marslive.model.Translation
import com.sky.marslive.model.Update
import com.sky.marslive.model.UpdateUserInfo
import com.sky.marslive.model.UplaodBean
import com.sky.marslive.model.UploadHead
import com.sky.marslive.model.UploadPhoto
import com.sky.marslive.model.UserInfo
import com.sky.marslive.model.UserIpInfo
import com.sky.marslive.model.VipInfo
import com.sky.marslive.model.WishGiftGetInfo
import com.sky.marslive.model.comment.CommentInfo
import com.sky.marslive.model.mytask.Task
import com.sky.marslive.model.mytask.TaskCompleteState
import com.sky.marslive.model.pk.HomePkOnline
import com.sky.marslive.model.pk.PkRecordInfo
import com.sky.marslive.model.pk.PkTitleInfo
import com.sky.marslive.rehttp.security.Encrypt
import com.sky.marslive.rehttp.security.MD5
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import payment.PayInfo

/**
 * Each call returns a cold Flow. Nothing is sent until it is collected, and each collection sends
 * the request again. Every request reads the user index and token from AppUser.get(), and only a
 * response code of 100 counts as success: any other code reaches the collector as ApiException.
 * Flow方式请求网络
 */
object ReHttpHelper {
    /**
     * Sends splinterType, roomid and commonId with the current user's idx and token as an
     * unencrypted JSON body. The body is serialised here, before the flow exists, so collecting
     * the flow again posts the same token even if AppUser has changed in between.
     */
    @JvmStatic
    fun active1Receive(splinterType: Int, roomId: Long, commonId: Int): Flow<PrizeData> {
        val map: MutableMap<String, Any> = HashMap()
        map["useridx"] = AppUser.get().idx
        val webToken = AppUser.get().webToken
        map["token"] = webToken
        map["splinterType"] = splinterType
        map["roomid"] = roomId
        map["commonId"] = commonId
        val json = GsonUtil.toJson(map)
        val body = bodyJson(json)
        return flow {
            // Only request failures are wrapped; a non-100 code surfaces as ApiException.
            val response = try {
                getApiService().active1Receive(body)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (response.code != 100) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
    }

    /**
     * Adds a quick-speak text for the current user. Unlike active1Receive, the map is encrypted
     * inside the flow's try block, so JSON conversion and encryption run again on each collection.
     */
    @JvmStatic
    fun anchorAddTer(content: String): Flow<QuickSpeakInfo> {
        val map: MutableMap<String, Any> = HashMap()
        map["useridx"] = AppUser.get().idx
        map["content"] = content
        return flow {
            val response = try {
                val apiService = getApiService()
                // Because encryption sits inside the try, an error from the key lookup or from
                // Encrypt reaches the collector wrapped like a network failure instead of being
                // thrown when the method is called.
                val body = encryptRequestBody(map)
                apiService.anchorAddTer(body)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (response.code != 100) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
    }

    /**
     * Removes the quick-speak entry with this id. Only useridx and id are sent, with no token, and
     * they are encrypted during collection in the same way as in anchorAddTer.
     */
    @JvmStatic
    fun anchorDelTer(id: Int): Flow<String> {
        val map: MutableMap<String, Any> = HashMap()
        map["useridx"] = AppUser.get().idx
        map["id"] = id
        return flow {
            val response = try {
                val apiService = getApiService()
                val body = encryptRequestBody(map)
                apiService.anchorDelTer(body)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (response.code != 100) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
    }

    /**
     * The caller builds the whole parameter map, including any user idx or token the endpoint
     * needs; nothing from AppUser is added here. The map is encrypted only when the flow is
     * collected, so any change the caller makes to it before collection is what gets sent.
     */
    @JvmStatic
    fun bind(params: MutableMap<String, Any?>): Flow<String> {
        return flow {
            val response = try {
                val apiService = getApiService()
                val body = encryptRequestBody(params)
                apiService.bind(body)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (response.code != 100) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
    }

    /**
     * Blocks or unblocks toUseridx according to opertype, sending an encrypted body with the
     * current user's token.
     */
    @JvmStatic
    fun blackUser(opertype: Int, toUseridx: Long): Flow<String> {
        val map: MutableMap<String, Any> = HashMap()
        // Unlike most methods here, useridx is put in as a String, so the JSON carries it as a
        // quoted value rather than as a number.
        map["useridx"] = AppUser.get().idx.toString()
        map["toUseridx"] = toUseridx
        map["opertype"] = opertype
        val webToken = AppUser.get().webToken
        map["token"] = webToken
        return flow {
            val response = try {
                val apiService = getApiService()
                val body = encryptRequestBody(map)
                apiService.blackUser(body)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (response.code != 100) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
    }

    /**
     * Reads idx and webToken inside the flow, so each collection uses whoever is logged in at that
     * moment. The two values are passed to the service as separate arguments rather than in a map.
     */
    @JvmStatic
    fun blackUserGet(): Flow<PageList<BlackUser>> {
        return flow {
            val response = try {
                val apiService = getApiService()
                val accId = AppUser.get().idx
                val webToken = AppUser.get().webToken
                apiService.blackUserGet(accId, webToken)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (response.code != 100) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
    }

    /**
     * Wraps an already serialised JSON string as an unencrypted body. As a private member it wins
     * over the imported String.bodyJson extension for plain bodyJson(x) calls, while
     * commentDelete, commentAdd and commentSwitch call that extension through the receiver syntax
     * instead.
     */
    private fun bodyJson(json: String): RequestBody {
        return RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), json)
    }

    /**
     * Builds the text parts used as form fields in multipart uploads; numbers are turned into
     * strings with toString before they reach this method.
     */
    private fun bodyText(text: String): RequestBody {
        return RequestBody.create("text/plain;charset=UTF-8".toMediaTypeOrNull(), text)
    }

    /**
     * Checks the medal for configId for the current user. The HashMap is encrypted during
     * collection and sends no token.
     */
    @JvmStatic
    fun checkMedal(configId: Int): Flow<Medal> {
        val map = HashMap<String, Any>()
        map["useridx"] = AppUser.get().idx
        map["configId"] = configId

        return flow {
            val response: ApiResponse<Medal>
            try {
                response = getApiService().checkMedal(encryptRequestBody(map))
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
    }

    /**
     * Caller-supplied parameters are encrypted when the flow runs, so null values in the map are
     * passed to GsonUtil unchanged.
     */
    @JvmStatic
    fun checkMobile(params: Map<String, Any?>): Flow<String> {
        return flow {
            val response: ApiResponse<String>
            try {
                response = getApiService().checkMobile(encryptRequestBody(params))
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
    }

    /**
     * Sends only the target's index, under the key userIdx with a capital I, and no token. The
     * value comes from the argument, not from AppUser.
     */
    @JvmStatic
    fun checkRoom(userIdx: Long): Flow<CheckRoom> {
        val map = HashMap<String, Any>()
        map["userIdx"] = userIdx

        return flow {
            val response: ApiResponse<CheckRoom>
            try {
                response = getApiService().checkRoom(encryptRequestBody(map))
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
    }

    /**
     * Passes the platform name, a fixed version literal and the channel level from ChannelUtils as
     * three separate arguments. The same version literal appears as curVersion in googlePayVerify,
     * so the two must be changed together. The method is declared suspend, but nothing suspends
     * until the returned flow is collected.
     */
    @JvmStatic
    suspend fun checkUpdate(): Flow<Update> {
        return flow {
            val response: ApiResponse<Update>
            try {
                response = getApiService().checkUpdate("android", "2.7.2", ChannelUtils.getChannelLevel())
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
    }

    /**
     * Requests one page of comments on media mid. The map goes to the service as a map rather than
     * as a request body, and carries the current user's token along with the target user and
     * comment id.
     */
    @JvmStatic
    fun commentGetList(toUseridx: Long, mid: Long, cid: Long, pageIndex: Int): Flow<PageList<CommentInfo>> {
        val map = HashMap<String, Any>()
        map["useridx"] = AppUser.get().idx
        map["token"] = AppUser.get().webToken
        map["toUseridx"] = toUseridx
        map["mid"] = mid
        map["pageIndex"] = pageIndex
        map["cid"] = cid

        return flow {
            val response: ApiResponse<PageList<CommentInfo>>
            try {
                response = getApiService().commentGetList(map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
    }

    /**
     * The moment id is sent under the key monentId, the same key used by friendPraise and
     * myReport, so renaming it in one method alone would make the three differ. The body is plain
     * JSON built at call time.
     */
    @JvmStatic
    fun commentPraise(momentId: Long, toUseridx: Long, commentId: Long): Flow<CommentInfo> {
        val map = HashMap<String, Any>()
        map["monentId"] = momentId
        map["useridx"] = AppUser.get().idx
        map["token"] = AppUser.get().webToken
        map["toUseridx"] = toUseridx
        map["commentId"] = commentId
        val body = bodyJson(GsonUtil.toJson(map))

        return flow {
            val response: ApiResponse<CommentInfo>
            try {
                response = getApiService().commentPraise(body)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
    }

    /**
     * Deletes comment cid from media mid. It serialises with GsonUtil and then calls the imported
     * String.bodyJson extension, not this object's private bodyJson, so the body's media type is
     * whatever that extension sets.
     */
    @JvmStatic
    fun commentDelete(cid: Long, mid: Long): Flow<CommentInfo> {
        val map = HashMap<String, Any>()
        map["cid"] = cid
        map["mid"] = mid
        map["useridx"] = AppUser.get().idx
        val jsonData = GsonUtil.toJson(map)
        val requestBody = jsonData.bodyJson()
        return flow {
            var resp: ApiResponse<Any?>?
            try {
                resp = getApiService().commentDelete(requestBody)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if ((100 != resp.code)) {
                throw ApiException(resp.code, resp.msg)
            } else {
                emit(resp.data)
            }
        }
    }

    /**
     * Posts a comment or a reply on media mid as the current user, with no token in the body.
     */
    @JvmStatic
    fun commentAdd(
        mid: Long,
        content: String,
        toUseridx: Long,
        replyId: Long,
        parentId: Long,
        replyUseridx: Long,
    ): Flow<CommentInfo> {

        /*
          mid    	    媒体ID
          useridx	    用户id
          content	    评论内容
          toUseridx	    被评论人 useridx
          replyId	    回复地址ID  可为0
          parentId	    父地址ID    可为0
          replyUseridx  被回复人id      可为0
         */

        val map = HashMap<String, Any>()
        map["mid"] = mid
        map["useridx"] = AppUser.get().idx
        map["content"] = content
        map["toUseridx"] = toUseridx
        // Each of the three optional ids is omitted from the JSON unless it is positive. For
        // example, replyId 0, parentId 5 and replyUseridx 9 send parentId and replyUseridx but no
        // replyId, and a top-level comment with all three at 0 sends only mid, useridx, content
        // and toUseridx.
        if (replyId > 0) {
            map["replyId"] = replyId
        }
        if (parentId > 0) {
            map["parentId"] = parentId
        }
        if (replyUseridx > 0) {
            map["replyUseridx"] = replyUseridx
        }
        val jsonData = GsonUtil.toJson(map)
        val requestBody = jsonData.bodyJson()
        return flow {
            var resp: ApiResponse<Any?>?
            try {
                resp = getApiService().commentAdd(requestBody)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if ((100 != resp.code)) {
                throw ApiException(resp.code, resp.msg)
            } else {
                emit(resp.data)
            }
        }
    }

    /**
     * Toggles the comment setting of media mid for the current user, with a plain JSON body built
     * by the imported extension.
     */
    @JvmStatic
    fun commentSwitch(mid: Long): Flow<FriendInfo> {
        val map = HashMap<String, Any>()
        map["mid"] = mid
        map["useridx"] = AppUser.get().idx
        val jsonData = GsonUtil.toJson(map)
        val requestBody = jsonData.bodyJson()
        return flow {
            var resp: ApiResponse<Any?>?
            try {
                resp = getApiService().commentSwitch(requestBody)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if ((100 != resp.code)) {
                throw ApiException(resp.code, resp.msg)
            } else {
                emit(resp.data)
            }
        }
    }

    /**
     * Removes toUseridx from the blacklist of the current user's room; roomid comes from
     * AppUser.roomId at call time. This method takes toUseridx as an Int, while blackUser takes a
     * Long.
     */
    @JvmStatic
    fun delBlackUser(toUseridx: Int): Flow<String> {
        val requestData = java.util.HashMap<String, Any>()
        requestData["useridx"] = AppUser.get().idx
        requestData["roomid"] = AppUser.get().roomId
        requestData["toUseridx"] = toUseridx
        // opertype is fixed at 2 here, whereas blackUser lets the caller choose it.
        requestData["opertype"] = 2
        requestData["token"] = AppUser.get().webToken
        return flow {
            var resp: ApiResponse<Any?>?
            try {
                val requestBody = encryptRequestBody(requestData)
                resp = getApiService().delBlackUser(requestBody)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if ((100 != resp.code)) {
                throw ApiException(resp.code, resp.msg)
            } else {
                emit(resp.data)
            }
        }
    }

    /**
     * Encrypts a caller-built map during collection; every field, including any user identity,
     * must already be in params.
     */
    @JvmStatic
    fun delFamilyManage(params: Map<String, Any>): Flow<String> {
        return flow {
            var resp: ApiResponse<Any?>?
            try {
                val requestBody = encryptRequestBody(params)
                resp = getApiService().delFamilyManage(requestBody)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if ((100 != resp.code)) {
                throw ApiException(resp.code, resp.msg)
            } else {
                emit(resp.data)
            }
        }
    }

    /**
     * This is the only method without a try/catch and without a code check. It emits the raw
     * okhttp ResponseBody, so a failure reaches the collector unwrapped, and the collector owns
     * the body and must read and close it.
     */
    @JvmStatic
    fun download(resourceUrl: String): Flow<okhttp3.ResponseBody> {
        return flow {
            emit(getApiService().download(resourceUrl))
        }
    }

    //剧场 免费解锁或者付费解锁 单集
    @JvmStatic
    fun dramaUnlock(episodeId: Long): Flow<DramaBean> {
        // Unlocks one drama episode for the current user. The plain JSON body holds only useridx
        // and episodeId; success is tested as 100 == code, with the same result as the other
        // methods.
        val map = hashMapOf<String, Any?>()
        map["useridx"] = AppUser.get().idx
        map["episodeId"] = episodeId

        val jsonString = GsonUtil.toJson(map)
        val requestBody = bodyJson(jsonString)

        return flow {
            val response = try {
                getApiService().dramaUnlock(requestBody)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == response.code) {
                emit(response.data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }

    //剧场 单部付费
    @JvmStatic
    fun dramaUnlockAll(seriesId: Long): Flow<DramaInfo> {
        // Unlocks a whole series by seriesId and emits a DramaInfo rather than the DramaBean of
        // the single-episode call.
        val map = hashMapOf<String, Any?>()
        map["useridx"] = AppUser.get().idx
        map["seriesId"] = seriesId

        val jsonString = GsonUtil.toJson(map)
        val requestBody = bodyJson(jsonString)

        return flow {
            val response = try {
                getApiService().dramaUnlockAll(requestBody)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == response.code) {
                emit(response.data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }

    //加密
    private fun encrypt(json: String): ByteArray {
        // The key is fetched from MusicManager on every call, so a change to it takes effect on
        // the next encrypted request. Both the key and the JSON are turned into bytes with
        // toByteArray, which in Kotlin uses UTF-8.
        val key = MusicManager.instance.getDefaultMd5Key()
        return Encrypt.getInstance()
            .encrypt(key.toByteArray(), json.toByteArray())
    }

    //加密请求体
    private fun encryptRequestBody(map: Map<String, Any?>): RequestBody {
        // Serialises the map, encrypts the JSON bytes and wraps the resulting bytes as the body.
        // Methods that call this inside their flow's try also turn serialisation and encryption
        // errors into wrapped Exceptions.
        val json = GsonUtil.toJson(map)
        val bytes = encrypt(json)
        return RequestBody.create("application/json;charset=utf-8".toMediaType(), bytes)
    }

    //粉丝榜
    @JvmStatic
    fun fansRankData(timetype: Int, toUseridx: Long, page: Int): Flow<PageList<FansRankData>> {
        // Requests one page of the fan ranking of toUseridx for the given timetype. The map is
        // passed to the service directly rather than as a body.
        val map = hashMapOf<String, Any>()
        map["timetype"] = timetype
        map["useridx"] = AppUser.get().idx
        map["toUseridx"] = toUseridx
        map["page"] = page

        return flow {
            val response = try {
                getApiService().fansRankData(map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == response.code) {
                emit(response.data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }

    //好友 删除好友
    @JvmStatic
    fun friendDel(mid: Long): Flow<FriendResult> {
        // Deletes moment mid with a plain JSON body that carries the current user's token.
        val map = hashMapOf<String, Any>()
        map["mid"] = mid
        map["useridx"] = AppUser.get().idx
        map["token"] = AppUser.get().webToken
        val jsonString = GsonUtil.toJson(map)
        val requestBody = bodyJson(jsonString)

        return flow {
            val response = try {
                getApiService().friendDel(requestBody)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == response.code) {
                emit(response.data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }

    //好友 动态点赞
    @JvmStatic
    fun friendPraise(momentId: Long, toUseridx: Long): Flow<FriendInfo> {
        // Likes a moment; as in commentPraise, the id goes out under the key monentId. The body is
        // plain JSON built at call time.
        val map = hashMapOf<String, Any>()
        map["monentId"] = momentId
        map["useridx"] = AppUser.get().idx
        map["token"] = AppUser.get().webToken
        map["toUseridx"] = toUseridx
        val jsonString = GsonUtil.toJson(map)
        val requestBody = bodyJson(jsonString)

        return flow {
            val response = try {
                getApiService().friendPraise(requestBody)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == response.code) {
                emit(response.data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }

    //好友 付费看私密
    @JvmStatic
    fun friendPrivatePay(mid: Long, useCard: Boolean = false): Flow<FriendInfo> {
        // Pays to view the private content of mid. useCard defaults to false and is serialised as
        // a JSON boolean, which is why this map allows nullable values.
        val map = hashMapOf<String, Any?>()
        map["mid"] = mid
        map["useridx"] = AppUser.get().idx
        map["useCard"] = useCard
        val jsonString = GsonUtil.toJson(map)
        val requestBody = bodyJson(jsonString)

        return flow {
            val response = try {
                getApiService().friendPrivatePay(requestBody)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == response.code) {
                emit(response.data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }

    /**
     * 发表瞬间
     */
    @JvmStatic
    fun friendPublish(
        title: String?,
        list: List<String>?,
        content: String?,
        position: String?,
        monentType: Int,
        isPay: Int,
        payCoin: Int,
        openComment: Int
    ): Flow<@JvmSuppressWildcards Any?> {
        // Builds a multipart request whose form fields are text parts and whose images are file
        // parts. Everything, including the parts, is built when the method is called; a file part
        // only reads its file when the request is written, so a bad path fails during collection
        // inside the try. Null content, title or position fields are left out, while empty strings
        // are still sent.
        val map = HashMap<String, RequestBody>()
        map["useridx"] = bodyText(AppUser.get().idx.toString())
        val webToken = AppUser.get().webToken
        map["token"] = bodyText(webToken)
        map["monentType"] = bodyText(monentType.toString())
        map["isPay"] = bodyText(isPay.toString())
        map["payCoin"] = bodyText(payCoin.toString())
        map["openComment"] = bodyText(openComment.toString())
        if (content != null) {
            map["content"] = bodyText(content)
        }
        if (title != null) {
            map["title"] = bodyText(title)
        }
        if (position != null) {
            map["position"] = bodyText(position)
        }
        val fileParts = java.util.ArrayList<MultipartBody.Part>()
        if (list != null) {
            // The wh field is taken from the first entry only when the list has exactly two
            // entries and the first is non-empty. For example, ["a.jpg", ""] sends wh for a.jpg
            // plus one file part, while ["a.jpg"] sends no wh at all.
            if (list.size == 2 && list[0].isNotEmpty()) {
                map["wh"] = bodyText(FileUtils.getFileWH(list[0]))
            }
            // Every non-empty path becomes a part named file, in list order; empty strings are
            // skipped without leaving a gap.
            if (list.isNotEmpty()) {
                for (i in list) {
                    if (i.isNotEmpty()) {
                        fileParts.add(photoPart("file", i))
                    }
                }
            }
        }

        return flow {
            val response: ApiResponse<Any?>
            try {
                val apiService = getApiService()
                response = apiService.friendPublish(fileParts, map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) {   //服务器约定返回100是成功
                throw ApiException(response.code, response.msg)
            } else {
                emit(response.data)
            }
        }
    }

    /**
     * 发表小视频
     */
    @JvmStatic
    fun friendPublishVideo(
        title: String?,
        list: List<String>?,
        content: String?,
        position: String?,
        monentType: Int,
        videoPath: String?,
        wh: String?,
        isPay: Int,
        payCoin: Int
    ): Flow<@JvmSuppressWildcards Any?> {
        // Works like friendPublish but has no openComment field and takes wh from the caller
        // instead of computing it from the first image.
        val map = HashMap<String, RequestBody>()
        map["useridx"] = bodyText(AppUser.get().idx.toString())
        val webToken = AppUser.get().webToken
        map["token"] = bodyText(webToken)
        map["monentType"] = bodyText(monentType.toString())
        map["isPay"] = bodyText(isPay.toString())
        map["payCoin"] = bodyText(payCoin.toString())
        if (content != null) {
            map["content"] = bodyText(content)
        }
        if (title != null) {
            map["title"] = bodyText(title)
        }
        if (position != null) {
            map["position"] = bodyText(position)
        }
        val imgParts = ArrayList<MultipartBody.Part>()
        if (!list.isNullOrEmpty()) {
            for (i in list) {
                if (i.isNotEmpty()) {
                    imgParts.add(photoPart("file", i))
                }
            }
        }
        // The video part is added after all image parts and uses the field name video instead of
        // file.
        if (!videoPath.isNullOrEmpty()) {
            imgParts.add(photoPart("video", videoPath))
        }
        // wh is left out when it is null or empty, so the server then receives no size for the
        // upload.
        if (!wh.isNullOrEmpty()) {
            map["wh"] = bodyText(wh)
        }

        return flow {
            val response: ApiResponse<Any?>
            try {
                val apiService = getApiService()
                response = apiService.friendPublishVideo(imgParts, map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) {   //服务器约定返回100是成功
                throw ApiException(response.code, response.msg)
            } else {
                emit(response.data)
            }
        }
    }

    /**
     * Asks about toUser for the current user, passing the map to the service directly. useridx and
     * token are fixed when the method is called.
     */
    @JvmStatic
    fun getAppDetection(toUser: Long): Flow<AnchorDetection> {
        val map: MutableMap<String, Any> = HashMap()
        map["toUseridx"] = toUser
        map["useridx"] = AppUser.get().idx
        map["token"] = AppUser.get().webToken

        return flow {
            val response: ApiResponse<AnchorDetection>
            try {
                val apiService = getApiService()
                response = apiService.getAppDetection(map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) {   //服务器约定返回100是成功
                throw ApiException(response.code, response.msg)
            } else {
                emit(response.data)
            }
        }
    }

    /**
     * 背包
     */
    @JvmStatic
    fun getBag(): Flow<@JvmSuppressWildcards List<Prop>> {
        // Fetches the current user's props. The map is built at call time and passed to the
        // service directly, not encrypted.
        val map: MutableMap<String, Any> = HashMap()
        map["useridx"] = AppUser.get().idx
        map["token"] = AppUser.get().webToken

        return flow {
            val response: ApiResponse<List<Prop>>
            try {
                val apiService = getApiService()
                response = apiService.getBag(map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }

            if (100 != response.code) {
                throw ApiException(response.code, response.msg)
            } else {
                emit(response.data)
            }
        }
    }

    /**
     * 获取banner页
     */
    @JvmStatic
    suspend fun getBanners(): Flow<@JvmSuppressWildcards BannerInfo> {
        // Unlike most methods, idx is read inside the flow, so each collection uses the current
        // user; the second argument is a fixed 5.
        return flow {
            val response: ApiResponse<BannerInfo>
            try {
                val apiService = getApiService()
                response = apiService.getBanners(AppUser.get().idx, 5)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }

            if (100 != response.code) {
                throw ApiException(response.code, response.msg)
            } else {
                emit(response.data)
            }
        }
    }

    /**
     * Fetches the blacklist of the current user's room; roomid comes from AppUser at call time.
     * Here the response is assigned from the try expression, the same pattern as in getConfig.
     */
    @JvmStatic
    suspend fun getBlackUser(): Flow<PageList<Black>> {
        val requestParams: MutableMap<String, Any> = HashMap()
        requestParams["useridx"] = AppUser.get().idx
        requestParams["roomid"] = AppUser.get().roomId
        requestParams["token"] = AppUser.get().webToken
        return flow {
            val response: ApiResponse<PageList<Black>>
            response = try {
                getApiService().getBlackUser(requestParams)
            } catch (t: Exception) {
                t.printStackTrace()
                throw Exception(t)
            }
            if (100 != response.code) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
    }

    /**
     * Takes no parameters and uses an expression body, so the flow is built only when the method
     * is called and the request is made only when it is collected.
     */
    @JvmStatic
    fun getConfig(): Flow<AppConfig> = flow {
        val response: ApiResponse<AppConfig>
        response = try {
            getApiService().getConfig()
        } catch (t: Exception) {
            t.printStackTrace()
            throw Exception(t)
        }
        if (100 != response.code) {
            throw ApiException(response.code, response.msg)
        }
        emit(response.data)
    }

    /**
     * Requests one page of the crony list for the current user, with the map passed to the service
     * directly.
     */
    @JvmStatic
    fun getCronyList(page: Int): Flow<PageList<Fans>> {
        val requestParams: MutableMap<String, Any> = HashMap()
        requestParams["useridx"] = AppUser.get().idx
        requestParams["page"] = page
        requestParams["token"] = AppUser.get().webToken
        return flow {
            val response: ApiResponse<PageList<Fans>>
            response = try {
                getApiService().getCronyList(requestParams)
            } catch (t: Exception) {
                t.printStackTrace()
                throw Exception(t)
            }
            if (100 != response.code) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
    }

    /**
     * Sends only useridx; the emitted value is a list of Customer.
     */
    @JvmStatic
    fun getCustomer(): Flow<List<Customer>> {
        val requestParams: MutableMap<String, Any> = HashMap()
        requestParams["useridx"] = AppUser.get().idx
        return flow {
            val response: ApiResponse<List<Customer>>
            response = try {
                getApiService().getCustomer(requestParams)
            } catch (t: Exception) {
                t.printStackTrace()
                throw Exception(t)
            }
            if (100 != response.code) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
    }

    /**
     * Fetches the episodes of dramaId for the current user; the map is built at call time.
     */
    @JvmStatic
    fun getDramaList(dramaId: Int): Flow<DramaInfo> {
        val requestParams: MutableMap<String, Any> = HashMap()
        requestParams["dramaId"] = dramaId
        requestParams["useridx"] = AppUser.get().idx
        return flow {
            val response: ApiResponse<DramaInfo>
            response = try {
                getApiService().getDramaList(requestParams)
            } catch (t: Exception) {
                t.printStackTrace()
                throw Exception(t)
            }
            if (100 != response.code) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
    }

    /**
     * Sends only useridx and emits a single DramaBean.
     */
    @JvmStatic
    fun getDramaHotAd(): Flow<DramaBean> {
        val requestParams: MutableMap<String, Any> = HashMap()
        requestParams["useridx"] = AppUser.get().idx
        return flow {
            val response: ApiResponse<DramaBean>
            response = try {
                getApiService().getDramaHotAd(requestParams)
            } catch (t: Exception) {
                t.printStackTrace()
                throw Exception(t)
            }
            if (100 != response.code) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
    }

    /**
     * Pages through the drama video list with pageIndex and the current user's idx.
     */
    @JvmStatic
    fun getDramaVideoList(pageIndex: Int): Flow<PageList<DramaBean>> {
        val requestParams: MutableMap<String, Any> = HashMap()
        requestParams["useridx"] = AppUser.get().idx
        requestParams["pageIndex"] = pageIndex
        return flow {
            val response: ApiResponse<PageList<DramaBean>> = try {
                getApiService().getDramaVideoList(requestParams)
            } catch (t: Exception) {
                t.printStackTrace()
                throw Exception(t)
            }
            if (100 != response.code) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
    }

    /**
     * Fetches the evaluation labels for type, passed as a single argument. result starts as null,
     * but the catch always throws, so by the code check it has been assigned and Kotlin treats it
     * as non-null.
     */
    @JvmStatic
    fun getEvaluateLabel(type: Int): Flow<List<LabaleConfig>> {
        return flow {
            var result: ApiResponse<List<LabaleConfig>>? = null

            try {
                result = getApiService().getEvaluateLabels(type)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }

            if (result.code != 100) {
                throw ApiException(result.code, result.msg)
            }
            emit(result.data)
        }
    }

    /**
     * Requests one page of the evaluations of toUserIdx. It is declared suspend, but only builds
     * the map and the flow; the request runs on collection.
     */
    @JvmStatic
    suspend fun getEvaluateList(toUserIdx: Long, page: Int): Flow<PageList<EvaluateInfo>> {
        val body = HashMap<String, Any>()
        body["useridx"] = AppUser.get().idx
        body["toUseridx"] = toUserIdx
        body["token"] = AppUser.get().webToken
        body["page"] = page
        return flow {
            var result: ApiResponse<PageList<EvaluateInfo>>? = null

            try {
                result = getApiService().getEvaluate(body
                )
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }

            if (result.code != 100) {
                throw ApiException(result.code, result.msg)
            }
            emit(result.data)
        }
    }

    /**
     * Lists the anchors under starIdx, sent as staridx. roomid is read from AppUser at call time,
     * together with idx and token.
     */
    @JvmStatic
    fun getFamilyAnchors(starIdx: Long, pageIndex: Int): Flow<PageList<RoomAnchor>> {
        val body = HashMap<String, Any>()
        body["useridx"] = AppUser.get().idx
        body["token"] = AppUser.get().webToken
        body["staridx"] = starIdx
        body["pageIndex"] = pageIndex
        body["roomid"] = AppUser.get().roomId
        return flow {
            var result: ApiResponse<PageList<RoomAnchor>>? = null

            try {
                result = getApiService().getFamilyAnchor(body
                )
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }

            if (result.code != 100) {
                throw ApiException(result.code, result.msg)
            }
            emit(result.data)
        }
    }

    /**
     * Takes no parameters; the result is a mutable list of FamilyInfo passed through as received.
     */
    @JvmStatic
    fun getFamilyInfo(): Flow<MutableList<FamilyInfo>> {
        return flow {
            var result: ApiResponse<MutableList<FamilyInfo>>? = null

            try {
                result = getApiService().getFamilyInfo()
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }

            if (result.code != 100) {
                throw ApiException(result.code, result.msg)
            }
            emit(result.data)
        }
    }

    /**
     * Reads AppUser.roomId inside the flow, so the room is the one current at collection time
     * rather than when the method was called.
     */
    @JvmStatic
    suspend fun getFamilyManager(): Flow<List<FamilyManage>> {
        return flow {
            var result: ApiResponse<List<FamilyManage>>? = null

            try {
                result = getApiService().getFamilyManager(AppUser.get().roomId)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }

            if (result.code != 100) {
                throw ApiException(result.code, result.msg)
            }
            emit(result.data)
        }
    }

    /**
     * Both operid and userIdx are the current user's idx, so this always asks for the current
     * user's own fans. The map is encrypted during collection.
     */
    @JvmStatic
    fun getFans(page: Int): Flow<FollowMe> {
        val body = HashMap<String, Any>()
        body["operid"] = AppUser.get().idx
        body["userIdx"] = AppUser.get().idx
        body["page"] = page
        return flow {
            var result: ApiResponse<FollowMe>? = null

            try {
                result = getApiService().getFans(encryptRequestBody(body)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }

            if (result.code != 100) {
                throw ApiException(result.code, result.msg)
            }
            emit(result.data)
        }
    }

    /**
     * Both operid and userIdx are sent as the current user's idx converted to a string. page is
     * fixed at 1 and apiVersion at 1, so only the first page can be fetched through this method.
     */
    @JvmStatic
    suspend fun getFollowList():Flow<PageList<Fans>>{
        val useridx = AppUser.get().idx
        val useridxStr = useridx.toString()
        val paramMap: MutableMap<String, Any> = mutableMapOf()
        paramMap["operid"] = useridxStr
        paramMap["userIdx"] = useridxStr
        paramMap["page"] = 1
        paramMap["apiVersion"] = 1
        return flow {
            val response = try {
                getApiService().getFollowList(encryptRequestBody(paramMap))
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (response.code != 100) {
                throw ApiException(response.code, response.msg)
            } else {
                emit(response.data)
            }
        }
    }

    /**
     * toUseridx is set to the current user's own idx, not to a separate target; mid is passed as a
     * String.
     */
    @JvmStatic
    fun getFriendInfo(mid:String): Flow<FriendInfo> {
        val paramMap: MutableMap<String, Any> = mutableMapOf()
        paramMap["mid"] = mid
        paramMap["useridx"] = AppUser.get().idx
        paramMap["token"] = AppUser.get().webToken
        paramMap["toUseridx"] = AppUser.get().idx
        return flow {
            val response = try {
                getApiService().getFriendInfo(paramMap)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (response.code != 100) {
                throw ApiException(response.code, response.msg)
            } else {
                emit(response.data)
            }
        }
    }

    /**
     * The id argument is sent under the key type, alongside pageIndex and useridx, without a
     * token.
     */
    @JvmStatic
    fun getFriendList(pageIndex: Int, id: Int): Flow<PageList<FriendInfo>> {
        val paramMap: MutableMap<String, Any> = mutableMapOf()
        paramMap["useridx"] = AppUser.get().idx
        paramMap["pageIndex"] = pageIndex
        paramMap["type"] = id
        return flow {
            val response = try {
                getApiService().getFriendList(paramMap)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (response.code != 100) {
                throw ApiException(response.code, response.msg)
            } else {
                emit(response.data)
            }
        }
    }

    /**
     * page goes out as pageIndex and operidx as toUseridx, so this lists the moments of operidx as
     * seen by the current user.
     */
    @JvmStatic
    fun getFriendMyList(page: Int, operidx: Long): Flow<PageList<FriendInfo>> {
        val paramMap: MutableMap<String, Any> = mutableMapOf()
        paramMap["useridx"] = AppUser.get().idx
        paramMap["pageIndex"] = page
        paramMap["toUseridx"] = operidx
        paramMap["token"] = AppUser.get().webToken
        return flow {
            val response = try {
                getApiService().getFriendMyList(paramMap)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (response.code != 100) {
                throw ApiException(response.code, response.msg)
            } else {
                emit(response.data)
            }
        }
    }

    /**
     * Takes no parameters; the service method it calls is getTransInfo.
     */
    @JvmStatic
    fun getGameTransInfo(): Flow<GameTransInfo> {
        return flow {
            val response = try {
                getApiService().getTransInfo()
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (response.code != 100) {
                throw ApiException(response.code, response.msg)
            } else {
                emit(response.data)
            }
        }
    }

    /**
     * Sends only the fixed values v 1 and type "3"; type is a string here, while the overload
     * below sends an Int. A call with no arguments resolves to this method, not to the overload,
     * because Kotlin prefers the candidate that needs no default values.
     */
    @JvmStatic
    fun getGiftList(): Flow<GiftList> {
        val paramMap: MutableMap<String, Any> = mutableMapOf()
        paramMap["v"] = 1
        paramMap["type"] = "3"
        return flow {
            val response = try {
                getApiService().getGiftList(paramMap)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (response.code != 100) {
                throw ApiException(response.code, response.msg)
            } else {
                emit(response.data)
            }
        }
    }

     /**
      * userIdx is an Int and is passed to the service as a single argument. The response is held
      * as Any? and cast to ApiResponse<Any> in the condition, and that cast lets code, msg and
      * data be read afterwards without further casts.
      */
     fun getGuardList(userIdx: Int):Flow<List<Guard>>{
        return flow {
            var apiResponse: Any?
            try {
                apiResponse = apiService.getGuardList(userIdx)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != (apiResponse as ApiResponse<Any>).code) throw ApiException(
                apiResponse.code,
                apiResponse.msg
            )
            emit(apiResponse.data)

        }
    }

     /**
      * Asks about the guard seats of toUserIdx in roomId for the current user; it uses the same
      * Any? and cast pattern as getGuardList.
      */
     fun getGuardSeat(toUserIdx:Long,roomId:Int):Flow<GuardSeatInfo>{

        val map = HashMap<String,Any>()
        map["useridx"] = AppUser.get().idx
        map["toUseridx"] = toUserIdx
        map["roomid"] = roomId

        return flow {
            var apiResponse: Any?
            try {
                apiResponse = apiService.getGuardSeat(map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != (apiResponse as ApiResponse<Any>).code) throw ApiException(
                apiResponse.code,
                apiResponse.msg
            )
            emit(apiResponse.data)

        }
    }

    /**
     * Sends a fixed type of 99, newversion 1 and the page, together with the current user's idx
     * and token captured at call time. The method is declared suspend, but the request runs only
     * when the flow is collected.
     */
    suspend fun getHomeFollow(page:Int):Flow<Hot>{
        val map = HashMap<String,Any>()
        map["type"] = 99
        map["page"] = page
        map["useridx"] = AppUser.get().idx
        map["newversion"] = 1
        map["token"] = AppUser.get().webToken

        return flow {
            var apiResponse: Any?
            try {
                apiResponse = apiService.getHomeFollow(map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != (apiResponse as ApiResponse<Any>).code) throw ApiException(
                apiResponse.code,
                apiResponse.msg
            )
            emit(apiResponse.data)

        }
    }

    /**
     * Reads AppUser.idx inside the flow, so each collection uses whichever user is current at that
     * time.
     */
    fun getHomeResource():Flow<HomeResource>{

        return flow {
            var apiResponse: Any?
            try {
                apiResponse = apiService.getHomeResource(AppUser.get().idx)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != (apiResponse as ApiResponse<Any>).code) throw ApiException(
                apiResponse.code,
                apiResponse.msg
            )
            emit(apiResponse.data)

        }
    }

    /**
     * Sends only the current user's idx and token and emits the list of CmdTurnRecord entries as
     * received.
     */
    fun getHostDirectives():Flow<List<CmdTurnRecord>>{
        val map = HashMap<String,Any>()
        map["useridx"] = AppUser.get().idx
        map["token"] = AppUser.get().webToken
        return flow {
            var apiResponse: Any?
            try {
                apiResponse = apiService.getHostDirectives(map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != (apiResponse as ApiResponse<Any>).code) throw ApiException(
                apiResponse.code,
                apiResponse.msg
            )
            emit(apiResponse.data)

        }
    }

    /**
     * Same parameters as getHostDirectives, but emits an Inspirit.
     */
    fun getInspiritInfo():Flow<Inspirit>{
        val map = HashMap<String,Any>()
        map["useridx"] = AppUser.get().idx
        map["token"] = AppUser.get().webToken
        return flow {
            var apiResponse: Any?
            try {
                apiResponse = apiService.getInspiritInfo(map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != (apiResponse as ApiResponse<Any>).code) throw ApiException(
                apiResponse.code,
                apiResponse.msg
            )
            emit(apiResponse.data)

        }
    }

    // 1. 获取礼物列表
    suspend fun getGiftList(
        type: Int = 0,
        sceneType: Int = 0
    ): Flow<GiftList> = flow {
        // Everything, including the map and the AppUser reads, runs inside the flow, so each
        // collection uses the current user. The code check is inside the try, so a failing code
        // reaches the collector as an Exception whose cause is the ApiException. It is reached
        // only when type or sceneType is passed explicitly.
        try {
            val params = hashMapOf<String, Any>(
                "type" to type,
                "sceneType" to sceneType,
                "useridx" to AppUser.get().idx,
                "token" to AppUser.get().webToken
            )
            val response = getApiService().getGiftList(params)
            if (100 != response.code) throw ApiException(response.code, response.msg)
            emit(response.data)
        } catch (e: Exception) {
            e.printStackTrace()
            throw Exception(e)
        }
    }
    // 4. MT支付
    suspend fun getGiftSendMT(
        targetUserIdx: Long,
        giftId: Long,
        count: Int,
        scene: Int = 0,
        pkRoomId: Long = 0,
        liveRoomId: Long = 0
    ): Flow<MBean> = flow {
        // Sends a nested JSON body: an expendCurrencyItem object with the target, gift, count and
        // scene, a webToken object with the current user's idx and token, and one room id at top
        // level. The code check is inside the try, so a failing code arrives wrapped in an
        // Exception.
        try {
            // 构建 ExpendCurrencyItem 内部对象
            val expendCurrencyItem = hashMapOf<String, Any>(
                "targetUserIdx" to targetUserIdx,
                "giftId" to giftId,
                "count" to count,
                "scene" to scene
            )

            // 构建 WebToken 对象
            val webToken = hashMapOf<String, Any>(
                "useridx" to AppUser.get().idx,
                "token" to AppUser.get().webToken
            )

            // 构建最外层请求体
            val params = hashMapOf<String, Any>(
                "expendCurrencyItem" to expendCurrencyItem,
                "webToken" to webToken
            )

            // 如果 pkRoomId > 0 则添加 PkRoomId，否则添加 LiveRoomId
            if (pkRoomId > 0) {
                // Only one room key is sent. A positive pkRoomId sends PkRoomId; otherwise
                // LiveRoomId is sent, even when it is 0, so pkRoomId 0 and liveRoomId 0 send
                // LiveRoomId 0.
                params["PkRoomId"] = pkRoomId
            } else {
                params["LiveRoomId"] = liveRoomId
            }

            val body = bodyJson(GsonUtil.toJson(params))
            val response = getApiService().getGiftSendMT(body)
            if (100 != response.code) throw ApiException(response.code, response.msg)
            emit(response.data)
        } catch (e: Exception) {
            e.printStackTrace()
            throw Exception(e)
        }
    }

    // 6. 直播间打赏
    suspend fun getLiveRoomReward(
        roomId: Long,
        targetId: Long,
        giftId: Int,
        giftCount: Int,
        isBlindBox: Int = 0
    ): Flow<MBean> = flow {
        // Sends a flat JSON body with mixed-case keys giftID and IsBlindBox, which must keep that
        // spelling. transferCoinRequest is a new HashMap copied from params and serialised in the
        // same way. A failing code arrives wrapped, because the check is inside the try.
        try {
            val params = hashMapOf<String, Any>(
                "roomId" to roomId,
                "targetId" to targetId,
                "useridx" to AppUser.get().idx,
                "token" to AppUser.get().webToken,
                "giftID" to giftId,
                "giftCount" to giftCount,
                "IsBlindBox" to isBlindBox
            )
            // 构建 TransferCoinRequest 对象
            val transferCoinRequest = HashMap<String, Any>(params)
            val body = bodyJson(GsonUtil.toJson(transferCoinRequest))

            val response = getApiService().getLiveRoomReward(body)
            if (100 != response.code) throw ApiException(response.code, response.msg)
            emit(response.data)
        } catch (e: Exception) {
            e.printStackTrace()
            throw Exception(e)
        }
    }

    // 8. 发送弹幕
    suspend fun getBarrageSend(
        params: HashMap<String, Any>
    ): Flow<String> = flow {
        // The caller supplies the whole map, which is passed directly; nothing from AppUser is
        // added. The failing-code ApiException is caught by the surrounding catch and rewrapped.
        try {
            var message = ""
            val response = getApiService().getBarrageSend(params)
            if (100 != response.code) throw ApiException(response.code, response.msg)
            // The emitted text comes from response.msg, not from data.
            message = response.msg.toString()
            emit(message)
        } catch (e: Exception) {
            e.printStackTrace()
            throw Exception(e)
        }
    }

    // 9. 直播预览
    @JvmStatic
    fun getLivePreview(
        roomId: Long,
        toUserIdx: Long
    ): Flow<List<PreviewInfo>> {
        // Fetches preview entries for roomId and toUserIdx, with the current user's token captured
        // at call time.
        val params = hashMapOf<String, Any>(
            "useridx" to AppUser.get().idx,
            "roomid" to roomId,
            "toUseridx" to toUserIdx,
            "token" to AppUser.get().webToken
        )
        return flow {
            val response = try {
                getApiService().getLivePreview(params)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) throw ApiException(response.code, response.msg)
            emit(response.data)
        }
    }

    // ===================================== 幸运大转盘API =====================================

    // 16. 获取幸运大转盘奖品配置
    @JvmStatic
    fun getLuckyDrawConfig(): Flow<LuckyDrawInfo> {
        // Sends the current user's idx and token and emits the prize configuration of the lucky
        // draw as a LuckyDrawInfo.
        val params = hashMapOf<String, Any>(
            "useridx" to AppUser.get().idx,
            "token" to AppUser.get().webToken
        )
        return flow {
            val response = try {
                getApiService().getLuckyDrawConfig(params)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) throw ApiException(response.code, response.msg)
            emit(response.data)
        }
    }

    // 17. 领取幸运大转盘奖品
    @JvmStatic
    fun getLuckyDrawReceive(prizeId: Int): Flow<LuckyDrawConfig> {
        // Claims prizeId with a plain JSON body; the emitted type is LuckyDrawConfig, although the
        // config request emits LuckyDrawInfo.
        val params = hashMapOf<String, Any>(
            "prizeId" to prizeId,
            "useridx" to AppUser.get().idx,
            "token" to AppUser.get().webToken
        )
        val body = bodyJson(GsonUtil.toJson(params))
        return flow {
            val response = try {
                getApiService().getLuckyDrawReceive(body)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) throw ApiException(response.code, response.msg)
            emit(response.data)
        }
    }

    // 18. 获取幸运大转盘抽奖结果
    @JvmStatic
    fun getLuckyDrawResult(): Flow<LuckDrawResult> {
        // Sends only useridx as plain JSON, with no token; each collection posts the same body.
        val params = hashMapOf<String, Any>(
            "useridx" to AppUser.get().idx
        )
        val body = bodyJson(GsonUtil.toJson(params))
        return flow {
            val response = try {
                getApiService().getLuckyDrawResult(body)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) throw ApiException(response.code, response.msg)
            emit(response.data)
        }
    }

    // 19. 获取幸运大转盘抽奖记录
    @JvmStatic
    fun getLuckyWheelRecord(): Flow<List<LuckyWheelRecord>> {
        // Sends only useridx, passed as a map rather than a body, and emits the list of
        // LuckyWheelRecord entries.
        val params = hashMapOf<String, Any>(
            "useridx" to AppUser.get().idx
        )
        return flow {
            val response = try {
                getApiService().getLuckyWheelRecord(params)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) throw ApiException(response.code, response.msg)
            emit(response.data)
        }
    }

    // ===================================== 其他API =====================================

    // 23. 获取勋章数据
    @JvmStatic
    fun getMedals(): Flow<MedalData> {
        // Sends the current user's idx and token as a map and emits MedalData.
        val params = hashMapOf<String, Any>(
            "useridx" to AppUser.get().idx,
            "token" to AppUser.get().webToken
        )
        return flow {
            val response = try {
                getApiService().getMedals(params)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) throw ApiException(response.code, response.msg)
            emit(response.data)
        }
    }

    /**
     * 获取坐骑列表
     */

    @JvmStatic
    fun getMountList(): Flow<List<Mount>> {
        // Sends only a fixed v of 2 and no user identity; it calls the apiService property
        // directly rather than getApiService().
        val headParams = hashMapOf<String, Any>()
        headParams["v"] = 2
        return flow {
            val apiResponse = try {
                apiService.getMountList(headParams)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)

            }
            if (100 != apiResponse.code) {
                throw ApiException(apiResponse.code, apiResponse.msg)
            }
            emit(apiResponse.data)
        }
    }

    /**
     * 我的守护
     */

    @JvmStatic
    fun getMyGuardList(): Flow<GuardSeatInfo> {
        // Emits a GuardSeatInfo, the same type as getGuardSeat, for the current user's own guards.
        val headParams = hashMapOf<String, Any>()
        headParams["useridx"] = AppUser.get().idx
        headParams["token"] = AppUser.get().webToken
        return flow {
            val apiResponse = try {
                apiService.getMyGuardList(headParams)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)

            }
            if (100 != apiResponse.code) {
                throw ApiException(apiResponse.code, apiResponse.msg)
            }
            emit(apiResponse.data)
        }
    }

    /**
     * TA的勋章
     */

    @JvmStatic
    fun getMyMedal(toUseridx: Long): Flow<MedalData> {
        // Fetches the medals of toUseridx, with the current user's idx and token sent alongside.
        val headParams = hashMapOf<String, Any>()
        headParams["useridx"] = AppUser.get().idx
        headParams["token"] = AppUser.get().webToken
        headParams["toUseridx"] = toUseridx
        return flow {
            val apiResponse = try {
                apiService.getMyMedal(headParams)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)

            }
            if (100 != apiResponse.code) {
                throw ApiException(apiResponse.code, apiResponse.msg)
            }
            emit(apiResponse.data)
        }
    }

    /**
     * 在线状态
     */

    @JvmStatic
    fun getOnline(useridx: Long): Flow<Online> {
        // The argument is passed first and the current user's idx second, and that idx is read
        // inside the flow, at collection time.
        return flow {
            val apiResponse = try {
                apiService.getOnline(useridx, AppUser.get().idx)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)

            }
            if (100 != apiResponse.code) {
                throw ApiException(apiResponse.code, apiResponse.msg)
            }
            emit(apiResponse.data)
        }
    }

    /**
     * 充值信息
     */

    @JvmStatic
    fun getPayInfo(): Flow<String> {
        // Emits the data as a String, with no parsing here.
        val headParams = hashMapOf<String, Any>()
        headParams["useridx"] = AppUser.get().idx
        headParams["token"] = AppUser.get().webToken
        return flow {
            val apiResponse = try {
                apiService.getPayInfo(headParams)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)

            }
            if (100 != apiResponse.code) {
                throw ApiException(apiResponse.code, apiResponse.msg)
            }
            emit(apiResponse.data)
        }
    }

    /**
     * Sends only fixed values, with platform and typeId as strings and appid as a number, and no
     * user identity; the result is a list of Recharge items.
     */
    @JvmStatic
    fun getPlayList(): Flow<List<Recharge>> {
        val headParams = hashMapOf<String, Any>()
        headParams["platform"] = "15"
        headParams["typeId"] = "1"
        headParams["appid"] = 10
        return flow {
            val apiResponse = try {
                apiService.getPlayList(headParams)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)

            }
            if (100 != apiResponse.code) {
                throw ApiException(apiResponse.code, apiResponse.msg)
            }
            emit(apiResponse.data)
        }
    }

    /**
     * 获取点赞列表
     */

    @JvmStatic
    fun getPraiseList(mid: Long, pageIndex: Int, toUseridx: Long): Flow<PageList<PraiseInfo>> {
        // Requests one page of likes on media mid belonging to toUseridx, with the current user's
        // token captured at call time.
        val headParams = hashMapOf<String, Any>()
        headParams["useridx"] = AppUser.get().idx
        headParams["pageIndex"] = pageIndex
        headParams["toUseridx"] = toUseridx
        headParams["mid"] = mid
        headParams["token"] = AppUser.get().webToken

        return flow {
            val apiResponse = try {
                apiService.getPraiseList(headParams)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)

            }
            if (100 != apiResponse.code) {
                throw ApiException(apiResponse.code, apiResponse.msg)
            }
            emit(apiResponse.data)
        }
    }

    /**
     * The emitted list is declared nullable, so a success response without data can reach the
     * collector as null. java.lang.Exception is the same type as Kotlin's Exception, so this catch
     * behaves like the others.
     */
    @JvmStatic
    fun getRandomSeries(): Flow<List<DramaInfo>?> {
        val params: MutableMap<String, Any> = HashMap()
        params.put("useridx", AppUser.get().idx)
        return flow {
            var response: ApiResponse<List<DramaInfo>?>
            try {
                response = getApiService().getRandomSeries(params)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                throw java.lang.Exception(e)
            }
            if (100 != response.code) {
                throw ApiException(
                    response.code,
                    response.msg
                )
            }
            emit(response.data)
        }
    }


    /**
     * Takes no parameters; it is declared suspend, but the request runs only on collection.
     */
    @JvmStatic
    suspend fun getRecAnchor():Flow<PageList<RoomAnchor>>{
        return flow {
            val response = try {
                getApiService().getRecAnchor()
            }catch (e:Exception){
                e.printStackTrace()
                throw Exception(e)
            }

            if(100 != response.code){
                throw ApiException(response.code,response.msg)
            }

            emit(response.data)
        }
    }


    /**
     * Fetches the activities of roomId for the current user, with the map captured at call time.
     */
    @JvmStatic
    fun getRoomAct(roomId:Long):Flow<RoomAct> {
        val params: MutableMap<String, Any> = HashMap()
        params["roomid"] = roomId
        params["useridx"] = AppUser.get().idx
        params["token"] = AppUser.get().webToken

        return flow {
            val response = try {
                getApiService().getRoomAct(params)
            }catch (e:Exception){
                e.printStackTrace()
                throw Exception(e)
            }

            if(100 != response.code){
                throw ApiException(response.code,response.msg)
            }

            emit(response.data)
        }
    }


    /**
     * starLevel goes out under the lowercase key starlevel, alongside the target user, room and
     * the current user's token.
     */
    @JvmStatic
    fun getRoomWebActive(
        toUserIdx: Long,
        roomId: Long,
        starLevel: Int
    ):Flow<List<RoomWebActive>>{

        val map: MutableMap<String, Any> = HashMap()
        map["useridx"] = AppUser.get().idx
        map["toUseridx"] = toUserIdx
        map["token"] = AppUser.get().webToken
        map["roomid"] = roomId
        map["starlevel"] = starLevel

        return flow {
            val response = try {
                getApiService().getRoomWebActive(map)
            }catch (e:Exception){
                e.printStackTrace()
                throw Exception(e)
            }

            if (100!= response.code ){
                throw ApiException(response.code,response.msg)
            }

            emit(response.data)
        }
    }



    /**
     * Passes a fixed string "0" as the only argument. ApiException is built with the named
     * argument code, which means the same as the positional form used elsewhere.
     */
    @JvmStatic
    suspend fun getServerInfo():Flow<List<ServerInfo>>{

        return flow {
            val response = try {
                getApiService().getServerInfo("0")
            }catch (e:Exception){
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 !=  response.code){
                throw ApiException(code = response.code ,response.msg)
            }
            emit(response.data)
        }

    }


    /**
     * useridx comes from the argument, not from AppUser, and no token is sent. sharetype is always
     * in the map; when the caller omits it, the default value is sent.
     */
    @JvmStatic
    fun getShareInfo(roomId:Long,useridx:Long,anchoridx:Long,shareType:String = "") :Flow<Share>{

        val parameter: MutableMap<String, Any> = HashMap()
        parameter["roomid"] = roomId
        parameter["useridx"] = useridx
        parameter["anchoridx"] = anchoridx
        parameter["sharetype"] = shareType


        return flow {
            val response = try {
                getApiService().getShareInfo(parameter)
            }catch (e:Exception){
                e.printStackTrace()
                throw Exception(e)
            }

            if (100!= response.code){
                throw ApiException(code = response.code,response.msg)
            }
            emit(response.data)
        }
    }



    /** 获取短视频主播id 列表*/
    @JvmStatic
    fun getShortIdxList():Flow<List<ShortIdxInfo>>{
        // Takes no parameters and emits the list of ShortIdxInfo entries.
        return flow {
            val response = try {
                getApiService().getShortIdxList()
            }catch (e:Exception){
                e.printStackTrace()
                throw Exception(e)
            }

            if (100 != response.code){
                throw ApiException(response.code,response.msg)
            }


            emit(response.data)
        }
    }

    /**
     * 获取贴纸信息
     */
    @JvmStatic
    fun getStickerInfo() = flow {
        // The request address is built by Url.getImage from a fixed path, and the flow's element
        // type is inferred from the service's data type. With an expression body, nothing runs
        // until collection.
        val path = "/style/stick/stick.json"
        val response = try {
            apiService.getStickerInfo(Url.getImage(path))
        } catch (e: Exception) {
            e.printStackTrace()
            throw Exception(e)
        }
        if (100 == response.code) {
            emit(response.data)
        } else {
            throw ApiException(response.code, response.msg)
        }
    }


    /**
     * 获取样式信息
     */
    @JvmStatic
    fun getStyleInfo() = flow {
        // Same pattern as getStickerInfo, but with a different fixed path.
        val path = "/style/30.json"
        val response = try {
            apiService.getStyleInfo(Url.getImage(path))
        } catch (e: Exception) {
            e.printStackTrace()
            throw Exception(e)
        }
        if (100 == response.code) {
            emit(response.data)
        } else {
            throw ApiException(response.code, response.msg)
        }
    }

    /**
     * 场景: 个人中心
     */
    @JvmStatic
    fun getUserCenter() = run {
        // run executes its block immediately, so the map is filled when the method is called, and
        // the flow, as the block's last expression, becomes the return value with an inferred
        // type. v is sent as the string "3".
        val params = HashMap<String, Any>()
        params["useridx"] = AppUser.get().getIdx()
        params["token"] = AppUser.get().getWebToken()
        params["v"] = "3"
        flow {
            val response = try {
                apiService.getUserCenter(params)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == response.code) {
                emit(response.data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }


    /**
     * 场景: 任务列表接口
     */
    @JvmStatic
    fun getTaskList(tasktype: Int = 1) = run {
        // tasktype defaults to 1, and v is sent as the string "1"; the map is built at call time
        // through run, as in getUserCenter.
        val params = HashMap<String, Any>()
        params["useridx"] = AppUser.get().idx
        params["token"] = AppUser.get().webToken
        params["tasktype"] = tasktype
        params["v"] = "1"
        flow {
            val response = try {
                apiService.getTaskList(params)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == response.code) {
                emit(response.data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }

    /**
     * 获取解锁卡
     */
    @JvmStatic
    fun getUnlockCard(episodeId: Long) = run {
        // Builds a plain JSON body with useridx and episodeId at call time; there is no token,
        // unlike most calls here.
        val params = HashMap<String, Any>();
        params["useridx"] = AppUser.get().idx
        params["episodeId"] = episodeId
        val body = bodyJson(GsonUtil.toJson(params))
        flow {
            val response = try {
                apiService.getUnlockCard(body)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == response.code) {
                emit(response.data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }


    /**
     * 场景: 1v1主播列表
     */
    @JvmStatic
    fun getTalkShow1v1Anchors(page: Int) = run {
        // Sends page and useridx only, and the map is built at call time inside run.
        val params = HashMap<String, Any>()
        params["page"] = page
        params["useridx"] = AppUser.get().idx
        flow {
            val response = try {
                apiService.getTalkShow1v1(params)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == response.code) {
                emit(response.data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }

    // 用户剧集列表
    @JvmStatic
    fun getUserDramas(useridx: Long, pageIndex: Int): Flow<PageList<DramaInfo>> {
        // useridx comes from the argument, so any user's dramas can be listed; no token is sent.
        val map = HashMap<String, Any>()
        map["useridx"] = useridx
        map["pageIndex"] = pageIndex

        return flow {
            val res = try {
                apiService.getUserDramas(map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }

            if (res.code != 100) {
                throw ApiException(res.code, res.msg)
            }
            emit(res.data)
        }
    }

    /**
     * 关注的主播
     */
    @JvmStatic
    fun getUserFollowPop(): Flow<RoomAnchor> {
        // Emits a single RoomAnchor chosen by the server for the current user.
        val map = HashMap<String, Any>()
        map["useridx"] = AppUser.get().idx
        map["token"] = AppUser.get().webToken

        return flow {
            val res = try {
                apiService.getUserFollowPop(map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }

            if (res.code != 100) {
                throw ApiException(res.code, res.msg)
            }
            emit(res.data)
        }
    }

    /**
     * 获取主播信息
     */
    @JvmStatic
    fun getUserInfo(uid:Long): Flow<UserInfo> {

        // The target goes out under the lowercase key touseridx, and v is fixed at 7. The other
        // keys use the usual capitalisation.
        val map = HashMap<String, Any>()
        map["useridx"] = AppUser.get().idx
        map["touseridx"] = uid
        map["token"] = AppUser.get().webToken
        map["v"] = 7

        return flow {
            val res = try {
                apiService.getUserInfo(map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw java.lang.Exception(e)
            }

            if (res.code != 100) {
                throw ApiException(res.code, res.msg)
            }
            emit(res.data)
        }
    }

    /**
     * 获取用户IP信息
     */
    @JvmStatic
    fun getUserIpInfo(): Flow<UserIpInfo> = flow {
        // Takes no parameters and uses an expression body, so nothing is read until collection.
        val res = try {
            apiService.getUserIpInfo()
        } catch (e: Exception) {
            e.printStackTrace()
            throw java.lang.Exception(e)
        }

        if (res.code != 100) {
            throw ApiException(res.code, res.msg)
        }
        emit(res.data)
    }

    /**
     * 谷歌支付
     */
    @JvmStatic
    fun googlePayVerify(purchase: Purchase, payType: Int): Flow<RechargeVerify> {

        // Builds a PayInfo from the purchase and then copies its fields into the map that is
        // encrypted and sent. acc_code is the current user's idx as a string, tid is the order id,
        // and gg_data and gg_sign come from the purchase.
        val accCode = "${AppUser.get().idx}"
        val orderId = purchase.orderId
        val payInfo = PayInfo().apply {
            this.acc_code = accCode
            this.tid = orderId
            this.gg_data = purchase.originalJson
            this.gg_sign = purchase.signature
            this.type = payType
            this.packageName = BaseApp.getInstance2().packageName
            // The checksum is the MD5 of the account code, the order id and a fixed suffix, joined
            // in that order. For example, idx 42 and order id A1 hash "42A1" followed by the
            // suffix; it is sent as mykey.
            this.chksum = MD5.encrypt("$accCode$orderId&pay-checksum.example")
        }

        val map = HashMap<String, Any>()
        map["useridx"] = payInfo.acc_code
        map["gg_data"] = payInfo.gg_data
        map["orderid"] = payInfo.type
        map["gg_sign"] = payInfo.gg_sign
        map["GoogleOrderNum"] = payInfo.tid
        map["mykey"] = payInfo.chksum
        // deviceId comes from DensityUtil for the application context, and deviceType is fixed,
        // next to the version literal shared with checkUpdate.
        map["curVersion"] = "2.7.2"
        map["deviceId"] = DensityUtil.deviceId(BaseApp.getInstance2())
        map["deviceType"] = "android"

        return flow {
            val res = try {
                apiService.googleVerify(encryptRequestBody(map))
            } catch (e: Exception) {
                e.printStackTrace()
                throw java.lang.Exception(e)
            }

            if (res.code != 100) {
                throw ApiException(res.code, res.msg)
            }
            emit(res.data)
        }
    }

    /**
     * 谷歌订阅
     */
    @JvmStatic
    fun googleSub(purchase: Purchase): Flow<RechargeVerify> {
        // Sends fixed goodsId and bundleid values rather than values taken from the Purchase, plus
        // its signature and original JSON. The body is plain JSON, not encrypted as in
        // googlePayVerify.
        val body = bodyJson(
            GsonUtil.toJson(
                HashMap<String,Any>().apply {
                    this["useridx"] = AppUser.get().idx
                    this["token"] = AppUser.get().webToken
                    this["goodsId"] = "com.sub.d1"
                    this["gg_sign"] = purchase.signature
                    this["gg_data"] = purchase.originalJson
                    this["bundleid"] = "com.example.app"
                }
            )
        )

        return flow {
            val res =
                try {
                    apiService
                        .googleSub(body)
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw java.lang.Exception(e)
                }

            if (res.code != 100) {
                throw ApiException(res.code, res.msg)
            }
            emit(res.data)
        }
    }

    fun homePkList(page: Int): Flow<PageList<HomePkOnline>> {
        val params = HashMap<String, Any>()
        params["page"] = page
        params["useridx"] = AppUser.get().idx
        params["token"] = AppUser.get().webToken

        return flow {
            val apiResponse = try {
                apiService.homePkList(params)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == apiResponse.code) {
                emit(apiResponse.data)
            } else {
                throw ApiException(apiResponse.code, apiResponse.msg)
            }
        }
    }

    /**
     * The endpoint URL comes from the caller. idx is read inside the flow, and a null tabId is
     * passed through to the service unchanged.
     */
    suspend fun hot(url: String, tabId: Int?, page: Int): Flow<Hot> {
        return flow {
            val apiResponse = try {
                val idx = AppUser.get().idx
                apiService.hot(url, tabId, page, idx)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }

            if (100 == apiResponse.code) {
                emit(apiResponse.data)
            } else {
                throw ApiException(apiResponse.code, apiResponse.msg)
            }
        }
    }

    /**
     * Like hot, but it adds a fixed 1 and the webToken, both read inside the flow at collection
     * time.
     */
    suspend fun hotOther(url: String, tabId: Int?, page: Int): Flow<Hot> {
        return flow {
            val apiResponse = try {
                val idx = AppUser.get().idx
                val webToken = AppUser.get().webToken
                apiService.hotOther(url, tabId, page, idx, 1, webToken)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }

            if (100 == apiResponse.code) {
                emit(apiResponse.data)
            } else {
                throw ApiException(apiResponse.code, apiResponse.msg)
            }
        }
    }

    /**
     * Creates an order for userIdx taken from the argument, not from AppUser, and sends no token.
     * moneys is sent as both moneys and price, and id as both goodsId and content; type and
     * bundleid are fixed. The map is encrypted during collection.
     */
    fun initOrder(userIdx: Long, moneys: Double, id: String): Flow<RechargeOrder> {
        val params = HashMap<String, Any>()
        params["userIdx"] = userIdx
        params["moneys"] = moneys
        params["type"] = 1
        params["goodsId"] = id
        params["price"] = moneys
        params["content"] = id
        params["bundleid"] = "com.sky.fmstar"

        return flow {
            val apiResponse = try {
                val requestBody = encryptRequestBody(params)
                apiService.orderGoogle(requestBody)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == apiResponse.code) {
                emit(apiResponse.data)
            } else {
                throw ApiException(apiResponse.code, apiResponse.msg)
            }
        }
    }

    /**
     * Encrypts the caller's map during collection; the flow is typed Any?, so the data is emitted
     * without conversion.
     */
    fun inviteUser(params: Map<String, Any>) = flow<Any?> {
        val apiResponse = try {
            val requestBody = encryptRequestBody(params)
            apiService.inviteUser(requestBody)
        } catch (exception: Exception) {
            exception.printStackTrace()
            throw Exception(exception)
        }
        if (100 == apiResponse.code) {
            emit(apiResponse.data)
        } else {
            throw ApiException(apiResponse.code, apiResponse.msg)
        }
    }

    /**
     * Both the endpoint URL and the parameters come from the caller and are passed straight
     * through, with nothing taken from AppUser.
     */
    suspend fun loginThird(url: String, map: Map<String, Any>): Flow<ThirdUser> {
        return flow {
            val apiResponse = try {
                apiService.loginThird(url, map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }

            if (100 == apiResponse.code) {
                emit(apiResponse.data)
            } else {
                throw ApiException(apiResponse.code, apiResponse.msg)
            }
        }
    }

	/**
	 * Reports toUseridx with the reason and resource URL as given, encrypted during collection.
	 * The success check uses when, with the same result as the other methods.
	 */
	@JvmStatic
	fun myReport(toUseridx:Long, reason:String, resourceUrl:String, momentId:Long=0): Flow<Report> {

		val map = java.util.HashMap<String, Any>()
		map["useridx"] = AppUser.get().idx
		map["toUseridx"] = toUseridx
		map["reason"] = reason
		map["resourceUrl"] = resourceUrl
		// The key is left out when momentId is zero or negative, so the default of 0 sends no
		// moment id.
		if(momentId>0)
			map["monentId"] = momentId

		return flow {
			val response = try {
				getApiService().myReport(encryptRequestBody(map))
			}catch (e: Exception){
				e.printStackTrace()
				throw Exception(e)
			}
			when (response.code) {
				100 -> {
					emit(response.data)
				}
				else -> throw ApiException(response.code, response.msg)
			}
		}
	}


    /**
     * The current user's idx and token are read inside the flow and passed as positional
     * arguments, together with a fixed 1 and the target user.
     */
    @JvmStatic
    suspend fun myPhotoList(toUseridx:Long) : Flow<PageList<UploadPhoto>> {
        return flow{
            val response = try{
                getApiService().myPhotoList(AppUser.get().idx, AppUser.get().webToken, 1, toUseridx)
            }catch (e: Exception){
                e.printStackTrace()
                throw Exception(e)
            }
            when (response.code) {
                100 -> {
                    emit(response.data)
                }
                else -> throw ApiException(response.code, response.msg)
            }
        }
    }


    /**
     * Deletes album entry albumId for the current user; albumid is lowercase and no token is sent.
     */
    @JvmStatic
    fun myPhotoDelete(albumId:Int) : Flow<String> {
        val map = java.util.HashMap<String, Any>()
        map["useridx"] = AppUser.get().idx
        map["albumid"] = albumId

        return flow {
            val response = try {
                getApiService().myPhotoDelete(encryptRequestBody(map))
            }catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            when (response.code) {
                100 -> {
                    emit(response.data)
                }
                else -> throw ApiException(response.code, response.msg)
            }
        }
    }

    /**
     * Opens box pId with a plain JSON body and emits the data as a non-null Any.
     */
    @JvmStatic
    fun openTodayBox(pId:Int) : Flow<Any> {
        val data = HashMap<String, Any>()
        data["useridx"] = AppUser.get().idx
        data["token"] = AppUser.get().webToken
        data["pId"] = pId
        val bodyStr = GsonUtil.toJson(data)
        val body = bodyJson(bodyStr)

        return flow {
            val response = try {
                getApiService().openTodayBox(body)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            when (response.code) {
                100 -> {
                    emit(response.data)
                }
                else -> throw ApiException(response.code, response.msg)
            }
        }
    }


	/**
	 * The file part is created inside the flow, so each collection builds a new part that reads
	 * the file at path again when the request is written.
	 */
	@JvmStatic
	fun myPhotoUpload(path:String) : Flow<UploadPhoto> {
		val data = java.util.HashMap<String, RequestBody>()
		data["useridx"] = bodyText(AppUser.get().idx.toString())
		data["token"] = bodyText(AppUser.get().webToken)

		return flow {
			val response = try {
				getApiService().myPhotoUpload(photoPart("file", path), data)
			}catch (e: Exception) {
				e.printStackTrace()
				throw Exception(e)
			}
			when (response.code) {
				100 -> {
					emit(response.data)
				}
				else -> throw ApiException(response.code, response.msg)
			}
		}
	}

    /**
     * Builds a file part whose form field name and file name are taken from an UpFile made from
     * name and path. asRequestBody does not open the file here; it reads the file when the request
     * is written, so a missing path fails during the call, not when the part is built.
     */
    private fun photoPart(name: String, path: String) : MultipartBody.Part {
        val upFile = UpFile(name, path)
        val part = File(path).asRequestBody("multipart/form-data;charset=UTF-8".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(upFile.getKey(), upFile.getFilename(), part)
    }

    /**
     * Lists anchors to invite to a PK, filtered by type and paged by page, with no token.
     */
    @JvmStatic
    fun pkInviteAnchor(type:Int, page:Int) : Flow<PageList<RoomAnchor>> {
        val map = java.util.HashMap<String, Any>()
        map["page"] = page
        map["type"] = type
        map["useridx"] = AppUser.get().idx

        return flow {
            val response = try {
                getApiService().pkInviteAnchor(map)
            }catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            when (response.code) {
                100 -> {
                    emit(response.data)
                }
                else -> throw ApiException(response.code, response.msg)
            }
        }
    }

    /**
     * Requests one page of PK records for the current user, with the token captured at call time.
     */
    @JvmStatic
    fun pkRecord(pageIndex: Int): Flow<PageList<PkRecordInfo>> {
        val map: MutableMap<String, Any> = HashMap()
        map["pageIndex"] = pageIndex
        map["useridx"] = AppUser.get().idx
        map["token"] = AppUser.get().webToken
        return flow {
            val result = try {
                apiService.pkRecord(map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != result.code) {
                throw ApiException(result.code, result.msg)
            }

            emit(result.data)
        }
    }

    /**
     * Sends only a fixed pktype of 0 and no user identity.
     */
    @JvmStatic
    fun pkTitleInfo(): Flow<List<PkTitleInfo>> {
        val map: MutableMap<String, Any> = HashMap()
        map["pktype"] = 0
        return flow {
            val result = try {
                apiService.pkTitleInfo(map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != result.code) {
                throw ApiException(result.code, result.msg)
            }

            emit(result.data)
        }
    }

    /**
     * Sends useridx as plain JSON with no token; the flow emits data typed Any?.
     */
    @JvmStatic
    fun receiveInspiritInfo(): Flow<Any?> {
        val map: MutableMap<String, Any> = HashMap()
        map["useridx"] = AppUser.get().idx
        val json = GsonUtil.toJson(map)
        val body = bodyJson(json)
        return flow {
            val result = try {
                apiService.receiveInspiritInfo(body)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != result.code) {
                throw ApiException(result.code, result.msg)
            }

            emit(result.data)
        }
    }

    /**
     * The text fields are built at call time, but the file part is built inside the try. A null
     * path therefore throws on path!! during collection and reaches the collector wrapped like a
     * network error.
     */
    @JvmStatic
    suspend fun recordUpload(second: Int, path: String?): Flow<UplaodBean> {
        val map = HashMap<String, RequestBody>()
        map["useridx"] = bodyText(AppUser.get().idx.toString())
        map["token"] = bodyText(AppUser.get().webToken)
        map["second"] = bodyText(second.toString())
        return flow {
            val result = try {
                apiService.recordUpload(photoPart("file", path!!), map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != result.code) {
                throw ApiException(result.code, result.msg)
            }

            emit(result.data)
        }
    }

    /**
     * Sends the phone number, SMS code, country, password, gender and nickname encrypted, with no
     * user idx or token, since no user exists yet.
     */
    @JvmStatic
    suspend fun register(tel: String, smsCode: String, country: String, pwd: String, gender: Int, nickName: String): Flow<Register> {
        val map: MutableMap<String, Any> = HashMap()
        map["tel"] = tel
        map["smsCode"] = smsCode
        map["country"] = country
        map["pwd"] = pwd
        map["gender"] = gender
        map["nickName"] = nickName
        return flow {
            val result = try {
                apiService.register(encryptRequestBody(map))
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != result.code) {
                throw ApiException(result.code, result.msg)
            }

            emit(result.data)
        }
    }

    /**
     * Reads idx and BaseApp's languageIndex inside the flow and passes a fixed 4 between them; the
     * language therefore follows the app's setting at collection time.
     */
    @JvmStatic
    suspend fun requestHomeTabs(): Flow<PageList<HomeTabItem>> {
        return flow {
            val result = try {
                apiService.requestHomeTabs(AppUser.get().idx,4,BaseApp.getInstance2().languageIndex)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != result.code) {
                throw ApiException(result.code, result.msg)
            }

            emit(result.data)
        }
    }

    /**
     * 保存评价
     */
    @JvmStatic
    fun saveEvaluate(toUserIdx: Long, score: Int): Flow<String> {
        // Rates toUserIdx with score, encrypted during collection and without a token.
        val map = hashMapOf<String, Any>().apply {
            put("useridx", AppUser.get().idx)
            put("toUseridx", toUserIdx)
            put("score", score)
        }
        return flow {
            val response = try {
                getApiService().saveEvaluate(encryptRequestBody(map))
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == response.code) {
                emit(response.data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }

    /**
     * 保存推荐主播
     */
    @JvmStatic
    suspend fun saveRecommendAnchor(multiUserIdx: String): Flow<RecommendAnchorResult> {
        // multiUserIdx is sent unchanged under multi_useridx; this code does not split or check
        // it.
        val map = hashMapOf<String, Any>().apply {
            put("useridx", AppUser.get().idx)
            put("multi_useridx", multiUserIdx)
        }
        return flow {
            val response = try {
                getApiService().saveRecommendAnchor(encryptRequestBody(map))
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == response.code) {
                emit(response.data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }

    /**
     * 备注
     */
    @JvmStatic
    fun saveUserRemark(toUserIdx: Long, remarkName: String, remark: String): Flow<RemarkInfo> {
        // Sends the remark name and text for toUserIdx with the current user's token. What goes
        // out is the encrypted map produced inside the flow.
        val map = hashMapOf<String, Any>().apply {
            put("useridx", AppUser.get().idx)
            put("token", AppUser.get().webToken)
            put("toUseridx", toUserIdx)
            put("remarkName", remarkName)
            put("remark", remark)
        }
        val json = GsonUtil.toJson(map)
        bodyJson(json)
        return flow {
            val response = try {

                getApiService().saveUserRemark(encryptRequestBody(map))

            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == response.code) {
                emit(response.data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }

    /**
     * 搜索
     */
    @JvmStatic
    fun search(name: String, page: Int): Flow<SearchData> {
        // Sends only the search text, as condition, and the page, encrypted, with no user
        // identity.
        val map = hashMapOf<String, Any>().apply {
            put("condition", name)
            put("page", page)
        }
        return flow {
            val response = try {
                getApiService().search(encryptRequestBody(map))
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == response.code) {
                emit(response.data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }

    /**
     * 查询鼓舞信息
     */
    @JvmStatic
    fun selectInspiritInfo(rewardIds: String): Flow<Info> {
        // rewardIds is sent unchanged as a single string in a plain JSON body built at call time.
        val map = hashMapOf<String, Any>().apply {
            put("useridx", AppUser.get().idx)
            put("rewardIds", rewardIds)
        }
        val json = GsonUtil.toJson(map)
        val body: RequestBody = bodyJson(json)
        return flow {
            val response = try {
                getApiService().selectInspiritInfo(body)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == response.code) {
                emit(response.data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }

    /**
     * 设置房间礼物配置
     */
    @JvmStatic
    fun setGiftRoomConfig(config: RoomGiftConfig): Flow<String> {
        // Copies the four config fields into the map when the method is called, so later changes
        // to config are not sent. No user identity is added.
        val map = hashMapOf<String, Any>().apply {
            put("staridx", config.staridx)
            put("giftId", config.giftId)
            put("giftNum", config.giftNum)
            put("expire", config.expire)
        }
        return flow {
            val response = try {
                getApiService().setGiftRoomConfig(encryptRequestBody(map))
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == response.code) {
                emit(response.data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }

        /**
         * Sends both passwords unchanged in a plain JSON body with the current user's token; this
         * method does not check that they match.
         */
        @JvmStatic
        fun setPwd(pwd: String, pwdConfirm: String): Flow<String> {
            val map = HashMap<String, Any>()
            map["password"] = pwd
            map["confirmPwd"] = pwdConfirm
            map["useridx"] = AppUser.get().idx
            map["token"] = AppUser.get().webToken
            val json = GsonUtil.toJson(map)
            val body = bodyJson(json)
            return flow {
                val apiResponse = try {
                    getApiService().setPwd(body)
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw Exception(e)
                }
                if (100 == apiResponse.code) {
                    emit(apiResponse.data)
                } else {
                    throw ApiException(apiResponse.code, apiResponse.msg)
                }
            }

        }

        /**
         * Claims task taskId for the current user, encrypted during collection and without a
         * token.
         */
        @JvmStatic
        fun setTaskReceive(taskId:Int): Flow<TaskCompleteState> {
            val params = HashMap<String, Any>()
            params["useridx"] = AppUser.get().idx
            params["taskid"] = taskId
            return flow {
                val apiResponse = try {
                    getApiService().setTaskReceive(encryptRequestBody(params))
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw Exception(e)
                }
                if (100 == apiResponse.code) {
                    emit(apiResponse.data)
                } else {
                    throw ApiException(apiResponse.code, apiResponse.msg)
                }
            }
        }

        /**
         * Signs in for the task list with the current user's idx and token, passed as a map; it
         * emits the list of Task entries.
         */
        @JvmStatic
        fun setTaskSign(): Flow<List<Task>> {
            val params = HashMap<String, Any>()
            params["useridx"] = AppUser.get().idx
            params["token"] = AppUser.get().webToken
            return flow {
                val apiResponse = try {
                    getApiService().setTaskSign(params)
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw Exception(e)
                }
                if (100 == apiResponse.code) {
                    emit(apiResponse.data)
                } else {
                    throw ApiException(apiResponse.code, apiResponse.msg)
                }
            }
        }

        /**
         * Sends text and targetLang with the current user's token as plain JSON built at call
         * time.
         */
        @JvmStatic
        fun textTranslate(text: String, targetLang: String):Flow<Translation>{
            val map = HashMap<String, Any>()
            map["useridx"] = AppUser.get().idx
            map["token"] = AppUser.get().webToken
            map["text"] = text
            map["targetLang"] = targetLang
            val json = GsonUtil.toJson(map)
            val body = bodyJson(json)
            return flow {
                val apiResponse = try {
                    getApiService().textTranslate(body)
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw Exception(e)
                }
                if (100 == apiResponse.code) {
                    emit(apiResponse.data)
                } else {
                    throw ApiException(apiResponse.code, apiResponse.msg)
                }
            }
        }

        /**
         * Follows friendIdx when type is 1 and otherwise unfollows, then updates local state
         * before emitting. The side effects after the code check are outside the try, so an
         * exception from them reaches the collector unwrapped.
         */
        @JvmStatic
        fun updateFollow(friendIdx: Long, type: Int): Flow<FollowCode> {
            // The analytics event is logged when the method is called, even if the flow is never
            // collected or the request fails. toInt keeps only the low 32 bits, so a friendIdx of
            // 4294967297 is logged as 1.
            AnalyticsHelper.logFollowStatic(friendIdx.toInt(), type)
            val params = HashMap<String, Any>()
            // fuserIdx carries the current user and userIdx carries the friend.
            params["fuserIdx"] = AppUser.get().idx
            params["userIdx"] = friendIdx
            params["type"] = type
            return flow {
                val apiResponse = try {
                    getApiService().updateFollow(encryptRequestBody(params))
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw Exception(e)
                }
                if (100 == apiResponse.code) {
                    val data = apiResponse.data
                    // The cache is updated before the data is emitted, so collectors already see
                    // the new follow state. Any type other than 1 removes friendIdx from the
                    // cache.
                    if (type == 1) FollowCache.instance.addFollow(friendIdx, data.shortidx)
                    else FollowCache.instance.removeUser(friendIdx)
                    // After the cache, BaseApp's init flag is set and the socket is told of the
                    // change, with true only for type 1.
                    BaseApp.getInstance().setInitDone(true)
                    AppSocketHelper.getInstance().attentionUser(friendIdx, type == 1)
                    emit(data)
                } else {
                    throw ApiException(apiResponse.code, apiResponse.msg)
                }
            }
        }

        /**
         * Encrypts the caller's map during collection; the caller must include every field,
         * including the user's identity.
         */
        @JvmStatic
        fun updatePwd(params: Map<String, Any?>): Flow<String> {
            return flow {
                val apiResponse = try {
                    getApiService().updatePwd(encryptRequestBody(params))
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw Exception(e)
                }
                if (100 == apiResponse.code) {
                    emit(apiResponse.data)
                } else {
                    throw ApiException(apiResponse.code, apiResponse.msg)
                }
            }
        }

   /**
     * 更新用户信息
     */
    @JvmStatic
    suspend fun updateUserInfo(type:Int, birthday: Long): Flow<UpdateUserInfo> {

        // Sends type and birthday for the current user, encrypted and without a token; birthday is
        // passed as the Long given.
        val params = HashMap<String,Any>()
        params["type"] = type
        params["useridx"] = AppUser.get().idx
        params["birthday"] = birthday

        return flow {
            val response = try {
                 getApiService().updateUserInfo(encryptRequestBody(params))

            }catch (e: Exception){
                e.printStackTrace()
                throw Exception(e)
            }

            if (100 != response.code) {
                throw ApiException(response.code,response.msg)
            }
            emit(response.data)
        }
    }


    /**
     * Sends the old and new passwords with the current user's token as plain JSON, built when the
     * method is called.
     */
    @JvmStatic
    fun updateUserPwd(oldPwd:String,pwd:String): Flow<String> {
        val params = HashMap<String,Any>()
        params["oldPwd"] = oldPwd
        params["password"] = pwd
        params["useridx"] = AppUser.get().idx
        params["token"] = AppUser.get().webToken

        val jsonStr = GsonUtil.toJson(params)
        val  body =bodyJson(jsonStr)

        return flow {
            val response = try {
                getApiService().updateUserPwd(body)
            }catch (e: Exception){
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) {
                throw ApiException(response.code,response.msg)
            }
            emit(response.data)
        }
    }

    /**
     * Uploads the file under the field name picture, not file, with only userIdx as a text field
     * and no token.
     */
    @JvmStatic
    suspend fun uploadHead(file: String): Flow<UploadHead> {
        val params = hashMapOf<String,RequestBody>()
        params["userIdx"] = bodyText(AppUser.get().idx.toString())
        return flow {
            val response = try {
                getApiService().uploadHead(photoPart("picture", file),params)
            }catch (e: Exception){
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) {
                throw ApiException(response.code,response.msg)
            }

            emit(response.data)
        }
    }


    /**
     * 上传图片
     */
    @JvmStatic
    fun uploadImageFile(path :String, type: Int = 1): Flow<UplaodBean> {
        // Uploads under the field file with useridx, token and uploadType, where uploadType
        // defaults to 1; the text fields are fixed at call time.
        val params = hashMapOf<String,RequestBody>()
        params["useridx"] = bodyText(AppUser.get().idx.toString())
        params["token"] = bodyText(AppUser.get().webToken)
        params["uploadType"] = bodyText(type.toString())

        return flow {
            val response = try {
                getApiService().uploadImageFile(photoPart("file", path),params)
            }catch (e: Exception){
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) {
                throw ApiException(response.code,response.msg)
            }
            emit(response.data)
        }
    }

    /**
     * 领取金币
     */
    @JvmStatic
    fun vipReceiveCoin(): Flow<VipInfo> {
        // Claims the VIP coins for the current user with an encrypted body that includes the
        // token.
        val params = HashMap<String,Any>()
        params["useridx"] = AppUser.get().idx
        params["token"] = AppUser.get().webToken

        return flow {
            val response = try {
                getApiService().vipReceiveCoin(encryptRequestBody(params))
            }catch (e: Exception){
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) {
                throw ApiException(response.code,response.msg)
            }

            emit(response.data)
        }
    }
    /**
     *user 愿望单列表
     */
    @JvmStatic
    fun wishGiftListGet(toUseridx:Long): Flow<WishGiftGetInfo> {
        // Fetches the wish gift list of toUseridx, passing the map to the service directly with
        // the current user's token.
        val params = HashMap<String,Any>()
        params["useridx"] = AppUser.get().idx
        params["token"] = AppUser.get().webToken
        params["toUseridx"] = toUseridx

        return flow {
            val response = try {
                getApiService().wishGiftListGet(params)
            }catch (e: Exception){
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) {
                throw ApiException(response.code,response.msg)
            }

            emit(response.data)
        }
    }
}
