/*
 * Struct that JCE encodes as a long at tag 0 followed by five strings at tags 1 to 5. readFrom
 * reads each tag in order, and writeTo writes them in that same order, emitting a string only when
 * it is non-null. LiveStatsData reads it as its tag 0 field. It has only strings and a long, so it
 * needs no static cache fields.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class LiveStatsDataConf extends JceStruct {
    public long uPlatAppId = 0L;
    public String strPlatAppName = "";
    public String strPlatAppNameColor = "";
    public String strBackGroundColor = "";
    public String strBackGroundIcon = "";
    public String strCurrencyName = "";

    public LiveStatsDataConf() {
    }

    public LiveStatsDataConf(long uPlatAppId, String strPlatAppName, String strPlatAppNameColor,
            String strBackGroundColor, String strBackGroundIcon, String strCurrencyName) {
        this.uPlatAppId = uPlatAppId;
        this.strPlatAppName = strPlatAppName;
        this.strPlatAppNameColor = strPlatAppNameColor;
        this.strBackGroundColor = strBackGroundColor;
        this.strBackGroundIcon = strBackGroundIcon;
        this.strCurrencyName = strCurrencyName;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // A missing tag 0 leaves uPlatAppId at its current value, because that value is passed as
        // the default.
        this.uPlatAppId = jceInputStream.read(this.uPlatAppId, 0, false);
        // readString takes no default argument, so the empty-string initializers give no fallback
        // value for the string tags on read.
        this.strPlatAppName = jceInputStream.readString(1, false);
        this.strPlatAppNameColor = jceInputStream.readString(2, false);
        this.strBackGroundColor = jceInputStream.readString(3, false);
        this.strBackGroundIcon = jceInputStream.readString(4, false);
        this.strCurrencyName = jceInputStream.readString(5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uPlatAppId, 0);
        // Each string is copied to a local before the null check and the write. A null string
        // drops only its own tag from the output.
        String strPlatAppName = this.strPlatAppName;
        if (strPlatAppName != null) {
            jceOutputStream.write(strPlatAppName, 1);
        }
        String strPlatAppNameColor = this.strPlatAppNameColor;
        if (strPlatAppNameColor != null) {
            jceOutputStream.write(strPlatAppNameColor, 2);
        }
        String strBackGroundColor = this.strBackGroundColor;
        if (strBackGroundColor != null) {
            jceOutputStream.write(strBackGroundColor, 3);
        }
        String strBackGroundIcon = this.strBackGroundIcon;
        if (strBackGroundIcon != null) {
            jceOutputStream.write(strBackGroundIcon, 4);
        }
        String strCurrencyName = this.strCurrencyName;
        if (strCurrencyName != null) {
            jceOutputStream.write(strCurrencyName, 5);
        }
    }
}
