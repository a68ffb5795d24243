/*
 * Activity-scoped holder whose single LiveData relays a finished video's id from the activity to
 * the list fragment.
 */
package com.example.yunjj.app_business.ui.activity.genVideo.page;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class GenVideoPageExtraViewModel extends ViewModel {


    /**
     * 生成视频完成的Action
     */
    public final MutableLiveData<Integer> action_genVideoCompleted = new MutableLiveData<>();


}
