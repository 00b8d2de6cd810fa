package app.ugc.business

import BRIVERO.AddUgcCommentReq
import BRIVERO.DelUgcCommentReq
import BRIVERO.DelUgcTopicReq
import BRIVERO.GetBulletCurtainReq
import BRIVERO.GetGiveLikeListReq
import BRIVERO.GetUgcDetailReq
import BRIVERO.GetUgcTopicCommentsReq
import BRIVERO.GetWelmeRelReq
import BRIVERO.GiveLikePassBack
import BRIVERO.ModifyUgcContentReq
import BRIVERO.ModifyUgcCoverReq
import BRIVERO.SetTopicPrivateReq
import BRIVERO.SetTopicPublicReq
import BRIVERO.SetTopicTopReq
import BRIVERO.UgcComment
import BRIVERO.UgcUpdateGiveLikeReq
import BRIVERO.UpdateCommentGiveLikeReq
import base.ErrorListener
import com.tencent.karaoke.common.network.sender.Request
import meltezo.GetGiftListReq
import ralbetra.DownloadLimitReq
import ugc.callback.GiftListener
import ugc.callback.GiveLikeListener
import ugc.callback.TopicDetailListener
import ugc.callback.UgcActionResultListener
import ugc.callback.UgcCodeListener
import ugc.callback.UgcCommentListener
import ugc.callback.UgcDetailListener
import ugc.callback.UgcFlagListener
import ugc.callback.UgcMapListener
import ugc.callback.UgcOperationListener
import ugc.callback.UgcPageListener
import ugc.callback.UgcReplyListener
import ugc.callback.UgcStatusListener
import ugc.callback.UgcTagListener
import ugc.callback.UgcTailNameListener
import ugc.callback.UgcToggleListener
import java.lang.ref.WeakReference

/*
 * The requests UgcDetailBusiness sends; its onHandleReply tells them apart by request type and
 * reads the fields below. Each weakly held listener also gets the request's errors.
 */

private fun Request.errorsTo(listener: ErrorListener?) = setErrorListener(WeakReference<ErrorListener>(listener))

/** Deletes a work (type 219). */
class DeleteUgcRequest(@JvmField val listenerRef: WeakReference<UgcPageListener>, ugcId: String?) :
    Request("ugc.del_topic", 219) {
    init {
        errorsTo(listenerRef.get())
        req = DelUgcTopicReq(ugcId)
    }
}

/** Deletes a comment of a work (type 203); the reply hands the comment's flag, offset and id back. */
class DeleteCommentRequest(
    @JvmField val listenerRef: WeakReference<UgcDetailListener>,
    @JvmField val ugcId: String?,
    ugcComment: UgcComment?
) : Request("ugc.del_comment", 203) {
    @JvmField val comment: Boolean = ugcComment?.is_bullet_curtain ?: false
    @JvmField val commentId: Long = ugcComment?.offset ?: 0L
    @JvmField val position: String? = ugcComment?.comment_id

    init {
        errorsTo(listenerRef.get())
        req = DelUgcCommentReq(ugcId, ugcComment?.comment_id, ugcComment?.time ?: 0L, comment, commentId)
    }
}

/** A page of a work's comments (type 202), from passBack on. */
class TopicCommentsRequest(
    @JvmField val listenerRef: WeakReference<UgcDetailListener>,
    ugcId: String?,
    count: Int,
    passBack: String?,
    reverse: Boolean
) : Request("ugc.get_ugc_comment", 202) {
    init {
        errorsTo(listenerRef.get())
        req = GetUgcTopicCommentsReq(ugcId, 0, count.toLong(), reverse, passBack)
    }
}

/** Adds a comment, or a reply when the comment names a reply user (type 201). */
class AddCommentRequest(
    @JvmField val listenerRef: WeakReference<UgcDetailListener>,
    @JvmField val ugcId: String?,
    ugcComment: UgcComment?,
    @JvmField val scene: Int,
    type: Int
) : Request("ugc.add_comment", 201) {
    @JvmField val commentRef: WeakReference<UgcComment> = WeakReference(ugcComment)

    init {
        errorsTo(listenerRef.get())
        req = AddUgcCommentReq().apply {
            ugc_id = ugcId
            content = ugcComment?.content
            reply_uid = ugcComment?.reply_user?.uid ?: 0L
            is_bullet_curtain = ugcComment?.is_bullet_curtain ?: false
            offset = ugcComment?.offset ?: 0L
            iSceneId = type
        }
    }
}

/** The phone tail shown under the user's comments (type 214). */
class WelmeRelRequest(@JvmField val listenerRef: WeakReference<out UgcTailNameListener>) :
    Request("ugc.get_welme_rel", 214) {
    init {
        errorsTo(listenerRef.get())
        req = GetWelmeRelReq()
    }
}

/** How many of the works may still be downloaded (type 223). */
class DownloadLimitRequest(@JvmField val listenerRef: WeakReference<UgcTagListener>, idList: ArrayList<String>?) :
    Request("ugc.download_limit", 223) {
    init {
        errorsTo(listenerRef.get())
        req = DownloadLimitReq(idList)
    }
}

/** count bullet comments of a work from start on (type 210). */
class BulletCurtainRequest(
    @JvmField val listenerRef: WeakReference<UgcMapListener>,
    ugcId: String?,
    start: Int,
    count: Int
) : Request("ugc.get_bullet_curtain", 210) {
    init {
        errorsTo(listenerRef.get())
        req = GetBulletCurtainReq(ugcId, count.toLong(), start.toLong())
    }
}

/** Likes or unlikes a work (type 227): option type 1 likes, 2 takes the like back. */
class UpdateUgcLikeRequest(
    @JvmField val listenerRef: WeakReference<UgcToggleListener>?,
    @JvmField val authorUid: Long,
    @JvmField val ugcId: String?,
    @JvmField val isLike: Boolean
) : Request("ugc.update_give_like", 227) {
    init {
        req = UgcUpdateGiveLikeReq().apply {
            strUgcid = ugcId
            eOptionType = if (isLike) 1 else 2
        }
    }
}

/** Likes or unlikes a comment (type 230); the listener is held strongly. */
class UpdateCommentLikeRequest(
    @JvmField val listener: UgcOperationListener?,
    @JvmField val comment: UgcComment,
    @JvmField val ugcId: String?,
    @JvmField val commentId: String?,
    @JvmField val isLike: Boolean,
    @JvmField val timestamp: Long
) : Request("ugc.update_comment_give_like", 230) {
    init {
        req = UpdateCommentGiveLikeReq(ugcId, commentId, if (isLike) 1 else 2)
    }
}

/** Renames a work (type 216); no request body of its own. */
class UpdateTitleRequest(@JvmField val listenerRef: WeakReference<UgcCommentListener>, @JvmField val ugcId: String?, title: String?) :
    Request("ugc.update_title", 216) {
    init {
        errorsTo(listenerRef.get())
    }
}

/** Reports a comment (type 205); no request body of its own. */
class ReportCommentRequest(
    @JvmField val listenerRef: WeakReference<UgcReplyListener>,
    ugcId: String?,
    @JvmField val commentId: String?,
    content: String?,
    flag: Boolean
) : Request("ugc.report_comment", 205) {
    init {
        errorsTo(listenerRef.get())
    }
}

/** Makes a work private (a nonzero privacy) or public (type 231). */
class UpdatePrivacyRequest(@JvmField val listenerRef: WeakReference<UgcCodeListener>, ugcId: String?, privacy: Int) :
    Request(if (privacy != 0) "ugc.set_topic_private" else "ugc.set_topic_public", 231) {
    init {
        errorsTo(listenerRef.get())
        req = if (privacy != 0) SetTopicPrivateReq(ugcId) else SetTopicPublicReq(ugcId)
    }
}

/** Sets a work's cover (type 212). */
class UpdateCoverRequest(@JvmField val listenerRef: WeakReference<UgcFlagListener>, @JvmField val ugcId: String?, @JvmField val coverUrl: String?) :
    Request("ugc.modify_cover", 212) {
    init {
        errorsTo(listenerRef.get())
        req = ModifyUgcCoverReq(ugcId, coverUrl)
    }
}

/** Sets a work's text (type 222). */
class ModifyContentRequest(@JvmField val listenerRef: WeakReference<UgcStatusListener>, @JvmField val ugcId: String?, @JvmField val content: String?) :
    Request("ugc.modify_content", 222) {
    init {
        errorsTo(listenerRef.get())
        req = ModifyUgcContentReq(ugcId, content)
    }
}

/** The gift list (type 232); the listener is held strongly. */
class GiftListRequest(@JvmField val listener: GiftListener?) : Request("flower.gift_list", 232) {
    init {
        errorsTo(listener)
        req = GetGiftListReq()
    }
}

/** A page of the users who liked a work (type 226). */
class GiveLikeListRequest(
    @JvmField val listenerRef: WeakReference<GiveLikeListener>,
    ugcId: String?,
    count: Int,
    passBack: GiveLikePassBack?
) : Request("ugc.get_give_like_list", 226) {
    init {
        errorsTo(listenerRef.get())
        req = GetGiveLikeListReq(ugcId, count, passBack)
    }
}

/** A work's detail (type 204). */
class UgcDetailRequest(@JvmField val listenerRef: WeakReference<TopicDetailListener>, ugcId: String?) :
    Request("ugc.get_detail", 204) {
    @JvmField var flowerGiftSwitch: Boolean = false

    init {
        errorsTo(listenerRef.get())
        req = GetUgcDetailReq(ugcId)
    }
}

/** Pins a work to the top of its author's page (type 220). */
class TopicInfoRequest(@JvmField val listenerRef: WeakReference<UgcActionResultListener>, @JvmField val ugcId: String?) :
    Request("ugc.set_topic_top", 220) {
    @JvmField var topicInfo: Long = 0L
    @JvmField var topicStatus: String? = null

    init {
        errorsTo(listenerRef.get())
        req = SetTopicTopReq(ugcId, 1L)
    }
}

/** Takes a work off the top of its author's page (type 215). */
class TopicStatusRequest(@JvmField val listenerRef: WeakReference<UgcActionResultListener>, ugcId: String?) :
    Request("ugc.set_topic_top", 215) {
    init {
        errorsTo(listenerRef.get())
        req = SetTopicTopReq(ugcId, 0L)
    }
}

/** A work's state (type 218); no request body of its own. */
class UgcStatusRequest(@JvmField val listenerRef: WeakReference<UgcPageListener>, ugcId: String?) :
    Request("ugc.get_status", 218) {
    init {
        errorsTo(listenerRef.get())
    }
}
