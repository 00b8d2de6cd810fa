/*
 * Pairs a ModelConf with a Uinfo, serialized under tags 0 and 1; readFrom and writeTo must keep
 * those tag numbers matched.
 */
package cyvovan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import melberen.ModelConf;
import melberen.Uinfo;

public final class ProfileRspItem extends JceStruct
{
	/**
	 * Static prototype instances are created in the static block and passed to the reader calls;
	 * they are shared across every ProfileRspItem.
	 */
	public static ModelConf cache_stModelConf;
	public ModelConf stModelConf = null;
	public static Uinfo cache_stUinfo;
	public Uinfo stUinfo = null;

	public ProfileRspItem()
	{
	}

	public ProfileRspItem(ModelConf stModelConf, Uinfo stUinfo)
	{
		this.stModelConf = stModelConf;
		this.stUinfo = stUinfo;
	}

	@Override
    public void readFrom(c_2 _is)
    {
		stModelConf = (ModelConf) _is.g(cache_stModelConf, 0, false);
		stUinfo = (Uinfo) _is.g(cache_stUinfo, 1, false);
    }

	@Override
    public void writeTo(d_2 _os)
    {
        // Each null member is skipped, so its tag is simply absent from the written data.
        if (null != stModelConf)
        {
        	_os.k(stModelConf, 0);
        }
        if (null != stUinfo)
        {
        	_os.k(stUinfo, 1);
        }
    }

	static
	{
		cache_stModelConf = new ModelConf();
		cache_stUinfo = new Uinfo();
	}
}
