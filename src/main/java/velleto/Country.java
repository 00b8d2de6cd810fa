/*
 * Pairs an integer country code with a name as a JCE struct, with the code at tag 0 and the name
 * at tag 1. The code is always written, while a null name is skipped, so its tag is absent on the
 * wire.
 */
package velleto;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class Country extends JceStruct {

    private static final long serialVersionUID = 0L;

    public int iCode = 0;

    public String strName = "";

    public Country() {
    }

    public Country(int iCode) {
        this.iCode = iCode;
    }

    public Country(int iCode, String strName) {
        this.iCode = iCode;
        this.strName = strName;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The code keeps its current value if tag 0 is missing.
        this.iCode = jceInputStream.read(this.iCode, 0, false);
        this.strName = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        String strName = this.strName;
        if (strName != null) {
            jceOutputStream.write(strName, 1);
        }
    }
}
