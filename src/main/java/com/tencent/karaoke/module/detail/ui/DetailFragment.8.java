package com.tencent.karaoke.module.detail.ui;

import BRIVERO.GetUgcDetailRsp;
import BRIVERO.UgcTopic;
import BRIVERO.UserInfo;
import android.content.ActivityNotFoundException;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account.AccountFacade;

import album.listener.ListResultCallback;

import business.CommentListener;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.config.ConfigManager;
import com.tencent.karaoke.common.database.entity.user.PictureInfoCacheData;
import com.tencent.karaoke.common.media.bean.PlaySongInfo;
import com.tencent.karaoke.common.performance.pageswitch.Page;
import com.tencent.karaoke.common.player.PlayerDirector;
import com.tencent.karaoke.module.detail.ui.view.CommentLayout;
import com.tencent.karaoke.module.detail.ui.view.CommonScrollView;
import com.tencent.karaoke.module.detail.ui.view.DetailSeekBar;
import com.tencent.karaoke.module.detail.ui.view.LyricViewDetail;
import com.tencent.karaoke.module.detail.ui.view.MenuArea;
import com.tencent.karaoke.module.detail.util.DetailViewUtils;
import com.tencent.karaoke.module.ui.FollowGuideView;
import com.tencent.karaoke.util.CameraUtil;
import com.tencent.karaoke.widget.animationview.MVView;
import com.tencent.lyric.widget.LyricViewController;
import com.tencent.lyric.widget.LyricViewSingleLine;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatRoomController;
import com.tencent.wesing.giftbillboardadaptercomponent_interface.gift.animation.IZalteRelAnimation;
import com.tencent.wesing.lib_common_ui.widget.gradientview.GradientMoreView;
import com.tencent.ralroza.lib_common_ui.widget.popupWindow.ToastPopupWindow;
import com.tencent.ralroza.uiframework.comment.CommentPostBoxController;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;
import java.lang.ref.WeakReference;
import java.util.List;

import commentaction.CommentActionListener;

import app.gift5.GuideGiftManager;

import app.gift.FlowerView;
import app.gift.GiftListListener;
import app.gift.QuadeLioCallback;

import karaoke.player.KaraokePlayerController;

import app.monitor.api.FromPageManager;
import app.monitor.api.PerformanceMonitorWrapper;

import org.json.JSONObject;

import photo.picker.PictureCacheUpdater;

import playerevent.PlayerListener;

import app.player.event.MusicPlayerListener;
import playerui.PlayerEventListener;

import app.player.report.ReportRecord;

import app.report5.DetailReporter;

import app.audio.GlobalRuntime;

import service.ServiceLocator;

import songinfo.SongInfoListener;

import ugc.callback.TopicDetailListener;
import ugc.callback.UgcCommentListener;
import ugc.callback.UgcDetailListener;
import ugc.callback.UgcFlagListener;
import ugc.callback.UgcMapListener;
import ugc.callback.UgcReplyListener;

import app.url.URLUtil2;

/**
 * Fragment for the work detail page, registered as the listener for many player, comment, gift and
 * data callbacks. Every overridden method first checks one bit of a SwordSwitches array. When that
 * bit is set and SwordProxy reports the call as supported, the method returns before running its
 * own body.
 */
public class DetailFragment extends KtvBaseFragment implements SeekBar.OnSeekBarChangeListener, TopicDetailListener,
		UgcDetailListener, CommentLayout.CommentOperationListener, CommentActionListener, PictureCacheUpdater,
		CommentListener, MusicPlayerListener, FlowerView, QuadeLioCallback, PlayerListener, SongInfoListener,
		ListResultCallback, UgcCommentListener, UgcMapListener, UgcReplyListener, UgcFlagListener, GiftListListener {
	private static final String TAG = "DetailFragment";

	public long lastTimestamp;
	public TextView textView;
	public CommentLayout commentLayout;
	public GetUgcDetailRsp detailRsp;
	public DetailSeekBar seekBar;
	public ProgressBar progressBar;
	public RelativeLayout rootLayout;
	public View containerView;
	public GradientMoreView gradientMoreView;
	public ImageView imageView;
	public View backgroundView;
	public MenuArea menuArea;
	public PlaySongInfo playSongInfo;
	public boolean hasFollowed;
	public ToastPopupWindow toastPopup;
	public boolean hasPendingLoad;
	public CommentPostBoxController commentManager;
	public IZalteRelAnimation zalteRelAnimation;
	public MVView mvView;
	public PlayerDirector playerController;
	public LyricViewDetail lyricViewDetail;
	public LyricViewController lyricViewController;
	public LyricViewSingleLine lyricViewSingleLine;
	public CommonScrollView scrollView;
	public boolean isDragging2 = false;
	public boolean isCommentLoading = false;
	public boolean isAutoPlayEnabled = true;
	public boolean canSeek = false;
	public boolean firstPlay = true;
	public UgcTopic ugcTopic = new UgcTopic();
	public String ugcId = "";
	public FloatRoomController floatWindow = null;
	/**
	 * The default 140 is the mode applyLayoutFlags picks when none of its flag bits are set.
	 */
	public int layoutMode = 140;
	public boolean isPlayerPaused = false;
	public boolean isMusicInited = false;
	public String coverPath = "";
	/**
	 * Stays -1 until setUserFlowerNum stores a count.
	 */
	public int loadedPosition = -1;
	public boolean isFollowGuideShown = false;
	public String countText = "0";
	/**
	 * The player and comment services get only weak references. These registrations therefore do
	 * not by themselves keep the fragment reachable.
	 */
	public final WeakReference<PlayerEventListener> playerListenerRef = new WeakReference<>(playerEventListener);
	public final WeakReference<MusicPlayerListener> fragmentListenerRef = new WeakReference<>(this);
	public final WeakReference<CommentListener> commentListenerRef = new WeakReference<>(this);
	public boolean isFirstIdle = true;

	@Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		byte[] switches13 = SwordSwitches.switches13;
		if (switches13 != null && (switches13[1] >> 6 & 1) > 0
				&& SwordProxy.proxyMoreArgs(new Object[]{requestCode, permissions, grantResults}, this, 28815).isSupported) {
			return;
		}
		// Android delivers empty result arrays when the permission request is interrupted, so
		// there is nothing to read.
		if (grantResults.length == 0) {
			LogUtil.e("DetailFragment", "onRequestPermissionsResult permission\uff1agrantResults == null || grantResults.length == 0");
			return;
		}

        // Only the first permission's result is checked; any other entries are ignored.
        int permission = grantResults[0];
        LogUtil.d("DetailFragment", "onRequestPermissionsResult permission = " + permission);
        switch (requestCode) {
            case 1001: {
                if (permission == PackageManager.PERMISSION_GRANTED) {
                    try {
                        CameraUtil.openCamera(this, coverPath, 1001, 107);
                    } catch (ActivityNotFoundException e) {
                        sendErrorMessage(GlobalRuntime.getResources().getString(R.string.cannot_open_camera));
                    }
                }
            }
        }
	}

	@Override
	public void onResume() {
		byte[] switches13 = SwordSwitches.switches13;
		if (switches13 != null && (switches13[12] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28898).isSupported) {
			return;
		}
		LogUtil.i(TAG, "onResume is playing ? " + ServiceLocator.getInstance().getService(KaraokePlayerController.class).isPlaying());
		super.onResume();
		PerformanceMonitorWrapper.INSTANCE.viewReady(Page.DETAIL);
		FromPageManager.INSTANCE.setCurrentPage(2299);
		// floatWindow must have been set by now; its field default is null.
		floatWindow.hide();
		isMusicInited = false;
		LogUtil.i(TAG, "wns config detail_rank_guide "
			+ ConfigManager.getInstance().getInt("SwitchConfig", "detail_rank_guide", 0));

		// Only the first resume queues preloadNext as an idle handler, so it runs once the main
		// queue has drained. Later resumes run the title animation 100 ms after posting instead.
		if (isFirstIdle) {
			isFirstIdle = false;
			MessageQueue.IdleHandler idleHandler = this::preloadNext;
			Looper.myQueue().addIdleHandler(idleHandler);
		} else {
			runOnUiThreadDelayed(this::toggleTitleAnimation, 100L);
		}
		KaraokeProvider.getNoBusiness().registerListener(commentListenerRef);

		LogUtil.d(TAG, "KaraPlayerServiceHelper=" + ServiceLocator.getInstance().getService(KaraokePlayerController.class).isPlaying());

        if (isCommentLoading) {
            LogUtil.i(TAG, "no first\uff0cservice has opened.");
            LogUtil.i(TAG, "same ugcId");
            ServiceLocator.getInstance().getService(KaraokePlayerController.class).removePlayerEventListener(playerListenerRef);
            ServiceLocator.getInstance().getService(KaraokePlayerController.class).removeUiListener(fragmentListenerRef);
            ServiceLocator.getInstance().getService(KaraokePlayerController.class).setTimeOffset(1);
			// No play info is handled as a stop. Otherwise the song is pushed again only if it is
			// not cached under ugcId.
			if (ServiceLocator.getInstance().getService(KaraokePlayerController.class).getPlayInfo() == null) {
				onMusicStop(105, false);
            } else if (!ServiceLocator.getInstance().getService(KaraokePlayerController.class).isSongCached(ugcId)) {
                ServiceLocator.getInstance().getService(KaraokePlayerController.class).updateSong(playSongInfo, 101);
            }
            if (!hasFollowed &&  (!ServiceLocator.getInstance().getService(KaraokePlayerController.class).isPlaying()) && playSongInfo != null) {
                ServiceLocator.getInstance().getService(KaraokePlayerController.class).updateSong(playSongInfo, 101);
            }
		}
        isCommentLoading = false;
		// isAutoPlayEnabled starts true and is cleared here, so this block runs only until the
		// first resume that sees it set.
		if (isAutoPlayEnabled) {
			stopAnimation();
			isAutoPlayEnabled = false;
			mvView.setPaused(false);
		}

		if (!isPlayerPaused) {
			playerController.reset();
		}

        setHeaderShown(!ServiceLocator.getInstance().getService(KaraokePlayerController.class).isPlaying());
        // 在后台听歌的情况
        if (ServiceLocator.getInstance().getService(KaraokePlayerController.class).isPlaying()) {
            PlaySongInfo currentSong = ServiceLocator.getInstance().getService(KaraokePlayerController.class).getCurrentSong();
            if (currentSong != null && currentSong.playOpusInfo != null) {
                prepareMusic();
                // Removing first keeps at most one pending 4104 message, due 5000 ms from this
                // resume.
                if (mainHandler != null) {
                    mainHandler.removeMessages(4104);
                    mainHandler.sendEmptyMessageDelayed(4104, 5000);
                }
                // A lastNavigateTime of 0 means no start was recorded, so nothing is reported. For
                // example, navigating at t and resuming at t+850 reports 850 ms.
                if (DetailViewUtils.lastNavigateTime != 0 && !TextUtils.isEmpty(ugcId)) {
                    LogUtil.i(TAG, "onResume \u7b2c\u4e00\u4e2a\u4f5c\u54c1\u64ad\u653e\u9996\u7f13\u8017\u65f6 " + (System.currentTimeMillis() - DetailViewUtils.lastNavigateTime) + " ms");
                    DetailReporter.INSTANCE.reportFirstBufferCost(ugcId, currentSong.playOpusInfo.C,
                            ReportRecord.totalErrors, DetailViewUtils.throttleTimeB, DetailViewUtils.throttleTimeD, DetailViewUtils.throttleTimeF, DetailViewUtils.throttleTimeH, DetailViewUtils.throttleTimeJ,
                            ReportRecord.totalSuccesses, ReportRecord.totalBytesSent, ReportRecord.totalRetries, ReportRecord.totalRequests,
                            System.currentTimeMillis() - DetailViewUtils.throttleTimeC, System.currentTimeMillis() - DetailViewUtils.lastNavigateTime);
                }
                startSyncTimer();

                // The timestamps and counters are cleared after the report, so a later resume does
                // not report again from the same start times.
                DetailViewUtils.resetTimestamps();
                ReportRecord.resetCounters();
            }
        }
		// The seek bar follows the player position on every resume, whether playing or not.
		seekBar.setProgress(ServiceLocator.getInstance().getService(KaraokePlayerController.class).getCurrentPosition());
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekbar) {
		byte[] switches13 = SwordSwitches.switches13;
		if (switches13 != null && (switches13[11] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(seekbar, this, 28894).isSupported) {
			return;
		}
		// Drops the pending 4098 message while the user drags. onStopTrackingTouch restarts the
		// timer through resetAutoHideTimer.
		Handler handler = this.mainHandler;
		if (handler != null) {
			handler.removeMessages(4098);
		}
		LogUtil.i(TAG, "onStartTrackingTouch");
		isDragging2 = true;
        firstPlay = true;
	}

	@Override
	public void onStop() {
		byte[] switches13 = SwordSwitches.switches13;
		if (switches13 != null && (switches13[13] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28907).isSupported) {
			return;
		}
		LogUtil.i(TAG, "onStop");
		super.onStop();

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekbar) {
		byte[] switches13 = SwordSwitches.switches13;
		if (switches13 != null && (switches13[11] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(seekbar, this, 28896).isSupported) {
			return;
		}
      	LogUtil.i(TAG, "onStopTrackingTouch");
      if (ugcTopic != null) {
		  DetailReporter.INSTANCE.reportListenEntryD(ugcId, ugcTopic.privinix_mid);
      }
      resetAutoHideTimer();
        // The player seeks only when canSeek is set; otherwise the drag just clears firstPlay.
        if (canSeek) {
            int progress = seekbar.getProgress();
			ServiceLocator.getInstance().getService(KaraokePlayerController.class).seekTo(progress);
        } else {
            firstPlay = false;
        }
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		byte[] switches12 = SwordSwitches.switches12;
		if (switches12 != null && (switches12[289] >> 0 & 1) > 0
				&& SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 28713).isSupported) {
			return;
		}
        LogUtil.i(TAG, "onViewCreated");
		DetailViewUtils.throttleTimeG = System.currentTimeMillis();
        super.onViewCreated(view, savedInstanceState);
        initData();
		initView();
		bindScrollListeners();
        initFloatWindow();
        registerPlayerListeners();
        DetailViewUtils.throttleTimeH = System.currentTimeMillis() - DetailViewUtils.throttleTimeG;
		requestInitialData();
        loadDetailData();
        adjustTopBarPadding();

		// The postponed transition starts only after the views and data requests are set up.
		startPostponedTransition();
	}

	public void setRefer(String str) {
		// The value lands in coverPath, which onRequestPermissionsResult passes to
		// CameraUtil.openCamera.
		coverPath = str;
	}

	// Maps the flag bits 0x1, 0x400 and 0x800 to a layout mode from 140 to 145
	public final void applyLayoutFlags(long flags) {
		// For example, 0x401 gives 142, 0xC01 gives 145 and 0x800 gives 143. 0x400 without 0x1
		// gives 140.
		int newLayoutMode;
		boolean notShowSearchMenu = (flags&0x800L)>0;
		if ((flags&0x1L)>0) {
			if ((flags&0x400L)>0) {
				newLayoutMode = notShowSearchMenu ? 145 : 142;
			} else {
				newLayoutMode = notShowSearchMenu ? 144 : 141;
			}
		} else {
			newLayoutMode = notShowSearchMenu ? 143 : 140;
		}

		layoutMode = newLayoutMode;
	}

	public void onPlayEnded() {
		byte[] switches13 = SwordSwitches.switches13;
		if (switches13 != null && (switches13[0] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28803).isSupported) {
			return;
		}
		isMusicInited = true;
		resetPlayer();
		// The progress goes back to 0 once playback has ended.
		seekBar.setProgress(0);
		playerController.reset();
	}

    @Override
    public void onCommentHide() {
		byte[] switches13 = SwordSwitches.switches13;
		if (switches13 != null && (switches13[11] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28891).isSupported) {
			return;
		}
        LogUtil.i(TAG, "onCommentHide");
        // Copies the unsent draft back into the menu area so the typed text stays visible.
        menuArea.setText(commentManager.getInputText());
    }

    public final void showFollowToast(boolean offerOperate) {
		byte[] switches13 = SwordSwitches.switches13;
		if (switches13 != null && (switches13[5] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(offerOperate, this, 28848).isSupported) {
			return;
		}
        LogUtil.i(TAG, "showFollowToast fromOp " + offerOperate);
        if (hasPendingLoad) {
            return;
        }
        if (ugcTopic.user == null || ugcTopic.user.is_followed || isFollowGuideShown) {
            return;
        }
		if (getContext() == null) {
			return;
		}
		if (toastPopup != null) {
			toastPopup = null;
		}
		try {
			//判断是否显示气泡的开关
			String systemSwitch = KaraokeProvider.getConfigStore().getString("SwitchConfig", "FollowBulletLayer", "");
			if (TextUtils.isEmpty(systemSwitch)) {
				LogUtil.e(TAG, "showFollowToast no config!");
				return;
			}
			JSONObject obj = new JSONObject(systemSwitch);
			// Automatic display is gated by TDAutoShowEnable and operation-triggered display by
			// TDInteractiveFeedbackEnable; a value of 0 suppresses it.
			if (!offerOperate) {
				if (obj.getInt("TDAutoShowEnable") == 0) {
					LogUtil.e(TAG, "showFollowToast TDAutoShowEnable false!");
					return;
				}
			} else {
				if (obj.getInt("TDInteractiveFeedbackEnable") == 0) {
					LogUtil.e(TAG, "showFollowToast TDInteractiveFeedbackEnable false!");
					return;
				}
			}
		} catch (Exception e) {
			LogUtil.e(TAG, "showFollowToast get followToastConfig error: " + e);
		}
		FollowGuideView guideView = new FollowGuideView(getContext());
		UserInfo user = ugcTopic.user;
		guideView.updateUser(user.nick, URLUtil2.getDefaultAvatarUrl(user.uid, user.timestamp));
		guideView.setListener(this::onReportUser);
		toastPopup = new ToastPopupWindow(getContext(), guideView);

		runOnUiThread(this::showToast);
		hasPendingLoad = true;
		//关注头像气泡出现 隐藏tip
		menuArea.dismissGuideTips();

        KaraokeProvider.getReporter().reportFollowGuideShow(ugcTopic.user.uid, ugcTopic.ugc_id);
    }

    @Override
    public void sendErrorMessage(String msg) {
		byte[] switches13 = SwordSwitches.switches13;
		if (switches13 != null && (switches13[11] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(msg, this, 28889).isSupported) {
			return;
		}
        LogUtil.e(TAG, msg);
        ToastUtils.showShort(msg);
    }

    @Override
    public void sendErrorMessage(String refer, int errCode, String msg) {
		byte[] switches13 = SwordSwitches.switches13;
		if (switches13 != null && (switches13[10] >> 5 & 1) > 0
				&& SwordProxy.proxyMoreArgs(new Object[]{refer, errCode, msg}, this, 28886).isSupported) {
			return;
		}
        LogUtil.e(TAG, "get topic detail failed");

        // The error view update is posted to the UI thread, while the toast is shown from the
        // calling thread.
        runOnUiThread(() -> onLoadError(errCode));
        ToastUtils.showShort(msg);
    }

	@Override
    public void setTopicContent(GetUgcDetailRsp data, String msg, boolean refresh) {
		byte[] switches13 = SwordSwitches.switches13;
		if (switches13 != null && (switches13[6] >> 3 & 1) > 0
				&& SwordProxy.proxyMoreArgs(new Object[]{data, msg, refresh}, this, 28852).isSupported) {
			return;
		}
        LogUtil.i(TAG, "setTopicContent begin refresh " + refresh);
        DetailViewUtils.throttleTimeJ = System.currentTimeMillis() - DetailViewUtils.throttleTimeI;
		// With no data, the toast shows msg if it is non-empty, else the deleted-work text, and a
		// reload is scheduled.
		if (data == null) {
			ToastUtils.showFirstNonEmpty(msg, GlobalRuntime.getResources().getString(R.string.opus_deleted));
           runOnUiThread(DetailFragment.this::retryLoad);
			return;
		}
		if (data.topic == null) {
			LogUtil.e(TAG, "setTopicContent -> topic is null!");
			return;
		}
        // On a refresh where both the old and new responses carry rank info, only the rank cards
        // are rebuilt and the full topic render is skipped.
        if (refresh && data.stRankInfo != null && detailRsp != null && detailRsp.stRankInfo != null) {
            detailRsp = data;
            runOnUiThread(() -> DetailFragment.this.initCardViewPager());
            return;
        }
        runOnUiThread(() -> setTopicContent2(data));
		submitCoverUpdate();
		LogUtil.i(TAG, "setTopicContent end");
        maybeUpdateTitle();
    }

    @Override
    public void setUserFlowerNum(int num) {
		byte[] switches13 = SwordSwitches.switches13;
		if (switches13 != null && (switches13[15] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(num, this, 28922).isSupported) {
			return;
		}
        loadedPosition = num;

		// Default gifts are removed only when the count is zero or negative and the account is not
		// available.
		if (num <= 0 && !AccountFacade.instance.isAvailable()) {
			GuideGiftManager.removeDefaultGifts(loadedPosition);
        }
    }


	@Override
	public void updateCache(@Nullable List<? extends PictureInfoCacheData> list, long packageId,
							long workId) {
		byte[] switches13 = SwordSwitches.switches13;
		if (switches13 != null && (switches13[20] >> 7 & 1) > 0
				&& SwordProxy.proxyMoreArgs(new Object[]{list, packageId, workId}, this, 28968).isSupported) {
			return;
		}
        LogUtil.i(TAG, "setPictureList");
        if (list == null) {
            return;
        }
        // At most 40 pictures are preloaded, and nothing is done for fewer than two. For example,
        // 55 pictures preload 40, and 1 picture returns early.
        final int size = Math.min(40, list.size());
		if (size <= 1) {
            return;
        }
        runOnUiThread(() -> preloadPictures(size, list));
    }
}
