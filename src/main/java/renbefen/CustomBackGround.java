/*
 * Wraps one resource string and moves it through the Jce tagged format under tag 0. A null string
 * is skipped on write, while the default constructor starts it as an empty string so that it is
 * written.
 */
package renbefen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CustomBackGround extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strResource;

    public CustomBackGround() {
        this.strResource = "";
    }

    public CustomBackGround(final String strResource) {
        this.strResource = strResource;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.strResource = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.strResource != null) {
            jceOutputStream.write(this.strResource, 0);
        }
    }
}
