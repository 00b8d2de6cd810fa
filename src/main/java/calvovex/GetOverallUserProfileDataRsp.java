/*
 * A JCE response struct that carries a list of OverallUserProfileTag results under tag 0, omitted
 * when the list is null.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetOverallUserProfileDataRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public ArrayList<OverallUserProfileTag> results = null;  // 用户标签宽表用户画像结果

    public GetOverallUserProfileDataRsp() {
    }

    public GetOverallUserProfileDataRsp(ArrayList<OverallUserProfileTag> results) {
        this.results = results;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // cache_results supplies the element type: its single default OverallUserProfileTag tells
        // the stream how to decode each list entry. The unchecked cast relies on that template.
        this.results = (ArrayList) jceInputStream.read(cache_results, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.results != null) {
            jceOutputStream.write(this.results, 0);
        }
    }

    public static ArrayList<OverallUserProfileTag> cache_results = new ArrayList();

    static {
        OverallUserProfileTag tag = new OverallUserProfileTag();
        cache_results.add(tag);
    }
}
