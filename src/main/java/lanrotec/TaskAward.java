/*
 * Describes one task award as a JCE struct: a type code, a name, an icon URL and a count, under
 * tags 0 to 3. writeTo and readFrom use matching tags in the same ascending order. TaskTarget
 * decodes lists of these, using a default-built instance as the element template.
 */
package lanrotec;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class TaskAward extends JceStruct {

    public static int cache_eAwardType;

    private static final long serialVersionUID = 0L;

    public int eAwardType = 0;

    public String strName = "";

    public String strIconUrl = "";

    public int iNum = 0;

    public TaskAward() {
    }

    public TaskAward(int eAwardType) {
        this.eAwardType = eAwardType;
    }

    public TaskAward(int eAwardType, String strName) {
        this.eAwardType = eAwardType;
        this.strName = strName;
    }

    public TaskAward(int eAwardType, String strName, String strIconUrl) {
        this.eAwardType = eAwardType;
        this.strName = strName;
        this.strIconUrl = strIconUrl;
    }

    public TaskAward(int eAwardType, String strName, String strIconUrl, int iNum) {
        this.eAwardType = eAwardType;
        this.strName = strName;
        this.strIconUrl = strIconUrl;
        this.iNum = iNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Numeric tags fall back to the field's current value when absent, so a reused instance
        // keeps its previous eAwardType or iNum if tag 0 or tag 3 is missing.
        this.eAwardType = jceInputStream.read(this.eAwardType, 0, false);
        this.strName = jceInputStream.readString(1, false);
        this.strIconUrl = jceInputStream.readString(2, false);
        this.iNum = jceInputStream.read(this.iNum, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.eAwardType, 0);
        // A null name or icon URL is left out of the stream rather than written, so its tag is
        // simply absent on the next read.
        String strName = this.strName;
        if (strName != null) {
            jceOutputStream.write(strName, 1);
        }
        String strIconUrl = this.strIconUrl;
        if (strIconUrl != null) {
            jceOutputStream.write(strIconUrl, 2);
        }
        jceOutputStream.write(this.iNum, 3);
    }
}
