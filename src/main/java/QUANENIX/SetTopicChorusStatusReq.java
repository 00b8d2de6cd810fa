/*
 * Request struct holding a string strUgcId at tag 0 and an int iForbidChorus at tag 1, both
 * optional on read. writeTo skips a null strUgcId but always writes iForbidChorus.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SetTopicChorusStatusReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String strUgcId;
    public int iForbidChorus;
    
    public SetTopicChorusStatusReq() {
        this.strUgcId = "";
        this.iForbidChorus = 0;
    }
    
    /**
     * Only strUgcId is supplied here, so iForbidChorus stays 0 and writeTo still emits tag 1 with
     * value 0.
     */
    public SetTopicChorusStatusReq(final String strUgcId) {
        this.iForbidChorus = 0;
        this.strUgcId = strUgcId;
    }
    
    public SetTopicChorusStatusReq(final String strUgcId, final int iForbidChorus) {
        this.strUgcId = strUgcId;
        this.iForbidChorus = iForbidChorus;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.strUgcId = jceInputStream.readString(0, false);
        // The current iForbidChorus is passed as the default, so when tag 1 is absent the field
        // keeps its value, 0 after default construction.
        this.iForbidChorus = jceInputStream.read(this.iForbidChorus, 1, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.strUgcId != null) {
            jceOutputStream.write(this.strUgcId, 0);
        }
        jceOutputStream.write(this.iForbidChorus, 1);
    }
}
