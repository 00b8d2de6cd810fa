/*
 * Carries a list of long ids under JCE tag 0 and an int under tag 1. writeTo emits the list only
 * when it is non-null, then always the int; readFrom decodes both tags with the same numbering.
 */
package solvinor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class JooxGetAnchorInfoReq extends JceStruct {
    /**
     * The single 0L element tells the JCE reader to decode each list item as a long; this one
     * static list is shared by every instance.
     */
    public static ArrayList<Long> cache_vctUidList = new ArrayList<>();
    public int iSignupScene;
    public ArrayList<Long> vctUidList;

    static {
        cache_vctUidList.add(0L);
    }

    public JooxGetAnchorInfoReq() {
        this.vctUidList = null;
        this.iSignupScene = 0;
    }

    public JooxGetAnchorInfoReq(ArrayList<Long> vctUidList, int iSignupScene) {
        this.vctUidList = vctUidList;
        this.iSignupScene = iSignupScene;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.vctUidList = (ArrayList) jceInputStream.read(cache_vctUidList, 0, false);
        this.iSignupScene = jceInputStream.read(this.iSignupScene, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is left out, so a reader finds no tag 0 and only the int at tag 1.
        if (this.vctUidList != null) {
            jceOutputStream.write(this.vctUidList, 0);
        }
        jceOutputStream.write(this.iSignupScene, 1);
    }
}
