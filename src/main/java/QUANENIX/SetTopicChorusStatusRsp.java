/*
 * Response struct with a single int field, iPlaceholder, read from and written to JCE tag 255. The
 * field is optional on read and always written.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SetTopicChorusStatusRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int iPlaceholder;
    
    public SetTopicChorusStatusRsp() {
        this.iPlaceholder = 0;
    }
    
    public SetTopicChorusStatusRsp(final int iPlaceholder) {
        this.iPlaceholder = iPlaceholder;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // The current value is the fallback, so an absent tag 255 leaves iPlaceholder unchanged.
        this.iPlaceholder = jceInputStream.read(this.iPlaceholder, 255, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iPlaceholder, 255);
    }
}
