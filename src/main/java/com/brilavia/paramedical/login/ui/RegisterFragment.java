/*
 * Registration screen: the user enters a nickname, phone number and password, accepts the
 * agreements and submits through LoginViewModel. Text watchers on all three fields keep the
 * register button enabled only while each field is non-empty. The click handler checks the
 * agreement and field lengths, writes nickname, phone and password into Params and calls
 * postRegister. A register result navigates to identity setup carrying the typed name, and errors
 * re-enable the button and toast the message. The agreement texts open LinkActivity, and an
 * agreement list emitted by the view model is shown in HtmlTemplateActivity.
 */
package com.brilavia.paramedical.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.brilavia.abase.common.NoMultiClickListener;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.common.utils.Utils;
import com.brilavia.paramedical.databinding.FragmentRegisterBinding;
import com.brilavia.paramedical.html.HtmlTemplateActivity;
import com.brilavia.paramedical.link.LinkActivity;
import com.brilavia.paramedical.login.viewmodel.LoginViewModel;

import java.util.Objects;

/**
 * @description 注册
 */
public class RegisterFragment extends CommonFragment<LoginViewModel> {
    public static final String TAG = RegisterFragment.class.getSimpleName();
    private FragmentRegisterBinding binding;
    private final Params params = Params.getInstance();

    @Override
    protected Class<LoginViewModel> onBindViewModel() {
        return LoginViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The register payload is ignored; any emission is treated as success.
        mViewModel.register().observe(this, entity -> responseRegister());
        // Only the first entry of a non-empty list is shown, with its title and content passed as
        // the PAGE_TITLE and PAGE_CONTENT extras. A null or empty list opens nothing.
        mViewModel.userAgreementList.observe(this, list -> {
            if (Objects.nonNull(list) && !list.isEmpty()) {
                Intent intent = new Intent(getActivity(), HtmlTemplateActivity.class);
                intent.putExtra("PAGE_TITLE", list.get(0).getTitle());
                intent.putExtra("PAGE_CONTENT", list.get(0).getContent());
                ActivityCompat.startActivity(getContext(), intent, null);
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRegisterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener();
    }

    private void initListener() {
        binding.tvLogin.setOnClickListener(view -> RouterHelper.back(view));
        binding.tvUserAgree.setOnClickListener(view -> mViewModel.getUserAgreement("服务协议"));
        binding.tvPrivacyAgree.setOnClickListener(view -> mViewModel.getUserAgreement("隐私协议"));
        // The selected state of ibPassword records whether the password is visible. Selected means
        // plain text, so a click while selected masks the field again.
        binding.ibPassword.setOnClickListener(view -> {
            if (binding.ibPassword.isSelected()) {
                binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.ibPassword.setSelected(false);
            } else {
                binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                binding.ibPassword.setSelected(true);
            }
        });

        // The account watcher here only rechecks the register button; this form has no code button
        // to toggle.
        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkParamsInput();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkParamsInput();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkParamsInput();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.btRegister.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                Utils.hideSoftInput(view);
                // Checks run in this order: agreement, then a phone of at least 11 characters,
                // then a password of at least 6. The first failure toasts and returns; for
                // example, an 11-digit phone with the password 12345 stops at the password check.
                if (!binding.cbAgree.isChecked()) {
                    DialogHelper.toast(R.string.check_agreement_tips);
                    return;
                }
                // These Params fields are written before the length checks, so they hold the
                // entered values even when validation then fails.
                params.nickname = binding.etName.getText().toString().trim();
                params.phone = binding.etAccount.getText().toString().trim();
                params.password = binding.etPassword.getText().toString().trim();

                if (params.phone.length() < 11) {
                    DialogHelper.toast(R.string.phone_format_error);
                    return;
                }
                if (params.password.length() < 6) {
                    DialogHelper.toast(R.string.password_format_error);
                    return;
                }
                mViewModel.postRegister(params);
                // Disabled while the request runs; error re-enables it.
                binding.btRegister.setEnabled(false);
            }
        });
        // Opens the service agreement in LinkActivity, passing the page title and address under
        // the pageTitle and linkUrl extras.
        binding.tvUserAgree.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), LinkActivity.class);
            intent.putExtra("pageTitle", "用户服务协议");
            intent.putExtra("linkUrl", "https://agreements.example/yhxy/");
            startActivity(intent);
        });
        // Same pattern for the privacy policy: LinkActivity gets its own title and address.
        binding.tvPrivacyAgree.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), LinkActivity.class);
            intent.putExtra("pageTitle", "隐私政策");
            intent.putExtra("linkUrl", "https://agreements.example/ysxy/");
            startActivity(intent);
        });
    }

    /**
     * Register is enabled only when the trimmed phone, password and nickname are all non-empty.
     * Length rules wait until the click.
     */
    private void checkParamsInput() {
        String account = binding.etAccount.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();
        String name = binding.etName.getText().toString().trim();
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(name)) {
            binding.btRegister.setEnabled(true);
        } else {
            binding.btRegister.setEnabled(false);
        }
    }

    /**
     * Reads the nickname back from the field rather than from Params and passes it through
     * IdentityFragment.get as the bundle for the identity destination.
     */
    private void responseRegister() {
        String name = binding.etName.getText().toString().trim();
        Bundle bundle = name != null ? IdentityFragment.get(name) : null;
        RouterHelper.go2(getView(), R.id.navigation_identity, bundle);
    }

    @Override
    public void error(BaseResponse response) {
        // Keeps the base handling, then re-enables register and shows the response's message.
        super.error(response);
        binding.btRegister.setEnabled(true);
        DialogHelper.toast(response.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released with the view and rebuilt in onCreateView, so binding is only valid between the
        // two.
        binding = null;
    }
}
