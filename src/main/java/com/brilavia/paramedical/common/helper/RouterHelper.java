/*
 * Static entry points that move the user to another screen or app, and that collect media. The go2
 * and back overloads hand a destination id, Uri or Bundle to the Jetpack Navigation controller,
 * found either from a View or from an Activity plus the id of its host view. The browser and
 * intent methods fire ACTION_VIEW intents only when some app resolves them, and go2Web either
 * navigates to the in-app web destination or starts WebActivity. The media methods configure
 * PictureSelector for preview, camera, in-app gallery or system gallery, sharing one pattern:
 * Luban compression plus a sandbox copy step, with results delivered to the caller's
 * OnResultCallbackListener.
 */
package com.brilavia.paramedical.common.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.brilavia.abase.BaseApplication;
import com.brilavia.abase.mvvm.view.base.BaseFragment;
import com.brilavia.aweb.WebActivity;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * Holds no state: every method is static and works only through its arguments, the
 * application-wide BaseApplication.mContext and the libraries it configures.
 */
public class RouterHelper {


    /**
     * Opens url in whichever external app handles ACTION_VIEW for it, launching from the given
     * fragment; a null fragment or an empty url does nothing.
     */
    public static void go2Browser(BaseFragment mContext, String url) {
        if (mContext == null || TextUtils.isEmpty(url)) return;

        Uri uri = Uri.parse(url);
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The resolve check uses the application context's package manager; if no installed app
        // can handle the Uri, the intent is dropped instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(BaseApplication.mContext.getPackageManager()) != null) {
            mContext.startActivity(intent);
        }
    }

    /**
     * Same browser launch as the fragment overload, started from any Context, with the same null,
     * empty and resolve checks.
     */
    public static void go2Browser(Context mContext, String url) {
        if (mContext == null || TextUtils.isEmpty(url)) return;

        Uri uri = Uri.parse(url);
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(BaseApplication.mContext.getPackageManager()) != null) {
            mContext.startActivity(intent);
        }
    }

    /**
     * 跳转到网页界面
     */
    public static void go2Web(final View view, final String url) {
        // A null or empty url is ignored before any navigation happens.
        if (TextUtils.isEmpty(url)) return;

        // The url travels under the key "url", so the web destination must read that same key from
        // its arguments.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // findNavController walks up from view to its NavHost, so view must sit inside a
        // navigation host or this call throws.
        Navigation.findNavController(view).navigate(R.id.navigation_web, bundle);
    }

    /**
     * 跳转到网页界面
     *
     * @param activity act
     * @param viewId   id
     * @param url      网址
     */
    public static void go2Web(Activity activity, int viewId, final String url) {
        if (TextUtils.isEmpty(url)) return;
        // Starts WebActivity directly rather than going through the navigation graph, so it works
        // from any Activity whether or not that Activity hosts a NavHost.
        WebActivity.start(activity, url);
    }

    /**
     * 跳转到意图
     *
     * @param url 意图链接
     */
    public static void go2Intent(String url) {
        // Treats url as a generic ACTION_VIEW target, such as a deep link or a scheme handled by
        // another app.
        if (TextUtils.isEmpty(url)) return;
        Uri uri = Uri.parse(url);
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK is required because the launch below uses the application context rather than
        // an Activity; EXCLUDE_FROM_RECENTS keeps the task this starts out of the recent apps
        // list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        if (intent.resolveActivity(BaseApplication.mContext.getPackageManager()) != null) {
            BaseApplication.mContext.startActivity(intent);
        }
    }


    /**
     * 返回
     */
    public static void back(View view) {
        // Pops one entry off the back stack of the controller that owns view; a null view is a
        // no-op.
        if (Objects.isNull(view)) return;
        Navigation.findNavController(view).popBackStack();
    }

    /**
     * 返回到指定页面
     *
     * @param view            原页面导航View,用来获取导航控制器
     * @param destinationId   后退到的页面,就是导航图中的id
     * @param destinationFlag true：destinationId则被弹出back stack false：反之。 注意：如果系统找不到destinationId，则此参数将被忽略
     */
    public static void back(View view, final int destinationId, boolean destinationFlag) {
        if (Objects.isNull(view)) return;
        // Pops entries until destinationId is on top; with destinationFlag true that destination
        // is popped as well. For example, stack A-B-C with destinationId B and true leaves just A.
        Navigation.findNavController(view).popBackStack(destinationId, destinationFlag);
    }

    /**
     * 路由到指定页面
     *
     * @param view 原界面导航view
     * @param id   destination的id,在导航图里面的
     */
    public static void go2(View view, final int id) {
        // Unlike back, the go2 overloads do not check view for null, so a null or detached view
        // makes findNavController throw.
        Navigation.findNavController(view).navigate(id);
    }

    /**
     * Navigates by deep-link Uri, which must match a deep link declared in the navigation graph or
     * navigate throws.
     */
    public static void go2(View view, final Uri uri) {
        Navigation.findNavController(view).navigate(uri);
    }

    /**
     * 路由原生, 带参路由
     *
     * @param view 原界面导航view
     * @param id   destination的id,在导航图里面的
     * @param args Bundle类型的,也会被当做参数传递的另外一个界面然后被接收处理
     */
    public static void go2(View view, final int id, Bundle args) {
        // args becomes the arguments Bundle of the new destination and is read there through its
        // arguments.
        Navigation.findNavController(view).navigate(id, args);
    }


    // 获取NavController的方式有两种(基于Activity和基于View与Fragment)
    public static void go2(Activity activity, int viewId, int id) {
        // Finds the controller from the Activity and the id of the view hosting the
        // NavHostFragment, so the caller needs no View from inside the graph.
        Navigation.findNavController(activity, viewId).navigate(id);
    }

    public static void go2(Activity activity, int viewId, int id, Bundle args) {
        // Same lookup as above, passing args on to the destination.
        Navigation.findNavController(activity, viewId).navigate(id, args);
    }

    public static void go2(Activity activity, int viewId, Uri uri) {
        // Only this overload catches exceptions: if viewId hosts no controller or the Uri matches
        // no deep link, the stack trace is printed and navigation is skipped.
        try {
            Navigation.findNavController(activity, viewId).navigate(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /************************************** 路由 end ******************************************/

    /************************************** 图片选择 ******************************************/
    /**
     * 跳转到ImageActivity
     *
     * @param mContext  当前所在的activity
     */
    public static void go2ImageActivity(final Context mContext, final List<String> data, int position) {

        // Each string in data is wrapped as a network LocalMedia, so data must be non-null.
        // position indexes into that list to pick the first image shown: position 2 of five URLs
        // opens on the third. A new ArrayList is built from the collected list because
        // startActivityPreview takes an ArrayList.
        List<LocalMedia> list = data.stream().map(LocalMedia::generateHttpAsLocalMedia).collect(Collectors.toList());
        /**
         * 预览指定地址集合下的图片
         */
        PictureSelector.create(mContext)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        //当图片预览时长按会回调此方法，当返回false时，内部才会做保存图片处理，否则需自行拓展保存
                        return false;
                    }

                    // Deletion inside the preview is ignored, so the caller's data list is never
                    // changed by this code.
                    @Override
                    public void onPreviewDelete(int position) {

                    }
                })
                .startActivityPreview(position, false, new ArrayList<LocalMedia>(list));
    }


    /**
     * 从相机中获取
     */
    public static void openCamera(Fragment mContext, OnResultCallbackListener<LocalMedia> call) {
        // Opens the camera for photos or video (ofAll). The compress engine hands each captured
        // file to Luban, which leaves files of 100 KB or less untouched and compresses larger
        // ones. The sandbox engine copies srcPath into the app's sandbox and reports that copy as
        // the usable path. Results go to call through forResultActivity.
        PictureSelector.create(mContext)
                .openCamera(SelectMimeType.ofAll())
                .setCompressEngine((CompressFileEngine) (context, source, call1) -> Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    // Luban finished: the compressed file's absolute path is reported as the
                    // result for source.
                    @Override
                    public void onSuccess(String source, File compressFile) {
                        // call1 is the library's per-file callback; the null check avoids
                        // dereferencing it when none was supplied.
                        if (call1 != null) {
                            call1.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        // On a compression failure the source is reported with a null result path,
                        // so every source gets exactly one callback whether compression succeeds
                        // or fails.
                        if (call1 != null) {
                            call1.onCallback(source, null);
                        }
                    }
                }).launch())
                .setSandboxFileEngine((context, srcPath, mineType, call1) -> {
                    // 若srcPath和最终返回的EditPath有差异（如裁剪/压缩/水印等情况），需调此方法生成一份新的沙盒内文件以供内部使用
                    // 拿到沙盒内新路径回调给框架内使用
                    if (call1 != null) {
                        // 如果是ACTION_ACTION_SELECT类型，可以拿到宿主进程内的uri进行自行拷贝处理
                        call1.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                    }
                })
                .forResultActivity(call);
    }


    /**
     * 从相机中获取 图片
     */
    public static void openCameraOfImage(Fragment mContext, OnResultCallbackListener<LocalMedia> call) {
        // Same camera flow as openCamera, with identical compression and sandbox steps, but
        // limited to still images by SelectMimeType.ofImage().
        PictureSelector.create(mContext)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine((CompressFileEngine) (context, source, call1) -> Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        if (call1 != null) {
                            call1.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        // As in openCamera, a failed compression reports null for this source.
                        if (call1 != null) {
                            call1.onCallback(source, null);
                        }
                    }
                }).launch())
                .setSandboxFileEngine((context, srcPath, mineType, call1) -> {
                    // 若srcPath和最终返回的EditPath有差异（如裁剪/压缩/水印等情况），需调此方法生成一份新的沙盒内文件以供内部使用
                    // 拿到沙盒内新路径回调给框架内使用
                    if (call1 != null) {
                        // 如果是ACTION_ACTION_SELECT类型，可以拿到宿主进程内的uri进行自行拷贝处理
                        call1.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                    }
                })
                .forResultActivity(call);
    }

    /**
     * 从图库里面获取
     */
    public static void openGallery(Fragment mContext, OnResultCallbackListener<LocalMedia> call) {
        // Opens PictureSelector's own gallery over all media types, using Glide to load
        // thumbnails. No maximum selection count is set here, so the library default applies.
        // Compression and sandbox copying match openCamera, and results come back through
        // forResult.
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofAll())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine((CompressFileEngine) (context, source, call1) -> Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        if (call1 != null) {
                            call1.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        if (call1 != null) {
                            call1.onCallback(source, null);
                        }
                    }
                }).launch())
                .setSandboxFileEngine((context, srcPath, mineType, call1) -> {
                    // 若srcPath和最终返回的EditPath有差异（如裁剪/压缩/水印等情况），需调此方法生成一份新的沙盒内文件以供内部使用
                    // 拿到沙盒内新路径回调给框架内使用
                    if (call1 != null) {
                        // 如果是ACTION_ACTION_SELECT类型，可以拿到宿主进程内的uri进行自行拷贝处理
                        call1.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                    }
                })
                .forResult(call);
    }

    /**
     * 从图库里面获取
     */
    public static void openGallery(Fragment mContext, int selectMaxNum, OnResultCallbackListener<LocalMedia> call) {
        // Same as the other openGallery, except setMaxSelectNum caps how many items the user may
        // pick: 3 lets at most three be chosen.
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofAll())
                .setMaxSelectNum(selectMaxNum)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine((CompressFileEngine) (context, source, call1) -> Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        if (call1 != null) {
                            call1.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        if (call1 != null) {
                            call1.onCallback(source, null);
                        }
                    }
                }).launch())
                .setSandboxFileEngine((context, srcPath, mineType, call1) -> {
                    // 若srcPath和最终返回的EditPath有差异（如裁剪/压缩/水印等情况），需调此方法生成一份新的沙盒内文件以供内部使用
                    // 拿到沙盒内新路径回调给框架内使用
                    if (call1 != null) {
                        // 如果是ACTION_ACTION_SELECT类型，可以拿到宿主进程内的uri进行自行拷贝处理
                        call1.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                    }
                })
                .forResult(call);
    }

    /**
     * 从图库里面获取 image
     */
    public static void openGalleryOfImage(Fragment mContext, int selectMaxNum, OnResultCallbackListener<LocalMedia> call) {
        // Gallery restricted to images, with the same selection cap, Glide loading, compression
        // and sandbox steps as the overload above.
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(selectMaxNum)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine((CompressFileEngine) (context, source, call1) -> Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        if (call1 != null) {
                            call1.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        if (call1 != null) {
                            call1.onCallback(source, null);
                        }
                    }
                }).launch())
                .setSandboxFileEngine((context, srcPath, mineType, call1) -> {
                    // 若srcPath和最终返回的EditPath有差异（如裁剪/压缩/水印等情况），需调此方法生成一份新的沙盒内文件以供内部使用
                    // 拿到沙盒内新路径回调给框架内使用
                    if (call1 != null) {
                        // 如果是ACTION_ACTION_SELECT类型，可以拿到宿主进程内的uri进行自行拷贝处理
                        call1.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                    }
                })
                .forResult(call);
    }


    /**
     * 从手机相册中获取
     */
    public static void openSystemGallery(Fragment mContext, OnResultCallbackListener<LocalMedia> call) {
        // Hands image picking to the system's own picker instead of PictureSelector's gallery, so
        // no image engine is set. Compression and the sandbox copy still run on what that picker
        // returns, and results arrive via forSystemResult.
        PictureSelector.create(mContext).openSystemGallery(SelectMimeType.ofImage())
                .setCompressEngine((CompressFileEngine) (context, source, call1) -> Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        // Here too the compressed path replaces the picked one only when Luban
                        // succeeds.
                        if (call1 != null) {
                            call1.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        if (call1 != null) {
                            call1.onCallback(source, null);
                        }
                    }
                }).launch())
                .setSandboxFileEngine((context, srcPath, mineType, call1) -> {
                    // 若srcPath和最终返回的EditPath有差异（如裁剪/压缩/水印等情况），需调此方法生成一份新的沙盒内文件以供内部使用
                    // 拿到沙盒内新路径回调给框架内使用
                    if (call1 != null) {
                        // 如果是ACTION_ACTION_SELECT类型，可以拿到宿主进程内的uri进行自行拷贝处理
                        call1.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                    }
                })
                .forSystemResult(call);
    }
    /************************************** 图片选择 end ******************************************/
    /**
     * 登录界面
     */
    public static final String LoginActivity = "/login/LoginActivity";

}
