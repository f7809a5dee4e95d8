/*
 * Three integer priority levels, rising in value from low to high.
 */
package com.didichuxing.tracklib.hundredthirtysevenvkjznug;

public interface PriorityLevels {

    int lowPriority = 1;
    int mediumPriority = 2;
    int highPriority = 3;
}
