/*
 * Holds a list of OrderItem structs as JCE tag 0, with each element encoded by OrderItem's own
 * writeTo and readFrom.
 */
package com.lordaren.rif.kb_present_proxy;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OrderInfo extends JceStruct {
    public static ArrayList<OrderItem> cache_vctItem;
    public ArrayList<OrderItem> vctItem = null;

    public OrderInfo() {
    }

    public OrderInfo(ArrayList<OrderItem> vctItem) {
        this.vctItem = vctItem;
    }

    static {
        // One default OrderItem in the shared list is the element template the decoder needs for
        // tag 0.
        cache_vctItem = new ArrayList<>();
        OrderItem item = new OrderItem();
        cache_vctItem.add(item);
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.vctItem = (ArrayList<OrderItem>) inputStream.read(cache_vctItem, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null list writes nothing.
        if (this.vctItem != null) {
            outputStream.write(this.vctItem, 0);
        }

    }
}
