package com.didichuxing.pkg.download.log

/**
 * The app's log output for the offline-package SDK.
 */
interface Logger
