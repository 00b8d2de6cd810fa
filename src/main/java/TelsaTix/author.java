/*
 * Reads and writes a singer record as JCE fields under tags 0 to 7, with writeTo and readFrom
 * going through the tags in the same order. A null nickname, auth map, live room or jump room id
 * is left out, while the numeric fields always go out. The static caches are the prototypes the
 * reader needs to rebuild the map and the nested LiveInfo.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * The singer of a ranked work or score: uid, nickname, level, avatar timestamp, auth map, live
 * room and the room a tap on the avatar jumps to.
 */
public class author extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Its one entry, 0 mapped to an empty string, marks the map as Integer keys to String values
     * for the reader. It is shared by all instances.
     */
    public static Map<Integer, String> cache_mapAuth = new HashMap<>();
    public static LiveInfo cache_stLiveInfo = new LiveInfo();
    public long userid = 0L;
    public String nickname = "";
    public int level = 0;
    public long uTimeStamp = 0L;
    public Map<Integer, String> mapAuth = null;
    public LiveInfo stLiveInfo = null;
    public long uAvatarShowStatus = 0L;
    public String strJumpRoomId = "";

    static {
        cache_mapAuth.put(0, "");
    }

    public author() {
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.userid, 0);
        if (this.nickname != null) {
            outputStream.write(this.nickname, 1);
        }
        outputStream.write(this.level, 2);
        outputStream.write(this.uTimeStamp, 3);
        if (this.mapAuth != null) {
            outputStream.write(this.mapAuth, 4);
        }
        if (this.stLiveInfo != null) {
            outputStream.write(this.stLiveInfo, 5);
        }
        outputStream.write(this.uAvatarShowStatus, 6);
        if (this.strJumpRoomId != null) {
            outputStream.write(this.strJumpRoomId, 7);
        }
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.userid = inputStream.read(this.userid, 0, false);
        // Strings are read with readString, which takes no current value as a default, unlike the
        // numeric reads.
        this.nickname = inputStream.readString(1, false);
        this.level = inputStream.read(this.level, 2, false);
        this.uTimeStamp = inputStream.read(this.uTimeStamp, 3, false);
        this.mapAuth = inputStream.read(cache_mapAuth, 4, false);
        // The nested struct is rebuilt through the shared LiveInfo prototype and cast back to that
        // type.
        this.stLiveInfo = (LiveInfo) inputStream.read(cache_stLiveInfo, 5, false);
        this.uAvatarShowStatus = inputStream.read(this.uAvatarShowStatus, 6, false);
        this.strJumpRoomId = inputStream.readString(7, false);
    }
}
