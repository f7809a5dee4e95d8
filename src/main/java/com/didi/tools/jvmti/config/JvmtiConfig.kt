package com.didi.tools.jvmti.config

/**
 * Whether the JVMTI agent may start, and the packages where it stays off. The host's JVMTI start
 * sets both.
 */
object JvmtiConfig {
    @Volatile
    var enabled = false

    private val disabledPackages = mutableListOf<String>()

    fun isEnabled(): Boolean = enabled

    fun disabledList(): MutableList<String> = disabledPackages
}
