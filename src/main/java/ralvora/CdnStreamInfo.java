/*
 * Wraps a single string, strCdnUrl, exchanged under number 0. writeTo leaves it out when it is
 * null, as happens after passing null to the one-argument constructor.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class CdnStreamInfo extends JceStruct {
    public String strCdnUrl;

    public CdnStreamInfo() {
        this.strCdnUrl = "";
    }

    public CdnStreamInfo(String strCdnUrl) {
        this.strCdnUrl = "";
        this.strCdnUrl = strCdnUrl;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strCdnUrl = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strCdnUrl = this.strCdnUrl;
        if (strCdnUrl != null) {
            jceOutputStream.m(strCdnUrl, 0);
        }
    }
}
