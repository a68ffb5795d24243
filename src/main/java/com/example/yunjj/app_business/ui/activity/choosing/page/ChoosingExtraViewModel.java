/*
 * Carries one-way messages between the choosing tab screen and its page fragments as LiveData
 * fields. The activity observes the event_ fields and posts the action_ fields as commands.
 */
package com.example.yunjj.app_business.ui.activity.choosing.page;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.model.agent.choosing.vo.ChoosingPageVO;

public class ChoosingExtraViewModel extends ViewModel {

    public final MutableLiveData<Integer> event_totalChanged = new MutableLiveData<>();

    public final MutableLiveData<ChoosingPageVO> event_shareByPageVO = new MutableLiveData<>();

    public final MutableLiveData<ChoosingTabEnum> action_autoRefresh = new MutableLiveData<>();

    public final MutableLiveData<Integer> action_deleteSelectRoomId = new MutableLiveData<>();

    public final MutableLiveData<Integer> action_editSelectRoomId = new MutableLiveData<>();


}
