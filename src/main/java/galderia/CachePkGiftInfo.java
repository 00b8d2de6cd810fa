/*
 * Holds one PK gift record (a PK id, a user id, a list of gift items and a time) and moves it to
 * and from the JCE tagged binary format. writeTo puts each field under tags 0 to 3, and readFrom
 * reads them back under the same tags, so the two methods must change together. The list field is
 * decoded with the help of the shared static template list.
 */
package galderia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * pk送礼礼物信息
 */
public class CachePkGiftInfo extends JceStruct {
    private static final long serialVersionUID = 0;

    /**
     * Template shared by every instance; the JCE reader uses its one element to learn which struct
     * type to build for each list entry.
     */
    public static ArrayList<CachePkGiftItem> cache_vctPkGiftItem = new ArrayList<CachePkGiftItem>();

    static {
        cache_vctPkGiftItem.add(new CachePkGiftItem());
    }

    public String strPkId = "";
    public long uUid = 0;
    public ArrayList<CachePkGiftItem> vctPkGiftItem = null;
    public long uTime = 0;

    public CachePkGiftInfo() {

    }

    public CachePkGiftInfo(String strPkId) {
        this.strPkId = strPkId;
    }

    public CachePkGiftInfo(String strPkId, long uUid) {
        this.strPkId = strPkId;
        this.uUid = uUid;
    }

    public CachePkGiftInfo(String strPkId, long uUid, ArrayList<CachePkGiftItem> vctPkGiftItem) {
        this.strPkId = strPkId;
        this.uUid = uUid;
        this.vctPkGiftItem = vctPkGiftItem;
    }

    public CachePkGiftInfo(String strPkId, long uUid, ArrayList<CachePkGiftItem> vctPkGiftItem, long uTime) {
        this.strPkId = strPkId;
        this.uUid = uUid;
        this.vctPkGiftItem = vctPkGiftItem;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes false, which marks the tag optional, so a tag absent from the stream
        // does not fail the decode.
        this.strPkId = jceInputStream.readString(0, false);
        this.uUid = jceInputStream.read(this.uUid, 1, false);
        this.vctPkGiftItem = (ArrayList<CachePkGiftItem>) jceInputStream.read(cache_vctPkGiftItem, 2, false);
        this.uTime = jceInputStream.read(this.uTime, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null id or list is left out of the output, so a reader sees no tag 0 or tag 2 for it.
        if (null != this.strPkId) {
            jceOutputStream.write(this.strPkId, 0);
        }
        jceOutputStream.write(this.uUid, 1);
        if (null != this.vctPkGiftItem) {
            jceOutputStream.write(this.vctPkGiftItem, 2);
        }
        jceOutputStream.write(this.uTime, 3);
    }
}
