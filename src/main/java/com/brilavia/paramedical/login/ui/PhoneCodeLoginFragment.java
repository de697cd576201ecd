/*
 * Login screen that signs in with a phone number and a one-time code through LoginViewModel. The
 * account field controls the code button, and together with the code field it controls the login
 * button. Clicks write phone, account and code into the Params instance before calling the view
 * model. Results come back through LiveData observed in onCreate: a code result starts the button
 * countdown. A login result caches the account as the username, then either moves on to identity
 * setup or finishes the activity.
 */
package com.brilavia.paramedical.login.ui;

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

import com.brilavia.abase.common.NoMultiClickListener;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.common.utils.Utils;
import com.brilavia.paramedical.databinding.FragmentPhoneCodeLoginBinding;
import com.brilavia.paramedical.login.model.AccountEntity;
import com.brilavia.paramedical.login.viewmodel.LoginViewModel;

import java.util.Objects;

/**
 * @description 手机号验证码登录
 */
public class PhoneCodeLoginFragment extends CommonFragment<LoginViewModel> {
    public static final String TAG = PhoneCodeLoginFragment.class.getSimpleName();
    private FragmentPhoneCodeLoginBinding binding;
    private final Params params = Params.getInstance();

    @Override
    protected Class<LoginViewModel> onBindViewModel() {
        return LoginViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // responseLogin calls entity.getIdentity() directly, so each emission must carry a
        // non-null AccountEntity.
        mViewModel.login().observe(this, entity -> responseLogin(entity));
        mViewModel.code().observe(this, s -> Utils.countdown(binding.btnCode));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPhoneCodeLoginBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener();
    }

    private void initListener() {
        binding.tvRegister.setOnClickListener(view -> RouterHelper.go2(view, R.id.navigation_register));
        binding.btnCode.setOnClickListener(
                view -> {
                    // Only phone is set for the code request; account is written separately when
                    // logging in.
                    params.phone = binding.etAccount.getText().toString().trim();
                    mViewModel.getPhoneLoginCode(params);
                }
        );
        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The untrimmed length decides: 11 or more characters enable the code button and
                // fewer disable it. The login button is rechecked on every edit as well.
                if (!TextUtils.isEmpty(s) && s.length() >= 11) {
                    binding.btnCode.setEnabled(true);
                } else {
                    binding.btnCode.setEnabled(false);
                }
                checkParamsInput();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etCode.addTextChangedListener(new TextWatcher() {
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
        binding.tvPasswordLogin.setOnClickListener(v -> RouterHelper.back(v));

        binding.btLogin.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                Utils.hideSoftInput(v);
                // The agreement checkbox is tested first, so an unchecked box blocks login before
                // any field is read.
                if (!binding.cbAgree.isChecked()) {
                    DialogHelper.toast(R.string.check_agreement_tips);
                    return;
                }
                params.account = binding.etAccount.getText().toString().trim();
                params.code = binding.etCode.getText().toString().trim();
                // Only the account length is validated here. The code only needs to be non-empty,
                // and checkParamsInput already required that before the button could be enabled.
                if (params.account.length() < 11) {
                    DialogHelper.toast(R.string.phone_format_error);
                    return;
                }
                mViewModel.postPhoneCodeLogin(params);
                // Stays disabled until responseLogin or error re-enables it.
                binding.btLogin.setEnabled(false);
            }
        });
    }

    /**
     * Login is enabled when the trimmed account and code are both non-empty; there is no password
     * field on this form.
     */
    private void checkParamsInput() {
        String account = binding.etAccount.getText().toString().trim();
        String code = binding.etCode.getText().toString().trim();
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(code)) {
            binding.btLogin.setEnabled(true);
        } else {
            binding.btLogin.setEnabled(false);
        }
    }

    /**
     * Success path. params.account still holds the number written by the login click, and it is
     * stored as the cached username. A null identity returns to login_navigation and then opens
     * the identity destination; otherwise the hosting activity finishes after its transition.
     */
    private void responseLogin(AccountEntity entity) {
        binding.btLogin.setEnabled(true);
        CacheHelper.setUsername(params.account);
        if (Objects.isNull(entity.getIdentity())) {
            RouterHelper.back(getView(), R.id.login_navigation, true);
            RouterHelper.go2(getView(), R.id.navigation_identity);
        } else {
            ActivityCompat.finishAfterTransition(getActivity());
        }
    }

    @Override
    public void error(BaseResponse response) {
        // Keeps the base handling, then re-enables login and shows the response's message.
        super.error(response);
        binding.btLogin.setEnabled(true);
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
