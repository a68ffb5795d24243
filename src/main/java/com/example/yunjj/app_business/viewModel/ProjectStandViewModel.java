/*
 * Holds the state behind a contact-record list and a city, area and project picker. That state
 * covers paged contact records, saved records, paged project search, a deduplicated city list and
 * a city-to-area-to-project tree built from project lists. Each network method runs its request
 * inside HttpService.executeHttp and passes the result to a LiveData. For city and project
 * results, a parse step also fills cityList or cityCascadeMap. initObserver gives the three
 * selections a starting value, fetches cities once, and fetches projects for the user's city when
 * that city is not yet in the tree.
 */
package com.example.yunjj.app_business.viewModel;

import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.ProjectStandCityModel;
import cn.calmeto.http.model.ProjectStandContactRecordsBean;
import cn.calmeto.http.model.ProjectStandProjectModel;
import cn.calmeto.http.model.ProjectStandSearchProjectBean;

import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.tree.ZLTree;
import com.solvitor.commonlib.util.LiveDataUtils;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ProjectStandViewModel extends BaseViewModel<LifecycleOwner> {
    /**
     * Label carried by selection pairs whose id is null; initObserver and both reinit methods use
     * such a pair as the starting selection.
     */
    public static final String BU_XIAN = "不限";

    /* begin 房源推荐 */

    //获取方案列表
    private final MutableLiveData<HttpResult<PageModel<ProjectStandContactRecordsBean>>> contactData = new UnPeekLiveData<>();
    /**
     * Kept apart from contactData so a search and the plain list can be observed separately;
     * getStandContactList takes whichever one should receive the page.
     */
    private final MutableLiveData<HttpResult<PageModel<ProjectStandContactRecordsBean>>> searchContactData = new UnPeekLiveData<>();

    public MutableLiveData<HttpResult<PageModel<ProjectStandContactRecordsBean>>> getContactData() {
        return contactData;
    }

    public MutableLiveData<HttpResult<PageModel<ProjectStandContactRecordsBean>>> getSearchContactData() {
        return searchContactData;
    }

    //收藏方案
    private final MutableLiveData<HttpResult<List<ProjectStandContactRecordsBean>>> contactMarkData = new UnPeekLiveData<>();

    public MutableLiveData<HttpResult<List<ProjectStandContactRecordsBean>>> getContactMarkData() {
        return contactMarkData;
    }

    /**
     * postValue may be called from the request thread; observers receive the value later on the
     * main thread.
     */
    public void postProjectStandContactMarkModel(HttpResult<List<ProjectStandContactRecordsBean>> model) {
        getContactMarkData().postValue(model);
    }

    /* end 房源推荐 */


    /* begin 项目推荐*/

    //获取项目搜索列表
    private final MutableLiveData<HttpResult<PageModel<ProjectStandSearchProjectBean>>> searchProjectData = new UnPeekLiveData<>();

    public MutableLiveData<HttpResult<PageModel<ProjectStandSearchProjectBean>>> getSearchProjectData() {
        return searchProjectData;
    }

    public void postSearchProjectData(HttpResult<PageModel<ProjectStandSearchProjectBean>> model) {
        getSearchProjectData().postValue(model);
    }

    private final MutableLiveData<HttpResult<List<ProjectStandCityModel>>> cityData = new UnPeekLiveData<>();
    /**
     * Filled only by parseCityModelIntoList, in response order with duplicates dropped; the getter
     * hands out this same list rather than a copy.
     */
    private final List<Pair<Integer, String>> cityList = new ArrayList<>();

    public MutableLiveData<HttpResult<List<ProjectStandCityModel>>> getCityData() {
        return cityData;
    }

    public void postCityModel(HttpResult<List<ProjectStandCityModel>> model) {
        getCityData().postValue(model);
    }

    /**
     * Appends each (cityId, cityName) pair not already present. Pair equality compares both
     * members, so the same id under a different name becomes a second entry. The check is a linear
     * contains, so n cities cost about n squared comparisons. Null data leaves the list unchanged.
     */
    private void parseCityModelIntoList(List<ProjectStandCityModel> data) {
        if (data == null) {
            return;
        }
        for (ProjectStandCityModel cityModel : data) {
            Pair<Integer, String> cityPair = Pair.create(cityModel.getCityId(), cityModel.getCityName());
            if (!cityList.contains(cityPair)) {
                cityList.add(cityPair);
            }
        }
    }

    public List<Pair<Integer, String>> getCityList() {
        return cityList;
    }

    private final MutableLiveData<HttpResult<List<ProjectStandProjectModel>>> projectData = new UnPeekLiveData<>();

    public MutableLiveData<HttpResult<List<ProjectStandProjectModel>>> getProjectData() {
        return projectData;
    }

    public void postProjectModel(HttpResult<List<ProjectStandProjectModel>> model) {
        // The tree is updated before the value is posted, so an observer of projectData already
        // reads cityCascadeMap with the new cities.
        parseProjectModeIntoMap(model.getData());
        getProjectData().postValue(model);
    }

    /**
     * One node of the city, area and project tree; item holds the (id, name) pair for that level.
     */
    public static class Cascade extends ZLTree<Cascade> {
        public Pair<Integer, String> item;

        public Cascade(Cascade parentObj) {
            super(parentObj);
        }

        /**
         * Equality rests on item alone. The same instance is always equal, and a node with a null
         * item equals no other node, not even another node with a null item. Nodes of the same
         * class compare their pairs, and hashCode follows the same pair.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (item == null) return false;
            if (o == null || getClass() != o.getClass()) return false;
            Cascade cascade = (Cascade) o;
            return item.equals(cascade.item);
        }

        @Override
        public int hashCode() {
            return Objects.hash(item);
        }

        @Override
        public String toString() {
            return "Cascade{" +
                    "item=" + item +
                    ", Level=" + Level +
                    '}';
        }
    }

    /**
     * Keys are (cityId, cityName) pairs and values are city nodes created with no parent;
     * parseProjectModeIntoMap both adds cities and, when more than ten are cached, may drop one
     * per pass.
     */
    private final Map<Pair<Integer, String>, Cascade> cityCascadeMap = new HashMap<>();

    public Map<Pair<Integer, String>, Cascade> getCityCascadeMap() {
        return cityCascadeMap;
    }

    private void parseProjectModeIntoMap(List<ProjectStandProjectModel> data) {
        if (data == null) {
            return;
        }
        //删除已经失效的城市
        //最多尝试数次
        int maxTimes = 10;
        // Runs at most 10 passes, and only while more than 10 cities are cached. needRemove is set
        // once per pass, so each pass decides on the first entry the iterator yields. If that city
        // appears in data, the flag turns false and the pass removes nothing. If it does not
        // appear, the inner loop breaks with the iterator still on that entry, and the removal
        // below deletes it. Example: with 12 cached cities and a first entry absent from data, one
        // entry goes, leaving 11, and the next pass tests the new first entry.
        while (maxTimes-- > 0 && cityCascadeMap.size() > 10) {
            boolean needRemove = true;
            Iterator<Map.Entry<Pair<Integer, String>, Cascade>> iterator = cityCascadeMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Pair<Integer, String> pair = iterator.next().getKey();
                for (ProjectStandProjectModel model : data) {
                    Pair<Integer, String> cityCompare = new Pair<>(model.getCityId(), model.getCityName());
                    if (pair.equals(cityCompare)) {
                        needRemove = false;
                        break;
                    }
                }
                if (needRemove) {
                    break;
                }
            }

            if (needRemove) {
                iterator.remove();
            }
        }


        // Each project adds its city node if missing, then the area under that city and the
        // project under that area. Because putItemIntoCascade returns an existing child with an
        // equal pair, repeated areas and projects reuse nodes.
        for (ProjectStandProjectModel projectModel : data) {
            //城市一级
            Pair<Integer, String> cityPair = new Pair<>(projectModel.getCityId(), projectModel.getCityName());
            //区域二级
            Pair<Integer, String> areaPair = new Pair<>(projectModel.getAreaCode(), projectModel.getAreaName());
            //项目三级
            Pair<Integer, String> projectPair = new Pair<>(projectModel.getProjectId(), projectModel.getProjectName());

            Cascade cityCascade = cityCascadeMap.get(cityPair);
            if (cityCascade == null) {
                cityCascade = new Cascade(null);
                cityCascade.item = cityPair;
                cityCascadeMap.put(cityPair, cityCascade);
            }

            cityCascade = putItemIntoCascade(cityCascade, areaPair);
            if (cityCascade != null) {
                cityCascade = putItemIntoCascade(cityCascade, projectPair);
            }

        }
    }

    /**
     * Scans the direct children for one whose item equals pair and returns it; otherwise it builds
     * a node with cascade as its parent and the given pair. A null pair returns null, which stops
     * the caller before the project level.
     */
    private Cascade putItemIntoCascade(Cascade cascade, Pair<Integer, String> pair) {
        if (pair == null) {
            return null;
        }
        for (Cascade subtree : cascade.subtrees()) {
            if (pair.equals(subtree.item)) {
                return subtree;
            }
        }
        Cascade node = new Cascade(cascade);
        node.item = pair;

        return node;
    }


    //目前选择的城市
    private final MutableLiveData<Pair<Integer, String>> selectedCityData = new UnPeekLiveData<>();
    //目前选择的区域
    private final MutableLiveData<Pair<Integer, String>> selectedAreaData = new UnPeekLiveData<>();
    //目前选择的项目
    private final MutableLiveData<Pair<Integer, String>> selectedProjectData = new UnPeekLiveData<>();

    public MutableLiveData<Pair<Integer, String>> getSelectedCityData() {
        return selectedCityData;
    }

    public MutableLiveData<Pair<Integer, String>> getSelectedAreaData() {
        return selectedAreaData;
    }

    public MutableLiveData<Pair<Integer, String>> getSelectedProjectData() {
        return selectedProjectData;
    }

    /**
     * Resets all three selections to the (null, 不限) pair; LiveData.setValue must run on the main
     * thread.
     */
    public void reinitSelectedCityAreaProject() {
        Pair<Integer, String> bxPair = Pair.create(null, BU_XIAN);
        selectedCityData.setValue(bxPair);
        selectedAreaData.setValue(bxPair);
        selectedProjectData.setValue(bxPair);
    }

    /**
     * Resets one selection the same way; a null LiveData is ignored.
     */
    public void reinitSelectedData(MutableLiveData<Pair<Integer, String>> liveData) {
        if (liveData == null) {
            return;
        }
        Pair<Integer, String> bxPair = Pair.create(null, BU_XIAN);
        liveData.setValue(bxPair);
    }

    /* end 项目推荐*/

    /**
     * 推荐方案-获取方案列表
     */
    public void getStandContactList(final Integer cityId, final Integer areaCode,
                                    final Integer projectId, final String searchName,
                                    final MutableLiveData<HttpResult<PageModel<ProjectStandContactRecordsBean>>> data,
                                    int pageNo, int pageSize) {
        // Both the request and the post run inside the executor task; when data is null the
        // request is still made, but its result is dropped.
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpResult<PageModel<ProjectStandContactRecordsBean>> result = HttpUtil.excuteHttp(
                        HttpService.getBrokerRetrofitService().projectStandContactGetStandList(cityId,
                                areaCode, projectId, searchName, pageNo, pageSize)
                );
                if (data != null) {
                    LiveDataUtils.postSetValue(data, result);
                }
            }
        });
    }

    public void getStandContactMarkList(String markStandRecordIds) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpResult<List<ProjectStandContactRecordsBean>> result = HttpUtil.excuteHttp(
                        HttpService.getBrokerRetrofitService().projectStandContactGetMyMarkStandList(markStandRecordIds)
                );
                postProjectStandContactMarkModel(result);
            }
        });
    }

    public void getProjectCity() {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpResult<List<ProjectStandCityModel>> result = HttpUtil.excuteHttp(
                        HttpService.getBrokerRetrofitService().projectStandContactGetProjectCity()
                );
                postCityModel(result);
            }
        });
    }

    /**
     * The result goes through postProjectModel, so cityCascadeMap is updated on this executor
     * thread before the value is posted.
     */
    public void getProjectList(int cityId) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpResult<List<ProjectStandProjectModel>> result = HttpUtil.excuteHttp(
                        HttpService.getBrokerRetrofitService().projectStandContactGetProjectList(cityId)
                );
                postProjectModel(result);
            }
        });
    }

    public void searchProject(Integer cityId, Integer areaId, String projectName, int pageNo, int pageSize) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                // sendLoad is called on searchProjectData before the blocking request, so
                // observers receive that value ahead of the result.
                HttpUtil.sendLoad(getSearchProjectData());
                HttpResult<PageModel<ProjectStandSearchProjectBean>> result = HttpUtil.excuteHttp(
                        HttpService.getBrokerRetrofitService().projectStandContactSearchProject(cityId, areaId, projectName, pageNo, pageSize)
                );
                postSearchProjectData(result);
            }
        });
    }

    /**
     * Each selection is seeded only while it is still null, so a repeated call keeps earlier
     * choices.
     */
    @Override
    protected void initObserver() {

        Pair<Integer, String> bxPair = Pair.create(null, BU_XIAN);
        if (selectedCityData.getValue() == null) {
            selectedCityData.setValue(bxPair);
        }

        if (selectedAreaData.getValue() == null) {
            selectedAreaData.setValue(bxPair);
        }

        if (selectedProjectData.getValue() == null) {
            selectedProjectData.setValue(bxPair);
        }

        //城市列表
        if (getCityData().getValue() == null) {
            // The observer and the city fetch are set up only while cityData holds no value; a
            // result whose data is null is skipped.
            getCityData().observe(owner, new Observer<HttpResult<List<ProjectStandCityModel>>>() {
                @Override
                public void onChanged(HttpResult<List<ProjectStandCityModel>> listHttpResult) {
                    if (listHttpResult.getData() == null) {
                        return;
                    }
                    parseCityModelIntoList(listHttpResult.getData());
                }
            });

            getProjectCity();
        }

        // A positive city code from AppUserUtil selects that city and loads its projects, unless
        // cityCascadeMap already has that exact (id, name) key. The key includes the name, so the
        // same id with a different name counts as missing and triggers a new request.
        int cityId = AppUserUtil.getInstance().getCityCode();
        if (cityId > 0) {
            String cityName = AppUserUtil.getInstance().getCity();
            Pair<Integer, String> pair = Pair.create(cityId, cityName);
            if (cityCascadeMap.get(pair) == null) {
                getSelectedCityData().setValue(Pair.create(cityId, cityName));
                getProjectList(cityId);
            }
        }

        //项目搜索列表
        getSearchProjectData().observe(owner, new Observer<HttpResult<PageModel<ProjectStandSearchProjectBean>>>() {
            @Override
            public void onChanged(HttpResult<PageModel<ProjectStandSearchProjectBean>> pageModelHttpResult) {
                // Null results are ignored; every other result goes to handleDefaultLoad from
                // BaseViewModel.
                if (pageModelHttpResult == null) return;
                handleDefaultLoad(pageModelHttpResult);
            }
        });

    }
}
