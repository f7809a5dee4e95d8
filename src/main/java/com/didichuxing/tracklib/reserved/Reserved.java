/*
 * An empty public class that declares no fields, methods or constructors.
 */
package com.didichuxing.tracklib.reserved;

public class Reserved {
}
