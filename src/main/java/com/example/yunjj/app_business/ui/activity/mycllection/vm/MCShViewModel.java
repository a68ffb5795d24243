/*
 * Loads pages of favorited second-hand projects and cancels one favorite by project ID. Both
 * requests run through HttpService.executeHttp and post to pageModelData and resultCollectCancel
 * inherited from the base view models.
 */
package com.example.yunjj.app_business.ui.activity.mycllection.vm;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.mycollection.MyCollectionService;
import cn.calmeto.http.model.agent.sh.api.ShProjectDetailService;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;
import cn.calmeto.http.param.PageSizeParam;

import com.solvitor.commonlib.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class MCShViewModel extends MCBaseViewModel<ShProjectPageVO> {

    /**
     * Uses the same paging flow as the rental model, with the page number as the only parameter.
     */
    public void collectPage(int pageNumber) {
        HttpService.executeHttp(() -> {
            PageSizeParam param = new PageSizeParam();
            param.setPageNumber(pageNumber);

            Call call = MyCollectionService.get().shCollectPage(param);
            HttpUtil.sendResult(pageModelData, call);
        });
    }

    /**
     * Sends a raw map instead of a param object. The key names and the process value are sent
     * exactly as written, so they must match what shCollectProject expects.
     */
    public void collectCancel(int projectId) {
        HttpService.executeHttp(() -> {
            Map<String, Object> map = new HashMap<>();
            map.put("shProjectId", projectId);
            map.put("process", 2);

            Call call = ShProjectDetailService.get().shCollectProject(map);
            HttpUtil.sendResult(resultCollectCancel, call);
        });
    }

}
