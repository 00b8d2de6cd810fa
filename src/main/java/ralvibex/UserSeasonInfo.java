/*
 * Holds a user's season rank division name and icon string as two optional JCE string fields at
 * tags 0 and 1. Both default to empty strings, and writeTo skips either one when it is null.
 */
package ralvibex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserSeasonInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strRankDivisionName;

    public String strRankDivisionIcon;

    public UserSeasonInfo() {
        this.strRankDivisionName = "";
        this.strRankDivisionIcon = "";
    }

    public UserSeasonInfo(String strRankDivisionName) {
        this.strRankDivisionIcon = "";
        this.strRankDivisionName = strRankDivisionName;
    }

    public UserSeasonInfo(String strRankDivisionName, String strRankDivisionIcon) {
        this.strRankDivisionName = strRankDivisionName;
        this.strRankDivisionIcon = strRankDivisionIcon;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Unlike the numeric reads elsewhere, the strings are read without a fallback argument.
        // Their value after a missing tag comes from the library, not from the field's previous
        // content.
        this.strRankDivisionName = jceInputStream.readString(0, false);
        this.strRankDivisionIcon = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRankDivisionName = this.strRankDivisionName;
        // A null name drops tag 0 from the stream, while the icon at tag 1 is still written when
        // set.
        if (strRankDivisionName != null) {
            jceOutputStream.write(strRankDivisionName, 0);
        }
        String strRankDivisionIcon = this.strRankDivisionIcon;
        if (strRankDivisionIcon != null) {
            jceOutputStream.write(strRankDivisionIcon, 1);
        }
    }
}
