/*
 * A single-field JCE request: iPlaceholder travels under tag 0, is always written, and is read
 * back with its current value as the fallback.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetOverallUserProfileCategoriesAndStatisticsReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iPlaceholder = 0;  // 无特殊意义

    public GetOverallUserProfileCategoriesAndStatisticsReq() {
    }

    public GetOverallUserProfileCategoriesAndStatisticsReq(int iPlaceholder) {
        this.iPlaceholder = iPlaceholder;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iPlaceholder = jceInputStream.read(this.iPlaceholder, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The value is written even when it is 0, because ints are never skipped the way null
        // references are.
        jceOutputStream.write(this.iPlaceholder, 0);
    }
}
