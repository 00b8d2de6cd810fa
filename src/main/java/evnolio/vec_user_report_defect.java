/*
 * Wraps a list of user_report_defect entries under number 0 as a JceStruct. writeTo skips a null
 * list, and readFrom replaces vec_ulist with the cast result of _is.h.
 */
package evnolio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class vec_user_report_defect extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Static and shared by every instance, it holds a single default user_report_defect from class
	 * load and is passed to _is.h on each read.
	 */
	public static ArrayList<user_report_defect> cache_vec_ulist = new ArrayList<user_report_defect >();
	static 
	{
		cache_vec_ulist.add(new user_report_defect());
	}
	public ArrayList<user_report_defect>  vec_ulist=null;

	public vec_user_report_defect()
	{
	}

	public vec_user_report_defect(ArrayList<user_report_defect> vec_ulist)
	{
		this.vec_ulist = vec_ulist;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (vec_ulist != null)
			_os.n(vec_ulist,0); 
	}
	
	@Override
	public void readFrom(c_2 _is)
	{
		vec_ulist = (ArrayList<user_report_defect>) _is.h(cache_vec_ulist,0,false);
	}

}
