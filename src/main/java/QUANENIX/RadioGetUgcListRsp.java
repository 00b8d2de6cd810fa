/*
 * A JceStruct response with an int total (tag 0), lists topics (tag 1) and privinix_mids (tag 2),
 * and has_more (tag 3). The static caches, each filled with one element at class load, are what
 * readFrom passes to the list readers. writeTo skips either list when it is null but always writes
 * total and has_more.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * Response listing topics and privinix mids. Here total is an int, unlike the long total in
 * RadioGetUgcDetailRsp.
 */
public class RadioGetUgcListRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Static and shared by all instances. They are set in the static block below and are never
     * changed by readFrom or writeTo.
     */
    public static ArrayList<UgcTopic> cache_topics;
    public static ArrayList<String> cache_privinix_mids;
    public int total = 0;
    public ArrayList<UgcTopic> topics = null;
    public ArrayList<String> privinix_mids = null;
    /**
     * Starts as true, and readFrom passes this current value to the reader for tag 3.
     */
    public boolean has_more = true;

    public RadioGetUgcListRsp()
    {
    }

    public RadioGetUgcListRsp(int total)
    {
        this.total = total;
    }

    public RadioGetUgcListRsp(int total, ArrayList<UgcTopic> topics)
    {
        this.total = total;
        this.topics = topics;
    }

    public RadioGetUgcListRsp(int total, ArrayList<UgcTopic> topics, ArrayList<String> privinix_mids)
    {
        this.total = total;
        this.topics = topics;
        this.privinix_mids = privinix_mids;
    }

    public RadioGetUgcListRsp(int total, ArrayList<UgcTopic> topics, ArrayList<String> privinix_mids, boolean has_more)
    {
        this.total = total;
        this.topics = topics;
        this.privinix_mids = privinix_mids;
        this.has_more = has_more;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        // total is read with e, the same call the request classes use for their int start fields,
        // and not with f as in the long-total responses.
        this.total = _os.e(this.total, 0, false);
        this.topics = ((ArrayList)_os.h(cache_topics, 1, false));
        this.privinix_mids = ((ArrayList)_os.h(cache_privinix_mids, 2, false));
        this.has_more = _os.j(this.has_more, 3, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.i(this.total, 0);
        if (null != this.topics)
            _os.n(this.topics, 1);
        if (null != this.privinix_mids)
            _os.n(this.privinix_mids, 2);
        _os.q(this.has_more, 3);
    }

    /**
     * Adds one default UgcTopic to cache_topics and one empty string to cache_privinix_mids, so
     * each cache list has exactly one element.
     */
    static
    {
        cache_topics = new ArrayList();
        UgcTopic topic = new UgcTopic();
        cache_topics.add(topic);

        cache_privinix_mids = new ArrayList();
        cache_privinix_mids.add("");
    }
}
