/*
 * Wire struct carrying one country identifier as a long under JCE tag 0, and readFrom and writeTo
 * must keep the same tag for a round trip.
 */
package beltetix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CountryInfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uCountryId;
    public CountryInfo() {
        this.uCountryId = 0L;
    }
    public CountryInfo(long uCountryId) {
        this.uCountryId = uCountryId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current value is passed as the default, so it is kept when tag 0 is absent.
        this.uCountryId = jceInputStream.read(this.uCountryId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uCountryId, 0);
    }

}
