/*
 * Bundles the content pieces fetched for one song with its identifiers. Each constructor stores
 * ids and then calls parseContents, which reads the Content map by integer key into separate
 * fields and decodes the key-8 entry into lyricText. The version, url and playback response fields
 * are not set by any code here and stay at their defaults until a caller assigns them.
 */
package app.chorus3;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Map;

import bratarel.Content;
import bratarel.PriviNixGetUrlRsp;

import ralbetra.UgcSongPlaybackRsp;

public class SongLoadPack {
    private static final String TAG = "IxviToJcePack";
    /*
    * 歌词和其他数据
    * */
    public Content lyricContent;
    public Content noteContent;
    public Content accompanimentContent;
    public Content mixContent;
    public Content scoreContent;
    public Content pitchContent;
    public String lyricText;
    public int mixVersion;
    public int scoreVersion;
    public String songName;
    public boolean hasLyric;
    public boolean hasNote;
    public int pitchVersion;
    public Content extraContent;
    public int contentFlags;
    public String songId;
    public String songMid;
    public String mid;
    public String opusId;
    public String roomId;
    @Deprecated
    public int resultCode;
    public long timestamp;
    public int urlErrorCode;
    public int lyricVersion;
    public boolean isFinished;
    public int noteVersion;
    public int privinixType;
    public PriviNixGetUrlRsp songUrlRsp;

    public UgcSongPlaybackRsp ugcPlaybackRsp;

    /**
     * Sets only mid and roomId; songId, songMid and resultCode keep their defaults.
     */
    public SongLoadPack(String mid, Map<Integer, Content> hashMap, String roomId) {
        this.mid = mid;
        this.roomId = roomId;
        parseContents(hashMap);
    }

    public SongLoadPack(String SongId,
                        String SongMid,
                        String songName, Map<Integer, Content> hashMap,
                        int resultCode,
                        String roomId) {
        this.songId = SongId;
        this.songMid = SongMid;
        this.songName = songName;
        this.roomId = roomId;
        parseContents(hashMap);
        this.resultCode = resultCode;
    }

    public SongLoadPack(String SongId,
                        String SongMid,
                        String OpId,
                        String songName,
                        Map<Integer, Content> hashMap,
                        int resultCode,
                        String roomId) {
        this.songId = SongId;
        this.songMid = SongMid;
        this.opusId = OpId;
        this.songName = songName;
        this.roomId = roomId;
        parseContents(hashMap);
        this.resultCode = resultCode;
    }

    public final void parseContents(Map<Integer, Content> hashMap) {
        byte[] switches22 = SwordSwitches.switches22;
        // When the switch bit is set and the proxy reports the call supported, parsing is skipped
        // entirely and every content field stays as it was.
        if (switches22 != null && (switches22[149] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(hashMap, this, 51598).isSupported) {
            return;
        }
        // A null or empty map only logs an error; fields are not cleared, so a repeat call keeps
        // their earlier values.
        if (hashMap == null || hashMap.size() == 0) {
            LogUtil.e(TAG, "lyric and note is empty");
        } else {
            //解析各个得到的ITEMID
            lyricContent = hashMap.get(0);
            // Keys map as 0 lyric, 1 note, 3 score, 4 accompaniment, 5 extra, 6 mix, 7 pitch. Key
            // 2 is never read, and a missing key sets its field to null.
            noteContent = hashMap.get(1);
            scoreContent = hashMap.get(3);
            accompanimentContent = hashMap.get(4);
            extraContent = hashMap.get(5);
            mixContent = hashMap.get(6);
            pitchContent = hashMap.get(7);
            // Key 8 is not kept as a Content field; only its bytes are used.
            Content lyric_source = hashMap.get(8);
            /*
            * 这里其实直接得到了完整的String
            * */
            if (lyric_source != null) {
                byte[] bs = lyric_source.strContent;
                if (bs != null && bs.length > 0) {
                    // Decodes with the platform default charset; a null or empty byte array leaves
                    // lyricText unchanged.
                    lyricText = new String(bs);
                }
            }
        }
    }
}
