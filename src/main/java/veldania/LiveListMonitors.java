/*
 * Holds two lists of Long values, vctSuperMonitors at index 0 and vctGodMonitors at index 1.
 * readFrom fills them in that order, each with its own one-element cache list. writeTo emits each
 * list only when it is non-null.
 */
package veldania;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class LiveListMonitors extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Unlike cache_vctSuperMonitors, this field has no initializer and stays null until the static
     * block below runs.
     */
    public static ArrayList<Long> cache_vctGodMonitors;
    public static ArrayList<Long> cache_vctSuperMonitors = new ArrayList<>();
    public ArrayList<Long> vctGodMonitors = null;
    public ArrayList<Long> vctSuperMonitors = null;

    static {
        // The 0L is boxed once, and the same Long object is added to both cache lists. Static
        // initializers run in source order, so cache_vctSuperMonitors already exists from its
        // declaration when this block runs, while cache_vctGodMonitors is created here.
        Long zero = 0L;
        cache_vctSuperMonitors.add(zero);
        cache_vctGodMonitors = new ArrayList<>();
        cache_vctGodMonitors.add(zero);
    }

    public LiveListMonitors() {
    }

    /**
     * Sets only vctSuperMonitors, so writeTo emits index 0 and skips index 1.
     */
    public LiveListMonitors(ArrayList<Long> vctSuperMonitors) {
        this.vctSuperMonitors = vctSuperMonitors;
    }

    public LiveListMonitors(ArrayList<Long> vctSuperMonitors, ArrayList<Long> vctGodMonitors) {
        this.vctSuperMonitors = vctSuperMonitors;
        this.vctGodMonitors = vctGodMonitors;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctSuperMonitors = (ArrayList) jceInputStream.h(cache_vctSuperMonitors, 0, false);
        // Each list is read with its own cache list, so the two shared caches are never mixed
        // between indices 0 and 1.
        this.vctGodMonitors = (ArrayList) jceInputStream.h(cache_vctGodMonitors, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<Long> vctSuperMonitors = this.vctSuperMonitors;
        // Both lists are checked separately, so either one can be absent from the output without
        // affecting the other.
        if (vctSuperMonitors != null) {
            jceOutputStream.n(vctSuperMonitors, 0);
        }
        ArrayList<Long> vctGodMonitors = this.vctGodMonitors;
        if (vctGodMonitors != null) {
            jceOutputStream.n(vctGodMonitors, 1);
        }
    }
}
