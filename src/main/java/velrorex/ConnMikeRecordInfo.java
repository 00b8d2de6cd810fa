/*
 * Bundles a ConnMikeInfo, four string-keyed maps and one long as six numbered entries, 0 to 5, for
 * readFrom and writeTo. The five static cache_ fields are templates built once in the static block
 * and passed to the read call for each nested entry. Each template matches its field's declared
 * key and value types, including the two-level map at 3. writeTo leaves out each null object field
 * and always writes uMachineStatus at 4. Constructor arguments follow the numbered order, with
 * uMachineStatus fifth.
 */
package velrorex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dalvanix.UIDItem;

import dorlevel.ConnMikeInfo;

import dralelin.MapItem;

public final class ConnMikeRecordInfo extends JceStruct {
    public static ConnMikeInfo cache_stConnMikeInfo = new ConnMikeInfo();
    public static Map<String, Integer> cache_mapSyncDistribute = new HashMap<>();
    public static Map<String, UIDItem> cache_mapDistributeInfo = new HashMap<>();
    public static Map<String, Map<Long, MapItem>> cache_mapDistributeLiveInfo = new HashMap<>();
    public static Map<String, Integer> cache_mapSyncStopDistribute = new HashMap<>();
    public long uMachineStatus = 0;
    public ConnMikeInfo stConnMikeInfo = null;
    public Map<String, Integer> mapSyncDistribute = null;
    public Map<String, UIDItem> mapDistributeInfo = null;
    public Map<String, Map<Long, MapItem>> mapDistributeLiveInfo = null;
    public Map<String, Integer> mapSyncStopDistribute = null;

    static {
        // Each map template gets exactly one entry whose value is a default of its declared type:
        // Integer 0, a new UIDItem, or, for the nested map, an inner HashMap.
        cache_mapSyncDistribute.put("", 0);
        cache_mapDistributeInfo.put("", new UIDItem());
        cache_mapDistributeLiveInfo.put("", new HashMap<>());
        // Must follow the put above, because get returns the inner map just stored. The Long key
        // 0L with a new MapItem gives that inner map its own template entry.
        cache_mapDistributeLiveInfo.get("").put(0L, new MapItem());
        cache_mapSyncStopDistribute.put("", 0);
    }

    public ConnMikeRecordInfo() {
    }

    public ConnMikeRecordInfo(ConnMikeInfo stConnMikeInfo, Map<String, Integer> mapSyncDistribute, Map<String, UIDItem> mapDistributeInfo, Map<String, Map<Long, MapItem>> mapDistributeLiveInfo, long uMachineStatus, Map<String, Integer> mapSyncStopDistribute) {
        this.stConnMikeInfo = stConnMikeInfo;
        this.mapSyncDistribute = mapSyncDistribute;
        this.mapDistributeInfo = mapDistributeInfo;
        this.mapDistributeLiveInfo = mapDistributeLiveInfo;
        this.uMachineStatus = uMachineStatus;
        this.mapSyncStopDistribute = mapSyncStopDistribute;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.stConnMikeInfo = (ConnMikeInfo) jceInputStream.g(cache_stConnMikeInfo, 0, false);
        this.mapSyncDistribute = (Map) jceInputStream.h(cache_mapSyncDistribute, 1, false);
        this.mapDistributeInfo = (Map) jceInputStream.h(cache_mapDistributeInfo, 2, false);
        this.mapDistributeLiveInfo = (Map) jceInputStream.h(cache_mapDistributeLiveInfo, 3, false);
        this.uMachineStatus = jceInputStream.f(this.uMachineStatus, 4, false);
        this.mapSyncStopDistribute = (Map) jceInputStream.h(cache_mapSyncStopDistribute, 5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ConnMikeInfo stConnMikeInfo = this.stConnMikeInfo;
        if (stConnMikeInfo != null) {
            jceOutputStream.k(stConnMikeInfo, 0);
        }
        Map<String, Integer> mapSyncDistribute = this.mapSyncDistribute;
        if (mapSyncDistribute != null) {
            jceOutputStream.o(mapSyncDistribute, 1);
        }
        Map<String, UIDItem> mapDistributeInfo = this.mapDistributeInfo;
        if (mapDistributeInfo != null) {
            jceOutputStream.o(mapDistributeInfo, 2);
        }
        Map<String, Map<Long, MapItem>> mapDistributeLiveInfo = this.mapDistributeLiveInfo;
        if (mapDistributeLiveInfo != null) {
            // Passes the whole nested map in one call; this code does not write the inner maps
            // separately.
            jceOutputStream.o(mapDistributeLiveInfo, 3);
        }
        // uMachineStatus sits between map entries 3 and 5, and as a long it is written even when
        // it is 0.
        jceOutputStream.j(this.uMachineStatus, 4);
        Map<String, Integer> mapSyncStopDistribute = this.mapSyncStopDistribute;
        if (mapSyncStopDistribute != null) {
            jceOutputStream.o(mapSyncStopDistribute, 5);
        }
    }
}
