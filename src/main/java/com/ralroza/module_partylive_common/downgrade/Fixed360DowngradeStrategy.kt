/*
 * Answers "360" at both the medium and serious levels, passing normalStrategy unchanged to the
 * base.
 */
package com.ralroza.module_partylive_common.downgrade

class Fixed360DowngradeStrategy(normalStrategy: () -> String): DowngradeStrategy<String>(normalStrategy) {

    override fun mediumStrategy(): String = "360"

    override fun seriousStrategy(): String = "360"

}
