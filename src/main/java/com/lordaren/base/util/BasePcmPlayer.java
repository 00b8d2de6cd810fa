/*
 * Reads Android system properties. getSystemProperty first tries the hidden
 * android.os.SystemProperties.get through reflection. If that gives an empty value, it runs the
 * getprop shell command, and it falls back to the caller's default only at the end. The reflective
 * Class and Method are resolved once in the static initializer and shared by every call. Each
 * public method first tests one bit of SwordSwitches.switches25; when that bit is set and the
 * SwordProxy result reports isSupported, the method returns that result instead of running its own
 * body.
 */
package com.lordaren.base.util;

import android.text.TextUtils;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

public class BasePcmPlayer {

    /**
     * Both fields stay null if the lookup below throws. getPropertyByReflection checks both before
     * use and returns its default in that case.
     */
    public static Class systemPropertiesClass = null;
    public static Method getMethod = null;

    static {
        try {
            systemPropertiesClass = Class.forName("android.os.SystemProperties");
            getMethod = systemPropertiesClass.getDeclaredMethod("get", new Class[]{String.class, String.class});
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static String getSystemProperty(String key, String def) {
        byte[] switches25 = SwordSwitches.switches25;
        // Tests bit 0 of byte 5. Every method in these files uses the same gate with its own byte,
        // bit and integer id.
        if (switches25 != null && (switches25[5] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{key, def}, null, 57641);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // A null or empty key returns def at once, without touching reflection or the shell.
        if (TextUtils.isEmpty(key)) return def;

        // 1. 反射获取
        String tvalue = getPropertyByReflection(key, null);
        // def is kept out of both lookups, so the shell is tried whenever reflection yields null
        // or "". A key that only getprop can see therefore still wins over def.
        if (TextUtils.isEmpty(tvalue)) {
            // 2. 命令行获取
            tvalue = getPropertyFromShell(key, null);
        }
        return TextUtils.isEmpty(tvalue) ? def : tvalue;
    }

    /**
     * Runs "getprop <key>" and joins every output line. def is returned unchanged when the output
     * is empty or reading fails.
     */
    public static String getPropertyFromShell(String key, String def) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[9] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{key, def}, null, 57675);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        try {
            Process exec = Runtime.getRuntime().exec("getprop " + key);
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(exec.getInputStream()));
                String tline;
                StringBuilder stringBuilder = new StringBuilder();
                // Lines are appended with no separator, so two output lines "a" and "b" become
                // "ab".
                while ((tline = bufferedReader.readLine()) != null) {
                    stringBuilder.append(tline);
                }
                String tvalue = stringBuilder.toString();
                if (!TextUtils.isEmpty(tvalue)) {
                    def = tvalue;
                }
                exec.destroy();
            } catch (IOException e) {
                // ignore
            } finally {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            }
            exec.destroy();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return def;
    }

    public static String getPropertyByReflection(String key, String def) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[7] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{key, def}, null, 57663);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // If the static lookup failed, def is returned untouched.
        if (systemPropertiesClass != null && getMethod != null) {
            try {
                // The first argument to invoke is ignored because the target method is static. The
                // returned value passes straight through, so it can be null when def is null.
                String tmp = (String) getMethod.invoke(systemPropertiesClass, key, def);
                def = tmp;
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
        return def;
    }

}
