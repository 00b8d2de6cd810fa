/*
 * Fills the shared parts of message-list rows: the header (avatar, nickname, time), and optionally
 * a follow button, a song cover and a quick-reply control. It routes their taps to a
 * CommentActionListener, or for the follow button to a follow request. The bind methods nest:
 * bindQuickReply calls bindSongCover, which calls bindUserInfo, as does bindHeaderWithFlag.
 * bindUserInfo stores the listener and host fragment in the public fields that later taps,
 * getContext and the navigate methods read. Most methods open with a switch-gated SwordProxy hook
 * that can end the call early, returning the proxy's result where a value is expected.
 */
package app.message.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.module.message.ui.MessageToDetailData;
import com.tencent.karaoke.util.AuthMapUtils;
import com.tencent.karaoke.util.NameUtil;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView;
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview;
import com.tencent.ralroza.message.MessageContext;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ThreadUtils;
import com.lordaren.base.util.ToastUtils;
import com.lordaren.img.image.view.AsyncImageView;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import app.account.AccountFacade;
import app.comment2.CommentActionListener;
import message.MessageData;
import report.AppConfig2;
import router.Router;
import app.audio.GlobalRuntime;
import service.ServiceLocator;
import app.social.BatchFollowListener;
import ugc.comment.UgcCommentPresenter;
import app.url.URLUtil2;
import user.page.UserPageView;

public abstract class MessageAdapterBaseView implements ItemView {
    /**
     * Set by bindCallbacks on each header bind. One instance may bind many rows, so this holds the
     * listener from the most recent bind. The quick-reply tap reads it when the tap happens.
     */
    @Nullable
    public CommentActionListener listener;

    /**
     * While null, getContext falls back to GlobalRuntime's context and the navigate methods do
     * nothing.
     */
    @Nullable
    public KtvBaseFragment fragment;

    /**
     * Strong references to follow callbacks still waiting for a result. loadVisitors receives each
     * callback only inside a WeakReference, so this list keeps it reachable until the callback
     * removes itself.
     */
    private final ArrayList<BatchFollowListener> pendingFollowListeners = new ArrayList<>();

    /**
     * Returns the same object it stores, so the wrapping can happen inline at the call site.
     */
    private BatchFollowListener keepFollowListener(BatchFollowListener followListener) {
        pendingFollowListeners.add(followListener);
        return followListener;
    }

    public static CommentActionListener getListener(MessageAdapterBaseView view) {
        return view.listener;
    }

    /**
     * A null listener makes the avatar tap only log.
     */
    public static void onUserAvatarClick(@Nullable CommentActionListener listener, MessageData presenter,
            View v) {
        // When the bit read from switches12 is set and SwordProxy reports the call supported, the
        // rest of the method is skipped; the same hook recurs throughout.
        byte[] bytes = SwordSwitches.switches12;
        if (bytes != null && ((bytes[56] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{listener, presenter, v}, null, 26854);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.d("MessageAdapterBaseView", "onClick user img");
        if (listener != null) {
            listener.onItemClick(presenter, v);
        }
    }

    /**
     * Requests a follow of presenter.userId for the current account through
     * UserPageView.loadVisitors. The callback shows the error text as a toast, or sets the
     * button's visibility from bResult.
     */
    private void onFollowClick(ImageView imageView, MessageData presenter, View v) {
        byte[] bytes = SwordSwitches.switches12;
        if (bytes != null && ((bytes[55] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{imageView, presenter, v}, this, 26846);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // 关注
        ServiceLocator.getInstance().getService(UserPageView.class).loadVisitors(
                new WeakReference<BatchFollowListener>(keepFollowListener(new BatchFollowListener() {
                    @Override
                    public void sendErrorMessage(String s) {
                        byte[] bytes = SwordSwitches.switches12;
                        if (bytes != null && ((bytes[28] >> 0) & 1) > 0) {
                            if (SwordProxy.proxyOneArg(s, this, 26625).isSupported) {
                                return;
                            }
                        }
                        LogUtil.d("MessageAdapterBaseView", "sendErrorMessage");
                        // Inside the lambda, this is still the anonymous listener, so exactly the
                        // object added by keepFollowListener is removed.
                        ThreadUtils.runOnUiThread(() -> pendingFollowListeners.remove(this));
                        ToastUtils.showShort(s);
                    }

                    @Override
                    public void setBatchFollowResult(ArrayList<Long> arrayList, boolean bResult, String strCream) {
                        byte[] bytes = SwordSwitches.switches12;
                        if (bytes != null && ((bytes[26] >> 3) & 1) > 0) {
                            if (SwordProxy.proxyMoreArgs(new Object[]{arrayList, bResult, strCream},
                                    this, 26612).isSupported) {
                                return;
                            }
                        }
                        // Removal and the visibility change are posted together to the UI thread;
                        // imageView is the follow button captured from the tap.
                        ThreadUtils.runOnUiThread(() -> {
                            pendingFollowListeners.remove(this);
                            updateVisibility(imageView, bResult);
                        });
                    }
                })),
                AccountFacade.instance.getCurrentUid(), presenter.userId);

    }

    /**
     * true gives INVISIBLE, which keeps the button's layout space; false gives VISIBLE. A null
     * view is ignored.
     */
    private static void updateVisibility(ImageView view, boolean followed) {
        byte[] bytes = SwordSwitches.switches12;
        if (bytes != null && ((bytes[29] >> 4) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{view, followed}, null, 26637).isSupported) {
                return;
            }
        }
        if (view != null) {
            view.setVisibility(followed ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Binds the header of a row, then reports an exposure. A null view returns before anything is
     * stored. A null presenter is allowed and yields a null authMap. The three ids must exist
     * under view, because the casts and setters run unchecked.
     */
    public void bindUserInfo(@Nullable View view, @Nullable KtvBaseFragment hostFragment,
            @Nullable MessageData presenter, @IdRes int avatarId, @Nullable String avatar,
            @IdRes int nickNameId, @Nullable String name, @IdRes int timeId, @Nullable String date,
            int from, String session, @Nullable CommentActionListener listener) {
        byte[] bytes = SwordSwitches.switches12;
        if (bytes != null && ((bytes[34] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{view, hostFragment, presenter, avatarId, avatar, nickNameId, name, timeId, date, Integer.valueOf(from), session, listener}, this, 26680);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (view == null) {
            return;
        }

        // Stores listener and hostFragment in the fields that the quick-reply tap and the navigate
        // methods read later.
        bindCallbacks(listener, hostFragment, presenter);

        CommonAvatarView img = (CommonAvatarView) view.findViewById(avatarId);
        img.setAvatarData(avatar, presenter != null ? presenter.authMap : null,
                CommonAvatarView.Companion.resolveType(from, true), true);
        // The avatar tap uses the listener parameter captured here, not the field.
        img.setOnClickListener(view12 -> onUserAvatarClick(listener, presenter, view12));

        EmoTextview nickName = (EmoTextview) view.findViewById(nickNameId);
        nickName.setText(name);
        Typeface typeface;
        // An authMap passing isFlag16Enabled gives the vip colour in bold; otherwise the primary
        // colour at normal weight. Both branches set colour and typeface, so a view bound again
        // never keeps the style from an earlier binding.
        if (NameUtil.isFlag16Enabled(presenter != null ? presenter.authMap : null)) {
            nickName.setTextColor(view.getResources().getColor(R.color.vip_name_color));
            typeface = Typeface.DEFAULT_BOLD;
        } else {
            nickName.setTextColor(view.getResources().getColor(R.color.text_color_primary));
            typeface = Typeface.DEFAULT;
        }
        nickName.setTypeface(typeface);
        TextView time = (TextView) view.findViewById(timeId);
        time.setText(date);

        // A long press asks the listener to reply to this message. Returning false leaves the
        // event unconsumed; the proxy path returns its own Boolean instead.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                byte[] bytes2 = SwordSwitches.switches12;
                if (bytes2 != null && ((bytes2[23] >> 6) & 1) > 0) {
                    SwordProxyResult proxyResult2 = SwordProxy.proxyOneArg(view, this, 26591);
                    if (proxyResult2.isSupported) {
                        return ((Boolean) proxyResult2.result).booleanValue();
                    }
                }
                if (listener != null) {
                    listener.onReply(presenter);
                }
                return false;
            }
        });

        // Runs on every header bind, after the views are filled. reportExposure itself skips from
        // 0 or an empty session.
        reportExposure(from, session);
    }

    /**
     * Header plus a follow button at contentId. isFollow true makes the button invisible,
     * unclickable and selected; false makes it visible, clickable and unselected. The exposure
     * report uses presenter.hasFollowed, not isFollow, as 1 or 0.
     */
    public void bindHeaderWithFlag(@Nullable View view, @Nullable KtvBaseFragment hostFragment,
            @Nullable MessageData presenter, @IdRes int avatarId, @Nullable String avatar,
            @IdRes int nickNameId, @Nullable String name, @IdRes int timeId, @Nullable String date,
            @IdRes int contentId, boolean isFollow, @IdRes int levelContainerId, boolean withLevel,
            @IdRes int levelId, int level, int from, String session,
            @Nullable CommentActionListener listener) {
        byte[] bytes = SwordSwitches.switches12;
        if (bytes != null && ((bytes[44] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{view, hostFragment, presenter, avatarId, avatar, nickNameId, name, timeId, date, contentId, Boolean.valueOf(isFollow), levelContainerId, Boolean.valueOf(withLevel), levelId, Integer.valueOf(level), Integer.valueOf(from), session, listener}, this, 26759);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (view == null) {
            return;
        }
        bindUserInfo(view, hostFragment, presenter, avatarId, avatar, nickNameId, name,
                timeId, date, from, session, listener);

        ImageView content = (ImageView) view.findViewById(contentId);
        content.setVisibility(isFollow ? View.INVISIBLE : View.VISIBLE);
        content.setClickable(!isFollow);
        content.setSelected(isFollow);

        if (presenter != null) {
            MessageContext.getNewMessageReporter().reportFollowExposure(presenter.messageId, presenter.hasFollowed ? 1 : 0);
        }
        // The tap passes this button to onFollowClick, whose result callback later updates its
        // visibility.
        content.setOnClickListener(v -> onFollowClick(content, presenter, v));
    }

    /** bindHeaderWithFlag in the form the follow and friend rows call it. */
    public void bindUserInfo(@Nullable View view, @Nullable KtvBaseFragment hostFragment,
            @Nullable MessageData presenter, @IdRes int avatarId, @Nullable String avatar,
            @IdRes int nickNameId, @Nullable String name, @IdRes int timeId, @Nullable String date,
            @IdRes int contentId, boolean isFollow, @IdRes int levelContainerId, boolean withLevel,
            @IdRes int levelId, int level, int from, String session,
            @Nullable CommentActionListener listener) {
        bindHeaderWithFlag(view, hostFragment, presenter, avatarId, avatar, nickNameId, name, timeId, date,
                contentId, isFollow, levelContainerId, withLevel, levelId, level, from, session, listener);
    }

    /**
     * Header plus a cover image at coverId; tapping it calls onCopy on the listener parameter.
     */
    public void bindSongCover(@Nullable View view, @Nullable KtvBaseFragment hostFragment,
            @Nullable final MessageData presenter, @IdRes int avatarId, @Nullable String avatar,
            @IdRes int nickNameId, @Nullable String name, @IdRes int timeId, @Nullable String date,
            @IdRes int coverId, @Nullable String cover, int from, String session,
            @Nullable CommentActionListener listener) {
        byte[] bytes = SwordSwitches.switches12;
        if (bytes != null && ((bytes[40] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{view, hostFragment, presenter, avatarId, avatar, nickNameId, name, timeId, date, coverId, cover, Integer.valueOf(from), session, listener}, this, 26723);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (view == null) {
            return;
        }
        bindUserInfo(view, hostFragment, presenter, avatarId, avatar, nickNameId, name, timeId,
                date, from, session, listener);

        AsyncImageView album = (AsyncImageView) view.findViewById(coverId);
        // The placeholder is set before any URL load, so a rebind with no cover shows
        // default_cover instead of the image from the previous binding. An IllegalStateException
        // here is swallowed, and binding goes on without the placeholder.
        try {
            album.setImageDrawable(ContextCompat.getDrawable(GlobalRuntime.getContext(), R.drawable.default_cover));
        } catch (IllegalStateException runtime) {
        }

        // A null or empty cover leaves the placeholder in place.
        if (!TextUtils.isEmpty(cover)) {
            album.setAsyncImage(cover);
        }

        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                byte[] bytes2 = SwordSwitches.switches12;
                if (bytes2 != null && ((bytes2[25] >> 0) & 1) > 0) {
                    if (SwordProxy.proxyOneArg(v, this, 26601).isSupported) {
                        return;
                    }
                }
                LogUtil.d("MessageAdapterBaseView", "onClick song img");
                if (listener != null) {
                    listener.onCopy(presenter);
                }
            }
        });
    }

    /**
     * Song-cover row plus a reply control at replyId whose tap calls onTop.
     */
    public void bindQuickReply(@Nullable View view, @Nullable KtvBaseFragment hostFragment,
            @Nullable MessageData presenter, @IdRes int avatarId, @Nullable String avatar,
            @IdRes int nickNameId, @Nullable String name, @IdRes int timeId, @Nullable String date,
            @IdRes int coverId, @Nullable String cover, @IdRes int replyId, int from,
            String session,
            @Nullable CommentActionListener listener) {
        byte[] bytes = SwordSwitches.switches12;
        if (bytes != null && ((bytes[42] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{view, hostFragment, presenter, avatarId, avatar, nickNameId, name, timeId, date, coverId, cover, Integer.valueOf(replyId), Integer.valueOf(from), session, listener}, this, 26744);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (view == null) {
            return;
        }

        bindSongCover(view, hostFragment, presenter, avatarId, avatar, nickNameId, name, timeId,
                date, coverId, cover, from, session, listener);

        View reply = view.findViewById(replyId);
        reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                byte[] bytes2 = SwordSwitches.switches12;
                if (bytes2 != null && ((bytes2[25] >> 4) & 1) > 0) {
                    if (SwordProxy.proxyOneArg(v, this, 26605).isSupported) {
                        return;
                    }
                }
                LogUtil.d("MessageAdapterBaseView", "onClick quick reply");
                // Reads the field at tap time. The bind chain stored the listener argument there
                // through bindCallbacks, so the two match unless a later bind or setListener on
                // this instance replaced it.
                if (getListener(MessageAdapterBaseView.this) != null) {
                    getListener(MessageAdapterBaseView.this).onTop(presenter);
                }
            }
        });
    }

    /**
     * Returns the entry AuthMapUtils gives for key 9 of the authMap; the reply and visitor rows
     * pass it to setTextWithTags.
     */
    public String formatMap(Map<Integer, String> map) {
        byte[] bytes = SwordSwitches.switches12;
        if (bytes != null && ((bytes[54] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(map, this, 26837);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        return AuthMapUtils.getAuthStringByKey(map, 9);
    }

    /**
     * Returns the host fragment's context when a fragment is set, else GlobalRuntime.getContext().
     */
    @NonNull
    public Context getContext() {
        byte[] bytes = SwordSwitches.switches12;
        if (bytes != null && ((bytes[51] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 26813);
            if (proxyResult.isSupported) {
                return (Context) proxyResult.result;
            }
        }
        if (fragment == null) {
            return GlobalRuntime.getContext();
        } else {
            return fragment.getContext();
        }
    }

    /**
     * Formats through getContext(), so it works before any fragment is set. For example,
     * getString3(R.string.msg_visitor) formats with no arguments.
     */
    public String getString3(@StringRes int id, Object... params) {
        byte[] bytes = SwordSwitches.switches12;
        if (bytes != null && ((bytes[53] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(id), params}, this, 26825);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        return getContext().getString(id, params);
    }

    /**
     * Opens album detail for presenter.targetId. A null presenter or fragment makes it a no-op.
     * requireActivity throws if the fragment has no activity.
     */
    public void navigateToAlbum(MessageData presenter) {
        byte[] bytes = SwordSwitches.switches12;
        if (bytes != null && ((bytes[50] >> 2) & 1) > 0) {
            if (SwordProxy.proxyOneArg(presenter, this, 26803).isSupported) {
                return;
            }
        }
        if (presenter == null || fragment == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("albumid", presenter.targetId);
        Router.getInstance().build("/module_album/album_detail").withBundle("extra_bundle", bundle)
                .navigation(fragment.requireActivity());
    }

    /**
     * Opens the song page with kge_mid, song and singer names, and a cover URL built from coverMid
     * by URLUtil2. is_all_data, area_id and from_page are fixed. The null and attachment rules are
     * the same as for navigateToAlbum.
     */
    public void navigateToSong(MessageData presenter) {
        byte[] bytes = SwordSwitches.switches12;
        if (bytes != null && ((bytes[48] >> 0) & 1) > 0) {
            if (SwordProxy.proxyOneArg(presenter, this, 26785).isSupported) {
                return;
            }
        }
        if (presenter == null || fragment == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("kge_mid", presenter.kgeMid);
        bundle.putString("song_name", presenter.songName);
        bundle.putString("song_cover", URLUtil2.getSongCoverUrl(presenter.coverMid));
        bundle.putBoolean("is_all_data", false);
        bundle.putString("singer_name", presenter.singerName);
        bundle.putInt("area_id", 0);
        bundle.putInt("from_page", 28);
        Router.getInstance().build("/vodpage/song").withBundle("extra_bundle", bundle)
                .navigation(fragment.requireActivity());
    }

    /**
     * Hands targetId and commentId to UgcCommentPresenter.showQuadeLio, with the same null guard
     * as the other navigate methods.
     */
    public void navigateToDetail(MessageData presenter) {
        byte[] bytes = SwordSwitches.switches12;
        if (bytes != null && ((bytes[49] >> 2) & 1) > 0) {
            if (SwordProxy.proxyOneArg(presenter, this, 26795).isSupported) {
                return;
            }
        }
        if (presenter == null || fragment == null) {
            return;
        }
        MessageToDetailData dataJump = new MessageToDetailData();
        dataJump.messageType = presenter.messageType;
        ServiceLocator.getInstance().getService(UgcCommentPresenter.class).showQuadeLio(fragment, presenter.targetId, presenter.commentId,
                23);
    }

    /**
     * from 1 selects the secondary pssid; any other from uses the default. opType is 2 for from 2,
     * 3 for from 4, and 0 otherwise. Example: from 4 with session "s" uses the default pssid and
     * opType 3, while from 1 uses the secondary pssid and opType 0. Being final, subclasses cannot
     * change it.
     */
    public final void reportExposure(int from, String session) {
        byte[] bytes = SwordSwitches.switches12;
        if (bytes != null && ((bytes[38] >> 0) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(from), session}, this, 26705).isSupported) {
                return;
            }
        }
        if (from == 0 || StringUtils.isEmpty(session)) {
            return;
        }
        int pssid = AppConfig2.Companion.getDefaultPssid();
        if (from == 1) {
            pssid = AppConfig2.Companion.getSecondaryPssid();
        }
        int opType = from == 2 ? 2 : from == 4 ? 3 : 0;
        KaraokeProvider.getReporter().reportManager.report(pssid, 1898, null, opType, session, "", 0, "", "", "", "", "");
    }

    public void setFragment(@Nullable KtvBaseFragment fragment) {
        this.fragment = fragment;
    }

    public void setListener(@Nullable CommentActionListener listener) {
        this.listener = listener;
    }

    /**
     * Called on every header bind, so an instance's fields follow the row it bound last. presenter
     * only reaches the proxy hook.
     */
    public void bindCallbacks(@Nullable CommentActionListener listener,
            @Nullable KtvBaseFragment hostFragment, @Nullable MessageData presenter) {
        byte[] bytes = SwordSwitches.switches12;
        if (bytes != null && ((bytes[32] >> 6) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{listener, hostFragment, presenter}, this, 26663).isSupported) {
                return;
            }
        }
        setListener(listener);
        setFragment(hostFragment);
    }

}
