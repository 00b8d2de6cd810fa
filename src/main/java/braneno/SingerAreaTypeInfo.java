/*
 * Pairs a type name with an int area as a JceStruct under tags 0 and 1, with the name first and
 * both read with true as the last argument. writeTo passes strTypeName with no null check, unlike
 * the string fields of the other request and info classes in this package, so the name is written
 * under tag 0 every time.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SingerAreaTypeInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iArea;
    public String strTypeName;

    public SingerAreaTypeInfo() {
        this.strTypeName = "";
        this.iArea = 0;
    }

    public SingerAreaTypeInfo(String strTypeName) {
        this.iArea = 0;
        this.strTypeName = strTypeName;
    }

    public SingerAreaTypeInfo(String strTypeName, int iArea) {
        this.strTypeName = strTypeName;
        this.iArea = iArea;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.strTypeName = jceInputStream.y(0, true);
        this.iArea = jceInputStream.e(this.iArea, 1, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.m(this.strTypeName, 0);
        jceOutputStream.i(this.iArea, 1);
    }
}
