/*
 * Wraps a map from a long key to Periods as a JCE struct whose only field is tag 0, which is
 * required when reading.
 */
package TALRAVIK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class PeriodsList extends JceStruct {

    /**
     * The periods information
     */
    public Map<Long, Periods> mapPeriods;

    private static final long serialVersionUID = 0L;

    /**
     * The static block puts one empty Periods under key 0 so the JCE reader has a sample key and
     * value from which to learn the map's element types. readFrom passes this map only as that
     * template.
     */
    public static Map<Long, Periods> cache_mapPeriods = new HashMap<>();

    static {
        Long l = 0L;
        Periods periods = new Periods();
        cache_mapPeriods.put(l, periods);
    }

    /**
     * The map stays null until readFrom fills it or a caller assigns it.
     */
    public PeriodsList() {
        this.mapPeriods = null;
    }

    public PeriodsList(Map<Long, Periods> mapPeriods) {
        this.mapPeriods = mapPeriods;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.mapPeriods = (Map) _is.read(cache_mapPeriods, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.mapPeriods, 0);
    }

}
