package com.tencent.ralroza.business.push_strategy.push_frequency

/**
 * The push frequency tree that NotificationFrequencyManager parses with Gson from TreeRsp.strTrees:
 * level-2 business nodes under [root], level-3 nodes under those, each with the push count
 * limit of its first strategy.
 */
class FrequencyBean {
    var appid: Int = 0
    var root: Node? = null

    class Node {
        var bizid: Int = 0
        var children: List<Node>? = null
        var strategies: List<StrategyItem?>? = null
    }

    class StrategyItem {
        var strategy: Strategy? = null
    }

    class Strategy {
        var topStrategy: TopStrategy? = null
    }

    class TopStrategy {
        var th: Int = 0
    }
}
