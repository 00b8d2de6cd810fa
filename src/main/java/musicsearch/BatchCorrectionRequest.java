/*
 * Wraps a list of CorrectionRequest objects as one batch under JCE tag 0, nesting each request's
 * own encoding inside it.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BatchCorrectionRequest extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<musicsearch.CorrectionRequest> batch_req = null;

    public BatchCorrectionRequest() {
    }

    public BatchCorrectionRequest(ArrayList<musicsearch.CorrectionRequest> batch_req) {
        this.batch_req = batch_req;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.batch_req, 0);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream is) {
        // Tag 0 is required, and the static one-element list tells the decoder to build each entry
        // as a CorrectionRequest.
        this.batch_req = (ArrayList) is.read(cache_batch_req, 0, true);
    }

    public static ArrayList<musicsearch.CorrectionRequest> cache_batch_req;

    static {
        ArrayList<musicsearch.CorrectionRequest> cacheList = new ArrayList<>();
        cache_batch_req = cacheList;
        // The default-built entry only marks the element type for decoding.
        cacheList.add(new musicsearch.CorrectionRequest());
    }
}
