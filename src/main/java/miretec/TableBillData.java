/*
 * A bill record holds a bill number, its bill data as a string and a long uCas, and is encoded to
 * and from the JCE tagged binary format. writeTo puts the fields under tags 0, 1 and 2, and
 * readFrom reads the same tags back, so the two methods must keep those tags in step.
 */
package miretec;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class TableBillData extends JceStruct
{

    
    public String strBillNo;
    public String strBillData;
    public long uCas;

    public TableBillData()
    {
        this.strBillNo = "";
        this.strBillData = "";
        this.uCas = 0;
    }

    public TableBillData(
            String strBillNo)
    {
        this.strBillData = "";
        this.uCas = 0;
        this.strBillNo = strBillNo;
    }

    public TableBillData(
            String strBillNo,
            String strBillData)
    {
        this.uCas = 0;
        this.strBillNo = strBillNo;
        this.strBillData = strBillData;
    }

    public TableBillData(
            String strBillNo,
            String strBillData,
            long uCas)
    {
        this.strBillNo = strBillNo;
        this.strBillData = strBillData;
        this.uCas = uCas;
    }


    @Override
    public void readFrom(JceInputStream jceis)
    {
        strBillNo = jceis.readString(0, false);
        strBillData = jceis.readString(1, false);
        // The current uCas is passed in as the value to keep when tag 2 is absent.
        uCas = jceis.read(uCas, 2, false);
    }


    @Override
    public void writeTo(JceOutputStream jceos)
    {
        // A null string is left out of the stream rather than written, while uCas at tag 2 is
        // always written.
        if (strBillNo != null)
        {
            jceos.write(strBillNo, 0);
        }
        if (strBillData != null)
        {
            jceos.write(strBillData, 1);
        }
        jceos.write(uCas, 2);
    }

    private static final long serialVersionUID = 0L;

}
