/*
 * Plain holder that pairs a bitmap with its text; both fields are public and mutable.
 */
package com.didi.cardscan.model;

import android.graphics.Bitmap;

public class CardScanImage {
    public Bitmap bitmap;
    public String text;
}
