/*
 * Request message carrying one string id under tag 0 of a JCE struct; writeTo leaves the id out
 * when it is null.
 */
package ixdalia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class DeleteCoverReq extends JceStruct {
    public String strID = "";
    public DeleteCoverReq() {
    }
    public DeleteCoverReq(String strID) {
        this.strID = strID;
    }
    @Override
    public void readFrom(c_2 input) {
        this.strID = input.y(0, false);
    }
    @Override
    public void writeTo(d_2 output) {
        String strID = this.strID;
        if (strID != null) {
            output.m(strID, 0);
        }
    }
}
