/*
 * Carries a map from integer keys to AwarItem values and streams it under tag 0 through
 * JceStruct's readFrom and writeTo.
 */
package brivivel;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class AwardInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public Map<Integer, AwarItem> awards;
    /**
     * Shared by all instances, filled once in the static block with key 0 mapped to a default
     * AwarItem, and passed to the reader in readFrom.
     */
    public static Map<Integer, AwarItem> cache_awards;

    public AwardInfo() {
        this.awards = null;
    }

    public AwardInfo(Map<Integer, AwarItem> awards) {
        this.awards = awards;
    }

    @Override
    public void readFrom(c_2 input) {
        this.awards = (Map) input.h(cache_awards, 0, false);
    }

    @Override
    public void writeTo(d_2 output) {
        Map<Integer, AwarItem> awards = this.awards;
        // A null map writes nothing for tag 0.
        if (awards != null)
            output.o(awards, 0);
    }

    static {
        cache_awards = new HashMap<>();
        Integer integer = 0;
        AwarItem awarItem = new AwarItem();
        cache_awards.put(integer, awarItem);
    }
}
