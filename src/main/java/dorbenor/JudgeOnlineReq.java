/*
 * Defines a JCE request with a list of Long ids at tag 0 and an int at tag 1. The static sample
 * list gives readFrom the element type, and writeTo skips the list when it is null.
 */
package dorbenor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class JudgeOnlineReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared type sample for decoding tag 0. It is filled once in the static block and is never
     * the instance's own list.
     */
    public static ArrayList<Long> cache_vctUid = new ArrayList();
    public ArrayList<Long> vctUid;
    public int iAppid;

    public JudgeOnlineReq() {
        this.vctUid = null;
        this.iAppid = 0;
    }

    public JudgeOnlineReq(ArrayList<Long> vctUid) {
        this.iAppid = 0;
        this.vctUid = vctUid;
    }

    public JudgeOnlineReq(ArrayList<Long> vctUid, int iAppid) {
        this.vctUid = vctUid;
        this.iAppid = iAppid;
    }

    @Override
    public void readFrom(JceInputStream is) {
        // The stream returns a raw list, which is cast back to ArrayList; the element type comes
        // from the sample.
        this.vctUid = (ArrayList)is.read(cache_vctUid, 0, false);
        this.iAppid = is.read(this.iAppid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // A null list is omitted rather than written empty, but iAppid at tag 1 is always written.
        if (this.vctUid != null) {
            os.write(this.vctUid, 0);
        }

        os.write(this.iAppid, 1);
    }

    static {
        // One 0L entry marks the sample's element type as Long for the decoder.
        cache_vctUid.add(0L);
    }
}
