/*
 * Completion callback; DTask forwards it to DManage.finish, which starts the next task.
 */
package com.example.yunjj.app_business.dtask

interface DTaskFinish {
    fun onFinish(obj: Any?)
}
