/*
 * Holds the comment state for one friend's post: top-level comments load page by page through the
 * inherited list handling, and replies under a comment load through fetchComments into
 * commentList. Adding, deleting and praising call the network helper on the IO dispatcher and
 * report back through newComment, deleteNode or a callback. Both loaders do nothing until
 * friendInfo is set, because its useridx and mid key every list request.
 */
package com.sky.marslive.component.friend.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sky.fmstar.R
import com.sky.marslive.base.vm.BaseListVM
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.FriendInfo
import com.sky.marslive.model.comment.ClickNodePosition
import com.sky.marslive.model.comment.CommentInfo
import com.sky.marslive.model.comment.DeleteNodePosition

import app.util.ToastUtils

import ext.launchSafely as launch
import ext.logError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class CommentVM(application: Application) : BaseListVM<CommentInfo>(application) {
    /**
     * Read once into a local by each loader, so a later reassignment does not affect a request
     * already launched.
     */
    var friendInfo: FriendInfo? = null
    var totalPage = 0
    var clickNodePosition: ClickNodePosition? = null
    val commentList = MutableLiveData<List<CommentInfo>>()
    var replyPage = 1
    val newComment = MutableLiveData<CommentInfo>()
    val deleteNode = MutableLiveData<DeleteNodePosition>()
    override fun loadPage(page: Int) {
        val nullableFriendInfo = friendInfo
        nullableFriendInfo?.let {
            viewModelScope.launch({
                // Passes 0L as the value id, where fetchComments passes the caller's valueId, and
                // records the page count in the inherited totalPages rather than this class's
                // totalPage.
                ReHttpHelper.commentGetList(nullableFriendInfo.useridx, nullableFriendInfo.mid,
                        0L, page).flowOn(Dispatchers.IO).collect {
                    totalPages = it.totalPage
                    handleListResult(page, it.list)
                }
            }, {
                // On failure, posts an empty list instead of leaving listData unchanged.
                listData.postValue(ArrayList())
            })
        }
    }

    fun deleteComment(commentId: Long, valueId: Long, position:Int) {
        viewModelScope.launch({
            ReHttpHelper.commentDelete(commentId, valueId).flowOn(Dispatchers.IO).collect {
                // Carries both the comment id and the caller's list position, so observers can
                // remove the row without searching for it.
                deleteNode.postValue(DeleteNodePosition(commentId,position))
                ToastUtils.showResToast(R.string.delete_sucess)

            }
        }, {
            logError(it)
        })
    }

    /**
     * This parameter shadows the friendInfo property, and a null value skips the request without
     * invoking end.
     */
    fun praiseComment(friendInfo: FriendInfo?, commentId: Long, end: ((comment: CommentInfo) -> Unit)?) {
        if (friendInfo != null) {
            viewModelScope.launch({
                ReHttpHelper.commentPraise(friendInfo.mid, friendInfo.useridx, commentId).flowOn(Dispatchers.IO).collect {
                    end?.invoke(it)
                }
            }, {
                logError(it)
            })
        }
    }

    fun fetchComments(currPage: Int, valueId: Long) {
        // Requesting page 1 restarts the reply paging state before the response arrives.
        if (currPage == 1) {
            totalPage = 0
            replyPage = 1
        }
        val nullableFriendInfo = friendInfo
        nullableFriendInfo?.let {
            viewModelScope.launch({
                ReHttpHelper.commentGetList(nullableFriendInfo.useridx, nullableFriendInfo.mid, valueId, currPage).flowOn(Dispatchers.IO).collect { pageList ->
                    totalPage = pageList.totalPage
                    // Advance to the next page, wrapping back to the first one after the last page
                    replyPage++
                    if (replyPage > totalPage) {
                        // For example, with totalPage 3 and replyPage 3, the increment gives 4,
                        // which exceeds 3 and resets to 1.
                        replyPage = 1
                    }
                    // Copies the page into a fresh list before posting it to commentList.
                    val commentInfoList = mutableListOf<CommentInfo>()
                    commentInfoList.addAll(pageList.list)
                    commentList.postValue(commentInfoList)
                }
            }, {
                logError(it)
                // Posts an empty list after logging, so observers still receive a value when the
                // fetch fails.
                commentList.postValue(ArrayList())
            })
        }

    }

    fun addComment(useridx: Long, content: String, replyId: Long, type: Long, commentId: Long, replyType: Long) {
        viewModelScope.launch({
            ReHttpHelper.commentAdd(useridx, content, replyId, type, commentId, replyType).flowOn(Dispatchers.IO).collect {
                // The comment returned by the server is posted so observers can insert it.
                newComment.postValue(it)
                ToastUtils.showResToast(R.string.comment_success)
            }
        }, {

        })
    }
}
