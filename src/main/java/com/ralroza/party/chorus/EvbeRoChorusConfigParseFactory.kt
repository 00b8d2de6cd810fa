/*
 * Supplies a new EvbeRoChorusConfigParse each time it is invoked, wherever a no-argument factory
 * function is expected.
 */
package com.ralroza.party.chorus

import com.ralroza.party.chorus.config.EvbeRoChorusConfigParse

internal object EvbeRoChorusConfigParseFactory : () -> EvbeRoChorusConfigParse {
    override fun invoke(): EvbeRoChorusConfigParse {
        return EvbeRoChorusConfigParse()
    }
}
