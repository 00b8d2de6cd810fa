/*
 * Pairs a list of StarChorusStarBonus entries with a timestamp as a JCE struct, the list at tag 0
 * and the timestamp at tag 1. The list is written only when non-null, while the timestamp is
 * always written, and both are read as optional.
 */
package telterex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import cyvotro.StarChorusStarBonus;

public class CacheStarBonuses extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public ArrayList<StarChorusStarBonus> vctBonus;
	public long uTimestamp;

	public CacheStarBonuses()
	{
		this.vctBonus = null;
		this.uTimestamp = 0L;
	}

	public CacheStarBonuses(ArrayList<StarChorusStarBonus> vctBonus)
	{
		this.uTimestamp = 0L;
		this.vctBonus = vctBonus; 
	}


	public CacheStarBonuses(ArrayList<StarChorusStarBonus> vctBonus, long uTimestamp)
	{
		this.vctBonus = vctBonus; 
		this.uTimestamp = uTimestamp; 
	}


	@Override
	public void readFrom(JceInputStream _is)
	{
		this.vctBonus = (ArrayList<StarChorusStarBonus>)_is.read(cache_vctBonus, 0, false);
		this.uTimestamp = _is.read(this.uTimestamp, 1, false);
	}


	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != vctBonus)
		{
			_os.write(this.vctBonus, 0);
		}
		_os.write(this.uTimestamp, 1);
	}
	/**
	 * One default element gives read the element type for tag 0; readFrom assigns read's result to
	 * the field.
	 */
	public static ArrayList<StarChorusStarBonus> cache_vctBonus = new ArrayList<>();
	static 
	{
		StarChorusStarBonus _v = new StarChorusStarBonus();

		cache_vctBonus.add(_v);
	}
}
