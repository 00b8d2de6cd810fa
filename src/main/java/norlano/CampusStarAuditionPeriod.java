/*
 * Wraps a list of CampusStarAnchorItem under number 0, so a period groups anchor items and
 * CampusStarAudition maps string keys to periods. readFrom hands the static cache_vec_item to the
 * reader and casts the result to ArrayList. writeTo skips a null list.
 */
package norlano;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CampusStarAuditionPeriod extends JceStruct {
	private static final long serialVersionUID = 0L;
	public ArrayList<CampusStarAnchorItem> vec_item;
	
	/**
	 * A fresh instance has no list, so callers must set vec_item before adding items to it.
	 */
	public CampusStarAuditionPeriod() {
		vec_item = null;
	}
	
	public CampusStarAuditionPeriod(ArrayList<CampusStarAnchorItem> vec_item) {
		this.vec_item = vec_item;
	}
	
	@Override
	public void readFrom(JceInputStream ji) {
		vec_item = (ArrayList<CampusStarAnchorItem>)ji.h(cache_vec_item, 0, false);
	}
	
	@Override
	public void writeTo(JceOutputStream jo) {
		if (null != vec_item) {
			jo.n(vec_item, 0);
		}
	}
	
    /**
     * This list is shared by every instance and every readFrom call of the class, and it is filled
     * once at class load.
     */
    public static ArrayList<CampusStarAnchorItem> cache_vec_item = new ArrayList<CampusStarAnchorItem>();
    // Sample element gives the reader the element type.
    static {
        CampusStarAnchorItem item = new CampusStarAnchorItem();
        cache_vec_item.add(item);
    }

}
