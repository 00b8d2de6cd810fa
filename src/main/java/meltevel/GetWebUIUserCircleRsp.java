/*
 * Holds the list of WebUIUserCircle entries in a response and moves it to and from a JceStruct
 * stream under number 0. The static cache_vctWebUIUserCircles list, given one default
 * WebUIUserCircle at class load, is shared by all instances and passed in readFrom.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetWebUIUserCircleRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<WebUIUserCircle> cache_vctWebUIUserCircles = new ArrayList<>();
    public ArrayList<WebUIUserCircle> vctWebUIUserCircles = null;

    public GetWebUIUserCircleRsp() {
    }

    public GetWebUIUserCircleRsp(ArrayList<WebUIUserCircle> vctWebUIUserCircles) {
        this.vctWebUIUserCircles = vctWebUIUserCircles;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctWebUIUserCircles = (ArrayList) jceInputStream.h(cache_vctWebUIUserCircles, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<WebUIUserCircle> vctWebUIUserCircles = this.vctWebUIUserCircles;
        // A null list is left out of the output entirely, but an empty non-null list is still
        // passed to n.
        if (vctWebUIUserCircles != null) {
            jceOutputStream.n(vctWebUIUserCircles, 0);
        }
    }

    static {
        cache_vctWebUIUserCircles.add(new WebUIUserCircle());
    }
}
