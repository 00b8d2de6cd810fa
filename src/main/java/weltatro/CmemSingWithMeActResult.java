/*
 * Carries two lists of UgcConfItem as a JceStruct: vecPromote at tag 0 and vecItem at tag 1.
 * readFrom fills both in tag order, each from its own static template list. writeTo writes each
 * list only when it is non-null, in the same tag order.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CmemSingWithMeActResult extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public static ArrayList<UgcConfItem> cache_vecPromote;

	// Template element that tells the reader the list's element type
	static
	{
		cache_vecPromote = new ArrayList<UgcConfItem>();
		UgcConfItem _elem = new UgcConfItem();
		cache_vecPromote.add(_elem);
	}

    public ArrayList<UgcConfItem> vecPromote = null;

	public static ArrayList<UgcConfItem> cache_vecItem;

	static
	{
		cache_vecItem = new ArrayList<UgcConfItem>();
		UgcConfItem _elem = new UgcConfItem();
		cache_vecItem.add(_elem);
	}

    public ArrayList<UgcConfItem> vecItem = null;


    public CmemSingWithMeActResult()
    {
    }

    /**
     * This constructor leaves vecItem null, so writeTo omits tag 1 for an object built with it.
     */
    public CmemSingWithMeActResult(ArrayList<UgcConfItem> vecPromote)
	{
		this.vecPromote = vecPromote;
	}

    public CmemSingWithMeActResult(ArrayList<UgcConfItem> vecPromote,ArrayList<UgcConfItem> vecItem)
	{
		this.vecPromote = vecPromote;
		this.vecItem = vecItem;
	}

    @Override
    public void readFrom(c_2 _is)
    {
		this.vecPromote = (ArrayList<UgcConfItem>)_is.h(cache_vecPromote, 0, false);
		this.vecItem = (ArrayList<UgcConfItem>)_is.h(cache_vecItem, 1, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {

	    // Each list is checked on its own, so a null vecPromote does not stop vecItem from being
	    // written at tag 1.
	    if (this.vecPromote != null) 
        {
			_os.n(this.vecPromote, 0);
		}
        
	    if (this.vecItem != null) 
        {
			_os.n(this.vecItem, 1);
		}
    }

}
