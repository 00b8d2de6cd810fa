/*
 * Encodes and decodes a single list of GetSessionDetailResult at tag 0, using a one-element
 * prototype list when reading.
 */
package zalrarix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import renvenex.GetSessionDetailResult;

import java.util.ArrayList;

public class BatchGetSessionDetailRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public ArrayList<GetSessionDetailResult> results = null;
    public static ArrayList<GetSessionDetailResult> cache_results;

    public BatchGetSessionDetailRsp() {
    }

    public BatchGetSessionDetailRsp(ArrayList<GetSessionDetailResult> results) {
        this.results = results;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.results = (ArrayList) inputStream.read(cache_results, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null list writes nothing, so the encoded struct has no tags. An empty but non-null
        // list is still passed to write at tag 0.
        if (null != this.results) {
            outputStream.write(this.results, 0);
        }

    }

    static {
        cache_results = new ArrayList();
        GetSessionDetailResult result = new GetSessionDetailResult();
        cache_results.add(result);
    }
}
