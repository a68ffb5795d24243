/*
 * Integer ids; DManage.getTaskById and notifyTask find tasks by matching DTask.id.
 */
package com.example.yunjj.app_business.dtask

object MainDialogId {
    const val ID_UPDATE = 1
    const val ID_CHANGE_STORE = 2
    const val ID_REAL_NAME = 3
    const val ID_CHECK_NOTICE = 4
    const val ID_FEEDBACK = 5
    const val ID_CHECK_CITY = 6
}
