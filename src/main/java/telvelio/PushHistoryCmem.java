/*
 * Wraps a list of strings under tag 0 for JceStruct reading and writing, and passes a static
 * one-item sample list to the reader.
 */
package telvelio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class PushHistoryCmem extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<String> cache_vecHistory = new ArrayList<>();
    public ArrayList<String> vecHistory;

    static {
        // The empty string gives the sample list a String element.
        cache_vecHistory.add("");
    }

    public PushHistoryCmem() {
        this.vecHistory = null;
    }

    public PushHistoryCmem(ArrayList<String> history) {
        this.vecHistory = history;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vecHistory = (ArrayList) jceInputStream.h(cache_vecHistory, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<String> history = this.vecHistory;
        // A null history is left out of the output, while an empty list is still written.
        if (history != null) {
            jceOutputStream.n(history, 0);
        }
    }
}
