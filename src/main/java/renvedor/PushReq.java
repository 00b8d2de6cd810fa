/*
 * Carries an item type and id, an album name, a long modify time and a message type as a
 * JceStruct. readFrom and writeTo process the five fields under numbers 0 to 4. The constructors
 * fill from the left and leave the later fields at "" or 0.
 */
package renvedor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PushReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iItemType;
    public long iItemId;
    public String strAlbumName;
    public long iLastModifyTime;
    public int iMsgType;

    public PushReq() {
        this.iItemType = 0;
        this.iItemId = 0L;
        this.strAlbumName = "";
        this.iLastModifyTime = 0L;
        this.iMsgType = 0;
    }

    public PushReq(int iItemType, long iItemId, String strAlbumName, long iLastModifyTime, int iMsgType) {
        this.iItemType = iItemType;
        this.iItemId = iItemId;
        this.strAlbumName = strAlbumName;
        this.iLastModifyTime = iLastModifyTime;
        this.iMsgType = iMsgType;
    }

    public PushReq(int iItemType, long iItemId, String strAlbumName, long iLastModifyTime) {
        this.iMsgType = 0;
        this.iItemType = iItemType;
        this.iItemId = iItemId;
        this.strAlbumName = strAlbumName;
        this.iLastModifyTime = iLastModifyTime;
    }

    public PushReq(int iItemType, long iItemId, String strAlbumName) {
        this.iLastModifyTime = 0L;
        this.iMsgType = 0;
        this.iItemType = iItemType;
        this.iItemId = iItemId;
        this.strAlbumName = strAlbumName;
    }

    /**
     * For example, new PushReq(2, 7L) gives item type 2, item id 7, an empty name, modify time 0
     * and message type 0.
     */
    public PushReq(int iItemType, long iItemId) {
        this.strAlbumName = "";
        this.iLastModifyTime = 0L;
        this.iMsgType = 0;
        this.iItemType = iItemType;
        this.iItemId = iItemId;
    }

    public PushReq(int iItemType) {
        this.iItemId = 0L;
        this.strAlbumName = "";
        this.iLastModifyTime = 0L;
        this.iMsgType = 0;
        this.iItemType = iItemType;
    }

    @Override
    public void readFrom(c_2 input) {
        // The int and long reads take the field's current value as their first argument; the
        // string read at number 2 does not.
        this.iItemType = input.e(this.iItemType, 0, false);
        this.iItemId = input.f(this.iItemId, 1, false);
        this.strAlbumName = input.y(2, false);
        this.iLastModifyTime = input.f(this.iLastModifyTime, 3, false);
        this.iMsgType = input.e(this.iMsgType, 4, false);
    }

    @Override
    public void writeTo(d_2 output) {
        // Only strAlbumName can be skipped, when it is null; the four numeric fields are written
        // on every call, so numbers 0, 1, 3 and 4 are always present in the output.
        output.i(this.iItemType, 0);
        output.j(this.iItemId, 1);
        if (this.strAlbumName != null) {
            output.m(this.strAlbumName, 2);
        }

        output.j(this.iLastModifyTime, 3);
        output.i(this.iMsgType, 4);
    }
}
