/*
 * Converts a typed number between kilograms and pounds using the factor 2.20462 and shows the
 * result as text. The binding stored in onCreateView is read by the listeners set in
 * onViewCreated. The radio group and the convert button share selectedIndex: checking the pound
 * button sets it to 1 so that a click multiplies, while checking the kg button, or checking
 * nothing, leaves it at 0 so that a click divides.
 */
package com.lorvizo.conversioncalculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.lorvizo.conversioncalculator.databinding.FragmentKgtoPoundBinding

class KgtoPoundFragment : Fragment() {
    private lateinit var viewBinding: FragmentKgtoPoundBinding
    /**
     * 0 means divide by the factor and label the result Kg, and 1 means multiply and label it
     * Pound.
     */
    var selectedIndex: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_kgto_pound, container, false
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.kg -> {
                    viewBinding.editText.setHint(R.string.pound)
                    selectedIndex = 0
                }
                R.id.pound -> {
                    viewBinding.editText.setHint(R.string.kg)
                    selectedIndex = 1

                }

            }
        }
        viewBinding.convert.setOnClickListener {
            val input = viewBinding.editText.text.toString()
            // Input that does not parse as a Double, including an empty field, ends the click with
            // no change to the result.
            val kg = input.toDoubleOrNull() ?: return@setOnClickListener
            if (selectedIndex == 1) {
                val pound = 2.20462
                // Input 5 gives 11.0231, shown as "11.0231 Pound".
                val res = kg * pound
                viewBinding.textView.text = "$res Pound"


            } else {
                val pound = 2.20462
                // Input 2.20462 gives 1.0, shown as "1.0 Kg".
                val res = kg / pound
                viewBinding.textView.text = "$res Kg"

            }
        }

    }

    companion object {
        @JvmStatic
        fun newInstance(): KgtoPoundFragment {
            return KgtoPoundFragment()

        }
    }

}
