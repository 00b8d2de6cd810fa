/*
 * Wraps a list of RspAdd results in one JCE struct under tag 0, which is required when read; it
 * mirrors ReqAddBatch.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RspAddBatch extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Prototype list holding one empty RspAdd, added in the static block; readFrom passes it so
     * the decoder knows the element type, and all instances share it.
     */
    public static ArrayList<RspAdd> cache_vecRspAddScore = new ArrayList<>();
    public ArrayList<RspAdd> vecRspAddScore = null;

    static {
        cache_vecRspAddScore.add(new RspAdd());
    }

    public RspAddBatch() {
    }

    public RspAddBatch(ArrayList<RspAdd> arr) {
        this.vecRspAddScore = arr;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.vecRspAddScore, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.vecRspAddScore = (ArrayList) is.read(cache_vecRspAddScore, 0, true);
    }
}
