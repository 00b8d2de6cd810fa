/*
 * Batch request struct listing long user IDs under tag 0 and key-name strings under tag 1. Both
 * lists are optional when read and omitted on write when null.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class BatchGetUserProfileKVReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public ArrayList<Long> vctUidList;
    public ArrayList<String> vctKeyList;
    public BatchGetUserProfileKVReq() {
        this.vctUidList = null;
        this.vctKeyList = null;
    }
    public BatchGetUserProfileKVReq(ArrayList<Long> vctUidList) {
        this.vctKeyList = null;
        this.vctUidList = vctUidList;
    }
    public BatchGetUserProfileKVReq(ArrayList<Long> vctUidList, ArrayList<String> vctKeyList) {
        this.vctUidList = vctUidList;
        this.vctKeyList = vctKeyList;
    }
    /**
     * Shared prototypes, where the 0L and "" elements give the stream the element types of tag 0
     * and tag 1.
     */
    public static ArrayList<Long> cache_vctUidList = new ArrayList<>();
    public static ArrayList<String> cache_vctKeyList;

    static {
        cache_vctUidList.add(0L);
        cache_vctKeyList = new ArrayList<>();
        cache_vctKeyList.add("");
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {

        this.vctUidList = (ArrayList<Long>) jceInputStream.read(cache_vctUidList, 0, false);

        this.vctKeyList = (ArrayList<String>) jceInputStream.read(cache_vctKeyList, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each list is checked on its own, so a request with keys but no user list writes only tag
        // 1.
        if (null != this.vctUidList) {
            jceOutputStream.write(this.vctUidList, 0);
        }
        if (null != this.vctKeyList) {
            jceOutputStream.write(this.vctKeyList, 1);
        }
    }
}
