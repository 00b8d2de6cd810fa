/*
 * Wraps a list of CkvHcRecSongidItem under tag 0. readFrom passes the shared static
 * cache_vecCkvHcRecSongidItem, and writeTo leaves out a null list. The field starts as null, so a
 * default-built instance writes nothing.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CkvHcRecSongid extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public ArrayList<CkvHcRecSongidItem> vecCkvHcRecSongidItem = null;

	public CkvHcRecSongid() {
	}

	public CkvHcRecSongid(ArrayList<CkvHcRecSongidItem> vecCkvHcRecSongidItem) {
		this.vecCkvHcRecSongidItem = vecCkvHcRecSongidItem;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.vecCkvHcRecSongidItem = (ArrayList)jceInputStream.h(cache_vecCkvHcRecSongidItem, 0, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		if (null != this.vecCkvHcRecSongidItem) {
			jceOutputStream.n(this.vecCkvHcRecSongidItem, 0);
		}
	}

	/**
	 * Filled once at class load with one CkvHcRecSongidItem from its no-argument constructor. The
	 * same object is passed by readFrom for every instance.
	 */
	public static ArrayList<CkvHcRecSongidItem> cache_vecCkvHcRecSongidItem = new ArrayList<>();
	static {
		CkvHcRecSongidItem item = new CkvHcRecSongidItem();
		cache_vecCkvHcRecSongidItem.add(item);
	}
}
