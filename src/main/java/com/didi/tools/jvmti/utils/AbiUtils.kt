/*
 * Device checks for the JVMTI feature: versionCheck needs the SDK level in range and the ABI
 * listed, and permissionCheck also needs JvmtiConfig enabled and this package absent from its
 * disabled list.
 */
package com.didi.tools.jvmti.utils

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.didi.tools.jvmti.config.JvmtiConfig
import com.didichuxing.security.safecollector.PackageNameProvider

fun getSupportedAbis(): Array<String> {
    // On API 21+ with a non-empty list, that list is used; otherwise it falls back to CPU_ABI,
    // adding CPU_ABI2 only when it is non-empty.
    return if (Build.VERSION.SDK_INT >= 21 && Build.SUPPORTED_ABIS.isNotEmpty())
        Build.SUPPORTED_ABIS
    else if (!TextUtils.isEmpty(Build.CPU_ABI2))
        arrayOf(Build.CPU_ABI, Build.CPU_ABI2)
    else arrayOf(Build.CPU_ABI)
}

fun versionCheck(minSdk: Int, maxSdk: Int, requireAbi: String): Boolean {
    // Both bounds are inclusive: minSdk 26 with maxSdk 30 passes on SDK 26 and 30 but fails on 31.
    return minSdk <= Build.VERSION.SDK_INT && maxSdk >= Build.VERSION.SDK_INT &&
        getSupportedAbis().contains(requireAbi)
}

fun permissionCheck(minSdk: Int, maxSdk: Int, requireAbi: String, context: Context): Boolean {
    return versionCheck(minSdk, maxSdk, requireAbi) &&
        JvmtiConfig.isEnabled() &&
        !JvmtiConfig.disabledList().contains(PackageNameProvider.packageName(context))
}
