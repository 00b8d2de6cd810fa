package LANRAREN;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * Tags 0 to 3 are read with true and always written. Tags 4 to 7 are read with false.
 */
public class UserJoinReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public UserJoinReq() {
    }

    public UserJoinReq(long UIN) {
        this.UIN = UIN;
    }

    public UserJoinReq(long UIN, String szTopic) {
        this.UIN = UIN;
        this.szTopic = szTopic;
    }

    public UserJoinReq(long UIN, String szTopic, String szField) {
        this.UIN = UIN;
        this.szTopic = szTopic;
        this.szField = szField;
    }

    public UserJoinReq(long UIN, String szTopic, String szField, String szData) {
        this.UIN = UIN;
        this.szTopic = szTopic;
        this.szField = szField;
        this.szData = szData;
    }

    public UserJoinReq(long UIN, String szTopic, String szField, String szData, String szNick) {
        this.UIN = UIN;
        this.szTopic = szTopic;
        this.szField = szField;
        this.szData = szData;
        this.szNick = szNick;
    }

    public UserJoinReq(long UIN, String szTopic, String szField, String szData, String szNick, Map<Integer, String> stDetailAdd) {
        this.UIN = UIN;
        this.szTopic = szTopic;
        this.szField = szField;
        this.szData = szData;
        this.szNick = szNick;
        this.stDetailAdd = stDetailAdd;
    }

    public UserJoinReq(long UIN, String szTopic, String szField, String szData, String szNick, Map<Integer, String> stDetailAdd, Map<Integer, String> stDetailDel) {
        this.UIN = UIN;
        this.szTopic = szTopic;
        this.szField = szField;
        this.szData = szData;
        this.szNick = szNick;
        this.stDetailAdd = stDetailAdd;
        this.stDetailDel = stDetailDel;
    }

    public UserJoinReq(long UIN, String szTopic, String szField, String szData, String szNick, Map<Integer, String> stDetailAdd, Map<Integer, String> stDetailDel, byte flag) {
        this.UIN = UIN;
        this.szTopic = szTopic;
        this.szField = szField;
        this.szData = szData;
        this.szNick = szNick;
        this.stDetailAdd = stDetailAdd;
        this.stDetailDel = stDetailDel;
        this.flag = flag;
    }

    public long UIN = 0L;

    public String szTopic = "";

    public String szField = "";

    public String szData = "";

    /**
     * Defaults to "", but the longer constructors can set it to null, and then writeTo leaves tag
     * 4 out.
     */
    public String szNick = "";

    public Map<Integer, String> stDetailAdd = null;

    public Map<Integer, String> stDetailDel = null;

    public byte flag = 0;

    @Override
    public void readFrom(c_2 _is) {
        this.UIN = _is.f(this.UIN, 0, true);
        this.szTopic = _is.y(1, true);
        this.szField = _is.y(2, true);
        this.szData = _is.y(3, true);
        this.szNick = _is.y(4, false);
        // Both detail maps have the same types, but each has its own sample map, so editing one
        // sample does not affect the other.
        this.stDetailAdd = (Map<Integer, String>)(_is.h(cache_stDetailAdd, 5, false));
        this.stDetailDel = (Map<Integer, String>)(_is.h(cache_stDetailDel, 6, false));
        this.flag = _is.b(this.flag, 7, false);
    }

    /**
     * szNick, stDetailAdd and stDetailDel are skipped when null, matching their false flag in
     * readFrom. flag is a primitive byte, so it is never null and is always written.
     */
    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.UIN, 0);
        _os.m(this.szTopic, 1);
        _os.m(this.szField, 2);
        _os.m(this.szData, 3);
        if (null != szNick) {
            _os.m(this.szNick, 4);
        }
        if (null != stDetailAdd) {
            _os.o(this.stDetailAdd, 5);
        }
        if (null != stDetailDel) {
            _os.o(this.stDetailDel, 6);
        }
        _os.f(this.flag, 7);
    }

    // Sample entries tell the reader the key and value types of each map.
    public static Map<Integer, String> cache_stDetailAdd = new HashMap<Integer, String>();

    static {
        cache_stDetailAdd.put(0, "");
    }
    public static Map<Integer, String> cache_stDetailDel = new HashMap<Integer, String>();

    static {
        cache_stDetailDel.put(0, "");
    }

}
