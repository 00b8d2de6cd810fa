/*
 * Holds a list of Integer scores at tag 0. It is read with the static cache_vec_score as first
 * argument and cast to a raw ArrayList; a null list is omitted on write.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class ScoreDetailV2 extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public static ArrayList<Integer> cache_vec_score = new ArrayList<>();

	public ArrayList<Integer> vec_score = null;

	/**
	 * Gives the shared list one element, 0, when the class loads.
	 */
	static
	{
		cache_vec_score.add(Integer.valueOf(0));
	}

	public ScoreDetailV2()
	{
	}

	public ScoreDetailV2(ArrayList<Integer> vec_score)
	{
		this.vec_score = vec_score;
	}


	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.vec_score = (ArrayList) jceInputStream.h(cache_vec_score, 0, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		ArrayList<Integer> vec_score = this.vec_score;
		if (vec_score != null)
		{
			jceOutputStream.n(vec_score, 0);
		}
	}
}
