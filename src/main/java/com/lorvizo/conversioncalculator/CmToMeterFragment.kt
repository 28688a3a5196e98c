/*
 * Converts a number typed into the layout's text field between centimeters and meters and shows
 * the result as text. onCreateView inflates the data-binding layout and stores the binding, which
 * onViewCreated then uses to wire up the radio group and the convert button, so the binding must
 * exist before the listeners are set. Both listeners share selectedIndex: the radio group sets it,
 * and the button reads it to choose between multiplying and dividing by 100.
 */
package com.lorvizo.conversioncalculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.lorvizo.conversioncalculator.databinding.FragmentCmToMeterBinding

class CmToMeterFragment : Fragment() {

    private lateinit var viewBinding: FragmentCmToMeterBinding
    /**
     * Starts at 0, so a click made before any radio button is checked divides by 100.
     */
    var selectedIndex = 0


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_cm_to_meter, container, false
        )

        return viewBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.cm -> {
                    viewBinding.editText.setHint(R.string.meter)
                    selectedIndex = 1
                }
                R.id.meter -> {
                    viewBinding.editText.setHint(R.string.centimeter)
                    selectedIndex = 0

                }

            }
        }
        viewBinding.convert.setOnClickListener {
            val input = viewBinding.editText.text.toString()
            val cm = input.toDoubleOrNull() ?: return@setOnClickListener
            if (selectedIndex == 1) {
                val centimeter = 100.0
                // Input 2 gives 200.0, shown as "200.0 Centimeter".
                val res = cm * centimeter
                viewBinding.textView.text = "$res Centimeter"


            } else {
                val meter = 100.0
                val res = cm / meter
                // No space before the unit: input 100 shows "1.0Meter".
                viewBinding.textView.text = "${res}Meter"

            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): CmToMeterFragment {

            return CmToMeterFragment()
        }
    }
}
