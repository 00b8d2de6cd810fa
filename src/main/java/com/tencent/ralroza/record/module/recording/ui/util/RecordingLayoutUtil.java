package com.tencent.ralroza.record.module.recording.ui.util;

import android.graphics.Canvas;

import com.tencent.ralroza.record.module.recording.ui.voice.MicSelectorView;

/** Where the recording screen's widgets sit on their canvas. */
public final class RecordingLayoutUtil {

    /** Height in dp of the strip at the bottom of the mic selector that starts a touch. */
    private static final float MIC_AREA_HEIGHT_DP = 128f;

    private RecordingLayoutUtil() {
    }

    /** The mic wheel's centre: the middle of the bottom strip where a touch on the mic starts. */
    public static float getMicOriginY(MicSelectorView view, Canvas canvas) {
        return canvas.getHeight() - view.dpToPx(MIC_AREA_HEIGHT_DP / 2);
    }
}
