/*
 * Describes an item for collision tests as a box given by its center, width and height, along with
 * priority and state values.
 */
package com.didi.sdk.map.common.base.hundredthirtysevenakcpper.hundredthirtysevenvkjznug;

public interface Collidable extends Comparable<Collidable> {

    int STATE_ZERO = 0;
    int STATE_ONE = 1;

    float getHeight();

    float getWidth();

    double getCenterX();

    double getCenterY();

    void reset();

    void setPriority(int priority);

    int getState();

    void setState(int state);
}
