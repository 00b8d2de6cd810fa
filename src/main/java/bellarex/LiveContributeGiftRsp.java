/*
 * Carries one list of ContributeItem entries; its only field uses tag 1, not 0, in both readFrom
 * and writeTo, so this class never writes tag 0.
 */
package bellarex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class LiveContributeGiftRsp extends JceStruct {

	private static final long serialVersionUID = 0L;

	/**
	 * Shared by all instances and given to the reader; the static block adds one default
	 * ContributeItem to it.
	 */
	public static ArrayList<ContributeItem> cache_vctContributeItem = new ArrayList<ContributeItem>();

	public LiveContributeGiftRsp() {
	}
	
	public ArrayList<ContributeItem>  vctContributeItem = null;

	public LiveContributeGiftRsp(ArrayList<ContributeItem>  vctContributeItem)
	{
		this.vctContributeItem = vctContributeItem;
	}

	@Override
	public void readFrom(c_2 _is) {
		vctContributeItem = (ArrayList<ContributeItem> ) _is.h(cache_vctContributeItem, 1, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		if(vctContributeItem != null) // 'cause default is not to write null object here
			_os.n(vctContributeItem, 1);
	}

	static {
		cache_vctContributeItem.add(new ContributeItem());
	}
}
