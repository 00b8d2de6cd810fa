package com.tencent.ralroza.record.module.preview.business;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.recordsdk.media.KaraServiceSingInfo;

import java.io.File;

/** Readies the sing info of the last recording for the preview's playback. */
public final class ActivityRouter {
    private static final String TAG = "ActivityRouter";

    private ActivityRouter() {
    }

    /**
     * The playback mixes the recording with the accompaniment decoded while singing. Without that
     * file (a sing stopped before decoding, or one without music) the recording plays alone.
     */
    public static void prepareSingInfo(KaraServiceSingInfo info) {
        if (info == null) {
            return;
        }
        if (info.hasMusic && (info.preparedPath == null || new File(info.preparedPath).length() == 0)) {
            LogUtil.w(TAG, "prepareSingInfo -> no decoded accompaniment at " + info.preparedPath + ", playing the voice alone");
            info.hasMusic = false;
        }
    }
}
