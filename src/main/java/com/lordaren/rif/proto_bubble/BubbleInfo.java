/*
 * Describes one bubble as three strings and two ints. writeTo emits them and readFrom reads them
 * under tags 0 to 4 in field order, so both methods must keep the same tag for each field.
 */
package com.lordaren.rif.proto_bubble;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 气泡信息
 */
public final class BubbleInfo extends JceStruct {
    public static int cache_emBubbleType;
    public String strMsg = ""; // 文案
    public String strIcon = ""; // 气泡图标
    public String strLink = ""; // 气泡跳转链接
    public int emBubbleType = 0; // 气泡类型
    public int iInterval = 0; // 气泡播放间隔


    public BubbleInfo() {
    }

    public BubbleInfo(String strMsg, String strIcon, String strLink, int emBubbleType, int iInterval) {
        this.strMsg = strMsg;
        this.strIcon = strIcon;
        this.strLink = strLink;
        this.emBubbleType = emBubbleType;
        this.iInterval = iInterval;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // String fields are read with only a tag, unlike the int fields below, which also pass
        // their current value.
        this.strMsg = jceInputStream.y(0, false);
        this.strIcon = jceInputStream.y(1, false);
        this.strLink = jceInputStream.y(2, false);
        this.emBubbleType = jceInputStream.e(this.emBubbleType, 3, false);
        this.iInterval = jceInputStream.e(this.iInterval, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string is copied to a local, and a null one is skipped so no tag is written for it;
        // emBubbleType and iInterval are always written.
        String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.m(strMsg, 0);
        }
        String strIcon = this.strIcon;
        if (strIcon != null) {
            jceOutputStream.m(strIcon, 1);
        }
        String strLink = this.strLink;
        if (strLink != null) {
            jceOutputStream.m(strLink, 2);
        }
        jceOutputStream.i(this.emBubbleType, 3);
        jceOutputStream.i(this.iInterval, 4);
    }
}
