/*
 * Shows a screen of conversion buttons. When one is tapped, it hides the button row, reveals a
 * container and adds the matching conversion fragment there on the back stack. onBackPressed
 * reverses this while the back stack has entries, restoring the buttons and popping the fragment;
 * otherwise back falls through to the default handling.
 */
package com.lorvizo.conversioncalculator

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {
    val manager = supportFragmentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val kgToPound = findViewById<Button>(R.id.kgtopound)
        kgToPound.setOnClickListener {
            findViewById<LinearLayout>(R.id.buttonsLayout).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.fragmentLayout).visibility = View.VISIBLE
            val ft = manager.beginTransaction()
            ft.add(R.id.fragmentLayout, KgtoPoundFragment.newInstance())
            // Recording the transaction lets onBackPressed see a nonzero backStackEntryCount and
            // pop this fragment.
            ft.addToBackStack(null)
            ft.commit()
        }
        val cmToMeter = findViewById<Button>(R.id.cmtom)
        cmToMeter.setOnClickListener {
            findViewById<LinearLayout>(R.id.buttonsLayout).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.fragmentLayout).visibility = View.VISIBLE
            val ft = manager.beginTransaction()
            ft.add(R.id.fragmentLayout, CmToMeterFragment.newInstance())
            ft.addToBackStack(null)
            ft.commit()
        }

    }

    override fun onBackPressed() {
        // With no entries the activity is on the button screen, so the default back behaviour
        // applies.
        if (supportFragmentManager.backStackEntryCount > 0) {
            findViewById<LinearLayout>(R.id.buttonsLayout).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.fragmentLayout).visibility = View.GONE
            manager.popBackStack()

        } else {
            super.onBackPressed()
        }
    }


}
