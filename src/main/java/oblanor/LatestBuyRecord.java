/*
 * Keeps three independent lists as one JCE struct: two lists of longs at tags 0 and 1 and a list
 * of BuyDetail at tag 2. Each list is written only when non-null and is read back as optional
 * against a static template list.
 */
package oblanor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class LatestBuyRecord extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<Long> cache_vec = new ArrayList<>();
    public static ArrayList<Long> cache_buylist = new ArrayList<>();
    public static ArrayList<BuyDetail> cache_details = new ArrayList<>();
    public ArrayList<Long> vec = null;
    public ArrayList<Long> buylist = null;
    public ArrayList<BuyDetail> details = null;

    static {
        // Each template holds one sample element that fixes the element type the reader decodes.
        // The two long lists have the same shape but keep a separate template per tag.
        cache_vec.add(0L);
        cache_buylist.add(0L);
        cache_details.add(new BuyDetail());
    }

    public LatestBuyRecord() {
    }

    public LatestBuyRecord(ArrayList<Long> vec) {
        this.vec = vec;
    }

    public LatestBuyRecord(ArrayList<Long> vec, ArrayList<Long> buylist) {
        this.vec = vec;
        this.buylist = buylist;
    }

    public LatestBuyRecord(ArrayList<Long> vec, ArrayList<Long> buylist, ArrayList<BuyDetail> details) {
        this.vec = vec;
        this.buylist = buylist;
        this.details = details;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        if (this.vec != null) {
            _os.write(this.vec, 0);
        }
        if (this.buylist != null) {
            _os.write(this.buylist, 1);
        }
        if (this.details != null) {
            _os.write(this.details, 2);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // Tags are read in the same ascending order they are written: 0, 1, 2.
        this.vec = (ArrayList) _is.read(cache_vec, 0, false);
        this.buylist = (ArrayList) _is.read(cache_buylist, 1, false);
        this.details = (ArrayList) _is.read(cache_details, 2, false);
    }
}
