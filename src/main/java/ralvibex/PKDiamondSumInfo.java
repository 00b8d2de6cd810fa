/*
 * Carries a PK's per-side totals as a JCE struct: a string id, two uids, two diamond sums and two
 * lists of PkSupportUserItem, at tags 0 to 6. Constructors assign a leading run of fields and set
 * the rest to "", 0 or null. readFrom decodes each list against its own one-element static
 * template. writeTo omits a null id or null lists but always sends the four longs.
 */
package ralvibex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

	public class PKDiamondSumInfo extends JceStruct {
            
            private static final long serialVersionUID = 0;
	    /**
	     * With no field initializers, each constructor assigns all seven fields. The lists start
	     * as null rather than empty, so a default object writes neither tag 5 nor tag 6.
	     */
	    public PKDiamondSumInfo() {
	        this.strPKId = "";
	        this.uOwnSideUid = 0;
	        this.uOtherSideUid = 0;
	        this.uOwnSideDiamondSum = 0;
	        this.uOtherSideDiamondSum = 0;
	        this.vecOwnSideSupport = null;
	        this.vecOtherSideSupport = null;
	    }
	    public PKDiamondSumInfo(String strPKId) {
	        this.strPKId = strPKId;
	        this.uOwnSideUid = 0;
	        this.uOtherSideUid = 0;
	        this.uOwnSideDiamondSum = 0;
	        this.uOtherSideDiamondSum = 0;
	        this.vecOwnSideSupport = null;
	        this.vecOtherSideSupport = null;
	    }
	    public PKDiamondSumInfo(String strPKId, long uOwnSideUid) {
	        this.strPKId = strPKId;
	        this.uOwnSideUid = uOwnSideUid;
	        this.uOtherSideUid = 0;
	        this.uOwnSideDiamondSum = 0;
	        this.uOtherSideDiamondSum = 0;
	        this.vecOwnSideSupport = null;
	        this.vecOtherSideSupport = null;
	    }
	    public PKDiamondSumInfo(String strPKId, long uOwnSideUid, long uOtherSideUid) {
	        this.strPKId = strPKId;
	        this.uOwnSideUid = uOwnSideUid;
	        this.uOtherSideUid = uOtherSideUid;
	        this.uOwnSideDiamondSum = 0;
	        this.uOtherSideDiamondSum = 0;
	        this.vecOwnSideSupport = null;
	        this.vecOtherSideSupport = null;
	    }
	    public PKDiamondSumInfo(String strPKId, long uOwnSideUid, long uOtherSideUid, long uOwnSideDiamondSum) {
	        this.strPKId = strPKId;
	        this.uOwnSideUid = uOwnSideUid;
	        this.uOtherSideUid = uOtherSideUid;
	        this.uOwnSideDiamondSum = uOwnSideDiamondSum;
	        this.uOtherSideDiamondSum = 0;
	        this.vecOwnSideSupport = null;
	        this.vecOtherSideSupport = null;
	    }
	    public PKDiamondSumInfo(String strPKId, long uOwnSideUid, long uOtherSideUid, long uOwnSideDiamondSum, long uOtherSideDiamondSum) {
	        this.strPKId = strPKId;
	        this.uOwnSideUid = uOwnSideUid;
	        this.uOtherSideUid = uOtherSideUid;
	        this.uOwnSideDiamondSum = uOwnSideDiamondSum;
	        this.uOtherSideDiamondSum = uOtherSideDiamondSum;
	        this.vecOwnSideSupport = null;
	        this.vecOtherSideSupport = null;
	    }
	    /**
	     * For example, passing only the own-side list leaves vecOtherSideSupport null, so writeTo
	     * sends tag 5 but not tag 6. An empty list, unlike null, is still written.
	     */
	    public PKDiamondSumInfo(String strPKId, long uOwnSideUid, long uOtherSideUid, long uOwnSideDiamondSum, long uOtherSideDiamondSum, ArrayList<PkSupportUserItem> vecOwnSideSupport) {
	        this.strPKId = strPKId;
	        this.uOwnSideUid = uOwnSideUid;
	        this.uOtherSideUid = uOtherSideUid;
	        this.uOwnSideDiamondSum = uOwnSideDiamondSum;
	        this.uOtherSideDiamondSum = uOtherSideDiamondSum;
	        this.vecOwnSideSupport = vecOwnSideSupport;
	        this.vecOtherSideSupport = null;
	    }
	    public PKDiamondSumInfo(String strPKId, long uOwnSideUid, long uOtherSideUid, long uOwnSideDiamondSum, long uOtherSideDiamondSum, ArrayList<PkSupportUserItem> vecOwnSideSupport, ArrayList<PkSupportUserItem> vecOtherSideSupport) {
	        this.strPKId = strPKId;
	        this.uOwnSideUid = uOwnSideUid;
	        this.uOtherSideUid = uOtherSideUid;
	        this.uOwnSideDiamondSum = uOwnSideDiamondSum;
	        this.uOtherSideDiamondSum = uOtherSideDiamondSum;
	        this.vecOwnSideSupport = vecOwnSideSupport;
	        this.vecOtherSideSupport = vecOtherSideSupport;
	    }
            public String strPKId;
            public long uOwnSideUid;
            public long uOtherSideUid;
            public long uOwnSideDiamondSum;
            public long uOtherSideDiamondSum;
            public ArrayList<PkSupportUserItem> vecOwnSideSupport;
            public ArrayList<PkSupportUserItem> vecOtherSideSupport;
	    
	    /**
	     * These templates are shared by all instances; each holds one element so the stream can
	     * decode the list items as PkSupportUserItem.
	     */
	    public static ArrayList<PkSupportUserItem> cache_vecOwnSideSupport = new ArrayList<PkSupportUserItem>();
            public static ArrayList<PkSupportUserItem> cache_vecOtherSideSupport;

	    static {
	     	// The static block fills both templates at class load, before any readFrom can run,
	     	// giving each list its own item object.
	     	PkSupportUserItem ownSideItem = new PkSupportUserItem();
	     	cache_vecOwnSideSupport.add(ownSideItem);
	     	cache_vecOtherSideSupport = new ArrayList<PkSupportUserItem>();
	     	PkSupportUserItem otherSideItem = new PkSupportUserItem();
	     	cache_vecOtherSideSupport.add(otherSideItem);
	    }
	    @Override
	    public void readFrom(JceInputStream _os) {
	     	// An absent tag 0 sets strPKId to null, while absent long tags keep the values already
	     	// in the fields.
	     	this.strPKId = _os.readString(0, false);
	     	this.uOwnSideUid = _os.read(this.uOwnSideUid, 1, false);
	     	this.uOtherSideUid = _os.read(this.uOtherSideUid, 2, false);
	     	this.uOwnSideDiamondSum = _os.read(this.uOwnSideDiamondSum, 3, false);
	     	this.uOtherSideDiamondSum = _os.read(this.uOtherSideDiamondSum, 4, false);
	     	this.vecOwnSideSupport = (ArrayList<PkSupportUserItem>) _os.read(cache_vecOwnSideSupport, 5, false);
	     	this.vecOtherSideSupport = (ArrayList<PkSupportUserItem>) _os.read(cache_vecOtherSideSupport, 6, false);
	    }
	    @Override
	    public void writeTo(JceOutputStream _os) {
	        if (null != this.strPKId) {
	            _os.write(this.strPKId, 0);
	        }
	        // The four longs go out on every call, including zeros, so bytes written here always
	        // carry tags 1 to 4.
	        _os.write(this.uOwnSideUid, 1);
	        _os.write(this.uOtherSideUid, 2);
	        _os.write(this.uOwnSideDiamondSum, 3);
	        _os.write(this.uOtherSideDiamondSum, 4);
	        // A null list emits no tag, so on the reading side it looks the same as an absent
	        // optional list, not an empty one.
	        if (null != this.vecOwnSideSupport) {
	            _os.write(this.vecOwnSideSupport, 5);
	        }
	        if (null != this.vecOtherSideSupport) {
	            _os.write(this.vecOtherSideSupport, 6);
	        }
	    }
	}
