/*
 * Carries two strings that travel nested inside ABTestStragetyItem at its tag 5, encoded here as
 * JCE tags 0 and 1. readFrom and writeTo must keep those numbers in step, and a null field is
 * simply omitted on write.
 */
package ixdetix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AbtestPassback extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strUidBagType = "";
    public String strUidBagId = "";
    
    /**
     * ABTestStragetyItem keeps one instance built by this constructor as its decoding prototype,
     * so this constructor is needed for that.
     */
    public AbtestPassback() {
    }
    
    public AbtestPassback(String strUidBagType) {
        this.strUidBagType = strUidBagType;
    }
    
    public AbtestPassback(String strUidBagType, String strUidBagId) {
        this.strUidBagType = strUidBagType;
        this.strUidBagId = strUidBagId;
    }
    
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strUidBagType = inputStream.readString(0, false);
        this.strUidBagId = inputStream.readString(1, false);
    }
    
    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.strUidBagType != null) {
            outputStream.write(this.strUidBagType, 0);
        }
        
        if (this.strUidBagId != null) {
            outputStream.write(this.strUidBagId, 1);
        }
        
    }
}
