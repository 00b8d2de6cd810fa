/*
 * A LinearLayout for a work's detail page that shows either a single-user panel or an HC panel
 * with creator and guest rows, plus the work's description text. bindData stores the fragment
 * weakly, the topic and the page source, then updateMetaDisplay picks the panel from the topic and
 * whether a lyric pack is loaded; setLyricPack later re-runs that choice. Every tap goes through
 * one login-aware listener into onViewClick, which dispatches by view id to expand text, open a
 * user page, follow, join or invite. Follow results come back through setBatchFollowResult, move
 * to the main thread, hide the matching follow buttons and post an AdapterItem event. Most methods
 * first test one bit of SwordSwitches.switches12 and return early when SwordProxy reports the call
 * as supported.
 */
package com.tencent.karaoke.module.detail.ui.view;

import BRIVERO.GetUgcDetailRsp;
import BRIVERO.UgcTopic;
import BRIVERO.UserInfo;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.login.LoginApi;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.notedata.LyricPack;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.routingcenter.PageRoute;
import com.tencent.karaoke.module.detail.ui.DetailFragment;
import com.tencent.karaoke.util.NameUtil;
import com.tencent.karaoke.widget.textView.DescribeTextView;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton;
import com.tencent.ralroza.lib_common_ui.widget.CommonLevelTagView;
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView;
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideStyle;
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideType;
import com.tencent.ralroza.lib_common_ui.widget.guide.tips.UserTipsGuideDialog;
import com.tencent.ralroza.lib_common_ui.widget.textview.NameView;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import app.recording.bridge.EnterRecordBuilder;
import app.recording.bridge.RecordService2;

import app.account.AccountFacade;
import app.audio.GlobalRuntime;

import app.url.URLUtil2;

import app.report5.DetailReporter;

import eventbus.dispatch.AdapterItem;
import eventbus.dispatch.EventBusFacade;

import guide.GuideItem;
import guide2.GuideTipsManager;

import service.ServiceLocator;

import report.AppConfig2;
import report.ReportFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import anonymous.interceptor.ViewCallbackDefaults;
import anonymous.interceptor.ViewClickCallback;

import app.social.BatchFollowListener;

import user.CurrentUserManager;
import user.User2;
import user.page.UserPageView;

import tw.FeedUserUtil;

import router.Router;

import util.number.NumberFormatUtils;

/**
 * Implements BatchFollowListener so that followUser can hand this view to the visitor loader and
 * receive follow outcomes in setBatchFollowResult.
 */
public class DescLayout extends LinearLayout implements BatchFollowListener {
    private static final String TAG = "DescLayout";
    /**
     * Looked up in initViews. It is made visible only when the non-HC description runs past two
     * lines, and expandDescription hides it again.
     */
    public View descShowView; // 展开
    /**
     * One listener shared by every clickable child: the expand and join containers, avatars,
     * follow buttons and name icons. Taps that reach handleAnonymous are forwarded to onViewClick.
     */
    public View.OnClickListener clickListener = ServiceLocator.getInstance().getService(LoginApi.class).createHardClickListener(
            new ViewClickCallback() {
                @Override
                public boolean ignore(View v) {
                    // The bit test (byte >> n & 1) reads one flag from the switch array. When it
                    // is set and SwordProxy supports the call, the proxied value is returned and
                    // the local logic below is skipped; this pattern repeats at the top of most
                    // methods.
                    byte[] switches12 = SwordSwitches.switches12;
                    if (switches12 != null && (switches12[256] >> 1 & 1) > 0) {
                        SwordProxyResult result = SwordProxy.proxyOneArg(v, this, 28450);
                        if (result.isSupported) {
                            return (Boolean) result.result;
                        }
                    }
                    // Returns false only for the two follow button ids; every other view id
                    // reports true.
                    return v.getId() != R.id.follow && v.getId() != R.id.descFollow;
                }

                @Override
                public int getInterceptorEvent(View v) {
                    byte[] switches12 = SwordSwitches.switches12;
                    if (switches12 != null && (switches12[258] >> 6 & 1) > 0) {
                        SwordProxyResult result = SwordProxy.proxyOneArg(v, this, 28471);
                        if (result.isSupported) {
                            return (Integer) result.result;
                        }
                    }
                    return getDefaultInterceptorEvent();
                }

                @Override
                public int getInterceptorType(View v) {
                    byte[] switches12 = SwordSwitches.switches12;
                    if (switches12 != null && (switches12[257] >> 2 & 1) > 0) {
                        SwordProxyResult result = SwordProxy.proxyOneArg(v, this, 28459);
                        if (result.isSupported) {
                            return (Integer) result.result;
                        }
                    }
                    int id = v.getId();
                    // Follow buttons get interceptor type 371, and any other id falls back to the
                    // default type.
                    if (id == R.id.follow || id == R.id.descFollow) {
                        return 371;
                    }
                    return getDefaultInterceptorType();
                }

                @Override
                public int getDefaultInterceptorType() {
                    return ViewCallbackDefaults.getDefaultInterceptorType(this);
                }

                @Override
                public int getDialogType() {
                    return ViewCallbackDefaults.getDialogType(this);
                }

                @Override
                public void handleAfterLogin() {
                    ViewCallbackDefaults.handleAfterLogin(this);
                }

                @Override
                public void onClick(View v) {
                    ViewCallbackDefaults.handleAnonymousClick(this, v);
                }

                @Override
                public void handleAnonymous(View v) {
                    byte[] switches12 = SwordSwitches.switches12;
                    // When the flag is set and the proxy handles the view, the tap is consumed
                    // here and onViewClick is not reached.
                    if (switches12 != null && (switches12[255] >> 1 & 1) > 0
                            && SwordProxy.proxyOneArg(v, this, 28442).isSupported) {
                        return;
                    }
                    onViewClick(v);
                }

                @Override
                public void dismissDialog() {
                    ViewCallbackDefaults.dismissDialog(this);
                }

                @Override
                public int getDefaultDialogType() {
                    return ViewCallbackDefaults.getDefaultDialogType(this);
                }

                @Override
                public int getDefaultInterceptorEvent() {
                    return ViewCallbackDefaults.getDefaultInterceptorEvent(this);
                }
            }
    );

    // 标志位，用于判断歌适用于正常MMV还是半合唱歌曲
    public boolean hcMode = false;
    // 关注成功后是否需要额外上报
    public boolean followPending = false;
    /**
     * Passed to the record builder through setPageSource when a non-owner taps the join button.
     */
    public String pageSource; // 来源

    /**
     * Held weakly so this view does not keep the fragment alive. It is assigned only in bindData,
     * so fragmentRef.get() callers need bindData to have run first.
     */
    public WeakReference<DetailFragment> fragmentRef;
    /**
     * Set by bindData, which also replaces a null user with an empty UserInfo; most rendering
     * reads ugcTopic.user without a further null check.
     */
    public UgcTopic ugcTopic;
    /**
     * Timestamp of the last accepted tap, used by onViewClick's 600 ms debounce.
     */
    public long lastClickTime = 0;// 点击间隔判断
    /**
     * Filled from AccountFacade.getLastLoginTime in the inflating constructor. It is compared with
     * user uids to hide follow buttons and to choose the report type in followUser.
     */
    public long selfUid = 0; // 判断关注是否需要显示

    // 正常（非HC）
    public CommonAvatarView userAvatar; // 头像
    /**
     * Computed in bindData. It picks invite versus join on the joinhc button, along with the
     * button's label and the empty-state text.
     */
    public boolean isOwner = false; // 是否为自己

    // 半合唱
    public CommonAvatarView hcUserAvatar; // 歌曲拥有者头像
    /**
     * Initialised in initViews and filled from rsp.vecUserInfo in bindData. It is shown only when
     * hc_follow_count is 1 or more.
     */
    public RalrozaChorusImageView chorusHeader;

    public CommonAvatarView hcGuestAvatar; // 半合唱邀请者头像

    /**
     * Keeps the untruncated text so that expandDescription can restore it after setDescription
     * clamps the view to two lines. It is written only on the non-HC path with a non-empty
     * description.
     */
    public String fullDescription = ""; // 完整描述，用于展开

    /**
     * Set through setLyricPack. hasLyricPack reads it to decide whether an HC topic gets the HC
     * panel.
     */
    public LyricPack lyricPack;

    /**
     * Inflates detail_desc_area directly into this layout (attachToRoot true) before calling
     * initViews, because initViews looks up the inflated children. Child clipping is disabled so
     * that children may draw outside their bounds.
     */
    public DescLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        selfUid = AccountFacade.instance.getLastLoginTime();

        LayoutInflater.from(context).inflate(R.layout.detail_desc_area, this, true);
        setClipChildren(false);
        initViews();
    }

    /**
     * Only calls super. It neither inflates the layout nor runs initViews, and selfUid stays 0.
     */
    public DescLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs on the main thread through setBatchFollowResult. On success only the first uid of the
     * list is used, so a successful result is expected to carry at least one id.
     */
    private void onBatchFollowResult(boolean success, ArrayList<Long> uids, String errorMsg) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[285] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{success, uids, errorMsg}, this, 28687).isSupported) {
            return;
        }
        if (success) {
            // Hides whichever follow button carries this uid and marks the fragment as following
            // it.
            toggleFollow(uids.get(0));
            // followPending is true only when followUser was called with isPlay true. Clearing it
            // here means the extra report is sent once per such follow.
            if (followPending && ugcTopic != null) {
                followPending = false;
                KaraokeProvider.getReporter().reportOpusDownloadStr(ugcTopic.ugc_id);
            }
            // Broadcasts the new followed state for this uid so that other subscribers can
            // refresh.
            EventBusFacade.postEvent(new AdapterItem(uids.get(0), true, 0));
        } else {
            ToastUtils.showShort(errorMsg);
        }
    }

    /**
     * Expects bindData to have run with a topic whose user is present, because it is not
     * null-checked here. Both follow flags are updated first, and the
     * layout is redrawn on the main thread after that.
     */
    public void onFollowChanged(AdapterItem event) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[284] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(event, this, 28673).isSupported) {
            return;
        }
        // The creator and the HC guest are checked separately, so an event can update either one.
        // The fragment is told only about follows; an unfollow just clears the flag.
        if (ugcTopic.user.uid == event.getUid()) {
            ugcTopic.user.is_followed = event.isFollowed();
            if (fragmentRef.get() != null && event.isFollowed()) {
                fragmentRef.get().markFollowed(event.getUid());
            }
        }
        if (ugcTopic.hc_extra_info != null && ugcTopic.hc_extra_info.stHcOtherUser != null
                && ugcTopic.hc_extra_info.stHcOtherUser.uid == event.getUid()) {
            ugcTopic.hc_extra_info.stHcOtherUser.is_followed = event.isFollowed();
        }

        // The whole panel is re-rendered so that the follow buttons reflect the updated
        // is_followed flags.
        ToastUtils.runOnMainThread(this::updateMetaDisplay);
    }

    /**
     * Left empty, so error messages delivered through this callback are not shown.
     */
    @Override
    public void sendErrorMessage(String errMsg) {
    }

    /**
     * Stores isPlay in followPending for onBatchFollowResult. It then picks a report code: 3
     * outside HC mode; 0 in HC mode when the topic, hc_extra_info or the other user is missing; 1
     * when the other user's uid equals selfUid; otherwise 2. For example, HC mode with
     * stHcOtherUser.uid == selfUid reports 1.
     */
    public void followUser(long uid, boolean isPlay) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[283] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{uid, isPlay}, this, 28665).isSupported) {
            return;
        }
        LogUtil.i(TAG, "followUser(), uid: " + uid);
        followPending = isPlay;

        int oprType = 2;
        if (hcMode) {
            if (ugcTopic != null && ugcTopic.hc_extra_info != null) {
                if (ugcTopic.hc_extra_info.stHcOtherUser != null) {
                    UserInfo otherHcUser = ugcTopic.hc_extra_info.stHcOtherUser;
                    if (otherHcUser.uid == selfUid) {
                        oprType = 1;
                    }
                } else {
                    oprType = 0;
                }
            } else {
                oprType = 0;
            }
        } else {
            oprType = 3;
        }
        LogUtil.i(TAG, "followUser(), oprType: " + oprType);
        DetailReporter.instance.reportAttention(oprType, uid);
        // This view is passed in a WeakReference, together with AccountFacade.getLastLoginTime and
        // the target uid.
        ServiceLocator.getInstance().getService(UserPageView.class)
            .loadVisitors(new WeakReference<>(this),
                AccountFacade.instance.getLastLoginTime(), uid);
    }

    public void onViewClick(View view) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[267] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 28538).isSupported) {
            return;
        }
        // The null check comes before the debounce so that a null view never updates
        // lastClickTime.
        if (view == null) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        // Taps closer than 600 ms apart are dropped, except on btLike, and a dropped tap does not
        // move lastClickTime. For example, taps at 1000, 1400 and 1700 ms: 1400 is dropped (400 <
        // 600), and 1700 is accepted because it is measured from 1000.
        if (currentTime - lastClickTime < 600 && view.getId() != R.id.btLike) {
            return;
        } else {
            lastClickTime = currentTime;
        }

        LogUtil.i(TAG, "onClick");
        switch (view.getId()) {
            case R.id.descShow:
                expandDescription(view);
                break;
            case R.id.descAvatar:
                // bindAvatar stores the user's uid under the async_image_view key. The click
                // report uses the cached user model's opusCount, and openUserPage navigates only
                // for the creator or the HC guest.
                Object tag = view.getTag(R.id.async_image_view);
                if (tag != null) {
                    long uid = (Long) tag;
                    // 跳到所属人页面
                    User2 userModel = CurrentUserManager.instance.getUser(uid, true);
                    KaraokeProvider.getReporter().singReporter.reportAvatarClick(userModel.opusCount);
                    openUserPage(uid);
                }
                break;
            case R.id.follow:
            case R.id.descFollow:
                // The follow buttons carry the target uid as their plain tag, set in
                // updateMetaDisplay. isPlay is false, so no extra report follows a success.
                Object tag1 = view.getTag();
                if (tag1 != null) {
                    followUser((Long)tag1, false);
                }

                // The attention report is sent whenever a topic is bound, even if the tag was
                // missing.
                if (ugcTopic != null) {
                    KaraokeProvider.getReporter().report(ReportFactory.createStrReport("attention", ugcTopic.ugc_id, ugcTopic.privinix_mid));
                }
                break;
            case R.id.descJoin: {
                if (ugcTopic == null) {
                    return;
                }
                // Opening the chorus detail page needs a live fragment to supply the Activity; the
                // sing-tap report is sent either way.
                DetailFragment fragment = fragmentRef.get();
                if (fragment != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("chorus_ugcid", ugcTopic.ugc_id);
                    Router.getInstance().build("/vodpage/chorus_detail")
                        .withBundle("extra_bundle", bundle)
                        .navigation(fragment.getActivity());
                }

                if (ugcTopic != null && ugcTopic.user != null) {
                    DetailReporter.instance.reportSingTap(ugcTopic.ugc_id, ugcTopic.user.uid, ugcTopic.privinix_mid,
                            ugcTopic.scoreRank, ugcTopic.ugc_mask);
                }
                break;
            }
            case R.id.joinhc:
                LogUtil.d(TAG, "onClick -> R.id.joinhc");
                if (ugcTopic == null || ugcTopic.song_info == null || ugcTopic.user == null) {
                    LogUtil.w(TAG, "onClick joinhc -> null, return");
                    return;
                }
                // Non-owners enter recording. An HC topic starts from the whole topic with
                // from-page 905; any other topic starts from mid, ugc id, song name and mask with
                // from-page 5601 and also sends a sing-file report. Owners instead open the invite
                // page.
                if (!isOwner) {
                    LogUtil.d(TAG, "mFeedClickListener -> go to hc");
                    EnterRecordBuilder builder = ServiceLocator.getInstance().getService(RecordService2.class).enterRecord();
                    if (FeedUserUtil.isHcTopic(ugcTopic)) {
                        builder.buildFromUgcTopic(ugcTopic)
                            .setFromPage(905)
                            .setActivityId(ugcTopic.activity_id)
                            .setActivityName(ugcTopic.act_name)
                            .setPageSource(pageSource)
                            .buildSolo();
                    } else {
                        builder.buildUgcRecord(ugcTopic.privinix_mid, ugcTopic
                            .ugc_id, ugcTopic.song_info.name, ugcTopic.ugc_mask)
                            .setFromPage(5601)
                            .setActivityId(ugcTopic.activity_id)
                            .setActivityName(ugcTopic.act_name)
                            .setPageSource(pageSource)
                            .buildSolo();
                        DetailReporter.instance.reportSingFileClick(ugcTopic.ugc_id, ugcTopic.user.uid, ugcTopic.privinix_mid
                            , ugcTopic.scoreRank, ugcTopic.ugc_mask);
                    }
                } else {
                    DetailFragment fragment = fragmentRef.get();
                    if (fragment != null && fragment.getActivity() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("invite_data", ugcTopic.ugc_id);
                        Router.getInstance().build("/invitepage/invitechorus")
                            .withBundle("extra_bundle", bundle).navigation(fragment.getActivity());
                    }

                    DetailReporter.instance.reportSingClick(ugcTopic.ugc_id, ugcTopic.user.uid,
                            ugcTopic.privinix_mid, ugcTopic.scoreRank, ugcTopic.ugc_mask);
                }
                break;
            case R.id.widget_name_icon:
                // 跳转到VIP主页
                Object tag2 = view.getTag(R.id.async_image_view);
                DetailFragment fragment = this.fragmentRef.get();
                if (tag2 != null && fragment != null) {
                    String url = (String) tag2;
                    LogUtil.d(TAG, "on click -> VIP");
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    Router.getInstance().build("/webpage/web").withBundle("extra_bundle", bundle)
                        .navigation(fragment.getActivity());
                }
                break;
        }
    }

    /**
     * Must run after inflation, because it wires the expand and join containers to clickListener
     * and initialises the chorus header from the inflated views.
     */
    public final void initViews() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[263] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28511).isSupported) {
            return;
        }
        descShowView = findViewById(R.id.descShow);
        descShowView.setOnClickListener(clickListener);

        // join view
        View descJoin = findViewById(R.id.descJoin);
        chorusHeader = findViewById(R.id.half_chorus_join_header);
        chorusHeader.initViews();
        descJoin.setOnClickListener(clickListener);
    }

    /**
     * Reads the field into a local once. It returns true when a pack is present and either its
     * primary or its fallback lyric is non-null.
     */
    public final boolean hasLyricPack() {
        LyricPack lyricPack = this.lyricPack;
        return lyricPack != null && (lyricPack.primaryLyric != null || lyricPack.fallbackLyric != null);
    }

    /**
     * Resolves the uid against the creator first and then against the HC guest. A uid matching
     * neither opens nothing. For example, a guest uid fails the creator check, userInfo resets to
     * null, and the guest branch then sets it to stHcOtherUser.
     */
    public final void openUserPage(long uid) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[265] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(uid, this, 28526).isSupported) {
            return;
        }
        UserInfo userInfo = ugcTopic == null ? null : ugcTopic.user;
        if (userInfo == null || userInfo.uid != uid) {
            userInfo = null;
            if (ugcTopic != null &&
                ugcTopic.hc_extra_info != null &&
                ugcTopic.hc_extra_info.stHcOtherUser != null &&
                ugcTopic.hc_extra_info.stHcOtherUser.uid == uid) {
                userInfo = ugcTopic.hc_extra_info.stHcOtherUser;
            }
        }
        if (userInfo != null) {
            KaraokeProvider.getReporter().opusReporter.reportUserPageClick(2299);
            Bundle bundle = new Bundle();
            bundle.putLong("uid", uid);
            Modular.getPageRoute().openPage(this.fragmentRef.get(), PageRoute.User, bundle);
        }
    }

    /**
     * Expects a non-null user; bindAvatar checks for null before calling. A status of 0 sends
     * nothing.
     */
    public final void reportAvatarShow(UserInfo user) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[279] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(user, this, 28639).isSupported) {
            return;
        }

        if (user.uAvatarShowStatus == 0) {
            return;
        }

        // The click type is the configured click type only for status 1 and the exposure type
        // otherwise. The reported status maps 2 to 2 and 4 to 3; anything else becomes 0. For
        // example, status 4 gives the exposure type with reported status 3.
        int expo = AppConfig2.Companion.getExposureType();
        int click = expo;
        if (user.uAvatarShowStatus == 1) {
            click = AppConfig2.Companion.getClickType();
        }

        int u64AvatarShowStatus = 0;
        if (user.uAvatarShowStatus == 2) {
            u64AvatarShowStatus = 2;
        } else if (user.uAvatarShowStatus == 4) {
            u64AvatarShowStatus = 3;
        }

        String ugcId = ugcTopic == null ? "" : ugcTopic.ugc_id;

        KaraokeProvider.getReporter().recordReporter.reportAvatarStatus(click, 2298, null, u64AvatarShowStatus,
                user.strJumpRoomId, ugcId, 0, "", "", "", "", "");
    }

    /**
     * Reads hcMode, so it must run after updateMetaDisplay has chosen the panel. In HC mode it
     * needs ugcTopic.hc_extra_info, plus stHcOtherUser when hcDescription is non-empty.
     */
    public void setDescription(String description, String hcDescription) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[280] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{description, hcDescription}, this, 28648).isSupported) {
            return;
        }
        if (hcMode) { // HC模式
            findViewById(R.id.descContent).setVisibility(View.GONE);
            View descHC = findViewById(R.id.descHC);

            DescribeTextView hcCreator = descHC.findViewById(R.id.descUserHC).findViewById(R.id.descFoldText);
            DescribeTextView hcParticipant = descHC.findViewById(R.id.descGuestHC).findViewById(R.id.descFoldText);

            if (!TextUtils.isEmpty(hcDescription)) {
                // other_show_sequence swaps the labels: when true, the creator row is tagged
                // creator and the guest row joiner; when false, the creator row reads joiner and
                // the guest row creator.
                boolean otherShowSequence = ugcTopic.hc_extra_info.other_show_sequence;
                int top = otherShowSequence ? R.string.id_tag_creator : R.string.id_tag_joiner;
                int bottom = otherShowSequence ? R.string.id_tag_joiner : R.string.id_tag_creator;
                if (!TextUtils.isEmpty(description)) {
                    hcCreator.setTaggedText(GlobalRuntime.getResources().getString(top), description,
                            NameUtil.isFlag15Enabled(ugcTopic.user.mapAuth), (int) ugcTopic.user.level);
                }

                hcParticipant.setTaggedText(GlobalRuntime.getResources().getString(bottom), hcDescription,
                        NameUtil.isFlag15Enabled(ugcTopic.hc_extra_info.stHcOtherUser.mapAuth),
                        (int) ugcTopic.hc_extra_info.stHcOtherUser.level);
            } else {
                // Without guest text only the creator row is filled, and it always carries the
                // creator tag.
                if (!TextUtils.isEmpty(description)) {
                    hcCreator.setTaggedText(GlobalRuntime.getResources().getString(R.string.id_tag_creator), description,
                            NameUtil.isFlag15Enabled(ugcTopic.user.mapAuth), (int) ugcTopic.user.level);
                }
            }

            // The creator's tag is shown only when the topic is not an HC topic.
            hcCreator.setShowTag(!FeedUserUtil.isHcTopic(ugcTopic));
        } else { // 非HC模式
            if (TextUtils.isEmpty(description)) {
                findViewById(R.id.descContent).setVisibility(View.GONE);
            } else {
                // 显示文本
                findViewById(R.id.descContent).setVisibility(View.VISIBLE);
                TextView descComm = findViewById(R.id.descComm);
                fullDescription = description;
                descComm.setText(description);
                // 判断是否行数为2行以上
                if (descComm.getLineCount() > 2) {
                    if (descShowView != null) {
                        descShowView.setVisibility(VISIBLE);
                        descComm.setMaxLines(2);
                        descComm.setEllipsize(TextUtils.TruncateAt.END);
                    }
                }
            }

            // The VIP tag follows the flag read from the creator's mapAuth.
            if (NameUtil.isFlag15Enabled(ugcTopic.user.mapAuth)) {
                findViewById(R.id.desc_vip_tag).setVisibility(VISIBLE);
            } else {
                findViewById(R.id.desc_vip_tag).setVisibility(GONE);
            }
        }
    }

    /**
     * The topic must be non-null. The steps run in order: store fragment, topic and a non-null
     * user, then page source, then isOwner, then render. updateMetaDisplay reads isOwner and the
     * user, so they are set before it runs.
     */
    public void bindData(DetailFragment fragment, UgcTopic topic, String pageSource, GetUgcDetailRsp rsp) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[270] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fragment, topic, pageSource, rsp}, this, 28567).isSupported) {
            return;
        }
        this.fragmentRef = new WeakReference<>(fragment);
        this.ugcTopic = topic;
        // An empty UserInfo stands in so that later reads of ugcTopic.user need no null check.
        if (this.ugcTopic.user == null) {
            this.ugcTopic.user = new UserInfo();
        }
        this.pageSource = pageSource;

        isOwner = this.ugcTopic.user.uid == AccountFacade.instance.getLastLoginTime();

        updateMetaDisplay();

        // Re-applies the description with the HC favor text only when hc_extra_info exists.
        if (topic.hc_extra_info != null) {
            setDescription(topic.content, topic.hc_extra_info.favor_content);
        }
        // Header avatars come from the response's user list only when a response was given.
        if (rsp != null) {
            chorusHeader.setData(rsp.vecUserInfo);
        }
    }

    /**
     * Lifts the line limit, requests a new layout and restores fullDescription, then hides the
     * tapped view so the expand control disappears.
     */
    public final void expandDescription(View view) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[282] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 28663).isSupported) {
            return;
        }

        LogUtil.i(TAG, "showFullDescription");
        TextView descComm = findViewById(R.id.descComm);
        descComm.setMaxLines(Integer.MAX_VALUE);
        descComm.requestLayout();
        descComm.setText(fullDescription);
        view.setVisibility(GONE);
    }

    @Override
    public void setBatchFollowResult(ArrayList<Long> ids, boolean isSuccess, String message) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[283] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ids, isSuccess, message}, this, 28670).isSupported) {
            return;
        }
        // Results may arrive off the main thread, so they are posted there. The arguments are
        // reordered to match onBatchFollowResult's (success, uids, message) signature.
        ToastUtils.runOnMainThread(() -> onBatchFollowResult(isSuccess, ids, message));
    }

    public void setLyricPack(LyricPack lyricPack) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[264] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(lyricPack, this, 28519).isSupported) {
            return;
        }

        // Loading lyrics can flip an HC topic from the normal panel to the HC panel. The re-render
        // is posted through View.post so that it runs on the UI thread.
        this.lyricPack = lyricPack;

        post(this::updateMetaDisplay);
    }

    public final void showAudioGuide() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[278] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28627).isSupported) {
            return;
        }

        // The tip is anchored to the join button and built as a single auto-dismissing black tip.
        // The dialog takes its Context from the anchor.
        View guideHost = findViewById(R.id.joinhc);

        GuideItem guideItem = new GuideItem();
        guideItem.setContent("DETAIL_VIDEO_CAN_AUDIO");
        guideItem.setAnchor(guideHost);
        guideItem.setType(GuideType.Right_Down);
        guideItem.setVisible(false);
        guideItem.setAutoDismiss(true);
        guideItem.setStyle(GuideStyle.BLACK);
        guideItem.setLabel(GlobalRuntime.getResources().getString(R.string.record_video_can_audio_duet));

        UserTipsGuideDialog guideDialog = new UserTipsGuideDialog(guideHost.getContext());
        guideDialog.addTip(guideItem);
        guideDialog.showGuide();
    }


    /**
     * Chooses the normal panel unless the topic is special, or is an HC topic with a lyric pack
     * loaded. For example, an HC topic without lyrics gets the normal panel, the same topic after
     * setLyricPack gets the HC panel, and a special topic always gets the HC panel. hcMode is
     * written here and later read by setDescription and followUser.
     */
    public void updateMetaDisplay() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[272] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28581).isSupported) {
            return;
        }
        LogUtil.i(TAG, "updateMetaDisplay");
        if (ugcTopic == null) {
            return;
        }

        boolean specialTopic = FeedUserUtil.isSpecialTopic(ugcTopic);
        boolean hcTopic = FeedUserUtil.isHcTopic(ugcTopic);
        if (!specialTopic && (!hcTopic || !hasLyricPack())) {
            hcMode = false;
            findViewById(R.id.descHC).setVisibility(GONE); // 隐藏半合唱
            View descNormal = findViewById(R.id.descNormal);
            descNormal.setVisibility(View.VISIBLE);
            findViewById(R.id.descContent).setVisibility(View.VISIBLE);
            // 头像
            userAvatar = descNormal.findViewById(R.id.descAvatar);
            bindAvatar(userAvatar, ugcTopic.user);

            User2 userModel = CurrentUserManager.instance.getUser(ugcTopic.user.uid, true);
            KaraokeProvider.getReporter().singReporter.reportAvatarExposure(userModel.opusCount);

            // 名字
            NameView descName = descNormal.findViewById(R.id.descName);
            String showName = ugcTopic.user.nick;
            descName.setText(showName);
            descName.setVipByAuthorMap(ugcTopic.user.mapAuth);

            // 等级
            CommonLevelTagView descLevel = descNormal.findViewById(R.id.descLevel);

            // With auth type 0, an auth name hides the level and a V-auth user shows the V badge
            // and also hides the level. Any other auth type just sets the level.
            if (userAvatar.getAuthType() == 0) {
                // 设定等级
                if (TextUtils.isEmpty(ugcTopic.user.sAuthName)) {
                    descLevel.setLevel((int) ugcTopic.level);
                } else { // 有认证名时不显示等级
                    descLevel.setVisibility(View.GONE);
                }

                // V认证
                if (URLUtil2.isAuthVUser(Long.toString(ugcTopic.user.uid))){
                    LogUtil.d(TAG, "updateMetaDiaplay(), V User Display, uid = " + ugcTopic.user.uid);
                    descNormal.findViewById(R.id.auth_v_image).setVisibility(View.VISIBLE);
                    descLevel.setVisibility(View.GONE);
                }

                descName.setIconData(ugcTopic.user.mapAuth, clickListener, ugcTopic.user.uid);
            } else { // 此处有等级
                descLevel.setLevel((int) ugcTopic.level);
            }

            // 关注
            View followView = descNormal.findViewById(R.id.follow);
            // The follow button shows only when the creator is not followed and is not selfUid. It
            // carries the uid as its tag for onViewClick and toggleFollow.
            if (!ugcTopic.user.is_followed && ugcTopic.user.uid != selfUid) {
                followView.setVisibility(VISIBLE);
                followView.setTag(ugcTopic.user.uid);
                followView.setOnClickListener(clickListener);
                DetailReporter.instance.reportNoticeA("attention");
            } else {
                followView.setVisibility(GONE);
            }
        } else { // HC模式
            hcMode = true;
            findViewById(R.id.descNormal).setVisibility(View.GONE); // 隐藏普通面板
            findViewById(R.id.descContent).setVisibility(View.GONE);
            View descHC = findViewById(R.id.descHC);
            descHC.setVisibility(View.VISIBLE);
            UserInfo creatorInfo = ugcTopic.user;
            // 歌曲拥有者
            View descUserHC = descHC.findViewById(R.id.descUserHC);
            descUserHC.setVisibility(View.VISIBLE); // 歌曲拥有者页面排第一
            hcUserAvatar = descUserHC.findViewById(R.id.descAvatar);
            bindAvatar(hcUserAvatar, creatorInfo);

            User2 creatorUserModel = CurrentUserManager.instance.getUser(ugcTopic.user.uid, true);
            KaraokeProvider.getReporter().singReporter.reportAvatarExposure(creatorUserModel.opusCount);

            NameView descUserName = descUserHC.findViewById(R.id.descName);
            descUserName.setText(creatorInfo.nick);
            descUserName.setContentDescription(creatorInfo.nick);
            descUserName.setIconUrl("");
            descUserName.setVipByAuthorMap(creatorInfo.mapAuth);

            // A single badge view taken from descHC; the guest branch below writes to the same
            // view.
            ImageView vImageView = descHC.findViewById(R.id.auth_v_image);
            if (hcUserAvatar.getAuthType() == 0) {
                // 是否是官方认证，是官方认证就要设置图标
                if (creatorInfo.mapAuth != null) {
                    String realNameTopic = creatorInfo.mapAuth.get(10);
                    String realNameValid = creatorInfo.mapAuth.get(4);

                    // Icon data is applied only when the map's entry for key 10 is non-empty.
                    if (!TextUtils.isEmpty(realNameTopic)) {
                        descUserName.setIconData(creatorInfo.mapAuth, clickListener, creatorInfo.uid);
                    }
                }

                if (URLUtil2.isAuthVUser(Long.toString(ugcTopic.user.uid))){
                    LogUtil.d(TAG, "updateMetaDiaplay(), V User Display, hc uid = " + ugcTopic.user.uid);
                    vImageView.setVisibility(View.VISIBLE);
                }
            } else {
                vImageView.setVisibility(View.GONE);
            }

            // 关注
            AppAutoButton descFollow = descUserHC.findViewById(R.id.descFollow);
            if (!creatorInfo.is_followed && creatorInfo.uid != selfUid) {
                descFollow.setVisibility(View.VISIBLE);
                descFollow.setTag(creatorInfo.uid);
                descFollow.setOnClickListener(clickListener);
                DetailReporter.instance.reportNoticeA("attention");
            } else {
                descFollow.setVisibility(View.GONE);
            }

            // Once the chorus is joined or completed, the guest row replaces the join row;
            // otherwise the join row is shown.
            if (FeedUserUtil.isChorusJoined(ugcTopic) || FeedUserUtil.isChorusCompleted(ugcTopic)) { // 用户已经邀请
                UserInfo guest = ugcTopic.hc_extra_info.stHcOtherUser;
                View descGuestHC = descHC.findViewById(R.id.descGuestHC);
                descGuestHC.setVisibility(View.VISIBLE);

                descHC.findViewById(R.id.descJoin).setVisibility(View.GONE);
                hcGuestAvatar = descGuestHC.findViewById(R.id.descAvatar);
                hcGuestAvatar.setAsyncImage(URLUtil2.getDefaultAvatarUrl(guest.uid, guest.timestamp));

                User2 userModel2 = CurrentUserManager.instance.getUser(guest.uid, true);
                // Copies the guest's uAvatarShowStatus into the cached model's opusCount before
                // the exposure report below reads it.
                if (userModel2 != null) {
                    userModel2.opusCount = (int) guest.uAvatarShowStatus;
                }

                User2 userModel3 = CurrentUserManager.instance.getUser(guest.uid, true);
                KaraokeProvider.getReporter().singReporter.reportAvatarExposure(userModel3.opusCount);

                bindAvatar(hcGuestAvatar, guest);

                // 邀请者名字
                NameView descTogetherName = descGuestHC.findViewById(R.id.descName);
                descTogetherName.setText(guest.nick);
                descTogetherName.setIconUrl("");
                descTogetherName.setVipByAuthorMap(guest.mapAuth);

                if (hcGuestAvatar.getAuthType() == 0) {
                    if (guest.mapAuth != null) {
                        String realNameTopic = guest.mapAuth.get(10);
                        String realNameValid = guest.mapAuth.get(4);

                        if (!TextUtils.isEmpty(realNameTopic)) {
                            descTogetherName.setIconData(guest.mapAuth, clickListener, guest.uid);
                        }
                    }

                    if (URLUtil2.isAuthVUser(Long.toString(guest.uid))){
                        LogUtil.d(TAG, "updateMetaDiaplay(), V User Display, guest hc uid = " + guest.uid);
                        vImageView.setVisibility(View.VISIBLE);
                    }
                } else {
                    vImageView.setVisibility(View.GONE);
                }

                // 关注显示
                AppAutoButton descTogetherFollow = descGuestHC.findViewById(R.id.descFollow);
                // Same rule as the creator's button: the guest's button shows when the guest is
                // not followed and is not selfUid.
                if (!guest.is_followed && guest.uid != selfUid) {
                    descTogetherFollow.setVisibility(View.VISIBLE);
                    descTogetherFollow.setTag(guest.uid);
                    descTogetherFollow.setOnClickListener(clickListener);
                } else {
                    descTogetherFollow.setVisibility(View.GONE);
                }
            } else { // 等待半合唱
                // 上报半合唱
                KaraokeProvider.getReporter().reportSupportChorusShow(ugcTopic.user.uid, ugcTopic.ugc_id, ugcTopic.privinix_mid, ugcTopic.ugc_mask);

                View descJoin = descHC.findViewById(R.id.descJoin);
                descJoin.setVisibility(View.VISIBLE);
                descHC.findViewById(R.id.descGuestHC).setVisibility(View.GONE);
                AppAutoButton join = descJoin.findViewById(R.id.joinhc);
                join.setText(isOwner ? R.string.friend_show_empty_button : R.string.hc_join);
                descJoin.findViewById(R.id.joinhc).setOnClickListener(clickListener);
                TextView descJoinTv = descJoin.findViewById(R.id.descJoinList);
                ImageView joinIcon = descJoin.findViewById(R.id.half_chorus_icon);
                String joinedStr = "";
                // A count of 1 uses the singular string and a count above 1 the plural string,
                // both showing the header avatars and hiding the icon. A count of 0 or below shows
                // the icon and either invite text for the owner or first-join text for others.
                if (ugcTopic.hc_extra_info.hc_follow_count == 1) {
                    chorusHeader.setVisibility(VISIBLE);
                    joinIcon.setVisibility(GONE);
                    joinedStr = GlobalRuntime.getResources().getString(R.string.joined_chorus_sing_count_1,
                        NumberFormatUtils.INSTANCE.formatInt(ugcTopic.hc_extra_info.hc_follow_count));
                } else if (ugcTopic.hc_extra_info.hc_follow_count > 1) {
                    chorusHeader.setVisibility(VISIBLE);
                    joinIcon.setVisibility(GONE);
                    joinedStr = GlobalRuntime.getResources().getString(R.string.joined_chorus_sing_count,
                        NumberFormatUtils.INSTANCE.formatInt(ugcTopic.hc_extra_info.hc_follow_count));
                } else {
                    chorusHeader.setVisibility(GONE);
                    joinIcon.setVisibility(VISIBLE);
                    descJoinTv.setCompoundDrawablesRelative(null, null, null, null);
                    if (isOwner) {
                        joinedStr = GlobalRuntime.getResources().getString(R.string.invite_normal_to_chorus);
                    } else {
                        joinedStr = GlobalRuntime.getResources().getString(R.string.chorus_first_join);
                    }
                }
                descJoinTv.setText(joinedStr);
            }
        }

        // Runs after hcMode is set, so the description lands in the panel that was just chosen.
        // Missing HC info passes an empty guest text.
        setDescription(ugcTopic.content,
                ugcTopic.hc_extra_info != null
                        ? ugcTopic.hc_extra_info.favor_content : "");

        // The guide is marked shown before it is displayed, so it appears at most once per
        // positive shouldShowVideoAudioGuide check, and only to non-owners on HC chorus videos.
        if (hcMode && !isOwner && FeedUserUtil.isChorusMv(ugcTopic) && FeedUserUtil.isVideo(ugcTopic)
                && GuideTipsManager.getInstance().shouldShowVideoAudioGuide()) {
            GuideTipsManager.getInstance().markVideoAudioGuideShown();
            showAudioGuide();
        }
    }

    /**
     * A null user leaves the avatar untouched. The uid is stored under the async_image_view key so
     * that onViewClick can route avatar taps to openUserPage.
     */
    public final void bindAvatar(CommonAvatarView avatar, UserInfo user) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[279] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{avatar, user}, this, 28634).isSupported) {
            return;
        }
        if (user == null) {
            return;
        }

        int type = CommonAvatarView.Companion.mapActiveType(user.uAvatarShowStatus, true);

        avatar.setTag(R.id.async_image_view, user.uid);
        avatar.setOnClickListener(clickListener);
        avatar.setContentDescription(user.nick);
        avatar.setAvatarData(URLUtil2.getDefaultAvatarUrl(user.uid, user.timestamp), user.mapAuth, type, true);

        reportAvatarShow(user);
    }

    /**
     * Marks the fragment first, then hides the follow button whose tag equals the uid. A match on
     * the normal button returns early, skipping the HC rows. The long uid boxes to Long, so a Long
     * tag of 42 matches uid 42.
     */
    public final void toggleFollow(long uid) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[284] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(uid, this, 28678).isSupported) {
            return;
        }
        LogUtil.i(TAG, "toggleFollow");
        if (ugcTopic == null) {
            return;
        }

        if (fragmentRef.get() != null) {
            fragmentRef.get().markFollowed(uid);
        }

        // 正常模式
        View descNormal = findViewById(R.id.descNormal);
        View normalFollow = descNormal.findViewById(R.id.follow);
        Object followTag = normalFollow.getTag();
        if (followTag != null && followTag.equals(uid)) {
            normalFollow.setVisibility(GONE);
            return;
        }

        // HC模式
        View descUserHC = findViewById(R.id.descUserHC);
        View userFollow = descUserHC.findViewById(R.id.descFollow);
        DescribeTextView userDescLayout = descUserHC.findViewById(R.id.descFoldText);
        Object userFollowTag = userFollow.getTag();
        // Both HC rows are checked independently, so if creator and guest carry the same uid, both
        // buttons are hidden and both description views refresh.
        if (userFollowTag != null && userFollowTag.equals(uid)) {
            userFollow.setVisibility(GONE);
            userDescLayout.refreshFollowState();
        }

        View descGuestHC = findViewById(R.id.descGuestHC);
        View guestFollow = descGuestHC.findViewById(R.id.descFollow);
        DescribeTextView descGuestLayout = descGuestHC.findViewById(R.id.descFoldText);
        Object guestFollowTag = guestFollow.getTag();
        if (guestFollowTag != null && guestFollowTag.equals(uid)) {
            guestFollow.setVisibility(GONE);
            descGuestLayout.refreshFollowState();
        }
    }
}
