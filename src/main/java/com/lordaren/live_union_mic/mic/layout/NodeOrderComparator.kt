/*
 * Orders render nodes ascending by their order value, so lower slots come first when a list is
 * sorted.
 */
package com.lordaren.live_union_mic.mic.layout

import com.lordaren.live_union_mic.mic.layout.RenderInfo.Node

class NodeOrderComparator : Comparator<Node> {
    override fun compare(o1: Node, o2: Node): Int {
        return compareValues(o1.order, o2.order)
    }
}
