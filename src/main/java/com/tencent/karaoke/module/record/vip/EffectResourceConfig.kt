package com.tencent.karaoke.module.record.vip

import android.os.Parcel
import android.os.Parcelable
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import vip.effect.EffectResourceInfo
import java.util.concurrent.CopyOnWriteArrayList
import java.util.function.Predicate
import app.scope.EffectResourceSource

/**
 * Read-only collection over infoList. Every mutator throws UnsupportedOperationException unless
 * the proxy hook above it intercepts the call. Add has no hook and always throws.
 */
class EffectResourceConfig(
    val infoList: CopyOnWriteArrayList<EffectResourceInfo>
) : MutableCollection<EffectResourceInfo>, Parcelable, EffectResourceSource {

    /**
     * Built once at construction, so later changes to infoList do not show up here. When ids
     * repeat, the last entry with that id wins.
     */
    private val infoById: Map<Int, EffectResourceInfo> = infoList.associateBy { it.resourceId }

    override fun add(element: EffectResourceInfo): Boolean =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    override fun addAll(elements: Collection<EffectResourceInfo>): Boolean {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[188].toInt() shr 3 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(elements, this, 47108)
            if (proxyResult.isSupported) return proxyResult.result as Boolean
        }
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun clear() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[189].toInt() shr 1 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 47114)
            if (proxyResult.isSupported) return
        }
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun contains(element: EffectResourceInfo): Boolean {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[193].toInt() shr 4 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(element, this, 47149)
            if (proxyResult.isSupported) return proxyResult.result as Boolean
        }
        // Goes through containsInfo, so a proxy on either method changes the answer. Matching uses
        // the element's equals.
        return containsInfo(element)
    }

    override fun containsAll(elements: Collection<EffectResourceInfo>): Boolean {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[183].toInt() shr 7 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(elements, this, 47072)
            if (proxyResult.isSupported) return proxyResult.result as Boolean
        }
        // Returns true when the argument is empty.
        return infoList.containsAll(elements)
    }

    /**
     * No file descriptors are written, so this is 0.
     */
    override fun describeContents(): Int = 0

    fun containsInfo(element: EffectResourceInfo): Boolean {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[183].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(element, this, 47067)
            if (proxyResult.isSupported) return proxyResult.result as Boolean
        }
        return infoList.contains(element)
    }

    override fun isEmpty(): Boolean {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[184].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 47079)
            if (proxyResult.isSupported) return proxyResult.result as Boolean
        }
        return infoList.isEmpty()
    }

    override fun iterator(): MutableIterator<EffectResourceInfo> {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[185].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 47081)
            if (proxyResult.isSupported) return proxyResult.result as MutableIterator<EffectResourceInfo>
        }
        // CopyOnWriteArrayList iterators walk a snapshot and throw UnsupportedOperationException
        // on remove.
        return infoList.iterator()
    }

    /**
     * Returns null when no entry has that id.
     */
    fun findByResId(resId: Int): EffectResourceInfo? {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[185].toInt() shr 5 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(resId, this, 47086)
            if (proxyResult.isSupported) return proxyResult.result as EffectResourceInfo?
        }
        return infoById[resId]
    }

    fun count(): Int {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[182].toInt() shr 4 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 47061)
            if (proxyResult.isSupported) return proxyResult.result as Int
        }
        return infoList.size
    }

    override fun remove(element: EffectResourceInfo): Boolean {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[189].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(element, this, 47119)
            if (proxyResult.isSupported) return proxyResult.result as Boolean
        }
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun removeAll(elements: Collection<EffectResourceInfo>): Boolean {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[190].toInt() shr 5 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(elements, this, 47126)
            if (proxyResult.isSupported) return proxyResult.result as Boolean
        }
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun removeIf(predicate: Predicate<in EffectResourceInfo>): Boolean {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[191].toInt() shr 5 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(predicate, this, 47134)
            if (proxyResult.isSupported) return proxyResult.result as Boolean
        }
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun retainAll(elements: Collection<EffectResourceInfo>): Boolean {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[192].toInt() shr 3 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(elements, this, 47140)
            if (proxyResult.isSupported) return proxyResult.result as Boolean
        }
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override val size: Int
        get() {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[192].toInt() shr 7 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 47144)
                if (proxyResult.isSupported) return proxyResult.result as Int
            }
            // Delegates to count(), so a proxied count also changes toArray and the parcel header.
            return count()
        }

    fun toArray(): Array<Any?> {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[195].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 47161)
            if (proxyResult.isSupported) return proxyResult.result as Array<Any?>
        }
        // Filled from the backing list, as iterator() is.
        return infoList.toArray()
    }

    fun <T> toArray(array: Array<T>): Array<T> {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[194].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(array, this, 47155)
            if (proxyResult.isSupported) return proxyResult.result as Array<T>
        }
        // Follows the Collection.toArray contract. The given array is filled if it is large
        // enough; otherwise a new array of the same type is returned.
        return infoList.toArray(array)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[186].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(dest, flags), this, 47091)
            if (proxyResult.isSupported) return
        }

        // Layout is the item count, then three ints per item: resId, isVip and isLocked, each flag
        // as 1 or 0. Two items take 1 + 2 * 3 = 7 ints. createFromParcel must read in the same
        // order.
        dest.writeInt(size)
        for (item in this) {
            val resId = item.resId
            val isVipInt = if (item.isVip) 1 else 0
            val isLockedInt = if (item.isLocked) 1 else 0
            dest.writeInt(resId)
            dest.writeInt(isVipInt)
            dest.writeInt(isLockedInt)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EffectResourceConfig> = object : Parcelable.Creator<EffectResourceConfig> {
            override fun createFromParcel(source: Parcel): EffectResourceConfig {
                val switches20 = SwordSwitches.switches20
                if (switches20 != null && (switches20[179].toInt() shr 5 and 1) > 0) {
                    val proxyResult = SwordProxy.proxyOneArg(source, this, 47038)
                    if (proxyResult.isSupported) return proxyResult.result as EffectResourceConfig
                }
                // A count of 0 yields an empty config. Any flag value other than 1 reads as false.
                val size = source.readInt()
                val list = mutableListOf<EffectResourceInfo>()
                repeat(size) {
                    val resId = source.readInt()
                    val isVip = source.readInt() == 1
                    val isLocked = source.readInt() == 1
                    // Argument order matches the write order: id, vip flag, locked flag.
                    list.add(EffectResourceInfo(resId, isVip, isLocked))
                }
                // Wrapped in a CopyOnWriteArrayList to match the constructor. The id map is built
                // from this list.
                return EffectResourceConfig(CopyOnWriteArrayList(list))
            }

            override fun newArray(size: Int): Array<EffectResourceConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
