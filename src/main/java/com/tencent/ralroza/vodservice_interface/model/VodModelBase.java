/*
 * Base for the vod models: a public parent VodHomeSubConfig with getter and setter, and a loaded
 * flag that starts false.
 */
package com.tencent.ralroza.vodservice_interface.model;

public abstract class VodModelBase {
    public VodHomeSubConfig parent;

    public boolean loaded = false;

    public VodHomeSubConfig getParent() {
        return parent;
    }

    public void setParent(final VodHomeSubConfig parent) {
        this.parent = parent;
    }

}
