package app.activity.result;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.tencent.karaoke.common.live.StartLiveParam;

/**
 * Base for starting a live session. mode is volatile so a write on one thread is visible to
 * readers on others. startTime stays -1 until something assigns it.
 */
public abstract class LiveStarter {
    public String liveId;
    public volatile int mode;
    public long startTime = -1;
    public abstract void startLiveInFragment(Fragment fragment);
    public abstract boolean startLiveFromFragment(Fragment fragment,StartLiveParam param);
    public abstract boolean startLiveInActivity(Activity activity,StartLiveParam param);

    /** Enters the live room of param from activity, as startLiveInActivity does. */
    public boolean enterLiveRoom(Activity activity, StartLiveParam param) {
        return startLiveInActivity(activity, param);
    }

    /** Enters the live room of param from fragment, as startLiveFromFragment does (the feed's live cards). */
    public boolean enterLiveRoom(Fragment fragment, StartLiveParam param) {
        return startLiveFromFragment(fragment, param);
    }

    /** The audience role of the live session this starter holds, handed on in the next room's param. */
    public String audienceRole;

    /** The status of the live session this starter holds. */
    public int liveStatus;

    public String getAudienceRole() {
        return audienceRole;
    }

    /** The live status, under the name the friends-playing list reads. */
    public int getStatus() {
        return getLiveStatus();
    }

    /** Starts the live room from a fragment, under the name the friends-playing list calls. */
    public boolean startLive(Fragment fragment, StartLiveParam param) {
        return startLiveFromFragment(fragment, param);
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    /** Set from the feed reply: the signed-in user's live status. */
    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    /** Set from the feed reply: the audience role the next room is entered with. */
    public void setAudienceRole(String audienceRole) {
        this.audienceRole = audienceRole;
    }

    /** enterLiveRoom under the name the main page's friend-room float calls. */
    public boolean openLiveRoom(Activity activity, StartLiveParam param) {
        return startLiveInActivity(activity, param);
    }

    public abstract boolean isReady();

    public abstract boolean canStartLive(int mode);

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /** The live modes that may be started (bit 1 audience, bit 2 anchor); -1 until read from preferences. */
    public long liveConfig = -1;

    /** Keeps the live modes that may be started. */
    public abstract void saveConfig(long config);
    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
