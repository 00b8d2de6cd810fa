/*
 * Record of nine tagged fields at tags 0 to 8. The first seven are required on read, and the last
 * two, pid and appid, are optional. writeTo emits every field in tag order with no null checks.
 * The constructors fill a leading run of fields in declaration order and leave the rest at their
 * defaults.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RegisterBill extends JceStruct {
    public static int cache_opentype;
    private static final long serialVersionUID = 0L;
    public String openid = "";
    public int opentype = 0;
    public String openkey = "";
    public long uUid = 0;
    public long uQQ = 0;
    public String step = "";
    public int iRet = 0;
    public long pid = 0;
    public long appid = 0;

    public RegisterBill() {
    }

    /**
     * Each overload sets the first N fields in declaration order. For example, the three-argument
     * form sets openid, opentype and openkey, and leaves uUid, uQQ, iRet, pid and appid at 0 and
     * step as an empty string.
     */
    public RegisterBill(String openid) {
        this.openid = openid;
    }

    public RegisterBill(String openid, int opentype) {
        this.openid = openid;
        this.opentype = opentype;
    }

    public RegisterBill(String openid, int opentype, String openkey) {
        this.openid = openid;
        this.opentype = opentype;
        this.openkey = openkey;
    }

    public RegisterBill(String openid, int opentype, String openkey, long uUid) {
        this.openid = openid;
        this.opentype = opentype;
        this.openkey = openkey;
        this.uUid = uUid;
    }

    public RegisterBill(String openid, int opentype, String openkey, long uUid, long uQQ) {
        this.openid = openid;
        this.opentype = opentype;
        this.openkey = openkey;
        this.uUid = uUid;
        this.uQQ = uQQ;
    }

    public RegisterBill(String openid, int opentype, String openkey, long uUid, long uQQ, String step) {
        this.openid = openid;
        this.opentype = opentype;
        this.openkey = openkey;
        this.uUid = uUid;
        this.uQQ = uQQ;
        this.step = step;
    }

    public RegisterBill(String openid, int opentype, String openkey, long uUid, long uQQ, String step, int iRet) {
        this.openid = openid;
        this.opentype = opentype;
        this.openkey = openkey;
        this.uUid = uUid;
        this.uQQ = uQQ;
        this.step = step;
        this.iRet = iRet;
    }

    public RegisterBill(String openid, int opentype, String openkey, long uUid, long uQQ, String step, int iRet, long pid) {
        this.openid = openid;
        this.opentype = opentype;
        this.openkey = openkey;
        this.uUid = uUid;
        this.uQQ = uQQ;
        this.step = step;
        this.iRet = iRet;
        this.pid = pid;
    }

    public RegisterBill(String openid, int opentype, String openkey, long uUid, long uQQ, String step, int iRet, long pid, long appid) {
        this.openid = openid;
        this.opentype = opentype;
        this.openkey = openkey;
        this.uUid = uUid;
        this.uQQ = uQQ;
        this.step = step;
        this.iRet = iRet;
        this.pid = pid;
        this.appid = appid;
    }

    @Override
    public void readFrom(JceInputStream _ois) {
        // A missing tag anywhere from 0 to 6 makes the read throw. An absent tag 7 or 8 leaves pid
        // or appid at its current value, so a stream without them still decodes.
        this.openid = _ois.readString(0, true);
        this.opentype = _ois.read(this.opentype, 1, true);
        this.openkey = _ois.readString(2, true);
        this.uUid = _ois.read(this.uUid, 3, true);
        this.uQQ = _ois.read(this.uQQ, 4, true);
        this.step = _ois.readString(5, true);
        this.iRet = _ois.read(this.iRet, 6, true);
        this.pid = _ois.read(this.pid, 7, false);
        this.appid = _ois.read(this.appid, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream _oos) {
        // All nine tags are always written, including the optional pid and appid, so their zero
        // defaults are still present in the output.
        _oos.write(this.openid, 0);
        _oos.write(this.opentype, 1);
        _oos.write(this.openkey, 2);
        _oos.write(this.uUid, 3);
        _oos.write(this.uQQ, 4);
        _oos.write(this.step, 5);
        _oos.write(this.iRet, 6);
        _oos.write(this.pid, 7);
        _oos.write(this.appid, 8);
    }
}
