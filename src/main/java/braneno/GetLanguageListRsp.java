/*
 * Holds a long timestamp and a list of LanguageInfo, reading them from a c_2 stream and writing
 * them to a d_2 stream. The timestamp uses number 0 and the list uses number 1 in both methods.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetLanguageListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This static list is seeded with a single LanguageInfo by the static block below, is passed
     * to inputStream.h on every read, and is shared by all instances.
     */
    public static ArrayList<LanguageInfo> cache_vctLanguageInfo = new ArrayList<>();
    public long lTimestamp = 0;
    public ArrayList<LanguageInfo> vctLanguageInfo = null;

    static {
        cache_vctLanguageInfo.add(new LanguageInfo());
    }

    public GetLanguageListRsp() {
    }

    public GetLanguageListRsp(long lTimestamp) {
        this.lTimestamp = lTimestamp;
    }

    public GetLanguageListRsp(long lTimestamp, ArrayList<LanguageInfo> vctLanguageInfo) {
        this.lTimestamp = lTimestamp;
        this.vctLanguageInfo = vctLanguageInfo;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.lTimestamp = inputStream.f(this.lTimestamp, 0, false);
        // The result of h is cast to a raw ArrayList, so the LanguageInfo element type is not
        // checked at this assignment.
        this.vctLanguageInfo = (ArrayList) inputStream.h(cache_vctLanguageInfo, 1, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.lTimestamp, 0);
        // A null list is left out of the output, whereas an empty but non-null list is still
        // passed to n.
        ArrayList<LanguageInfo> vctLanguageInfo = this.vctLanguageInfo;
        if (vctLanguageInfo != null) {
            outputStream.n(vctLanguageInfo, 1);
        }
    }
}
