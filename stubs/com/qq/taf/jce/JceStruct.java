// Stand-in for the JCE/TARS library's com.qq.taf.jce.JceStruct, the base of the protocol structs.
package com.qq.taf.jce;

import java.io.Serializable;

import o7.c_2;
import o7.d_2;

public abstract class JceStruct implements Serializable {
    // A struct overrides one form of each; the other forms hand the same stream on, in a ring,
    // until the overridden form runs.
    public void readFrom(JceInputStream is) {
        readFrom(is instanceof c_2 ? (c_2) is : new c_2(is));
    }

    public void readFrom(c_2 is) {
        readFrom(new JceInputStream(is));
    }

    public void writeTo(JceOutputStream os) {
        if (os instanceof d_2) {
            writeTo((d_2) os);
            return;
        }
        d_2 view = new d_2(os);
        writeTo(view);
        os.bs = view.bs;
    }

    public void writeTo(d_2 os) {
        JceOutputStream view = new JceOutputStream(os);
        writeTo(view);
        os.bs = view.bs;
    }

    public void display(StringBuilder sb, int level) {
    }

    public void displaySimple(StringBuilder sb, int level) {
    }

    public byte[] toByteArray() {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        return os.toByteArray();
    }
}
