package com.sky.marslive.model.comment

/**
 * Numeric fields default to 0, while commentTime and user default to null.
 */
data class CommentInfo(
    var cid: Long=0L,//评论id
    var parentId: Long =0L,//回复评论id
    var content: String ?=null,//评论内容
    var praiseNum:Int=0,//点赞次数
    var commentTime: Long? =null,//评论时间
    var useridx:Int=0,//用户id
    var replyId: Long =0L,//回复人评论id
    var replyNickName: String ?=null,//回复人评论名字
    var toUseridx:Int=0,//回复人id
    var isDelete:Int=0, //是否已删除
    var replyNum:Int=0,//回复总数
    var  isPraise:Int=0,//是否已点赞
    var user: ReplyUser ?=null,
)
