/*
 * Decodes and encodes an IP lookup result: an int result code, a message string and four int
 * region codes, with iResult first and iTown last.
 */
package com.lordaren.rif.ip_search_wns_safety;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Lookup response with the same tags 0 to 5 as calvavel.IpSearchRsp. readFrom and writeTo
 * must keep these numbers.
 */
public final class IpSearchRsp extends JceStruct {
    public int iResult = 0;
    public String strMsg = "";
    public int iCountry = 0;
    public int iProvince = 0;
    public int iCity = 0;
    public int iTown = 0;

    public IpSearchRsp() {
    }

    public IpSearchRsp(int iResult, String strMsg, int iCountry, int iProvince, int iCity, int iTown) {
        this.iResult = iResult;
        this.strMsg = strMsg;
        this.iCountry = iCountry;
        this.iProvince = iProvince;
        this.iCity = iCity;
        this.iTown = iTown;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Since every read here is optional, a missing numeric tag leaves the field at its prior
        // value, which is 0 after the no-argument constructor.
        this.iResult = inputStream.read(this.iResult, 0, false);
        // strMsg gets whatever readString returns for tag 1, with no fallback to the field's old
        // value, unlike the numeric reads.
        this.strMsg = inputStream.readString(1, false);
        this.iCountry = inputStream.read(this.iCountry, 2, false);
        this.iProvince = inputStream.read(this.iProvince, 3, false);
        this.iCity = inputStream.read(this.iCity, 4, false);
        this.iTown = inputStream.read(this.iTown, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.iResult, 0);
        // Only strMsg is guarded: a null message drops tag 1, while the ints are written even when
        // they are 0.
        if (this.strMsg != null) {
            outputStream.write(this.strMsg, 1);
        }

        outputStream.write(this.iCountry, 2);
        outputStream.write(this.iProvince, 3);
        outputStream.write(this.iCity, 4);
        outputStream.write(this.iTown, 5);
    }
}
