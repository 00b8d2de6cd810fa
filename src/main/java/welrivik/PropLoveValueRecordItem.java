/*
 * Pairs a day string at tag 0 with a long value at tag 1 as one JCE record, and is the element
 * type decoded into PropLoveValueRecord's list at tag 1.
 */
package welrivik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PropLoveValueRecordItem extends JceStruct {
    public String strDay = "";
    public long lLoveValue = 0;

    public PropLoveValueRecordItem() {
    }

    public PropLoveValueRecordItem(String strDay, long lLoveValue) {
        this.strDay = strDay;
        this.lLoveValue = lLoveValue;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strDay = jceInputStream.readString(0, false);
        // The current value is passed as the default, so if tag 1 is missing the field keeps 0 or
        // whatever it held before.
        this.lLoveValue = jceInputStream.read(this.lLoveValue, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strDay = this.strDay;
        if (strDay != null) {
            jceOutputStream.write(strDay, 0);
        }
        jceOutputStream.write(this.lLoveValue, 1);
    }
}
