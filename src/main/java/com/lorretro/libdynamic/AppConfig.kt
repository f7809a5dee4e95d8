/*
 * Host app id for the dynamic-card setup; DriverApplication passes its package name.
 */
package com.lorretro.libdynamic

class AppConfig(val appId: String?)
