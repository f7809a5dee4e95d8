package com.lorretro.libdynamic.lifecycle

import android.util.SparseArray

interface OnActivityChangedListener {
    /**
     * @param stack the living activities, identity hash to class name
     * @param foreground true when the first activity starts, false when the last one stops
     */
    fun onActivityChanged(stack: SparseArray<String>, foreground: Boolean)
}
