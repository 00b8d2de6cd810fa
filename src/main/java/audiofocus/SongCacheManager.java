package audiofocus;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.media.bean.PlaySongInfo;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The song infos (playback urls and opus fields) that the preloading hands over ahead of playback,
 * by play song id. prefetch asks for a song's info; put hands one over.
 */
public class SongCacheManager {
    private static final String TAG = "SongCacheManager";
    private static final SongCacheManager INSTANCE = new SongCacheManager();

    private final Map<String, PlaySongInfo> songInfos = new ConcurrentHashMap<>();
    private final Set<String> wanted = ConcurrentHashMap.newKeySet();

    public static SongCacheManager getInstance() {
        return INSTANCE;
    }

    /** Asks for the info of playId ahead of its playback. */
    public void prefetch(String playId) {
        if (playId != null && !songInfos.containsKey(playId)) {
            LogUtil.d(TAG, "prefetch " + playId);
            wanted.add(playId);
        }
    }

    public boolean isWanted(String playId) {
        return playId != null && wanted.contains(playId);
    }

    /** Hands over a fetched song info. */
    public void put(PlaySongInfo songInfo) {
        if (songInfo != null && songInfo.playSongId != null) {
            wanted.remove(songInfo.playSongId);
            songInfos.put(songInfo.playSongId, songInfo);
        }
    }

    public PlaySongInfo getSongInfo(String playSongId) {
        return playSongId == null ? null : songInfos.get(playSongId);
    }
}
