package com.solvitor.commonlib

import androidx.fragment.app.Fragment
import com.solvitor.commonlib.base.BaseActivity
import com.solvitor.commonlib.http.resultBean.HttpResult

/**
 * The default handling of a result for a plain Fragment, as BaseFragment does it: the loading
 * dialog while it loads, a toast when it fails.
 */
fun Fragment.handleDefaultLoad(result: HttpResult<*>?) {
    BaseActivity.handleDefaultLoad(activity, result)
}
