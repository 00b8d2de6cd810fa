/*
 * Memoizes styled-attribute lookups and font loads in two small LRU caches keyed by hashes of
 * their inputs, and keeps hit and timing counters for each. obtainAttributes builds a
 * ThemedAttributes on a miss and caches it, while the static getters only forward to that object.
 * loadFont caches non-null typefaces per array, id and style. When cacheEnabled is false, or key
 * building or lookup throws, both methods fall back to an uncached load. evictContext drops the
 * attribute entries obtained for one Context.
 */
package text.tint;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.LruCache;

import androidx.annotation.Nullable;
import androidx.annotation.StyleableRes;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.content.res.ResourcesCompat;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class TintCache {
    /**
     * Each cache holds at most 4 entries because LruCache counts each entry as size 1 by default;
     * the least recently used entry is evicted first.
     */
    public static final LruCache<Integer, ThemedAttributes> attributeCache = new LruCache<>(4);
    public static final LruCache<Integer, Typeface> typefaceCache = new LruCache<>(4);

    /**
     * Keys recorded as missing a font; a request for such a key removes it and loads the font
     * again, since another array may share the key.
     */
    public static final Set<Integer> missingFontKeys = new HashSet<>();

    /**
     * These counters feed the hit-rate methods; no method here resets them.
     */
    public static int typefaceCacheHits = 0;
    public static int typefaceRequests = 0;
    /**
     * The += narrows each long elapsed time to int, so the total wraps once it passes
     * Integer.MAX_VALUE nanoseconds, about 2.1 seconds.
     */
    public static int typefaceLookupNanos = 0;

    public static int attributeCacheHits = 0;
    public static int attributeRequests = 0;
    public static int attributeLookupNanos = 0;

    /**
     * When false, every call loads straight from the array or resources and nothing is cached.
     */
    public static boolean cacheEnabled = true;

    @SuppressLint("RestrictedApi")
    public static boolean getBoolean(int index, boolean defaultValue, ThemedAttributes a) {
        return a.getBoolean(index, defaultValue);
    }

    @SuppressLint("RestrictedApi")
    public static boolean hasValue(int index, ThemedAttributes a) {
        return a.hasValue(index);
    }

    @SuppressLint("RestrictedApi")

    public static Typeface loadFont(TintTypedArray a, @StyleableRes int id, int style, @Nullable ResourcesCompat.FontCallback fontCallback) {
        long start = System.nanoTime();

        Typeface typeface;

        if (cacheEnabled) {
            try {
                // The key depends on the array's hashCode, so a cached font is found only through
                // an array that hashes the same with the same id and style.
                int key = fontKey(a, id, style);
                // A recorded miss may belong to an earlier array with the same key, so load again.
                if (missingFontKeys.contains(key)) {
                    missingFontKeys.remove(key);
                    // The key is removed before the reload, so one recorded miss triggers at most
                    // one reload.
                    typeface = a.getFont(id, style, fontCallback);
                    if (typeface != null) {
                        typefaceCache.put(key, typeface);
                    }

                } else {
                    typeface = typefaceCache.get(key);
                    if (typeface != null) {
                        typefaceCacheHits++;

                    } else {
                        typeface = a.getFont(id, style, fontCallback);
                        if (typeface != null) {
                            typefaceCache.put(key, typeface);

                        } else {
                            // Misses are not recorded; a later array may reuse this key.
                        }
                    }
                }

            } catch (Exception e) {
                // If key building or lookup throws, the font is loaded directly; an exception from
                // getFont in this branch propagates.
                typeface = a.getFont(id, style, fontCallback);
            }
        } else {
            typeface = a.getFont(id, style, fontCallback);
        }

        // Counted on every path, cached or not.
        typefaceRequests++;
        typefaceLookupNanos += (System.nanoTime() - start);

        return typeface;
    }

    /**
     * Standard 31-multiplier hash with int wrap-around: for array hash h, id 2 and style 1 it
     * gives (31h + 2) * 31 + 1 = 961h + 63; a null array counts as 0.
     */
    public static int fontKey(TintTypedArray a, @StyleableRes int id, int style) {
        int result = a != null ? a.hashCode() : 0;
        result = 31 * result + id;
        result = 31 * result + style;
        return result;
    }

    public static float typefaceHitRate() {
        // Returns 0 when there are no requests instead of dividing 0 by 0; 3 hits out of 4
        // requests gives 0.75.
        return typefaceRequests == 0 ? 0f : ((float) typefaceCacheHits) / typefaceRequests;
    }

    public static float attributeHitRate() {
        return attributeRequests == 0 ? 0f : ((float) attributeCacheHits) / attributeRequests;
    }

    @SuppressLint("RestrictedApi")
    public static ColorStateList getColorStateList(int index, ThemedAttributes attributes) {
        return attributes.getColorStateList(index);
    }


    @SuppressLint("RestrictedApi")
    public static String getString(int index, ThemedAttributes attributes) {
        return attributes.getString(index);
    }

    /**
     * Arrays.hashCode hashes the attribute ids by content, so equal arrays match, while the
     * context contributes its own hashCode.
     */
    public static int styleKey(Context context, int resToken, int[] styleableAttributes) {
        int result = context != null ? context.hashCode() : 0;
        result = 31 * result + resToken;
        result = 31 * result + Arrays.hashCode(styleableAttributes);
        return result;
    }

    @SuppressLint("RestrictedApi")
    public static ThemedAttributes obtainAttributes(Context context, int resToken, int[] styleableAttributes) {
        long start = System.nanoTime();
        ThemedAttributes value;
        if (cacheEnabled) {
            try {
                int key = styleKey(context, resToken, styleableAttributes);
                value = attributeCache.get(key);
                if (value != null) {
                    attributeCacheHits++;

                } else {
                    // On a miss the array is obtained once and wrapped, and that wrapper is what
                    // every later hit returns.
                    TintTypedArray tintTypedArray = TintTypedArray.obtainStyledAttributes(context, resToken, styleableAttributes);
                    value = new ThemedAttributes(tintTypedArray, context, key);
                    attributeCache.put(key, value);
                }

            } catch (Exception e) {

                TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, resToken, styleableAttributes);
                // The fallback instance uses cacheKey 0 and is not cached.
                value = new ThemedAttributes(a, context, 0);
            }
        } else {

            TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, resToken, styleableAttributes);
            value = new ThemedAttributes(a, context, 0);
        }

        attributeRequests++;
        attributeLookupNanos += (System.nanoTime() - start);

        return value;
    }

    @SuppressLint("RestrictedApi")
    public static void recycleAttributes(ThemedAttributes a) {
        // Cached entries stay in attributeCache after this call.
        a.recycle();
    }



    public static void evictContext(Context c) {
        // Iterates a snapshot copy, so removing entries inside the loop does not disturb the
        // iteration.
        for(ThemedAttributes attribute : attributeCache.snapshot().values()) {
            // Compares by reference, so only entries obtained with this exact Context instance are
            // dropped.
            if(attribute.context == c && attribute.cacheKey != 0) {
                new StringBuilder().append("tintTypeArrayLruCache remove ").append(attribute.cacheKey);
                attributeCache.remove(attribute.cacheKey);
            }
        }
    }
}
