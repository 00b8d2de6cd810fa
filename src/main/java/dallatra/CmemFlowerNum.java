/*
 * Carries a single int, currentFlowerNum, through a JceStruct; readFrom and writeTo both use tag 0
 * for it, and the no-argument constructor starts it at 0.
 */
package dallatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CmemFlowerNum extends JceStruct {
    private static final long serialVersionUID = 0;
    public int currentFlowerNum;

    public CmemFlowerNum() {
        this.currentFlowerNum = 0;
    }

    public CmemFlowerNum( int currentFlowerNum ) {
        this.currentFlowerNum = currentFlowerNum;
    }

    @Override
    public void readFrom( c_2 ojs ) {
        this.currentFlowerNum = ojs.e( this.currentFlowerNum, 0, false );
    }

    @Override
    public void writeTo( d_2 ojs ) {
        ojs.i( this.currentFlowerNum, 0 );
    }
}
