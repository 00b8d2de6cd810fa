package vodreport

/**
 * The singer list's filter as one report code: the area in the hundreds, the singer type below
 * (area 2, type 1 gives 201). An unset part (-1) counts as 0.
 */
object TypeCodeMapper {
    fun toTypeCode(areaType: Int, selfType: Int): Int {
        return maxOf(areaType, 0) * 100 + maxOf(selfType, 0)
    }
}
