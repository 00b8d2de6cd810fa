/*
 * Shows the gift rank for one song in a live show: a header with cover, song, singer, star and
 * flower totals and supporter count, above a paged list. onCreate reads the arguments from the
 * bundle, onCreateView builds the views and the gift panel, and onViewCreated fills the header and
 * starts the first loading(). loading() asks for the page at mNextIndex, and refreshing() asks
 * again from 0. Both pass mRankListener, whose reply reaches RankUpdateTask, and mIsLoading blocks
 * a second request while one is pending. After a gift or flower is sent from the support button,
 * the rank is fetched again.
 */
package com.tencent.karaoke.module.live.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.LiveContext;
import com.tencent.karaoke.module.quadelio.ui.GiftItem;
import com.tencent.karaoke.module.quadelio.ui.QuadeLioView;
import com.tencent.karaoke.module.quadelio.ui.GiftSendData;
import com.tencent.karaoke.module.live.business.MelviZo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.ColorUtils2;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView;
import com.tencent.ralroza.lib_common_ui.widget.listview.NestedRefreshableListView;
import com.tencent.ralroza.lib_common_ui.widget.listview.RefreshableListView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import app.zalterel.ZalteRelProvider;
import gift.animate.GiftUserBar2;
import gift.animate.RunningAnimateLayout;
import app.gift.QuadeLioCallback;
import app.flags.RoomGiftViewListener;
import util.number.NumberFormatUtils;
import app.report2.LiveReporter;
import com.tencent.base.Global;
import service.ServiceLocator;
import util.text.StringUtils;
import app.theme.DarkThemeManager;

import java.lang.ref.WeakReference;

import meltezo.ConsumeItem;
import meltezo.ShowInfo;

import ralvibex.RoomInfo;
import ralvibex.UserInfo;

/**
 * 该Fragment用作展示某首歌的送礼排行
 * */
public class LiveSongFolderGiftRankFragment extends KtvBaseFragment
        implements RefreshableListView.IRefreshListener,
        QuadeLioCallback, LiveBottomSheetDialog.BackPressListener {

    static {
        // Hosted by LiveSongFolderActivity: startFragment of this class opens it there.
        KtvBaseFragment.bindActivity(LiveSongFolderGiftRankFragment.class, LiveSongFolderActivity.class);
    }

    /**
     * Also used as the log tag by GiftRankListener.
     */
    public String logTag = "LiveSongFolderGiftRankFragment";
    public View mRootView;
    public CommonTitleBar mTitleBar;
    public CornerAsyncImageView mCoverImage;
    public RoundAsyncImageView mSmallCoverImage;
    public EmoTextview mSongNameView;
    public EmoTextview mSingerNameView;
    public TextView mTotalKbView;
    public TextView mTotalFlowerView;
    public TextView mSupportView;
    public TextView mSupportNumberView;
    public NestedRefreshableListView mListView;
    /**
     * Gift panel built in onCreateView and released and set to null in onDestroy; the support
     * click checks it for null before use.
     */
    public QuadeLioView mQuadeLio;
    public LiveSongFolderGiftRankAdapter mAdapter;
    /**
     * Start index of the next page. It is 0 for the first page and after refreshing(), then
     * RankUpdateTask sets it from the response's uNextIndex while more pages exist. It is volatile
     * so a write made on one thread is seen on another.
     */
    public volatile long mNextIndex;
    /**
     * True from the moment a request is sent until RankUpdateTask finishes or GiftRankListener
     * gets an error message; loading() and refreshing() send nothing while it is set.
     */
    public volatile boolean mIsLoading;
    public LiveSongFolderGiftRankArgs mArgs;
    /**
     * Kept in a field because the request only gets a WeakReference to it; without this strong
     * reference the listener could be collected before the reply arrives.
     */
    public MelviZo.OneSongGiftRankListener mRankListener = new GiftRankListener(this);

    @Override
    public void loading() {
        // When the switch bit is set and the proxy reports the call as supported, the method
        // returns without running its own body; the other methods here begin with the same kind of
        // check.
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[213] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18512).isSupported) {
            return;
        }

        LogUtil.i(logTag, "loading");
        if (mIsLoading) {
            LogUtil.i(logTag, "loading, isloading is true, ignore this one.");
            return;
        }
        // A request needs args with a showId; otherwise nothing is sent and mIsLoading stays
        // false.
        if (mArgs != null && !TextUtils.isEmpty(mArgs.showId)) {
            mIsLoading = true;
            // The song is keyed by singId when it is present, otherwise by downloadKey; the page
            // starts at mNextIndex.
            LiveContext.getMelviZo().getOneSongGiftRank(TextUtils.isEmpty(mArgs.singId) ? mArgs.downloadKey : mArgs.singId, mNextIndex,
                    mArgs.showId, (short) 1, new WeakReference<>(mRankListener));
        } else {
            LogUtil.e(logTag, "args is null while loading, mArgs: " + mArgs);
        }
    }

    @Override
    public boolean onBackPressed() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[210] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 18481);
            if (proxyResult.isSupported) {
                return (boolean)proxyResult.result;
            }
        }

        LogUtil.i(logTag, "onBackPressed");
        // No back handling of its own; defers to the base fragment.
        return super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[208] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(newConfig, this, 18465).isSupported) {
            return;
        }

        super.onConfigurationChanged(newConfig);
        // Colors are reapplied only when the dark setting follows the system. This reads views
        // made in onCreateView, so it assumes the view already exists.
        if (DarkThemeManager.INSTANCE.isSwitchDarkBySystem()) {
            int dialogBackgroundColor = ColorUtils2.getColor(R.color.dialog_color, getContext());
            int textColorPrimary = ColorUtils2.getColor(R.color.text_color_primary, getContext());
            int textColorSecondary = ColorUtils2.getColor(R.color.text_color_sencondary, getContext());

            mRootView.setBackgroundColor(dialogBackgroundColor);
            mListView.setBackgroundColor(dialogBackgroundColor);

            mTitleBar.setBarBackgroundColor(dialogBackgroundColor);
            mTitleBar.setLeftTextColor(textColorPrimary);
            ColorUtils2.setColorFilter(mTitleBar.getLeftBackIcon(), textColorPrimary);

            mSongNameView.setTextColor(textColorPrimary);
            mSingerNameView.setTextColor(textColorSecondary);
            mTotalKbView.setTextColor(textColorSecondary);
            mTotalFlowerView.setTextColor(textColorSecondary);
            mSupportNumberView.setTextColor(textColorPrimary);

            // Rebinds every row so the adapter draws them again under the new configuration.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[206] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 18451).isSupported) {
            return;
        }

        LogUtil.i(logTag, "onCreate");
        super.onCreate(savedInstanceState);
        setNavigateVisible(false);
        // initArgs() calls finish() when the bundle lacks valid args, so mArgs can still be null
        // in the view callbacks, which check it.
        initArgs();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[210] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 18485);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }

        LogUtil.i(logTag, "onCreateView");
        mRootView = inflater.inflate(R.layout.live_song_folder_gift_rank, container, false);
        mTitleBar = mRootView.findViewById(R.id.live_song_folder_gift_rank_title_bar);
        mCoverImage = mRootView.findViewById(R.id.live_song_folder_gift_rank_img);
        mSmallCoverImage = mRootView.findViewById(R.id.live_song_folder_gift_rank_img_small);

        /**
         * 没有 singId 时不显示小图，否则小图显示 fansCover
         * */
        if (mArgs == null || TextUtils.isEmpty(mArgs.singId)) {
            mSmallCoverImage.setVisibility(View.GONE);
        } else {
            mSmallCoverImage.setAsyncImage(mArgs.fansCover);
        }

        // One service supplies the gift panel, its flower effect view and its animation banner,
        // which are wired together below.
        party.gift.QuadeLioView quadeLioFactory = ServiceLocator.getInstance().getService(party.gift.QuadeLioView.class);

        mSongNameView = mRootView.findViewById(R.id.live_song_folder_gift_rank_song_name);
        mSingerNameView = mRootView.findViewById(R.id.live_song_folder_gift_rank_singer_name);
        mTotalKbView = mRootView.findViewById(R.id.live_song_folder_gift_rank_total_kb);
        mTotalFlowerView = mRootView.findViewById(R.id.live_song_folder_gift_rank_total_flower);
        mSupportView = mRootView.findViewById(R.id.live_song_folder_gift_rank_support);
        mSupportNumberView = mRootView.findViewById(R.id.live_song_folder_gift_rank_support_number);
        mListView = mRootView.findViewById(R.id.live_song_folder_gift_rank_listview);

        mQuadeLio = quadeLioFactory.createGiftDisplay(getContext());
        // Gift results come back through this fragment's QuadeLioCallback methods:
        // onGiftConsumed() and onSendFlowerSuccess().
        mQuadeLio.setOnSendListener(this);

        LiveSongFolderSceneArgs args = mArgs;
        // isFlagSet() also picks the GiftSendData type in the support click, so both places branch
        // on the same flag.
        if (args != null && args.isFlagSet()) {
            mQuadeLio.setPayAid("musicstardiamond.kg.android.onliveplaybackgiftview.1");
        } else {
            mQuadeLio.setPayAid("musicstardiamond.kg.android.onlivegiftview.1");
        }

        ViewStub coverStub = mRootView.findViewById(R.id.live_gift_flower_stub);

        ViewStub infoStub = mRootView.findViewById(R.id.live_gift_animation_stub);

        // The two stubs become the flower effect layer and the user banner. The combined listener
        // ties them to this fragment's lifecycle and is subscribed to the panel.
        RunningAnimateLayout flowerContainer = quadeLioFactory.createGiftEffectView(coverStub);
        GiftUserBar2 giftBanner = quadeLioFactory.createGiftAnimationView(infoStub);
        giftBanner.setupUserBarContainer(null);
        giftBanner.setUserBarLeft(true);
        RoomGiftViewListener giftViewListener = quadeLioFactory.createGiftAnimation(giftBanner, flowerContainer, getLifecycle(), null);
        mQuadeLio.subscribe(giftViewListener);

        // The same page value is passed to addFragment() when the support button opens the panel.
        mQuadeLio.setFromPage(4399);
        mQuadeLio.setSoundEnabled(true);

        // GiftRankListener and RankUpdateTask reach this adapter through mAdapter to dedup items
        // and set them.
        mAdapter = new LiveSongFolderGiftRankAdapter(getComponentFactory().getComponent(ZalteRelProvider.class), inflater, this, mArgs);
        mListView.setAdapter(mAdapter);
        // The list calls back into this fragment as its refresh listener.
        mListView.setRefreshListener(this);
        mListView.setRefreshLock(true);

        mTitleBar.setDividerVisible(false);
        mTitleBar.setOnBackLayoutClickListener(new CommonTitleBar.OnBackClickListener() {
            @Override
            public void onClick(View v) {
                byte[] switches8 = SwordSwitches.switches8;
                if (switches8 != null && (switches8[176] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 18212).isSupported) {
                    return;
                }
                LogUtil.i(logTag, "mTitleBar onclick");
                Fragment parentFragment = getParentFragment();
                // Closes only when this fragment sits inside a DialogFragment; otherwise the click
                // only logs.
                if (parentFragment != null && parentFragment instanceof DialogFragment) {
                    ((DialogFragment) parentFragment).dismiss();
                }
            }
        });

        if (mArgs != null) {
            // Without showSupport the support button is hidden, and onViewCreated gives it no
            // click listener.
            if (!mArgs.showSupport) {
                LogUtil.i(logTag, "onCreateView, ");
                mSupportView.setVisibility(View.GONE);
            }
        }

        return mRootView;
    }

    @Override
    public void onDestroy() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[208] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18470).isSupported) {
            return;
        }

        LogUtil.i(logTag, "onDestroy");
        super.onDestroy();

        // Releases the gift panel; once the field is null, the support click skips opening it.
        if (mQuadeLio != null) {
            mQuadeLio.onDestroy();
            mQuadeLio = null;
        }
    }

    @Override
    public void onPause() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[205] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18446).isSupported) {
            return;
        }

        // onPause, onResume, onStart and onStop only log and defer to the base class.
        LogUtil.i(logTag, "onPause");
        super.onPause();
    }

    @Override
    public void onResume() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[205] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18443).isSupported) {
            return;
        }

        LogUtil.i(logTag, "onResume");
        super.onResume();
    }

    @Override
    public void onStart() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[209] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18478).isSupported) {
            return;
        }

        LogUtil.i(logTag, "onStart");
        super.onStart();
    }

    @Override
    public void onStop() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[209] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18474).isSupported) {
            return;
        }

        LogUtil.i(logTag, "onStop");
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[212] >> 5 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 18502).isSupported) {
            return;
        }

        LogUtil.i(logTag, "onViewCreated");
        super.onViewCreated(view, savedInstanceState);

        // Everything below, including the first load, runs only when args were read; with null
        // args the header stays empty and no request is sent.
        if (mArgs != null) {
            if (mArgs.showSupport) {
                // A different read report is sent depending on whether the support button is
                // shown.
                LiveContext.getHelper().remarkUtilFactory.reportRead(LiveReporter.ReadReportCodes.readReportCode247412990);
            } else {
                LiveContext.getHelper().remarkUtilFactory.reportRead(LiveReporter.ReadReportCodes.readReportCode247412995);
            }

            mCoverImage.setAsyncImage(mArgs.cover);
            mSingerNameView.setText(mArgs.singerName);
            mSongNameView.setText(mArgs.songName);
            // Header totals start from the args and are replaced by the response's rank totals in
            // RankUpdateTask.
            setTotalNum(mArgs.totalKb, mArgs.totalFlower);
            // The supporter count from the args fills the text until the first response sets
            // iSupporterNum.
            mSupportNumberView.setText(StringUtils.INSTANCE.format(Global.getResources().getString(R.string.live_song_folder_gift_rank_support_num), Long.valueOf(mArgs.supportNum)));

            if (mArgs.showSupport) {
                mSupportView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view1) {
                        byte[] switches8 = SwordSwitches.switches8;
                        if (switches8 != null && (switches8[177] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(view1, this, 18224).isSupported) {
                            return;
                        }
                        // Both showId and roomId are needed for the ShowInfo built below. When
                        // either is missing, a toast asks the user to reload and the panel does
                        // not open.
                        if (mArgs == null || TextUtils.isEmpty(mArgs.showId) || TextUtils.isEmpty(mArgs.roomId)) {
                            ToastUtils.showShort(Global.getResources().getString(R.string.live_song_folder_args_invalid_please_try_reload));
                            LogUtil.e(logTag, "mArgs is illegal, mArgs: " + mArgs);
                            return;
                        }
                        LiveContext.getHelper().remarkUtilFactory.reportRead(LiveReporter.ReadReportCodes.readReportCode248412019);
                        GiftSendData sendData;
                        // The type sent with the anchor uid depends on the flag, then on singId:
                        // 13 when the flag is set, otherwise 10 without a singId and 20 with one.
                        if (mArgs.isFlagSet()) {
                            sendData = new GiftSendData(mArgs.anchorUid, 13);
                        } else {
                            sendData = new GiftSendData(mArgs.anchorUid, TextUtils.isEmpty(mArgs.singId) ? 10 : 20);
                        }

                        sendData.setShowInfo(new ShowInfo(mArgs.showId, mArgs.roomId));
                        // The song is identified by downloadKey, and singId travels in the message
                        // field, so both song keys reach the panel.
                        sendData.setIdentity(mArgs.downloadKey, "", 0L);
                        sendData.message = mArgs.singId;

                        UserInfo userInfo = new UserInfo();
                        // The user set here is the anchor, with the same uid passed to
                        // GiftSendData.
                        userInfo.uid = mArgs.anchorUid;
                        sendData.userInfo = userInfo;

                        if (mQuadeLio != null) {
                            // Preselects the target, then opens the panel over this fragment; its
                            // results come back through the QuadeLioCallback methods below.
                            mQuadeLio.setOnGiftSelected(sendData);
                            mQuadeLio.addFragment(LiveSongFolderGiftRankFragment.this, 3, 4399);
                        }
                    }
                });
            }

            // mNextIndex starts at 0, so this fetches the first page.
            loading();
        }
    }

    @Override
    public boolean interceptBackPress() {
        // Never intercepts a back press.
        return false;
    }

    /**
     * Empty; pages are fetched through refreshing() and loading() instead.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void refreshing() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[213] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18509).isSupported) {
            return;
        }

        LogUtil.i(logTag, "refreshing");
        if (mIsLoading) {
            LogUtil.i(logTag, "loading, isloading is true, ignore this one.");
            return;
        }
        if (mArgs != null && !TextUtils.isEmpty(mArgs.showId)) {
            mIsLoading = true;
            // Reset before the request so the reply counts as a first page: GiftRankListener skips
            // dedupAndSortItems when the index is 0.
            mNextIndex = 0;
            LiveContext.getMelviZo().getOneSongGiftRank(TextUtils.isEmpty(mArgs.singId) ? mArgs.downloadKey : mArgs.singId,
                    0L, mArgs.showId, (short) 1, new WeakReference<>(mRankListener));
        } else {
            LogUtil.e(logTag, "mArgs is illegal while refreshing: " + mArgs);
        }
    }

    @Override
    public void onGiftConsumed(ConsumeItem consumeItem, GiftSendData giftSendData, GiftItem giftItem) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[214] >> 7 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{consumeItem, giftSendData, giftItem}, this, 18520).isSupported) {
            return;
        }

        LogUtil.i(logTag, "onSendGiftSucc");

        // 延迟刷新礼物数
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Goes through refreshing(), so it does nothing if a load is still pending when
                // the delay ends.
                refreshing();
            }
        }, 2000L);
        // Marks the page's result as OK for whoever started it.
        setResult(Activity.RESULT_OK);

        RoomInfo roomInfo = LiveContext.getLiveController().getRoomInfo();
        // The report is sent only when all three callback values and the room info exist.
        if (consumeItem != null && giftSendData != null && giftItem != null && roomInfo != null) {
            // With comboFlag 1 and uNum 5, hasBagNum is 0 and realNum is 5; any other comboFlag
            // gives hasBagNum 1 and realNum 0.
            int hasBagNum = giftItem.comboFlag == 1 ? 0 : 1;
            int realNum = giftItem.comboFlag == 1 ? (int) consumeItem.uNum : 0;

            // The amount is uNum times the item price, so 5 of a gift priced 10 reports 50; the
            // role and anchor uid at the end come from the room info read above.
            KaraokeProvider.getReporter().globalPlayReport.reportGift2(3, (int) consumeItem.uNum, consumeItem.uNum * giftItem.price, String.valueOf(giftItem.giftId),
                    giftSendData.giftId, giftSendData.code, 0L, giftSendData.roomId, "", 4398, -1L, 0L,
                    LiveContext.getLiveController().getRoomInfo().strRoomId, LiveContext.getLiveController().getRoomInfo().strShowId,
                    "0", hasBagNum, realNum, giftItem.position, LiveContext.getLiveController().getLiveStatus().getType() == 1 ? 111 : 101,
                    6, LiveReporter.getRoleType(roomInfo.lRightMask), roomInfo.stAnchorInfo.uid);
        }
    }

    @Override
    public void onSendFlowerSuccess(ConsumeItem consumeItem, GiftSendData giftSendData) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[214] >> 5 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{consumeItem, giftSendData}, this, 18518).isSupported) {
            return;
        }

        LogUtil.i(logTag, "onSendFlowerSucc");

        // Unlike a gift, a flower refreshes right away, without the 2-second delay.
        refreshing();
        setResult(Activity.RESULT_OK);
    }

    /** A failed send changes no rank: the page stays as it is. */
    @Override
    public void onGiftFailed(ConsumeItem consumeItem, GiftSendData giftSendData) {
        LogUtil.i(logTag, "onGiftFailed");
    }

    @Override
    public void onDismiss3() {

    }

    @Override
    public void onUserSelected(long userId, GiftItem giftItem) {

    }

    /**
     * Formats both counts with formatLong. The callers are onViewCreated, with the arg totals, and
     * RankUpdateTask, with the response totals; RankUpdateTask runs through runOnUiThread.
     */
    @MainThread
    public void setTotalNum(long start, long flower) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[216] >> 4 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{start, flower}, this, 18533).isSupported) {
            return;
        }

        LogUtil.i(logTag, "setTotalNum, start: " + start + ", flower: " + flower);
        NumberFormatUtils numberFormatUtils = NumberFormatUtils.INSTANCE;
        mTotalKbView.setText(numberFormatUtils.formatLong(start));
        mTotalFlowerView.setText(numberFormatUtils.formatLong(flower));
    }

    /**
     * Returns early only when the bundle holds args with a showId and a downloadKey. A missing
     * bundle or bad args shows the params error toast; a missing activity only logs. In each
     * failing case, finish() then closes the page.
     */
    public final void initArgs() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[206] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18456).isSupported) {
            return;
        }

        LogUtil.i(logTag, "initArgs");
        if (getActivity() == null) {
            LogUtil.e(logTag, "act is null");
        } else {
            Bundle bundle = getArguments();
            if (bundle == null) {
                LogUtil.e(logTag, "bundle is null");
            } else {
                mArgs = bundle.getParcelable("LiveSongFolderGiftRankArgs");
                if (mArgs == null || TextUtils.isEmpty(mArgs.showId) || TextUtils.isEmpty(mArgs.downloadKey)) {
                    LogUtil.e(logTag, "args is invalid, mArgs: " + mArgs);
                } else {
                    return;
                }
            }

            ToastUtils.showShortRes(R.string.params_error);
        }

        finish();
    }
}
