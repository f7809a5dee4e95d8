/*
 * Tests CollisionItem's three overlap checks and its ordering. The box helper wraps a fake
 * Collidable that is 10 high with a given width (10 by default), centred on integer coordinates.
 * The worked cases show where each check's boundary falls.
 */
package com.didi.sdk.map.common.base.hundredthirtysevenakcpper.hundredthirtysevenvkjznug

import org.junit.Assert.*
import org.junit.Test

class CollisionItemTest {

    private fun box(x: Int, y: Int, w: Float = 10f) = CollisionItem(object : Collidable {
        override fun getHeight() = 10f
        override fun getWidth() = w
        override fun getCenterX() = x.toDouble()
        override fun getCenterY() = y.toDouble()
        override fun reset() {}
        override fun setPriority(priority: Int) {}
        override fun getState() = Collidable.STATE_ZERO
        override fun setState(state: Int) {}
        // Comparison by centre x alone; the sort test relies on this.
        override fun compareTo(other: Collidable) = centerX.compareTo(other.centerX)
    })

    @Test
    fun collidingUsesTheBoxAndTheShiftedTest() {
        // Centres 8 apart in x and 5 in y, both under the size of 10, so the boxes collide.
        assertTrue(box(0, 0).isColliding(box(8, 5)))
        // 5 apart, but the other moved left by this width (10) overlaps
        assertTrue(box(0, 0).isColliding(box(15, 0)))
        // 25 apart: even shifted left by 10 the gap is 15, so there is no collision.
        assertFalse(box(0, 0).isColliding(box(25, 0)))
        // 12 apart in y is more than the height of 10, so the boxes do not collide at any x.
        assertFalse(box(0, 0).isColliding(box(8, 12)))
    }

    @Test
    fun overlapsIsStrictAndHasNoShift() {
        assertTrue(box(0, 0).overlaps(box(9, 9)))
        // Centres exactly 10 apart only touch edges, and overlaps needs strict overlap.
        assertFalse(box(0, 0).overlaps(box(10, 0)))
        assertFalse(box(0, 0).overlaps(box(15, 0))) // colliding through the shifted test only
    }

    @Test
    fun collidingWithinWidensByTwiceTheOverlap() {
        // gap against the left item's full width: 12 - 10 = 2
        assertFalse(box(0, 0).isCollidingWithin(box(12, 0), 0.0))
        // A margin of 1.5 counts twice, giving 3, which covers the gap of 2.
        assertTrue(box(0, 0).isCollidingWithin(box(12, 0), 1.5))
        // Swapping the items gives the same result, because the gap is measured against the left
        // item's width of 10, not the receiver's width of 2.
        assertTrue(box(12, 0, w = 2f).isCollidingWithin(box(0, 0), 1.5))
        // Centres 5 apart overlap by 5, but a margin of -3 asks for 6 more, so they do not count
        // as colliding.
        assertFalse(box(0, 0).isCollidingWithin(box(5, 0), -3.0))
    }

    @Test
    fun sortsByCenterX() {
        val items = mutableListOf(box(3, 0), box(-1, 9), box(3, 1), box(2, 0)).apply { sort() }
        assertEquals(listOf(-1.0, 2.0, 3.0, 3.0), items.map { it.item.centerX })
        // Centre y plays no part in compareTo, so equal x compares as 0.
        assertEquals(0, box(3, 0).compareTo(box(3, 5)))
    }
}
