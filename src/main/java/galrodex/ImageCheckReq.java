/*
 * Packs an app id, a user id string, an int check_mask and a URL into a JceStruct with tags 0 to
 * 3. The strings start as "" and the ints as 0. writeTo emits both int tags every time but drops
 * either string tag when its field is null, and readFrom assigns all four fields in tag order.
 */
package galrodex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ImageCheckReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int appid;
    public String str_uid;
    public int check_mask;
    public String url;

    public ImageCheckReq() {
        this.appid = 0;
        this.str_uid = "";
        this.check_mask = 0;
        this.url = "";
    }

    public ImageCheckReq(int appid) {
        this.appid = 0;
        this.str_uid = "";
        this.check_mask = 0;
        this.url = "";
        this.appid = appid;
    }

    public ImageCheckReq(int appid, String str_uid) {
        this.appid = 0;
        this.str_uid = "";
        this.check_mask = 0;
        this.url = "";
        this.appid = appid;
        this.str_uid = str_uid;
    }

    /**
     * A null str_uid passed here is stored as is, and that field is then left out when written.
     */
    public ImageCheckReq(int appid, String str_uid, int check_mask) {
        this.appid = 0;
        this.str_uid = "";
        this.check_mask = 0;
        this.url = "";
        this.appid = appid;
        this.str_uid = str_uid;
        this.check_mask = check_mask;
    }

    /**
     * Each overload resets the four fields to 0 and "" before copying its arguments, so
     * ImageCheckReq(7, "u") keeps check_mask 0 and url "".
     */
    public ImageCheckReq(int appid, String str_uid, int check_mask, String url) {
        this.appid = 0;
        this.str_uid = "";
        this.check_mask = 0;
        this.url = "";
        this.appid = appid;
        this.str_uid = str_uid;
        this.check_mask = check_mask;
        this.url = url;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.appid = jceInputStream.e(this.appid, 0, false);
        this.str_uid = jceInputStream.y(1, false);
        this.check_mask = jceInputStream.e(this.check_mask, 2, false);
        this.url = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.appid, 0);
        String str_uid = this.str_uid;
        if (str_uid != null) {
            jceOutputStream.m(str_uid, 1);
        }

        jceOutputStream.i(this.check_mask, 2);
        String url = this.url;
        if (url != null) {
            jceOutputStream.m(url, 3);
        }

    }
}
