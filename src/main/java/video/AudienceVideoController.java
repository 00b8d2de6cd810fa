package video;

import app.context2.CommonUtil;

/** The recorder choice of the sing screens that depends on the audio route. */
public interface AudienceVideoController {

    /**
     * Without a wired headset the in-ear monitoring can't work, so the microphone is recorded
     * through AudioRecord.
     */
    static boolean shouldForceAudioRecord() {
        return !CommonUtil.isWiredHeadsetOn();
    }
}
