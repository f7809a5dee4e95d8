package com.lorretro.libdynamic

import android.app.Application

/** What the host hands to the dynamic-card setup (CasperInitHelper.init). */
class KfDynamicConfig(val application: Application?, val appConfig: AppConfig?)
