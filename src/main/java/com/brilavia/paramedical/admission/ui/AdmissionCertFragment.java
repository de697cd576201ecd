/*
 * Lets the user take or pick one photo, previews it and sends its path to the view model for
 * upload, then stores the returned admission entity and moves on. The shared state is
 * uploadImagePath, where an empty string means no photo is chosen. The photo callbacks set it and
 * call photoLastSetView, and the delete handler clears it and restores the views, so the visible
 * controls follow whether a path is set. While a path is set, tapping the photo area does nothing,
 * so a photo must be deleted before another can be chosen. When the view model publishes the
 * recognition result, the observer registered in onCreate clears the path, caches the entity as
 * JSON and navigates away.
 */
package com.brilavia.paramedical.admission.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.brilavia.adialog.androidx.ADialogListener;
import com.brilavia.adialog.androidx.dialogfragment.BaseDialogFragment;
import com.brilavia.adialog.common.BaseViewHolder;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.admission.viewmodel.AdmissionCertViewModel;
import com.brilavia.paramedical.common.GlideEngine;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.helper.JsonHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.databinding.FragmentAdmissionCertBinding;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 入科牌oCR识别
 */
public class AdmissionCertFragment extends CommonFragment<AdmissionCertViewModel> {
    public final static String TAG = "AdmissionCertFragment";
    private FragmentAdmissionCertBinding binding;
    /**
     * Path of the chosen image, or "" when none is chosen. A non-empty value blocks the picker and
     * shows the photo controls, and it is the only element of the list passed to postUploadFile on
     * commit.
     */
    private String uploadImagePath = "";
    @Override
    protected Class<AdmissionCertViewModel> onBindViewModel() {
        return AdmissionCertViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is tied to the fragment's lifecycle rather than the view's, so it survives
        // view recreation. It clears the path first so the picker opens again if the user comes
        // back, writes the entity to CacheHelper as JSON, and only then navigates using the
        // current view.
        mViewModel.ocrAdmissionInfo.observe(this, entity -> {
            uploadImagePath = "";
            CacheHelper.setAdmission(JsonHelper.object2Json(entity));
            RouterHelper.go2(getView(), R.id.navigation_admission_ocr_info_main);
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is valid only between this call and onDestroyView, which sets it back to
        // null.
        binding = FragmentAdmissionCertBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        initListener();
    }

    /**
     * 初始化工具栏
     */
    private void initToolbar() {
        binding.toolbar.setNavigationOnClickListener(RouterHelper::back);
    }

    /**
     * 初始化监听事件
     */
    private void initListener() {
        // 查看示例
        binding.tvViewExamples.setOnClickListener(v -> new BaseDialogFragment()
                .setLayoutId(R.layout.dialog_admission_view_examples)
                .setConvertListener(new ADialogListener.OnDialogFragmentConvertListener() {
                    @Override
                    public void convert(BaseViewHolder holder, DialogFragment dialog) {
                        // The "got it" button only dismisses the example dialog. The dialog is
                        // shown with a margin of 25 and has no other actions.
                        holder.setOnClickListener(R.id.tv_got_it, view -> dialog.dismiss());
                    }
                }).setMargin(25).show(getChildFragmentManager()));
        // 点击输入
        binding.tvClickInput.setOnClickListener(v -> RouterHelper.go2(v, R.id.navigation_admission_cert_input_main));
        // 点击照片
        binding.llClickPhoto.setOnClickListener(v -> {
            // Once a photo is chosen, this guard stops the picker dialog from opening. The delete
            // confirmation resets the path to "" and lifts the block.
            if (!TextUtils.isEmpty(uploadImagePath)) {
                return;
            }
            // Builds the source chooser with photo, album and cancel entries. It is dimmed by 0.3,
            // sits at the bottom of the screen, and uses the library's slide animation.
            new BaseDialogFragment()
                    .setLayoutId(R.layout.dialog_album_camera)
                    .setConvertListener(new ADialogListener.OnDialogFragmentConvertListener() {
                        @Override
                        public void convert(BaseViewHolder holder, DialogFragment dialog) {
                            // The photo label comes from the picture library's string resources.
                            // The album and cancel labels come from the app's own resources.
                            holder.setText(R.id.tv_photo, com.luck.picture.lib.R.string.ps_photograph);
                            holder.setText(R.id.tv_album, R.string.album_select);
                            holder.setText(R.id.tv_cancel_selector, R.string.cancel);
                            // 拍照
                            holder.setOnClickListener(R.id.tv_photo, view -> {
                                // Launches the camera, and the chosen image arrives later through
                                // onResult. The chooser dialog is dismissed right after launch,
                                // because the result callback does not depend on it.
                                RouterHelper.openCameraOfImage(AdmissionCertFragment.this, new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // Each media item maps to its compressed path when that
                                        // path is non-empty, and to its sandbox path otherwise.
                                        // For example, an empty compressed path with a sandbox
                                        // path of "/a.jpg" yields "/a.jpg". Only the first mapped
                                        // path is kept.
                                        List<String> list = result.stream()
                                                .map(localMedia -> TextUtils.isEmpty(localMedia.getCompressPath()) ? localMedia.getSandboxPath() : localMedia.getCompressPath())
                                                .collect(Collectors.toList());
                                        if (list == null || list.size() == 0) {
                                            return;
                                        }
                                        // The first path becomes the upload path. It is loaded
                                        // into ivShowPhoto through the Glide engine, and
                                        // photoLastSetView then switches the screen into the
                                        // photo-chosen state.
                                        uploadImagePath = list.get(0);
                                        // 回显
                                        GlideEngine.createGlideEngine().loadAlbumCover(getContext(), uploadImagePath, binding.ivShowPhoto);
                                        photoLastSetView();
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                                dialog.dismiss();
                            });

                            // 从相册选择
                            holder.setOnClickListener(R.id.tv_album, view -> {
                                // The gallery branch passes 1 to openGalleryOfImage and handles
                                // the result the same way as the camera branch: it maps the
                                // compressed or sandbox path, takes the first entry, previews it
                                // and switches the views.
                                RouterHelper.openGalleryOfImage(AdmissionCertFragment.this, 1, new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        List<String> list = result.stream()
                                                .map(localMedia -> TextUtils.isEmpty(localMedia.getCompressPath()) ? localMedia.getSandboxPath() : localMedia.getCompressPath())
                                                .collect(Collectors.toList());
                                        if (list == null || list.size() == 0) {
                                            return;
                                        }
                                        uploadImagePath = list.get(0);
                                        // 回显
                                        GlideEngine.createGlideEngine().loadAlbumCover(getContext(), uploadImagePath, binding.ivShowPhoto);
                                        photoLastSetView();
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                                dialog.dismiss();
                            });
                            // 取消
                            holder.setOnClickListener(R.id.tv_cancel_selector, view -> dialog.dismiss());
                        }
                    })
                    .setDimAmount(0.3f)
                    .setGravity(Gravity.BOTTOM)
                    .setAnimStyle(com.brilavia.adialog.R.style.SlideAnimation)
                    .show(getChildFragmentManager(), "");
        });
        // 放大图片
        binding.tvImageEnlarge.setOnClickListener(v -> new BaseDialogFragment()
                .setLayoutId(R.layout.dialog_image)
                .setConvertListener(new ADialogListener.OnDialogFragmentConvertListener() {
                    @Override
                    public void convert(BaseViewHolder holder, DialogFragment dialog) {
                        // Loads whatever uploadImagePath holds when the dialog is built into the
                        // large image view. The close button only dismisses the dialog.
                        AppCompatImageView iv_large = (AppCompatImageView) holder.getView(R.id.iv_large);
                        GlideEngine.createGlideEngine().loadAlbumCover(getContext(), uploadImagePath, iv_large);
                        holder.setOnClickListener(R.id.ib_close, view -> dialog.dismiss());
                    }
                })
                .setDimAmount(0.7f)
                .setGravity(Gravity.CENTER)
                .setMargin(24)
                .show(getChildFragmentManager()));
        // 删除图片
        binding.tvImageDelete.setOnClickListener(v -> DialogHelper.common(R.string.confirm_delete_image_tips, v1 -> {
            // Runs only after the user confirms in the common dialog. It clears the path and
            // reverses each of the five visibility changes made by photoLastSetView, so the prompt
            // and manual input return and the preview, enlarge/delete row and commit button hide.
            uploadImagePath = "";
            binding.tvClickPhoto.setVisibility(View.VISIBLE);
            binding.ivShowPhoto.setVisibility(View.GONE);
            binding.llImageEnlargeDelete.setVisibility(View.GONE);
            binding.tvClickInput.setVisibility(View.VISIBLE);
            binding.btnCommit.setVisibility(View.GONE);
        }, getChildFragmentManager()));
        // 提交
        binding.btnCommit.setOnClickListener(v -> mViewModel.postUploadFile(Arrays.asList(uploadImagePath)));
    }

    /**
     * 设置界面
     */
    private void photoLastSetView() {
        // Switches to the photo-chosen state. It hides the tap prompt and the manual-input link
        // and shows the preview, the enlarge/delete row and the commit button. Commit becomes
        // reachable here, and its handler wraps the current path in a single-element list with
        // Arrays.asList.
        binding.tvClickPhoto.setVisibility(View.GONE);
        binding.ivShowPhoto.setVisibility(View.VISIBLE);
        binding.llImageEnlargeDelete.setVisibility(View.VISIBLE);
        binding.tvClickInput.setVisibility(View.GONE);
        binding.btnCommit.setVisibility(View.VISIBLE);
    }

    @Override
    public void error(BaseResponse<?> response) {
        // After the base error handling, the server message is shown in a snackbar anchored to the
        // fragment's view. The chosen photo and its views are left as they were, so the user can
        // commit again.
        super.error(response);
        DialogHelper.snackbar(getView(), response.getMessage());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding after the view is destroyed so it does not hold the old view
        // hierarchy. It is rebuilt in the next onCreateView.
        binding = null;
    }
}
