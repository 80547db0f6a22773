package com.sky.marslive.framework.network

import com.sky.http.network.ApiException
import com.sky.http.network.ApiResponse
import com.sky.marslive.model.AppUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each call returns a cold Flow that emits exactly one value, or fails with ApiException when the
 * server's code is not 100.
 */
object ReHttpHelper {


    @JvmStatic
    fun getRandomSeries(): Flow<List<RandomSeriesRolling?>?>? {
        // The map is filled when this function is called, not when the flow is collected, so a
        // flow collected later still sends the user idx read here.
        val params: MutableMap<String, Any> = HashMap()
        params.put("useridx", AppUser.get().idx)
        // Nothing is requested until collection, and every new collect sends the request again.
        return flow {
            var response: ApiResponse<List<RandomSeriesRolling?>?>
            try {
                response = getApiService().getRandomSeries(params)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // The original failure becomes the cause of this new Exception, so collectors must
                // unwrap it to see what went wrong.
                throw java.lang.Exception(e)
            }
            // Only code 100 counts as success. Any other code fails the flow with the server's own
            // code and msg.
            if (100 != response.code) {
                throw ApiException(
                    response.code,
                    response.msg
                )
            }
            // The data is emitted even when null, so collectors must handle an empty result.
            val data: List<RandomSeriesRolling?>? = response.data
            emit(data)
        }
    }


    /**
     * This is suspend, but it only builds the flow. The request still runs on collect.
     */
    @JvmStatic
    suspend fun getRecAnchor():Flow<List<RecANCHOR?>?>?{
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

            val data = response.data
            emit(data)
        }
    }


    @JvmStatic
    fun getRoomAct(roomId:Long):Flow<List<RoomActBean?>?>? {
        val params: MutableMap<String, Any> = HashMap()
        params["roomid"] = roomId
        params["useridx"] = AppUser.get().idx
        // The token is also read now, at call time, like the idx.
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

            val data = response.data
            emit(data)
        }
    }


    @JvmStatic
    fun getRoomWebActive(
        toUserIdx: Long,
        roomId: Long,
        starLevel: Int
    ):Flow<List<RoomWebActive?>?>?{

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

            val data = response.data
            emit(data)
        }
    }



    @JvmStatic
    suspend fun getServerInfo():Flow<ServerInfoBean?>?{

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


    @JvmStatic
    fun getShareInfo(roomId:Long,useridx:Long,anchoridx:Long,shareType:String = "") :Flow<ShareInfoBean?>?{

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
    fun getShortIdxList():Flow<ShortListInfoResult?>?{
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



}
