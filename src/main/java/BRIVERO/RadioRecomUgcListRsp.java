/*
 * Holds a topic list, has_more, a GPS struct and a byte array as JCE tags 0 to 3, the same GPS and
 * byte-array kinds that RadioRecomUgcListReq carries at tags 3 and 4. readFrom passes static
 * samples for the list, struct and bytes, and writeTo skips any null reference field.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RadioRecomUgcListRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static ArrayList<RadioUgcTopic> cache_topics;
	public static GPS cache_stGpsCurUser;
	public static byte[] cache_stRadioPassBack;
	public ArrayList<RadioUgcTopic> topics = null;

	/**
	 * Starts true, and only the constructors that take has_more change it before readFrom.
	 */
	public boolean has_more = true;

	public GPS stGpsCurUser = null;

	public byte[] stRadioPassBack = null;

	public RadioRecomUgcListRsp()
	{
	}

	public RadioRecomUgcListRsp(ArrayList<RadioUgcTopic> topics)
	{
		this.topics = topics;
	}

	public RadioRecomUgcListRsp(ArrayList<RadioUgcTopic> topics, boolean has_more)
	{
		this.topics = topics;
		this.has_more = has_more;
	}

	public RadioRecomUgcListRsp(ArrayList<RadioUgcTopic> topics, boolean has_more, GPS stGpsCurUser)
	{
		this.topics = topics;
		this.has_more = has_more;
		this.stGpsCurUser = stGpsCurUser;
	}

	public RadioRecomUgcListRsp(ArrayList<RadioUgcTopic> topics, boolean has_more, GPS stGpsCurUser, byte[] stRadioPassBack)
	{
		this.topics = topics;
		this.has_more = has_more;
		this.stGpsCurUser = stGpsCurUser;
		this.stRadioPassBack = stRadioPassBack;
	}

	@Override
	public void readFrom(c_2 inputStream)
	{
		this.topics = ((ArrayList)inputStream.h(cache_topics, 0, false));
		this.has_more = inputStream.j(this.has_more, 1, false);
		this.stGpsCurUser = ((GPS)inputStream.g(cache_stGpsCurUser, 2, false));
		this.stRadioPassBack = inputStream.k(cache_stRadioPassBack, 3, false);
	}

	/**
	 * has_more at tag 1 is the only field that is always written.
	 */
	@Override
	public void writeTo(d_2 outputStream)
	{
		if (this.topics != null)
			outputStream.n(this.topics, 0);
		outputStream.q(this.has_more, 1);
		if (this.stGpsCurUser != null)
			outputStream.k(this.stGpsCurUser, 2);
		if (this.stRadioPassBack != null)
			outputStream.r(this.stRadioPassBack, 3);
	}

	/**
	 * Unlike the request, which builds its GPS sample inline, this block builds all three samples
	 * at class load: one default RadioUgcTopic, a fresh GPS and a one-byte array.
	 */
	static
	{
		cache_topics = new ArrayList();

		RadioUgcTopic topic = new RadioUgcTopic();
		cache_topics.add(topic);

		cache_stGpsCurUser = new GPS();

		cache_stRadioPassBack = new byte[1];
		cache_stRadioPassBack[0] = 0;
	}
}
