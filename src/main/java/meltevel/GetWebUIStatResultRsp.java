/*
 * Holds a list of WebUIStatResult entries under number 0 of a JCE stream. writeTo omits the list
 * when it is null, which is the no-argument default. readFrom replaces the list with what _is.h
 * returns when given the shared cache_vctWebUIStatResults, a one-element list built once at class
 * load.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetWebUIStatResultRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<WebUIStatResult> vctWebUIStatResults;
    public static ArrayList<WebUIStatResult> cache_vctWebUIStatResults;

    public GetWebUIStatResultRsp() {
        this.vctWebUIStatResults = null;
    }

    public GetWebUIStatResultRsp(ArrayList<WebUIStatResult> vctWebUIStatResults) {
        this.vctWebUIStatResults = vctWebUIStatResults;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.vctWebUIStatResults != null) {
            _os.n(this.vctWebUIStatResults, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.vctWebUIStatResults = (ArrayList) _is.h(cache_vctWebUIStatResults, 0, false);
    }

    static {
        cache_vctWebUIStatResults = new ArrayList<>();
        cache_vctWebUIStatResults.add(new WebUIStatResult());
    }
}
