/*
 * Pairs an int return code with a byte buffer and encodes them as JCE tags 0 and 1. Reading treats
 * both tags as required, unlike the optional tags in the other structures here.
 */
package GARLETRO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UgcNotifyBill extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Single-byte array, built once in the static block, passed to read only as the type template
     * for tag 1.
     */
    public static byte[] cache_bill_buf;

    public UgcNotifyBill()
    {
        iRet = 0;
        bill_buf = null;
    }

    public UgcNotifyBill(int iRet)
    {
        bill_buf = null;
        this.iRet = iRet;
    }

    public UgcNotifyBill(int iRet, byte bill_buf[])
    {
        this.iRet = iRet;
        this.bill_buf = bill_buf;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        iRet = inputStream.read(iRet, 0, true);
        bill_buf = inputStream.read(cache_bill_buf, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(iRet, 0);
        outputStream.write(bill_buf, 1);
    }

    public int iRet;
    public byte bill_buf[];

    static 
    {
        cache_bill_buf = (new byte[1]);
        cache_bill_buf[0] = 0;
    }
}
