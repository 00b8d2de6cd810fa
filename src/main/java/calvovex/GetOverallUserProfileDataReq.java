/*
 * A JCE request struct that names a category (tag 0) and a statistic (tag 1) as strings. Each is
 * written only when non-null, and both are read as optional.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetOverallUserProfileDataReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String sCategory = "";  // feature category
    public String sStatistic = "";
    public GetOverallUserProfileDataReq() {
    }

    /**
     * The one-argument form sets only the category, leaving sStatistic as the empty string. An
     * empty string is non-null, so it is still written under tag 1.
     */
    public GetOverallUserProfileDataReq(String sCategory) {
        this.sCategory= sCategory;
    }
    public GetOverallUserProfileDataReq(String sCategory, String sStatistic) {
        this.sCategory = sCategory;
        this.sStatistic = sStatistic;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sCategory = jceInputStream.readString( 0, false);
        this.sStatistic = jceInputStream.readString( 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.sCategory != null) {
            jceOutputStream.write(this.sCategory, 0);
        }
        if (this.sStatistic != null) {
            jceOutputStream.write(this.sStatistic, 1);
        }
    }
}
