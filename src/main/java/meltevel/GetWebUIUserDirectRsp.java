/*
 * Holds the list of WebUIUserDirect entries in a response and moves it to and from a JceStruct
 * stream under number 0. The static cache_vctWebUIUserDirect list, given one default
 * WebUIUserDirect at class load, is shared by all instances and passed in readFrom.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetWebUIUserDirectRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<WebUIUserDirect> cache_vctWebUIUserDirect = new ArrayList<>();
    public ArrayList<WebUIUserDirect> vctWebUIUserDirect = null;

    public GetWebUIUserDirectRsp() {
    }

    public GetWebUIUserDirectRsp(ArrayList<WebUIUserDirect> vctWebUIUserDirect) {
        this.vctWebUIUserDirect = vctWebUIUserDirect;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctWebUIUserDirect = (ArrayList) jceInputStream.h(cache_vctWebUIUserDirect, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<WebUIUserDirect> vctWebUIUserDirect = this.vctWebUIUserDirect;
        // A null list writes nothing, but an empty non-null list is still passed to n.
        if (vctWebUIUserDirect != null) {
            jceOutputStream.n(vctWebUIUserDirect, 0);
        }
    }

    static {
        cache_vctWebUIUserDirect.add(new WebUIUserDirect());
    }
}
