/*
 * Holds a long timestamp under number 0 and a list of RadioIndexInfo under number 1, read from a
 * c_2 stream and written to a d_2 stream. The layout matches GetLanguageListRsp with a different
 * element type.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetRadioIndexRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This static list holds one RadioIndexInfo, added by the static block below, and is passed to
     * inputStream.h on every read by every instance.
     */
    public static ArrayList<RadioIndexInfo> cache_vctIndexInfo = new ArrayList<>();
    public long lTimestamp = 0;
    public ArrayList<RadioIndexInfo> vctIndexInfo = null;

    static {
        cache_vctIndexInfo.add(new RadioIndexInfo());
    }

    public GetRadioIndexRsp() {
    }

    public GetRadioIndexRsp(long lTimestamp) {
        this.lTimestamp = lTimestamp;
    }

    public GetRadioIndexRsp(long lTimestamp, ArrayList<RadioIndexInfo> vctIndexInfo) {
        this.lTimestamp = lTimestamp;
        this.vctIndexInfo = vctIndexInfo;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.lTimestamp = inputStream.f(this.lTimestamp, 0, false);
        // The raw ArrayList cast means the RadioIndexInfo element type is not checked when the
        // field is assigned.
        this.vctIndexInfo = (ArrayList) inputStream.h(cache_vctIndexInfo, 1, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.lTimestamp, 0);
        // A null list is omitted from the output, while an empty list is still handed to n.
        ArrayList<RadioIndexInfo> vctIndexInfo = this.vctIndexInfo;
        if (vctIndexInfo != null) {
            outputStream.n(vctIndexInfo, 1);
        }
    }
}
