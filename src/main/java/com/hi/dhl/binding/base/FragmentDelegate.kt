// Stand-in for hi-dhl Binding's FragmentDelegate (library not served), written from the project's calls.
package com.hi.dhl.binding.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

abstract class FragmentDelegate<T : ViewBinding>(fragment: Fragment) : ReadOnlyProperty<Fragment, T> {

    private var viewBinding: T? = null

    init {
        // The binding belongs to one view: it is dropped when that view is destroyed.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
                    owner?.lifecycle?.addObserver(LifecycleEventObserver { _, viewEvent ->
                        if (viewEvent == Lifecycle.Event.ON_DESTROY) viewBinding = null
                    })
                }
            }
        })
    }

    protected fun getViewBinding(): T? = viewBinding

    protected fun setViewBinding(binding: T?) {
        viewBinding = binding
    }
}
