/*
 * A dialog task that is also a queue node: next and order place it in DQueue, and lock and state
 * control DQueue.next's wait. onFinish reports completion to the owning DManage.
 */
package com.example.yunjj.app_business.dtask

import com.solvitor.commonlib.LogUtil

class DTask(val id: Int) : DTaskFinish {
    var obj: Any? = null
    var what: Int = 0
    var next: DTask? = null
    var target: DManage? = null
    var order: Int = 0

    val lock: Any = Object()

    @Volatile
    var state: DState = DState.Ready
        @Synchronized get

    fun notifyTask() {
        synchronized(lock) {
            LogUtil.d("DTask", "notifyTask:$this")
            try {
                (lock as Object).notify()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun onFinish(obj: Any?) {
        // Does nothing until addDialog has set target.
        target?.let {
            LogUtil.d("DTask", "onFinish:$this")
            it.finish.onFinish(obj)
        }
    }

    override fun toString(): String {
        return "id=$id, order=$order , state=$state"
    }
}
