/*
 * Holds a bid plus an optional list of ItemInfo structs, written as tag 0 and tag 1 and read back
 * with the same tags. The static cache_vecItem serves as the template for the list elements.
 */
package calmeLia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SAllFeatureReqV2 extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<ItemInfo> cache_vecItem = new ArrayList<>();
    public long bid = 0L;
    public ArrayList<ItemInfo> vecItem = null;


    public SAllFeatureReqV2() {

    }

    public SAllFeatureReqV2(long bid) {
        this.bid = bid;
    }

    public SAllFeatureReqV2(long bid, ArrayList<ItemInfo> vecItem) {
        this.bid = bid;
        this.vecItem = vecItem;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Unlike SAllFeatureReq, bid is read here with false as the third argument.
        this.bid = jceInputStream.f(this.bid, 0, false);
        this.vecItem = (ArrayList) jceInputStream.h(cache_vecItem, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.bid, 0);
        // The list is written only when it is non-null, so a request built with just a bid
        // serializes tag 0 alone.
        if (this.vecItem != null) {
            jceOutputStream.n(this.vecItem, 1);
        }
    }

    // Sample element that tells the reader the list's element type
    static {
        cache_vecItem.add(new ItemInfo());
    }
}
