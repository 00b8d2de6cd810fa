/*
 * Holds a timestamped batch of AbnormalItem entries plus a total count, and serializes them as JCE
 * tags 0 to 2, all marked required. readFrom and writeTo use the same tag numbers, so both sides
 * must agree on them. The shared static cache_vecData list is seeded once with a blank
 * AbnormalItem and is passed to the decoder as the element template for tag 2.
 */
package QuaraTo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class AbnormalData extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * readFrom relies on the single AbnormalItem in this list to tell the list decoder what type
     * the elements of tag 2 are.
     */
    public static ArrayList<AbnormalItem> cache_vecData;
    public long uiTime;
    public long total;
    public ArrayList<AbnormalItem> vecData;
    
    public AbnormalData() {
        this.uiTime = 0L;
        this.total = 0L;
        this.vecData = null;
    }
    
    public AbnormalData(final long uiTime) {
        this.total = 0L;
        this.vecData = null;
        this.uiTime = uiTime;
    }
    
    public AbnormalData(final long uiTime, final long total) {
        this.vecData = null;
        this.uiTime = uiTime;
        this.total = total;
    }
    
    public AbnormalData(final long uiTime, final long total, final ArrayList<AbnormalItem> vecData) {
        this.uiTime = uiTime;
        this.total = total;
        this.vecData = vecData;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.uiTime = jceInputStream.read(this.uiTime, 0, true);
        this.total = jceInputStream.read(this.total, 1, true);
        this.vecData = (ArrayList<AbnormalItem>)jceInputStream.read(AbnormalData.cache_vecData, 2, true);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uiTime, 0);
        jceOutputStream.write(this.total, 1);
        jceOutputStream.write(this.vecData, 2);
    }
    
    static {
        (AbnormalData.cache_vecData = new ArrayList<AbnormalItem>()).add(new AbnormalItem());
    }
}
