/*
 * Receives each task DManage takes from the queue, on the main thread once resumed.
 */
package com.example.yunjj.app_business.dtask

interface TaskCallListener {
    fun handleTask(dTask: DTask)
}
