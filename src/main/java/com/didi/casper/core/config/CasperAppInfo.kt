/*
 * Carries the app id that preview requests use by default.
 */
package com.didi.casper.core.config

class CasperAppInfo(val appId: String)
