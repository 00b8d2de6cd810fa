/*
 * Same layout as SingerSelfTypeInfo plus a third required integer, an area flag, at tag 2.
 * readFrom and writeTo walk tags 0, 1 and 2 in the same order.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SingerTypeInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;

    //分类名字
    public String strTypeName;

    //类型标志
    public int iType;

    //区域标志
    public int iArea;

    /**
     * The no-argument form gives an empty name and zero flags, so the object encodes without
     * nulls.
     */
    public SingerTypeInfo() {
        this.strTypeName = "";
        this.iType = 0;
        this.iArea = 0;
    }

    public SingerTypeInfo(String strTypeName) {
        this.iType = 0;
        this.iArea = 0;
        this.strTypeName = strTypeName;
    }

    public SingerTypeInfo(String strTypeName, int iType) {
        this.iArea = 0;
        this.strTypeName = strTypeName;
        this.iType = iType;
    }

    public SingerTypeInfo(String strTypeName, int iType, int iArea) {
        this.strTypeName = strTypeName;
        this.iType = iType;
        this.iArea = iArea;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.strTypeName = is.readString(0, true);
        this.iType = is.read(this.iType, 1, true);
        // All three tags are required, so data encoded without tag 2 will not decode into this
        // class.
        this.iArea = is.read(this.iArea, 2, true);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.strTypeName, 0);
        os.write(this.iType, 1);
        os.write(this.iArea, 2);
    }
}
