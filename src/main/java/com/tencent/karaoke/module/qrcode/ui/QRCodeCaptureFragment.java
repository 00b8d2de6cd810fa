/*
 * Runs a camera QR scanner screen. Once checkPermissionGranted(2) passes, onResume waits 200 ms,
 * then opens the camera through CameraManager2 as soon as the preview surface exists. It also
 * creates a CaptureActivityHandler that decodes frames and reports back through handleDecode.
 * handleDecode beeps and vibrates, then either starts a login check whose outcome arrives in
 * loginCallback, opens an accepted web link, or shows an error and schedules a preview restart on
 * the handler. The hasSurface flag and captureHandler field are shared between the resume task and
 * the SurfaceHolder callbacks, and onPause tears them down in order: stop the handler, drop the
 * callbacks, then close the camera off the calling thread.
 */
package com.tencent.karaoke.module.qrcode.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.module.qrcode.common.QRCodeResult;
import com.tencent.karaoke.module.qrcode.common.ViewfinderView;
import com.tencent.karaoke.module.qrcode.decoder.CaptureActivityHandler;
import com.tencent.karaoke.permission.RalroZaPermissionUtilK;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import app.callback7.DetailedResultCallback;
import camera2.CameraManager2;
import app.ralroza.switches.NetworkUtil;
import service.ServiceLocator;
import taskpool.TaskExecutor;
import taskpool.ThreadPools;
import user.page.UserPageView;
import app.ralroza.webservice.WebBridge;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Vector;

/**
 * Acts as the preview SurfaceView's SurfaceHolder.Callback, so surface creation and destruction
 * arrive here and drive hasSurface and initCamera.
 */
public class QRCodeCaptureFragment extends KtvBaseFragment implements SurfaceHolder.Callback {
    // 解码消息 handler
    public CaptureActivityHandler captureHandler;

    // 扫描框 view
    public ViewfinderView viewfinderView;

    // 扫描框预览 view
    public SurfaceView surfaceView;

    // surface 是否已创建
    public boolean hasSurface;

    // 扫描到的二维码信息
    public QRCodeResult qrCodeResult;

    // 解码相关
    public Vector<BarcodeFormat> decodeFormats;
    /**
     * Set to ISO-8859-1 in onCreateView and handed, together with decodeFormats, to the
     * CaptureActivityHandler constructor in initCamera.
     */
    public String characterSet;

    // 提示音播放器
    public MediaPlayer beepPlayer;

    // 延迟初始化摄像头任务
    private Runnable initCameraRunnable;

    // 提示音、震动开关
    public boolean playBeep;
    /**
     * playBeep is recomputed from the ringer mode on every delayed resume task, vibrate is set
     * true there, and both gate playBeepAndVibrate.
     */
    public boolean vibrate;

    // 扫描本地二维码图片
    public boolean decodeLocalImg = false;
    /**
     * When decodeLocalImg is true, initCamera posts localImgPath to the handler as a
     * decode_local_img message; onPause clears the flag again.
     */
    public String localImgPath;
    /**
     * While null, onPause closes the camera through the default thread pool; otherwise onPause
     * calls its run method directly.
     */
    public Thread scanThread = null;

    static {
        // Runs once when the class loads, pairing this fragment with QRCodeCaptureActivity through
        // the inherited bindActivity.
        bindActivity(QRCodeCaptureFragment.class, QRCodeCaptureActivity.class);
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        // When bit 1 of switches2[29] is set and SwordProxy reports the call as supported, the
        // proxy handles it and the method returns before doing its own work. Most methods below
        // open with the same guard, each with its own byte, bit and id, and those that return a
        // value hand back the proxy's result instead.
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[29] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(activity, this, 2634).isSupported) {
            return;
        }
        super.onAttach(activity);
        // Initialises CameraManager2 with the application, which happens before initCamera and
        // closeCameraTask reach it through CameraManager2.get().
        CameraManager2.init(activity.getApplication());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[29] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 2639).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setNavigateVisible(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[30] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult =
                    SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState},
                            this, 2641);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }

        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.qrcode_capture_fragment, container, false);

        // Starts false on each new view; surfaceCreated sets it, surfaceDestroyed clears it, and
        // the delayed resume task reads it to choose between opening the camera now or waiting for
        // the callback.
        hasSurface = false;

        characterSet = "ISO-8859-1";
        // A fresh view passes null formats on to the handler; the resume task resets it to null
        // again before each open.
        decodeFormats = null;

        viewfinderView = view.findViewById(R.id.viewfinder_view);
        surfaceView = view.findViewById(R.id.preview_view);

        // 点击返回按钮退出
        CommonTitleBar scanTitle = view.findViewById(R.id.scan_title);
        scanTitle.setOnBackLayoutClickListener(QRCodeCaptureFragment.this::onBackClick);

        return view;
    }

    @Override
    public void onPause() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[31] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 2655).isSupported) {
            return;
        }
        super.onPause();
        LogUtil.d("QRCodeCaptureFragment", "onPause");
        // Hiding the SurfaceView releases its surface, which leads to surfaceDestroyed; the resume
        // task makes it visible again.
        surfaceView.setVisibility(View.INVISIBLE);
        if (captureHandler != null) {
            // The decode handler is stopped before the camera closes, and the field is nulled so
            // the next initCamera builds a new handler instead of reusing a stopped one.
            captureHandler.quitSynchronously();
            captureHandler = null;
        }

        // Detaching the callback and cancelling a still-pending 200 ms init task keep a late
        // surface event or timer from reopening the camera after the pause.
        surfaceView.getHolder().removeCallback(this);
        surfaceView.removeCallbacks(initCameraRunnable);

        // 停止摄像头
        if (null == scanThread) {
            // Closing runs on the default pool rather than the calling thread; closeCameraTask
            // logs and swallows any failure, so onPause does not throw from here.
            ThreadPools.getDefaultPool().submitTask(token
                    -> closeCameraTask(token));
        } else {
            scanThread.run();
        }
        // A local-image request applies only to the next initCamera and does not survive a pause.
        this.decodeLocalImg = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (beepPlayer != null) {
            // The beep player outlives pauses and is released only here, once the fragment is
            // destroyed.
            beepPlayer.release();
            beepPlayer = null;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[46] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{requestCode, resultCode, data}, this, 2770).isSupported) {
            return;
        }
        super.onFragmentResult(requestCode, resultCode, data);
        // Request code 101 is the one passed to QRCodeLoginFragment.open in the login callback;
        // when that screen reports finish_scan, the scanner closes too, while any other result
        // keeps it open.
        if (requestCode == 101 && data != null && "finish_scan".equals(data.getStringExtra("scan_login_result"))) {
            finish();
        }
    }

    /**
     * Static and taking only the pool's token, so onPause can submit it as a task; it returns null
     * as the task result whether or not closing succeeded.
     */
    public static Object closeCameraTask(TaskExecutor.Token token) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[46] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(token, null, 2774);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
        }
        try {
            CameraManager2.get().closeDriver();
        } catch (Exception exception) {
            // A failure to close the driver is only logged.
            LogUtil.e("QRCodeCaptureFragment",
                    "CameraManager.get().closeDriver(surfaceHolder) catch exception"
                            + exception.getMessage());
        }
        return null;
    }

    @Override
    public boolean onBackPressed() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[33] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 2665);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        LogUtil.d("QRCodeCaptureFragment", "onBackPressed");
        return super.onBackPressed();
    }

    @Override
    public void onResume() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[31] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 2650).isSupported) {
            return;
        }
        super.onResume();
        LogUtil.d("QRCodeCaptureFragment", "onResume");
        // 延迟 200ms 加载 QRView
        if (!RalroZaPermissionUtilK.INSTANCE.checkPermissionGranted(2)) {
            // When the check fails nothing is scheduled, so the camera is not opened and the
            // preview is not made visible until a later resume passes it.
            return;
        }
        // The task is stored in initCameraRunnable so onPause can cancel it if the fragment pauses
        // inside the 200 ms window.
        surfaceView.postDelayed(initCameraRunnable = new Runnable() {
            @Override
            public void run() {
                byte[] switches2 = SwordSwitches.switches2;
                if (switches2 != null && (switches2[16] >> 3 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 2532).isSupported) {
                    return;
                }

                SurfaceHolder surfaceHolder = QRCodeCaptureFragment.this.surfaceView.getHolder();
                // If the surface already exists the camera opens now; otherwise this fragment is
                // registered as the holder's callback and surfaceCreated opens it once the surface
                // appears.
                if (hasSurface) {
                    initCamera(surfaceHolder);
                } else {
                    surfaceHolder.addCallback(QRCodeCaptureFragment.this);
                    // The push-buffers type is the legacy setting that camera previews needed on
                    // old platforms; newer ones ignore it.
                    surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
                }
                QRCodeCaptureFragment.this.surfaceView.setVisibility(View.VISIBLE);

                decodeFormats = null;
                playBeep = true;
                AudioManager audioService = (AudioManager) getSystemServiceSafe(Context.AUDIO_SERVICE);
                // The beep is kept only in normal ringer mode; a missing audio service, as when
                // detached, or silent or vibrate mode turns it off until the next resume.
                if (audioService == null || audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
                    playBeep = false;
                }
                // Called after playBeep is decided, so the player is built only when a beep is
                // allowed and is reused across later resumes.
                playBeepSound();
                vibrate = true;

            }
        }, 200);
    }

    public void drawViewfinder() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[44] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 2760).isSupported) {
            return;
        }
        viewfinderView.drawViewfinder();
    }


    public Handler getCaptureHandler() {
        // Null before the first initCamera and after onPause, so callers must check it.
        return captureHandler;
    }

    /**
     * Returns the text after the first occurrence of tmp up to the next ampersand or the end. For
     * a url ending in ?code=abc&sig=xyz, tmp code= gives abc and sig= gives xyz, the last value
     * running to the end of the string; an empty url or tmp gives an empty string.
     */
    public final String parseQueryValue(String url, String tmp) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[39] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{url, tmp}, this, 2713);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        String key = "";
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(tmp)) {
            int index = url.indexOf(tmp) + tmp.length();
            int end = url.indexOf("&", index);
            if (end < 0) {
                end = url.length();
            }
            key = url.substring(index, end);
        }

        return key;
    }

    /**
     * 解码结果回调，处理分发逻辑
     */
    public void handleDecode(Result result, Bitmap barcode) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[34] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{result, barcode}, this, 2676).isSupported) {
            return;
        }
        // Feedback fires before any check, so every decoded code beeps and vibrates even if it is
        // then rejected.
        playBeepAndVibrate();
        // A new QRCodeResult is built for each decode and replaces the previous one in the field.
        qrCodeResult = new QRCodeResult();
        qrCodeResult.parseResult(result);
        LogUtil.d("QRCodeCaptureFragment", result.getBarcodeFormat().toString() + ":"
                + qrCodeResult.getUrl() + "," + qrCodeResult.getType());

        FragmentActivity activity = getActivity();
        if (activity == null) {
            // With no host activity no dialog can be shown, so scanning resumes after the short
            // 200 ms delay.
            restartPreview();
            return;
        }

        if (!NetworkUtil.isNetworkAvailable()) {
            KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(activity);
            builder.setMessage(R.string.scan_no_network);
            builder.setPositiveButton(R.string.confirm, null);
            KaraCommonDialog dialog = builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.show();
            // While offline the user sees a dialog, nothing is sent, and the preview restarts
            // after 3 s.
            restartPreviewDelayed();
            return;
        }

        // Three outcomes follow: login codes start a server check, URL codes that pass isUrlValid
        // open a web page and close the scanner, and everything else, including rejected links,
        // shows a failure dialog and rescans after 3 s.
        if (qrCodeResult.getType() == QRCodeResult.QRType.LOGIN) {
            String url = qrCodeResult.getUrl();
            // The code and sig query values go to loadStarList; the answer comes back through
            // loginCallback, passed only as a weak reference while the fragment's own field keeps
            // it reachable.
            String key = parseQueryValue(url, "code=");
            String value = parseQueryValue(url, "sig=");
            ServiceLocator.getInstance().getService(UserPageView.class).loadStarList(
                    new WeakReference<>(loginCallback), key, value);

        } else if (qrCodeResult.getType() == QRCodeResult.QRType.URL
                && isUrlValid(qrCodeResult.getUrl())) {
            String url = qrCodeResult.getUrl();

            Bundle bundle = new Bundle();
            bundle.putString("url", url);


            LogUtil.i("QRCodeCaptureFragment", "handleDecode open webView url: url");

            // The link travels in the bundle under the key url, and finish() closes the scanner
            // right after, so no preview restart is scheduled on this path.
            ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity(getActivity(), bundle);
            finish();
        } else {
            KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(activity);
            builder.setTitle(R.string.scan_fail);
            builder.setMessage(R.string.scan_wrong_tips);
            builder.setPositiveButton(R.string.confirm, null);
            KaraCommonDialog dialog = builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.show();
            restartPreviewDelayed();
        }
    }

    /**
     * Accepts only http or https URLs that have a host, comparing the scheme case-insensitively
     * and lowercasing the host with Locale.ROOT so the device locale cannot change the match. A
     * minigame_preview value of exactly 1 admits any host. Otherwise the host must equal the fixed
     * domain or be a subdomain of it, and the leading dot in the suffix check rejects names that
     * merely end in the same letters.
     */
    public final boolean isUrlValid(String url) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[38] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(url, this, 2706);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        String host = uri.getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return "1".equals(uri.getQueryParameter("minigame_preview"))
                || host.equals("y.qq.com") || host.endsWith(".y.qq.com");
    }

    /**
     * 未发现二维码
     */
    public void showNoQrCodeToast() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[40] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 2722).isSupported) {
            return;
        }
        ToastUtils.showShortRes(R.string.not_find_qr_code);
    }

    /**
     * 播放音效，振动
     */
    public final void playBeepAndVibrate() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[43] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 2749).isSupported) {
            return;
        }

        // The beep needs both the flag and a prepared player; if playBeepSound could not build
        // one, only the vibration runs.
        if (playBeep && beepPlayer != null) {
            beepPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemServiceSafe(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                // Vibrates for 200 ms when the vibrator service can be obtained, which needs an
                // attached activity.
                vibrator.vibrate(200L);
            }
        }
    }

    public void onPreviewIdle() {
    }

    /**
     * 延迟重启 preview
     */
    public void restartPreviewDelayed() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[40] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 2727).isSupported) {
            return;
        }
        // Used after each dialog: posts restart_preview after 3000 ms, and does nothing when the
        // handler is null or its preview is not active.
        if (captureHandler != null && captureHandler.isPreviewActive()) {
            captureHandler.sendEmptyMessageDelayed(R.id.restart_preview, 3000L);
        }
    }

    public void restartPreview() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[41] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 2732).isSupported) {
            return;
        }
        if (captureHandler != null && captureHandler.isPreviewActive()) {
            // Same message as restartPreviewDelayed, but after only 200 ms, for paths that show at
            // most a toast.
            captureHandler.sendEmptyMessageDelayed(R.id.restart_preview, 200L);
        }
    }

    /**
     * 打开摄像头并初始化解码 handler
     */
    public final void initCamera(SurfaceHolder holder) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[33] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(holder, this, 2667).isSupported) {
            return;
        }
        try {
            // If the camera cannot be opened the failure is logged and no handler is created, so
            // no decoding happens until the next initCamera.
            CameraManager2.get().openDriver(holder);
        } catch (Exception exception) {
            LogUtil.e("QRCodeCaptureFragment",
                    "CameraManager.get().openDriver(surfaceHolder) catch exception " + exception.getMessage());
            return;
        }
        // The handler is created once per resume cycle; because onPause nulls it, the next open
        // builds a new one with the current formats and character set.
        if (null == captureHandler) {
            try {
                captureHandler = new CaptureActivityHandler(this, decodeFormats, characterSet);
            } catch (Exception e) {
                LogUtil.e("QRCodeCaptureFragment", "error when init handler. ", e);
            }
        }
        if (this.decodeLocalImg) {
            // The image path rides as the message object, so the handler receives it as a
            // decode_local_img request only after the camera is open.
            Message message = Message.obtain(captureHandler, R.id.decode_local_img, this.localImgPath);
            message.sendToTarget();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[44] >> 1 & 1) > 0 &&
                SwordProxy.proxyOneArg(holder, this, 2754).isSupported) {
            return;
        }
        // The flag check keeps a repeated creation callback from opening the camera twice.
        if (!hasSurface) {
            hasSurface = true;
            LogUtil.d("QRCodeCaptureFragment", "surfaceCreated initCamera");
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[44] >> 3 & 1) > 0 &&
                SwordProxy.proxyOneArg(holder, this, 2756).isSupported) {
            return;
        }
        LogUtil.d("QRCodeCaptureFragment", "surfaceDestroyed");
        // Cleared so the next resume task registers the callback and waits, rather than opening a
        // camera on a surface that no longer exists.
        hasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * 扫码登录结果回调处理
     */
    public DetailedResultCallback loginCallback = new DetailedResultCallback() {
        @Override
        public void sendErrorMessage(final String errMsg) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[18] >> 3 & 1) > 0 &&
                    SwordProxy.proxyOneArg(errMsg, this, 2548).isSupported) {
                return;
            }
            LogUtil.w("QRCodeCaptureFragment", "errMsg:" + errMsg);
            // That one message is logged but not shown; every error restarts the preview after 200
            // ms.
            if (!"token expired and cancel relogin".equals(errMsg)) {
                ToastUtils.showShort(errMsg);
            }
            restartPreview();
        }

        @Override
        public void onDetailedResult(final int code, final String key, final String authInfo, final String errMsg) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[17] >> 5 & 1) > 0 &&
                    SwordProxy.proxyMoreArgs(new Object[]{code, key, authInfo, errMsg}, this, 2542).isSupported) {
                return;
            }
            LogUtil.d("QRCodeCaptureFragment", "scan result:" + code + "  msg:" + errMsg);
            // Result handling moves onto the shared worker handler instead of staying on the
            // thread that delivered the callback.
            KaraokeProvider.getWorkerHandler().post(() -> handleScanResult(code, key, authInfo, errMsg));
        }

        private void handleScanResult(final int code, final String key, final String authInfo, final String errMsg) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[18] >> 7 & 1) > 0 &&
                    SwordProxy.proxyMoreArgs(new Object[]{code, key, authInfo, errMsg}, this, 2552).isSupported) {
                return;
            }
            // A code of 0 opens the login screen with request code 101, so onFragmentResult can
            // close the scanner when that screen finishes.
            if (code == 0) {
                byte[] mSecretKey = ServiceLocator.getInstance().getService(UserPageView.class).getSecretKey();
                // The key bytes become a String in the platform default charset, or an empty
                // string when the service returns null.
                String mSignatureKey = mSecretKey != null ? new String(mSecretKey) : "";
                // If the fragment is no longer alive, no screen is opened and scanning restarts
                // after 3 s instead.
                if (!QRCodeCaptureFragment.this.isAlive()) {
                    LogUtil.d("QRCodeCaptureFragment", "Activity is not alive, can not open login fragment, restart.");
                    restartPreviewDelayed();
                    return;
                }

                EnterQRCodeLoginData enterData = new EnterQRCodeLoginData(key, authInfo, mSignatureKey);
                QRCodeLoginFragment.open(QRCodeCaptureFragment.this, enterData, 101);
            } else {
                FragmentActivity activity = getActivity();
                // Without an activity a toast replaces the dialog, and the method returns before
                // the final preview restart.
                if (activity == null) {
                    LogUtil.w("QRCodeCaptureFragment", "Activity is null!");
                    ToastUtils.showShortRes(R.string.login_fail_tips);
                    return;
                }

                KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(activity);
                // The token-expiry message is only logged, with no dialog; any other failure shows
                // errMsg, or the generic login failure text when it is empty.
                if (!TextUtils.isEmpty(errMsg) && errMsg.equals("qr_token_expire_fail_msg")) {
                    LogUtil.w("QRCodeCaptureFragment", "scanCheckResult fail errMsg:" + errMsg);
                } else {
                    if (!TextUtils.isEmpty(errMsg)) {
                        builder.setMessage(errMsg);
                    } else {
                        builder.setMessage(R.string.login_fail_tips);
                    }

                    // Code -1 gets a confirm label and every other failing code a retry label;
                    // neither button has a click listener.
                    builder.setPositiveButton(code == -1 ? R.string.confirm : R.string.scan_retry, null);
                    KaraCommonDialog dialog = builder.create();
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.show();
                }
            }
            // Reached after success, expiry and dialog paths alike, so the preview is rescheduled
            // 3 s later even after the login screen has opened.
            restartPreviewDelayed();
        }
    };

    @SuppressLint("ResourceType")
    public final void playBeepSound() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[41] >> 7 & 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 2736).isSupported) {
            return;
        }
        // The player is built at most once and only while beeps are allowed; later calls reuse it
        // until onDestroy releases it.
        if (playBeep && beepPlayer == null) {
            Activity activity = getActivity();
            if (activity != null) {
                // Volume keys on this screen then adjust the music stream, the same stream the
                // beep plays on.
                activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            }
            beepPlayer = new MediaPlayer();
            beepPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            beepPlayer.setOnCompletionListener(beepCompletionListener);

            AssetFileDescriptor file = null;
            try {
                file = getResources().openRawResourceFd(R.raw.beep);
                beepPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(),
                        file.getLength());
                // The beep plays at one tenth volume on both channels.
                beepPlayer.setVolume(0.1f, 0.1f);
                beepPlayer.prepare();
            } catch (IOException e) {
                // Any failure releases the half-built player and nulls it, so playBeepAndVibrate
                // skips the beep; only non-I/O failures also clear playBeep, until the next resume
                // recomputes it.
                beepPlayer.release();
                beepPlayer = null;
            } catch (Exception e) {
                beepPlayer.release();
                beepPlayer = null;
                playBeep = false;
                LogUtil.e("QRCodeCaptureFragment", "exception when init beep", e);
            } finally {
                try {
                    if (file != null) {
                        // The descriptor is closed whether or not preparing succeeded; if closing
                        // fails, the player is discarded as well.
                        file.close();
                    }
                } catch (IOException e) {
                    if (beepPlayer != null) {
                        beepPlayer.release();
                    }
                    beepPlayer = null;
                    LogUtil.w("QRCodeCaptureFragment", "exception when close file.", e);
                }
            }

        }
    }

    public final Object getSystemServiceSafe(String name) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[45] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(name, this, 2764);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
        }
        Activity activity = getActivity();
        // Returns null once the fragment is detached, so callers must null-check, as the ringer
        // and vibrator code do.
        return activity != null ? activity.getSystemService(name) : null;
    }

    public final MediaPlayer.OnCompletionListener beepCompletionListener =
            new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Rewinding on completion lets each start() in playBeepAndVibrate replay the
                    // sound from the beginning.
                    mediaPlayer.seekTo(0);
                }
            };

    private void onBackClick(View v) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[47] >> 3 & 1) > 0 &&
                SwordProxy.proxyOneArg(v, this, 2780).isSupported) {
            return;
        }
        // The title bar's back area takes the same path as the system back key.
        onBackPressed();
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }
}
