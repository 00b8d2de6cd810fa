// Stand-in for the Honor audio kit (a device service): the callback told how binding the audio service went.
package com.hihonor.android.magicx.media.audio.interfaces;

public interface IAudioServiceCallback {
    void onResult(int resultCode);
}
