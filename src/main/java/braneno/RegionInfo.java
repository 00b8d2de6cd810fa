/*
 * Pairs an int region code with a name string as a JceStruct under tags 0 and 1, read with false
 * as the last argument. strName starts empty in the shorter constructors; writeTo always writes
 * tag 0 and leaves out tag 1 only when strName is null, as after new RegionInfo(3, null).
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RegionInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iRegion;
    public String strName;

    public RegionInfo() {
        this.iRegion = 0;
        this.strName = "";
    }

    public RegionInfo(int iRegion) {
        this.strName = "";
        this.iRegion = iRegion;
    }

    public RegionInfo(int iRegion, String strName) {
        this.iRegion = iRegion;
        this.strName = strName;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.iRegion = jceInputStream.e(this.iRegion, 0, false);
        this.strName = jceInputStream.y(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iRegion, 0);
        String name = this.strName;
        if (name != null) {
            jceOutputStream.m(name, 1);
        }
    }
}
