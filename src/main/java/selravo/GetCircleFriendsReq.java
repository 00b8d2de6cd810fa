/*
 * Wraps a single string that writeTo writes under number 0 and readFrom reads from number 0.
 */
package selravo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetCircleFriendsReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strExkey = "";

    public GetCircleFriendsReq() {
    }

    public GetCircleFriendsReq(String strExkey) {
        this.strExkey = strExkey;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null strExkey writes nothing, leaving number 0 absent from the output.
        if (this.strExkey != null) {
            jceOutputStream.m(this.strExkey, 0);
        }
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strExkey = jceInputStream.y(0, false);
    }
}
