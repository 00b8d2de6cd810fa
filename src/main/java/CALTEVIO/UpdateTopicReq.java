/*
 * Carries a CommReq at tag 0, a list of Topic at tag 1 and an optional list of Long at tag 2,
 * moved through the JceStruct read and write hooks in tag order. The first two are read with a
 * true flag and always written. vec_mask is read with a false flag, and writeTo leaves it out when
 * it is null. Nothing here relates vec_mask entries to vecTopic entries or checks their lengths.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class UpdateTopicReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static CommReq cache_stCommReq;
    public static ArrayList<Topic> cache_vecTopic;
    public static ArrayList<Long> cache_vec_mask;
    public CommReq stCommReq;
    public ArrayList<Topic> vecTopic;
    public ArrayList<Long> vec_mask;

    public UpdateTopicReq()
    {
        this.stCommReq = null;
        this.vecTopic = null;
        this.vec_mask = null;
    }

    public UpdateTopicReq(CommReq lStCommReq)
    {
        this.vecTopic = null;
        this.vec_mask = null;
        this.stCommReq = lStCommReq;
    }

    public UpdateTopicReq(CommReq lStCommReq, ArrayList<Topic> lVecTopic)
    {
        this.vec_mask = null;
        this.stCommReq = lStCommReq;
        this.vecTopic = lVecTopic;
    }

    public UpdateTopicReq(CommReq lStCommReq, ArrayList<Topic> lVecTopic, ArrayList<Long> lVec_mask)
    {
        this.stCommReq = lStCommReq;
        this.vecTopic = lVecTopic;
        this.vec_mask = lVec_mask;
    }

    @Override
    public void readFrom(c_2 paramJceInputStream)
    {
        this.stCommReq = ((CommReq)paramJceInputStream.g(cache_stCommReq, 0, true));
        this.vecTopic = ((ArrayList)paramJceInputStream.h(cache_vecTopic, 1, true));
        this.vec_mask = ((ArrayList)paramJceInputStream.h(cache_vec_mask, 2, false));
    }

    @Override
    public void writeTo(d_2 paramJceOutputStream)
    {
        paramJceOutputStream.k(this.stCommReq, 0);
        paramJceOutputStream.n(this.vecTopic, 1);
        if (null != this.vec_mask)
        {
            paramJceOutputStream.n(this.vec_mask, 2);
        }
    }

    static
    {
        cache_stCommReq = new CommReq();
        cache_vecTopic = new ArrayList();

        // Creating a Topic here makes Topic's own static block run first if it has not run
        // already.
        Topic lValue = new Topic();
        cache_vecTopic.add(lValue);
        cache_vec_mask = new ArrayList();

        // The mask cache holds one Long, autoboxed from 0L when it is added.
        long lValue1 = 0L;
        cache_vec_mask.add(lValue1);
    }
}
