package com.solvitor.commonlib

import androidx.fragment.app.Fragment
import com.solvitor.commonlib.base.BaseActivity
import com.solvitor.commonlib.http.resultBean.HttpResult

/**
 * The default handling of an http result (loading dialog, error toast) by the fragment's activity.
 */
fun Fragment.handleDefaultLoad(result: HttpResult<*>?) {
    (activity as? BaseActivity)?.handleDefaultLoad(result)
}
