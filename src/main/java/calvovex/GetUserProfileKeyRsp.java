/*
 * Returns a list of OfflineKeyInfo structs (tag 0) and a message string (tag 1). writeTo omits
 * either one when it is null, and readFrom decodes the list against a one-element OfflineKeyInfo
 * prototype.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetUserProfileKeyRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<OfflineKeyInfo> cache_keys = new ArrayList();
    public ArrayList<OfflineKeyInfo> keys;
    public String msg;

    public GetUserProfileKeyRsp() {
        this.keys = null;
        // msg starts non-null in the first two constructors, so those instances write tag 1 unless
        // msg is later set to null.
        this.msg = "";
    }

    public GetUserProfileKeyRsp(ArrayList<OfflineKeyInfo> keys) {
        this.msg = "";
        this.keys = keys;
    }

    public GetUserProfileKeyRsp(ArrayList<OfflineKeyInfo> keys, String msg) {
        this.keys = keys;
        this.msg = msg;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.keys = (ArrayList) jceInputStream.h(cache_keys, 0, false);
        // Unlike the list read, the string read is given no prior value or prototype, only the tag
        // and false.
        this.msg = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.keys != null) {
            jceOutputStream.n(this.keys, 0);
        }

        if (this.msg != null) {
            jceOutputStream.m(this.msg, 1);
        }

    }

    static {
        OfflineKeyInfo info = new OfflineKeyInfo();
        cache_keys.add(info);
    }
}
