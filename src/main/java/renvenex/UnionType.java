/*
 * Holds a type code with an integer value and a string value as a JCE struct at tags 0, 1 and 2.
 * writeTo serializes both values whatever the type code is, and readFrom reads all three as
 * optional.
 */
package renvenex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UnionType extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int type;
    public long intV;
    public String strV;

    public UnionType() {
        this.type = 0;
        this.intV = 0L;
        this.strV = "";
    }

    public UnionType(int type) {
        this.intV = 0L;
        this.strV = "";
        this.type = type;
    }

    public UnionType(int type, long intV) {
        this.strV = "";
        this.type = type;
        this.intV = intV;
    }

    public UnionType(int type, long intV, String strV) {
        this.type = type;
        this.intV = intV;
        this.strV = strV;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.type = jceInputStream.read(this.type, 0, false);
        this.intV = jceInputStream.read(this.intV, 1, false);
        // No fallback is passed for strV, unlike type and intV, which keep their current values
        // when their tags are absent.
        this.strV = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.type, 0);
        jceOutputStream.write(this.intV, 1);
        // Only strV can be null. It is then left out, while type and intV are always written.
        String str = this.strV;
        if (str != null) {
            jceOutputStream.write(str, 2);
        }
    }
}
