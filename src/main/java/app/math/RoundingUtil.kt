/*
 * Rounds Double and Float values to Int or Long with Math.round. It rejects NaN with
 * IllegalArgumentException and keeps each result within the target type's range.
 */
package app.math

/**
 * 精确到整数的四舍五入工具类
 */
open class RoundingUtil : NumericBase() {

    companion object {

        /**
         * Alias for roundDoubleToInt, with the same clamping and the same NaN rule.
         */
        fun roundToInt(value: Double): Int = roundDoubleToInt(value)

        /**
         * 四舍五入，保留到整数
         *
         * 生成的整数范围为[Int.MIN_VALUE, Int.MAX_VALUE]。如果超过了范围，会强制限定到范围内
         * @throws IllegalArgumentException 数字为NaN
         */
        @JvmStatic
        fun roundDoubleToInt(value: Double): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            } else if (value > Int.MAX_VALUE) {
                return Int.MAX_VALUE
            } else if (value < Int.MIN_VALUE) {
                return Int.MIN_VALUE
            }
            // Math.round rounds halves upward, so 2.5 gives 3 but -2.5 gives -2.
            return Math.round(value).toInt()
        }

        /**
         * 四舍五入，保留到整数
         *
         * 生成的整数范围为[Int.MIN_VALUE, Int.MAX_VALUE]。如果超过了范围，会强制限定到范围内
         * @throws IllegalArgumentException 数字为NaN
         */
        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // The Float overload of Math.round already returns an Int and saturates at Int bounds.
            return Math.round(value)
        }

        /**
         * 四舍五入，保留到整数，返回Long
         *
         * 生成的整数范围为Long所表示范围。如果超过，会强制限定到范围内
         * @throws IllegalArgumentException 数字为NaN
         */
        @JvmStatic
        fun roundDoubleToLong(value: Double): Long {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // The Double overload returns a Long and saturates at Long bounds, so infinities need
            // no separate check.
            return Math.round(value)
        }

        /**
         * 四舍五入，保留到整数，返回Long
         *
         * 生成的整数范围为Long所表示范围。如果超过，会强制限定到范围内
         * @throws IllegalArgumentException 数字为NaN
         */
        @JvmStatic
        fun roundFloatToLong(value: Float): Long {
            // Widening Float to Double is exact, so a NaN input still reaches the callee's NaN
            // check and throws there.
            return roundDoubleToLong(value.toDouble())
        }
    }
}
