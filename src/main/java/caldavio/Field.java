/*
 * JCE description of a field: a name, a description string, an int type code and a list of Param
 * entries under tags 0 to 3. The strings and the list are written only when non-null, the int
 * always.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Field extends JceStruct {
    public static int cache_emFt;
    /**
     * Decoding template for tag 3; the static block adds one default Param so the list's element
     * type is known.
     */
    public static ArrayList<Param> cache_params;
    public String strName;
    public String strDesc;
    public int emFt;
    public ArrayList<Param> params;

    public Field() {
        this.strName = "";
        this.strDesc = "";
        this.emFt = 0;
        this.params = null;
    }

    public Field(final String strName, final String strDesc, final int emFt, final ArrayList<Param> params) {
        this.strName = strName;
        this.strDesc = strDesc;
        this.emFt = emFt;
        this.params = params;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.strName = jceInputStream.readString(0, false);
        this.strDesc = jceInputStream.readString(1, false);
        this.emFt = jceInputStream.read(this.emFt, 2, false);
        // The decoded list replaces params through an unchecked cast that relies on the template's
        // element type.
        this.params = (ArrayList<Param>) jceInputStream.read(Field.cache_params, 3, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.strName != null) {
            jceOutputStream.write(this.strName, 0);
        }
        if (this.strDesc != null) {
            jceOutputStream.write(this.strDesc, 1);
        }
        // emFt is written unconditionally, so tag 2 is present even on a default instance.
        jceOutputStream.write(this.emFt, 2);
        if (this.params != null) {
            jceOutputStream.write(this.params, 3);
        }
    }

    static {
        Field.cache_params = new ArrayList<Param>();
        final Param param = new Param();
        Field.cache_params.add(param);
    }
}
