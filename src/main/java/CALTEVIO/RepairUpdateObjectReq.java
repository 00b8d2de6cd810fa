/*
 * Carries a CommReq at tag 0 and a list of Topic at tag 1 through the JceStruct read and write
 * hooks. Both are read with a true flag and both are written without a null check.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RepairUpdateObjectReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static CommReq cache_stCommReq;
    public static ArrayList<Topic> cache_vecTopic;
    public CommReq stCommReq;
    public ArrayList<Topic> vecTopic;

    public RepairUpdateObjectReq()
    {
        this.stCommReq = null;
        this.vecTopic = null;
    }

    public RepairUpdateObjectReq(CommReq lStCommReq)
    {
        this.vecTopic = null;
        this.stCommReq = lStCommReq;
    }

    /**
     * Only this constructor sets vecTopic; the two shorter ones leave it null.
     */
    public RepairUpdateObjectReq(CommReq lStCommReq, ArrayList<Topic> lVecTopic)
    {
        this.stCommReq = lStCommReq;
        this.vecTopic = lVecTopic;
    }

    @Override
    public void readFrom(c_2 paramJceInputStream)
    {
        this.stCommReq = ((CommReq)paramJceInputStream.g(cache_stCommReq, 0, true));
        this.vecTopic = ((ArrayList)paramJceInputStream.h(cache_vecTopic, 1, true));
    }

    @Override
    public void writeTo(d_2 paramJceOutputStream)
    {
        paramJceOutputStream.k(this.stCommReq, 0);
        paramJceOutputStream.n(this.vecTopic, 1);
    }

    static
    {
        cache_stCommReq = new CommReq();
        cache_vecTopic = new ArrayList();

        // Calling new Topic() here makes Topic's own static block run first if it has not run yet,
        // and this instance becomes the single element of the shared list cache.
        Topic lValue = new Topic();
        cache_vecTopic.add(lValue);
    }
}
