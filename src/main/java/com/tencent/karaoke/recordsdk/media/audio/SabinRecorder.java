package com.tencent.karaoke.recordsdk.media.audio;

import com.tencent.component.utils.LogUtil;

import io.callback.ErrorListener;
import io.callback.KaraScoreInfo;

/**
 * The recorder of Sabin Bluetooth headsets, which records through the headset vendor's library.
 * That library isn't here and RecorderFactory builds none; init answers as a recorder that can't
 * be built (-3001), as NativeKaraRecorder does.
 */
public class SabinRecorder extends AbstractKaraRecorder {
    private static final String TAG = "SabinRecorder";

    public SabinRecorder(KaraScoreInfo scoreInfo, int startPosition) {
        super(scoreInfo, startPosition);
    }

    @Override
    public int init(ErrorListener errorListener) {
        int errorCode = super.init(errorListener);
        if (errorCode != 0) {
            return errorCode;
        }
        LogUtil.e(TAG, "init: the headset's recording library is missing");
        return -3001;
    }

    @Override
    public int getDelay() {
        return 0;
    }

    @Override
    public void onPlayProgress(int playPosition) {
    }
}
