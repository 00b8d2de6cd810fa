/*
 * Carries three strings, sVid, sUgcId and sShareId, plus an optional byte-valued map mapExt,
 * serialised as a JceStruct under tags 0 to 3. Every field is a reference type, so writeTo checks
 * each one for null and omits its tag. An instance whose fields are all null therefore writes
 * nothing.
 */
package FileUpload;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class SongUploadInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String sVid;
    public String sUgcId;
    public String sShareId;
    public Map<String, byte[]> mapExt;

    /**
     * Strings start empty and mapExt null, so a default instance writes tags 0 to 2 but not 3.
     * Only the four-argument constructor sets mapExt.
     */
    public SongUploadInfoRsp() {
        this.sVid = "";
        this.sUgcId = "";
        this.sShareId = "";
        this.mapExt = null;
    }

    public SongUploadInfoRsp(String sVid) {
        this.sUgcId = "";
        this.sShareId = "";
        this.mapExt = null;
        this.sVid = sVid;
    }

    public SongUploadInfoRsp(String sVid, String sUgcId) {
        this.sShareId = "";
        this.mapExt = null;
        this.sVid = sVid;
        this.sUgcId = sUgcId;
    }

    public SongUploadInfoRsp(String sVid, String sUgcId, String sShareId) {
        this.mapExt = null;
        this.sVid = sVid;
        this.sUgcId = sUgcId;
        this.sShareId = sShareId;
    }

    public SongUploadInfoRsp(String sVid, String sUgcId, String sShareId, Map<String, byte[]> mapExt) {
        this.sVid = sVid;
        this.sUgcId = sUgcId;
        this.sShareId = sShareId;
        this.mapExt = mapExt;
    }

    // Sample entry that tells the decoder the map's key and value types
    public static Map<String, byte[]> cache_mapExt;

    static {
        // Static and filled once, so every readFrom call on any instance passes this same map.
        cache_mapExt = new HashMap<String, byte[]>();
        cache_mapExt.put("", new byte[]{0});
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.sVid = inputStream.y(0, false);
        this.sUgcId = inputStream.y(1, false);
        this.sShareId = inputStream.y(2, false);
        // The cast of the call's result is unchecked, so mismatched entry types would surface only
        // when an entry is later used as a String or a byte[].
        this.mapExt = (Map<String, byte[]>) inputStream.h(cache_mapExt, 3, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        if (null != this.sVid) {
            outputStream.m(this.sVid, 0);
        }
        if (null != this.sUgcId) {
            outputStream.m(this.sUgcId, 1);
        }
        if (null != this.sShareId) {
            outputStream.m(this.sShareId, 2);
        }
        if (null != this.mapExt) {
            outputStream.o(this.mapExt, 3);
        }
    }
}
