/*
 * Drives the family detail screen: a pull-to-refresh feed whose header shows family info and
 * diamonds, an action bar with the family name, an applications badge and a more or share button,
 * and a join button styled by the viewer's role. onViewCreated starts the three views, pairs each
 * with its presenter by list index, reads the group id from the arguments and starts an auto
 * refresh. The refresh listeners ask the GroupFeedPresenter data helper to load feeds. This
 * fragment is registered with that helper as both its refresh view and its detail callback, so
 * finishRefresh, finishLoadMore, setLoadMoreEnabled and onGroupDetail are how it reports back.
 * onGroupDetail resolves the shared role code, which the click handlers, the more menu and the
 * join button all read, and callback-driven UI work is posted through runOnUiThread.
 */
package com.tencent.karaoke.module.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Consumer;

import com.bumptech.glide.Glide;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.database.entity.feeds.FeedData;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.routingcenter.PageRoute;
import com.tencent.karaoke.module.presenter.FamilyDiamondsPresenter;
import com.tencent.karaoke.module.presenter.FamilyFeedPresenter;
import com.tencent.karaoke.module.presenter.FamilyInfoPresenter;
import com.tencent.karaoke.module.view.FamilyDiamondsView;
import com.tencent.karaoke.module.view.FamilyFeedsView;
import com.tencent.karaoke.module.view.FamilyInfoView;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.tencent.wesing.lib_common_ui.widget.KSmartRefreshLayout;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.extension.FragmentViewKt;
import com.lordaren.base.util.ToastUtils;
import com.cynora.interface_.group.GroupOuterClass;
import com.cynora.interface_.group_red_dot.GroupRedDotOuterClass;
import com.belrinor.singpal.R;

import app.account.AccountFacade;
import app.family.FamilyFragmentCallback;
import eventbus.dispatch.AdapterItem;
import eventbus.dispatch.EventBusFacade;
import group.feed.GroupFeedPresenter;
import app.group.GroupOperations;
import app.login.LoginApi;
import app.login5.LoginState;
import com.tencent.karaoke.module.view.FamilyInfoView;
import app.party.view.FamilyView;
import app.party.view.GroupDetailView;
import app.party.view.PartyViewActions;
import app.party.view.PresenterBase;
import app.party.view.ScrollableView;
import exposure2.ActivityReporter;
import app.audio.GlobalRuntime;
import app.config4.AppConfig2;
import service.ServiceLocator;
import app.mail5.FragmentResultHandler;
import app.ralroza.webservice.WebBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import ralroza.common.group.Group;
import ralroza.common.group.GroupStorage;

/**
 * Acts as the refresh view and detail callback of its own GroupFeedPresenter and as the click
 * listener for the action bar, join button and applications entry.
 */
public class FamilyFragment extends KtvBaseFragment implements View.OnClickListener, GroupFeedPresenter.RefreshView, GroupFeedPresenter.DetailCallback {
    /**
     * Holds the view objects (feed, info, diamonds) in a fixed order; index i here must match
     * index i in viewActions, because initEvent binds them pairwise and initData ticks them by the
     * same index.
     */
    public final ArrayList<PresenterBase> presenters = new ArrayList<>();
    /**
     * Holds the presenters in the same order as presenters, so entries at equal indexes belong
     * together; reordering only one list would bind each view to the wrong presenter.
     */
    public final ArrayList<PartyViewActions> viewActions = new ArrayList<>();
    /**
     * Resolved once when the fragment is constructed; it is used both as a plain text colour and
     * as the low 24 bits of the title colour built in updateTitleAlpha.
     */
    public final int whiteColor = GlobalRuntime.getResources3().getColor(R.color.white);

    public ConstraintLayout actionBar;   // actionBar
    public ConstraintLayout joinButton;  // 加入按钮
    public KSmartRefreshLayout refreshLayout;
    public ConstraintLayout upgradedDialogLayout;
    public ImageView actionbarMoreIcon;   // actionbar更多按钮
    public ImageView actionbarBackIcon;

    /**
     * Read from the "family_group_id" argument in initData and is 0 until then. Every request, web
     * page and share payload on this screen uses it, so nothing should load before initData runs.
     */
    public int groupId;

    public long currentUid;

    /**
     * Taken from the "from_page" argument and only passed on to the activity reporter.
     */
    public int fromPage;
    /**
     * Stays -1 until the first group detail arrives, so isMember is false and the join button
     * logic treats the viewer as none of the listed roles.
     */
    public int role = -1; // 0 非家族成员，未申请 1 已加入其他家族 2 成员 3 族长 4 管理员 5 非家族成员，审核中
    /**
     * Only replaced when the detail's rank type is national; it is appended to the family square
     * page address.
     */
    public int countryId = 1;
    public long toUid;
    /**
     * Set when the settings page is opened (or through markNeedRefresh) and consumed once in
     * onResume, which reloads the page and clears the flag.
     */
    public boolean needRefresh = false;
    /**
     * Set when the applications page is opened so that onResume fetches the badge count once on
     * return, then clears the flag.
     */
    public boolean needRefreshRedDot = false;
    /**
     * Polling period in milliseconds for the red dot, read from configuration with a default of 15
     * * 1000, that is 15000 ms.
     */
    public final long redDotDuration = KaraokeProvider.getConfigManager().getConfigInt("SwitchConfig", "FamilyGetRedDotDuration", 15 * 1000);
    /**
     * Built lazily on the first more-menu click and then reused, so its items reflect the role at
     * the moment it was first built.
     */
    public CommonBottomSheetDialog moreMenuDialog = null;
    public int memberCount = 0; // 成员人数
    public int memberMaxCount = 0; // 成员人数上限
    public String headImg;   // 头像
    public String levelIcon; // 等级图标

    // 以下是actionBar中的组件
    public FrameLayout messageEntry; // 申请入口
    public TextView messageNum;      // 申请红点数字
    public TextView familyNameText;  // 家族名称
    // 以下是加入按钮中的组件
    public TextView joinText;       // 家族加入按钮文字
    public ImageView joinIcon;      // 家族加入按钮icon
    // 以下是升级弹窗布局
    public ImageView upgradedIcon;     // 升级icon
    public TextView upgradedTitle;     // 升级标题
    public TextView upgradedDesc;      // 升级描述
    public TextView upgradedButton;    // 升级按钮

    public FamilyInfoView infoView;
    /**
     * Typed by the interfaces the presenters implement; onCreateView assigns the concrete
     * presenters.
     */
    public FamilyView infoPresenter;
    public ScrollableView feedPresenter;
    /**
     * Receives the same group detail as infoPresenter, so ranking and diamonds update in the same
     * pass as the header.
     */
    public GroupDetailView diamondsPresenter;

    static {
        // Registers FamilyActivity as the host activity for this fragment class when the class is
        // first loaded.
        KtvBaseFragment.bindActivity(FamilyFragment.class, FamilyActivity.class);
    }

    /**
     * Static accessors let the anonymous listeners and the handler below reach instance state
     * through an explicit FamilyFragment argument.
     */
    public static GroupFeedPresenter getDataHelper(FamilyFragment ins) {
        return ins.dataHelper;
    }

    public static long getCurrentUid(FamilyFragment ins) {
        return ins.currentUid;
    }

    public static int getGroupId(FamilyFragment ins) {
        return ins.groupId;
    }

    public static KSmartRefreshLayout getRefreshLayout(FamilyFragment ins) {
        return ins.refreshLayout;
    }

    public static long getRedDotDuration(FamilyFragment ins) {
        return ins.redDotDuration;
    }

    public static Consumer getRedDotConsumer(FamilyFragment ins) {
        return ins.redDotConsumer;
    }

    /**
     * Ignores nothing in the refresh itself: it simply triggers a pull-to-refresh reload of feeds
     * and detail.
     */
    public static void refreshFamily(FamilyFragment ins, int from, int role) {
        ins.refreshAfterChange(from, role);
    }

    /**
     * Method references are stored once in final fields, so the same Consumer instances are handed
     * to GroupOperations on every request.
     */
    public final Consumer<GroupOuterClass.QuitGroupRsp> quitConsumer = this::onQuitGroupRsp;
    public final Consumer<GroupOuterClass.JoinGroupRsp> joinConsumer = this::onJoinGroupRsp;
    public final Consumer<GroupRedDotOuterClass.GetGroupDetailPageRedDotRsp> redDotConsumer = this::onRedDotRsp;
    /**
     * Created during field initialisation with this fragment; initEvent later registers the
     * fragment again as its refresh view and detail callback.
     */
    public final GroupFeedPresenter dataHelper = new GroupFeedPresenter(this);
    /**
     * Pull-to-refresh entry point; the autoRefresh calls throughout this class end up here and
     * reload the first page of feeds.
     */
    public final OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout layout) {
            byte[] switches12 = SwordSwitches.switches12;
            // Like most methods here, this one first checks a bit in SwordSwitches.switches12;
            // when it is set and SwordProxy reports the call supported, the method returns without
            // running its own body.
            if (switches12 != null && ((switches12[210] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(layout, this, 28081).isSupported) return;
            // Skips the request while a load is already running, so repeated pulls or autoRefresh
            // calls do not stack up overlapping feed loads.
            if (getDataHelper(FamilyFragment.this).isLoading()) return;
            getDataHelper(FamilyFragment.this).loadFeeds(getCurrentUid(FamilyFragment.this), getGroupId(FamilyFragment.this), false);
        }
    };
    /**
     * Load-more entry point for the next page of feeds.
     */
    public final OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout layout) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && ((switches12[209] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(layout, this, 28077).isSupported) return;
            // Uses a separate loading-more flag, so paging is blocked only while another page
            // request is in flight.
            if (getDataHelper(FamilyFragment.this).isLoadingMore()) return;
            getDataHelper(FamilyFragment.this).loadMore(getCurrentUid(FamilyFragment.this), getGroupId(FamilyFragment.this));
        }
    };
    @SuppressLint("HandlerLeak")
    public final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && ((switches12[209] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(msg, this, 28079).isSupported) return;
            switch (msg.what) {
                case 1001: // 检查红点
                    // Each tick asks for the applications red dot; the answer reaches onRedDotRsp
                    // through redDotConsumer.
                    GroupOperations.INSTANCE.getGroupRedDot(getRedDotConsumer(FamilyFragment.this), getGroupId(FamilyFragment.this), getCurrentUid(FamilyFragment.this));
                    // Reposts itself, so polling continues every redDotDuration ms until the queue
                    // is cleared. For example, with the 15000 ms default, a leader sees the badge
                    // refreshed roughly every 15 s.
                    sendEmptyMessageDelayed(1001, getRedDotDuration(FamilyFragment.this));
                    break;
                default:
                    break;
            }
        }
    };
    public int getFromPage() {
        return fromPage;
    }
    /**
     * Lets other code force one reload on the next onResume.
     */
    public void markNeedRefresh() {
        needRefresh = true;
    }
    @Override
    public void onClick(View v) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[221] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(v, this, 28174).isSupported) return;
        // Dispatches on the clicked view's id; handleProgress relies on this by replaying a click
        // through a looked-up view.
        int id = v.getId();
        if (id == R.id.family_fragment_actionbar_back) {  // 返回按钮
            onBackPressed();
        } else if (id == R.id.family_fragment_actionbar_message) { // 家族申请信息
            openWebPage("http://www.musicclub.example/family/member_application?evvivo=family&_wv=1&r=/member_application&group_id=" + groupId);
            // Marked before returning from the web page so onResume re-fetches the badge count,
            // since applications may have been handled there.
            needRefreshRedDot = true;
        } else if (id == R.id.family_fragment_actionbar_more) { // 更多菜单按钮
            // Roles 0, 1 and 5 are not members of this family, so the more icon (shown as a share
            // icon by updateFamilyName) shares directly instead of opening the menu.
            if (role == 0 || role == 1 || role == 5) {
                shareFamily();
            } else {
                showMoreMenu();
                ActivityReporter.INSTANCE.reportIdRole(getFamilyGroupId(), getRole());
            }
        } else if (id == R.id.family_fragment_join) {  // 加入按钮
            // 先判断登录态
            LoginState serviceDialogBundle = new LoginState(1, 0);
            // Stores the clicked view id in the login state, so the click can be replayed against
            // the view with that id once login completes.
            serviceDialogBundle.retryCount = id;
            // Returns true when the user is not logged in and the login dialog was shown; in that
            // case the click stops here.
            boolean isNotLogin = ServiceLocator.getInstance().getService(LoginApi.class).checkAndShowLoginDialog(getActivity(), serviceDialogBundle, new FamilyFragmentCallback(this));
            if (isNotLogin) {
                return;
            }
            // Only role 0 may apply; a role 5 viewer (application pending) sees the grey "applied"
            // button, and its clicks do nothing.
            if (role == 0) {
                requestJoinGroup();
            }
        }
    }
    /**
     * The login prompt's answer for a click it held back: once signed in, the click on the view
     * whose id the prompt kept (flag) is made again, on the UI thread.
     */
    public static void handleProgress(FamilyFragment fragment, int state, int flag) {
        // Posts to the UI thread because findViewById and onClick touch views. A detached view
        // tree or an unknown id ends the replay quietly.
        fragment.runOnUiThread(() -> {
            View root = fragment.getView();
            View clicked = root == null ? null : root.findViewById(flag);
            if (clicked != null) {
                fragment.onClick(clicked);
            }
        });
    }

    private void onMoreMenuItemClick(CommonBottomSheetDialog dialog, int position, CommonBottomSheetDialog.BottomSheetItemData data) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[226] >> 1) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{dialog, Integer.valueOf(position), data}, this, 28210).isSupported) return;
        // Matches on the item's icon resource rather than its position, because the item order
        // changes with the role.
        if (data.getIconRes() == R.drawable.family_actionbar_share_black) {
            shareFamily();
            ActivityReporter.INSTANCE.reportIdValue(getFamilyGroupId(), 1, getRole());
        } else if (data.getIconRes() == R.drawable.family_square) {
            openWebPage("http://www.musicclub.example/family?evvivo=family&_wv=1&frompage=7999&groupid=" + groupId + "&countryid=" + countryId);
            ActivityReporter.INSTANCE.reportIdValue(getFamilyGroupId(), 3, getRole());
        } else if (data.getIconRes() == R.drawable.family_actionbar_family_setting) {
            openWebPage("http://www.musicclub.example/family/family_info_edit?evvivo=family&r=/family_info_edit" + "&group_id=" + groupId + "&_wv=1");
            needRefresh = true;
            ActivityReporter.INSTANCE.reportIdValue(getFamilyGroupId(), 4, getRole());
        } else if (data.getIconRes() == R.drawable.family_actionbar_quit) {
            showQuitDialog();
            ActivityReporter.INSTANCE.reportIdValue(getFamilyGroupId(), 2, getRole());
        }
    }
    private void onQuitConfirmed(DialogInterface dialogInterface, int which) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[226] >> 0) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{dialogInterface, Integer.valueOf(which)}, this, 28209).isSupported) return;
        // Sends a self-quit request for the current group; the response goes to onQuitGroupRsp.
        GroupOperations.INSTANCE.quitGroup(quitConsumer, groupId, Group.QuitGroupType.QUIT_GROUP_TYPE_SELF, AccountFacade.instance.getLastLoginTime());
    }
    private void onUpgradeButtonClick(Group.GroupToast groupToast, View v) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[226] >> 6) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{groupToast, v}, this, 28215).isSupported) return;
        // Opens whatever address the server put in the upgrade toast; a null address is ignored by
        // openWebPage.
        openWebPage(groupToast.getButtonUrl());
    }
    private void updateTitleColor(float ratio, int alpha) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[227] >> 7) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Float.valueOf(ratio), Integer.valueOf(alpha)}, this, 28224).isSupported) return;
        // Above 90% of the scroll range, the title snaps to plain whiteColor; below that it uses
        // the blended colour computed in updateTitleAlpha.
        if (ratio > 0.9F) {
            familyNameText.setTextColor(whiteColor);
        } else {
            familyNameText.setTextColor(alpha);
        }
    }

    private void finishRefreshOnUi(int i2) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[228] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(Integer.valueOf(i2), this, 28225).isSupported) return;
        // Must run on the UI thread; finishRefresh is the public entry that posts it there.
        refreshLayout.finishRefresh(i2);
    }

    private void updateFamilyName(String result) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[227] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(result, this, 28220).isSupported) return;
        // Runs after resolveRole in onGroupDetail, so the isMember check below sees the role from
        // the same response.
        familyNameText.setText(result);
        actionbarMoreIcon.setVisibility(View.VISIBLE);
        // Non-members get a share icon and members a more icon, matching the branch in onClick
        // that decides between sharing and the menu.
        if (!isMember()) {
            actionbarMoreIcon.setImageDrawable(GlobalRuntime.getResources3().getDrawable(R.drawable.family_actionbar_share_white));
        } else {
            actionbarMoreIcon.setImageDrawable(GlobalRuntime.getResources3().getDrawable(R.drawable.family_fragment_actionbar_more));
        }
    }

    private void updateJoinButton() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[226] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28216).isSupported) return;
        // Role 0 (not a member, no application) shows the active red join button.
        if (role == 0) {
            joinButton.setVisibility(View.VISIBLE);
            joinButton.setBackground(GlobalRuntime.getResources3().getDrawable(R.drawable.family_fragment_join_button_red_bg));
            joinText.setText(GlobalRuntime.getResources3().getString(R.string.hc_join));
            joinText.setTextColor(GlobalRuntime.getResources3().getColor(R.color.white));
            joinText.setAlpha(1.0f);
            joinIcon.setImageDrawable(GlobalRuntime.getResources3().getDrawable(R.drawable.family_join_icon_white));
        } else if (role == 5) {
            joinButton.setVisibility(View.VISIBLE);
            joinButton.setBackground(GlobalRuntime.getResources3().getDrawable(R.drawable.family_fragment_join_button_gray_bg));
            joinText.setText(GlobalRuntime.getResources3().getString(R.string.applied));
            joinText.setTextColor(GlobalRuntime.getResources3().getColor(R.color.black));
            joinText.setAlpha(0.12f);
            joinIcon.setImageDrawable(GlobalRuntime.getResources3().getDrawable(R.drawable.family_join_icon_gray));
        } else {
            joinButton.setVisibility(View.GONE);
        }
    }
    private void autoRefreshOnUi() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[228] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28232).isSupported) return;
        refreshLayout.autoRefresh();
    }

    private void onQuitGroupRsp(GroupOuterClass.QuitGroupRsp quitGroupRsp) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[228] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(quitGroupRsp, this, 28231).isSupported) return;
        // Shows the server's message only when it is non-empty, then reloads so the role and
        // button follow the new membership.
        if (!StringUtils.isEmpty(quitGroupRsp.getMsg())) ToastUtils.show(quitGroupRsp.getMsg());
        // The consumer may be invoked off the main thread, so the refresh is posted to the UI
        // thread.
        runOnUiThread(this::autoRefreshOnUi);
    }
    private void autoRefresh() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[228] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28230).isSupported) return;
        refreshLayout.autoRefresh();
    }

    private void onJoinGroupRsp(GroupOuterClass.JoinGroupRsp joinGroupRsp) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[228] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(joinGroupRsp, this, 28229).isSupported) return;
        // A successful join reloads the whole page, so the role is re-resolved from fresh detail
        // instead of being set locally.
        if (joinGroupRsp.getJoinResult() == Group.JoinResultType.JOIN_RESULT_TYPE_SUCC) {
            runOnUiThread(this::autoRefresh);
        } else if (joinGroupRsp.getJoinResult() == Group.JoinResultType.JOIN_RESULT_TYPE_WAIT_APPROVING) {
            // A pending application is reflected locally without a reload: role 5 turns the join
            // button grey.
            role = 5;
            refreshJoinButton();
        } else {
            // Any other result only shows the server message, if there is one; the role and button
            // stay as they were.
            if (!StringUtils.isEmpty(joinGroupRsp.getMsg())) ToastUtils.show(joinGroupRsp.getMsg());
        }
    }

    private void onRedDotRsp(GroupRedDotOuterClass.GetGroupDetailPageRedDotRsp redDotRsp) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[228] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(redDotRsp, this, 28228).isSupported) return;
        // Only the count of pending applications is used; updateRedDotBadge posts it to the UI
        // thread.
        updateRedDotBadge(redDotRsp.getApproveRedDotNum());
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onGroupDetail(@Nullable GroupOuterClass.GetGroupDetailRsp resp) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[222] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(resp, this, 28178).isSupported) return;
        // A missing or failed detail response closes the screen, because nothing below can render
        // without group info.
        if (resp == null) {
            onBackPressed();
            return;
        }
        if (resp.getErrcode() != 0) {
            if (!StringUtils.isEmpty(resp.getMsg())) ToastUtils.show(resp.getMsg());
            onBackPressed();
            return;
        }
        // Both base infos are read before any update, and resolveRole below depends on the host
        // member's group id and role type.
        GroupStorage.GroupBaseInfo gBInfo = resp.getGroupInfo().getBase();
        GroupStorage.GroupMemberBaseInfo mBInfo = resp.getHostMemberInfo().getBase();
        // 更新成员信息
        updateGroupStats(resp);
        // 更新角色
        resolveRole(mBInfo.getGroupId(), mBInfo.getRoleType(), mBInfo.getApplyGroupInfoMap());
        //更新actionBar
        updateFamilyNameOnUi(gBInfo.getGroupName());
        // 更新加入按钮
        refreshJoinButton();
        // 移除红点轮询任务
        uiHandler.removeCallbacksAndMessages(null);
        // 如果有管理权限，检查红点
        if (role == 3 || role == 4) {
            // Leaders (3) and admins (4) poll for applications; the zero delay makes the first
            // check run on the next handler turn.
            uiHandler.sendEmptyMessageDelayed(1001, 0);
        }
        // 更新country_id
        if (resp.getGroupRankInfo().getRankType() == Group.GroupRankType.GROUP_RANK_TYPE_NATIOANL) {
            // Only national rankings carry a meaningful country id; otherwise countryId keeps its
            // previous value, initially 1.
            countryId = resp.getGroupRankInfo().getCountryId();
        }
        // 家族升级弹窗状态更新
        Group.GroupToast groupToast = resp.getGroupToast();
        // Only upgrade toasts open the upgrade sheet; other toast types are ignored.
        if (groupToast.getToastType() == Group.GroupToastType.GROUP_TOAST_TYPE_UPGRADE) {
            showUpgradeToast(groupToast);
        }
        ActivityReporter.INSTANCE.reportSongRank(
            getFromPage(),
            groupId,
            resp.getGroupStatisInfo().getMemberStatisInfo().getGroupMemberCurCnt(),
            resp.getGroupLevelInfo().getLevel(),
            resp.getGroupLevelInfo().getScore(),
            role,
            resp.getGroupAdminInfo().getGroupLeader().getProfile().getUid()
        );
        // 更新页面
        infoPresenter.showGroupDetail(resp);
        // 更新排名信息和钻石
        diamondsPresenter.showGroupDetail(resp);
    }

    private void refreshAfterChange(int groupId, int role) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[227] >> 6) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(groupId), Integer.valueOf(role)}, this, 28223).isSupported) return;
        // Both arguments are ignored; the call just starts a reload through the refresh listener.
        refreshLayout.autoRefresh();
    }

    public final void showMoreMenu() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[224] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28199).isSupported) return;
        // Built only once. If the role changes later, for example from admin to member after a
        // reload, the cached menu keeps the items chosen at first build.
        if (moreMenuDialog == null) {
            CommonBottomSheetDialog.Builder builder = new CommonBottomSheetDialog.Builder(getActivity());
            CommonBottomSheetDialog.BottomSheetItemData shareMenuItem = new CommonBottomSheetDialog.BottomSheetItemData(R.drawable.family_actionbar_share_black, GlobalRuntime.getResources3().getString(R.string.share));
            CommonBottomSheetDialog.BottomSheetItemData familySquareMenuItem = new CommonBottomSheetDialog.BottomSheetItemData(R.drawable.family_square, GlobalRuntime.getResources3()
                .getString(R.string.family_square));
            CommonBottomSheetDialog.BottomSheetItemData familyInfoEditMenuItem = new CommonBottomSheetDialog.BottomSheetItemData(R.drawable.family_actionbar_family_setting, GlobalRuntime.getResources3()
                .getString(R.string.family_settings));
            CommonBottomSheetDialog.BottomSheetItemData quitFamilyMenuItem = new CommonBottomSheetDialog.BottomSheetItemData(R.drawable.family_actionbar_quit, GlobalRuntime.getResources3()
                .getString(R.string.quit_family));
            ArrayList<CommonBottomSheetDialog.BottomSheetItemData> itemData = new ArrayList<>();
            itemData.add(shareMenuItem);
            // Share is always first. A leader (3) gets settings and square but no quit item, an
            // admin (4) gets all four items, a member (2) gets square and quit, and any other role
            // gets share alone.
            switch (role) {
                case 3: // 族长权限
                    itemData.add(familyInfoEditMenuItem);
                    itemData.add(familySquareMenuItem);
                    break;
                case 4: // 管理员权限
                    itemData.add(familyInfoEditMenuItem);
                    itemData.add(familySquareMenuItem);
                    itemData.add(quitFamilyMenuItem);
                    break;
                case 2: // 普通成员权限
                    itemData.add(familySquareMenuItem);
                    itemData.add(quitFamilyMenuItem);
                    break;
            }
            builder.setItems(itemData);
            builder.setOnItemSelectListener((dialog, position, data) -> onMoreMenuItemClick(dialog, position, data));
            moreMenuDialog = builder.build();
            moreMenuDialog.registerPageInfo("more_popWindow","更多功能弹窗页");
        }
        // Guards against stacking a second show on a dialog that is already visible.
        if (!moreMenuDialog.isShowing()) {
            moreMenuDialog.show();
        }
    }
    public final void showQuitDialog() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[225] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28202).isSupported) return;
        KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(getActivity());
        builder.setMessage(GlobalRuntime.getResources3().getString(R.string.quit_family_dialog));
        // Quitting is sent only after the positive button is pressed; the negative button simply
        // closes the dialog.
        builder.setPositiveButton(R.string.quit, (dialogInterface, which) -> onQuitConfirmed(dialogInterface, which));
        builder.setNegativeButton(R.string.cancel, null);
        Dialog dialog = builder.create();
        // Removes the title area before show so the dialog shows only the message and buttons.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
    }

    private void finishLoadMoreOnUi(int i2) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[228] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(Integer.valueOf(i2), this, 28227).isSupported) return;
        // finishLoadMore is the public entry that posts this call to the UI thread.
        refreshLayout.finishLoadMore(i2);
    }

    private void setHasMoreDataOnUi(boolean z2) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[228] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(Boolean.valueOf(z2), this, 28226).isSupported) return;
        // Tells the refresh layout whether another page exists; false stops load-more triggers.
        refreshLayout.setHasMoreData(z2);
    }

    private void setHeaderColor(int color) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[227] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(Integer.valueOf(color), this, 28222).isSupported) return;
        // status bar
        FragmentViewKt.initFragmentStatusBar(this, color, false);
        // action bar
        actionBar.setBackgroundColor(color);
        // background
        int[] colors = {color, color, GlobalRuntime.getResources3().getColor(R.color.white)};
        // With three evenly spaced stops, the top half is solid colour and the lower half fades to
        // white.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        refreshLayout.setBackground(drawable);
    }

    private void updateMessageBadge(int howMany) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[227] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(Integer.valueOf(howMany), this, 28221).isSupported) return;
        // A negative count hides the applications entry entirely.
        if (howMany < 0) {
            messageEntry.setVisibility(View.GONE);
        } else {
            messageEntry.setVisibility(View.VISIBLE);
            // Zero keeps the entry visible but hides the number.
            if (howMany == 0) {
                messageNum.setVisibility(View.GONE);
            } else if (howMany < 100) {
                messageNum.setVisibility(View.VISIBLE);
                messageNum.setText(String.valueOf(howMany));
            } else {
                messageNum.setVisibility(View.VISIBLE);
                // In right-to-left layouts, "99+" is wrapped in left-to-right embedding and
                // pop-directional-formatting characters so the plus sign stays after the digits.
                if (RtlUtil.isLayoutRtl()) {
                    messageNum.setText("\u202A" + "99+" + "\u202C");
                } else {
                    messageNum.setText("99+");
                }
            }
        }
    }
    private void showUpgradedDialog(Group.GroupToast pData) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[226] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(pData, this, 28212).isSupported) return;
        // The listener captures this toast, so each showing opens its own button address.
        upgradedButton.setOnClickListener(v -> onUpgradeButtonClick(pData, v));
        Glide.with(requireContext()).load(pData.getIcon()).into(upgradedIcon);
        upgradedTitle.setText(pData.getTitle());
        upgradedDesc.setText(pData.getDesc());
        upgradedButton.setText(pData.getButtonName());
        // A new sheet is built on every call, while the content layout is the single instance
        // inflated in onCreateView.
        CommonBaseBottomSheetDialog upgradedDialog = new CommonBottomSheetDialog.Builder(getActivity()).build();
        upgradedDialog.registerPageInfo("more_popWindow","更多功能弹窗页");
        // 判断需要删除父布局中的自身视图
        if (upgradedDialogLayout.getParent() != null) {
            ((ViewGroup) upgradedDialogLayout.getParent()).removeView(upgradedDialogLayout);
        }
        upgradedDialog.setContentView(upgradedDialogLayout);
        upgradedDialog.show();
    }
    public final void showUpgradeToast(Group.GroupToast groupToast) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[224] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(groupToast, this, 28197).isSupported) return;
        // Detail callbacks may come off the main thread, so building and showing the sheet is
        // posted to the UI thread.
        runOnUiThread(() -> showUpgradedDialog(groupToast));
    }

    public void setHeaderBackgroundColor(int color) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[223] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(Integer.valueOf(color), this, 28192).isSupported) return;
        // Public wrapper that moves the colour change onto the UI thread.
        runOnUiThread(() -> setHeaderColor(color));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[216] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 28134).isSupported) return;
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[217] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 28139);
            if (proxyResult.isSupported) {
                 return (View) proxyResult.result;
            }
        }
        // Inflated without attaching to the container; the fragment framework attaches the
        // returned view.
        View view = inflater.inflate(R.layout.family_fragment_layout, container, false);
        // Inflated once and kept as a field so showUpgradedDialog can move it into each new bottom
        // sheet.
        upgradedDialogLayout = (ConstraintLayout) inflater.inflate(R.layout.family_upgraded_dialog_layout, container, false);
        // actionBar
        actionBar = view.findViewById(R.id.family_fragment_actionbar);
        actionbarBackIcon = view.findViewById(R.id.family_fragment_actionbar_back);
        actionbarMoreIcon = view.findViewById(R.id.family_fragment_actionbar_more);
        messageEntry = view.findViewById(R.id.family_fragment_actionbar_message);
        messageNum = view.findViewById(R.id.family_fragment_actionbar_message_num);
        familyNameText = view.findViewById(R.id.family_fragment_actionbar_family_name);
        refreshLayout = view.findViewById(R.id.family_feeds_refresh_layout);
        // join按钮
        joinButton = view.findViewById(R.id.family_fragment_join);
        joinText = view.findViewById(R.id.family_fragment_join_text);
        joinIcon = view.findViewById(R.id.family_fragment_join_icon);
        // family upgrade dialog
        upgradedIcon = upgradedDialogLayout.findViewById(R.id.family_upgraded_icon);
        upgradedTitle = upgradedDialogLayout.findViewById(R.id.family_upgraded_title);
        upgradedDesc = upgradedDialogLayout.findViewById(R.id.family_upgraded_desc);
        upgradedButton = upgradedDialogLayout.findViewById(R.id.family_upgraded_button);
        // The empty-state and header layouts are inflated here and handed to the views, which
        // place them inside the feed list.
        LinearLayout feedEmptyView = (LinearLayout) inflater.inflate(R.layout.family_feed_empty_layout, container, false);
        LinearLayout headerContainer = (LinearLayout) inflater.inflate(R.layout.family_header_layout, container, false);
        // 实例化view
        infoView = new FamilyInfoView(headerContainer, this);
        final FamilyFeedsView feedsView = new FamilyFeedsView(view, this, feedEmptyView, headerContainer);
        final FamilyDiamondsView diamondsView = new FamilyDiamondsView(headerContainer);

        // Order matters: feed, info, diamonds here must match the presenter order added to
        // viewActions below.
        presenters.add(feedsView);
        presenters.add(infoView);
        presenters.add(diamondsView);

        // 实例化presenter
        infoPresenter = new FamilyInfoPresenter(infoView, this);
        // The feed presenter shares dataHelper, so feed data and refresh state come from the same
        // helper.
        feedPresenter = new FamilyFeedPresenter(feedsView, this, dataHelper);
        diamondsPresenter = new FamilyDiamondsPresenter(diamondsView, this);
        // 填充
        viewActions.add(feedPresenter);
        viewActions.add(infoPresenter);
        viewActions.add(diamondsPresenter);

        return view;
    }

    @Override
    public void onDestroy() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[221] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28173).isSupported) return;
        super.onDestroy();
        // Unregisters the subscription made in initEvent, so onFollowEvent stops receiving events.
        EventBusFacade.unregister(this);
        for (int i = 0; i < presenters.size(); i++) {
            // Stops each view started in initView.
            presenters.get(i).stop();
        }
        // Cancels pending red-dot polling, so no request is made after the fragment is gone.
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[218] >> 3) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 28148).isSupported) return;
        super.onViewCreated(view, savedInstanceState);
        // Order is required: views must exist before listeners are set, listeners and bindings
        // must be in place before initData reads the group id and starts the first auto refresh.
        initView();
        initEvent();
        initData();
        ActivityReporter.INSTANCE.reportSimpleEvent(getFromPage(), getFamilyGroupId(), toUid);
    }
    @Override
    public void finishRefresh(int i2) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[219] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(Integer.valueOf(i2), this, 28155).isSupported) return;
        // Data-helper callbacks post to the UI thread because they change refresh layout state.
        runOnUiThread(() -> finishRefreshOnUi(i2));
    }
    @Override
    public void finishLoadMore(int i2) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[218] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(Integer.valueOf(i2), this, 28152).isSupported) return;
        runOnUiThread(() -> finishLoadMoreOnUi(i2));
    }

    @Override
    public void setLoadMoreEnabled(boolean z2) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[219] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(Boolean.valueOf(z2), this, 28154).isSupported) return;
        // The flag is passed to setHasMoreData, so false means the list has no further page.
        runOnUiThread(() -> setHasMoreDataOnUi(z2));
    }

    public void updateTitleAlpha(int oldAlpha) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[220] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(Integer.valueOf(oldAlpha), this, 28167).isSupported) return;
        // This height value is the scroll distance over which the title fades; 0 or less forces a
        // ratio of 1.
        int totalDisHeight = infoView.getMaxSeats();
        oldAlpha = Math.max(oldAlpha, 0);
        float ratio = 1f;
        // Offsets past the height also keep ratio at 1. For example, offset 50 with height 200
        // gives ratio 0.25.
        if (oldAlpha <= totalDisHeight && totalDisHeight > 0) {
            ratio = (float) oldAlpha / (float) totalDisHeight;
        }
        // Puts (int)(1 + ratio * 254) into the alpha byte of whiteColor. With ratio 0.25 that byte
        // is (int)64.5 = 64; with ratio 1 it is 255.
        final int newAlpha = ((int) (1 + ratio * 254) << 24) + whiteColor;
        final float titleRatio = ratio;
        // ratio is copied to a final local so the lambda can capture it.
        runOnUiThread(() -> updateTitleColor(titleRatio, newAlpha));
    }

    public final void initData() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[220] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28164).isSupported) return;
        // Missing arguments leave groupId, fromPage and toUid at their current values (0 by
        // default).
        Bundle argData = getArguments();
        if (argData != null) {
            groupId = argData.getInt("family_group_id", 0);
            fromPage = argData.getInt("from_page", 0);
            toUid = argData.getLong("to_uid", 0);
        }
        currentUid = AccountFacade.instance.getLastLoginTime();
        LogUtil.i("FamilyFragment", "initData: groupId = " + groupId);
        // Loops over presenters but indexes viewActions; this works because both lists hold the
        // same three entries.
        for(int i = 0; i < presenters.size(); i++) {
            // Gives each presenter the group id and user id before any data arrives.
            viewActions.get(i).onTick(groupId, currentUid);
        }
        // Starts the first load. It must come after groupId is set, because the refresh listener
        // reads it.
        refreshLayout.autoRefresh();
    }

    public final void initEvent() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[220] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28163).isSupported) return;
        // 监听顶部图标
        actionbarMoreIcon.setOnClickListener(this);
        actionbarBackIcon.setOnClickListener(this);
        // 监听join
        joinButton.setOnClickListener(this);
        // 申请消息按钮
        messageEntry.setOnClickListener(this);
        // 刷新加载
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setOnLoadMoreListener(loadMoreListener);
        // Registers this fragment with the helper for refresh state and group detail callbacks.
        dataHelper.setRefreshView(this);
        dataHelper.setDetailCallback(this);
        // 注册eventbus
        EventBusFacade.register(this);
        // Binds view i to presenter i, which relies on the matching order set in onCreateView.
        for(int i = 0; i < presenters.size(); i++) {
            presenters.get(i).bindView(viewActions.get(i));
        }
    }

    public final void initView() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[219] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28159).isSupported) return;
        // 设置标题颜色和背景
        familyNameText.setTextColor(requireContext().getResources().getColor(R.color.background_color_container_bg1) + 16777216);
        // Goes through runOnUiThread like later colour changes, and sets a fixed grey header until
        // other code supplies a colour.
        setHeaderBackgroundColor(Color.parseColor("#93A0AE"));
        // Posted to the view's queue so the footer lookup runs after the current UI pass, when the
        // refresh layout has its footer.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                byte[] switches12 = SwordSwitches.switches12;
                if (switches12 != null && ((switches12[209] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28078).isSupported) return;
                // The footer can be absent, so it is checked before requireNonNull, which would
                // otherwise throw.
                if (getRefreshLayout(FamilyFragment.this).getRefreshFooter() != null) {
                    Objects.requireNonNull(getRefreshLayout(FamilyFragment.this).getRefreshFooter()).getView().setBackgroundColor(GlobalRuntime.getResources3().getColor(R.color.white));
                }
            }
        });
        // 如果是rtl模式 则旋转返回按钮
        if (RtlUtil.isLayoutRtl()) {
            actionbarBackIcon.setRotation(180f);
        } else {
            actionbarBackIcon.setRotation(0f);
        }
        // 设置presenter
        for (int i = 0; i < presenters.size(); i++) {
            // Starts each view before initEvent binds them to presenters.
            presenters.get(i).start();
        }
    }
    @SuppressLint("SetTextI18n")
    public final void updateRedDotBadge(int dotNum) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[224] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(Integer.valueOf(dotNum), this, 28193).isSupported) return;
        // Safe to call from any thread; the badge update is posted to the UI thread.
        runOnUiThread(() -> updateMessageBadge(dotNum));
    }
    public final void updateGroupStats(GroupOuterClass.GetGroupDetailRsp resp) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[222] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(resp, this, 28181).isSupported) return;
        Group.GroupMemberStatisInfo info = resp.getGroupStatisInfo().getMemberStatisInfo();
        // These four fields feed only buildSharePayload, so a share made before the first detail
        // carries 0 counts and null images.
        memberCount = info.getGroupMemberCurCnt();
        memberMaxCount = info.getGroupMemberMaxCnt();
        headImg = resp.getGroupInfo().getBase().getHeadImg();
        levelIcon = resp.getGroupLevelInfo().getLevelIcon();
    }
    public final void shareFamily() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[225] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28205).isSupported) return;
        // A null payload, possible only when the proxy supplies one, shows a share-failure toast
        // instead of a dialog.
        ShareItemParcel share = buildSharePayload();
        if (share == null) {
            ToastUtils.show(GlobalRuntime.getResources3().getString(R.string.share_fail));
            return;
        }
        share.enableMailShare();
        // The share dialog needs a live activity; when the fragment is detached, the share is
        // silently dropped.
        if(getActivity() != null) {
            ServiceLocator.getInstance().getService(FragmentResultHandler.class).openShareDialog(getActivity(), share, 12);
        }
    }
    public final ShareItemParcel buildSharePayload() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[225] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 28206);
            if (proxyResult.isSupported) {
                 return (ShareItemParcel) proxyResult.result;
            }
        }
        ShareItemParcel share = new ShareItemParcel();
        // The jump scheme carries the group id so the shared link opens this family.
        share.mailShareJumpScheme = AppConfig2.schemePrefix + "songroom.example?action=family&" + "family_group_id=" + groupId;
        share.imageUrl = headImg;
        share.shareCellType = 4;
        share.shareFrom = 16;
        share.headTitle = GlobalRuntime.getResources3().getString(R.string.family);
        // The title is taken from the text currently shown, so it is whatever updateFamilyName
        // last set.
        share.title = familyNameText.getText().toString();
        HashMap<String, String> extendData = new HashMap<>();
        // Extra share fields are keyed by numeric strings; the values come from fields filled by
        // updateGroupStats.
        extendData.put(String.valueOf(4), String.valueOf(groupId));
        extendData.put(String.valueOf(29), levelIcon);
        extendData.put(String.valueOf(20), String.valueOf(memberCount));
        extendData.put(String.valueOf(24), String.valueOf(memberMaxCount));
        share.extendData = extendData;
        share.srcPage = 7999;
        share.shareFromPage = 7999;
        share.shareContentType = 9;
        share.familyId = String.valueOf(groupId);
        share.uid = currentUid;
        return share;
    }
    public final void requestJoinGroup() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[225] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28203).isSupported) return;
        // The response goes to onJoinGroupRsp, which either reloads, marks the application
        // pending, or shows a message.
        GroupOperations.INSTANCE.joinGroup(joinConsumer, groupId);
    }
    @Override
    public void onResume() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[221] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28171).isSupported) return;
        super.onResume();
        // 申请消息返回，刷新红点
        if (needRefreshRedDot) {
            GroupOperations.INSTANCE.getGroupRedDot(redDotConsumer, groupId, currentUid);
            needRefreshRedDot = false;
        }
        if (needRefresh) {
            // A zero-delay auto refresh reloads feeds and detail after returning from the settings
            // page.
            refreshLayout.autoRefresh(0);
            needRefresh = false;
        }
    }

    /**
     * EventBus delivers on the main thread, so the presenter can touch its adapter directly.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(AdapterItem e) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[221] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(e, this, 28176).isSupported) return;
        // Passes each event straight to the feed presenter's bindAdapter; this fragment keeps none
        // of the event's data.
        feedPresenter.bindAdapter(e);
    }

    public List<FeedData> getFeedList() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[219] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 28157);
            if (proxyResult.isSupported) {
                 return (List) proxyResult.result;
            }
        }
        // Returns whatever list the data helper currently holds.
        return dataHelper.getFeeds();
    }

    public void openUserProfile(Long uid) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[223] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(uid, this, 28187).isSupported) return;
        // A null uid does nothing; otherwise the user page is opened through the routing service.
        if (uid == null) return;
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        Modular.Companion.getRouteService().gotoPage(requireContext(), PageRoute.User, bundle);
    }

    public void openWebPage(String url) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[222] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(url, this, 28184).isSupported) return;
        // A null address is ignored.
        if (url == null) return;
        Activity activity = getActivity();
        // Skips navigation while the host activity is gone or shutting down, where starting a new
        // activity would fail.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        WebBridge svc = ServiceLocator.getInstance().getService(WebBridge.class);
        svc.startWebActivity(activity, bundle);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updateFamilyNameOnUi(String familyName) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[224] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(familyName, this, 28195).isSupported) return;
        // Posted to the UI thread because it changes action bar views and reads the role.
        runOnUiThread(() -> updateFamilyName(familyName));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void refreshJoinButton() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[224] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28196).isSupported) return;
        // Reads the role at the time the runnable runs, so a role set just before the call is
        // reflected.
        runOnUiThread(this::updateJoinButton);
    }

    /**
     * memberId is the id of the group the viewer belongs to, 0 when they belong to none; it is
     * compared against this screen's groupId.
     */
    public final void resolveRole(int memberId, GroupStorage.GroupMemberRoleType roleType, Map<Integer, GroupStorage.ApplyGroupBaseInfo> applyMap) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[223] >> 4) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(memberId), roleType, applyMap}, this, 28189).isSupported) return;
        if (memberId == 0) {
            // 非家族成员，判断是否发起了加入申请
            if (roleType == GroupStorage.GroupMemberRoleType.GROUP_MEMBER_ROLE_TYPE_APPLYING && applyMap.containsKey(groupId)) {
                role = 5;
            } else {
                role = 0;
            }
        } else if (memberId != groupId) {
            role = 1;
        } else {
            // Only leader, admin and normal-member types set a role here; any other type leaves
            // the previous value unchanged.
            switch (roleType) {
                case GROUP_MEMBER_ROLE_TYPE_LEADER:
                    role = 3;
                    break;
                case GROUP_MEMBER_ROLE_TYPE_ADMIN:
                    role = 4;
                    break;
                case GROUP_MEMBER_ROLE_TYPE_NORMAL_MEMBER:
                    role = 2;
                    break;
            }
        }
    }

    public boolean isMember() {
        // Leader, admin and normal member count as members; 0, 1, 5 and the initial -1 do not.
        return role == 4 || role == 3 || role == 2;
    }

    public int getFamilyGroupId() {
        return groupId;
    }

    public int getRole() {
        return role;
    }
}
