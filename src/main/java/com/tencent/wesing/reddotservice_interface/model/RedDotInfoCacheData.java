package com.tencent.wesing.reddotservice_interface.model;

/**
 * The cached answer of the red-dot request: where and which version an app update is offered
 * (both empty when none is).
 */
public class RedDotInfoCacheData {
    public String UpdateUrl = "";
    public String UpdateVersion = "";
}
