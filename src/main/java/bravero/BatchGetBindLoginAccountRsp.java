/*
 * Response to the batch lookup: an int result code plus two maps keyed by long id, one to
 * BindLoginAccountList values and one to Integer values. readFrom and writeTo use numbers 0, 1 and
 * 2 for these fields, and each map is written only when it is non-null. The static block gives
 * each cache map one entry keyed 0L, a default BindLoginAccountList and Integer 0 respectively.
 * readFrom passes those static maps in when it reads the two map fields.
 */
package bravero;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class BatchGetBindLoginAccountRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public static Map<Long, BindLoginAccountList> cache_succMap = new HashMap<>();

    public static Map<Long, Integer> cache_failMap;

    public int iResult = 0;

    public Map<Long, BindLoginAccountList> succMap = null;

    public Map<Long, Integer> failMap = null;

    public BatchGetBindLoginAccountRsp() {
    }

    public BatchGetBindLoginAccountRsp(int iResult) {
        this.iResult = iResult;
    }

    public BatchGetBindLoginAccountRsp(int iResult, Map<Long, BindLoginAccountList> succMap) {
        this.iResult = iResult;
        this.succMap = succMap;
    }

    public BatchGetBindLoginAccountRsp(int iResult, Map<Long, BindLoginAccountList> succMap, Map<Long, Integer> failMap) {
        this.iResult = iResult;
        this.succMap = succMap;
        this.failMap = failMap;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iResult = jceInputStream.e(this.iResult, 0, false);
        this.succMap = (Map)jceInputStream.h(cache_succMap, 1, false);
        this.failMap = (Map)jceInputStream.h(cache_failMap, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iResult, 0);
        Map<Long, BindLoginAccountList> succMap = this.succMap;
        if (succMap != null)
            jceOutputStream.o(succMap, 1);
        Map<Long, Integer> failMap = this.failMap;
        if (failMap != null)
            jceOutputStream.o(failMap, 2);
    }

    static {
        // Creating a BindLoginAccountList here, during this class's static initialization, also
        // initializes BindLoginAccountList and, through its static block, BindLoginAccount.
        cache_succMap.put(Long.valueOf(0L), new BindLoginAccountList());
        cache_failMap = new HashMap<>();
        cache_failMap.put(Long.valueOf(0L), Integer.valueOf(0));
    }
}
