/*
 * Drives MainActivity under Robolectric. Each test clicks buttons by id, runs the main looper so
 * fragment changes apply, and then checks which of the menu and fragment layouts is visible and
 * how deep the back stack is. The convert helper optionally picks a unit radio, types input and
 * presses convert. It returns the hint and the result joined together, so each assertion pins both
 * the label and the computed text.
 */
package com.lorvizo.conversioncalculator

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        // Idling runs queued main-thread work, such as committed fragment transactions, before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun assertMenuShown(shown: Boolean, backStackEntries: Int) {
        assertEquals(shown, activity.findViewById<View>(R.id.buttonsLayout).isShown)
        assertEquals(!shown, activity.findViewById<View>(R.id.fragmentLayout).isShown)
        assertEquals(backStackEntries, activity.supportFragmentManager.backStackEntryCount)
    }

    /** Checks the radio button, if any, and converts the input: gives "hint: result". */
    private fun convert(radioId: Int?, input: String): String {
        val editText = activity.findViewById<EditText>(R.id.editText)
        radioId?.let { click(it) }
        editText.setText(input)
        click(R.id.convert)
        return "${editText.hint}: ${activity.findViewById<TextView>(R.id.textView).text}"
    }

    @Test
    fun startShowsMenuAndBackFinishes() {
        assertMenuShown(true, 0)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun kgToPoundConvertsAndBackReturnsToMenu() {
        click(R.id.kgtopound)
        assertMenuShown(false, 1)
        // Before any radio is chosen the hint is expected to be null, and empty input is expected
        // to leave the result blank.
        assertEquals("null: ", convert(null, ""))
        assertEquals("null: 1.0 Kg", convert(null, "2.20462"))
        // 5 kg times 2.20462 gives 11.0231, and choosing the pound radio is expected to set the
        // hint to Kg.
        assertEquals("Kg: 11.0231 Pound", convert(R.id.pound, "5"))
        assertEquals("Pound: 1.0 Kg", convert(R.id.kg, "2.20462"))
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertMenuShown(true, 0)
    }

    @Test
    fun cmToMeterConverts() {
        click(R.id.cmtom)
        assertMenuShown(false, 1)
        assertEquals("null: ", convert(null, "."))
        // 547 cm divided by 100 gives 5.47, and the expected text has no space before the unit.
        assertEquals("null: 5.47Meter", convert(null, "547"))
        assertEquals("Meter: 200.0 Centimeter", convert(R.id.cm, "2"))
        assertEquals("Centimeter: 1.0Meter", convert(R.id.meter, "100"))
    }
}
