/*
 * Wraps a list of admin_single_defect records under number 0 as a JceStruct. readFrom hands the
 * shared static cache_vec_defect to _is.h and casts the result back to the list type, replacing
 * vec_defect.
 */
package evnolio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class admin_all_defect extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Static and shared by every instance, it gets one default-built admin_single_defect when the
	 * class loads. Only readFrom uses it.
	 */
	public static ArrayList<admin_single_defect> cache_vec_defect = new ArrayList<admin_single_defect >();
	static 
	{	
		cache_vec_defect.add(new admin_single_defect());
	}
	public ArrayList<admin_single_defect>  vec_defect=null;

	public admin_all_defect()
	{
	}

	public admin_all_defect(ArrayList<admin_single_defect> vec_defect)
	{
		this.vec_defect=vec_defect;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// vec_defect starts null, so an object built with the no-arg constructor writes nothing.
		if (vec_defect != null)
			_os.n(vec_defect,0); 
	}
	
	@Override
	public void readFrom(c_2 _is)
	{
		vec_defect = (ArrayList<admin_single_defect>) _is.h(cache_vec_defect,0,false);
	}

}
