/*
 * Converts between the role map and a JSON array of AbTestEntry objects with one Gson instance.
 * toJson turns each map entry into an entry object and writes the array; parseRoleList reads such
 * an array back into a HashMap. It is a lazily built singleton guarded by its own lock object, and
 * each method first lets SwordProxy answer when the matching bit in SwordSwitches.switches23 is
 * set.
 */
package com.tencent.karaoke.module.config.abtest;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 对于ab 测对json数据的处理工具
 */
public class AbTestJsonHelper {


    /**
     * Built once by the constructor through initGson.
     */
    public Gson gson;

    public static volatile AbTestJsonHelper instance;
    /**
     * Monitor for the double-checked creation in getInstance.
     */
    public final static Object lock = new Object();

    public AbTestJsonHelper() {
        initGson();
    }

    public static AbTestJsonHelper getInstance() {
        byte[] switches23 = SwordSwitches.switches23;
        if(switches23 != null && ((switches23[164] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 54114);
            if(proxyResult.isSupported) {
                return (AbTestJsonHelper) proxyResult.result;
            }
        }

        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AbTestJsonHelper();
                }
            }
        }
        return instance;

    }

    /**
     * 解析实验室数据，没有数据或解析失败时返回null
     *
     * @param s 实验室数据json
     */
    @CheckResult
    @Nullable
    public Map<Long, Integer> parseRoleList(String s) {
        byte[] switches23 = SwordSwitches.switches23;
        if(switches23 != null && ((switches23[166] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(s, this, 54134);
            if(proxyResult.isSupported) {
                return (Map) proxyResult.result;
            }
        }

        // Null input gives null, and so do an empty array and a parse error; only a non-empty
        // array gives a map.
        if (s == null) {
            return null;
        }
        Map<Long, Integer> abTestRoleMap = null;
        AbTestEntry[] parse;
        try {
            // Expects a top-level array such as [{"businessId":1,"roleValue":2}]; a JSON object or
            // malformed text makes Gson throw.
            parse = gson.fromJson(s, AbTestEntry[].class);
        } catch (Exception e) {
            e.toString();
            return null;
        }
        if (parse != null && parse.length > 0) {
            abTestRoleMap = new HashMap<>();
            for (AbTestEntry entry : parse) {
                // A repeated businessId keeps the last value in the array.
                abTestRoleMap.put(entry.businessId, entry.roleValue);
            }
        }
        return abTestRoleMap;
    }


    public Gson getGson() {
        return gson;
    }

    /**
     * 初始化gson用的
     */
    public final void initGson() {
        byte[] switches23 = SwordSwitches.switches23;
        if(switches23 != null && ((switches23[171] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(null,this,54171).isSupported){
            return ;
        }

        // Creates Gson only when it is missing, so repeated calls reuse it.
        if (gson == null) {
            gson = new Gson();
        }
    }

    /**
     * 生成Json
     */
    @CheckResult
    @NonNull
    public String toJson(Map<Long, Integer> businessRole) {
        byte[] switches23 = SwordSwitches.switches23;
        if(switches23 != null && ((switches23[169] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(businessRole, this, 54154);
            if(proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // A null map gives an empty string, which loadRoleMap treats as nothing saved.
        if (businessRole == null) {
            return "";
        }
        ArrayList<AbTestEntry> list = new ArrayList<>();

        for (Map.Entry<Long, Integer> entry : businessRole.entrySet()) {
            AbTestEntry abTestEntry = new AbTestEntry(entry.getKey(), entry.getValue());
            list.add(abTestEntry);
        }
        // toArray gives an Object[]; Gson writes each element by its runtime type, so {5=1}
        // becomes [{"businessId":5,"roleValue":1}].
        Object array = list.toArray();
        return gson.toJson(array);
    }
}
