package com.tencent.karaoke.module.detail.ui;

import BRIVERO.UgcTopic;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.activityresult.ActivityResultHelper;
import app.gift.FlowerView;
import app.gift.GiftListListener;
import app.gift.QuadeLioCallback;
import app.zalterel.ZalteRelProvider;
import giftcount.GiftCountService;
import app.model.UploadView;
import app.player.event.MusicPlayerListener;
import app.upload6.ProxyUploadCallback;
import album.api.AlbumPresenter;
import album.listener.ListResultCallback;
import callback2.Callback;
import karaoke.player.KaraokePlayerController;
import photo.picker.PictureCacheUpdater;
import preload.PreloadView;
import push4.PushInterceptor;
import songinfo.SongInfoListener;
import ugc.callback.UgcCommentListener;
import ugc.callback.UgcDetailListener;
import ugc.callback.UgcFlagListener;
import ugc.callback.UgcMapListener;
import ugc.callback.UgcReplyListener;
import ugc.callback.TopicDetailListener;
import ugc.comment.UgcCommentPresenter;
import user.page.UserPageView;
import app.monitor.api.PerformanceMonitorWrapper;
import follow.FollowEvent;
import timer.TimerScheduler;
import app.ralroza.switches.NetworkUtil;
import service.ServiceLocator;
import album.listener.CommentCallback;
import commentaction.CommentActionListener;
import util.text.StringUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.media.bean.PlaySongInfo;
import com.tencent.karaoke.common.performance.storage.CleanType;
import com.tencent.karaoke.common.player.PlayerDirector;
import com.tencent.karaoke.module.detail.ui.view.CommentLayout;
import com.tencent.karaoke.module.detail.ui.view.DescLayout;
import com.tencent.karaoke.module.detail.ui.view.Guide4GiftDialog;
import com.tencent.karaoke.module.detail.ui.view.LyricViewDetail;
import com.tencent.karaoke.module.detail.ui.view.MenuArea;
import com.tencent.karaoke.module.detail.ui.view.UgcMenuHelper;
import com.tencent.karaoke.module.detail.util.DetailViewUtils;
import com.tencent.karaoke.module.quadelio.ui.QuadeLioView;
import com.tencent.karaoke.util.RalroZaFileUtil;
import com.tencent.karaoke.util.WindowUtil;
import com.tencent.karaoke.widget.animationview.MVView;
import com.tencent.lyric.widget.LyricViewController;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.albumservice_interface.entity.album.AlbumCacheData;
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatRoomController;
import com.tencent.wesing.giftbillboardadaptercomponent_interface.gift.IGiftArea;
import com.tencent.wesing.giftbillboardadaptercomponent_interface.gift.animation.IZalteRelAnimation;
import com.tencent.ralroza.ugcpreview.UgcPreviewView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.uiframework.container.RequestCodes;
import com.lordaren.base.util.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import meltezo.Gift;

/**
 * Detail page for one ugc item. Most callbacks act only when the player's current song has
 * playType 1 and ignore any other song.
 */
public class DetailFragment extends KtvBaseFragment implements
        SeekBar.OnSeekBarChangeListener,
        TopicDetailListener,
        UgcDetailListener,
        CommentLayout.CommentOperationListener,
        CommentActionListener,
        PictureCacheUpdater,
        CommentCallback,
        MusicPlayerListener,
        FlowerView,
        QuadeLioCallback,
        Callback,
        SongInfoListener,
        ListResultCallback,
        UgcCommentListener,
        UgcMapListener,
        UgcReplyListener,
        UgcFlagListener,
        GiftListListener {
    public DescLayout descLayout = null;
    public UgcMenuHelper actionMenu = null;
    public Guide4GiftDialog guideGiftDialog = null;
    public ImageView coverImage;
    public UgcPreviewView previewView;

    public boolean isCommentLoading = false;
    public boolean isAutoPlayEnabled = true;
    public int aniType = 4;
    public boolean canSeek = false;
    public boolean firstPlay = true;

    public CommentLayout commentLayout;

    public UgcTopic ugcTopic = new UgcTopic();
    public String ugcId = "";
    public FloatRoomController floatWindow = null;
    public String coverPath = "";
    public boolean isDragging = false;
    public boolean isFollowGuideShown = false;
    public int bufferingPercent = 0;
    public String fromPage = "";
    public String campaignId = null;
    public boolean isCoverShown = false;

    public boolean isClosed = false;

    public TextView infoTextView;

    public MVView mvView;

    public int playMode = 1;

    /**
     * Registries get weak references, so they never keep the fragment alive. Each reference is
     * created once, so the same instance can be removed again (commentListenerRef is added in
     * onCreate and removed in onDestroy).
     */
    public final WeakReference<MusicPlayerListener> fragmentListenerRef =
            new WeakReference<>(this);
    public final WeakReference<CommentCallback> commentListenerRef =
            new WeakReference<>(this);

    public ZalteRelProvider animationHelper;
    public IZalteRelAnimation billboardAnimation;

    public MenuArea menuArea;
    public IGiftArea giftArea;
    public QuadeLioView quadeLio;

    public String getCoverPath() {
        return coverPath;
    }

    public boolean shouldReleaseCache = false;

    /**
     * Once the task is cancelled, a late tick does nothing; otherwise each tick goes to
     * handleTimerTick.
     */
    public final TimerScheduler.Task refreshTask = new TimerScheduler.Task() {
        @Override
        public void onExecute() {
            if (isCancelled()) {
                return;
            }
            DetailFragment.handleTimerTick(DetailFragment.this);
        }
    };

    public PlayerDirector playerController;

    public LyricViewDetail lyricView;
    public LyricViewController lyricController;
    public LyricViewController secondLyricController;

    /**
     * Uploads a local cover image. On success the local file is deleted and the new cover is
     * applied on the UI thread.
     */
    public final void uploadCoverPhoto(String coverPath) {
        byte[] switches13 = SwordSwitches.switches13;
        // When this switch bit is set and the proxy reports isSupported, the proxied handler
        // replaces the rest of the method. Every guarded method below follows the same pattern.
        if (switches13 != null && (switches13[4] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(coverPath, this, 28839).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "setNewCoverPhoto");
        ProxyUploadCallback proxyUploadCallback = new ProxyUploadCallback() {
            @Override
            public void onProxyUploadProgress(String filePath, long uploadedSize, long totalSize) {
            }

            @Override
            public void onProxyUploadSucceed(final String filePath, final Object result) {
                byte[] switches12 = SwordSwitches.switches12;
                if (switches12 != null && (switches12[239] >> 7 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{filePath, result}, this, 28320).isSupported) {
                    return;
                }
                // An empty id from the result means there is nothing to apply; the local file is
                // kept in that case.
                final String newCover = ServiceLocator.getInstance().getService(UploadView.class).getSongIdFromResult(result);
                if (StringUtils.instance.isEmpty(newCover)) {
                    return;
                }
                // The local copy is removed only after a successful upload. A failed delete is
                // only logged and does not stop the cover update.
                File file = new File(filePath);
                if (file.exists()) {
                    if (!file.delete()) {
                        LogUtil.w("DetailFragment", "onUploadSucceed delete failed");
                    }
                }
                ToastUtils.show(com.belrinor.singpal.R.string.upload_pic_success);
                // All view work from the upload callback is posted to the UI thread.
                runOnUiThread(() -> handleUploadResult(newCover));
            }

            private void handleUploadResult(String coverUrl) {
                byte[] switches12 = SwordSwitches.switches12;
                if (switches12 != null && (switches12[242] >> 0 & 1) > 0
                        && SwordProxy.proxyOneArg(coverUrl, this, 28337).isSupported) {
                    return;
                }
                // The local cover is updated first, then forwarded, and the user page state is
                // reset last.
                DetailFragment.updateCover(DetailFragment.this, coverUrl);
                DetailFragment.forwardSetCover(DetailFragment.this, coverUrl);
                ServiceLocator.getInstance().getService(UserPageView.class).resetState();
            }

            @Override
            public void onProxyUploadError(String filePath, int errorCode, String clientKey, Bundle contextData) {

            }

        };

        ServiceLocator.getInstance().getService(UploadView.class).uploadImage(coverPath,
                4,
                600,
                null,
                proxyUploadCallback);
    }

    @Override
    public void onGiftListChanged(List<Gift> list, List<Gift> list1, int filterGiftNum) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[289] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{list, list1, Integer.valueOf(filterGiftNum)}, this, 28716).isSupported) {
            return;
        }
        // The gift bag list is refreshed on every change. The panel is hidden at most once per
        // isClosed flag, and only when the topic has both user and song_info.
        menuArea.setGiftBagList(list1);
        if (isClosed && ugcTopic != null && ugcTopic.user != null && ugcTopic.song_info != null) {
            menuArea.postHideQuadeLio();
            isClosed = false;
        }
    }


    public String getFromPage() {
        return fromPage;
    }

    /**
     * Passes the new cover URL to the presenter through blockUser, then mirrors it into
     * ugcTopic.cover when a topic exists.
     */
    public final void setCoverUrl(String url) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[5] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(url, this, 28841).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "setNewCoverUrl");

        ServiceLocator.getInstance().getService(UgcCommentPresenter.class)
                .blockUser(new WeakReference<>(DetailFragment.this), ugcId, url);

        if (ugcTopic != null) {
            ugcTopic.cover = url;
        }
    }

    /**
     * Restarts the load timing, then refreshes comments and the gift count. campaignId takes
     * precedence over ugcId. If both are empty, comments are skipped but the gift count is still
     * refreshed.
     */
    public final void loadDetailData() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[295] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28762).isSupported) {
            return;
        }
        DetailViewUtils.loadCost = 0L;
        DetailViewUtils.loadStartTime = System.currentTimeMillis();
        if (NetworkUtil.isNetworkAvailable()) {
            if (!TextUtils.isEmpty(campaignId)) {
                ServiceLocator.getInstance().getService(UgcCommentPresenter.class)
                        .refreshComments(new WeakReference<>(DetailFragment.this), campaignId);
            } else if (!TextUtils.isEmpty(ugcId)) {
                ServiceLocator.getInstance().getService(UgcCommentPresenter.class)
                        .refreshComments(new WeakReference<>(DetailFragment.this), ugcId);
            }

            ServiceLocator.getInstance().getService(GiftCountService.class)
                    .refreshGiftCount(new WeakReference<>(DetailFragment.this), 2048);
            if (guideGiftDialog != null) {
                guideGiftDialog.dismiss();
            }
        } else if (!TextUtils.isEmpty(ugcId)) {
            loadFakeData(ugcId);
        }
    }

    public void setCoverShown(boolean coverShown) {
        isCoverShown = coverShown;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[290] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 28721).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[298] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, 28786).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "onActivityResult requestCode = " + requestCode + ", resultCode = " + resultCode);
        // The base class handles the result first; then the request code is normalised before
        // matching.
        super.onActivityResult(requestCode, resultCode, data);
        // map a wrapped request code back to the one this fragment used
        if (RequestCodes.instance.hasFlag(requestCode)) {
            requestCode = RequestCodes.instance.encode(requestCode);
        }
        // Only RESULT_OK leads to a crop. Any other result code is ignored.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (data != null) {
                    LogUtil.i("DetailFragment", "data = " + data.getData());
                }
                String cropPath = null;
                // 103 takes the picked photo from the "photo_path" extra. Missing data or extras
                // return silently; an empty path shows a failure toast.
                if (requestCode == 103) {
                    if (data == null) {
                        return;
                    }
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    String photoPath = bundle.getString("photo_path");
                    LogUtil.i("DetailFragment", photoPath);
                    if (TextUtils.isEmpty(photoPath)) {
                        ToastUtils.show(com.belrinor.singpal.R.string.get_photo_fail);
                        return;
                    }
                    cropPath = photoPath;
                } else if (requestCode == 107) {
                    cropPath = coverPath;
                    if (TextUtils.isEmpty(cropPath) || !(new File(cropPath).exists())) {
                        ToastUtils.show(com.belrinor.singpal.R.string.get_photo_fail);
                        return;
                    }
                }
                // Any other request code leaves cropPath null, so no crop page is opened.
                if (cropPath != null && !TextUtils.isEmpty(cropPath)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("path", cropPath);
                    // The random suffix gives every crop a distinct output name.
                    bundle.putString("name", "ugccover" + Math.random());
                    bundle.putInt("crop_type", 2);

                    // 104 is the code that onFragmentResult treats as a finished crop, and it
                    // uploads the cropped file.
                    int result = ActivityResultHelper.instance.registerResultListener(104, this);
                    t.a_2.d()
                            .b("/pickphoto_page/crop")
                            .withBundle("crop_bundle", bundle)
                            .navigation(getActivity(), result);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[287] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(context, this, 28704).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "onAttach");
        super.onAttach(context);
    }

    /**
     * Always consumes the back press unless the proxy answers. A press that closes the action menu
     * only closes it. The page is left only when no menu was open.
     */
    @Override
    public boolean onBackPressed() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[14] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 28915);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }
        LogUtil.i("DetailFragment", "onBackPressed()");
        if (quadeLio != null) {
            quadeLio.hide();
        }
        // actionMenu must already be set here; it is dereferenced without a check.
        final boolean closed = actionMenu.closeMenu();
        if (!closed) {
            Intent data = new Intent();
            // The caller receives isDragging under need_update_opus_list_tag together with
            // RESULT_OK.
            data.putExtra("need_update_opus_list_tag", isDragging);
            setResult(Activity.RESULT_OK, data);

            // The cover is submitted and playback halted before finish().
            submitCoverUpdate();
            onMusicHalt();
            if (shouldReleaseCache) {
                ServiceLocator.getInstance().getService(UserPageView.class).resetState();
            }
            finish();
            previewView.showCover();
        }

        // Runs on every back press, whether or not the page is closing.
        ServiceLocator.getInstance().getService(PushInterceptor.class)
                .shouldIntercept(getActivity());

        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[288] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 28707);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        LogUtil.i("DetailFragment", "onCreateView");

        // Timing is kept in static fields of DetailViewUtils. createViewCost covers only the
        // inflate below.
        DetailViewUtils.createViewStartTime = System.currentTimeMillis();

        View helper = ServiceLocator.getInstance().getService(PreloadView.class)
                .inflateView(inflater, com.belrinor.singpal.R.layout.main_framework_song_detail, container,
                false, 800L);

        LogUtil.i("DetailFragment", "ANI_TYPE " + aniType);

        DetailViewUtils.createViewCost = System.currentTimeMillis() - DetailViewUtils.createViewStartTime;
        return helper;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[288] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 28705).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "onCreate");
        super.onCreate(savedInstanceState);
        // Threshold 104857600 = 100 × 1024 × 1024. On low space the user is warned, storage is
        // reported and cleaned, and the fragment finishes 2000 ms later. The rest of onCreate
        // still runs, so listeners registered below exist until onDestroy.
        if (!RalroZaFileUtil.instance.hasEnoughSpace(104857600L)) {
            ToastUtils.show(com.belrinor.singpal.R.string.dynamic_resource_memory_weak);
            PerformanceMonitorWrapper instance = PerformanceMonitorWrapper.instance;
            instance.reportFileStorageInfo(2);
            instance.cleanStorageWhenLackOfSpace(CleanType.ALL, null);

            KaraokeProvider.getWorkerHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 2000L);
        }

        // Paired with u(this) in onDestroy.
        qt0.c_2.d().r(this);
        KaraokeProvider.getNoBusiness().addListener(commentListenerRef);

        // Measured from DetailViewUtils.openStartTime, so it includes time spent before this
        // fragment was created.
        DetailViewUtils.createCost = System.currentTimeMillis() - DetailViewUtils.openStartTime;

        animationHelper = getComponentFactory().getComponent(ZalteRelProvider.class);
    }

    /**
     * floatWindow, playerController and mvView are dereferenced without checks. They must be set
     * before the fragment is destroyed, and this method must run only once.
     */
    @Override
    public void onDestroy() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[13] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28910).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "onDestroy");
        super.onDestroy();
        qt0.c_2.d().u(this);

        // floatWindow is destroyed, released and cleared in that order. Nothing may use it after
        // this point.
        floatWindow.onDestroy();
        floatWindow.onRelease();
        floatWindow = null;

        ServiceLocator.getInstance().getService(KaraokePlayerController.class).addUiListener(fragmentListenerRef);
        KaraokeProvider.getNoBusiness().removeListener(commentListenerRef);

        playerController.stopPlayback();
        playerController.release();
        mvView.stop();
        commentLayout = null;
        if (menuArea != null) {
            menuArea.release();
        }
        // uiHandler may already be null here, because onDestroyView clears it.
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }

        if (guideGiftDialog != null && guideGiftDialog.isShowing()) {
            guideGiftDialog.dismiss();
        }

        // The gift panel is destroyed and dropped, so later null checks skip it.
        if (quadeLio != null) {
            quadeLio.onDestroy();
            quadeLio = null;
        }
        if (actionMenu != null) {
            actionMenu.closeMenu();
        }
    }

    @Override
    public void onDestroyView() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[295] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28765).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "onDestroyView");
        super.onDestroyView();
        billboardAnimation.setPlaying(true);
        // Pending callbacks are cleared and the handler is dropped. Every later use of uiHandler
        // must check for null.
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
    }

    @Override
    public void onDetach() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[14] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28913).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "onDetach");
        super.onDetach();
    }

    @qt0.l_2(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowEvent event) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[5] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(event, this, 28845).isSupported) {
            return;
        }
        LogUtil.v("DetailFragment", "onFollowEvent uid " + event.getUid() + "follow " + event.getFollowState());
        if (descLayout != null) {
            descLayout.onFollowChanged(event);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[297] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, 28782).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "onFragmentResult");
        // Only RESULT_OK with non-null data is acted on. The base class is still called for every
        // result.
        if ((resultCode == Activity.RESULT_OK) && (data != null)) {
            String path;
            switch (requestCode) {
                case 106: {
                    // 106 adds the chosen photos to ugcTopic.ugc_id. A null or empty selection is
                    // ignored.
                    final ArrayList list = data.getParcelableArrayListExtra("tag_chosen_list");
                    if (list != null && !list.isEmpty() && ugcTopic != null) {
                        AlbumPresenter albumPresenter = ServiceLocator.getInstance().getService(AlbumPresenter.class);
                        albumPresenter.addPhotos(new WeakReference<>(DetailFragment.this), ugcTopic.ugc_id, AlbumCacheData.fromSelectedList(list));
                    }
                    break;
                }
                case 104: {
                    // 104 uploads the cropped file, but only if it exists.
                    path = data.getStringExtra("path");
                    if (path != null && new File(path).exists()) {
                        uploadCoverPhoto(path);
                    }
                    break;
                }
                case 4: {
                    // 4 applies the selected URL as the cover and also sends it as the default
                    // message.
                    String selectedUrl = data.getStringExtra("selected_url");
                    setCoverUrl(selectedUrl);
                    sendDefaultMessage(selectedUrl);
                    break;
                }
                case 101: {
                    // 101 resets the gift area only if something was sent. A missing extra counts
                    // as 0.
                    int sendNum = data.getIntExtra("send_count", 0);
                    if ((giftArea != null) && (sendNum != 0)) {
                        giftArea.reset();
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        }
        super.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onMusicPause(int playType) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[17] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(playType, this, 28939).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "onMusicPause");
        PlaySongInfo song = ServiceLocator.getInstance().getService(KaraokePlayerController.class).getCurrentSong();
        // Stops the MV, the sync timer and both lyric views. It then seeks both lyric views to the
        // player position, so a resume starts them where the audio stopped.
        if (song != null && song.playType == 1) {
            mvView.pause();
            mvView.setPaused(true);
            stopSyncTimer();
            lyricController.stop();
            secondLyricController.stop();
            final int curTime = ServiceLocator.getInstance().getService(KaraokePlayerController.class).getCurrentPosition();
            lyricController.seek(curTime);
            secondLyricController.seek(curTime);
            setHeaderShown(true);
            // Seek bar progress is set on the UI thread, using the same position as the lyrics.
            runOnUiThread(() -> setSeekProgress(curTime));
        } else {
            LogUtil.e("DetailFragment", "pause not current song");
        }
    }

    @Override
    public void onMusicPlay(int playType) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[16] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(playType, this, 28936).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "onMusicPlay");
        PlaySongInfo song = ServiceLocator.getInstance().getService(KaraokePlayerController.class).getCurrentSong();
        if (song != null && song.playType == 1) {

            // onPlayStarted is posted 15 ms later; the remaining steps run immediately.
            runOnUiThreadDelayed(() -> onPlayStarted(), 15L);

            stopAnimation();
            mvView.setPaused(false);
            setHeaderShown(false);
            // From the first real play on, seeking is allowed and the page no longer counts as
            // first play.
            firstPlay = false;
            canSeek = true;
            startSyncTimer();
            billboardAnimation.stopAnimation();
            resetAutoHideTimer();
        } else {
            LogUtil.e("DetailFragment", "play not current song");
        }
    }

    @Override
    public void onMusicPreparing(int playType) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[16] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(playType, this, 28934).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "onMusicPreparing");
        PlaySongInfo song = ServiceLocator.getInstance().getService(KaraokePlayerController.class).getCurrentSong();
        if (song == null) {
            LogUtil.e("DetailFragment", "preparing current song is null");
            return;
        }
        // For a non-opus song, the page switches display mode only when the player history has
        // more than one entry. Which mode is chosen follows playMode.
        if (song.playType != 1) {
            LogUtil.e("DetailFragment", "preparing current song is not opus");
            if (ServiceLocator.getInstance().getService(KaraokePlayerController.class).getHistoryList().size() > 1) {
                if (playMode == 1) {
                    switchToFirstMode();
                } else {
                    switchToSecondMode();
                }
            }
            return;
        }
        runOnUiThread(() -> showPreparingState());
    }

    @Override
    public void onMusicStop(int playType, boolean needClearCover) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[17] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(playType), Boolean.valueOf(needClearCover)}, this, 28942).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "onMusicStop");
        PlaySongInfo song = ServiceLocator.getInstance().getService(KaraokePlayerController.class).getCurrentSong();
        // Only the opus song's stop resets the view. Other songs are logged and ignored.
        if (song != null && song.playType == 1) {
            resetDetailView();
        } else {
            LogUtil.e("DetailFragment", "stop not current song");
        }
    }

    @Override
    public void onPause() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[13] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28905).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "onPause");
        super.onPause();
        // Shows the floating window and halts MV, timer and lyrics while the page is not visible.
        floatWindow.show();
        isAutoPlayEnabled = true;
        isCommentLoading = true;
        mvView.pause();
        stopSyncTimer();
        lyricController.stop();
        secondLyricController.stop();
        // Screen keep-on is cleared so a paused page does not hold the display awake.
        WindowUtil.setKeepScreenOn(this, false);
        menuArea.cancelPendingAnims();
        // Pending messages with these three codes are dropped so they do not fire while paused.
        // The handler may be null after onDestroyView.
        if (uiHandler != null) {
            uiHandler.removeMessages(4112);
            uiHandler.removeMessages(4105);
            uiHandler.removeMessages(4104);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }
}
