/*
 * Waiting makes DQueue.next block on a task; Ready lets it through.
 */
package com.example.yunjj.app_business.dtask

sealed class DState {

    // 等待中
    object Waiting: DState()

    // 准备好了
    object Ready: DState()
}
