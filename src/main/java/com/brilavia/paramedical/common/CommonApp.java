/*
 * Sets up app-wide libraries: the static block installs the default pull-to-refresh header and
 * footer factories before any instance exists, and onCreate configures logging, AutoSize fragment
 * support and a shared Glide image option set. defaultOptions is only assigned in onCreate, so
 * code that reads it must run after the application has been created.
 */
package com.brilavia.paramedical.common;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brilavia.abase.BaseApplication;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.utils.Utils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.jessyan.autosize.AutoSizeConfig;

public class CommonApp extends BaseApplication {

    /**
     * TAG is taken from BaseApplication's name, not from this class's.
     */
    public static final String TAG = BaseApplication.class.getSimpleName();
    public static RequestOptions defaultOptions;

    static {
        //设置全局默认配置
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //这里只是使用了Material风格的小箭头
            return new MaterialHeader(context);
        });
        //设置全局默认配置
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //全局中文化上拉加载
            ClassicsFooter.REFRESH_FOOTER_PULLING = context.getString(R.string.refresh_footer_pulling);
            // The footer texts are static fields, so each time a footer is created these
            // assignments reset them for every ClassicsFooter, using the current context's string
            // resources.
            ClassicsFooter.REFRESH_FOOTER_RELEASE = context.getString(R.string.refresh_footer_release);
            ClassicsFooter.REFRESH_FOOTER_LOADING = context.getString(R.string.refresh_footer_loading);
            ClassicsFooter.REFRESH_FOOTER_REFRESHING = context.getString(R.string.refresh_footer_refreshing);
            ClassicsFooter.REFRESH_FOOTER_FINISH = context.getString(R.string.refresh_footer_finish);
            ClassicsFooter.REFRESH_FOOTER_FAILED = context.getString(R.string.refresh_footer_failed);
            ClassicsFooter.REFRESH_FOOTER_NOTHING = context.getString(R.string.refresh_footer_nothing);
            //指定为经典Footer
            return new ClassicsFooter(context).setDrawableSize(20);
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化全局信息
        initData();
        AutoSizeConfig.getInstance().setCustomFragment(true);


        defaultOptions = getDefaultOptions(this);

    }

    private void initStrictMode() {
    }


    private void initData() {
        // showThreadInfo is set twice, and the later true call is the one that takes effect.
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)  //(Optional) Whether to show thread info or not. Default true
                .showThreadInfo(true)
                .tag("CoinX")   //(Optional) Global tag for every log. Default PRETTY_LOGGER
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Returning false for every priority and tag means this adapter prints nothing
                // through Logger.
                return false;
            }
        });
    }

    /**
     * Builds a new option set on each call: corners rounded by 4 dp converted to pixels for the
     * given context, with the same placeholder drawable shown while loading and on error.
     */
    public static RequestOptions getDefaultOptions(Context context) {

        RoundedCorners roundedCorners = new RoundedCorners(Utils.dp2px(context, 4f));
        return new RequestOptions().transform(roundedCorners).placeholder(R.drawable.bg_image_placeholder).error(R.drawable.bg_image_placeholder);

    }
}
