/*
 * Composes comments on behalf of the logged-in account, hands them to the album or UGC comment
 * services, and handles those services' callbacks. The four send methods share one pattern: build
 * the sender from the account's cached profile, build the reply target from a MailData gift cell
 * or from a MessageData, then submit. sendGiftComment and replyToUser send a
 * WebappSoloAlbumUgcComment through AlbumPresenter. The two WithRoom methods send a UgcComment
 * through UgcCommentPresenter, together with a value derived from the cached ugcMask, and then
 * report the outcome. The presenter passes itself, weakly referenced, as the callback.
 */
package app.comment2;

import BRIVERO.UgcComment;
import BRIVERO.UserInfo;

import android.text.TextUtils;

import app.account.AccountFacade;
import app.cache.UserProfile2;
import app.feed2.FeedBaseConstants;
import message.MessageData;
import app.ranking2.FeedCacheManager;
import service.ServiceLocator;

import album.api.AlbumPresenter;
import album.listener.CommentCallback;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.mailservice_interface.model.MailData;
import com.tencent.ralroza.message.MessageContext;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import dbcache.UgcCacheData;

import obmelin.WebappSoloAlbumUgcComment;

import ugc.callback.UgcDetailListener;
import ugc.comment.UgcCommentPresenter;

import user.page.UserPageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Holds no fields, so each send call is independent and a callback cannot tell which send it
 * answers. The callbacks only log and, on success, show a toast.
 */
public class CommentPresenter implements UgcDetailListener, CommentCallback {

    /**
     * Posts a comment on the gift's work that replies to the gift sender. Type 0 reads
     * cellFlowerGift and any other value reads cellKcoinGift, so the matching cell must be
     * non-null in mailData.
     */
    public void sendGiftComment(MailData mailData, int type, String content) {
        byte[] switches12 = SwordSwitches.switches12;
        // The method returns at once and builds nothing when three things hold: the switch array
        // exists, this bit is set, and SwordProxy reports the call supported. Every method in this
        // class starts with the same guard, each with its own bit and id.
        if (switches12 != null && (switches12[32] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{mailData, type, content}, this, 26659).isSupported) {
            return;
        }
        WebappSoloAlbumUgcComment webappSoloAlbumUgcComment = new WebappSoloAlbumUgcComment();
        webappSoloAlbumUgcComment.user = new obmelin.UserInfo();
        // The sender uid is whatever AccountFacade.instance.getLastLoginTime() returns, and the
        // profile is looked up by that value.
        webappSoloAlbumUgcComment.user.uid = AccountFacade.instance.getLastLoginTime();
        UserProfile2 user2 = ServiceLocator.getInstance().getService(UserPageView.class).getUserInfoById(webappSoloAlbumUgcComment.user.uid);
        // Without a cached profile the sender carries only its uid; nick, timestamp and sAuthName
        // stay unset.
        if (user2 != null) {
            webappSoloAlbumUgcComment.user.nick = user2.userName;
            webappSoloAlbumUgcComment.user.timestamp = user2.timestamp;
            // sAuthName is the userAuthNames entry under key 10, so that map must be non-null
            // whenever a profile is found.
            webappSoloAlbumUgcComment.user.sAuthName = user2.userAuthNames.get(10);
        }
        obmelin.UserInfo replyUserInfo = new obmelin.UserInfo();
        long uid = 0;
        String nick = null;
        String targetId = null;
        // Example: type 1 takes uid, nick and ugcId from cellKcoinGift, so the comment is filed
        // under that ugcId and replies to that uid.
        if (type == 0) {
            uid = mailData.cellFlowerGift.uid;
            nick = mailData.cellFlowerGift.nick;
            targetId = mailData.cellFlowerGift.ugcId;
        } else {
            uid = mailData.cellKcoinGift.uid;
            nick = mailData.cellKcoinGift.nick;
            targetId = mailData.cellKcoinGift.ugcId;
        }
        replyUserInfo.uid = uid;
        replyUserInfo.nick = nick;
        // The reply target's profile only adds timestamp and sAuthName. uid and nick always come
        // from the gift cell, even when no profile is cached.
        UserProfile2 profile = ServiceLocator.getInstance().getService(UserPageView.class).getUserInfoById(uid);
        if (profile != null) {
            replyUserInfo.timestamp = profile.timestamp;
            replyUserInfo.sAuthName = profile.userAuthNames.get(10);
        }
        webappSoloAlbumUgcComment.reply_user = replyUserInfo;
        webappSoloAlbumUgcComment.content = content;
        // The reply user's uid is passed again as a separate argument. The weak reference means
        // the service does not keep this presenter alive while the request is pending.
        ServiceLocator.getInstance().getService(AlbumPresenter.class).addComment(new WeakReference<>(this), targetId, webappSoloAlbumUgcComment, webappSoloAlbumUgcComment.reply_user.uid);
    }

    /**
     * Builds the comment like sendGiftComment, but takes the reply target's uid and nick and the
     * target id from commentData, so no gift type is needed.
     */
    public void replyToUser(MessageData commentData, String content) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[34] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{commentData, content}, this, 26676).isSupported) {
            return;
        }
        WebappSoloAlbumUgcComment webappSoloAlbumUgcComment = new WebappSoloAlbumUgcComment();
        webappSoloAlbumUgcComment.user = new obmelin.UserInfo();
        webappSoloAlbumUgcComment.user.uid = AccountFacade.instance.getLastLoginTime();
        UserProfile2 user2 = ServiceLocator.getInstance().getService(UserPageView.class).getUserInfoById(webappSoloAlbumUgcComment.user.uid);
        if (user2 != null) {
            webappSoloAlbumUgcComment.user.nick = user2.userName;
            webappSoloAlbumUgcComment.user.timestamp = user2.timestamp;
            webappSoloAlbumUgcComment.user.sAuthName = user2.userAuthNames.get(10);
        }
        obmelin.UserInfo replyUserInfo = new obmelin.UserInfo();
        long uid = commentData.uid;
        replyUserInfo.uid = uid;
        replyUserInfo.nick = commentData.nick;
        UserProfile2 profile = ServiceLocator.getInstance().getService(UserPageView.class).getUserInfoById(uid);
        if (profile != null) {
            replyUserInfo.timestamp = profile.timestamp;
            replyUserInfo.sAuthName = profile.userAuthNames.get(10);
        }
        webappSoloAlbumUgcComment.reply_user = replyUserInfo;
        webappSoloAlbumUgcComment.content = content;
        // The comment is filed under commentData.ugcId.
        ServiceLocator.getInstance().getService(AlbumPresenter.class).addComment(new WeakReference<>(this), commentData.ugcId, webappSoloAlbumUgcComment, webappSoloAlbumUgcComment.reply_user.uid);
    }

    /**
     * Builds the same gift reply as sendGiftComment, but uses the BRIVERO UgcComment and UserInfo
     * types. It sends through UgcCommentPresenter with a mask-derived value and then makes a
     * quick-comment report.
     */
    public void sendGiftCommentWithRoom(MailData mailData, int type, String content) {
        // Both branches below reassign i, so this initial 0 is never the value sent.
        int i = 0;
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[28] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{mailData, type, content}, this, 26629).isSupported) {
            return;
        }
        UgcComment UgcComment = new UgcComment();
        UgcComment.user = new UserInfo();
        UgcComment.user.uid = AccountFacade.instance.getLastLoginTime();
        UserProfile2 user2 = ServiceLocator.getInstance().getService(UserPageView.class).getUserInfoById(UgcComment.user.uid);
        if (user2 != null) {
            UgcComment.user.nick = user2.userName;
            UgcComment.user.timestamp = user2.timestamp;
            UgcComment.user.sAuthName = user2.userAuthNames.get(10);
        }
        UserInfo replyUserInfo = new UserInfo();
        long uid = 0;
        String nick = null;
        String targetId = null;
        if (type == 0) {
            uid = mailData.cellFlowerGift.uid;
            nick = mailData.cellFlowerGift.nick;
            targetId = mailData.cellFlowerGift.ugcId;
        } else {
            uid = mailData.cellKcoinGift.uid;
            nick = mailData.cellKcoinGift.nick;
            targetId = mailData.cellKcoinGift.ugcId;
        }
        replyUserInfo.uid = uid;
        replyUserInfo.nick = nick;
        UserProfile2 profile = ServiceLocator.getInstance().getService(UserPageView.class).getUserInfoById(uid);
        if (profile != null) {
            replyUserInfo.timestamp = profile.timestamp;
            replyUserInfo.sAuthName = profile.userAuthNames.get(10);
        }
        UgcComment.reply_user = replyUserInfo;
        UgcComment.content = content;
        // The cached UGC record is looked up by the target id. When the cache has none, the value
        // passed to addComment is 0.
        UgcCacheData ugcData = ServiceLocator.getInstance().getService(FeedCacheManager.class).getUgcData(targetId);
        if (ugcData != null) {
            // Three ugcMask bits are tested: value 1 as isChorus, 0x400 as isVideo and 0x800 as
            // hasVideo.
            boolean isChorus = (ugcData.ugcMask & 1) > 0;
            boolean isVideo = (ugcData.ugcMask & 0x400) > 0;
            boolean hasVideo = (ugcData.ugcMask & 0x800) > 0;
            // isVideo only matters when isChorus is set. Example: mask 0x801 gives isChorus true,
            // isVideo false and hasVideo true, so i = 144. Mask 0x400 has no bit 0, so it takes
            // the else branch and gives 140.
            if (isChorus) {
                if (isVideo) {
                    i = hasVideo ? 145 : 142;
                } else {
                    i = hasVideo ? 144 : 141;
                }
            } else {
                i = hasVideo ? 143 : 140;
            }
        } else {
            i = 0;
        }
        // Unlike the album path, this service returns a boolean at once. The scene id from
        // FeedBaseConstants is passed along with the mask-derived value.
        boolean addCommentRet = ServiceLocator.getInstance().getService(UgcCommentPresenter.class).addComment(new WeakReference(this), targetId, UgcComment, i, FeedBaseConstants.getSceneId());

        // The second argument is the inverse of addCommentRet, so it is true when addComment
        // returned false.
        MessageContext.getMessageModuleReporter().reportQuickComment(targetId,addCommentRet ? false :true);
    }

    /**
     * Mirrors sendGiftCommentWithRoom for replying to a message: the reply target, cache key and
     * report id come from commentData's uid, nick and ugcId instead of a gift cell.
     */
    public void sendReplyWithRoom(MessageData commentData, String content) {
        int i = 0;
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[24] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{commentData, content}, this, 26599).isSupported) {
            return;
        }
        UgcComment UgcComment = new UgcComment();
        UgcComment.user = new UserInfo();
        UgcComment.user.uid = AccountFacade.instance.getLastLoginTime();
        UserProfile2 user2 = ServiceLocator.getInstance().getService(UserPageView.class).getUserInfoById(UgcComment.user.uid);
        if (user2 != null) {
            UgcComment.user.nick = user2.userName;
            UgcComment.user.timestamp = user2.timestamp;
            UgcComment.user.sAuthName = user2.userAuthNames.get(10);
        }
        UserInfo replyUserInfo = new UserInfo();
        long uid = commentData.uid;
        replyUserInfo.uid = uid;
        replyUserInfo.nick = commentData.nick;
        UserProfile2 profile = ServiceLocator.getInstance().getService(UserPageView.class).getUserInfoById(uid);
        if (profile != null) {
            replyUserInfo.timestamp = profile.timestamp;
            replyUserInfo.sAuthName = profile.userAuthNames.get(10);
        }
        UgcComment.reply_user = replyUserInfo;
        UgcComment.content = content;
        // The cache lookup and the mask mapping below match sendGiftCommentWithRoom, keyed here by
        // commentData.ugcId.
        UgcCacheData ugcData = ServiceLocator.getInstance().getService(FeedCacheManager.class).getUgcData(commentData.ugcId);
        if (ugcData != null) {
            boolean isChorus = (ugcData.ugcMask & 1) > 0;
            boolean isVideo = (ugcData.ugcMask & 0x400) > 0;
            boolean hasVideo = (ugcData.ugcMask & 0x800) > 0;
            if (isChorus) {
                if (isVideo) {
                    i = hasVideo ? 145 : 142;
                } else {
                    i = hasVideo ? 144 : 141;
                }
            } else {
                i = hasVideo ? 143 : 140;
            }
        } else {
            i = 0;
        }

        boolean addCommentRet = ServiceLocator.getInstance().getService(UgcCommentPresenter.class).addComment(new WeakReference(this), commentData.ugcId, UgcComment, i, FeedBaseConstants.getSceneId());

        MessageContext.getMessageModuleReporter().reportQuickComment(commentData.ugcId,addCommentRet ? false :true);

    }

    /**
     * Error callback of the comment-list path. It only writes its arguments to the debug log under
     * the QuickMessageComment tag and shows nothing to the user.
     */
    @Override
    public void onCommentsError(int ret, String msg, boolean isComment, long id, String data) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[38] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ret, msg, isComment, id, data}, this, 26708).isSupported) {
            return;
        }
        LogUtil.d("QuickMessageComment", "commentDeleted() called with: ret = [" + ret + "], msg = [" + msg + "], isBullet = [" + isComment + "], offset = [" + id + "], content = [" + data + "]");
    }

    /**
     * Logs msg and then shows it unchanged as a short toast.
     */
    @Override
    public void sendErrorMessage(String msg) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[35] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(msg, this, 26688).isSupported) {
            return;
        }
        LogUtil.d("QuickMessageComment", "sendErrorMessage() called with: errMsg = [" + msg + "]");
        ToastUtils.showShort(msg);
    }

    /**
     * The loaded list is not displayed here. String concatenation calls the list's toString for
     * the debug log, so a large list produces a long log line.
     */
    @Override
    public void onCommentsLoaded(ArrayList<WebappSoloAlbumUgcComment> commentList, int ret, boolean isAppend) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[41] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{commentList, ret, isAppend}, this, 26736).isSupported) {
            return;
        }
        LogUtil.d("QuickMessageComment", "setCommentList() called with: list = [" + commentList + "], hasMore = [" + ret + "], isFront = [" + isAppend + "]");
    }


    /**
     * Handles the UgcComment listing callback the same log-only way; the id argument is not
     * logged.
     */
    @Override
    public void onCommentsFetched(String id, ArrayList<UgcComment> ugcComments, boolean isFront, boolean isHotOnly) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[39] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{id, ugcComments, isFront, isHotOnly}, this, 26715).isSupported) {
            return;
        }
        LogUtil.d("QuickMessageComment", "setCommentList() called with: list = [" + ugcComments + "], hasMore = [" + isFront + "], isFront = [" + isHotOnly + "]");

    }

    /**
     * Handles a single-comment error by logging ret and msg only.
     */
    @Override
    public void onCommentError(int ret, String msg) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[41] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ret, msg}, this, 26733).isSupported) {
            return;
        }
        LogUtil.d("QuickMessageComment", "commentDeleted() called with: ret = [" + ret + "], msg = [" + msg + "]");
    }

    /**
     * Success callback of the album path.
     */
    @Override
    public void onCommentAdded(String ret, WebappSoloAlbumUgcComment fakeComm) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[40] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ret, fakeComm}, this, 26726).isSupported) {
            return;
        }
        LogUtil.d("QuickMessageComment", "commentAdded() called with: comm_id = [" + ret + "], fakeComm = [" + fakeComm + "]");
        // A non-empty comment id counts as success and shows the comment_success toast.
        // TextUtils.isEmpty is true for null, so a null or empty id shows nothing.
        if (!TextUtils.isEmpty(ret)) {
                    ToastUtils.showShortRes( R.string.comment_success);
        }
    }

    /**
     * Success callback of the UGC path. It applies the same toast rule as onCommentAdded and also
     * sends a comment report whatever ret is.
     */
    @Override
    public void onCommentLoaded(String ret, UgcComment ugcComment) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[37] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ret, ugcComment}, this, 26697).isSupported) {
            return;
        }
        LogUtil.d("QuickMessageComment", "commentAdded() called with: comm_id = [" + ret + "], fakeComm = [" + ugcComment + "]");
        if (!TextUtils.isEmpty(ret)) {
            ToastUtils.showShortRes( R.string.comment_success);
        }
        // Content is reported as given, or as an empty string when ugcComment is null or its
        // content is empty. The reply uid is reported as -1 when there is no comment, no
        // reply_user, or a reply uid of 0. The sender is again getLastLoginTime(), and the
        // remaining arguments are fixed values.
        KaraokeProvider.getReporter().commentReporter.reportComment2(1,0,ugcComment != null &&  !ugcComment.content.isEmpty() ? ugcComment.content : "" , AccountFacade.instance.getLastLoginTime(), ugcComment == null || ugcComment.reply_user  == null ||  ugcComment.reply_user.uid == 0L ? -1L : ugcComment.reply_user.uid
        ,0L,0L,"","",1899,-1L,0L,"","");
    }
}
