/*
 * Activity-scoped state shared by the template activity and its fragments: two one-shot navigation
 * events, the chosen template id and pictures, and the generation-completed signal keyed by video
 * id.
 */
package com.example.yunjj.app_business.ui.activity.genVideo.template;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public class GenVideoTemplateExtraViewModel extends ViewModel {
    // event
    public final MutableLiveData<Integer> event_toFragmentM = new MutableLiveData<>();
    public final MutableLiveData<Integer> event_returnToPage = new MutableLiveData<>();
    // other
    public Integer tempId;
    /**
     * tempId and picList are plain fields, not LiveData, so a reader sees them only if it reads
     * after they are set.
     */
    public List<String> picList;

    // action
    public final MutableLiveData<Integer> action_genVideoCompleted = new MutableLiveData<>();
}
