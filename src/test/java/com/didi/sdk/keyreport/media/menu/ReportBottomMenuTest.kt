/*
 * Tests the bottom menu popup on a Robolectric activity. The showMenu helper builds the menu
 * anchored to the decor view, and its item and dismiss listeners append to one shared event list.
 * It then shows the menu and returns the latest popup from the shadow application, which must be
 * showing. The final assertion on the event list shows the order of the events and which actions
 * notify which listener.
 */
package com.didi.sdk.keyreport.media.menu

import android.app.Activity
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.didi.sdk.keyreport.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReportBottomMenuTest {

    /**
     * setup() takes the activity through its lifecycle to resumed, so its window and decor view
     * exist to anchor the popup.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val anchor: View = activity.window.decorView
    private val events = ArrayList<String>()

    private fun showMenu(texts: Array<String>?, isDriver: Boolean = false): PopupWindow {
        val menu = ReportBottomMenu(activity, anchor, texts, isDriver)
        menu.setItemClickListener { events += "item $it" }
        menu.setDismissListener { events += "dismiss" }
        menu.show()
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.also { assertTrue(it.isShowing) }
    }

    /**
     * The non-null assertion fails the test at once if the popup layout lacks the id.
     */
    private fun PopupWindow.view(id: Int): View = contentView.findViewById<View>(id)!!

    private fun PopupWindow.text(id: Int) = view(id) as TextView

    @Test
    fun showsWithTextsAndEachClickDismissesAndReports() {
        val popup = showMenu(arrayOf("Camera", "Album"))
        assertEquals("Camera", popup.text(R.id.tack_pic).text.toString())
        assertEquals("Album", popup.text(R.id.select_gallery).text.toString())
        assertEquals(View.VISIBLE, popup.text(R.id.select_gallery).visibility)
        // The bottom panel has an animation attached once the menu is shown.
        assertNotNull(popup.view(R.id.bottom).animation)
        popup.text(R.id.select_gallery).performClick()
        assertFalse(popup.isShowing)
        // The menu works with null texts, and the first entry reports index 0.
        showMenu(null).text(R.id.tack_pic).performClick()
        // backdrop and cancel also tell the dismiss listener
        val driverPopup = showMenu(null, isDriver = true)
        driverPopup.view(R.id.root).performClick()
        assertFalse(driverPopup.isShowing)
        showMenu(null).text(R.id.cancel_text).performClick()
        // The item clicks close the popup but add no "dismiss" event. Only the backdrop and the
        // cancel entry reach the dismiss listener.
        assertEquals(listOf("item 1", "item 0", "dismiss", "dismiss"), events)
    }
}
