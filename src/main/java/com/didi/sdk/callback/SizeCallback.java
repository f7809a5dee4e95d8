/*
 * Callback that receives a new width and height as two ints.
 */
package com.didi.sdk.callback;

public interface SizeCallback {
   void onSizeChanged(int width, int height);
}
