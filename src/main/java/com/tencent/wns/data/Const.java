package com.tencent.wns.data;

/** Constants of the WNS client. */
public class Const {
    public enum BusinessType {
        SIMPLE
    }
}
