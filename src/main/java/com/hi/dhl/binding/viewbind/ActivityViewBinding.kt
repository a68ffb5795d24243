// Stand-in for hi-dhl Binding's ActivityViewBinding (library not served), written from the project's calls.
package com.hi.dhl.binding.viewbind

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.inflateMethod
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Inflates the binding on first use (the activity sets it as content view itself) and keeps it until
 * the activity is destroyed.
 */
class ActivityViewBinding<T : ViewBinding>(classes: Class<T>, activity: Activity? = null) :
    ReadOnlyProperty<Activity, T> {

    private val layoutInflater: Method = inflateMethod(classes)
    private var viewBinding: T? = null

    init {
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) viewBinding = null
        })
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        viewBinding?.let { return it }
        val binding = layoutInflater.invoke(null, thisRef.layoutInflater) as T
        viewBinding = binding
        return binding
    }
}
