/*
 * Models the JCE reply to a UGC feed request: the user id, a song id, a list of RecUgcInfo
 * recommendations and an opaque byte array, under tags 0 to 3. Static templates are built once in
 * the static block and tell readFrom the element type of the list and the byte-array type of tag
 * 3. writeTo emits the same tags in the same order and skips any that are null.
 */
package talnolin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetUgcFeedsRsp extends JceStruct {

    private static final long serialVersionUID = 0;
    public static ArrayList<RecUgcInfo> cache_recUgcList = new ArrayList<>();
    public static byte[] cache_vctPassback;
    public long uid = 0;
    public String songid = "";
    public ArrayList<RecUgcInfo> recUgcList = null;
    public byte[] vctPassback = null;

    static {
        // One default RecUgcInfo is enough for the decoder to learn the list's element type.
        cache_recUgcList.add(new RecUgcInfo());
        cache_vctPassback = new byte[1];
        cache_vctPassback[0] = 0;
    }

    public GetUgcFeedsRsp() {
    }

    public GetUgcFeedsRsp(long uid) {
        this.uid = uid;
    }

    public GetUgcFeedsRsp(long uid, String songid) {
        this.uid = uid;
        this.songid = songid;
    }

    public GetUgcFeedsRsp(long uid, String songid, ArrayList<RecUgcInfo> recUgcList) {
        this.uid = uid;
        this.songid = songid;
        this.recUgcList = recUgcList;
    }

    public GetUgcFeedsRsp(long uid, String songid, ArrayList<RecUgcInfo> recUgcList, byte[] vctPassback) {
        this.uid = uid;
        this.songid = songid;
        this.recUgcList = recUgcList;
        this.vctPassback = vctPassback;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.songid = jceInputStream.readString(1, false);
        // Decoded elements come back as RecUgcInfo structs, the type of the template's single
        // element, and each one is filled by its own readFrom.
        this.recUgcList = (ArrayList) jceInputStream.read(cache_recUgcList, 2, false);
        this.vctPassback = jceInputStream.read(cache_vctPassback, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        String songid = this.songid;
        if (songid != null) {
            jceOutputStream.write(songid, 1);
        }
        // An empty but non-null list is still written under tag 2; only a null list is skipped.
        if (this.recUgcList != null) {
            jceOutputStream.write(this.recUgcList, 2);
        }
        byte[] vctPassback = this.vctPassback;
        if (vctPassback != null) {
            jceOutputStream.write(vctPassback, 3);
        }
    }
}
