/*
 * An empty class; it declares no fields, methods or constructors.
 */
package com.didi.map.sdk.assistant.business;

public class BusinessHelper {
}
