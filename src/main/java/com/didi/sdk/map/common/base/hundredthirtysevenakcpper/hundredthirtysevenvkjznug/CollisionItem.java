/*
 * Wraps a Collidable and tests it against another wrapped item as axis-aligned boxes around each
 * item's center. Two boxes overlap when, on both axes, the distance between centers is less than
 * half their summed sizes. isColliding adds one more x test, and isCollidingWithin widens the test
 * by a margin. Items sort by ascending center x through compareTo.
 */
package com.didi.sdk.map.common.base.hundredthirtysevenakcpper.hundredthirtysevenvkjznug;

public class CollisionItem implements Comparable {

    private Collidable item = null;
    public CollisionItem next = null;
    public boolean flagged = false;

    public CollisionItem(Collidable item) {
        this.item = item;
    }

    public Collidable getItem() {
        return item;
    }

    public boolean isColliding(CollisionItem other) {
        Collidable otherItem = other.getItem();
        double aX, aY;
        double bX, bY;
        aX = centerX(item);
        aY = centerY(item);
        bX = centerX(otherItem);
        bY = centerY(otherItem);
        // This is the x gap. Centers 10 and 14 with widths 4 and 6 give 4 - 5 = -1, and any
        // negative value means overlap on x. Boxes whose edges only touch give 0, which is not a
        // hit.
        double dX = Math.abs(aX - bX) - ((float) (otherItem.getWidth() + item.getWidth())) / 2;
        double dY = Math.abs(aY - bY) - ((float) (otherItem.getHeight() + item.getHeight())) / 2;
        if (dX < 0 && dY < 0) {
            return true;
        }

        // This second x test measures from this center to the other center shifted left by this
        // item's width. With aX 0, width 4, bX 10 and summed widths 10, it gives |0 - 6| - 5 = 1,
        // so no hit. It counts only if y also overlaps.
        double distanceAB = Math.abs(aX - (bX - item.getWidth())) - ((float) (otherItem.getWidth() + item.getWidth())) / 2;
        if (distanceAB < 0 && dY < 0) {
            return true;
        }
        return false;
    }


    public boolean overlaps(CollisionItem other) {
        Collidable otherItem = other.getItem();
        double aX, aY;
        double bX, bY;
        aX = centerX(item);
        aY = centerY(item);
        bX = centerX(otherItem);
        bY = centerY(otherItem);

        double dX = Math.abs(aX - bX) - ((float) (otherItem.getWidth() + item.getWidth())) / 2;
        double dY = Math.abs(aY - bY) - ((float) (otherItem.getHeight() + item.getHeight())) / 2;

        // Both comparisons are strict, so boxes sharing only an edge do not overlap. Unlike
        // isColliding, there is no second x test.
        return dX < 0 && dY < 0;
    }


    private double centerX(Collidable item) {
        return item.getCenterX();
    }

    private double centerY(Collidable item) {
        return item.getCenterY();
    }

    @Override
    public int compareTo(Object o) {
        // Throws ClassCastException when o is not a CollisionItem.
        CollisionItem other = (CollisionItem) o;
        return compareByCenterX(other);
    }

    /**
     * Compare method for sorting by ascending x-values
     *
     * @param other the other collision item to compare against
     * @return an int indicating sort order
     */
    public int compareByCenterX(CollisionItem other) {
        Collidable otherItem = other.getItem();
        double aX, bX;
        aX = centerX(item);
        bX = centerX(otherItem);
        // Equal centers return 0, and so does any comparison involving NaN, since both tests are
        // then false.
        if (aX < bX) {
            return -1;
        }
        if (aX > bX) {
            return 1;
        }
        return 0;
    }

    public boolean isCollidingWithin(CollisionItem other, double overlap) {
        Collidable otherItem = other.getItem();
        double aX = centerX(item);
        double aY = centerY(item);
        double aW = item.getWidth();
        double aH = item.getHeight();
        double bX = centerX(otherItem);
        double bY = centerY(otherItem);
        double bW = otherItem.getWidth();
        double bH = otherItem.getHeight();
        double dX;
        // The x gap subtracts the full width of the item with the smaller center x, or bW when the
        // centers are equal. For example, aX 0, aW 4 and bX 6 give 6 - 4 = 2.
        if (aX < bX) {
            dX = Math.abs(aX - bX) - aW;
        } else {
            dX = Math.abs(aX - bX) - bW;
        }
        // The margin is subtracted twice from both gaps. Overlap 1.5 turns that x gap of 2 into
        // -1, which is a hit if y also overlaps. A negative overlap makes the test stricter.
        dX = dX - 2 * overlap;
        double dY = Math.abs(aY - bY) - (aH + bH) / 2 - 2 * overlap;
        if (dX < 0 && dY < 0) {
            return true;
        }
        return false;
    }
}
