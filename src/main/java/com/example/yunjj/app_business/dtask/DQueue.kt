/*
 * Keeps tasks in a singly linked list headed by mDTask, sorted by ascending order, and hands out
 * the head. enqueueTask, unlink and getTaskById are synchronized on the queue. next blocks on the
 * head task's own lock on Dispatchers.Default until that task leaves Waiting, then unlinks it.
 */
package com.example.yunjj.app_business.dtask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DQueue {

    var mDTask: DTask? = null

    @Synchronized
    fun enqueueTask(task: DTask, order: Int) {
        task.order = order
        if (mDTask == null) {
            task.next = mDTask
            mDTask = task
        } else {

            // 默认优先级
            if (order == 0 || order < mDTask!!.order) {
                task.next = mDTask
                mDTask = task
                return
            }

            var curDTask = mDTask

            while (curDTask != null) {

                // Inserts after the last task whose order is not greater, so equal orders keep
                // arrival order: with orders 1 and 3, a new 3 goes after the existing 3.
                if (curDTask.next == null || order < curDTask.next!!.order) {
                    task.next = curDTask.next
                    curDTask.next = task
                    break
                }

                curDTask = curDTask.next
            }
        }
    }

    suspend fun next(): DTask? = withContext(Dispatchers.Default) {
        val task = mDTask
        if (task != null) {
            synchronized(task.lock) {
                try {
                    while (task.state == DState.Waiting) {
                        (task.lock as Object).wait()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The task is unlinked only after the wait, so getTaskById still finds it while it
            // waits.
            unlink(task)
        }
        task
    }

    @Synchronized
    private fun unlink(task: DTask) {
        if (mDTask === task) {
            mDTask = task.next
        } else {
            var cur = mDTask
            while (cur != null && cur.next !== task) cur = cur.next
            cur?.next = task.next
        }
        task.next = null
    }

    @Synchronized
    fun getTaskById(id: Int): DTask? {
        var task = mDTask
        if (task == null) {
            return null
        } else {
            while (task != null) {
                if (task.id == id) {
                    return task
                }
                task = task.next
            }
        }
        return null
    }
}
