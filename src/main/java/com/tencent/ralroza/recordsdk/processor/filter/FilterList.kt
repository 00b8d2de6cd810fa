package com.tencent.ralroza.recordsdk.processor.filter

/** The filters a processor holds, in order, found by their filter id. */
class FilterList(private val holders: List<FilterHolder>) : List<FilterHolder> by holders {

    /** The first holder of that filter id, or null. */
    fun findById(filterId: Int): FilterHolder? = holders.firstOrNull { it.info.filterId == filterId }
}
