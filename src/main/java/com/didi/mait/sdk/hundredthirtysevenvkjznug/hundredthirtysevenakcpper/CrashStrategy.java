/*
 * Answers whether the last run of the app is judged to have crashed.
 */
package com.didi.mait.sdk.hundredthirtysevenvkjznug.hundredthirtysevenakcpper;

public interface CrashStrategy {
    boolean isLastCrashed();
}
