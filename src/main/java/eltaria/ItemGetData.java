/*
 * Holds one item_id paired with a get_time and moves it through a JCE stream, item_id under tag 0
 * and get_time under tag 1.
 */
package eltaria;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 单个道具的领取状态
public class ItemGetData extends JceStruct
{
    private static final long serialVersionUID = 0;
    public long get_time;
    public String item_id;

    public ItemGetData() {
        this.item_id = "";
        this.get_time = 0L;
    }

    public ItemGetData(final String item_id) {
        this.get_time = 0L;
        this.item_id = item_id;
    }

    public ItemGetData(final String item_id, final long get_time) {
        this.item_id = item_id;
        this.get_time = get_time;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        // The tags read here match the tags writeTo uses for the same fields, so changing a tag on
        // one side needs the same change on the other.
        this.item_id = jceInputStream.y(0, false);
        this.get_time = jceInputStream.f(this.get_time, 1, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        // A null item_id is left out of the output, but get_time is always written.
        if (this.item_id != null) {
            jceOutputStream.m(this.item_id, 0);
        }
        jceOutputStream.j(this.get_time, 1);
    }
}
