/*
 * Finds the k-th smallest value of an int array by randomized quickselect, reordering the array in
 * place. kthSmallest runs select over the whole array. select repeatedly calls partition with a
 * pivot from randomIndex and narrows the range to the side holding index k, until the pivot lands
 * exactly on k. Each method except swap may instead return a SwordProxy result when its
 * SwordSwitches bit is set and the proxy reports isSupported.
 */
package com.tencent.ralroza.record.module.recording.ui.util;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

/**
 *
 *  快速选择
 */
public final class QuickSelectUtil {

    /**
     * 在 arr[] 中查找位置 k 处的元素
     * @param arr   源数组
     * @param left  起始位置
     * @param right 结束位置
     * @param k     第几小的数
     */
    public static int select(int[] arr, int left, int right, int k) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[251] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{arr, left, right, k}, null, 47615);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }

        // A one-element range needs no partitioning.
        if (left == right) {
            return arr[left];
        }

        // k is an absolute index into arr, not an offset from left, so it must lie within
        // left..right. partition also returns absolute positions, which is what makes the
        // comparisons below valid.
        while (true) {
            // 随机选择一个值作为枢轴值
            int pivotIndex = partition(arr, left, right, randomIndex(left, right));

            // 判断是否找到 了 k
            if (k == pivotIndex) {
                return arr[k];
            } else if (k < pivotIndex) {
                // 在 pivot 左侧重复寻找
                right = pivotIndex - 1;
            } else {
                // 在 pivot 右侧重复寻找
                left = pivotIndex + 1;
            }
        }
    }
    public static int partition(int[] arr, int left, int right, int pivotIndex) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[253] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{arr, left, right, pivotIndex}, null, 47631);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }

        // The pivot value is read before the swap, since the swap moves it to right.
        int pivotValue = arr[pivotIndex];

        // 交换枢轴到最后
        swap(arr, pivotIndex, right);
        int storeIndex = left;

        // 查找分区
        for (int i = left; i < right; i++) {
            // 如果当前元素小于枢轴 就将其放到前面
            if (arr[i] < pivotValue) {
                // Example: arr [3, 1, 2], left 0, right 2, pivotIndex 0. pivotValue 3 moves to the
                // end, giving [2, 1, 3]. Both 2 and 1 are smaller, so storeIndex reaches 2 and 2
                // is returned. Values equal to the pivot stay to its right.
                swap(arr, storeIndex, i);
                storeIndex++;
            }
        }

        // 将枢轴放到正确位置
        swap(arr, right, storeIndex);
        return storeIndex;
    }

    /**
     * 随机选择一个枢轴索引
     * @param left  起始位置
     * @param right 结束位置
     */
    public static int randomIndex(int left, int right) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[254] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{left, right}, null, 47638);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }

        // Math.random() is in [0, 1), so the floored term lies in 0..right-left. For left 2 and
        // right 4 the result is 2, 3 or 4.
        return left + (int)Math.floor(Math.random() * (right - left + 1));
    }

    /**
     * 在数组 arr[] 中查找第 k 小的元素（k 从 0 开始）
     * @param arr 源数组
     * @param k   第几小的数
     */
    public static int kthSmallest(int[] arr, int k) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[251] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{arr, k}, null, 47612);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }

        // k counts from 0, and the caller's array is left reordered. An empty array makes right
        // -1, and partition then reads arr[0] and throws.
        return select(arr, 0, arr.length - 1, k);
    }

    public static void swap(int[] arr, int i, int j) {
        int tmp = arr[i];
        arr[i] = arr[j];
        arr[j] = tmp;
    }


}
