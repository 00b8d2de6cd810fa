/*
 * Holds a results response made of a list of AdResultInfo entries plus two int totals, mapped to
 * JCE tags 0, 1 and 2. The list is optional on write, while both ints are always written. readFrom
 * decodes the list through a shared template whose element type comes from the static block.
 */
package privovan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class SvrAdResultQueryRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public ArrayList<AdResultInfo> vecResult;
    /**
     * Both totals are int fields, so readFrom and writeTo use the int overloads for tags 1 and 2.
     */
    public int i64ShowNum;
    public int i64ClickNum;

    /**
     * Element template for tag 0, filled once with a default AdResultInfo. It is shared and holds
     * no response data.
     */
    public static ArrayList<AdResultInfo> cache_vecResult = new ArrayList();

    public SvrAdResultQueryRsp()
    {
        this.vecResult = null;

        this.i64ShowNum = 0;

        this.i64ClickNum = 0;
    }
    public SvrAdResultQueryRsp(ArrayList<AdResultInfo> vecResult) {
        this.i64ShowNum = 0;

        this.i64ClickNum = 0;

        this.vecResult = vecResult;
    }
    public SvrAdResultQueryRsp(ArrayList<AdResultInfo> vecResult, int i64ShowNum) {
        this.i64ClickNum = 0;

        this.vecResult = vecResult;
        this.i64ShowNum = i64ShowNum;
    }
    public SvrAdResultQueryRsp(ArrayList<AdResultInfo> vecResult, int i64ShowNum, int i64ClickNum) {
        this.vecResult = vecResult;
        this.i64ShowNum = i64ShowNum;
        this.i64ClickNum = i64ClickNum;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream)
    {
        this.vecResult = ((ArrayList)paramJceInputStream.read(cache_vecResult, 0, false));

        this.i64ShowNum = paramJceInputStream.read(this.i64ShowNum, 1, false);

        this.i64ClickNum = paramJceInputStream.read(this.i64ClickNum, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream)
    {
        if (this.vecResult != null)
            paramJceOutputStream.write(this.vecResult, 0);
        paramJceOutputStream.write(this.i64ShowNum, 1);
        paramJceOutputStream.write(this.i64ClickNum, 2);
    }

    static
    {
        cache_vecResult.add(new AdResultInfo());
    }
}
