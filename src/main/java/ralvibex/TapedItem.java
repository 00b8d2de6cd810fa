/*
 * Carries data for one taped item: an id, name, size, duration and start time, mapped to JCE tags
 * 0 to 4. The constructors form a ladder of overloads, each taking one more leading field. A
 * caller can set only a prefix such as id and name and leave the rest at empty strings or zero.
 * readFrom and writeTo must keep the same tag for each field for it to round-trip.
 */
package ralvibex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class TapedItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strId;

    public String strName;

    public int iSize;

    public int iDuration;

    public int iStartTime;

    public TapedItem() {
        this.strId = "";
        this.strName = "";
        this.iSize = 0;
        this.iDuration = 0;
        this.iStartTime = 0;
    }

    public TapedItem(String strId) {
        this.strName = "";
        this.iSize = 0;
        this.iDuration = 0;
        this.iStartTime = 0;
        this.strId = strId;
    }

    public TapedItem(String strId, String strName) {
        this.iSize = 0;
        this.iDuration = 0;
        this.iStartTime = 0;
        this.strId = strId;
        this.strName = strName;
    }

    public TapedItem(String strId, String strName, int iSize) {
        this.iDuration = 0;
        this.iStartTime = 0;
        this.strId = strId;
        this.strName = strName;
        this.iSize = iSize;
    }

    public TapedItem(String strId, String strName, int iSize, int iDuration) {
        this.iStartTime = 0;
        this.strId = strId;
        this.strName = strName;
        this.iSize = iSize;
        this.iDuration = iDuration;
    }

    public TapedItem(String strId, String strName, int iSize, int iDuration, int iStartTime) {
        this.strId = strId;
        this.strName = strName;
        this.iSize = iSize;
        this.iDuration = iDuration;
        this.iStartTime = iStartTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strId = jceInputStream.readString(0, false);
        this.strName = jceInputStream.readString(1, false);
        // For each int, the existing field value is the fallback. A stream without tags 2 to 4
        // keeps whatever the object held before the read, which is zero for a freshly built one.
        this.iSize = jceInputStream.read(this.iSize, 2, false);
        this.iDuration = jceInputStream.read(this.iDuration, 3, false);
        this.iStartTime = jceInputStream.read(this.iStartTime, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strId = this.strId;
        // A null id or name is left out of the stream, while the three ints that follow are
        // written every time.
        if (strId != null) {
            jceOutputStream.write(strId, 0);
        }
        String strName = this.strName;
        if (strName != null) {
            jceOutputStream.write(strName, 1);
        }
        jceOutputStream.write(this.iSize, 2);
        jceOutputStream.write(this.iDuration, 3);
        jceOutputStream.write(this.iStartTime, 4);
    }
}
