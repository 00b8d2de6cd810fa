/*
 * Pairs a string ID with a count and encodes them as required JCE tags 0 and 1; readFrom and
 * writeTo must keep the same tag numbers. AbnormalData uses it as the element type of its list.
 */
package QuaraTo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AbnormalItem extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String strID;
    public long uiNum;
    
    public AbnormalItem() {
        this.strID = "";
        this.uiNum = 0L;
    }
    
    public AbnormalItem(final String strID) {
        this.uiNum = 0L;
        this.strID = strID;
    }
    
    public AbnormalItem(final String strID, final long uiNum) {
        this.strID = strID;
        this.uiNum = uiNum;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // readString takes no default, so each read replaces the empty string that the constructor
        // set.
        this.strID = jceInputStream.readString(0, true);
        this.uiNum = jceInputStream.read(this.uiNum, 1, true);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.strID, 0);
        jceOutputStream.write(this.uiNum, 1);
    }
}
