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
        assertEquals("null: 0.003 Millimeter", convert(null, "3"))
        assertEquals("Kg: 3000.0 Micrometer", convert(R.id.pound, "3"))
        assertEquals("Pound: 0.003 Millimeter", convert(R.id.kg, "3"))
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertMenuShown(true, 0)
    }

    @Test
    fun cmToMeterConverts() {
        click(R.id.cmtom)
        assertMenuShown(false, 1)
        assertEquals("null: 0.5Kilometer", convert(null, "547"))
        assertEquals("Meter: 2188.0 Yards", convert(R.id.cm, "2"))
        assertEquals("Centimeter: 1.0Kilometer", convert(R.id.meter, "1094"))
    }
}
