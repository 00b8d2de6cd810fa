/*
 * Three severity grades, ordered NORMAL, WARN, DANGEROUS by declaration.
 */
package com.lordaren.memory.common

enum class MemoryLevel {
    NORMAL,
    WARN,
    DANGEROUS
}
