/*
 * Carries a CDN type code and a push URL string as a JCE struct. readFrom and writeTo move both
 * fields through a stream under matching tags: 0 for the type and 1 for the URL.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PushCDNInfo extends JceStruct {
    public static int cache_eRacingCDNType;
    private static final long serialVersionUID = 0L;
    public int eRacingCDNType = 0;
    public String strPushStremUrl = "";

    public PushCDNInfo() {
    }

    public PushCDNInfo(int eRacingCDNType) {
        this.eRacingCDNType = eRacingCDNType;
    }

    public PushCDNInfo(int eRacingCDNType, String strPushStremUrl) {
        this.eRacingCDNType = eRacingCDNType;
        this.strPushStremUrl = strPushStremUrl;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.eRacingCDNType = jceInputStream.e(this.eRacingCDNType, 0, false);
        this.strPushStremUrl = jceInputStream.y(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.eRacingCDNType, 0);
        String str = this.strPushStremUrl;
        // A null URL is skipped rather than written, so such an instance serializes only tag 0.
        if (str != null) {
            jceOutputStream.m(str, 1);
        }
    }
}
