/*
 * Drives song playback on top of AbsSongPlayController and keeps an audio effect controller in
 * step with the player, registered with RtcAudioProcessorManager. addItem builds a fresh
 * AudioEffectController, configures it from base-class getters and registers it; setSource
 * detaches, resets and releases it. Pitch, reverb and volume values pass through to the controller
 * when one exists. Decoded audio goes to RtcAudioProcessorManager, and start and stop are reported
 * to the PlayListener. Every override first tests one bit of SwordSwitches.switches8; when that
 * bit is set and SwordProxy reports the call as supported, the proxied result is returned instead
 * of running the body.
 */
package audio.play;

import app.obb2.ObbPlayStatus;
import app.obb2.ObbligatoPlayInfo;
import app.report2.LiveReporter;
import app.songplay.AbsSongPlayController;
import audioeffect.IAudioEffectController;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.rtcmediaprocessor.audioprocessor.AudioEffectController;
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioProcessorManager;
import feedback2.FeedbackHelper;

public class PlayController extends AbsSongPlayController {
    public PlayListener listener;
    /**
     * Null until addItem creates one, and null again after setSource; the methods below check it
     * before use.
     */
    public IAudioEffectController audioEffectController;

    public PlayController(PlayListener listener) {
        this.listener = listener;
    }


    @Override
    public boolean isBufferedAt(int pitchLevel) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[47] >> 7 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(pitchLevel, this, 17184);
            if (proxy.isSupported) {
                return (Boolean) proxy.result;
            }
        }


        // With no effect controller the pitch cannot be applied, so false is returned before the
        // base class is consulted.
        if (audioEffectController == null) {
            LogUtil.w("PlayController", "setPitchLv() >>> audioEffectController is null");
            return false;
        }

        // Pitch shifts only when the base class accepts the level, yet true is returned either
        // way: a rejected level leaves the pitch unchanged and still reports true.
        if (super.isBufferedAt(pitchLevel)) {
            audioEffectController.shiftPitch(pitchLevel);
        }
        return true;
    }

    @Override
    public void setSource(String filePath, boolean playNow) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[46] >> 7 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{filePath, playNow}, this, 17176);
            if (proxy.isSupported) return;
        }
        super.setSource(filePath, playNow);
        LogUtil.w("PlayController", "stop Sing");
        // The controller is detached from RtcAudioProcessorManager before release, so the manager
        // no longer holds it when it is released; its reverb type is reset to 0 first.
        if (audioEffectController != null) {
            RtcAudioProcessorManager.getInstance().setAudioEffectController(null);
            audioEffectController.setReverbType(0);
            audioEffectController.release();
            audioEffectController = null;
        }

        // Reported as a stop whether or not an effect controller existed.
        if (listener != null) {
            listener.onStop();
        }
    }

    @Override
    public void seekTo(int arg0) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[47] >> 5 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(arg0, this, 17182);
            if (proxy.isSupported) return;
        }
        super.seekTo(arg0);
        // The value given to seekTo becomes the controller's left volume and is also passed to
        // adjustObbVolume; the manager call runs even when there is no controller.
        if (audioEffectController != null) {
            audioEffectController.setLeftVolume(arg0);
        }
        RtcAudioProcessorManager.getInstance().adjustObbVolume(arg0);
    }

    @Override
    public boolean addItem(ObbligatoPlayInfo songInfo) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[44] >> 7 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(songInfo, this, 17160);
            if (proxy.isSupported) {
                return (Boolean) proxy.result;
            }
        }

        // The base-class result is ignored, and this method returns true whenever it runs its
        // body.
        super.addItem(songInfo);
        // Any previous controller is detached and released before it is replaced, so only one
        // controller stays registered with the manager.
        if (audioEffectController != null) {
            RtcAudioProcessorManager.getInstance().setAudioEffectController(null);
            audioEffectController.release();
        }
        // Configured from base-class getters: getVolume as the reverb type, getState as the left
        // volume and getDEFAULT_SPEED as the right volume, then registered with the manager.
        audioEffectController = new AudioEffectController(true, null);
        audioEffectController.setReverbType(getVolume());
        audioEffectController.setLeftVolume(getState());
        audioEffectController.setRightVolume(getDEFAULT_SPEED());
        RtcAudioProcessorManager.getInstance().setAudioEffectController(audioEffectController);
        if (getSingPlayer() != null) {
            // Speed is getState divided by 200, so 200 gives 1.0 and 100 gives 0.5.
            getSingPlayer().setSpeed(getState() / 200f);
        }
        if (listener != null)
            listener.onStart();
        return true;
    }

    @Override
    public int getBufferedPercent() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[48] >> 1 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(null, this, 17186);
            if (proxy.isSupported) return (Integer) proxy.result;
        }
        // Returns 0 when no controller exists; otherwise it returns the controller's
        // getPitchLevel2 value.
        if (audioEffectController == null) {
            LogUtil.w("PlayController", "getPitchLv() >>> audioEffectController is null");
            return 0;
        }
        return audioEffectController.getPitchLevel2();
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[47] >> 1 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(repeatMode, this, 17178);
            if (proxy.isSupported) return;
        }
        super.setRepeatMode(repeatMode);
        // The config key is read on every call and defaults to false. Only when it is true does
        // FeedbackHelper also receive the mode value as its volume.
        boolean audioSelfCollection = KaraokeProvider.getConfigStore().getBoolean("Live", "roomAudioSelfCollection", false);
        LogUtil.d("PlayController", "shift audioSelfCollection:" + audioSelfCollection + " shiftType:" + repeatMode);
        if (audioSelfCollection) {
            FeedbackHelper.getInstance().setBriviTiaVolume(repeatMode);
        }
        // When a controller exists, the mode value is applied as its reverb type.
        if (audioEffectController != null) {
            audioEffectController.setReverbType(repeatMode);
        }

    }


    @Override
    public void onDecode(byte[] data, int offset) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[45] >> 5 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{data, offset}, this, 17166);
            if (proxy.isSupported) return;
        }
        // Decoded data goes straight to the manager with its offset, and super.onDecode is not
        // called.
        RtcAudioProcessorManager.getInstance().onDecode(data, offset);
    }


    @Override
    public void onPlayProgressUpdate(ObbPlayStatus arg0, int arg1) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[44] >> 3 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{arg0, arg1}, this, 17156);
            if (proxy.isSupported) return;
        }
        super.onPlayProgressUpdate(arg0, arg1);
        // Stores the progress value in the current item's width field, so getCurrentItem must
        // return an item at this point.
        getCurrentItem().width = arg1;
    }


    @Override
    public void onPlayStateChange(ObbPlayStatus arg0, String arg1, boolean arg2) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[44] >> 0 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{arg0, arg1, arg2}, this, 17153);
            if (proxy.isSupported) return;
        }
        super.onPlayStateChange(arg0, arg1, arg2);
    }


    @Override
    public void onStop() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[45] >> 7 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(null, this, 17168);
            if (proxy.isSupported) return;
        }
        LogUtil.d("PlayController", "onStop");
        // The manager is stopped before the listener is told, and super.onStop is not called.
        RtcAudioProcessorManager.getInstance().onStop();
        if (listener != null) {
            listener.onStop();
        }
    }


    @Override
    public void onPlayError(int arg0) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[46] >> 2 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(arg0, this, 17171);
            if (proxy.isSupported) return;
        }
        super.onPlayError(arg0);
        LogUtil.e("PlayController", "initAndPlay -> mM4aPlayer onError : " + arg0);
        // Logs the player error and reports it through LiveReporter.PayReporter with the fixed
        // code -1002 and the player error code in the message.
        LiveReporter.PayReporter.reportPaySing(-1002, "initAndPlay -> mM4aPlayer onError : " + arg0);

    }

    /**
     * 释放资源
     */
    @Override
    public void release() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[48] >> 2 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(null, this, 17187);
            if (proxy.isSupported) return;
        }
        super.release();
        // Because listener is cleared after the base release, later setSource or onStop calls no
        // longer reach the old listener.
        listener = null;
    }
}
