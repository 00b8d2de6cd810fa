/*
 * Describes one user entry: a Uinfo and a ModelConf at tags 0 and 1, followed by three longs at
 * tags 2 to 4. writeTo emits the two objects only when non-null and always emits the longs.
 * readFrom reads the same tags in the same order, passing static prototypes for the objects and
 * current values for the longs.
 */
package gartevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import melberen.ModelConf;
import melberen.Uinfo;

public final class GameUser extends JceStruct
{
	/**
	 * Static prototype shared by every GameUser and created in the static block, like
	 * cache_stModelConf.
	 */
	public static Uinfo cache_stUinfo;
	public Uinfo stUinfo = null;
	public static ModelConf cache_stModelConf;
	public ModelConf stModelConf = null;
	public long uSingType = 0L;
	public long uSourcePlatApp = 0L;
	public long uIdentity = 0L;

	public GameUser()
	{
	}

	public GameUser(Uinfo stUinfo, ModelConf stModelConf, long uSingType, long uSourcePlatApp, long uIdentity)
	{
		this.stUinfo = stUinfo;
		this.stModelConf = stModelConf;
		this.uSingType = uSingType;
		this.uSourcePlatApp = uSourcePlatApp;
		this.uIdentity = uIdentity;
	}

	@Override
    public void readFrom(c_2 _is)
    {
		stUinfo = (Uinfo) _is.g(cache_stUinfo, 0, false);
		stModelConf = (ModelConf) _is.g(cache_stModelConf, 1, false);
		uSingType = _is.f(uSingType, 2, false);
		uSourcePlatApp = _is.f(uSourcePlatApp, 3, false);
		uIdentity = _is.f(uIdentity, 4, false);
    }

	@Override
    public void writeTo(d_2 _os)
    {
        if (null != stUinfo)
        {
        	_os.k(stUinfo, 0);
        }
        if (null != stModelConf)
        {
        	_os.k(stModelConf, 1);
        }
        // These three longs go out even at their default of 0.
        _os.j(uSingType, 2);
        _os.j(uSourcePlatApp, 3);
        _os.j(uIdentity, 4);
    }

	static
	{
		cache_stUinfo = new Uinfo();
		cache_stModelConf = new ModelConf();
	}
}
