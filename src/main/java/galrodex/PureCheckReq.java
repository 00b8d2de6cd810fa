/*
 * Carries an int appid plus the str_uid and url strings under tags 0, 1 and 2. It matches
 * ImageCheckReq without check_mask, so url sits at tag 2 here instead of tag 3.
 */
package galrodex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PureCheckReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int appid;
    public String str_uid;
    public String url;

    public PureCheckReq() {
        this.appid = 0;
        this.str_uid = "";
        this.url = "";
    }

    public PureCheckReq(int appid) {
        this.appid = 0;
        this.str_uid = "";
        this.url = "";
        this.appid = appid;
    }

    /**
     * Each overload adds one trailing argument, and fields not passed keep 0 or "" from the reset
     * at the top.
     */
    public PureCheckReq(int appid, String str_uid) {
        this.appid = 0;
        this.str_uid = "";
        this.url = "";
        this.appid = appid;
        this.str_uid = str_uid;
    }

    public PureCheckReq(int appid, String str_uid, String url) {
        this.appid = 0;
        this.str_uid = "";
        this.url = "";
        this.appid = appid;
        this.str_uid = str_uid;
        this.url = url;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.appid = jceInputStream.e(this.appid, 0, false);
        this.str_uid = jceInputStream.y(1, false);
        this.url = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.appid, 0);
        String str_uid = this.str_uid;
        if (str_uid != null) {
            jceOutputStream.m(str_uid, 1);
        }

        // Both strings are checked for null on their own, so either can be omitted while appid is
        // always written.
        String url = this.url;
        if (url != null) {
            jceOutputStream.m(url, 2);
        }

    }
}
