/*
 * Wraps one room ID string at tag 0. writeTo writes it only when it is not null, and readFrom
 * assigns whatever is read for tag 0.
 */
package aldera;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class ReqRoomMapInfoItem extends JceStruct {

    public String strRoomID = "";

    public ReqRoomMapInfoItem() {

    }

    public ReqRoomMapInfoItem(String strRoomID) {
        this.strRoomID = strRoomID;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strRoomID = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != this.strRoomID) {
            jceOutputStream.m(this.strRoomID, 0);
        }
    }

}
