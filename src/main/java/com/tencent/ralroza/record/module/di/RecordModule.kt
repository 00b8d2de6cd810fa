/*
 * Supplies the single RecordFlowState object to any caller that asks for it.
 */
package com.tencent.ralroza.record.module.di

import com.tencent.ralroza.record.data.RecordFlowState

object RecordModule {

    fun provideRecordFlowState(): RecordFlowState = RecordFlowState

}
