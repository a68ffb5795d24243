/*
 * Lets the user pick a complaint candidate by hosting a main fragment and a search fragment that
 * share an activity-scoped ComplaintReportSelectPersonViewModel. The caller passes the current
 * selection as JSON plus a platform id. These are seeded into the view model before any fragment
 * is shown. Fragments post click events (back, search, finishMe) that the activity turns into
 * navigation or into returning the view model's selected bean as a JSON result extra. The caller
 * reads that result with getSelectedComplaintCandidateBean.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.ComplaintCandidateBean;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityComplaintsReportSelectPersonBinding;
import com.example.yunjj.app_business.ui.fragment.ComplaintsReportSelectPersonMainFragment;
import com.example.yunjj.app_business.ui.fragment.ComplaintsReportSelectPersonSearchFragment;
import com.example.yunjj.app_business.viewModel.ComplaintReportSelectPersonViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.statusBar.StatusBarHelper;

public class ComplaintsReportSelectPersonActivity extends DefActivity {
	/**
	 * The same extra key carries the selected bean both into the activity and back out in the
	 * result intent.
	 */
	private static final String KEY_STRING_JSON_ComplaintCandidateBean = "KEY_STRING_JSON_ComplaintCandidateBean";
	private static final String KEY_PLATFORM_ID = "KEY_PLATFORM_ID";

	ActivityComplaintsReportSelectPersonBinding binding;
	private ComplaintReportSelectPersonViewModel selectPersonViewModel;
	private int platformId;
	private ComplaintCandidateBean selectedComplaintCandidateBean;

	public static void startForResult(Activity activity, int requestCode, int platformId, ComplaintCandidateBean selected) {
		Intent intent = new Intent(activity, ComplaintsReportSelectPersonActivity.class);
		intent.putExtra(KEY_STRING_JSON_ComplaintCandidateBean, JsonUtil.beanToJson(selected));
		intent.putExtra(KEY_PLATFORM_ID, platformId);
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * Returns null when the intent is null or the JSON extra is empty; otherwise it parses the
	 * extra back into a bean.
	 */
	public static ComplaintCandidateBean getSelectedComplaintCandidateBean(Intent intent) {
		ComplaintCandidateBean bean = null;
		if (intent == null) return bean;
		String data = intent.getStringExtra(KEY_STRING_JSON_ComplaintCandidateBean);
		if (TextUtils.isEmpty(data)) return bean;
		bean = JsonUtil.jsonToBean(ComplaintCandidateBean.class, data);
		return bean;
	}

	@Override
	public void initStatusBar() {
		// Applies light status-bar mode first. Only a positive result also sets a white status-bar
		// colour, and then the light status bar flag is set on the decor view.
		int result = StatusBarHelper.statusBarLightMode(this);
		if (result > 0) {
			StatusBarHelper.setWindowStatusBarColor(this, Color.WHITE);//如果是亮色主题，我会改变状态栏的颜色为白色
		}
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
	}

	@Override
	public ViewBinding createViewBinding() {
		binding = ActivityComplaintsReportSelectPersonBinding.inflate(getLayoutInflater());
		return binding;
	}


	@Override
	protected void beforeInitView() {
		super.beforeInitView();

		// Extras are read here so they are ready before initView seeds the view model.
		selectedComplaintCandidateBean = JsonUtil.jsonToBean(ComplaintCandidateBean.class, getIntent().getStringExtra(KEY_STRING_JSON_ComplaintCandidateBean));
		// Falls back to 999 when the caller supplied no platform id.
		platformId = getIntent().getIntExtra(KEY_PLATFORM_ID, 999);
	}

	@Override
	public void initView() {
		super.initView();
		initObserver();
		// The main fragment is shown first, so its transaction becomes the first back-stack entry.
		switchFragment(getMainFragment());
	}

	private void initObserver() {
		selectPersonViewModel = getActivityScopeViewModel(ComplaintReportSelectPersonViewModel.class);

		// Seeding the shared view model before any fragment is added lets the fragments read the
		// incoming selection and platform id.
		selectPersonViewModel.selectedBeanData.setValue(selectedComplaintCandidateBean);
		selectPersonViewModel.platformId.setValue(platformId);

		selectPersonViewModel.clickViewEventData.observe(this, event -> {
			switch (event) {
				case back:
					onBackPressed();
					break;
				case search:
					switchFragment(getSearchFragment());
					break;
				case finishMe:
					finishMe();
					break;
			}
		});
	}

	/**
	 * Serializes whatever bean the fragments last stored in selectedBeanData (possibly null) and
	 * returns it with RESULT_OK.
	 */
	private void finishMe() {
		Intent intent = new Intent();
		if (selectPersonViewModel != null) {
			ComplaintCandidateBean value = selectPersonViewModel.selectedBeanData.getValue();
			intent.putExtra(KEY_STRING_JSON_ComplaintCandidateBean, JsonUtil.beanToJson(value));
		}
		this.setResult(RESULT_OK, intent);
		finish();
	}

	public ComplaintsReportSelectPersonMainFragment getMainFragment() {
		return findFragment(ComplaintsReportSelectPersonMainFragment.class);
	}

	public ComplaintsReportSelectPersonSearchFragment getSearchFragment() {
		return findFragment(ComplaintsReportSelectPersonSearchFragment.class);
	}

	private Fragment currentFragment = null;

	/**
	 * Hides the soft keyboard and then adds or reveals nextFragment in a single transaction,
	 * tagged and back-stacked under its class name.
	 */
	private void switchFragment(Fragment nextFragment) {
		if (nextFragment == null) return;
		hideSoftInput(getWindow());
		String name = nextFragment.getClass().getName();
		FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
		// On the first call there is nothing to hide, so the fragment is simply added and
		// remembered.
		if (currentFragment == null) {
			mTransaction.add(R.id.activity_main_content, nextFragment, name);
			currentFragment = nextFragment;
		}
		// A fragment already added is shown again rather than added twice, which reuses its state.
		if (currentFragment != nextFragment) {
			if (!nextFragment.isAdded()) {
				mTransaction
						.hide(currentFragment)
						.add(R.id.activity_main_content, nextFragment, name);
			} else {
				mTransaction
						.hide(currentFragment)
						.show(nextFragment);
			}
		}
		// Every switch adds a back-stack entry, which is what onBackPressed counts.
		mTransaction.addToBackStack(name);
		mTransaction.commitAllowingStateLoss();
	}

	/**
	 * Reuses a fragment found under its class-name tag; otherwise it creates one reflectively
	 * through its no-argument constructor.
	 */
	private <T extends Fragment> T findFragment(Class<T> clazz) {
		Fragment fragment = getFragmentByTag(clazz.getName());
		if (fragment != null) return (T) fragment;
		try {
			return clazz.newInstance();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If reflective creation fails, a new main fragment is returned instead.
		return (T) new ComplaintsReportSelectPersonMainFragment();
	}

	public Fragment getFragmentByTag(String tag) {
		return getSupportFragmentManager().findFragmentByTag(tag);
	}

	@Override
	public void onBackPressed() {
		// With more than one entry, back pops to the previous fragment. With only the initial
		// main-fragment entry left, the activity finishes without setting a result.
		if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
			getSupportFragmentManager().popBackStack();
		} else {
			finish();
		}
	}
}
