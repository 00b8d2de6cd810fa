/*
 * Wraps a list of Long values as one JceStruct field at tag 0. A static list holding the single
 * value 0 is built once, shared by all instances, and passed to input.h each time readFrom runs.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class PkList extends JceStruct
{
	public static ArrayList<Long> cache_vecPkList;
	private static final long serialVersionUID = 0;
	public ArrayList<Long> vecPkList;

	static
	{
		cache_vecPkList = new ArrayList<>();
		long element = 0L;
		cache_vecPkList.add(Long.valueOf(element));
	}

	public PkList()
	{
		// The field stays null until readFrom runs or the list constructor is used.
		this.vecPkList = null;
	}

	public PkList(ArrayList<Long> vecPkList)
	{
		this.vecPkList = vecPkList;
	}

	@Override
	public void readFrom(c_2 input)
	{
		this.vecPkList = (ArrayList) input.h(cache_vecPkList, 0, true);
	}

	@Override
	public void writeTo(d_2 output)
	{
		output.n(this.vecPkList, 0);
	}
}
