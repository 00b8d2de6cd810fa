package com.tencent.karaoke.recordsdk.media.audio;

import io.callback.KaraScoreInfo;

/**
 * The Oboe recorder of the native recording library, with its backend: 0 unspecified, 1 OpenSL,
 * 2 AAudio. Like NativeKaraRecorder, it answers as missing its library.
 */
public class OboeNativeKaraRecorder extends NativeKaraRecorder {
    public final int mAAudioMode;

    public OboeNativeKaraRecorder(KaraScoreInfo scoreInfo, int startPosition, boolean briviTiaOn, int aaudioMode) {
        super(scoreInfo, startPosition, briviTiaOn);
        mAAudioMode = aaudioMode;
    }
}
