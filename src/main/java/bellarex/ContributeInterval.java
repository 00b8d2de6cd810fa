/*
 * Holds five Interval objects and a long count as one JceStruct, and moves them to and from a
 * stream through readFrom and writeTo. Both methods use the same tag numbers: 0 to 4 for
 * interval1w through interval10kw, and 5 for uNum. A change to one side must be matched on the
 * other. The static cache_ instances are shared by every object of the class and are handed to the
 * reader in readFrom. Each constructor sets only the leading fields it takes and leaves the rest
 * null or zero.
 */
package bellarex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ContributeInterval extends JceStruct {

	private static final long serialVersionUID = 0L;

	/**
	 * Shared by all instances and passed to the reader for tag 0; the other four cache_ fields
	 * play the same part for tags 1 to 4.
	 */
	public static Interval cache_interval1w = new Interval();

	public static Interval cache_interval10w = new Interval();

	public static Interval cache_interval100w = new Interval();

	public static Interval cache_interval1kw = new Interval();

	public static Interval cache_interval10kw = new Interval();

	public ContributeInterval() {
	}
	
	public Interval interval1w = null;
	
	public Interval interval10w = null;
	
	public Interval interval100w = null;
	
	public Interval interval1kw = null;
	
	public Interval interval10kw = null;
	
	/**
	 * Written under tag 5 on every writeTo call, even when zero, unlike the Interval fields, which
	 * are skipped when null.
	 */
	public long uNum = 0;

	public ContributeInterval(Interval interval1w)
	{
		this.interval1w = interval1w;
	}
	
	public ContributeInterval(Interval interval1w, Interval interval10w)
	{
		this.interval1w = interval1w;
		this.interval10w = interval10w;
	}
	
	public ContributeInterval(Interval interval1w, Interval interval10w, Interval interval100w)
	{
		this.interval1w = interval1w;
		this.interval10w = interval10w;
		this.interval100w = interval100w;
	}
	
	public ContributeInterval(Interval interval1w, Interval interval10w, Interval interval100w, Interval interval1kw)
	{
		this.interval1w = interval1w;
		this.interval10w = interval10w;
		this.interval100w = interval100w;
		this.interval1kw = interval1kw;
	}

	public ContributeInterval(Interval interval1w, Interval interval10w, Interval interval100w,
                              Interval interval1kw, Interval interval10kw)
	{
		this.interval1w = interval1w;
		this.interval10w = interval10w;
		this.interval100w = interval100w;
		this.interval1kw = interval1kw;
		this.interval10kw = interval10kw;
	}

	public ContributeInterval(Interval interval1w, Interval interval10w, Interval interval100w,
                              Interval interval1kw, Interval interval10kw, long uNum)
	{
		this.interval1w = interval1w;
		this.interval10w = interval10w;
		this.interval100w = interval100w;
		this.interval1kw = interval1kw;
		this.interval10kw = interval10kw;
		this.uNum = uNum;
	}

	@Override
	public void readFrom(c_2 _is) {
		// The tag given on each line here must match the one used for the same field in writeTo,
		// or the value lands in the wrong field.
		interval1w = (Interval) _is.g(cache_interval1w, 0, false);
		interval10w = (Interval) _is.g(cache_interval10w, 1, false);
		interval100w = (Interval) _is.g(cache_interval100w, 2, false);
		interval1kw = (Interval) _is.g(cache_interval1kw, 3, false);
		interval10kw = (Interval) _is.g(cache_interval10kw, 4, false);
		uNum = _is.f(uNum, 5, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		if(interval1w != null) // 'cause default is not to write null object here
			_os.k(interval1w, 0);
		if(interval10w != null) // 'cause default is not to write null object here
			_os.k(interval10w, 1);
		if(interval100w != null) // 'cause default is not to write null object here
			_os.k(interval100w, 2);
		if(interval1kw != null) // 'cause default is not to write null object here
			_os.k(interval1kw, 3);
		if(interval10kw != null) // 'cause default is not to write null object here
			_os.k(interval10kw, 4);

		_os.j(uNum, 5);
	}
}
