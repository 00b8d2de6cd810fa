/*
 * Wraps one optional list of TuhaoUserinfo at index 0. The static list holds a single default
 * TuhaoUserinfo and is shared by all instances as the argument to the list read; writeTo emits
 * nothing when the list is null.
 */
package briralix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class TopList extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public static ArrayList<TuhaoUserinfo> cache_vTuhaoUserList = new ArrayList();
    public ArrayList<TuhaoUserinfo> vTuhaoUserList;

    public TopList() {
        this.vTuhaoUserList = null;
    }

    public TopList(ArrayList<TuhaoUserinfo> vTuhaoUserList)
    {
        this.vTuhaoUserList = vTuhaoUserList;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        this.vTuhaoUserList = (ArrayList)jceInputStream.h(cache_vTuhaoUserList, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        if (null != this.vTuhaoUserList)
        {
            jceOutputStream.n(this.vTuhaoUserList, 0);
        }
    }

    static
    {
        cache_vTuhaoUserList.add(new TuhaoUserinfo());
    }
}
