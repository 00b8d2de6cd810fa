/*
 * Holds two int bounds, iLeft and iRight, encoded as JCE tags 0 and 1, and serves as the nested
 * range type inside Role.
 */
package prilerix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class Range extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iLeft = 0;
    public int iRight = 0;
    
    public Range() {
    }
    
    public Range(int iLeft) {
        this.iLeft = iLeft;
    }
    
    public Range(int iLeft, int iRight) {
        this.iLeft = iLeft;
        this.iRight = iRight;
    }
    
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.iLeft = inputStream.read(this.iLeft, 0, false);
        this.iRight = inputStream.read(this.iRight, 1, false);
    }
    
    /**
     * Both bounds are written on every call, and nothing here enforces that iLeft does not exceed
     * iRight.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.iLeft, 0);
        outputStream.write(this.iRight, 1);
    }
}
