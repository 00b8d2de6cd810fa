/*
 * Holds two strings and an optional list of Jiangpin entries, and is itself the element type of
 * the list in Christmas_Libao. readFrom and writeTo use indexes 0, 1 and 2 for the same fields in
 * the same order.
 */
package briralix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class JiangRecord extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /**
     * Static and public, so shared across all instances; the static block seeds it with one
     * default Jiangpin before it is handed to the list read.
     */
    public static ArrayList<Jiangpin> cache_vJiangpin = new ArrayList();

    public String strId;
    public String strJiangdate;
    public ArrayList<Jiangpin> vJiangpin;
    
    public JiangRecord()
    {
        this.strId = "";
        this.strJiangdate = "";
        this.vJiangpin = null;
    }

    public JiangRecord(String strId)
    {
        this.strJiangdate = "";
        this.vJiangpin = null;
        this.strId = strId;
    }

    public JiangRecord(String strId, String strJiangdate)
    {
        this.vJiangpin = null;
        this.strId = strId;
        this.strJiangdate = strJiangdate;
    }

    public JiangRecord(String strId, String strJiangdate, ArrayList<Jiangpin> vJiangpin)
    {
        this.strId = strId;
        this.strJiangdate = strJiangdate;
        this.vJiangpin = vJiangpin;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        this.strId = jceInputStream.y(0, false);
        this.strJiangdate = jceInputStream.y(1, false);
        this.vJiangpin = (ArrayList)jceInputStream.h(cache_vJiangpin, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        // Each of the three fields is skipped when null, so a record built with null arguments
        // writes fewer fields.
        if (null != this.strId)
        {
            jceOutputStream.m(this.strId, 0);
        }
        if (null != this.strJiangdate)
        {
            jceOutputStream.m(this.strJiangdate, 1);
        }
        if (null != this.vJiangpin)
        {
            jceOutputStream.n(this.vJiangpin, 2);
        }
    }

    static
    {
        cache_vJiangpin.add(new Jiangpin());
    }
}
