/*
 * Returns the owning queue's threshold as a fraction of maxSize, and throws when that fraction
 * falls below minClearSize; the queue is read through a weak Holder.
 */
package com.lordaren.rif.common.struct

class LimitedQueueTransformThresholdSize : ()->Float{
    val outer=Holder<LimitedQueue<*>>()

    override fun invoke(): Float {
        val outer=this.outer.get()

        // A threshold of at most 1 is already a fraction; above 1 it is divided by maxSize, e.g.
        // 50 with maxSize 200 gives 0.25; no threshold gives 0.
        val thresholdSizeMinor= when {
            outer.thresholdSize!=null&& outer.thresholdSize!! <=1.0f -> {
                outer.thresholdSize!!
            }
            outer.thresholdSize!=null -> { // threshold
                outer.thresholdSize!!/outer.maxSize
            }
            else -> {
                0F
            }
        }
        if (outer.minClearSize!=null&&thresholdSizeMinor < outer.minClearSize!!){
            throw RuntimeException("thresholdSize:$thresholdSizeMinor,minClearSize:${outer.minClearSize!!}")
        }

        return thresholdSizeMinor
    }
}
