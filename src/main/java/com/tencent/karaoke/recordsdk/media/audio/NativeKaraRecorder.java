package com.tencent.karaoke.recordsdk.media.audio;

import com.tencent.component.utils.LogUtil;

import io.callback.KaraScoreInfo;
import io.callback.ErrorListener;

/**
 * The OpenSL ES recorder, which records and scores in the native recording library. That library
 * isn't here, so init answers as a recorder that can't be built (-3001), as JavaKaraRecorder does
 * when the device gives no AudioRecord.
 */
public class NativeKaraRecorder extends AbstractKaraRecorder {
    private static final String TAG = "NativeKaraRecorder";

    /** The voice is played back into the headset while recording. */
    public final boolean mBriviTiaOn;

    public NativeKaraRecorder(KaraScoreInfo scoreInfo, int startPosition, boolean briviTiaOn) {
        super(scoreInfo, startPosition);
        mBriviTiaOn = briviTiaOn;
    }

    @Override
    public int init(ErrorListener errorListener) {
        int errorCode = super.init(errorListener);
        if (errorCode != 0) {
            return errorCode;
        }
        LogUtil.e(TAG, "init: the native recording library is missing");
        return -3001;
    }

    @Override
    public int getDelay() {
        return 0;
    }

    @Override
    public void onPlayProgress(int playPosition) {
        currentPlayerPosition = playPosition;
    }
}
