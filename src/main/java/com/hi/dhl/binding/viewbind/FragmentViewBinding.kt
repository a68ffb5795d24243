/*
 * Acts as a fragment property delegate for view binding classes. The first read creates the
 * binding by reflection and stores it through the base delegate, and later reads return that same
 * cached object.
 */
package com.hi.dhl.binding.viewbind

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.base.FragmentDelegate
import com.hi.dhl.binding.bindMethod
import com.hi.dhl.binding.inflateMethod
import java.lang.reflect.Method
import kotlin.reflect.KProperty

class FragmentViewBinding<T : ViewBinding>(classes: Class<T>, fragment: Fragment) : FragmentDelegate<T>(fragment) {

    private val layoutInflater: Method = inflateMethod(classes)
    /**
     * Static bind(View) method of the binding class, used when the fragment already has a view.
     */
    private val bindView: Method = bindMethod(classes)

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {

        this.getViewBinding()?.let {
            return it
        }

        try {
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("cannot use binding in before onCreateView() or after onDestroyView() from 1.1.4. about [issue](https://github.com/hi-dhl/Binding/issues/31#issuecomment-1109733307)")
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        // Without a view yet, inflate builds a fresh hierarchy; otherwise bind wraps the existing
        // root, so the same views are not inflated twice.
        val binding = if (thisRef.view == null) layoutInflater.invoke(null, thisRef.layoutInflater) as T
        else bindView.invoke(null, thisRef.view) as T

        setViewBinding(binding)
        return binding
    }
}
