/*
 * Describes a game entry as a JCE struct with eight optional tagged fields and converts it to and
 * from the JCE wire format. writeTo emits each field under a fixed numeric tag and readFrom reads
 * the same tags back, so the two methods must stay in step; tag 5 is unused on both sides. The
 * static cache objects are built once in the static block and passed to the reader as type
 * templates for the byte-array and nested-struct fields.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GameInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Template for tag 2; the one-byte array only tells the reader that the field decodes as a
     * byte array.
     */
    public static byte[] cache_game_info;
    /**
     * Template instance, shared by every GameInfo, that tells the reader which struct type to
     * build for tag 7.
     */
    public static PlayingMethodInfo cache_stPlayingMethodInfo;
    public String strGameId = "";
    public long uGameType = 0;
    public byte[] game_info = null;
    public String strPlayId = "";
    public short uMusicSetting = 0;
    public String strSupportVer = "";
    public PlayingMethodInfo stPlayingMethodInfo = null;
    public long uSongPlayModel = 0;

    public GameInfo() {
    }

    /**
     * Each constructor sets a leading run of fields in tag order, and the rest keep their declared
     * defaults; arrays and structs passed in are stored by reference, not copied.
     */
    public GameInfo(String strGameId) {
        this.strGameId = strGameId;
    }

    public GameInfo(String strGameId, long uGameType) {
        this.strGameId = strGameId;
        this.uGameType = uGameType;
    }

    public GameInfo(String strGameId, long uGameType, byte[] game_info) {
        this.strGameId = strGameId;
        this.uGameType = uGameType;
        this.game_info = game_info;
    }

    public GameInfo(String strGameId, long uGameType, byte[] game_info, String strPlayId) {
        this.strGameId = strGameId;
        this.uGameType = uGameType;
        this.game_info = game_info;
        this.strPlayId = strPlayId;
    }

    public GameInfo(String strGameId, long uGameType, byte[] game_info, String strPlayId, short uMusicSetting) {
        this.strGameId = strGameId;
        this.uGameType = uGameType;
        this.game_info = game_info;
        this.strPlayId = strPlayId;
        this.uMusicSetting = uMusicSetting;
    }

    public GameInfo(String strGameId, long uGameType, byte[] game_info, String strPlayId, short uMusicSetting, String strSupportVer) {
        this.strGameId = strGameId;
        this.uGameType = uGameType;
        this.game_info = game_info;
        this.strPlayId = strPlayId;
        this.uMusicSetting = uMusicSetting;
        this.strSupportVer = strSupportVer;
    }

    public GameInfo(String strGameId, long uGameType, byte[] game_info, String strPlayId, short uMusicSetting, String strSupportVer, PlayingMethodInfo stPlayingMethodInfo) {
        this.strGameId = strGameId;
        this.uGameType = uGameType;
        this.game_info = game_info;
        this.strPlayId = strPlayId;
        this.uMusicSetting = uMusicSetting;
        this.strSupportVer = strSupportVer;
        this.stPlayingMethodInfo = stPlayingMethodInfo;
    }

    public GameInfo(String strGameId, long uGameType, byte[] game_info, String strPlayId, short uMusicSetting, String strSupportVer, PlayingMethodInfo stPlayingMethodInfo, long uSongPlayModel) {
        this.strGameId = strGameId;
        this.uGameType = uGameType;
        this.game_info = game_info;
        this.strPlayId = strPlayId;
        this.uMusicSetting = uMusicSetting;
        this.strSupportVer = strSupportVer;
        this.stPlayingMethodInfo = stPlayingMethodInfo;
        this.uSongPlayModel = uSongPlayModel;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strGameId = jceInputStream.readString(0, false);
        // For numeric fields the current value is passed as the fallback, so a tag missing from
        // the input leaves the field as it was (0 on a fresh instance).
        this.uGameType = jceInputStream.read(this.uGameType, 1, false);
        this.game_info = jceInputStream.read(cache_game_info, 2, false);
        this.strPlayId = jceInputStream.readString(3, false);
        this.uMusicSetting = jceInputStream.read(this.uMusicSetting, 4, false);
        // Jumps from tag 4 to tag 6, matching writeTo, which also leaves tag 5 out.
        this.strSupportVer = jceInputStream.readString(6, false);
        this.stPlayingMethodInfo = (PlayingMethodInfo) jceInputStream.read(cache_stPlayingMethodInfo, 7, false);
        this.uSongPlayModel = jceInputStream.read(this.uSongPlayModel, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null object fields are skipped rather than written, so they have no tag in the output;
        // the numeric fields at tags 1, 4 and 8 are always written.
        if (this.strGameId != null) {
            jceOutputStream.write(this.strGameId, 0);
        }
        jceOutputStream.write(this.uGameType, 1);
        if (this.game_info != null) {
            jceOutputStream.write(this.game_info, 2);
        }
        if (this.strPlayId != null) {
            jceOutputStream.write(this.strPlayId, 3);
        }
        jceOutputStream.write(this.uMusicSetting, 4);
        if (this.strSupportVer != null) {
            jceOutputStream.write(this.strSupportVer, 6);
        }
        if (this.stPlayingMethodInfo != null) {
            jceOutputStream.write(this.stPlayingMethodInfo, 7);
        }
        jceOutputStream.write(this.uSongPlayModel, 8);
    }

    static {
        cache_game_info = new byte[1];
        cache_game_info[0] = (byte) 0;
        cache_stPlayingMethodInfo = new PlayingMethodInfo();
    }
}
