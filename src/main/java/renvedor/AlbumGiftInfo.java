/*
 * Describes an album gift entry by name, mid, a long modify time and an int status, as a
 * JceStruct. readFrom and writeTo handle the four fields under the numbers 0 to 3 in the same
 * order. The overloaded constructors default whatever they do not take to "" or 0.
 */
package renvedor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AlbumGiftInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strAlbumName;
    public String strAlbumMid;
    public long iLastModifyTime;
    public int iStatus;

    public AlbumGiftInfo() {
        this.strAlbumName = "";
        this.strAlbumMid = "";
        this.iLastModifyTime = 0L;
        this.iStatus = 0;
    }

    public AlbumGiftInfo(String strAlbumName, String strAlbumMid, long iLastModifyTime, int iStatus) {
        this.strAlbumName = strAlbumName;
        this.strAlbumMid = strAlbumMid;
        this.iLastModifyTime = iLastModifyTime;
        this.iStatus = iStatus;
    }

    public AlbumGiftInfo(String strAlbumName, String strAlbumMid, long iLastModifyTime) {
        this.iStatus = 0;
        this.strAlbumName = strAlbumName;
        this.strAlbumMid = strAlbumMid;
        this.iLastModifyTime = iLastModifyTime;
    }

    public AlbumGiftInfo(String strAlbumName, String strAlbumMid) {
        this.iLastModifyTime = 0L;
        this.iStatus = 0;
        this.strAlbumName = strAlbumName;
        this.strAlbumMid = strAlbumMid;
    }

    public AlbumGiftInfo(String strAlbumName) {
        this.strAlbumMid = "";
        this.iLastModifyTime = 0L;
        this.iStatus = 0;
        this.strAlbumName = strAlbumName;
    }

    @Override
    public void readFrom(c_2 input) {
        this.strAlbumName = input.y(0, false);
        this.strAlbumMid = input.y(1, false);
        // The long and int reads pass the current field value as their first argument, so the
        // value the constructor set is what input.f and input.e receive.
        this.iLastModifyTime = input.f(this.iLastModifyTime, 2, false);
        this.iStatus = input.e(this.iStatus, 3, false);
    }

    @Override
    public void writeTo(d_2 output) {
        // Only the two strings are null-checked; the time and status are primitives and are
        // written on every call.
        if (this.strAlbumName != null) {
            output.m(this.strAlbumName, 0);
        }

        if (this.strAlbumMid != null) {
            output.m(this.strAlbumMid, 1);
        }

        output.j(this.iLastModifyTime, 2);
        output.i(this.iStatus, 3);
    }
}
