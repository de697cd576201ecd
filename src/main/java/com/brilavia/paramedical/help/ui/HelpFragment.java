/*
 * Displays the help list and opens a selected entry in HtmlTemplateActivity. The view model's
 * helpList feeds the adapter. onViewCreated sets up the toolbar, the list, the data request and
 * click handling in turn. A click passes the entry's title and content to the next screen, and
 * error responses are shown as a toast.
 */
package com.brilavia.paramedical.help.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.BigBinder;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.databinding.FragmentHelpBinding;
import com.brilavia.paramedical.help.viewmodel.HelpViewModel;
import com.brilavia.paramedical.html.HtmlTemplateActivity;

public class HelpFragment extends CommonFragment<HelpViewModel> {

    public static final String TAG = "HelpFragment";

    private FragmentHelpBinding binding;

    private HelpAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is only assigned in initView, but LiveData delivers to this observer only
        // once the fragment is started, which comes after onViewCreated.
        mViewModel.helpList.observe(this, list -> adapter.setNewInstance(list));
    }

    @Override
    protected Class<HelpViewModel> onBindViewModel() {
        return HelpViewModel.class;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHelpBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must come before initListener, which registers on the adapter it creates;
        // initData then starts the load that fills helpList.
        initToolbar();
        initView();
        initData();
        initListener();
    }

    private void initToolbar() {
        binding.toolbar.setNavigationOnClickListener(RouterHelper::back);
    }

    private void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter = new HelpAdapter());
    }

    private void initData() {
        mViewModel.getHelps();
    }

    private void initListener() {
        adapter.addChildClickViewIds(R.id.tv_help);
        adapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent(getActivity(), HtmlTemplateActivity.class);
            // The lambda parameter adapter shadows the field, so the field is reached through
            // this.adapter to look up the clicked entry at position i.
            intent.putExtra("PAGE_TITLE", this.adapter.getItem(i).getTitle());
            // the content may be large, so it is passed through a binder instead of an extra
            BigBinder binder = new BigBinder();
            binder.setContent(this.adapter.getItem(i).getContent());

            Bundle bundle = new Bundle();
            bundle.putBinder("PAGE_CONTENT", binder);
            intent.putExtras(bundle);
            ActivityCompat.startActivity(getContext(), intent, null);
        });
    }

    @Override
    public void error(BaseResponse e) {
        super.error(e);
        // Runs after the base handling, so the message is toasted in addition to whatever the base
        // class does with the response.
        DialogHelper.toast(e.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The binding holds the view hierarchy, so it is dropped here; it is valid only between
        // onCreateView and onDestroyView.
        binding = null;
    }
}
