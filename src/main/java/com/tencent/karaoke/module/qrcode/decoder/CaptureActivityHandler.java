/*
 * Runs a QR scan as a small state machine on the main thread, with the decoding done on its own
 * worker thread. The constructor starts the camera preview and asks for the first frame. Each
 * frame is decoded on the worker thread, and the result comes back here as a message. A failed
 * frame asks for the next one, and a read code goes to the fragment. quitSynchronously moves to
 * DONE, after which every later message is ignored.
 */
package com.tencent.karaoke.module.qrcode.decoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.belrinor.singpal.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.module.qrcode.ui.QRCodeCaptureFragment;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

import camera2.CameraManager2;

/**
 * The scanner's message loop on the main thread: starts the camera preview and has each preview
 * frame decoded on a decode thread until a code is read; the result goes to the fragment's
 * handleDecode. Also decodes a local image (R.id.decode_local_img with its path) and restarts the
 * preview (R.id.restart_preview).
 */
public final class CaptureActivityHandler extends Handler {
    /**
     * The state runs PREVIEW while frames are decoded, SUCCESS once a code is read or a local
     * image is sent off, and DONE after quitSynchronously; restart_preview does anything only from
     * SUCCESS.
     */
    private static final String TAG = "CaptureActivityHandler";

    private static final int MSG_DECODE = 1;
    private static final int MSG_DECODE_LOCAL = 2;
    private static final int MSG_DECODE_SUCCEEDED = 3;
    private static final int MSG_DECODE_FAILED = 4;
    private static final int MSG_DECODE_LOCAL_FAILED = 5;

    private enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

    private final QRCodeCaptureFragment fragment;
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    private final MultiFormatReader reader = new MultiFormatReader();
    private State state;

    public CaptureActivityHandler(QRCodeCaptureFragment fragment, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        // Bound to the main looper, so the fragment's handleDecode, toast and drawViewfinder calls
        // all run on the UI thread, even though the results come from the decode thread.
        super(Looper.getMainLooper());
        this.fragment = fragment;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // A null or empty format list falls back to decoding only QR codes.
        Collection<BarcodeFormat> formats = decodeFormats == null || decodeFormats.isEmpty()
                ? Collections.singletonList(BarcodeFormat.QR_CODE) : decodeFormats;
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);

        decodeThread = new HandlerThread("qrcode-decode");
        decodeThread.start();
        // The decode thread's messages go to handleDecodeMessage, which returns true for the two
        // decode kinds it knows.
        decodeHandler = new Handler(decodeThread.getLooper(), this::handleDecodeMessage);

        // Starting in SUCCESS lets the restartPreviewAndDecode call below pass its check, move to
        // PREVIEW and request the first frame.
        state = State.SUCCESS;
        CameraManager2 cameraManager = CameraManager2.get();
        if (cameraManager != null) {
            cameraManager.startPreview();
        }
        restartPreviewAndDecode();
    }

    /** Whether the scanner still runs (it has not been quit). */
    public boolean isPreviewActive() {
        // True in both PREVIEW and SUCCESS.
        return state != State.DONE;
    }

    @Override
    public void handleMessage(Message message) {
        if (state == State.DONE) {
            return;
        }
        if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode_local_img) {
            state = State.SUCCESS;
            decodeHandler.obtainMessage(MSG_DECODE_LOCAL, message.obj).sendToTarget();
        } else if (message.what == MSG_DECODE_SUCCEEDED) {
            state = State.SUCCESS;
            fragment.handleDecode((Result) message.obj, null);
        } else if (message.what == MSG_DECODE_FAILED) {
            // Back to PREVIEW before asking for another frame, so frames are decoded one after
            // another until one yields a result.
            state = State.PREVIEW;
            requestFrame();
        } else if (message.what == MSG_DECODE_LOCAL_FAILED) {
            fragment.showNoQrCodeToast();
            // The state is still SUCCESS from the decode_local_img request, so this restart
            // resumes the camera scan.
            restartPreviewAndDecode();
        }
    }

    /** Stops the preview and the decode thread; no more messages are handled. */
    public void quitSynchronously() {
        // Set first so that any result arriving while the thread winds down is dropped by
        // handleMessage.
        state = State.DONE;
        CameraManager2 cameraManager = CameraManager2.get();
        if (cameraManager != null) {
            cameraManager.stopPreview();
        }
        decodeThread.quit();
        try {
            // Waits up to half a second for a decode in progress to end. The interrupt flag is
            // restored if the wait is cut short.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Drops any success or failure messages the decode thread had already posted.
        removeCallbacksAndMessages(null);
    }

    private void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            requestFrame();
            fragment.drawViewfinder();
        }
    }

    private void requestFrame() {
        CameraManager2 cameraManager = CameraManager2.get();
        if (cameraManager != null) {
            cameraManager.requestPreviewFrame(decodeHandler, MSG_DECODE);
        }
    }

    private boolean handleDecodeMessage(Message message) {
        if (message.what == MSG_DECODE) {
            CameraManager2 cameraManager = CameraManager2.get();
            Result result = cameraManager == null ? null
                    : decode(cameraManager.buildLuminanceSource((byte[]) message.obj, message.arg1, message.arg2));
            if (result != null) {
                obtainMessage(MSG_DECODE_SUCCEEDED, result).sendToTarget();
            } else {
                sendEmptyMessage(MSG_DECODE_FAILED);
            }
            return true;
        }
        if (message.what == MSG_DECODE_LOCAL) {
            Result result = decodeFile((String) message.obj);
            if (result != null) {
                obtainMessage(MSG_DECODE_SUCCEEDED, result).sendToTarget();
            } else {
                sendEmptyMessage(MSG_DECODE_LOCAL_FAILED);
            }
            return true;
        }
        return false;
    }

    private Result decode(LuminanceSource source) {
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            // The reader is reset after every attempt, so that no state from one image carries
            // into the next.
            reader.reset();
        }
    }

    /** Decodes an image file, scaled down to at most about 1024 pixels a side. */
    private Result decodeFile(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample size until both sides fit. For example, 3000×2000 goes 1 → 2 (1500 is
        // still over) → 4 (750×500), so the bitmap loads at a quarter size; a file whose size
        // can't be read leaves the sample at 1.
        while (options.outWidth / sample > 1024 || options.outHeight / sample > 1024) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // A path that BitmapFactory cannot decode ends here, and the handler then reports the
        // local decode as failed.
        if (bitmap == null) {
            LogUtil.w(TAG, "decodeFile: no image at " + path);
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The pixels are already copied out, so the bitmap is freed before the decode runs.
        bitmap.recycle();
        return decode(new RGBLuminanceSource(width, height, pixels));
    }
}
