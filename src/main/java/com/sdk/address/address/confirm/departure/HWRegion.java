package com.sdk.address.address.confirm.departure;

/**
 * One segment of a highlighted prompt: its text, its type (-1 for plain) and its span in the joined
 * text.
 */
public class HWRegion {
    public String text;
    public int type;
    public int start;
    public int end;
}
