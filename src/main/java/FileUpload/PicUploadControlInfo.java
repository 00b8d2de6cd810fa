/*
 * Holds the fields of a picture upload control message (iCommand, sPhotoType, five strings from
 * sAlbumID to sIMEI, iWidth, iHeight and an optional mapExt) and converts them to and from a
 * tagged binary form as a JceStruct. writeTo emits each field under a fixed tag from 0 to 9, and
 * readFrom reads the same tags in the same order. A field's tag must therefore stay identical in
 * both methods. The constructors fill fields in declaration order and give every field they don't
 * take a default of empty string, zero or null.
 */
package FileUpload;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class PicUploadControlInfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    public int iCommand;
    /**
     * Despite its prefix this is an int, written with i and read with e under tag 1, exactly like
     * iCommand at tag 0.
     */
    public int sPhotoType;
    public String sAlbumID;
    public String sPhotoName;
    public String sPhotoDesc;
    public String sUserIp;
    public String sIMEI;
    public int iWidth;
    public int iHeight;
    /**
     * Null in every constructor but the ten-argument one, and writeTo leaves tag 9 out while it
     * stays null.
     */
    public Map<String, byte[]> mapExt;

    /**
     * Every string starts empty rather than null, so a fresh instance writes tags 2 to 6. mapExt
     * stays null, so tag 9 is omitted.
     */
    public PicUploadControlInfo() {
        this.iCommand = 0;
        this.sPhotoType = 0;
        this.sAlbumID = "";
        this.sPhotoName = "";
        this.sPhotoDesc = "";
        this.sUserIp = "";
        this.sIMEI = "";
        this.iWidth = 0;
        this.iHeight = 0;
        this.mapExt = null;
    }

    /**
     * Each longer constructor takes one more field in declaration order and defaults the rest as
     * the no-arg constructor does. For example, new PicUploadControlInfo(3, 1) gives iCommand 3,
     * sPhotoType 1, empty strings, zero width and height, and no map.
     */
    public PicUploadControlInfo(int iCommand) {
        this.sPhotoType = 0;
        this.sAlbumID = "";
        this.sPhotoName = "";
        this.sPhotoDesc = "";
        this.sUserIp = "";
        this.sIMEI = "";
        this.iWidth = 0;
        this.iHeight = 0;
        this.mapExt = null;
        this.iCommand = iCommand;
    }

    public PicUploadControlInfo(int iCommand, int sPhotoType) {
        this.sAlbumID = "";
        this.sPhotoName = "";
        this.sPhotoDesc = "";
        this.sUserIp = "";
        this.sIMEI = "";
        this.iWidth = 0;
        this.iHeight = 0;
        this.mapExt = null;
        this.iCommand = iCommand;
        this.sPhotoType = sPhotoType;
    }

    public PicUploadControlInfo(int iCommand, int sPhotoType, String sAlbumID) {
        this.sPhotoName = "";
        this.sPhotoDesc = "";
        this.sUserIp = "";
        this.sIMEI = "";
        this.iWidth = 0;
        this.iHeight = 0;
        this.mapExt = null;
        this.iCommand = iCommand;
        this.sPhotoType = sPhotoType;
        this.sAlbumID = sAlbumID;
    }

    public PicUploadControlInfo(int iCommand, int sPhotoType, String sAlbumID, String sPhotoName) {
        this.sPhotoDesc = "";
        this.sUserIp = "";
        this.sIMEI = "";
        this.iWidth = 0;
        this.iHeight = 0;
        this.mapExt = null;
        this.iCommand = iCommand;
        this.sPhotoType = sPhotoType;
        this.sAlbumID = sAlbumID;
        this.sPhotoName = sPhotoName;
    }

    public PicUploadControlInfo(int iCommand, int sPhotoType, String sAlbumID, String sPhotoName, String sPhotoDesc) {
        this.sUserIp = "";
        this.sIMEI = "";
        this.iWidth = 0;
        this.iHeight = 0;
        this.mapExt = null;
        this.iCommand = iCommand;
        this.sPhotoType = sPhotoType;
        this.sAlbumID = sAlbumID;
        this.sPhotoName = sPhotoName;
        this.sPhotoDesc = sPhotoDesc;
    }

    public PicUploadControlInfo(int iCommand, int sPhotoType, String sAlbumID, String sPhotoName, String sPhotoDesc, String sUserIp) {
        this.sIMEI = "";
        this.iWidth = 0;
        this.iHeight = 0;
        this.mapExt = null;
        this.iCommand = iCommand;
        this.sPhotoType = sPhotoType;
        this.sAlbumID = sAlbumID;
        this.sPhotoName = sPhotoName;
        this.sPhotoDesc = sPhotoDesc;
        this.sUserIp = sUserIp;
    }

    public PicUploadControlInfo(int iCommand, int sPhotoType, String sAlbumID, String sPhotoName, String sPhotoDesc, String sUserIp, String sIMEI) {
        this.iWidth = 0;
        this.iHeight = 0;
        this.mapExt = null;
        this.iCommand = iCommand;
        this.sPhotoType = sPhotoType;
        this.sAlbumID = sAlbumID;
        this.sPhotoName = sPhotoName;
        this.sPhotoDesc = sPhotoDesc;
        this.sUserIp = sUserIp;
        this.sIMEI = sIMEI;
    }

    public PicUploadControlInfo(int iCommand, int sPhotoType, String sAlbumID, String sPhotoName, String sPhotoDesc, String sUserIp, String sIMEI, int iWidth) {
        this.iHeight = 0;
        this.mapExt = null;
        this.iCommand = iCommand;
        this.sPhotoType = sPhotoType;
        this.sAlbumID = sAlbumID;
        this.sPhotoName = sPhotoName;
        this.sPhotoDesc = sPhotoDesc;
        this.sUserIp = sUserIp;
        this.sIMEI = sIMEI;
        this.iWidth = iWidth;
    }

    public PicUploadControlInfo(int iCommand, int sPhotoType, String sAlbumID, String sPhotoName, String sPhotoDesc, String sUserIp, String sIMEI, int iWidth, int iHeight) {
        this.mapExt = null;
        this.iCommand = iCommand;
        this.sPhotoType = sPhotoType;
        this.sAlbumID = sAlbumID;
        this.sPhotoName = sPhotoName;
        this.sPhotoDesc = sPhotoDesc;
        this.sUserIp = sUserIp;
        this.sIMEI = sIMEI;
        this.iWidth = iWidth;
        this.iHeight = iHeight;
    }

    /**
     * The only constructor that sets mapExt. It keeps the caller's map reference, so later changes
     * to that map show up in the next writeTo. Strings passed as null here are skipped by writeTo.
     */
    public PicUploadControlInfo(int iCommand, int sPhotoType, String sAlbumID, String sPhotoName, String sPhotoDesc, String sUserIp, String sIMEI, int iWidth, int iHeight, Map<String, byte[]> mapExt) {
        this.iCommand = iCommand;
        this.sPhotoType = sPhotoType;
        this.sAlbumID = sAlbumID;
        this.sPhotoName = sPhotoName;
        this.sPhotoDesc = sPhotoDesc;
        this.sUserIp = sUserIp;
        this.sIMEI = sIMEI;
        this.iWidth = iWidth;
        this.iHeight = iHeight;
        this.mapExt = mapExt;
    }

    // Sample entry that tells the decoder the map's key and value types
    public static Map<String, byte[]> cache_mapExt;

    static {
        // Static, so it is built once per class load and the same map is passed by every readFrom
        // call on every instance.
        cache_mapExt = new HashMap<String, byte[]>();
        cache_mapExt.put("", new byte[]{0});
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // Tags are read in ascending order 0 to 9, matching writeTo. Each numeric field passes its
        // current value into the call along with its tag, and the result replaces it.
        this.iCommand = inputStream.e(this.iCommand, 0, false);
        this.sPhotoType = inputStream.e(this.sPhotoType, 1, false);
        this.sAlbumID = inputStream.y(2, false);
        this.sPhotoName = inputStream.y(3, false);
        this.sPhotoDesc = inputStream.y(4, false);
        this.sUserIp = inputStream.y(5, false);
        this.sIMEI = inputStream.y(6, false);
        this.iWidth = inputStream.e(this.iWidth, 7, false);
        this.iHeight = inputStream.e(this.iHeight, 8, false);
        // The cast is unchecked, so entries of other types would only fail later, when a key is
        // used as a String or a value as a byte[].
        this.mapExt = (Map<String, byte[]>) inputStream.h(cache_mapExt, 9, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // The int fields are written unconditionally, so tags 0, 1, 7 and 8 are present in every
        // encoding, even when their value is zero.
        outputStream.i(this.iCommand, 0);
        outputStream.i(this.sPhotoType, 1);
        // A null string is skipped entirely rather than written as empty, so a field set to null
        // produces no tag in the range 2 to 6.
        if (null != this.sAlbumID) {
            outputStream.m(this.sAlbumID, 2);
        }
        if (null != this.sPhotoName) {
            outputStream.m(this.sPhotoName, 3);
        }
        if (null != this.sPhotoDesc) {
            outputStream.m(this.sPhotoDesc, 4);
        }
        if (null != this.sUserIp) {
            outputStream.m(this.sUserIp, 5);
        }
        if (null != this.sIMEI) {
            outputStream.m(this.sIMEI, 6);
        }
        outputStream.i(this.iWidth, 7);
        outputStream.i(this.iHeight, 8);
        // Omitted when null, which is the default from every constructor except the ten-argument
        // one.
        if (null != this.mapExt) {
            outputStream.o(this.mapExt, 9);
        }
    }
}
