/*
 * Response carrying a list of FirstClassInfo entries and two maps keyed by Integer: one maps to
 * lists of PlaylistInfo and the other to PopSingerInfo. readFrom fills all three from numbers 0, 1
 * and 2, handing the reader a static cache_ sample for each. writeTo sends only the non-null
 * fields, under the same numbers. The caches are static and shared by every instance, and the
 * static blocks fill them when the class loads, before any readFrom can run.
 */
package veltedex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import torvimex.PlaylistInfo;

public class GetHomePageRsp extends JceStruct
{
	private static final long serialVersionUID = 0;

	public ArrayList<FirstClassInfo> vctFirstClassInfo = null;

	public Map<Integer, ArrayList<PlaylistInfo>> mapClassId2PlaylistInfo = null;

	public Map<Integer, PopSingerInfo> mapClassId2PopSingerInfo = null;

	public GetHomePageRsp()
	{
	}

	public GetHomePageRsp(ArrayList<FirstClassInfo> vctFirstClassInfo)
	{
		this.vctFirstClassInfo=vctFirstClassInfo;
	}
	public GetHomePageRsp(ArrayList<FirstClassInfo> vctFirstClassInfo,Map<Integer, ArrayList<PlaylistInfo>> mapClassId2PlaylistInfo)
	{
		this.vctFirstClassInfo=vctFirstClassInfo;
		this.mapClassId2PlaylistInfo=mapClassId2PlaylistInfo;
	}
	public GetHomePageRsp(ArrayList<FirstClassInfo> vctFirstClassInfo,Map<Integer, ArrayList<PlaylistInfo>> mapClassId2PlaylistInfo,Map<Integer, PopSingerInfo> mapClassId2PopSingerInfo)
	{
		this.vctFirstClassInfo=vctFirstClassInfo;
		this.mapClassId2PlaylistInfo=mapClassId2PlaylistInfo;
		this.mapClassId2PopSingerInfo=mapClassId2PopSingerInfo;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		// Each field is replaced by the cast result of its read, so any value set earlier by a
		// constructor is overwritten. The casts are unchecked.
		this.vctFirstClassInfo = (ArrayList<FirstClassInfo>)_is.h(cache_vctFirstClassInfo, 0, false);
		this.mapClassId2PlaylistInfo = (Map<Integer, ArrayList<PlaylistInfo>>)_is.h(cache_mapClassId2PlaylistInfo, 1, false);
		this.mapClassId2PopSingerInfo = (Map<Integer, PopSingerInfo>)_is.h(cache_mapClassId2PopSingerInfo, 2, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (this.vctFirstClassInfo != null)
		{
			_os.n(this.vctFirstClassInfo, 0);
		}
		if (this.mapClassId2PlaylistInfo != null)
		{
			_os.o(this.mapClassId2PlaylistInfo, 1);
		}
		if (this.mapClassId2PopSingerInfo != null)
		{
			_os.o(this.mapClassId2PopSingerInfo, 2);
		}
	}

	public static ArrayList<FirstClassInfo> cache_vctFirstClassInfo = new ArrayList<FirstClassInfo>();

	/**
	 * Seeds the sample list with one default FirstClassInfo. The two map samples below likewise
	 * hold a single entry under key 0.
	 */
	static 
	{
		FirstClassInfo tmp0 = new FirstClassInfo();
		cache_vctFirstClassInfo.add(tmp0);
	}
	public static Map<Integer, ArrayList<PlaylistInfo>> cache_mapClassId2PlaylistInfo = new HashMap<Integer, ArrayList<PlaylistInfo>>();
	static 
	{
		Integer val1 = 0;
		ArrayList<PlaylistInfo> pValue1 = new ArrayList<PlaylistInfo>();
		PlaylistInfo tmp1 = new PlaylistInfo();
		pValue1.add(tmp1);
		cache_mapClassId2PlaylistInfo.put(val1, pValue1);
	}
	public static Map<Integer, PopSingerInfo> cache_mapClassId2PopSingerInfo = new HashMap<Integer, PopSingerInfo>();
	static 
	{
		Integer val2 = 0;
		PopSingerInfo tmp2 = new PopSingerInfo();
		cache_mapClassId2PopSingerInfo.put(val2, tmp2);
	}
}
