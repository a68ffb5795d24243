/*
 * Sets app-wide defaults for the SmartRefreshLayout pull-to-refresh library once, when this
 * application class is loaded. Each layout created afterwards gets the same behaviour settings, a
 * classic header with Chinese captions and an arrow icon, and a ball-pulse load-more footer.
 * onCreate adds nothing beyond the base application's startup.
 */
package com.example.yunjj.app_business;

import android.content.Context;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;

/**
 * The settings sit in a static block rather than onCreate, so they run once when the class loads,
 * before any refresh layout built later reads the library defaults.
 */
public class AppApplication extends BaseCloudRoomApp {
    static {
        //全局设置默认的 Header 文案
        ClassicsHeader.REFRESH_HEADER_PULLING = "下拉刷新";
        // The header captions are static library fields, so assigning them here changes every
        // ClassicsHeader in the process, including headers created elsewhere.
        ClassicsHeader.REFRESH_HEADER_REFRESHING ="正在刷新...";
        ClassicsHeader.REFRESH_HEADER_LOADING="正在加载...";
        ClassicsHeader.REFRESH_HEADER_RELEASE="释放刷新";
        ClassicsHeader.REFRESH_HEADER_FINISH="刷新完成";
        ClassicsHeader.REFRESH_HEADER_FAILED="刷新失败";


        // SmartRefreshLayout下拉与上拉面板的默认配置
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            // The library calls this for each new refresh layout, so every list starts with these
            // values unless the layout changes them itself.
            @Override
            public void initialize(Context context, RefreshLayout layout) {
                layout.setHeaderHeight(50);
                layout.setEnableRefresh(true);                                      // 开启下拉刷新
                layout.setEnableLoadMore(true);                                   // 开启上拉加载
                // With auto load-more on, the next page is requested as the list nears its end,
                // without a separate pull-up.
                layout.setEnableAutoLoadMore(true);                               // 开启自动加载更多
                layout.setEnableOverScrollDrag(false);                              // 关闭边缘回弹
                layout.setEnableOverScrollBounce(false);                            // 关闭列表越界回弹
                // Because this is false, a list shorter than one screen never fires load-more, so
                // a short first page does not trigger an empty follow-up request.
                layout.setEnableLoadMoreWhenContentNotFull(false);                  // 关闭列表少于一屏也可以触发加载
                layout.setEnableScrollContentWhenRefreshed(false);                  // 关闭列表刷新完成滚顶
                layout.setReboundDuration(500);                                     // 设置越界回弹动画的时长
                // The footer can be pulled to at most 4 times its set height of 45.
                layout.setFooterMaxDragRate(4);                                     // 设置到达底部拉到极限动画效果所要达到指定底部高度的最大拉升倍数
                layout.setFooterHeight(45);                                         // 设置上拉面板高度
            }
        });
        // SmartRefreshLayout下拉头的创建方式
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // The library calls this for each layout that has no header of its own.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // The last-refresh time line is turned off, and the arrow uses this module's
                // drawable.
                return new ClassicsHeader(context).setEnableLastTime(false).setArrowResource(R.drawable.ic_arrow);
            }
        });

        //默认底部加载
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            // Every layout without its own footer gets a fresh BallPulseFooter from this creator.
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new BallPulseFooter(context);
            }
        });

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }



}
