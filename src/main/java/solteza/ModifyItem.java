/*
 * One changed value: a before string, an after string and a key, under tags 0, 1 and 2. readFrom
 * reads each string by tag alone, and writeTo passes on only the non-null ones.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class ModifyItem extends JceStruct {
    public String strBeforeVal;
    public String strAfterVal;
    public String strKey;

    public ModifyItem() {
        this.strBeforeVal = "";
        this.strAfterVal = "";
        this.strKey = "";
    }

    /**
     * Arguments are stored as given. Passing null for one drops its tag from writeTo output,
     * unlike the default constructor's empty strings.
     */
    public ModifyItem(String strBeforeVal, String strAfterVal, String strKey) {
        this.strBeforeVal = strBeforeVal;
        this.strAfterVal = strAfterVal;
        this.strKey = strKey;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strBeforeVal = jceInputStream.y(0, false);
        this.strAfterVal = jceInputStream.y(1, false);
        this.strKey = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String beforeVal = this.strBeforeVal;
        if (beforeVal != null) {
            jceOutputStream.m(beforeVal, 0);
        }
        String afterVal = this.strAfterVal;
        if (afterVal != null) {
            jceOutputStream.m(afterVal, 1);
        }
        String key = this.strKey;
        if (key != null) {
            jceOutputStream.m(key, 2);
        }
    }
}
