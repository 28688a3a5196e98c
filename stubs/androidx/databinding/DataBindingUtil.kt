// Stand-in for DataBindingUtil, which no registry here serves: inflates the layout and builds its
// binding class by the data binding naming rule (fragment_cm_to_meter: FragmentCmToMeterBinding).
package androidx.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object DataBindingUtil {
    @JvmStatic
    fun <T> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T {
        val root = inflater.inflate(layoutId, parent, attachToParent)
        val resources = inflater.context.resources
        // Unlike the library, this finds the binding class by name.
        val name = resources.getResourceEntryName(layoutId).split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) }
        @Suppress("UNCHECKED_CAST")
        return Class.forName("${resources.getResourcePackageName(layoutId)}.databinding.${name}Binding")
            .getConstructor(View::class.java).newInstance(root) as T
    }
}
