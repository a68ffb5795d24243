/*
 * Supplies a fragment's data-binding object lazily as a property delegate. The first read either
 * inflates a new binding through the reflected static inflate method, when the fragment has no
 * view yet, or binds the existing view. It then caches the binding through the base delegate.
 * Later reads return the cached object, and the optional block runs once when the binding is
 * created.
 */
package com.hi.dhl.binding.databind

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.hi.dhl.binding.base.FragmentDelegate
import com.hi.dhl.binding.inflateMethod
import java.lang.reflect.Method
import kotlin.reflect.KProperty

class FragmentDataBinding<T : ViewDataBinding>(
    classes: Class<T>,
    val fragment: Fragment, //保证观察者生命周期的
    private var block: ((T) -> Unit)? = null
) : FragmentDelegate<T>(fragment) {
    /**
     * Looked up once per delegate from the binding class, then invoked statically with the
     * fragment's LayoutInflater.
     */
    private val layoutInflater: Method = inflateMethod(classes)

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
        val binding = if (thisRef.view == null) layoutInflater.invoke(null, thisRef.layoutInflater) as T
        else DataBindingUtil.bind(thisRef.view!!)!!

        this.setViewBinding(binding)

        // Scopes observation in layout expressions to the view lifecycle rather than the
        // fragment's own.
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        block?.invoke(binding)
        // Nulled after its first call, so the block runs at most once per delegate even if a
        // binding is created again.
        block = null
        return binding
    }
}
