package com.didichuxing.pkg.download.core

/**
 * The environment (xenv) that offline-package requests and reports are tagged with.
 */
class PkgEnv(private val xenv: String) {
    fun value() = xenv
}
