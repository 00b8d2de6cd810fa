// Stand-in for the Honor audio kit (a device service): no Honor audio service runs here, so the device is
// unsupported, binding reports failure and no service is offered.
package com.hihonor.android.magicx.media.audio.interfaces;

import android.content.Context;

public class HnAudioClient {
    /** The result code told to the callback when the audio service can't be bound. */
    public static final int RESULT_SERVICE_UNAVAILABLE = -1;

    public enum ServiceType {
        HNAUDIO_SERVICE_EARRETURN
    }

    private final IAudioServiceCallback callback;

    public HnAudioClient(Context context, IAudioServiceCallback callback) {
        this.callback = callback;
    }

    public static boolean isDeviceSupported(Context context) {
        return false;
    }

    /** Binds the audio service; here there is none, which the callback is told. */
    public void initialize() {
        if (callback != null) {
            callback.onResult(RESULT_SERVICE_UNAVAILABLE);
        }
    }

    public boolean isServiceSupported(ServiceType type) {
        return false;
    }

    /** A client of the given service; without the device service its calls all fail. */
    public Object createService(ServiceType type) {
        return new HnEarReturnClient();
    }

    public void destroy() {
    }
}
