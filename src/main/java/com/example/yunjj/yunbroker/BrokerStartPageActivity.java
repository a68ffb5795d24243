/*
 * Shows a five-image swipeable guide that the user can leave only from the last page. A ViewPager
 * backed by a static adapter builds one image view per page from brokerImgs, and a page listener
 * shows the start button only when the last index is selected. Tapping the button stores the
 * current app version code under LAST_VERSION_CODE, then sends a logged-in user who already has a
 * department to MainActivity and everyone else to the login screen.
 */
package com.example.yunjj.yunbroker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.calmeto.app.agent.R;
import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.business.ui.BrokerLoginActivity;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.PackageUtils;
import com.solvitor.commonlib.util.SPUtils;
import com.solvitor.commonlib.util.statusBar.StatusBarHelper;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 经纪人开始引导页
 */
public class BrokerStartPageActivity extends AppCompatActivity {
    private ViewPager viewpager;
    private TextView tvStart;
    private Context mContext;

    /**
     * Page order and page count both come from this array; adding an entry adds a page and moves
     * the start button to the new last page.
     */
    private final static int[] brokerImgs = {
            R.drawable.broker_w1,
            R.drawable.broker_w2,
            R.drawable.broker_w3,
            R.drawable.broker_w4,
            R.drawable.broker_w5,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_broker_start_page);
        initStatusBar();

        initView();
    }

    public void initView() {
        //状态栏浅色模式
        StatusBarUtil.setLightMode(this);

        viewpager = (ViewPager) findViewById(R.id.viewpager);
        tvStart = (TextView) findViewById(R.id.tv_start);

        viewpager.setAdapter(new MyAdapter());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // With five images the button appears only at index 4 and is hidden again when
                // swiping back.
                tvStart.setVisibility(i == brokerImgs.length - 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;

                // The version code is stored before routing, whichever branch is taken.
                SPUtils.putInt("LAST_VERSION_CODE", PackageUtils.getAppVersionCode());
                //1.判断是否登陆
                if (AppUserUtil.isLogin() &&
                        //2.是否已有所属部门
                        AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId() > 0
                ) {
                    Intent intent = new Intent(App.getApp(), MainActivity.class);
                    // Reached only when logged in with a department id above 0; clear-top removes
                    // any screens above an existing MainActivity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(intent);
                } else {
                    // Only this branch finishes the guide.
                    BrokerLoginActivity.start(mContext);
                    finish();
                }
            }
        });
    }

    /**
     * Static nested adapter, so it holds no reference to the activity and reads only the static
     * image array.
     */
    private static final class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return brokerImgs.length;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // A new image view is created for each instantiated page and added to the container,
            // which destroyItem later removes.
            AppCompatImageView imageView = new AppCompatImageView(container.getContext());
            imageView.setImageResource(brokerImgs[position]);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key returned by instantiateItem is the view itself, so identity comparison
            // is enough.
            return view == object;
        }
    }

    private void initStatusBar() {
        //状态栏文字变黑
        if (StatusBarHelper.statusBarLightMode(this) > 0) {
            StatusBarHelper.setWindowStatusBarColor(this, 0);
        }
        // Light status bar gives dark status icons, and layout fullscreen lets content draw
        // beneath the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

}
