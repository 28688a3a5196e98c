/*
 * Exposes the radio group, input field, convert button and result text of an already inflated view
 * as typed fields, each found by id once at construction.
 */
package com.lorvizo.conversioncalculator.databinding

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView

import com.lorvizo.conversioncalculator.R

/** Hand-written binding of layout/fragment_cm_to_meter, as data binding would generate it. */
class FragmentCmToMeterBinding(val root: View) {
    val radioGroup: RadioGroup = root.findViewById(R.id.radioGroup)
    val editText: EditText = root.findViewById(R.id.editText)
    val convert: Button = root.findViewById(R.id.convert)
    val textView: TextView = root.findViewById(R.id.textView)
}
