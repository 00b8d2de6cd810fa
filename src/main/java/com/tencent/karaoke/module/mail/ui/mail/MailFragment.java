/*
 * Shows a conversation with one target user, or a system message list when enterParam.mailType is
 * 1, and sends text and opus mails to that user. onCreate reads an EnterMailParam and source ints
 * from the arguments. onCreateView then builds the views in initView, and initData wires a
 * MailController to the MailAdapter and requests the first page through FeedRefreshApi. Results
 * come back through the MailDetailView callbacks, which wrap view work in runOnUiThread. A Handler
 * reposts MSG_LOAD every pullInterval ms to poll for newer mails, and a push interceptor
 * registered from onResume to onPause forces an immediate poll when the target user sends
 * something. The bottom-sheet menu is rebuilt from bits of the target user's privMask once user
 * info arrives, and sendCount is handed back to the caller in onBackPressed.
 */
package com.tencent.karaoke.module.mail.ui.mail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.account.AccountFacade;
import app.AppContext;
import commentaction.CommentActionListener;
import comment.CommentActionListenerDefaults;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeContext;
import com.tencent.karaoke.common.config.ReciveConfigCacheData;
import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.routingcenter.PageRoute;
import com.tencent.karaoke.module.mail.MailReportV2;
import com.tencent.karaoke.module.mail.ui.EnterMailParam;
import com.tencent.karaoke.util.NameUtil;
import com.tencent.karaoke.widget.mail.cellview.lru.MailCache;
import com.tencent.ralroza.business.push_strategy.push_intercepter.PushInterceptFilter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager;
import com.tencent.ralroza.lib_common_ui.widget.MsgCommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.ScrollStateRecyclerView;
import com.tencent.ralroza.lib_common_ui.widget.richtext.parser.UBBParser;
import com.tencent.ralroza.mailservice_interface.model.CellTxt;
import com.tencent.ralroza.mailservice_interface.model.CellUgc;
import com.tencent.ralroza.mailservice_interface.model.MailData;
import com.tencent.ralroza.message.MessageContext;
import com.tencent.ralroza.uiframework.comment.CommentPostBoxFragment;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import eventbus.dispatch.EventBusFacade;

import app.flags2.TrackFlags;

import app.monitor.api.FromPageManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import level2.KeyboardHeightListener;

import maildetail.MailDetailView;

import app.mail.FeedRefreshApi;

import app.ralroza.switches.NetworkUtil;

import cytetro.MaiSendInfo;
import cytetro.MailTargetInfo;

import push4.PushInterceptorRegistry;

import app.reddot.RedDotService;

import refresh.RefreshListener;

import router.Router;

import service.ServiceLocator;

import app.social.BatchFollowListener;

import state2.StateController;

import urlparams.UrlBuilder;

import app.cache.UserProfile2;

import user.page.UserPageView;

import app.ralroza.webservice.WebBridge;

public class MailFragment
        extends KtvBaseFragment
        implements MailDetailView, CommonBottomSheetDialog.OnItemSelectListener {
    private static final String TAG = "MailFragment";

    /***
     * 心跳时间间隔
     */
    public static int pullInterval = 60 * 1000;

    /**
     * Only what this handler acts on: each MSG_LOAD requests mails after the adapter's last seqno
     * and reposts itself after pullInterval ms. One queued MSG_LOAD therefore keeps polling until
     * onDestroyView or onBackPressed removes it.
     */
    private static final int MSG_LOAD = 1002;

    private static final int MSG_SCROLL_BOTTOM = 1003;

    static {
        // Runs once when the class loads, binding this fragment to MailActivity in KtvBaseFragment
        // before any instance is opened.
        KtvBaseFragment.bindActivity(MailFragment.class, MailActivity.class);
    }

    public View rootView = null;

    public ScrollStateRecyclerView contentList = null;

    public SmartRefreshLayout refreshLayout = null;

    public MsgCommonTitleBar titleBar = null;

    public MailAdapter mailAdapter = null;

    public CommonBottomSheetDialog menuDialog;

    public EnterMailParam enterParam = null;

    public UserProfile2 targetUser;

    public UserProfile2 cachedUser;

    public long selfUid;

    public LinearLayoutManager layoutManager;

    /**
     * Last state passed to showEmpty; starting at FALSE means a first showEmpty(false) changes
     * nothing.
     */
    public Boolean emptyShown = Boolean.FALSE;

    public MailController mailController;

    /**
     * Taken from the "msg_source" argument and passed to MailController and to every sendMail
     * request.
     */
    public int msgSource = 0;

    /**
     * Holds only the most recent text mail built in onCommentSend; onCommentSent re-adds this one
     * object through markSendSuccess when the server returns an error.
     */
    public MailData pendingMail;

    public int redNumber = 0;

    /**
     * Stays -1 when the arguments carry no "from" int; onMailsLoaded reports the load only when it
     * differs from -1.
     */
    public int fromSource = -1;

    /**
     * Guards the pull-to-refresh request for older mails. onRefresh sets it, and onOldMailsLoaded
     * or sendErrorMessage clears it, so a second pull while one is in flight sends no request.
     */
    public boolean loadingMore = false;
    public final int pageSize = 2;

    public Map<Object, Boolean> pendingRequests = new HashMap<Object, Boolean>();

    public String sourceId;

    /**
     * Written by positionListener with the adapter's first and last visible positions.
     */
    public int firstVisible = 0;

    public int lastVisible = 0;

    /**
     * Set true in onUserInfoLoaded and reset to false whenever fetchMails starts a fresh load.
     */
    public boolean userInfoReady = false;

    /**
     * Reset to true in every onCreate; onMailsLoaded clears it on its first report, so
     * reportMailLoaded fires once per creation.
     */
    public boolean reportPending = true;

    /**
     * Raw text of the last sent comment, read by onCommentSent for the send click report.
     */
    public String lastCommentText;

    /**
     * String resource for the block item's label, chosen by releaseBlock or onShieldRemoved before
     * they post the menu update to the UI thread.
     */
    public int shieldMenuRes;

    /**
     * Captured when the fragment object is constructed. onDestroy reports the elapsed ms, e.g.
     * built at 10000 and destroyed at 70000 gives 60000.
     */
    public long enterTime = System.currentTimeMillis();

    // 发信成功的数量
    public volatile int sendCount = 0;

    /**
     * Given to the adapter through setCountListener so it can push the visible range back into
     * this fragment.
     */
    public interface PositionListener {
        void onPositionChanged(int firstVisible, int lastItemPosition);
    }

    public PositionListener positionListener = new PositionListener() {
        @Override
        public void onPositionChanged(int firstVisible, int lastItemPosition) {
            MailFragment.this.firstVisible = firstVisible;
            MailFragment.this.lastVisible = lastItemPosition;
        }
    };

    /***
     * 发送评论回调
     */
    public CommentActionListener commentListener = new CommentActionListener() {
        // Sends the typed text as a text mail. It shows the mail at once from a local MailData,
        // before any server reply, and scrolls to it.
        @SuppressLint("NewApi")
        @Override
        public void onCommentSend() {
            LogUtil.d(TAG, "onCommentSend()");

            // Trimming makes whitespace-only input count as empty, so it triggers the
            // empty-content toast instead of a send.
            String content = commentBox.getPostContent().trim();
            if (TextUtils.isEmpty(content)) {
                LogUtil.i(TAG, "onCommentSend -> fail because not input content.");
                ToastUtils.showShortRes(R.string.comment_null_reminder);
                return;
            }

            // Both checks run before hideKeyboard, so a rejected send leaves the keyboard and the
            // typed text in place.
            if (!NetworkUtil.isNetworkAvailable()) {
                LogUtil.i(TAG, "onCommentSend -> fail because network not available.");
                ToastUtils.showShort(getString(R.string.app_no_network));
                return;
            }

            commentBox.hideKeyboard();

            // 创建新的消息体
            int sn = mailController.getClientSeq();
            // svrSeqno takes the adapter's last seqno at send time, so the local mail sorts after
            // everything already shown.
            pendingMail = new MailData();
            pendingMail.uid = selfUid;
            pendingMail.svrSeqno = mailAdapter.getLastSeqno();
            // no is a millisecond client time and timestamp the same moment in seconds, e.g.
            // 1234567 ms gives 1234 s.
            pendingMail.no = System.currentTimeMillis();
            pendingMail.timestamp = System.currentTimeMillis() / 1000;
            // Cell type 1 carries cellTxt text; buildMailsFromOpus uses type 5 with cellUgc
            // instead.
            pendingMail.cellType = 1;
            pendingMail.cellTxt = new CellTxt();
            pendingMail.cellTxt.text = content;
            // Client key is uid&no&sn, e.g. uid 42, no 1000 and sn 3 give "42&1000&3".
            // onCommentSent passes the server's failedKeys to mailAdapter.markSendFailed.
            pendingMail.clientKey = pendingMail.uid + "&" + pendingMail.no + "&" + sn;
            // success 0 marks the mail as not yet confirmed; markSendSuccess later rewrites it to
            // 1.
            pendingMail.success = 0;

            // Writes the sequence number just read back into the controller, and stores the text
            // as the controller's request tag.
            mailController.setClientSeq(sn);
            mailController.setRequestTag(content);

            // The send list is built and the request issued while cellTxt still holds the raw
            // input; the display conversion happens only afterwards.
            ArrayList<MaiSendInfo> data = MailData.toSendInfos(pendingMail);

            // The reply goes to mailController's send listener through a WeakReference, whereas
            // sendOpusMails passes this fragment itself.
            ServiceLocator.getInstance().getService(FeedRefreshApi.class)
                    .sendMail(new WeakReference<>(mailController.getSendListener()), enterParam.targetUid, (byte) 1,
                            mailAdapter.getLastSeqno(), data, msgSource, 0);

            // Replaces the text with the UBBParser rendering for local display, then caches the
            // mail and notifies an insert at the last index (e.g. 5 items gives index 4).
            pendingMail.cellTxt.text = UBBParser.parse(content).toString();
            MailCache.INSTANCE.putMailData(pendingMail);
            mailAdapter.notifyItemInserted(mailAdapter.getItemCount() - 1);

            scrollToBottom();

            // The editor is cleared only after a successful hand-off, and lastCommentText keeps
            // the raw text for onCommentSent's report.
            commentBox.setEditorText("");
            lastCommentText = content;
            // Picks one send report from enterParam.fromPage: the live-anchor report, the party
            // report, or the plain mail report otherwise.
            if (isFromLiveAnchor()) {
                MessageContext.getMailReporter().reportSendFromLiveAnchor(enterParam.targetUid);
            } else if (isFromParty()) {
                MessageContext.getMailReporter().reportSendFromParty(enterParam.targetUid);
            } else {
                MessageContext.getMailReporter().reportSendMail(enterParam.targetUid);
            }
        }

        @Override
        public void onStateChanged(boolean b) {
            // Delegates to the shared default so this listener keeps the standard state-change
            // behaviour.
            CommentActionListenerDefaults.onStateChanged(this, b);
        }

        @Override
        public void onCommentHide() {
            LogUtil.d(TAG, "onCommentHide()");
        }
    };

    public CommentPostBoxFragment.PanelListener commentVisibilityListener =
            new CommentPostBoxFragment.PanelListener() {
                // Posts MSG_SCROLL_BOTTOM right away when the input panel opens and 200 ms later
                // when it closes.
                @Override
                public void onPanelVisibilityChanged(boolean isShow) {
                    if (isShow) {
                        handler.sendEmptyMessage(MSG_SCROLL_BOTTOM);
                    } else {
                        handler.sendEmptyMessageDelayed(MSG_SCROLL_BOTTOM, 200);
                    }
                }
            };

    /***
     * 关注用户回调
     */
    public BatchFollowListener followListener = new BatchFollowListener() {

        @Override
        public void setBatchFollowResult(ArrayList<Long> arrayList, boolean followResult, String errMsg) {
            if (followResult) {
                runOnUiThread(() -> hideFollowBtn());
                sendCount++;
            }
        }

        private void hideFollowBtn() {
            titleBar.setFollow(View.GONE);
        }

        @Override
        public void sendErrorMessage(String errMsg) {
            ToastUtils.showShort(errMsg);
        }
    };

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_LOAD) {
                // When the adapter is missing, the poll asks from seqno 0.
                long seqno = mailAdapter != null ? mailAdapter.getLastSeqno() : 0L;
                ServiceLocator.getInstance().getService(FeedRefreshApi.class)
                        .requestMailList(new WeakReference<>(MailFragment.this), seqno, enterParam.targetUid, true);

                // Removing before reposting keeps at most one MSG_LOAD queued; a push-triggered
                // MSG_LOAD and the periodic one collapse into a single timer.
                handler.removeMessages(MSG_LOAD);
                handler.sendEmptyMessageDelayed(MSG_LOAD, pullInterval);
            }
        }
    };

    /**
     * Registered in onResume and removed in onPause; it forwards the sender uid to onPushArrive
     * and returns that method's result.
     */
    public PushInterceptFilter pushListener = fromUid -> onPushArrive(fromUid);

    public CommentPostBoxFragment commentBox;

    /**
     * Must run after initView, because it uses mailAdapter and contentList created there, and only
     * with a non-null enterParam, as onCreateView guarantees.
     */
    public final void initData() {
        LogUtil.d(TAG, "initData begin");

        // Reads the polling interval from config before any MSG_LOAD can be scheduled by
        // onMailsLoaded or onResume.
        loadPullInterval();

        cachedUser = ServiceLocator.getInstance().getService(UserPageView.class).getUserInfo();
        // The value read here becomes the uid of every locally built mail.
        selfUid = AccountFacade.instance.getLastLoginTime();

        mailController = new MailController(this, enterParam.targetUid, msgSource);
        mailAdapter.setCountListener(positionListener);
        // The controller and the list share this one adapter instance, so changes made by either
        // show in the same rows.
        mailController.mAdapter = mailAdapter;
        contentList.setAdapter(mailAdapter);

        // The first page is always requested from seqno 0.
        fetchMails(true);
    }

    /**
     * Adds an older batch to the top through addOldMails. finishRefresh and the loadingMore reset
     * run whatever the result, so an empty page still ends the pull spinner and allows another
     * pull.
     */
    @Override
    public void onOldMailsLoaded(List<MailData> result) {
        runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.d(TAG, "set old mail detail");
                        if (result != null && !result.isEmpty()) {
                            if (mailAdapter != null) {
                                mailAdapter.addOldMails(result);
                            } else {
                                mailAdapter.setCountListener(positionListener);
                                contentList.setAdapter(mailAdapter);
                            }
                        } else {
                            if (mailAdapter != null) {
                                LogUtil.d(TAG, "old mail is null.");

                                if (enterParam.mailType != 1) {
                                }
                            }
                        }

                        refreshLayout.finishRefresh();
                        loadingMore = false;
                    }
                });
    }

    /**
     * Builds the views, the menu and the comment box; it must run before initData, which relies on
     * mailAdapter and contentList created here.
     */
    public final void initView() {
        LogUtil.d(TAG, "initView begin");

        titleBar = rootView.findViewById(R.id.mail_bar);
        // Provisional title chosen by mailType; showUserInfo replaces it with the user's name once
        // the profile arrives.
        titleBar.setTitle(enterParam != null && enterParam.mailType == 1 ?
                R.string.message_notification : R.string.mail);
        titleBar.setOnBackLayoutClickListener(new MsgCommonTitleBar.BackLayoutClickListener() {
            @Override
            public void onClick(View v) {
                // Calls onNavigateUp and then finish(), so the back arrow closes the page without
                // going through onBackPressed's result handling.
                onNavigateUp();
                finish();
            }
        });

        titleBar.setOnRightMenuBtnClickListener(view -> onRightTitleClick(view));
        titleBar.setOnLeftMenuBtnClickListener(view -> onLeftTitleClick(view));
        titleBar.setFollowListener(new MsgCommonTitleBar.FollowListener() {
            @Override
            public void onFollowStart(View v) {
                followUser();
                MessageContext.getMessageModuleReporter().reportFollowClick(enterParam.targetUid);
            }

            @Override
            public void onFollowEnd(View v) {

            }
        });

        contentList = rootView.findViewById(R.id.mail_content_list);

        // Plain vertical, non-reversed layout with item prefetch turned off.
        layoutManager = new CommonLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setItemPrefetchEnabled(false);

        contentList.setLayoutManager(layoutManager);

        refreshLayout = rootView.findViewById(R.id.mail_refresh_layout);

        mailAdapter = new MailAdapter(this);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The request goes out only when no older-mail load is running and both adapter
                // and params exist. It is anchored at getSeqnoFromEnd(0), and the reply arrives in
                // onOldMailsLoaded.
                if (!loadingMore && mailAdapter != null && enterParam != null) {
                    loadingMore = true;

                    ServiceLocator.getInstance().getService(FeedRefreshApi.class)
                            .requestOldMails(new WeakReference<>(MailFragment.this), enterParam.targetUid,
                                    mailAdapter.getSeqnoFromEnd(0));
                }
            }
        });

        // Hides the keyboard and bottom menu on any touch unless bit 16 of the target's privMask
        // is set. Returning false leaves the event to the list, so scrolling still works.
        contentList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent arg1) {
                if (targetUser != null && !TrackFlags.hasBit16(targetUser.privMask)) {
                    commentBox.hideKeyboard();
                    commentBox.hideBottomMenu();
                }

                return false;
            }
        });

        // Initial menu holds only the delete item matching mailType; showUserInfo later replaces
        // the whole list through setItems.
        CommonBottomSheetDialog.Builder menuBuilder = new CommonBottomSheetDialog.Builder(getContext());
        if (enterParam != null && enterParam.mailType == 1) {
            CommonBottomSheetDialog.BottomSheetItemData data =
                    new CommonBottomSheetDialog.BottomSheetItemData(
                            "id_delete_sys_msg",
                            R.drawable.actionsheet_icon_delete,
                            AppContext.getResources().getString(R.string.msg_system_del));
            menuBuilder.setItemsArray(new CommonBottomSheetDialog.BottomSheetItemData[] {
                    data
            });
        } else {
            CommonBottomSheetDialog.BottomSheetItemData data =
                    new CommonBottomSheetDialog.BottomSheetItemData(
                            "id_delete_chat_msg",
                            R.drawable.actionsheet_icon_delete,
                            AppContext.getResources().getString(R.string.mail_menu_del_detail));
            menuBuilder.setItemsArray(new CommonBottomSheetDialog.BottomSheetItemData[] {
                    data
            });
        }
        // Selections arrive in onItemSelect, which switches on the item key strings used here and
        // in showUserInfo.
        menuBuilder.setOnItemSelectListener(this);
        menuDialog = menuBuilder.build();

        // Camera and photo clicks go to mailController, which returns through onActivityResult and
        // onFragmentResult.
        commentBox = new CommentPostBoxFragment();
        commentBox.setActionListener(new CommentPostBoxFragment.ActionListener() {
            @Override
            public void onClickPhoto() {
                LogUtil.d(TAG, "onClickPhoto()");

                mailController.pickPhoto();

                MailReportV2.getInstance().reportPhotoClick(enterParam.targetUid);
            }

            @Override
            public void onClickOpus() {
                LogUtil.d(TAG, "onClickOpus()");
                commentBox.hideKeyboard();

                mailController.openOpusList();

                MessageContext.getMessageModuleReporter().reportOpusClick(enterParam.targetUid);
            }

            @Override
            public void onClickCamera() {
                LogUtil.d(TAG, "onClickCamera()");

                mailController.clickCamera();

                MailReportV2.getInstance().reportCameraClick(enterParam.targetUid);
            }
        });
        commentBox.setFocusListener(new CommentPostBoxFragment.FocusListener() {
            @Override
            public void onInputFocus() {
                MessageContext.getMessageModuleReporter().reportInputClick("keyboard", enterParam.targetUid);
            }
        });
        commentBox.setMenuListener(new CommentPostBoxFragment.MenuListener() {
            @Override
            public void onMenuToggle(Boolean isShow) {
                scrollToBottom();
                MailReportV2.getInstance().reportMenuClick(enterParam.targetUid);
                if (isShow) {
                    MailReportV2.getInstance().reportMenuOpen(enterParam.targetUid);
                }
            }

            @Override
            public void onInputModeToggle(Boolean isShow) {
                scrollToBottom();
                if (isShow) {
                    MessageContext.getMessageModuleReporter().reportInputClick("keyboard", enterParam.targetUid);
                } else {
                    MessageContext.getMessageModuleReporter().reportInputClick("emoji", enterParam.targetUid);
                }
            }
        });
        commentBox.setBackListenerEnabled(true);
        commentBox.setCommentCallback(commentListener);
        commentBox.hideOpusButton();
        commentBox.setPanelListener(commentVisibilityListener);

        // Input is capped at 200 characters.
        commentBox.setMaxInputLength(200);
        // With the window left unresized, the keyboard listener moves the box itself: height 800
        // sets an 800 px bottom margin, and 0 resets it. Both cases scroll to the bottom.
        commentBox.setAdjustNothing(true, rootView,
                new KeyboardHeightListener() {
                    @Override
                    public void onKeyboardHeightChanged(int height, int orientation) {
                        if (height > 0) {
                            scrollToBottom();
                            commentBox.setBottomMargin(height);
                        } else {
                            scrollToBottom();
                            commentBox.setBottomMargin(0);
                        }
                    }
                });

        // The input box is added into its holder outside the back stack, so back presses are not
        // consumed by popping it.
        beginTransaction().disallowAddToBackStack().add(R.id.mail_fragment_input_box_holder,
                commentBox).commit();
    }

    // 发送失败时恢复待发送消息的状态
    private void markSendSuccess() {
        // Called from onCommentSent when errCode is non-zero. It removes pendingMail, sets success
        // to 1 and adds it again as a single mail, so its row is rebuilt with the new flag.
        mailAdapter.removeMail(pendingMail);
        pendingMail.success = 1;
        mailAdapter.addSingleMail(pendingMail);
    }

    /**
     * Retry action given to initLoad; it repeats the first-page request.
     */
    private void reloadData() {
        fetchMails(false);
    }

    /**
     * Runs on the UI thread after onUserInfoLoaded; it fills the title bar and rebuilds the menu
     * from privMask bits.
     */
    private void showUserInfo(final UserProfile2 user) {
        titleBar.setTitle(user.userName);
        titleBar.setIcon(user.userAuthNames);
        titleBar.setVip(NameUtil.isFlag16Enabled(user.userAuthNames));

        // The follow button shows only when neither bit 1 nor bit 2 of privMask is set, and each
        // showing is reported as an exposure.
        if (!TrackFlags.hasBit1(user.privMask)
                && !TrackFlags.hasBit2(user.privMask)) {
            titleBar.setFollow(View.VISIBLE);

            MessageContext.getMessageModuleReporter().reportFollowExposure(enterParam.targetUid);
        } else {
            titleBar.setFollow(View.GONE);
        }

        List<CommonBottomSheetDialog.BottomSheetItemData> data = new ArrayList<>();
        String seeHome;
        String seePhoto;
        String block;

        // userSex 1 picks the "his" strings; any other value, including 0, picks the "her"
        // strings.
        if (user.userSex == 1) {
            seeHome = AppContext.getResources().getString(R.string.mail_menu_his_page);
            seePhoto = AppContext.getResources().getString(R.string.mail_menu_his_album);

            // Bit 4 clear gives the shield label, set gives the release label.
            if (!TrackFlags.hasBit4(user.privMask)) {
                block = AppContext.getResources().getString(R.string.mail_menu_shield_him);
            } else {
                block = AppContext.getResources().getString(R.string.mail_menu_release_shield);
            }
        } else {
            seeHome = AppContext.getResources().getString(R.string.mail_menu_her_page);
            seePhoto = AppContext.getResources().getString(R.string.mail_menu_her_album);

            if (!TrackFlags.hasBit4(user.privMask)) {
                block = AppContext.getResources().getString(R.string.mail_menu_shield_her);
            } else {
                block = AppContext.getResources().getString(R.string.mail_menu_release_shield);
            }
        }

        // Home and album entries appear only when bit 512 is clear and the page was not entered
        // from a live anchor or a party.
        if (!TrackFlags.hasBit512(user.privMask) && !isFromLiveOrParty()) {
            CommonBottomSheetDialog.BottomSheetItemData itemData =
                    new CommonBottomSheetDialog.BottomSheetItemData("id_see_home",
                            R.drawable.actionsheet_icon_home, seeHome);
            data.add(itemData);

            itemData = new CommonBottomSheetDialog.BottomSheetItemData("id_see_album",
                    R.drawable.actionsheet_icon_gallery, seePhoto);
            data.add(itemData);
        }

        // The block entry appears only when bit 256 is clear.
        if (!TrackFlags.hasBit256(user.privMask)) {
            CommonBottomSheetDialog.BottomSheetItemData itemData =
                    new CommonBottomSheetDialog.BottomSheetItemData("id_block_chat",
                            R.drawable.actionsheet_icon_block, block);
            data.add(itemData);
        }

        // Closes the post bar when bit 16 is set and the page is resumed; onResume applies the
        // same check when the page comes back.
        if (TrackFlags.hasBit16(user.privMask) && isResumed()) {
            commentBox.closePostBar();
        }

        CommonBottomSheetDialog.BottomSheetItemData itemData;
        // The delete entry appears only when bit 64 is clear, keyed by mailType exactly as in
        // initView.
        if (!TrackFlags.hasBit64(user.privMask)) {
            if (enterParam != null && enterParam.mailType == 1) {
                itemData = new CommonBottomSheetDialog.BottomSheetItemData(
                        "id_delete_sys_msg",
                        R.drawable.actionsheet_icon_delete,
                        AppContext.getResources().getString(R.string.msg_system_del));
            } else {
                itemData = new CommonBottomSheetDialog.BottomSheetItemData(
                        "id_delete_chat_msg",
                        R.drawable.actionsheet_icon_delete,
                        AppContext.getResources().getString(R.string.mail_menu_del_detail));
            }
            data.add(itemData);
        }

        // The report entry appears only when bit 128 is clear. With every bit clear in a private
        // chat the menu reads home, album, block, delete, report.
        if (!TrackFlags.hasBit128(user.privMask)) {
            itemData = new CommonBottomSheetDialog.BottomSheetItemData("id_report",
                    R.drawable.actionsheet_icon_report,
                    AppContext.getResources().getString(R.string.inform_tip));
            data.add(itemData);
        }

        if (menuDialog != null) {
            menuDialog.setItems(data);
        }
    }

    /***
     * 显示删除消息提示框
     */
    public final void showDeleteDialog() {
        // Missing params or a detached activity end the request silently apart from the log.
        if (enterParam == null) {
            return;
        }

        FragmentActivity context = getActivity();
        if (context == null) {
            LogUtil.e(TAG, "delMailDetail -> return [activity is null].");
            return;
        }

        KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(context);
        builder.setMessage(enterParam.mailType == 1 ?
                R.string.mail_delete_system_tip : R.string.mail_delete_detail_tip);
        // Confirming only issues deleteMailDetail; the list is cleared later in onDeleteFinished
        // when ret is 0.
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ServiceLocator.getInstance().getService(FeedRefreshApi.class)
                        .deleteMailDetail(new WeakReference<>(MailFragment.this), enterParam.targetUid);
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        Dialog dialog = builder.create();
        // requestWindowFeature is called after create but before show, while it can still apply.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
    }

    /**
     * Two-stage scroll. First the last item is jumped to with offset 0; then, after layout, it is
     * repositioned so its bottom meets the list's bottom.
     */
    public void scrollToBottom() {
        runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        layoutManager.scrollToPositionWithOffset(mailAdapter.getItemCount() - 1, 0);

                        contentList.post(new Runnable() {
                            @Override
                            public void run() {
                                View lastView =
                                        layoutManager.findViewByPosition(mailAdapter.getItemCount() - 1);
                                if (lastView != null) {
                                    // Offset is list height minus item height, e.g. 1200 minus 200
                                    // puts the item's top at 1000. If the item is not laid out
                                    // yet, the first jump is kept.
                                    layoutManager.scrollToPositionWithOffset(mailAdapter.getItemCount() - 1,
                                            contentList.getMeasuredHeight() - lastView.getMeasuredHeight());
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Sends the current bit 4 of privMask with the target uid; the outcome returns in
     * onBlackListChanged.
     */
    public final void reportBlackStatus() {
        if (enterParam != null && targetUser != null) {
            LogUtil.d(TAG, "isblack:" + TrackFlags.hasBit4(targetUser.privMask));
            ServiceLocator.getInstance().getService(FeedRefreshApi.class)
                    .setBlackList(new WeakReference<>(MailFragment.this), enterParam.targetUid,
                            TrackFlags.hasBit4(targetUser.privMask));
        }
    }

    /**
     * Runs for a successful type-1 change. It clears bit 4, writes the profile back to
     * UserPageView, and sets the block item to the release label.
     */
    public final void releaseBlock() {
        MessageContext.getMailReporter().reportBlock(enterParam.targetUid);

        shieldMenuRes = R.string.mail_menu_release_shield;

        if (targetUser != null) {
            targetUser.privMask = TrackFlags.clearBit4(targetUser.privMask);
            ServiceLocator.getInstance().getService(UserPageView.class).setUserInfo(targetUser);
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (menuDialog != null) {
                    menuDialog.updateItemContent("id_block_chat",
                            AppContext.getResources().getString(shieldMenuRes));
                }
            }
        });
    }

    /**
     * Runs for a successful type-2 change and after an auto-unshield in onCommentSent. It sets bit
     * 4 and labels the item by userSex, where only 2 gives "her"; showUserInfo instead tests for
     * 1.
     */
    public final void onShieldRemoved() {
        MessageContext.getMailReporter().reportUnblock(enterParam.targetUid);

        if (targetUser != null && targetUser.userSex == 2) {
            shieldMenuRes = R.string.mail_menu_shield_her;
        } else {
            shieldMenuRes = R.string.mail_menu_shield_him;
        }

        if (targetUser != null) {
            targetUser.privMask = TrackFlags.setBit4(targetUser.privMask);
            ServiceLocator.getInstance().getService(UserPageView.class).setUserInfo(targetUser);
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (menuDialog != null) {
                    menuDialog.updateItemContent("id_block_chat",
                            AppContext.getResources().getString(shieldMenuRes));
                }
            }
        });
    }

    /***
     * 展示菜单
     */
    public final void toggleMenu() {
        // Opens the sheet when it is hidden and closes it when it is shown; the keyboard is hidden
        // before opening unless bit 16 is set.
        if (menuDialog == null) {
            return;
        }

        if (!menuDialog.isShowing()) {
            if (targetUser != null && !TrackFlags.hasBit16(targetUser.privMask)) {
                commentBox.hideKeyboard();
            }

            menuDialog.show();
        } else {
            menuDialog.dismiss();
        }
    }

    public final void dismissMenu() {
        if (menuDialog != null) {
            menuDialog.dismiss();
        }
    }

    /**
     * Opens a web report page built from type 22 and the target uid; any exception while building
     * or launching shows the params error toast.
     */
    public final void reportUser() {
        LogUtil.d(TAG, "reportUser begin");

        if (enterParam == null) {
            LogUtil.e(TAG, "reportUser -> target user is null");
            return;
        }

        try {
            final UrlBuilder ub = new UrlBuilder();
            ub.put2("type", "22");
            ub.put2("eviluid", "" + enterParam.targetUid);

            String url = ub.toUrl();
            LogUtil.d(TAG, "report url:" + url);

            Bundle bundle = new Bundle();
            bundle.putString("url", url);

            ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity(getActivity(), bundle);
        } catch (Exception e) {
            LogUtil.e(TAG, "举报时exception", e);
            ToastUtils.showShortRes(R.string.params_error);
        }
    }

    /**
     * Dispatches on the item key; a key not listed here is ignored and leaves the sheet open.
     */
    @Override
    public void onItemSelect(CommonBottomSheetDialog dialog, int position, CommonBottomSheetDialog.BottomSheetItemData selectData) {
        switch (selectData.getKey()) {
            case "id_delete_chat_msg": {
                dismissMenu();
                showDeleteDialog();
                break;
            }

            case "id_see_home": {
                dismissMenu();
                // 查看用户个人页
                Bundle bundle = new Bundle();
                bundle.putLong("uid", enterParam.targetUid);
                Modular.getPageRoute().openPage(this, PageRoute.User, bundle);
                break;
            }

            case "id_see_album": {
                dismissMenu();
                // 查看用户个人相册
                Bundle bundle = new Bundle();
                bundle.putLong("uid", enterParam.targetUid);
                Router.getInstance().build("/page_userinfo/userphoto")
                        .withBundle("extra_bundle", bundle)
                        .navigation(requireActivity());
                break;
            }

            case "id_block_chat": {
                dismissMenu();
                reportBlackStatus();
                break;
            }

            // Unlike the other entries, the report page is launched before the sheet is dismissed.
            case "id_report": {
                reportUser();
                dismissMenu();
                break;
            }

            case "id_delete_sys_msg": {
                dismissMenu();
                showDeleteDialog();
                break;
            }
        }
    }

    /**
     * Error path for the list requests: shows the message, clears loadingMore and ends the refresh
     * spinner on the UI thread, so the user can pull again.
     */
    @Override
    public void sendErrorMessage(String s) {
        ToastUtils.showShort(s);

        loadingMore = false;

        // 异常的时候把拉取停止
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Repeated calls with the same state return early, so the empty view is toggled only on a
     * change.
     */
    @Override
    public void showEmpty(boolean isEmpty) {
        if (emptyShown.booleanValue() == isEmpty) {
            return;
        }
        this.emptyShown = isEmpty;

        if (isEmpty) {
            mGloadHelper.showEmptyView();
        } else {
            mGloadHelper.hideEmptyView();
        }
    }

    /**
     * Ignores null data and profiles whose userId is 0. Otherwise it stores the target and marks
     * user info ready before updating the UI.
     */
    @Override
    public void onUserInfoLoaded(Object data) {
        if (data == null) {
            return;
        }
        UserProfile2 user = (UserProfile2) data;
        if (user.userId == 0) {
            return;
        }

        targetUser = user;
        LogUtil.d(TAG, "to name:" + targetUser.userName);
        LogUtil.d(TAG, "to id:" + targetUser.userId);

        userInfoReady = true;

        runOnUiThread(() -> showUserInfo(user));
    }

    /**
     * Newer mails are appended and end load-more; a non-newer batch replaces the list and ends
     * refresh. An empty non-newer batch in mailType 1 hides the right menu button.
     */
    @Override
    public void onMailsLoaded(List<MailData> data, boolean isNewer, MailTargetInfo info) {
        runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        if (data != null && !data.isEmpty()) {
                            if (mailAdapter != null) {
                                if (isNewer) {
                                    mailAdapter.addNewMails(data);
                                    refreshLayout.finishLoadMore();
                                } else {
                                    mailAdapter.replaceMails(data);
                                    refreshLayout.finishRefresh();
                                }
                            } else {
                                mailAdapter.setCountListener(positionListener);
                                contentList.setAdapter(mailAdapter);
                            }
                        } else {
                            if (!isNewer) {
                                if (mailAdapter != null) {
                                    if (enterParam.mailType == 1) {
                                        titleBar.hideRightMenuBtn();
                                    }
                                } else {
                                    mailAdapter.setCountListener(positionListener);
                                    contentList.setAdapter(mailAdapter);
                                }
                            }
                        }

                        // Every load resets the client sequence to 1 and restarts the poll timer,
                        // so the next MSG_LOAD fires a full pullInterval after the latest reply.
                        mailController.setClientSeq(1);

                        handler.removeMessages(MSG_LOAD);
                        handler.sendEmptyMessageDelayed(MSG_LOAD, pullInterval);

                        // Label 1 from the server clears the title label to 0.
                        if (info != null && info.label == 1) {
                            titleBar.setLabel(0);
                        }

                        // A non-empty distance text is shown and kept in sourceId, which onDestroy
                        // passes to the stay-time report.
                        if (null != info && !TextUtils.isEmpty(info.distance_desc)) {
                            sourceId = info.distance_desc;
                            titleBar.setDistance(info.distance_desc);
                        }
                    }
                });

        // Runs outside the UI runnable. It needs both target info and a real fromSource, and
        // reportPending makes it fire once.
        if (info != null && fromSource != -1) {
            if (reportPending) {
                reportPending = false;
                MessageContext.getMessageModuleReporter().reportMailLoaded(redNumber, fromSource, (int) info.label,
                        enterParam.targetUid);
            }
        }
    }

    /**
     * Missing arguments or a missing "enter_mail" parcel finish the page at once; later lifecycle
     * methods check enterParam and skip their work.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.d(TAG, "onCreate()");

        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args == null) {
            finish();
            return;
        }

        enterParam = args.getParcelable("enter_mail");
        msgSource = args.getInt("msg_source");
        fromSource = args.getInt("from", -1);
        redNumber = args.getInt("redNumber");

        reportPending = true;

        if (enterParam == null) {
            finish();
            return;
        }

        // Enter report carries the source name, the fixed value 1897 and the target uid.
        MessageContext.getMailReporter().reportEnter(enterParam.getSourceName(), 1897, enterParam.targetUid);
    }

    /**
     * Order matters: initView creates contentList and the adapter, initLoad needs contentList, and
     * initData needs both.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtil.d(TAG, "onCreateView()");

        super.onCreateView(inflater, container, savedInstanceState);

        // Returns no view when onCreate already finished the page for missing params.
        if (enterParam == null) {
            return null;
        }

        setNavigateVisible(false);

        rootView = inflater.inflate(R.layout.mail_fragment, container, false);

        initView();

        initLoad(contentList, 0, StateController.createNetworkErrorConfig(), () -> reloadData());

        initData();

        return rootView;
    }

    /**
     * Without a config cache the current value stays. Otherwise seconds become ms (30 gives
     * 30000), and since pullInterval is static every open instance uses the new value.
     */
    public final void loadPullInterval() {
        ReciveConfigCacheData data = KaraokeContext.getConfigManager().getConfigCache();
        if (data == null) {
            return;
        }

        pullInterval = data.MailRequestInternal * 1000;
        LogUtil.d(TAG, "PULL_TIME_SPAN:" + pullInterval);
    }

    /**
     * Requests mails after the given seqno with the last flag false; onCommentSent uses it when
     * either of its two special error codes comes back.
     */
    public void loadMailsFrom(long seqno) {
        ServiceLocator.getInstance().getService(FeedRefreshApi.class)
                .requestMailList(new WeakReference<>(this), seqno, enterParam.targetUid, false);
    }

    /**
     * Reports the stay time from enterTime; sourceId stays null unless onMailsLoaded saw a
     * distance text.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        LogUtil.d(TAG, "onDestroy()");

        if (enterParam == null) {
            return;
        }

        MessageContext.getMessageModuleReporter().reportStayTime(enterParam.targetUid,
                System.currentTimeMillis() - enterTime, sourceId);
    }

    /**
     * Stops the poll loop and unregisters from the event bus when the view goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        LogUtil.d(TAG, "onDestroyView()");

        if (enterParam == null) {
            return;
        }

        handler.removeMessages(MSG_LOAD);

        EventBusFacade.unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LogUtil.d(TAG, "onViewCreated()");

        super.onViewCreated(view, savedInstanceState);
    }

    public final boolean isFromParty() {
        if (enterParam == null) {
            return false;
        }

        return "FROM_PARTY".equals(enterParam.fromPage);
    }

    public final boolean isFromLiveAnchor() {
        if (enterParam == null) {
            return false;
        }

        return "FROM_LIVE_ANCHOR".equals(enterParam.fromPage);
    }

    /**
     * True exactly when isFromLiveAnchor or isFromParty would be true.
     */
    public boolean isFromLiveOrParty() {
        if (enterParam == null) {
            return false;
        }

        if ("FROM_LIVE_ANCHOR".equals(enterParam.fromPage) ||
                "FROM_PARTY".equals(enterParam.fromPage)) {
            return true;
        }

        return false;
    }

    /**
     * A non-zero ret only shows errorMsg. Type 1 and type 2 update the flag and menu label, reload
     * mails after the last seqno and show their toast; any other type only logs.
     */
    @Override
    public void onBlackListChanged(int type, int ret, String errorMsg) {
        if (ret != 0) {
            ToastUtils.showShort(errorMsg);
        } else {
            if (type == 1) {
                releaseBlock();

                MailAdapter adapter = mailAdapter;
                long seqno = adapter != null ? adapter.getLastSeqno() : 0L;
                ServiceLocator.getInstance().getService(FeedRefreshApi.class)
                        .requestMailList(new WeakReference<>(MailFragment.this), seqno, enterParam.targetUid, false);

                ToastUtils.showShortRes(R.string.mail_add_sheild_success);
            } else if (type == 2) {
                onShieldRemoved();

                MailAdapter adapter = mailAdapter;
                long seqno = adapter != null ? adapter.getLastSeqno() : 0L;
                ServiceLocator.getInstance().getService(FeedRefreshApi.class)
                        .requestMailList(new WeakReference<>(MailFragment.this), seqno, enterParam.targetUid, false);

                ToastUtils.showShortRes(R.string.mail_del_sheild_success);
            } else {
                LogUtil.d(TAG, "change black result:" + TrackFlags.hasBit4(targetUser.privMask));
            }
        }
    }

    /**
     * Codes -24105 and -24111 trigger a reload from the last seqno and skip every other step,
     * including toasts and failed-key marking.
     */
    @Override
    public void onCommentSent(int errCode, String errMsg, List<String> failedKeys) {
        if (-24105 == errCode || -24111 == errCode) {
            MailAdapter adapter = mailAdapter;
            long seqno = adapter != null ? adapter.getLastSeqno() : 0L;
            loadMailsFrom(seqno);
            return;
        }

        if (errCode == 0) {
            // Success is reported with the raw text saved in lastCommentText, counted in
            // sendCount, and followed by a request for newer mails.
            KaraokeContext.getClickReportManager().REPORT.reportMailSend(
                    0, 1, lastCommentText, AccountFacade.instance.getLastLoginTime(),
                    enterParam.targetUid, 0, 0, "", "",
                    3099, -1, 0, "", "");

            sendCount++;

            MailAdapter adapter = mailAdapter;
            long seqno = adapter != null ? adapter.getLastSeqno() : 0L;

            ServiceLocator.getInstance().getService(FeedRefreshApi.class)
                    .requestMailList(new WeakReference<>(MailFragment.this), seqno, enterParam.targetUid, false);
        }

        // A successful send while bit 4 is set goes through onShieldRemoved with its own toast;
        // any error shows errMsg instead.
        if (errCode == 0 && targetUser != null && TrackFlags.hasBit4(targetUser.privMask)) {
            onShieldRemoved();
            ToastUtils.showShortRes(R.string.mail_auto_del_sheild);
        } else if (errCode != 0) {
            getActivity();
            ToastUtils.showShort(errMsg);
        }

        // On error pendingMail is rebuilt through markSendSuccess on the UI thread, only when both
        // it and the adapter exist.
        if (errCode != 0 && mailAdapter != null && pendingMail != null) {
            runOnUiThread(() -> markSendSuccess());
        }

        // Rows whose client keys the server lists as failed are marked through the adapter.
        if (failedKeys != null && !failedKeys.isEmpty() && mailAdapter != null) {
            LogUtil.d(TAG, "size:" + failedKeys.size() + " - " + failedKeys.get(0));
            mailAdapter.markSendFailed(failedKeys);
        }
    }

    /**
     * Only ret 0 clears the adapter, hides the right menu for mailType 1, and shows the success
     * toast.
     */
    @Override
    public void onDeleteFinished(int ret) {
        if (ret == 0) {
            runOnUiThread(() -> {
                MailAdapter adapter = mailAdapter;
                if (adapter != null) {
                    adapter.clearMails();

                    if (enterParam.mailType == 1) {
                        titleBar.hideRightMenuBtn();
                    }
                }
            });

            ToastUtils.showShortRes(R.string.delete_success);
        }
    }

    /**
     * Starts a fresh load from seqno 0 and marks user info as not ready until onUserInfoLoaded
     * runs again.
     */
    public final void fetchMails(boolean withLoader) {
        userInfoReady = false;
        ServiceLocator.getInstance().getService(FeedRefreshApi.class)
                .requestMailList(new WeakReference<>(this), 0L, enterParam.targetUid, true);
    }

    /**
     * Re-applies the post bar state for a known target, starts polling if none is queued, and
     * registers the push interceptor that onPause removes.
     */
    @Override
    public void onResume() {
        LogUtil.d(TAG, "onResume()");

        super.onResume();
        // Marks this page as 3999 for the from-page tracking.
        FromPageManager.instance.setCurrentPage(3999);

        if (targetUser != null && TrackFlags.hasBit16(targetUser.privMask)) {
            commentBox.closePostBar();
        } else if (targetUser != null) {
            commentBox.hideKeyboard();
        }

        // The check stops a resume from adding a second poll timer next to one already queued.
        if (!handler.hasMessages(MSG_LOAD)) {
            handler.sendEmptyMessageDelayed(MSG_LOAD, pullInterval);
        }

        // Registration failures are only printed, so the page still works without push-triggered
        // polling.
        try {
            ServiceLocator.getInstance().getService(PushInterceptorRegistry.class).addInterceptor(pushListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MessageContext.getMessageModuleReporter().reportPageExposure(0, enterParam.getSourceName(),
                1897, enterParam.targetUid);
    }

    @Override
    public void onPause() {
        LogUtil.d(TAG, "onPause()");

        super.onPause();

        try {
            ServiceLocator.getInstance().getService(PushInterceptorRegistry.class).removeInterceptor(pushListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every activity result is forwarded to the controller's camera handler whatever the codes
     * are.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.i(TAG, "onActivityResult, requestCode: " + requestCode + ", resultCode: " + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        mailController.onCameraResult(requestCode, resultCode, data);
    }

    /**
     * Handles only RESULT_OK with data: code 100 goes to the controller's pick handler and code
     * 1001 carries an "opus_list" extra to send.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        LogUtil.d(TAG, "resultCode:" + resultCode);

        if (resultCode == Activity.RESULT_OK && data != null) {
            LogUtil.d(TAG, "requestCode:" + requestCode);

            if (requestCode == 100) {
                mailController.onPickResult(requestCode, resultCode, data);
            } else if (requestCode == 1001) {
                // When bit 8 is set the share is refused with a toast, and the early return also
                // skips super.onFragmentResult.
                if (targetUser != null && TrackFlags.hasBit8(targetUser.privMask)) {
                    // 对方拉入黑名单了
                    ToastUtils.showShortRes(R.string.mail_been_sheiled_share_fail);
                    return;
                }

                List<OpusInfoCacheData> list = data.getParcelableArrayListExtra("opus_list");
                if (list != null) {
                    LogUtil.d(TAG, "list size:" + list.size());
                }

                sendOpusMails(list);
            }
        }

        super.onFragmentResult(requestCode, resultCode, data);
    }

    /**
     * Sends opus mails with this fragment as listener and adds them to the list at once, before
     * any reply.
     */
    public final void sendOpusMails(List<OpusInfoCacheData> list) {
        if (enterParam == null || mailAdapter == null) {
            return;
        }

        List<MailData> data = buildMailsFromOpus(list);

        ServiceLocator.getInstance().getService(FeedRefreshApi.class)
                .sendMail(new WeakReference<>(MailFragment.this), enterParam.targetUid, (byte) 1,
                        mailAdapter.getLastSeqno(), MailData.toSendInfoList(data), msgSource, 0);

        mailAdapter.addNewMails(data);
        handler.sendEmptyMessage(MSG_SCROLL_BOTTOM);

        MessageContext.getMailReporter().reportSendOpus(enterParam.targetUid);
    }

    /**
     * Follows the target from the account value; the result returns through followListener.
     */
    public final void followUser() {
        if (enterParam == null) {
            return;
        }

        ServiceLocator.getInstance().getService(UserPageView.class)
                .batchFollow(new WeakReference<>(followListener), AccountFacade.instance.getLastLoginTime(),
                        enterParam.targetUid);
    }

    /**
     * A null list gives an empty result. Each opus becomes a type-5 mail whose key is
     * uid&lastSeqno&sn, e.g. uid 42, seqno 77 and sn 3 give "42&77&3".
     */
    public List<MailData> buildMailsFromOpus(List<OpusInfoCacheData> list) {
        List<MailData> datas = new ArrayList<MailData>();
        if (list != null) {
            for (OpusInfoCacheData opusInfo : list) {
                int sn = mailController.getClientSeq();
                MailData data = new MailData();
                data.uid = selfUid;
                data.timestamp = System.currentTimeMillis() / 1000;
                data.svrSeqno = mailAdapter.getLastSeqno();
                data.cellType = 5;
                data.clientKey = data.uid + "&" + mailAdapter.getLastSeqno() + "&" + sn;
                data.cellUgc = CellUgc.fromOpus(opusInfo);
                datas.add(data);

                mailController.setClientSeq(sn);
            }
        }

        return datas;
    }

    /**
     * The left title button opens the target user's page.
     */
    private void onLeftTitleClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putLong("uid", enterParam.targetUid);
        Modular.getPageRoute().openPage(this, PageRoute.User, bundle);
    }

    private void onRightTitleClick(View v) {
        LogUtil.d(TAG, "click->right title");
        toggleMenu();
    }

    /**
     * Without params it only refreshes red dots. A push from the target counts into sendCount and
     * forces an immediate poll, returning true only while resumed; otherwise red dots are
     * refreshed and false returned.
     */
    private boolean onPushArrive(Long fromUid) {
        LogUtil.d(TAG, "Mail push arrive");

        if (enterParam == null) {
            ServiceLocator.getInstance().getService(RedDotService.class).sendRedDotsRequest();
            return false;
        }

        if (fromUid == enterParam.targetUid) {
            sendCount++;

            handler.removeMessages(MSG_LOAD);
            handler.sendEmptyMessage(MSG_LOAD);

            if (isResumed()) {
                return true;
            }
        }

        ServiceLocator.getInstance().getService(RedDotService.class).sendRedDotsRequest();
        return false;
    }

    /**
     * An open menu is closed and the press consumed. Otherwise polling stops, and the push
     * registry may consume the press; if not, sendCount is returned as "send_mail_success" and the
     * page finishes.
     */
    @Override
    public boolean onBackPressed() {
        LogUtil.d(TAG, "onBackPressed()");

        if (menuDialog != null && menuDialog.isShowing()) {
            menuDialog.dismiss();

            return true;
        } else {
            handler.removeMessages(MSG_LOAD);

            if (ServiceLocator.getInstance().getService(PushInterceptorRegistry.class)
                    .shouldIntercept(getActivity())) {
                return true;
            }

            Intent data = new Intent();
            // sendCount grows on successful sends in onCommentSent, on successful follows, and on
            // pushes from the target.
            data.putExtra("send_mail_success", sendCount);
            setResult(Activity.RESULT_OK, data);

            finish();

            return super.onBackPressed();
        }
    }
}
