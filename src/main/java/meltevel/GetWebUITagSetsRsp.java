/*
 * Holds a list of WebUITagSet entries under number 0 of a JCE stream. writeTo leaves the list out
 * when it is null, which is the no-argument default. readFrom replaces the list with what _is.h
 * returns when given the shared cache_vctWebUITagSets, a one-element list built once at class
 * load.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetWebUITagSetsRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<WebUITagSet> vctWebUITagSets;
    public static ArrayList<WebUITagSet> cache_vctWebUITagSets;

    public GetWebUITagSetsRsp() {
        this.vctWebUITagSets = null;
    }

    public GetWebUITagSetsRsp(ArrayList<WebUITagSet> vctWebUITagSets) {
        this.vctWebUITagSets = vctWebUITagSets;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.vctWebUITagSets != null) {
            _os.n(this.vctWebUITagSets, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.vctWebUITagSets = (ArrayList) _is.h(cache_vctWebUITagSets, 0, false);
    }

    static {
        cache_vctWebUITagSets = new ArrayList<>();
        cache_vctWebUITagSets.add(new WebUITagSet());
    }
}
