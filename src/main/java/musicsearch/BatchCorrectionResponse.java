/*
 * Wraps a list of CorrectionResponse objects as one batch under JCE tag 0, with the same layout as
 * BatchCorrectionRequest but CorrectionResponse entries.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BatchCorrectionResponse extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<musicsearch.CorrectionResponse> batch_resp = null;

    public BatchCorrectionResponse() {
    }

    public BatchCorrectionResponse(ArrayList<musicsearch.CorrectionResponse> batch_resp) {
        this.batch_resp = batch_resp;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.batch_resp, 0);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream is) {
        // Tag 0 must be present; the decoder builds each list entry as a CorrectionResponse by
        // following the static template.
        this.batch_resp = (ArrayList) is.read(cache_batch_resp, 0, true);
    }

    public static ArrayList<musicsearch.CorrectionResponse> cache_batch_resp;

    static {
        ArrayList<musicsearch.CorrectionResponse> cacheList = new ArrayList<>();
        cache_batch_resp = cacheList;
        // A single default-built response is enough to fix the element type.
        cacheList.add(new musicsearch.CorrectionResponse());
    }
}
