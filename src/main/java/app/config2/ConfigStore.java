/*
 * Holds string settings at two levels, group then key, in nested concurrent maps reached through
 * one instance created when the class loads. getConfigOrDefault adds a default on top of
 * getConfig. Each of the two first offers the call to SwordProxy when its own switch bit is set.
 * No method here writes to the maps; the public configs field is their only shown entry point.
 */
package app.config2;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.concurrent.ConcurrentHashMap;

public class ConfigStore {

    public static ConfigStore instance = new ConfigStore();
    
    /**
     * The outer key is the group and the inner key is the setting name. ConcurrentHashMap rejects
     * null keys and values, so neither can be stored.
     */
    public ConcurrentHashMap<String, ConcurrentHashMap<String, String>> configs = new ConcurrentHashMap<String, ConcurrentHashMap<String, String>>();

    public static ConfigStore getInstance() {
        return instance;
    }
    
    public int getSchemaVersion() {
        // Constant 2, not proxied.
        return 2;
    }

    public String getConfig(String group, String key) {
        // 开关打开且代理支持时，直接返回代理结果
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[39] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{group, key}, this, 50719);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

    	// These null checks come before the lookups because ConcurrentHashMap.get throws
    	// NullPointerException on a null key.
    	if (group == null || key == null) {
    		return null;
    	}
    	
    	ConcurrentHashMap<String, String> classifiedConfig = configs.get(group);
    	// An unknown group gives null, just as an unknown key does.
    	if (classifiedConfig == null) {
    		return null;
    	}
    	
    	return classifiedConfig.get(key);
    }

    public String getConfigOrDefault(String group, String key, String defaultValue) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[41] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{group, key, defaultValue}, this, 50731);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        String value = getConfig(group, key);
        // Only null triggers the default, which covers an absent group, an absent key and null
        // arguments. A stored empty string is kept.
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

}
