/*
 * Carries one long, geocode, under number 0. readFrom and writeTo both use that number, so a
 * written value reads back into the same field. A fresh instance holds geocode 0.
 */
package lantevio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RalrozaLbsReadGeoCodeReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long geocode;

    public RalrozaLbsReadGeoCodeReq() {
        this.geocode = 0;
    }

    public RalrozaLbsReadGeoCodeReq(long geocode) {
        this.geocode = 0;
        this.geocode = geocode;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.geocode = jceInputStream.f(this.geocode, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.geocode, 0);
    }
}
