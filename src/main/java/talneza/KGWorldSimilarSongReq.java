/*
 * Carries a uid at tag 0 and a simiNum at tag 1 through a JceStruct. Both are written
 * unconditionally, so a default instance sends two zeros.
 */
package talneza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class KGWorldSimilarSongReq extends JceStruct {

    private static final long serialVersionUID = 0;
    public int simiNum;
    /**
     * Constructor parameters follow tag order, uid then simiNum, not the field declaration order.
     */
    public long uid;

    public KGWorldSimilarSongReq() {
        this.uid = 0;
        this.simiNum = 0;
    }

    public KGWorldSimilarSongReq( long uid ) {
        this.simiNum = 0;
        this.uid = uid;
    }

    public KGWorldSimilarSongReq( long uid, int simiNum ) {
        this.uid = uid;
        this.simiNum = simiNum;
    }

    @Override
    public void readFrom( c_2 ojs ) {
        this.uid = ojs.f( this.uid, 0, false );
        this.simiNum = ojs.e( this.simiNum, 1, false );
    }

    @Override
    public void writeTo( d_2 ojs ) {
        ojs.j( this.uid, 0 );
        ojs.i( this.simiNum, 1 );
    }

}
