/*
 * Pairs a room ID with a RightInfo and an int status, serialised as JCE tags 0, 1 and 2, and is
 * carried in RightRoomList's list. readFrom passes the static RightInfo built in the static block
 * into the struct read for tag 1, and passes the current eStatus into the int read for tag 2.
 */
package dalronix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RightRoomInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static RightInfo cache_stRightInfo;
    public static int cache_eStatus = 0;
    public String strRoomId;
    public RightInfo stRightInfo;
    public int eStatus;

    public RightRoomInfo() {
        this.strRoomId = "";
        this.stRightInfo = null;
        this.eStatus = 0;
    }


    public RightRoomInfo(String str) {
        this.stRightInfo = null;
        this.eStatus = 0;
        this.strRoomId = str;
    }


    public RightRoomInfo(String str, RightInfo rightInfo) {
        this.eStatus = 0;
        this.strRoomId = str;
        this.stRightInfo = rightInfo;
    }


    public RightRoomInfo(String str, RightInfo rightInfo, int i) {
        this.strRoomId = str;
        this.stRightInfo = rightInfo;
        this.eStatus = i;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strRoomId = jceInputStream.y(0, false);
        this.stRightInfo = (RightInfo) jceInputStream.g(cache_stRightInfo, 1, false);
        this.eStatus = jceInputStream.e(this.eStatus, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String str = this.strRoomId;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        RightInfo rightInfo = this.stRightInfo;
        if (rightInfo != null) {
            jceOutputStream.k(rightInfo, 1);
        }
        // eStatus is written unconditionally, while the room ID and the RightInfo are left out
        // when null.
        jceOutputStream.i(this.eStatus, 2);
    }

    static {
        cache_stRightInfo = new RightInfo();
    }
}
