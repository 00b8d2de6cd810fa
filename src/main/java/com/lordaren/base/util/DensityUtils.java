/*
 * Copies the system Resources' xdpi onto the given Resources, onto the application context's
 * Resources and onto every DisplayMetrics-typed field that reflection finds on the Resources
 * object. The first scanAndSetDensity call walks the class chain, writes the value into each field
 * it finds and caches those fields in densityMetricFields. Later calls only rewrite the cached
 * fields through setDensityForFields. Most methods first check a bit of SwordSwitches.switches24;
 * when it is set and SwordProxy reports the call as supported, the method returns early, or
 * returns the proxy's result, instead of running its own body.
 */
package com.lordaren.base.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class DensityUtils {
    /**
     * Fields found by the first scan. The list is built under the class lock and published through
     * this volatile write, and stays null until that scan finishes.
     */
    public static volatile List<Field> densityMetricFields;

    /**
     * Always throws, so the class is used only through its static methods.
     */
    public DensityUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void initDensity() {
        applySystemDensity();
    }

    /**
     * Writes the value into xdpi only. It goes first to the given Resources, then to the
     * application context's Resources, then to every DisplayMetrics field the scan finds;
     * applySystemDensity passes the system Resources here.
     */
    public static void setDensity(Resources resources, float density) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[128] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{resources, density}, null, 56227).isSupported) {
            return;
        }
        resources.getDisplayMetrics().xdpi = density;

        //应用保持的context的密度也一并修改
        AppContextHolder.getInstance().getResources().getDisplayMetrics().xdpi
                = density;

        //遍历重置所有密度值。
        scanAndSetDensity(resources, density);
    }


    /**
     * Expects densityMetricFields to have been filled by an earlier scan. Each field is read from
     * the given resources. A read that throws, such as a field of a class the object is not an
     * instance of, is printed and the loop moves on; null values are skipped.
     */
    public static void setDensityForFields(Resources resources, float density) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[132] & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{resources, density}, null, 56257).isSupported) {
            return;
        }
        for (Field densityMetricField : densityMetricFields) {
            try {
                DisplayMetrics displayMetrics = (DisplayMetrics) densityMetricField.get(resources);
                if (displayMetrics != null) {
                    displayMetrics.xdpi = density;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void scanAndSetDensity(Resources resources, float density) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[130] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{resources, density}, null, 56244).isSupported) {
            return;
        }
        // Double-checked: only one thread builds the list. A thread that waited on the lock finds
        // it set and falls through to setDensityForFields.
        if (densityMetricFields == null) {
            synchronized (DensityUtils.class) {
                if (densityMetricFields == null) {
                    List<Field> retainedDensityMetricField = new ArrayList<>();
                    Class<?> aClass = resources.getClass();
                    // 沿继承链向上扫描，遇到没有声明字段的类即停止
                    while (true) {
                        Field[] declaredFields = aClass.getDeclaredFields();
                        // The walk stops at the first class with no declared fields or past the
                        // top of the chain, so superclasses above an empty class are never
                        // visited.
                        if (declaredFields.length > 0) {
                            for (Field declaredField : declaredFields) {
                                // isAssignableFrom also accepts fields typed as a supertype such
                                // as Object. getMetrics returns null when the cast fails, so such
                                // a field is kept only while it holds a DisplayMetrics.
                                if (declaredField.getType().isAssignableFrom(DisplayMetrics.class)) {
                                    declaredField.setAccessible(true);
                                    DisplayMetrics displayMetrics = getMetrics(resources, declaredField);
                                    // A field that is null during the scan is not cached, so later
                                    // calls never update it.
                                    if (displayMetrics != null) {
                                        retainedDensityMetricField.add(declaredField);
                                        displayMetrics.xdpi = density;
                                    }
                                }
                            }
                        } else {
                            break;
                        }
                        Class<?> superclass = aClass.getSuperclass();
                        if (superclass == null) {
                            break;
                        } else {
                            aClass = superclass;
                        }
                    }
                    densityMetricFields = retainedDensityMetricField;
                    // The scan already wrote the new value into each field it kept, so the first
                    // call returns without a second pass.
                    return;
                }
            }
        }

        setDensityForFields(resources, density);
    }

    /**
     * Returns the field's value cast to DisplayMetrics, or null when either the read or the cast
     * throws.
     */
    public static DisplayMetrics getMetrics(Resources resources, Field field) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[133] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{resources, field}, null, 56266);
            if (result.isSupported) {
                return (DisplayMetrics) result.result;
            }
        }
        try {
            Object get = field.get(resources);
            return (DisplayMetrics) get;
        } catch (Exception e) {
            // 忽略
            return null;
        }
    }

    /**
     * The runnable calls initDensity when run, so a caller can schedule the density reset for
     * later or for another thread.
     */
    public static Runnable getInitRunnable() {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[128] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 56232);
            if (result.isSupported) {
                return (Runnable) result.result;
            }
        }
        return new Runnable() {
            @Override
            public void run() {
                initDensity();
            }
        };
    }

    public static void applySystemDensity() {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[129] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, null, 56239).isSupported) {
            return;
        }
        // xdpi is read from the system Resources and written back to them, then spread to the
        // app's Resources and the scanned fields.
        float density = Resources.getSystem().getDisplayMetrics().xdpi;

        setDensity(Resources.getSystem(), density);
    }
}
