// Stand-in for the anti-fraud SDK's remote config keys (its config server can't be had): each
// key is looked up per source among the values received, else it answers its default, which
// leaves the remote switch off.
package com.ixtatix.qsea.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConfigKeys {
    /** Values received from the config server, by source and key name. */
    static final Map<String, Map<String, Object>> RECEIVED = new ConcurrentHashMap<>();

    private ConfigKeys() {
    }

    static Object lookup(String source, String name) {
        Map<String, Object> values = source == null ? null : RECEIVED.get(source);
        return values == null ? null : values.get(name);
    }

    public enum BooleanKey {
        KEY_DATA_ENABLE_REPORT, KEY_DATA_ENABLE_EI, KEY_DATA_ENABLE_SI, KEY_DATA_ENABLE_USERID,
        KEY_DATA_ENABLE_OZ, KEY_DATA_ENABLE_BC_ID, KEY_DATA_FORCE_UPDATE_QSEA, KEY_DATA_ENABLE_CD,
        KEY_DATA_ENABLE_MC, KEY_DATA_ENABLE_AUDIT, KEY_DATA_ENABLE_QSEA36, KEY_DATA_ENABLE_OO,
        KEY_DATA_ENABLE_QSEA, KEY_DATA_ENABLE_AD, KEY_DATA_ENABLE_PROCESS_INFO;

        public boolean getValue(String source) {
            Object value = lookup(source, name());
            return value instanceof Boolean && (Boolean) value;
        }
    }

    public enum IntKey {
        KEY_DATA_QSEA_REPORT_RATE, KEY_DATA_QSEA_ARDT;

        public int getValue(String source) {
            Object value = lookup(source, name());
            return value instanceof Integer ? (Integer) value : 0;
        }
    }

    public enum StringKey {
        KEY_DATA_PEAK_TIME, KEY_DATA_VERSION, KEY_DATA_QSEA_REQUEST_URL;

        public String getValue(String source) {
            Object value = lookup(source, name());
            return value instanceof String ? (String) value : "";
        }
    }
}
