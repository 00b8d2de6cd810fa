/*
 * Request message with one string passback under tag 0. Unlike GetCoverListReq it carries no type
 * field, and a null passback writes nothing.
 */
package ixdalia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetHotCoverListReq extends JceStruct {
    public String strPassback = "";
    public GetHotCoverListReq() {
    }
    public GetHotCoverListReq(String strPassback) {
        this.strPassback = strPassback;
    }
    @Override
    public void readFrom(c_2 input) {
        this.strPassback = input.y(0, false);
    }
    @Override
    public void writeTo(d_2 output) {
        String strPassback = this.strPassback;
        if (strPassback != null) {
            output.m(strPassback, 0);
        }
    }
}
