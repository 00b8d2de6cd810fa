/*
 * Wraps a list of ReqAdd records in one JCE struct, so that several additions travel in a single
 * message under tag 0, and that tag is required when read back.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReqAddBatch extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Prototype list holding one empty ReqAdd, added in the static block; readFrom passes it so
     * the decoder knows the element type, and every instance shares it.
     */
    public static ArrayList<ReqAdd> cache_vecReqAddScore = new ArrayList<>();
    public ArrayList<ReqAdd> vecReqAddScore = null;

    static {
        cache_vecReqAddScore.add(new ReqAdd());
    }

    public ReqAddBatch() {
    }

    public ReqAddBatch(ArrayList<ReqAdd> arr) {
        this.vecReqAddScore = arr;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.vecReqAddScore, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.vecReqAddScore = (ArrayList) is.read(cache_vecReqAddScore, 0, true);
    }
}
