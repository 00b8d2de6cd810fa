/*
 * Drives a RecyclerView list of users, each row built from a ReportInfo. The layout depends on
 * listType: rows show a follow button, a selection checkbox capped at ten picks, or a tap-to-pick
 * row that closes the screen. Row text has the current search keyword highlighted. Clicks, follow
 * taps and row exposures go to SearchReportManager, and which report runs depends on sceneId,
 * pageMode and sceneType. Follow results come back through the listener callbacks and rewrite
 * reportType in userList on the UI thread. userList, selectedUsers and the search fields (keyword,
 * searchId, reportSource) are shared by binding, click handling and reporting.
 */
package com.tencent.karaoke.module.searchUser.ui;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.SearchReportManager;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeContext;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonLevelTagView;
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView;
import com.tencent.ralroza.lib_common_ui.widget.textview.NameView;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import app.account.AccountFacade;
import dialog.DialogHelper;
import dialog.DialogListener;
import dialog.ReportInfo;
import event.FollowStateEvent;
import event.SelectUserEvent;
import eventbus.dispatch.EventBusFacade;
import app.item.ClickableItemHolder;
import app.item.ItemBinder;
import app.item.ItemClickListener;
import app.item.ItemViewBinder;
import user.page.UserPageView;
import router.Router;
import app.audio.GlobalRuntime;
import service.ServiceLocator;
import app.social.BatchFollowListener;
import app.social.CancelFollowListener;
import app.url.URLUtil2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the list adapter, as the follow and cancel-follow result listener, and as the
 * ItemBinder that exposureHelper calls back with shown rows.
 */
public class UserItemAdapter extends RecyclerView.Adapter<UserItemAdapter.UserViewHolder> implements BatchFollowListener, CancelFollowListener, ItemBinder<ReportInfo> {
    public String keyword = null;
    /**
     * This is the caller's list when one is given, not a copy, so refreshData and
     * updateFollowState change that same list.
     */
    public List<ReportInfo> userList = null;
    public Activity activity = null;
    /**
     * Chooses the row layout. 1 shows the ID line, 3 shows the checkbox, 4 hides the follow button
     * and makes a tap pick the user, and 2 selects separate click reporting.
     */
    public final int listType;
    /**
     * Exposure tracker. It is given each bound row and is reset whenever refreshData replaces the
     * data.
     */
    public final ItemViewBinder<ReportInfo> exposureHelper;
    /**
     * Static helper that builds the follow button's click listener. It is read in
     * bindFollowButton, so it must be set before any follow button is bound.
     */
    public static ClickableItemHolder stLoginClickHelper;
    /**
     * Passed unchanged to every SearchReportManager call. The constructor and refreshData
     * overwrite it.
     */
    public int reportSource = 4;
    public String searchId;
    public int sceneId = -1;
    /**
     * isModeOne tests for 1 and isModeFive tests for 5. Together with sceneId these pick the
     * report family.
     */
    public int pageMode = -1;
    /**
     * sceneType 4 or 7 makes isSpecialScene true, which excludes mode five and selects the
     * reportPeople and NoAttention reports.
     */
    public int sceneType = -1;
    /**
     * Users picked in checkbox mode. contains and remove use ReportInfo equality, while
     * addSelectedUser skips duplicates by reportId.
     */
    public ArrayList<ReportInfo> selectedUsers = new ArrayList<>();
    public int profileSource = 0;
    public int searchSource;
    public ItemClickListener itemClickListener;

    /**
     * Wires the adapter and its exposure helper together. A null userList becomes a new empty
     * list, so later calls never null-check it.
     */
    public UserItemAdapter(Activity activity, List<ReportInfo> userList, int listType,
                           String searchId, String keyword, int reportSource, int sceneId, int pageMode,
                           int sceneType, ItemViewBinder<ReportInfo> exposureHelper) {
        this.activity = activity;
        this.userList = userList == null ? new ArrayList<>() : userList;
        this.listType = listType;
        this.exposureHelper = exposureHelper;
        // Registers this adapter as the exposure helper's ItemBinder, whose bindItem method sends
        // the exposure reports below.
        exposureHelper.setCallback(this);
        this.keyword = keyword;
        this.searchId = searchId;
        this.reportSource = reportSource;
        this.sceneId = sceneId;
        this.pageMode = pageMode;
        this.sceneType = sceneType;
    }

    private void updateBatchFollowState(final ArrayList<Long> uidList) {
        // When this bit of SwordSwitches.switches19 is set and SwordProxy reports the call as
        // supported, the proxy handles it and the method returns before its own body. Most methods
        // below open with the same guard, and value-returning ones return the proxy's cast result.
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[40] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(uidList, this, 43526).isSupported) {
            return;
        }
        // Only the first uid of the batch is applied, marking it with follow state type 1. An
        // empty list would throw here.
        updateFollowState(uidList.get(0), 1);
    }

    /**
     * Applies a successful cancel result by setting that user's follow state to type 0.
     */
    private void updateCancelFollowState(final long uid) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[40] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(uid, this, 43525).isSupported) {
            return;
        }
        updateFollowState(uid, 0);
    }

    /**
     * 点击了关注/取消关注
     * position：点击控件所在的位置
     */
    public void onFollowButtonClick(int position) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[39] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(position, this, 43514).isSupported) {
            return;
        }
        LogUtil.d("UserItemAdapter", "on action " + position);
        ReportInfo userInfo = userList.get(position);
        if (userInfo != null) {

            // bit 2 of reportType marks a user that is already followed
            boolean follow = ((userInfo.reportType & 2) == 2);
            // Reports the click with the follow state it had before the tap.
            reportFollowClick(userInfo, position, follow);

            // Users already marked (reportType bit value 2) go to loadFollowList along with their
            // createTime, and others go to loadVisitors. Each call gets a weak reference to this
            // adapter, which implements the follow result listeners.
            UserPageView userPageView = ServiceLocator.getInstance().getService(UserPageView.class);
            if (follow) {
                userPageView.loadFollowList(new WeakReference<>(this), AccountFacade.instance.getLastLoginTime(),
                        userInfo.reportId, userInfo.createTime);
            } else {
                userPageView.loadVisitors(new WeakReference<>(this), AccountFacade.instance.getLastLoginTime(), userInfo.reportId);
            }

        }
    }

    /**
     * 刷新数据
     *
     * @param users      用户列表
     * @param searchId   搜索的ID
     * @param keyword    搜索的关键词
     * @param reportFrom 搜索的来源
     */
    public synchronized void refreshData(List<ReportInfo> users, String searchId, String keyword, int reportFrom) {
        // Swaps in new search results and search context. The lock is the same one held by
        // highlightKeyword, so both see one consistent keyword.
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[37] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{users, searchId, keyword, reportFrom}, this, 43500).isSupported) {
            return;
        }
        this.keyword = keyword;
        this.searchId = searchId;
        this.reportSource = reportFrom;
        // Empties the existing list object in place rather than replacing it, because other code
        // keeps a reference to userList.
        userList.clear();
        if (users != null) {
            userList.addAll(users);
        }
        // Resets exposure tracking so rows from the new result set can be reported as fresh
        // exposures.
        exposureHelper.reset();
        notifyDataSetChanged();
    }

    /**
     * Colours the first case-insensitive match of keyword in line. For example, with line
     * "HelloKitty" and keyword "kit", indexOf returns 5 and the span covers characters 5 to 8.
     */
    public synchronized SpannableString highlightKeyword(String line) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[37] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(line, this, 43503);
            if (result.isSupported) {
                return (SpannableString) result.result;
            }
        }
        // A null line becomes an empty string, so callers always get a non-null SpannableString.
        if (line == null) {
            line = "";
        }
        SpannableString ss = new SpannableString(line);
        // With no text or no keyword, the plain text is returned and no span is set.
        if (TextUtils.isEmpty(line) || TextUtils.isEmpty(keyword)) {
            return ss;
        }
        // Both sides are lower-cased, so the match ignores case. The span length still comes from
        // the original keyword.
        int pos = line.toLowerCase().indexOf(keyword.toLowerCase());
        if (pos >= 0) {
            int color = GlobalRuntime.getResources3().getColor(R.color.color_base);
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            ss.setSpan(span, pos, pos + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * Returns the live selection list, not a copy.
     */
    public ArrayList<ReportInfo> getSelectedUserList() {
        return selectedUsers;
    }

    /**
     * Hides the button on the row whose reportId equals the value held as uid. Otherwise it shows
     * "followed" or "follow" according to reportType bit value 2 and hooks up the click.
     */
    public final void bindFollowButton(final UserViewHolder holder, ReportInfo user, final int position) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[39] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, user, position}, this, 43513).isSupported) {
            return;
        }
        long uid = AccountFacade.instance.getLastLoginTime();
        if (user.reportId == uid) {
            holder.followButton.setVisibility(View.GONE);
            return;
        }
        holder.followButton.setVisibility(View.VISIBLE);

        boolean isFollow = ((user.reportType & 2) == 2);
        // Activated marks the not-yet-followed look. A followed user gets a deactivated button.
        holder.followButton.setActivated(!isFollow);
        holder.followButton.setText(isFollow ? R.string.user_followed_tip : R.string.user_follow_tip);

        // Most callbacks hand off to DialogHelper defaults. The follow action itself runs only in
        // handleAnonymous.
        holder.followButton.setOnClickListener(stLoginClickHelper.createClickListener(new DialogListener() {
            @Override
            public void dismissDialog() {
                DialogHelper.dismissDialog(this);
            }

            @Override
            public int getDefaultDialogType() {
                return DialogHelper.getDefaultDialogType(this);
            }

            @Override
            public int getDefaultInterceptorEvent() {
                return DialogHelper.getDefaultInterceptorEvent(this);
            }

            @Override
            public int getDefaultInterceptorType() {
                return DialogHelper.getDefaultInterceptorType(this);
            }

            @Override
            public int getDialogType() {
                return DialogHelper.getDialogType(this);
            }

            @Override
            public int getInterceptorEvent(View v) {
                return DialogHelper.getInterceptorEvent(this, v);
            }

            @Override
            public void handleAfterLogin() {
                DialogHelper.handleAfterLogin(this);
            }

            @Override
            public void handleAnonymous(View v) {
                byte[] switches191 = SwordSwitches.switches19;
                if (switches191 != null && (switches191[36] >> 1 & 1) > 0
                        && SwordProxy.proxyOneArg(v, this, 43490).isSupported) {
                    return;
                }
                // Uses the position captured when this row was bound, not the holder's current
                // adapter position.
                onFollowButtonClick(position);
            }

            @Override
            public boolean ignore(View v) {
                return DialogHelper.ignore(this, v);
            }

            @Override
            public void onClick(View v) {
                DialogHelper.onClick(this, v);
            }
        }));
    }

    /**
     * Returns false for a null, finishing or destroyed activity. It guards navigation, toasts,
     * runOnUiThread and finish calls.
     */
    public final boolean isActivityAlive(Activity activity) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[39] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(activity, this, 43515);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        if (activity == null || activity.isFinishing()) {
            return false;
        }

        return !activity.isDestroyed();
    }

    public final boolean isModeOne() {
        return pageMode == 1;
    }

    /**
     * Pages with mode 5 count as mode five only outside the special scenes, so a 5 with sceneType
     * 4 or 7 falls through to the special-scene branches.
     */
    public final boolean isModeFive() {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[40] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 43521);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        return pageMode == 5 && !isSpecialScene();
    }

    public final boolean hasSceneId() {
        return sceneId != -1;
    }

    /**
     * Fills one row. The position is stored as a tag on both the row and the checkbox so the
     * holder's onClick can find the user again. A null entry leaves the recycled row's views as
     * they were.
     */
    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, final int position) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[38] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, position}, this, 43508).isSupported) {
            return;
        }
        holder.itemView.setTag(Integer.valueOf(position));
        holder.selectBox.setTag(Integer.valueOf(position));
        ReportInfo user = userList.get(position);
        if (user != null) {
            holder.avatarView.setAsyncImage(URLUtil2.getDefaultAvatarUrl(user.reportId, user.sourceId));
            holder.avatarView.setAuthValue(user.extras);

            holder.nameView.setText(highlightKeyword(user.reportContent));
            holder.nameView.setIconFromMap(user.extras);

            // Only listType 1 shows the ID line, and only when tag is non-empty, prefixed with
            // "ID:" and highlighted. Every list type shows the level badge from targetId cast to
            // int.
            if (listType != 1) {
                holder.dataText.setVisibility(View.GONE);
                holder.levelView.setVisibility(View.VISIBLE);
                holder.levelView.setLevel((int) user.targetId);
            } else {
                if (TextUtils.isEmpty(user.tag)) holder.dataText.setVisibility(View.GONE);
                else {
                    holder.dataText.setVisibility(View.VISIBLE);
                    holder.dataText.setText(highlightKeyword("ID:" + user.tag));
                }
                holder.levelView.setLevel((int) user.targetId);
                holder.levelView.setVisibility(View.VISIBLE);
            }

            // Checkbox mode recomputes flagged from selectedUsers on every bind, so recycled rows
            // show the true selection state.
            if (listType == 3) {
                holder.followButton.setVisibility(View.GONE);
                holder.selectBox.setVisibility(View.VISIBLE);
                user.flagged = selectedUsers.contains(user);
                holder.selectBox.setChecked(user.flagged);
            } else if (listType == 4) {
                holder.followButton.setVisibility(View.GONE);
            } else {
                bindFollowButton(holder, user, position);
            }

            // The special follow tip is shown exactly when the user's pending flag is set.
            if (!user.pending) holder.specialFollowTip.setVisibility(View.GONE);
            else holder.specialFollowTip.setVisibility(View.VISIBLE);

            // Hands the row to the exposure helper, which can later call bindItem with this user
            // and position.
            exposureHelper.bindItem(holder.itemView, user, position);
        }
    }

    @Override
    public int getItemCount() {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[38] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 43512);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        return userList.size();
    }

    /**
     * Item ids are plain positions, so they change when the list is refreshed or reordered.
     */
    @Override
    public synchronized long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[38] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{parent, viewType}, this, 43505);
            if (result.isSupported) {
                return (UserViewHolder) result.result;
            }
        }
        // Inflates without attaching to the parent, as RecyclerView requires, and lets the holder
        // look up its child views.
        return new UserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.common_follow_item_view, parent, false));
    }

    /**
     * Sends a follow-click report. The first matching branch wins: scene plus mode one, then scene
     * plus mode five, then special scene. Any other combination sends nothing.
     */
    public void reportFollowClick(ReportInfo userInfo, int position, boolean isFollow) {

        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[40] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{userInfo, position, isFollow}, this, 43524).isSupported) {
            return;
        }

        if (userInfo != null) {
            if (hasSceneId() && isModeOne()) {
                // Positions are reported 1-based, so the top row is sent as 1. The user id is sent
                // both as a string and as a number.
                SearchReportManager.Companion.getInstance().reportSearchFollow(sceneId, true, reportSource, searchId, keyword, "", position + 1, userInfo.reportId + "", userInfo.reportId, isFollow);
                SearchReportManager.Companion.getInstance().reportUser(userInfo.reportId, isFollow);
            } else if (hasSceneId() && isModeFive()) {
                SearchReportManager.Companion.getInstance().reportRecommendSearchFollow(sceneId, true, reportSource, searchId, keyword, "", position + 1, userInfo.reportId + "", userInfo.reportId, isFollow, searchSource);
                SearchReportManager.Companion.getInstance().reportFollowUser(userInfo.reportId, isFollow);
            } else if (isSpecialScene()) {
                SearchReportManager.Companion.getInstance().reportPeopleFollow(true, reportSource, searchId, keyword, "", position + 1, userInfo.reportId + "", userInfo.reportId, isFollow);
                SearchReportManager.Companion.getInstance().reportFollowUser(userInfo.reportId, isFollow);
            }
        }

    }

    /**
     * Opens the user's profile page and reports the click. Navigation needs a live activity, but
     * reporting happens whenever userInfo is non-null.
     */
    public void onUserItemClick(ReportInfo userInfo, int position) {

        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[40] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{userInfo, position}, this, 43523).isSupported) {
            return;
        }

        if (userInfo != null && isActivityAlive(activity)) {
            // Default page type. Mode one overrides it, then mode five or special scene, and last
            // listType 2 in any other case.
            int reportId = 2799;

            if (isModeOne()) {
                reportId = 6210;
            } else if (isModeFive() || isSpecialScene()) {
                reportId = 6211;
            } else {
                if (listType == 2) reportId = 3399;
            }
            KaraokeContext.getClickReportManager().userPageReporter.setFromPageType(reportId);
            Router.getInstance().build("/page_userinfo/profile").withLong("uid", userInfo.reportId).navigation(activity);
        }

        // Same branch order as reportFollowClick, plus a chorus-user report for listType 2 when no
        // scene branch applies.
        if (userInfo != null) {
            if (hasSceneId() && isModeOne()) {
                SearchReportManager.Companion.getInstance().reportSearchUser(sceneId, true, reportSource, searchId, keyword, "", position + 1, userInfo.reportId + "", userInfo.reportId, profileSource);
            } else if (hasSceneId() && isModeFive()) {
                SearchReportManager.Companion.getInstance().reportRecommendSearchUser(sceneId, true, reportSource, searchId, keyword, "", position + 1, userInfo.reportId + "", userInfo.reportId, searchSource);
            } else if (isSpecialScene()) {
                SearchReportManager.Companion.getInstance().reportNoAttentionUser(true, reportSource, searchId, keyword, "", position + 1, userInfo.reportId + "", userInfo.reportId);
            } else {
                if (listType == 2) {
                    SearchReportManager.Companion.getInstance().reportSearchChorusUser(true, reportSource, searchId, keyword, "", position + 1, userInfo.reportId + "", userInfo.reportId);
                }
            }
        }
    }

    /**
     * Exposure callback from exposureHelper. It uses the three scene branches of
     * reportFollowClick, with no listType 2 case.
     */
    @Override
    public void bindItem(ReportInfo userInfo, int position) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[40] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{userInfo, position}, this, 43522).isSupported) {
            return;
        }
        if (userInfo != null) {
            if (hasSceneId() && isModeOne()) {
                SearchReportManager.Companion.getInstance().reportSearchUserExposure(sceneId, true, reportSource, searchId, keyword, "", position + 1, userInfo.reportId + "", userInfo.reportId, profileSource);
            } else if (hasSceneId() && isModeFive()) {
                SearchReportManager.Companion.getInstance().reportRecommendSearchUserExposure(sceneId, true, reportSource, searchId, keyword, "", position + 1, userInfo.reportId + "", userInfo.reportId, searchSource);
            } else if (isSpecialScene()) {
                SearchReportManager.Companion.getInstance().reportNoAttentionUserExposure(true, reportSource, searchId, keyword, "", position + 1, userInfo.reportId + "", userInfo.reportId);
            }
        }
    }

    /**
     * sceneType 4 and 7 are the only special scenes.
     */
    public final boolean isSpecialScene() {
        return sceneType == 4 || sceneType == 7;
    }

    /**
     * Shows the message as a short toast.
     */
    @Override
    public void sendErrorMessage(String message) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[39] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(message, this, 43519).isSupported) {
            return;
        }
        ToastUtils.showShort(message);
    }

    /**
     * Failures are only logged. On success the list update is posted to the UI thread, and only
     * while the activity is alive.
     */
    @Override
    public void setBatchFollowResult(final ArrayList<Long> uidList, boolean result, String resultMsg) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[39] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{uidList, result, resultMsg}, this, 43517).isSupported) {
            return;
        }
        LogUtil.d("UserItemAdapter", "setBatchFollowResult " + uidList + " " + result);
        if (result && isActivityAlive(activity)) {
            // runOnUiThread keeps notifyDataSetChanged on the main thread even when the result
            // arrives on another thread.
            activity.runOnUiThread(() -> updateBatchFollowState(uidList));
        }
    }

    /**
     * The list changes only on success with a live activity, but a success or failure toast is
     * shown in every case.
     */
    @Override
    public void setCancelFollowResult(final long uid, boolean result) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[39] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{uid, result}, this, 43518).isSupported) {
            return;
        }
        LogUtil.d("UserItemAdapter", "setCancelFollowResult " + uid + " " + result);
        if (result && isActivityAlive(activity)) {
            activity.runOnUiThread(() -> updateCancelFollowState(uid));
        }

        ToastUtils.showShortRes(result ? R.string.cancel_follow_success : R.string.cancel_follow_fail);
    }

    /**
     * 添加分享的用户
     */
    public boolean addSelectedUser(ReportInfo user) {
        // Returns false only when the limit is reached. Adding a user who is already present still
        // returns true.
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[39] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(user, this, 43520);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // The cap of 10 is checked before the duplicate test. With ten users selected, even an
        // already-selected user is refused and a toast appears when the activity is alive.
        if (selectedUsers.size() >= 10) {
            LogUtil.d("UserItemAdapter", "selectOneFriend -> only can select less than 10 ");
            if (isActivityAlive(activity)) {
                ToastUtils.showShort(GlobalRuntime.getResources3().getString(R.string.most_10_friend));
            }
            return false;
        }

        // Duplicates are detected by reportId, not object identity, so the same user from a
        // refreshed list is not added twice.
        boolean exist = false;
        for (ReportInfo userElement : selectedUsers) {
            if (userElement.reportId == user.reportId) {
                exist = true;
                break;
            }
        }
        if (!exist) {
            selectedUsers.add(user);
        }

        return true;
    }

    public void setSearchSource(int searchSource) {
        this.searchSource = searchSource;
    }

    /**
     * Holds one row's views and handles taps on both the row and its checkbox.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public CommonAvatarView avatarView;
        public NameView nameView;
        public CommonLevelTagView levelView;
        public TextView dataText;
        public ImageView specialFollowTip;
        public Button followButton;
        public CheckBox selectBox;

        public UserViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar_view);
            nameView = itemView.findViewById(R.id.user_name_view);
            levelView = itemView.findViewById(R.id.user_level_view);
            followButton = itemView.findViewById(R.id.follow_btn);
            dataText = itemView.findViewById(R.id.user_data_tv_1);
            specialFollowTip = itemView.findViewById(R.id.special_follow_tip);
            selectBox = itemView.findViewById(R.id.select_box);
            // The holder listens to both the row and the checkbox, and onClick tells them apart by
            // the view it receives.
            selectBox.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }


        /**
         * Routes a tap by view and listType. itemClickListener is told the position after a
         * checkbox toggle that was not refused, or after a tap-to-pick in listType 4. A
         * profile-opening row tap does not notify it.
         */
        @Override
        public void onClick(View v) {
            byte[] switches19 = SwordSwitches.switches19;
            if (switches19 != null && (switches19[36] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(v, this, 43492).isSupported) {
                return;
            }
            int position;
            // The position comes from the tag set in onBindViewHolder. Taps at positions past the
            // end of the list are ignored.
            if (v == itemView && v.getTag() instanceof Integer) {
                position = (int) v.getTag();
                if (userList == null || userList.size() <= position) return;
                ReportInfo userInfo = userList.get(position);
                // In listType 4 a tap posts the picked user, notifies the listener and closes the
                // activity. In listType 3 it acts as a checkbox tap.
                if (listType == 3 || listType == 4) {
                    if (listType == 4) {
                        EventBusFacade.postEvent(new SelectUserEvent(userInfo));
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(position);
                        }
                        if (isActivityAlive(activity)) activity.finish();
                        return;
                    }
                    // Re-enters onClick with the checkbox, whose tag holds the same position, so
                    // the selection logic and listener call run once.
                    onClick(selectBox);
                    return;
                }

                onUserItemClick(userInfo, position);
            } else if (v == selectBox && v.getTag() instanceof Integer) {
                position = (int) v.getTag();
                ReportInfo userInfo = userList.get(position);
                boolean selected = true;
                if (userInfo != null) {
                    if (userInfo.flagged) {
                        // The checkbox shown is this holder's own, so the row updates without
                        // rebinding.
                        selectedUsers.remove(userInfo);
                        userInfo.flagged = false;
                        selectBox.setChecked(false);
                    } else {
                        selected = addSelectedUser(userInfo);
                        userInfo.flagged = selected;
                        selectBox.setChecked(selected);
                    }
                } else {
                    selected = false;
                }
                // A refused or null selection returns before the listener is notified.
                if (selected == false) {
                    return;
                }
            } else {
                return;
            }
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setProfileSource(int profileSource) {
        this.profileSource = profileSource;
    }

    /**
     * Finds the first row with this reportId and sets its whole reportType to 0 for type 0 or to 2
     * otherwise, clearing any other bits.
     */
    public void updateFollowState(long uid, int type) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[39] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{uid, type}, this, 43516).isSupported) {
            return;
        }
        for (int i = 0; i < userList.size(); i++) {
            ReportInfo userInfo = userList.get(i);
            if (userInfo.reportId == uid) {

                if (type == 0) {
                    userInfo.reportType = 0;
                } else {
                    userInfo.reportType = 2;
                }
                // Redraws the whole list instead of one row.
                notifyDataSetChanged();

                // Only listType 1 broadcasts a FollowStateEvent carrying the changed user.
                if (listType == 1) {
                    EventBusFacade.postEvent(new FollowStateEvent(userInfo));
                }
                break;
            }
        }
    }
}
