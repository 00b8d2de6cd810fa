/*
 * Reads and writes the head of an upload packet as JCE fields, each under its own tag from 0 to
 * 25. writeTo and readFrom use the same tag for each field, so a tag changed in one must be
 * changed in the other. Numbers always go out; strings, byte arrays and the map are left out when
 * null. Every read is optional, and the static cache fields show the reader the shape of the
 * byte-array and map fields.
 */
package FileUpload;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * The head of every upload packet: who uploads (uid, login data), what (file type, md5, length),
 * which command and which slice (offset, part length, description length) and a seq that the
 * response carries back.
 */
public class SvcRequestHead extends JceStruct {
    private static final long serialVersionUID = 0L;
    static byte[] cache_vLoginData = new byte[1];
    static byte[] cache_vLoginKey = new byte[1];
    /**
     * The reader's prototype: its one entry, an empty key mapped to an empty value, marks mapExt
     * as a map of strings to strings. It is shared by all instances.
     */
    static Map<String, String> cache_mapExt = new HashMap<>();

    static {
        cache_mapExt.put("", "");
    }

    public int iVersionId = 0;
    public long iUid = 0L;
    public int iCmdID = 0;
    public String seq = "";
    public String sRefer = "";
    public int iLoginType = 0;
    public byte[] vLoginData = null;
    public byte[] vLoginKey = null;
    public int iUploadType = 0;
    public int iFileType = 0;
    public int preupload = 0;
    public int httpRspProcess = 0;
    public int md5type = 0;
    public String sFileMD5 = "";
    public int md5filelen = 0;
    public long iFileLen = 0L;
    public long iOffset = 0L;
    public long iPartDataLen = 0L;
    public int iDescLen = 0;
    public int iNetType = 0;
    public String sOperator = "";
    public int iSync = 0;
    public int iSource = 0;
    public String sQua = "";
    public String sDeviceInfo = "";
    /**
     * Unlike the strings, this starts as null, so a head that never sets it writes no tag 25.
     */
    public Map<String, String> mapExt = null;

    @Override
    public void writeTo(JceOutputStream out) {
        // Fields are written in ascending tag order, the same order readFrom asks for them, so a
        // new field takes tag 26 in both methods.
        out.write(iVersionId, 0);
        out.write(iUid, 1);
        out.write(iCmdID, 2);
        // A null string writes nothing, and a read without tag 3 keeps the current value, so seq
        // on a fresh head comes back as "" rather than null.
        if (seq != null) out.write(seq, 3);
        if (sRefer != null) out.write(sRefer, 4);
        out.write(iLoginType, 5);
        if (vLoginData != null) out.write(vLoginData, 6);
        if (vLoginKey != null) out.write(vLoginKey, 7);
        out.write(iUploadType, 8);
        out.write(iFileType, 9);
        out.write(preupload, 10);
        out.write(httpRspProcess, 11);
        out.write(md5type, 12);
        if (sFileMD5 != null) out.write(sFileMD5, 13);
        out.write(md5filelen, 14);
        out.write(iFileLen, 15);
        out.write(iOffset, 16);
        out.write(iPartDataLen, 17);
        out.write(iDescLen, 18);
        out.write(iNetType, 19);
        if (sOperator != null) out.write(sOperator, 20);
        out.write(iSync, 21);
        out.write(iSource, 22);
        if (sQua != null) out.write(sQua, 23);
        if (sDeviceInfo != null) out.write(sDeviceInfo, 24);
        if (mapExt != null) out.write(mapExt, 25);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream in) {
        // Numbers and strings pass the field's current value as the default for a missing tag, so
        // an absent field keeps its starting value; for example, iOffset stays 0.
        iVersionId = in.read(iVersionId, 0, false);
        iUid = in.read(iUid, 1, false);
        iCmdID = in.read(iCmdID, 2, false);
        seq = in.read(seq, 3, false);
        sRefer = in.read(sRefer, 4, false);
        iLoginType = in.read(iLoginType, 5, false);
        // Byte arrays are read against the shared prototype rather than the field's own value.
        vLoginData = in.read(cache_vLoginData, 6, false);
        vLoginKey = in.read(cache_vLoginKey, 7, false);
        iUploadType = in.read(iUploadType, 8, false);
        iFileType = in.read(iFileType, 9, false);
        preupload = in.read(preupload, 10, false);
        httpRspProcess = in.read(httpRspProcess, 11, false);
        md5type = in.read(md5type, 12, false);
        sFileMD5 = in.read(sFileMD5, 13, false);
        md5filelen = in.read(md5filelen, 14, false);
        iFileLen = in.read(iFileLen, 15, false);
        iOffset = in.read(iOffset, 16, false);
        iPartDataLen = in.read(iPartDataLen, 17, false);
        iDescLen = in.read(iDescLen, 18, false);
        iNetType = in.read(iNetType, 19, false);
        sOperator = in.read(sOperator, 20, false);
        iSync = in.read(iSync, 21, false);
        iSource = in.read(iSource, 22, false);
        sQua = in.read(sQua, 23, false);
        sDeviceInfo = in.read(sDeviceInfo, 24, false);
        // The map read is cast to the string-to-string type that cache_mapExt stands for; this
        // cast is why the unchecked warning is silenced.
        mapExt = (Map<String, String>) in.read(cache_mapExt, 25, false);
    }
}
