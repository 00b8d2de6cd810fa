/*
 * Response struct pairing an int result code at tag 0 with an optional list of TipsId at tag 1.
 * Encoding and decoding use matching tags, and the list is the only field that can be missing from
 * the stream.
 */
package market;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class QueryLayerRsp extends JceStruct {
    public static int cache_result;
    public static ArrayList<TipsId> cache_v_ids;
    private static final long serialVersionUID = 0;
    public int result;
    public ArrayList<TipsId> v_ids;

    public QueryLayerRsp() {
        this.result = 0;
        this.v_ids = null;
    }

    public QueryLayerRsp(int result) {
        this.v_ids = null;
        this.result = result;
    }

    public QueryLayerRsp(int result, ArrayList<TipsId> v_ids) {
        this.result = result;
        this.v_ids = v_ids;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        oos.write(this.result, 0);
        ArrayList<TipsId> v_ids = this.v_ids;
        // Writing is skipped for a null list, which a reader then sees as a missing tag 1.
        if (v_ids != null) {
            oos.write(v_ids, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream ois) {
        // Reading tag 0 as required makes decoding fail when the result is missing.
        this.result = ois.read(this.result, 0, true);
        // cache_v_ids supplies the element type, so each entry under tag 1 is decoded as a TipsId.
        this.v_ids = (ArrayList) ois.read(cache_v_ids, 1, false);
    }

    static {
        ArrayList<TipsId> ids = new ArrayList<>();
        cache_v_ids = ids;
        ids.add(new TipsId());
    }
}
