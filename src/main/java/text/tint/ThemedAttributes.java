/*
 * Snapshots a few attributes of a TintTypedArray at construction and answers later reads of those
 * indexes from the snapshot, passing every other index to the live array. Index 14 (boolean) and
 * index 15 (string) are always read, index 13 only on API 26 and up, and colors 3 to 5 only below
 * API 23; on other API levels those indexes report absent and return null. Instances are cached
 * and shared by TintCache, so recycle() leaves the array alone and it is recycled only in
 * finalize.
 */
package text.tint;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;

import androidx.appcompat.widget.TintTypedArray;

@SuppressLint("RestrictedApi")
public class ThemedAttributes {
    public TintTypedArray typedArray;
    public Context context;
    /**
     * Key under which TintCache stored this instance, or 0 when it was built outside the cache;
     * evictContext removes entries by this key.
     */
    public int cacheKey;
    public boolean hasBooleanAttr = false;
    public boolean hasColor3 = false, hasColor4 = false, hasColor5 = false;
    public boolean hasString13 = false, hasString15 = false;
    public boolean booleanAttr = false;
    public ColorStateList color3 = null, color4 = null, color5 = null;
    public String string13 = null, string15 = null;


    public ThemedAttributes(TintTypedArray a, Context context, int cacheKey) {
        this.typedArray = a;
        this.context = context;
        this.cacheKey = cacheKey;

        this.hasBooleanAttr = a.hasValue(14);
        if (this.hasBooleanAttr) {
            this.booleanAttr = a.getBoolean(14, false);
        }

        this.hasString15 = a.hasValue(15);
        if (this.hasString15) {
            this.string15 = a.getString(15);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            this.hasString13 = a.hasValue(13);
            if (this.hasString13) {
                this.string13 = a.getString(13);
            }
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.hasColor3 = a.hasValue(3);
            this.hasColor4 = a.hasValue(4);
            this.hasColor5 = a.hasValue(5);

            if (this.hasColor3) {
                this.color3 = a.getColorStateList(3);
            }
            if (this.hasColor4) {
                this.color4 = a.getColorStateList(4);
            }
            if (this.hasColor5) {
                this.color5 = a.getColorStateList(5);
            }
        }
    }

    /**
     * Index 14 returns the snapshot and ignores defaultValue, so getBoolean(14, true) gives false
     * when the attribute was absent.
     */
    public boolean getBoolean(int index, boolean defaultValue) {
        switch (index) {
            case 14:
                return booleanAttr;
        }

        if (typedArray != null) {
            return typedArray.getBoolean(index, defaultValue);
        }
        return defaultValue;
    }

    /**
     * On API 23 and up, indexes 3 to 5 return null without consulting the array.
     */
    public ColorStateList getColorStateList(int index) {
        switch (index) {
            case 3:
                return color3;
            case 4:
                return color4;
            case 5:
                return color5;
        }

        if (typedArray != null) {
            return typedArray.getColorStateList(index);
        }
        return null;
    }

    public String getString(int index) {
        switch (index) {
            case 15:
                return string15;
            case 13:
                return string13;
        }

        if (typedArray != null) {
            return typedArray.getString(index);
        }
        return null;
    }

    public TintTypedArray getTypedArray() {
        return this.typedArray;
    }

    /**
     * Snapshot indexes answer from their flags, so below API 26 hasValue(13) is false even if the
     * array holds that attribute.
     */
    public boolean hasValue(int index) {
        switch (index) {
            case 14:
                return hasBooleanAttr;
            case 15:
                return this.hasString15;
            case 13:
                return this.hasString13;
            case 3:
                return hasColor3;
            case 4:
                return hasColor4;
            case 5:
                return hasColor5;
        }

        if (typedArray != null) {
            return typedArray.hasValue(index);
        }
        return false;
    }

    /**
     * Does nothing, so a cached instance shared by several callers still has a usable array after
     * one of them recycles it.
     */
    public void recycle() {

    }

    @Override
    public void finalize() throws Throwable {
        // The array is recycled only when this instance is garbage-collected.
        typedArray.recycle();
    }
}
