/*
 * Pairs one StarChorusAct with a list of StarChorusStepinfo entries as a JceStruct, moving both
 * through the Jce streams in readFrom and writeTo under tags 0 and 1. Static cache objects are
 * handed to the read calls. writeTo skips any field that is still null, so an instance built with
 * the no-argument constructor writes neither tag.
 */
package cyvotro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ActConf extends JceStruct
{
    public static StarChorusAct cache_stActivity = new StarChorusAct();
    public static ArrayList<StarChorusStepinfo> cache_vctStepinfo = new ArrayList();
    private static final long serialVersionUID = 0L;
    public StarChorusAct stActivity = null;
    public ArrayList<StarChorusStepinfo> vctStepinfo = null;

    static {
        // Gives the shared cache list one default element, so the list handed to the tag 1 read
        // call is never empty.
        StarChorusStepinfo stepinfo = new StarChorusStepinfo();
        cache_vctStepinfo.add(stepinfo);
    }

    public ActConf() {
    }

    public ActConf(StarChorusAct stActivity) {
        this.stActivity = stActivity;
    }

    public ActConf(StarChorusAct stActivity, ArrayList<StarChorusStepinfo> vctStepinfo) {
        this.stActivity = stActivity;
        this.vctStepinfo = vctStepinfo;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.stActivity = ((StarChorusAct)inputStream.g(cache_stActivity, 0, false));
        this.vctStepinfo = ((ArrayList)inputStream.h(cache_vctStepinfo, 1, false));
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Both fields start as null and stay null unless a constructor or readFrom sets them, so
        // each one is written only once it has a value.
        if (this.stActivity != null)
            outputStream.k(this.stActivity, 0);
        if (this.vctStepinfo != null)
            outputStream.n(this.vctStepinfo, 1);
    }
}
