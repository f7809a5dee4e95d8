package com.didi.map.sdk.assistant.orange;

/**
 * The position type of a POI item; callers use it as a type only.
 */
public class Latlng {
}
