/*
 * Opens a second-hand house search screen that hosts ShSearchFragment and passes it the search
 * parameters received from start(). start() sends the parameter holder as a JSON string extra, and
 * onCreate() converts it back before building the fragment. On first creation the activity also
 * shows a loading indicator and loads the agent shop city list for the broker's department. If
 * that list comes back null or empty, the screen closes itself.
 */
package com.example.yunjj.app_business.ui.activity.second_hand;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.param.SecondHandHouseListParamHolder;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityShSearchBinding;
import com.example.yunjj.app_business.ui.fragment.second_hand.ShSearchFragment;
import com.example.yunjj.app_business.viewModel.AgentCityViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.LoadingUtil;

public class ShSearchActivity extends DefActivity{

    private static final String KEY_STRING_JSON_SecondHandHouseListParamHolder = "KEY_STRING_JSON_SecondHandHouseListParamHolder";

    /**
     * The holder goes into the Intent as JSON text, so it has to survive a round trip through
     * JsonUtil.
     */
    public static void start(Context context, SecondHandHouseListParamHolder holder){
        Intent intent = new Intent(context, ShSearchActivity.class);
        intent.putExtra(KEY_STRING_JSON_SecondHandHouseListParamHolder, JsonUtil.beanToJson(holder));
        context.startActivity(intent);
    }



    private ActivityShSearchBinding binding;
    private AgentCityViewModel agentCityViewModel;
    private SecondHandHouseListParamHolder holder;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShSearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup runs only on a fresh start, because after recreation the FragmentManager restores
        // the fragment it already holds.
        if(savedInstanceState == null){
            agentCityViewModel = getActivityScopeViewModel(AgentCityViewModel.class);

            FragmentManager fragmentManager = getSupportFragmentManager();

            if(getIntent() != null){
                String json = getIntent().getStringExtra(KEY_STRING_JSON_SecondHandHouseListParamHolder);
                holder = JsonUtil.jsonToBean(SecondHandHouseListParamHolder.class,json);
            }

            ShSearchFragment fragment = ShSearchFragment.newInstance(holder);
            fragmentManager.beginTransaction()
                    .add(R.id.fcv, fragment, "ShSearchFragment")
                    .commitAllowingStateLoss();

            // The observer closes the screen when the list is missing or empty. The first
            // non-empty list removes the observer, so later updates cannot close the screen.
            agentCityViewModel.agentShopCityListLiveData.observe(this,  list -> {
                LoadingUtil.hide();
                if (list == null || list.isEmpty()) {
                    finish();
                } else {
                    agentCityViewModel.agentShopCityListLiveData.removeObservers(this);
                }
            });
            LoadingUtil.show(this,false);
            // The observer above is registered before this request starts, so it receives the
            // result.
            agentCityViewModel.getAgentShopCityList(AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId());
        }
    }

}
