/*
 * Wraps one ARRAY_DATA under number 0 for JceStruct's readFrom and writeTo. readFrom passes the
 * shared static ARRAY_DATA created at class load, and writeTo passes _array_data with no null
 * check.
 */
package PELVOVAN;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class REPLACE_REQ extends JceStruct
{
    public static ARRAY_DATA cache__array_data;
    private static final long serialVersionUID = 0L;
    public ARRAY_DATA _array_data;
    
    /**
     * The no-argument constructor leaves _array_data null until a caller assigns it.
     */
    public REPLACE_REQ()
    {
        _array_data = null;
    }
    
    public REPLACE_REQ(final ARRAY_DATA array_data)
    {
        _array_data = array_data;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream)
    {
        _array_data = (ARRAY_DATA)jceInputStream.g((JceStruct)REPLACE_REQ.cache__array_data, 0, true);
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream)
    {
        jceOutputStream.k(_array_data, 0);
    }
    
    static {
        REPLACE_REQ.cache__array_data = new ARRAY_DATA();
    }
}
