/*
 * Returns two lists of GameModeTag, one for modes and one for payment, plus two numeric settings,
 * as a JCE struct with tags 0 to 3. Each list is decoded against its own static one-element sample
 * list. Either list is left out of the output when it is null.
 */
package evnevex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import norberix.GameModeTag;

public final class GameModeTagRsp extends JceStruct
{
	public ArrayList<GameModeTag> vctModeTag;
	public ArrayList<GameModeTag> vctPayTag;
	public long uRecommend;
	public long uMultiMatch;

	public GameModeTagRsp()
	{
		vctModeTag = null;
		vctPayTag = null;
		uRecommend = 0;
		uMultiMatch = 0;
	}

	public GameModeTagRsp(ArrayList<GameModeTag> vctModeTag, ArrayList<GameModeTag> vctPayTag, long uRecommend, long uMultiMatch)
	{
		this.vctModeTag = vctModeTag;
		this.vctPayTag = vctPayTag;
		this.uRecommend = uRecommend;
		this.uMultiMatch = uMultiMatch;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		// The cast is unchecked. The element type actually comes from the sample list, so a sample
		// holding another type would make the stream build the wrong objects.
		this.vctModeTag = (ArrayList<GameModeTag>) jceInputStream.read(cache_vctModeTag, 0, false);
		this.vctPayTag = (ArrayList<GameModeTag>) jceInputStream.read(cache_vctPayTag, 1, false);
		this.uRecommend = jceInputStream.read(this.uRecommend, 2, false);
		this.uMultiMatch = jceInputStream.read(this.uMultiMatch, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (null != this.vctModeTag)
		{
			jceOutputStream.write(this.vctModeTag, 0);
		}
		if (null != this.vctPayTag)
		{
			jceOutputStream.write(this.vctPayTag, 1);
		}
		// The two numeric fields are always written, even when they are zero, unlike the two
		// lists.
		jceOutputStream.write(this.uRecommend, 2);
		jceOutputStream.write(this.uMultiMatch, 3);
	}

	public static ArrayList<GameModeTag> cache_vctModeTag;
	public static ArrayList<GameModeTag> cache_vctPayTag;
	static
	{
		cache_vctModeTag = new ArrayList<GameModeTag>();
		GameModeTag modeTag = new GameModeTag();
		cache_vctModeTag.add(modeTag);
		cache_vctPayTag = new ArrayList<GameModeTag>();
		GameModeTag payTag = new GameModeTag();
		cache_vctPayTag.add(payTag);
	}
}
