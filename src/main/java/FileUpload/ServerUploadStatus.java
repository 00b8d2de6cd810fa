/*
 * Records a server's upload state (sServerIp, iServerPort, a byte-array sVkey, iOffset,
 * sConvertedSha1 and three longs iApplyTime, iCl5Mod and iCl5Cmd) and serialises it as a
 * JceStruct. writeTo and readFrom both use tags 0 to 4 and 6 to 8 and both skip 5, so any added
 * field must take the same tag in each method. The reference fields are written only when
 * non-null, while the int and long fields are written every time.
 */
package FileUpload;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ServerUploadStatus extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String sServerIp;
    public int iServerPort;
    /**
     * The only field that defaults to null, and writeTo drops tag 2 while it stays null.
     */
    public byte[] sVkey;
    /**
     * Written with j and read with f, the same pair used for the three longs at tags 6 to 8.
     * iServerPort uses i and e instead, like the int fields of the other structs here.
     */
    public long iOffset;
    public String sConvertedSha1;
    public long iApplyTime;
    public long iCl5Mod;
    public long iCl5Cmd;

    /**
     * Strings default to empty, numbers to zero and sVkey to null. Each longer constructor takes
     * one more field in order and keeps these defaults for the rest.
     */
    public ServerUploadStatus() {
        this.sServerIp = "";
        this.iServerPort = 0;
        this.sVkey = null;
        this.iOffset = 0L;
        this.sConvertedSha1 = "";
        this.iApplyTime = 0L;
        this.iCl5Mod = 0L;
        this.iCl5Cmd = 0L;
    }

    public ServerUploadStatus(String sServerIp) {
        this.iServerPort = 0;
        this.sVkey = null;
        this.iOffset = 0L;
        this.sConvertedSha1 = "";
        this.iApplyTime = 0L;
        this.iCl5Mod = 0L;
        this.iCl5Cmd = 0L;
        this.sServerIp = sServerIp;
    }

    public ServerUploadStatus(String sServerIp, int iServerPort) {
        this.sVkey = null;
        this.iOffset = 0L;
        this.sConvertedSha1 = "";
        this.iApplyTime = 0L;
        this.iCl5Mod = 0L;
        this.iCl5Cmd = 0L;
        this.sServerIp = sServerIp;
        this.iServerPort = iServerPort;
    }

    public ServerUploadStatus(String sServerIp, int iServerPort, byte[] sVkey) {
        this.iOffset = 0L;
        this.sConvertedSha1 = "";
        this.iApplyTime = 0L;
        this.iCl5Mod = 0L;
        this.iCl5Cmd = 0L;
        this.sServerIp = sServerIp;
        this.iServerPort = iServerPort;
        this.sVkey = sVkey;
    }

    public ServerUploadStatus(String sServerIp, int iServerPort, byte[] sVkey, long iOffset) {
        this.sConvertedSha1 = "";
        this.iApplyTime = 0L;
        this.iCl5Mod = 0L;
        this.iCl5Cmd = 0L;
        this.sServerIp = sServerIp;
        this.iServerPort = iServerPort;
        this.sVkey = sVkey;
        this.iOffset = iOffset;
    }

    public ServerUploadStatus(String sServerIp, int iServerPort, byte[] sVkey, long iOffset, String sConvertedSha1) {
        this.iApplyTime = 0L;
        this.iCl5Mod = 0L;
        this.iCl5Cmd = 0L;
        this.sServerIp = sServerIp;
        this.iServerPort = iServerPort;
        this.sVkey = sVkey;
        this.iOffset = iOffset;
        this.sConvertedSha1 = sConvertedSha1;
    }

    public ServerUploadStatus(String sServerIp, int iServerPort, byte[] sVkey, long iOffset, String sConvertedSha1, long iApplyTime) {
        this.iCl5Mod = 0L;
        this.iCl5Cmd = 0L;
        this.sServerIp = sServerIp;
        this.iServerPort = iServerPort;
        this.sVkey = sVkey;
        this.iOffset = iOffset;
        this.sConvertedSha1 = sConvertedSha1;
        this.iApplyTime = iApplyTime;
    }

    public ServerUploadStatus(String sServerIp, int iServerPort, byte[] sVkey, long iOffset, String sConvertedSha1, long iApplyTime, long iCl5Mod) {
        this.iCl5Cmd = 0L;
        this.sServerIp = sServerIp;
        this.iServerPort = iServerPort;
        this.sVkey = sVkey;
        this.iOffset = iOffset;
        this.sConvertedSha1 = sConvertedSha1;
        this.iApplyTime = iApplyTime;
        this.iCl5Mod = iCl5Mod;
    }

    /**
     * Stores sVkey by reference, so the caller's array and this object share contents, and
     * changing one changes what the other sees.
     */
    public ServerUploadStatus(String sServerIp, int iServerPort, byte[] sVkey, long iOffset, String sConvertedSha1, long iApplyTime, long iCl5Mod, long iCl5Cmd) {
        this.sServerIp = sServerIp;
        this.iServerPort = iServerPort;
        this.sVkey = sVkey;
        this.iOffset = iOffset;
        this.sConvertedSha1 = sConvertedSha1;
        this.iApplyTime = iApplyTime;
        this.iCl5Mod = iCl5Mod;
        this.iCl5Cmd = iCl5Cmd;
    }

    // Sample value that tells the decoder the field is a byte array
    public static byte[] cache_sVkey;

    static {
        // Static, so it is created once and the same array is passed by every readFrom call across
        // instances.
        cache_sVkey = new byte[1];
        cache_sVkey[0] = 0;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.sServerIp = inputStream.y(0, false);
        this.iServerPort = inputStream.e(this.iServerPort, 1, false);
        // sVkey takes the call's result directly, replacing whatever array the instance held
        // before.
        this.sVkey = inputStream.k(cache_sVkey, 2, false);
        this.iOffset = inputStream.f(this.iOffset, 3, false);
        this.sConvertedSha1 = inputStream.y(4, false);
        // Tag 5 is skipped here as in writeTo, which is why iApplyTime sits at tag 6.
        this.iApplyTime = inputStream.f(this.iApplyTime, 6, false);
        this.iCl5Mod = inputStream.f(this.iCl5Mod, 7, false);
        this.iCl5Cmd = inputStream.f(this.iCl5Cmd, 8, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        if (null != this.sServerIp) {
            outputStream.m(this.sServerIp, 0);
        }
        outputStream.i(this.iServerPort, 1);
        if (null != this.sVkey) {
            outputStream.r(this.sVkey, 2);
        }
        // Numeric fields are always written, so tags 1, 3, 6, 7 and 8 appear even when their value
        // is zero.
        outputStream.j(this.iOffset, 3);
        if (null != this.sConvertedSha1) {
            outputStream.m(this.sConvertedSha1, 4);
        }
        outputStream.j(this.iApplyTime, 6);
        outputStream.j(this.iCl5Mod, 7);
        outputStream.j(this.iCl5Cmd, 8);
    }
}
