/*
 * Holds a record made of a uid long, nick and headImg strings, sex and relation ints, a
 * lastUpdateTs long and a customData map from int keys to byte arrays, as a JceStruct. readFrom
 * fills each field from a JCE input stream, and writeTo emits the fields to an output stream. Both
 * methods use the same field numbers: 0 to 5, then 10. The static cache_customData map is built
 * once and handed to every readFrom call, so all instances share it.
 */
package renvenex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class UserInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    // Prototype value that tells the reader the map's key and value types
    public static Map<Integer, byte[]> cache_customData = new HashMap<>();
    public Map<Integer, byte[]> customData;
    public String headImg;
    public long lastUpdateTs;
    public String nick;
    public int relation;
    public int sex;
    public long uid;

    static {
        byte[] defaultValue = new byte[1];
        defaultValue[0] = 0;
        Map<Integer, byte[]> cache = cache_customData;
        Integer key = 0;
        cache.put(key, defaultValue);
    }

    /**
     * Strings start empty, numbers start at zero and customData starts null, so writeTo leaves the
     * map out until one is supplied.
     */
    public UserInfo() {
        this.uid = 0L;
        this.nick = "";
        this.headImg = "";
        this.sex = 0;
        this.lastUpdateTs = 0L;
        this.relation = 0;
        this.customData = null;
    }

    /**
     * Each convenience constructor first applies the no-argument defaults and then overwrites the
     * leading fields in parameter order; for example, UserInfo(7L, "a") leaves headImg as "" and
     * customData as null.
     */
    public UserInfo(long uid) {
        this.uid = 0L;
        this.nick = "";
        this.headImg = "";
        this.sex = 0;
        this.lastUpdateTs = 0L;
        this.relation = 0;
        this.customData = null;
        this.uid = uid;
    }

    public UserInfo(long uid, String nick) {
        this.uid = 0L;
        this.nick = "";
        this.headImg = "";
        this.sex = 0;
        this.lastUpdateTs = 0L;
        this.relation = 0;
        this.customData = null;
        this.uid = uid;
        this.nick = nick;
    }

    public UserInfo(long uid, String nick, String headImg) {
        this.uid = 0L;
        this.nick = "";
        this.headImg = "";
        this.sex = 0;
        this.lastUpdateTs = 0L;
        this.relation = 0;
        this.customData = null;
        this.uid = uid;
        this.nick = nick;
        this.headImg = headImg;
    }

    public UserInfo(long uid, String nick, String headImg, int sex) {
        this.uid = 0L;
        this.nick = "";
        this.headImg = "";
        this.sex = 0;
        this.lastUpdateTs = 0L;
        this.relation = 0;
        this.customData = null;
        this.uid = uid;
        this.nick = nick;
        this.headImg = headImg;
        this.sex = sex;
    }

    public UserInfo(long uid, String nick, String headImg, int sex, long lastUpdateTs) {
        this.uid = 0L;
        this.nick = "";
        this.headImg = "";
        this.sex = 0;
        this.lastUpdateTs = 0L;
        this.relation = 0;
        this.customData = null;
        this.uid = uid;
        this.nick = nick;
        this.headImg = headImg;
        this.sex = sex;
        this.lastUpdateTs = lastUpdateTs;
    }

    public UserInfo(long uid, String nick, String headImg, int sex, long lastUpdateTs, int relation) {
        this.uid = 0L;
        this.nick = "";
        this.headImg = "";
        this.sex = 0;
        this.lastUpdateTs = 0L;
        this.relation = 0;
        this.customData = null;
        this.uid = uid;
        this.nick = nick;
        this.headImg = headImg;
        this.sex = sex;
        this.lastUpdateTs = lastUpdateTs;
        this.relation = relation;
    }

    /**
     * customData is stored by reference, so later changes to the caller's map show up in this
     * object and in what writeTo emits.
     */
    public UserInfo(long uid, String nick, String headImg, int sex, long lastUpdateTs, int relation, Map<Integer, byte[]> customData) {
        this.uid = 0L;
        this.nick = "";
        this.headImg = "";
        this.sex = 0;
        this.lastUpdateTs = 0L;
        this.relation = 0;
        this.customData = null;
        this.uid = uid;
        this.nick = nick;
        this.headImg = headImg;
        this.sex = sex;
        this.lastUpdateTs = lastUpdateTs;
        this.relation = relation;
        this.customData = customData;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each field is read under the number writeTo uses for it, and primitive fields pass their
        // current value in along with that number.
        this.uid = jceInputStream.f(this.uid, 0, false);
        this.nick = jceInputStream.y(1, false);
        this.headImg = jceInputStream.y(2, false);
        this.sex = jceInputStream.e(this.sex, 3, false);
        this.lastUpdateTs = jceInputStream.f(this.lastUpdateTs, 4, false);
        this.relation = jceInputStream.e(this.relation, 5, false);
        // customData uses number 10, not 6, and the raw Map result is cast to the field's generic
        // type.
        this.customData = (Map) jceInputStream.h(cache_customData, 10, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // uid, sex, lastUpdateTs and relation are written every time, while the string and map
        // fields below are written only when non-null.
        jceOutputStream.j(this.uid, 0);
        String nick = this.nick;
        if (nick != null) {
            jceOutputStream.m(nick, 1);
        }
        String headImg = this.headImg;
        if (headImg != null) {
            jceOutputStream.m(headImg, 2);
        }
        jceOutputStream.i(this.sex, 3);
        jceOutputStream.j(this.lastUpdateTs, 4);
        jceOutputStream.i(this.relation, 5);
        // When customData is null, nothing at all is written under number 10.
        Map<Integer, byte[]> customData = this.customData;
        if (customData != null) {
            jceOutputStream.o(customData, 10);
        }
    }
}
