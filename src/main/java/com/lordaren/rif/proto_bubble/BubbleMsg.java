/*
 * Wraps a list of BubbleInfo entries as a single JCE field under tag 0.
 */
package com.lordaren.rif.proto_bubble;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 气泡消息
 */
public final class BubbleMsg extends JceStruct {
    /**
     * This list is static and shared by every instance. The static block seeds it with one empty
     * BubbleInfo, and readFrom hands it to the read call for tag 0.
     */
    public static ArrayList<BubbleInfo> cache_vctBubbles = new ArrayList<>();

    static {
        cache_vctBubbles.add(new BubbleInfo());
    }

    public ArrayList<BubbleInfo> vctBubbles = null; // 气泡消息


    public BubbleMsg() {
    }

    public BubbleMsg(ArrayList<BubbleInfo> vctBubbles) {
        this.vctBubbles = vctBubbles;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctBubbles = (ArrayList) jceInputStream.h(cache_vctBubbles, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<BubbleInfo> vctBubbles = this.vctBubbles;
        // A null list is left out entirely rather than written as empty.
        if (vctBubbles != null) {
            jceOutputStream.n(vctBubbles, 0);
        }
    }
}
