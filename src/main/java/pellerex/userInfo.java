/*
 * A JCE struct of user data with seven fields at tags 0 to 6, including an Integer-to-String map
 * at tag 5. readFrom and writeTo walk the tags in the same order, and readFrom relies on the
 * static cache map to learn the map's types. ugcInfo nests this struct at its tag 3.
 */
package pellerex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

// 用户信息
public class userInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uid = 0L;

    // 用户昵称
    public String nickname = "";

    public int level = 0;

    public long uTimeStamp = 0L;

    // 粉丝数
    public int fansNum = 0;

    public Map<Integer, String> mapAuth = null;

    /**
     * Single byte at tag 6; it is optional on decode and always written.
     */
    public byte followFlag = 0;


    public userInfo() {
    }

    public userInfo(long uid) {
        this.uid = uid;
    }

    public userInfo(long uid, String nickname) {
        this.uid = uid;
        this.nickname = nickname;
    }

    public userInfo(long uid, String nickname, int level) {
        this.uid = uid;
        this.nickname = nickname;
        this.level = level;
    }

    public userInfo(long uid, String nickname, int level, long uTimeStamp) {
        this.uid = uid;
        this.nickname = nickname;
        this.level = level;
        this.uTimeStamp = uTimeStamp;
    }

    public userInfo(long uid, String nickname, int level, long uTimeStamp, int fansNum) {
        this.uid = uid;
        this.nickname = nickname;
        this.level = level;
        this.uTimeStamp = uTimeStamp;
        this.fansNum = fansNum;
    }

    public userInfo(long uid, String nickname, int level, long uTimeStamp, int fansNum, Map<Integer, String> mapAuth) {
        this.uid = uid;
        this.nickname = nickname;
        this.level = level;
        this.uTimeStamp = uTimeStamp;
        this.fansNum = fansNum;
        this.mapAuth = mapAuth;
    }

    public userInfo(long uid, String nickname, int level, long uTimeStamp, int fansNum, Map<Integer, String> mapAuth, byte followFlag) {
        this.uid = uid;
        this.nickname = nickname;
        this.level = level;
        this.uTimeStamp = uTimeStamp;
        this.fansNum = fansNum;
        this.mapAuth = mapAuth;
        this.followFlag = followFlag;
    }

    /**
     * Only fansNum at tag 4 is flagged required, and every other tag is optional. Primitive reads
     * fall back to the value passed in, which is the field's current value.
     */
    @Override
    public void readFrom(JceInputStream _os) {
        this.uid = _os.read(this.uid, 0, false);
        this.nickname = _os.readString(1, false);
        this.level = _os.read(this.level, 2, false);
        this.uTimeStamp = _os.read(this.uTimeStamp, 3, false);
        this.fansNum = _os.read(this.fansNum, 4, true);
        // The one-entry cache map gives the decoder the Integer key type and the String value
        // type.
        this.mapAuth = (Map<Integer, String>) _os.read(cache_mapAuth, 5, false);
        this.followFlag = _os.read(this.followFlag, 6, false);
    }

    /**
     * nickname and mapAuth are omitted when null, while the numeric fields and followFlag are
     * always written, in tag order 0 to 6.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
        if (this.nickname != null) {
            _os.write(this.nickname, 1);
        }

        _os.write(this.level, 2);
        _os.write(this.uTimeStamp, 3);
        _os.write(this.fansNum, 4);
        if (this.mapAuth != null) {
            _os.write(this.mapAuth, 5);
        }

        _os.write(followFlag, 6);
    }

    // 解码时用作类型模板
    public static Map<Integer, String> cache_mapAuth = new HashMap();

    static {
        // The placeholder pair, 0 mapped to an empty string, exists only to fix the key and value
        // types for decoding.
        cache_mapAuth.put(0, "");
    }
}
