package device;

import android.content.Context;
import android.media.AudioManager;

import context.AppContextHolder;

/** The system AudioManager of the application context, and what the recorder asks of it. */
public final class AudioManagerHelper {
    private AudioManagerHelper() {
    }

    public static AudioManager getAudioManager() {
        return (AudioManager) AppContextHolder.getContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public static AudioManager getInstance() {
        return getAudioManager();
    }

    /** Another client holds the microphone: a recording is active while ours could not start. */
    public static boolean isOccupied() {
        return !getAudioManager().getActiveRecordingConfigurations().isEmpty();
    }
}
