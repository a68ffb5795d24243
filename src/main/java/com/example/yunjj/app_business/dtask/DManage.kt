/*
 * Shows queued dialog tasks one at a time for a lifecycle owner. run starts the chain, and each
 * pass waits until the owner is resumed, takes the head task from DQueue and hands it to
 * callListener. A task's onFinish then routes back through finish to start the next pass.
 */
package com.example.yunjj.app_business.dtask

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.solvitor.commonlib.LogUtil
import java.util.concurrent.atomic.AtomicBoolean

class DManage(val lifecycleOwner: LifecycleOwner) {

    companion object {
        const val TAG = "DManage"
    }

    private val queue = DQueue()

    private val mRun = AtomicBoolean(false)

    var callListener: TaskCallListener? = null

    val finish = object : DTaskFinish {
        override fun onFinish(obj: Any?) {
            execTask()
        }
    }

    @JvmOverloads
    fun addDialog(task: DTask?, order: Int = 0) {
        if (task == null) {
            throw NullPointerException("传入的DTask对象为null!!!")
        }

        task.target = this
        queue.enqueueTask(task, order)
    }

    fun run() {
        // A second call throws, so only one chain of passes is started.
        if (mRun.get()) {
            throw IllegalAccessException("DManage的run方法不能重复调用")
        }

        mRun.set(true)
        execTask()
    }

    private fun execTask() {
        lifecycleOwner.lifecycleScope.launchWhenResumed {
            val task = queue.next()
            if (task != null) {
                LogUtil.i(TAG, "handleTask 前 " + Thread.currentThread().name + ",task:" + task)
                callListener?.handleTask(task)
            }
        }
    }

    fun getTaskById(id: Int): DTask? {
        return queue.getTaskById(id)
    }

    /**
     * Wakes one thread waiting on the task's lock, so DQueue.next rechecks the state and leaves
     * the wait only once it is no longer Waiting.
     */
    fun notifyTask(id: Int) {
        getTaskById(id)?.let {
            synchronized(it.lock) {
                (it.lock as Object).notify()
            }
        }
    }
}
