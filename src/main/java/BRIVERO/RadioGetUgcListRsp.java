/*
 * Holds total, a list of RadioUgcTopic and has_more as JCE tags 0 to 2, and passes the static
 * one-element cache_topics along with the list read at tag 1.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RadioGetUgcListRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static ArrayList<RadioUgcTopic> cache_topics;
	public int total = 0;

	public ArrayList<RadioUgcTopic> topics = null;

	public boolean has_more = true;

	public RadioGetUgcListRsp()
	{
	}

	public RadioGetUgcListRsp(int total)
	{
		this.total = total;
	}

	public RadioGetUgcListRsp(int total, ArrayList<RadioUgcTopic> topics)
	{
		this.total = total;
		this.topics = topics;
	}

	public RadioGetUgcListRsp(int total, ArrayList<RadioUgcTopic> topics, boolean has_more)
	{
		this.total = total;
		this.topics = topics;
		this.has_more = has_more;
	}

	@Override
	public void readFrom(c_2 inputStream)
	{
		this.total = inputStream.e(this.total, 0, false);
		this.topics = ((ArrayList)inputStream.h(cache_topics, 1, false));
		this.has_more = inputStream.j(this.has_more, 2, false);
	}

	/**
	 * Only topics can be skipped, when it is null; total and has_more are always written.
	 */
	@Override
	public void writeTo(d_2 outputStream)
	{
		outputStream.i(this.total, 0);
		if (this.topics != null)
			outputStream.n(this.topics, 1);
		outputStream.q(this.has_more, 2);
	}

	/**
	 * Runs once at class load, so cache_topics already holds its single default RadioUgcTopic
	 * before any readFrom.
	 */
	static 
	{
		cache_topics = new ArrayList();

		RadioUgcTopic topic = new RadioUgcTopic();
		cache_topics.add(topic);
	}
}
