/*
 * Hosts a rental house search screen. `start` turns a `RentalHousePageForm` into a JSON string
 * extra. `onCreate` turns that string back into a form and passes it to a new `RhSearchFragment`,
 * which it adds to the `fcv` container. The fragment is added only on a first creation, so a
 * recreated activity keeps the fragment the `FragmentManager` restores instead of adding a second
 * one.
 */
package com.example.yunjj.app_business.ui.activity.rent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.rent.form.RentalHousePageForm;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityRhSearchBinding;
import com.example.yunjj.app_business.ui.fragment.rent.RhSearchFragment;
import com.example.yunjj.business.base.DefActivity;
import com.solvitor.commonlib.http.JsonUtil;

public class RhSearchActivity extends DefActivity {

    /**
     * The form travels as JSON text under `KEY_STRING_JSON_RentHouseListParam`, and `onCreate`
     * reads it back with the same key.
     */
    public static void start(Context context, RentalHousePageForm rentHouseListParam) {

        Intent intent = new Intent(context, RhSearchActivity.class);
        intent.putExtra(KEY_STRING_JSON_RentHouseListParam, JsonUtil.beanToJson(rentHouseListParam));
        context.startActivity(intent);
    }

    private static final String KEY_STRING_JSON_RentHouseListParam = "KEY_STRING_JSON_RentHouseListParam";

    private ActivityRhSearchBinding binding;

    @NonNull
    @Override
    public ViewBinding createViewBinding() {
        // The binding is stored in the field and also returned to `DefActivity`.
        binding = ActivityRhSearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null `savedInstanceState` means a fresh start. On recreation the fragment added
        // earlier is restored under its tag, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();

            // When `getIntent()` is null the fragment gets null instead of a form.
            RhSearchFragment fragment = RhSearchFragment.newInstance(getIntent() == null ? null :
                    JsonUtil.jsonToBean(RentalHousePageForm.class,
                            getIntent().getStringExtra(KEY_STRING_JSON_RentHouseListParam)));
            // `commitAllowingStateLoss` lets the commit run even after state has been saved. The
            // transaction may then be lost on a later restore.
            fragmentManager.beginTransaction()
                    .add(R.id.fcv, fragment, RhSearchFragment.class.getSimpleName())
                    .commitAllowingStateLoss();

        }
    }
}
