/*
 * Builds a JCE request with up to three fields: a long list at tag 0, a string list at tag 1 and a
 * long at tag 2. The two lists are written only when non-null, while the long is always written
 * and defaults to 0. readFrom reads the tags back in the same order, using static sample lists for
 * the element types.
 */
package ZALNEBEX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetQqRegInfoReq extends JceStruct {
    public static ArrayList<Long> cache_vecUin = new ArrayList<>();
    public static ArrayList<String> cache_vecOpenid;
    private static final long serialVersionUID = 0;
    public long uAppId = 0;
    public ArrayList<Long> vecUin = null;
    public ArrayList<String> vecOpenid = null;

    public GetQqRegInfoReq() {
    }

    public GetQqRegInfoReq(ArrayList<Long> vecUin) {
        this.vecUin = vecUin;
    }

    public GetQqRegInfoReq(ArrayList<Long> vecUin, ArrayList<String> vecOpenid) {
        this.vecUin = vecUin;
        this.vecOpenid = vecOpenid;
    }

    public GetQqRegInfoReq(ArrayList<Long> vecUin, ArrayList<String> vecOpenid, long uAppId) {
        this.vecUin = vecUin;
        this.vecOpenid = vecOpenid;
        this.uAppId = uAppId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.vecUin = (ArrayList) jceInputStream.read(cache_vecUin, 0, false);
        this.vecOpenid = (ArrayList) jceInputStream.read(cache_vecOpenid, 1, false);
        // The current value is passed as the default, so a missing tag 2 leaves uAppId unchanged,
        // which is 0 on a fresh instance.
        this.uAppId = jceInputStream.read(this.uAppId, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<Long> vecUin = this.vecUin;
        if (vecUin != null) {
            jceOutputStream.write(vecUin, 0);
        }
        ArrayList<String> vecOpenid = this.vecOpenid;
        if (vecOpenid != null) {
            jceOutputStream.write(vecOpenid, 1);
        }
        jceOutputStream.write(this.uAppId, 2);
    }

    static {
        Long l = 0L;
        cache_vecUin.add(l);
        // The class initializer creates this sample list and gives it one empty string, so it
        // exists before any readFrom call passes it to the reader.
        cache_vecOpenid = new ArrayList<>();
        cache_vecOpenid.add("");
    }
}
