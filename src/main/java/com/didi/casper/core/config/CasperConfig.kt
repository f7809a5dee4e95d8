/*
 * Pairs the application, whose cache folder holds cards, with app info.
 */
package com.didi.casper.core.config

import android.app.Application

class CasperConfig(val application: Application?, val appInfo: CasperAppInfo)
