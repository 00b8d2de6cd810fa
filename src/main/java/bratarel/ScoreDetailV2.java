/*
 * Wraps one list of Integers under tag 0. readFrom assigns it from a stream call that receives the
 * static cache_vec_score. writeTo writes it only when non-null, so a default object writes
 * nothing.
 */
package bratarel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class ScoreDetailV2 extends JceStruct
{
    private static final long serialVersionUID = 0L;
	public ArrayList<Integer> vec_score;
	
	public ScoreDetailV2()
	{
		this.vec_score = null;
	}
	
	public ScoreDetailV2(ArrayList<Integer> vec_score)
	{
		this.vec_score = vec_score;
	}
	
	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.vec_score = (ArrayList)jceInputStream.h(cache_vec_score, 0, false);
	}
	
	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		if (null != this.vec_score)
		{
			jceOutputStream.n(this.vec_score, 0);
		}
	}
	/**
	 * Declared after the methods, but the static block fills it at class initialization, before
	 * any readFrom runs.
	 */
	public static ArrayList<Integer> cache_vec_score;
	
	static
	{
		cache_vec_score = new ArrayList<Integer>();
		Integer zero = Integer.valueOf(0);
		cache_vec_score.add(zero);
	}
}
