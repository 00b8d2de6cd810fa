// Stand-in for the Honor audio kit's ear return client (a device service): without the device service every
// call fails with -1.
package com.hihonor.android.magicx.media.audio.interfaces;

public class HnEarReturnClient {
    public enum ParameName {
        CMD_SET_AUDIO_EFFECT_MODE_BASE,
        CMD_SET_VOCAL_VOLUME_BASE,
        CMD_SET_VOCAL_EQUALIZER_MODE
    }

    public int enableEarReturn(boolean enable) {
        return -1;
    }

    public int setParameter(ParameName name, int value) {
        return -1;
    }

    public void destroy() {
    }
}
