package com.ralroza.module_partylive_common.ixritix

/**
 * A layer reports back through this. IxriTixView starts its animation once info is bound.
 */
interface IxriTixViewCallback {
    fun onHornFinished()
    fun onHornInfoBound(hornInfo: IxriTixInfo2?)
}
