/*
 * Holds a process-wide instance whose lifecycle listener passes play state to the player
 * controller, which each callback fetches from the service locator. Every callback first tests a
 * switch bit, and when the proxy reports the call as supported it returns without running its
 * normal body. Otherwise a resume clears the current play info, a pause passes the playlist size
 * to setSoundEffect, and a state change makes the song at the given index the current one.
 */
package app.listener3;

import com.tencent.karaoke.common.media.bean.PlaySongInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import lifecycle2.LifecycleListener;
import karaoke.player.KaraokePlayerController;
import service.ServiceLocator;

import java.util.ArrayList;

public class PlayControl {
    public LifecycleListener listener = new LifecycleListener() {
        @Override
        public void onResume() {
            // let the proxy handle the call when its switch is set
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[133] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 1066).isSupported) {
               return;
            }
            ServiceLocator.getInstance().getService(KaraokePlayerController.class).setCurrentPlayInfo(null);
        }

        @Override
        public void onPause() {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[132] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 1057).isSupported) {
               return;
            }
            ServiceLocator.getInstance().getService(KaraokePlayerController.class).setSoundEffect(ServiceLocator.getInstance().getService(KaraokePlayerController.class).getPlayListSize());
        }

        @Override
        public void onStateChanged(int index) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[130] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(index, this, 1044).isSupported) {
               return;
            }
            KaraokePlayerController playerController = ServiceLocator.getInstance().getService(KaraokePlayerController.class);
            ArrayList<PlaySongInfo> playList = playerController.getPlayList();
            // The index is checked against the count of songs of the current play type, while the
            // song itself is read from the playlist; when that count is not above the index, the
            // current play info stays unchanged.
            if (playerController.getSongsByType(playerController.getPlayType()).size() > index) {
                PlaySongInfo song = playList.get(index);
                new StringBuilder().append("touchPlay id:").append(index).append(" name :").append(song.playOpusInfo.songName);
                ServiceLocator.getInstance().getService(KaraokePlayerController.class).setCurrentPlayInfo(song.playOpusInfo);
            }
        }
    };

    /**
     * Built eagerly when the class loads; the field is public and not final, so getInstance
     * returns whatever instance was last assigned to it.
     */
    public static PlayControl instance = new PlayControl();

    public LifecycleListener getListener() {
        return this.listener;
    }

    public static PlayControl getInstance() {
        return instance;
    }
}
