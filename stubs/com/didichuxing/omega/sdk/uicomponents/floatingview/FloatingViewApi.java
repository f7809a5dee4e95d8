// Stand-in for the analytics SDK's floating view: uninit only counts the releases.
package com.didichuxing.omega.sdk.uicomponents.floatingview;

public class FloatingViewApi {

    /** How many times the floating view was released. */
    public static int uninitCount;

    public static void uninit() {
        uninitCount++;
    }
}
