/*
 * Feedback form screen: the user types a message, may attach up to three gallery items, and
 * submits through FeedbackViewModel. Attachments live in three parallel lists. The adapter holds
 * display paths, with an empty add-button placeholder last. uploadFileList holds the paths to
 * upload, and selectPathList holds the paths for the full-screen viewer. New picks go in at the
 * front of all three lists, so an adapter position points to the same item in each. Submitting
 * disables the button; success shows a toast and navigates back, and error() enables the button
 * again.
 */
package com.brilavia.paramedical.feedback.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brilavia.abase.common.NoMultiClickListener;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.common.utils.GridDividerItemDecoration;
import com.brilavia.paramedical.databinding.FragmentFeedbackBinding;
import com.brilavia.paramedical.feedback.viewmodel.FeedbackViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FeedbackFragment extends CommonFragment<FeedbackViewModel> {
    public static final String TAG = "FeedbackFragment";

    private Params params = Params.getInstance();
    private final int MAX_UPLOAD_COUNT = 3;
    /**
     * Paths sent for upload, each taken from the item's sandbox path or, failing that, its real
     * path.
     */
    private List<String> uploadFileList = new ArrayList<>();
    /**
     * Display paths passed to the image viewer, kept in the same order as the adapter's images.
     */
    private List<String> selectPathList = new ArrayList<>();

    private FragmentFeedbackBinding binding;
    private FeedbackImgAdapter adapter;

    @Override
    protected Class<FeedbackViewModel> onBindViewModel() {
        return FeedbackViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On success a toast is shown, and navigation back runs after a 1500 ms delay posted on
        // the root view.
        mViewModel.commitSuccess.observe(this, unused -> {
            DialogHelper.toast(R.string.commit_success);
            getView().postDelayed(() -> RouterHelper.back(getView()),1500);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFeedbackBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        initView();
        initListener();
    }

    private void initToolbar() {
        binding.toolbar.setNavigationOnClickListener(v -> RouterHelper.back(getView()));
    }

    private void initView() {
        // With at most three items, four columns keep the grid on a single row.
        binding.rvUpload.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvUpload.addItemDecoration(new GridDividerItemDecoration(20));
        adapter = new FeedbackImgAdapter();
        binding.rvUpload.setAdapter(adapter);
        binding.tvUploadCount.setText(getString(R.string.tips_upload_count, 0, MAX_UPLOAD_COUNT));

        // The list starts with one empty string, which the adapter draws as the add button.
        List<String> urls = new ArrayList<>();
        urls.add("");
        adapter.setNewInstance(urls);
    }

    private void initListener() {
        binding.etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Commit is enabled only while the text is non-empty; whitespace alone still
                // enables it, although the content is trimmed on submit.
                binding.btnCommit.setEnabled(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.btnCommit.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                // Disabled right away to block a second submit; error() enables it again.
                binding.btnCommit.setEnabled(false);
                params.content = binding.etFeedback.getText().toString().trim();
                // Without attachments the feedback is posted directly; otherwise the upload paths
                // go on params.urls and postUploadFiles handles the request.
                if (uploadFileList.isEmpty()) {
                    mViewModel.postFeedback(params);
                } else {
                    params.urls = uploadFileList;
                    mViewModel.postUploadFiles(params);
                }
            }
        });

        adapter.addChildClickViewIds(R.id.iv_img, R.id.iv_close);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_close) {
                this.adapter.removeAt(position);
                // This index matches the adapter's because every list takes new items at the
                // front; the placeholder is last and has no close button, so position never points
                // to it here.
                uploadFileList.remove(position);
                if (position < selectPathList.size()) {
                    selectPathList.remove(position);
                }
                // Restores the add placeholder when a slot frees up: e.g. with three images and no
                // placeholder, closing one leaves two items whose last is an image, so "" is
                // appended.
                if (this.adapter.getItemCount() < MAX_UPLOAD_COUNT && !TextUtils.isEmpty(this.adapter.getItem(this.adapter.getItemCount() - 1))) {
                    this.adapter.addData("");
                }
                binding.tvUploadCount.setText(getString(R.string.tips_upload_count, uploadFileList.size(), MAX_UPLOAD_COUNT));
            } else {
                // An empty item is the add placeholder; tapping it requests storage permission
                // first and opens the picker only if permission is already granted.
                if (TextUtils.isEmpty(this.adapter.getItem(position))) {
                    if (ContextCompat.checkSelfPermission(getActivity().getApplicationContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(),
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                1);
                    } else {
                        // The picker may return up to three items whatever the current count; the
                        // checks below enforce the total.
                        RouterHelper.openGallery(FeedbackFragment.this, MAX_UPLOAD_COUNT, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Takes the sandbox copy's path for upload and falls back to the
                                // real path.
                                List<String> urls = result.stream().map(i -> TextUtils.isEmpty(i.getSandboxPath()) ? i.getRealPath() : i.getSandboxPath()).collect(Collectors.toList());
                                if (urls.isEmpty()) return;
                                // Reaching exactly three removes the trailing placeholder: e.g.
                                // one attached plus two picked gives 3, so the add button goes
                                // before the new items are added.
                                if (uploadFileList.size() + urls.size() == MAX_UPLOAD_COUNT) {
                                    FeedbackFragment.this.adapter.removeAt(FeedbackFragment.this.adapter.getItemCount() - 1);
                                }
                                // Over the limit nothing is added: e.g. two attached plus two
                                // picked gives 4, so only the toast is shown.
                                if (uploadFileList.size() + urls.size() > MAX_UPLOAD_COUNT) {
                                    DialogHelper.toast(getString(R.string.tips_max_upload_count, MAX_UPLOAD_COUNT));
                                    return;
                                }
                                // 用于显示的路径
                                List<String> dpUrls = result.stream().map(i -> i.getPath()).collect(Collectors.toList());
                                // All three lists take the new items at index 0 in the same order,
                                // which keeps their positions aligned with the adapter.
                                uploadFileList.addAll(0, urls);
                                FeedbackFragment.this.adapter.addData(0, dpUrls);
                                selectPathList.addAll(0, dpUrls);
                                binding.tvUploadCount.setText(getString(R.string.tips_upload_count, uploadFileList.size(), MAX_UPLOAD_COUNT));
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    }
                } else {
                    // Opens the viewer at the tapped index within selectPathList.
                    RouterHelper.go2ImageActivity(getContext(), selectPathList, position);
                }
            }
        });
    }

    @Override
    public void error(BaseResponse response) {
        super.error(response);
        // Enables commit again so the user can retry, then shows the server's message.
        binding.btnCommit.setEnabled(true);
        DialogHelper.snackbar(getView(), response.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is valid only between onCreateView and onDestroyView; clearing it here stops
        // the fragment from holding the destroyed view.
        binding = null;
    }
}
