/*
 * Stores three lists of Long IDs as a JceStruct, under tags 0, 1 and 2. Each list has its own
 * static one-element template, which readFrom passes along with that list's tag. writeTo writes
 * the lists in tag order and skips any that are null. The constructors fill the lists from left to
 * right and leave the rest null.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CmemSingWithMeManagers extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public static ArrayList<Long> cache_vctSuperManagers;

	// Template element that tells the reader the list's element type
	static
	{
		cache_vctSuperManagers = new ArrayList<Long>();
		// The long 0 is autoboxed to a Long, so the template holds an element of the list's
		// declared type.
		long _elem = 0;
		cache_vctSuperManagers.add(_elem);
	}

    public ArrayList<Long> vctSuperManagers = null;

	public static ArrayList<Long> cache_vctGodManagers;

	static
	{
		cache_vctGodManagers = new ArrayList<Long>();
		long _elem = 0;
		cache_vctGodManagers.add(_elem);
	}

    public ArrayList<Long> vctGodManagers = null;

	public static ArrayList<Long> cache_vctAssistentManagers;

	static
	{
		cache_vctAssistentManagers = new ArrayList<Long>();
		long _elem = 0;
		cache_vctAssistentManagers.add(_elem);
	}

    public ArrayList<Long> vctAssistentManagers = null;


    public CmemSingWithMeManagers()
    {
    }

    /**
     * Only the first list is set here; the other two stay null, and writeTo leaves them out.
     */
    public CmemSingWithMeManagers(ArrayList<Long> vctSuperManagers)
	{
		this.vctSuperManagers = vctSuperManagers;
	}

    public CmemSingWithMeManagers(ArrayList<Long> vctSuperManagers,ArrayList<Long> vctGodManagers)
	{
		this.vctSuperManagers = vctSuperManagers;
		this.vctGodManagers = vctGodManagers;
	}

    public CmemSingWithMeManagers(ArrayList<Long> vctSuperManagers,ArrayList<Long> vctGodManagers,ArrayList<Long> vctAssistentManagers)
	{
		this.vctSuperManagers = vctSuperManagers;
		this.vctGodManagers = vctGodManagers;
		this.vctAssistentManagers = vctAssistentManagers;
	}

    @Override
    public void readFrom(c_2 _is)
    {
		// These tags must match the ones in writeTo; swapping any of them would move IDs into the
		// wrong list when an object is written and then read back.
		this.vctSuperManagers = (ArrayList<Long>)_is.h(cache_vctSuperManagers, 0, false);
		this.vctGodManagers = (ArrayList<Long>)_is.h(cache_vctGodManagers, 1, false);
		this.vctAssistentManagers = (ArrayList<Long>)_is.h(cache_vctAssistentManagers, 2, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {

	    if (this.vctSuperManagers != null) 
        {
			_os.n(this.vctSuperManagers, 0);
		}
        
	    if (this.vctGodManagers != null) 
        {
			_os.n(this.vctGodManagers, 1);
		}
        
	    if (this.vctAssistentManagers != null) 
        {
			_os.n(this.vctAssistentManagers, 2);
		}
    }

}
