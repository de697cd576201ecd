/*
 * Logs in with account and password. It checks the agreement box and the two fields, stores them
 * on Params, calls postLogin and waits for the observed login result. On success it caches the
 * account name, which prefills the field next time, and then either goes on to identity
 * verification or closes the activity. On error it re-enables the button and shows the message.
 * Other links open registration, code login, password and the two agreement pages.
 */
package com.brilavia.paramedical.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.brilavia.paramedical.databinding.FragmentLoginBinding;
import com.brilavia.paramedical.link.LinkActivity;
import com.brilavia.paramedical.login.model.AccountEntity;
import com.brilavia.paramedical.login.viewmodel.LoginViewModel;

import java.util.Objects;

/**
 * @description 账号密码登录
 */
public class LoginFragment extends CommonFragment<LoginViewModel> {
    public static final String TAG = LoginFragment.class.getSimpleName();
    private FragmentLoginBinding binding;
    private final Params params = Params.getInstance();

    @Override
    protected Class<LoginViewModel> onBindViewModel() {
        return LoginViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observed once in onCreate with the fragment as owner; each emitted AccountEntity goes to
        // responseLogin.
        mViewModel.login().observe(this, this::responseLogin);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoginBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows the last account that logged in successfully, since responseLogin stores it
        // through CacheHelper.
        binding.tilAccount.getEditText().setText(CacheHelper.getUsername());
        initListener();
    }

    private void initListener() {
        binding.tvRegister.setOnClickListener(view -> RouterHelper.go2(view, R.id.navigation_register));
        binding.tvPageTitle.setOnClickListener(view -> RouterHelper.go2(view, R.id.navigation_phone_code_login));
        binding.tvPassword.setOnClickListener(view -> RouterHelper.go2(view, R.id.navigation_password));
        // Both agreement pages open LinkActivity, which gets its title and address through the
        // pageTitle and linkUrl extras.
        binding.tvUserAgree.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), LinkActivity.class);
            intent.putExtra("pageTitle", "用户服务协议");
            intent.putExtra("linkUrl", "https://agreements.example/yhxy/");
            startActivity(intent);
        });
        binding.tvPrivacyAgree.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), LinkActivity.class);
            intent.putExtra("pageTitle", "隐私政策");
            intent.putExtra("linkUrl", "https://agreements.example/ysxy/");
            startActivity(intent);
        });
        binding.btLogin.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                Utils.hideSoftInput(v);
                // The agreement check runs before the fields are read, so nothing is validated or
                // sent while the box is unchecked.
                if (!binding.cbAgree.isChecked()) {
                    DialogHelper.toast(R.string.check_agreement_tips);
                    return;
                }
                // Trimmed values go onto Params, so entries of only spaces fail the empty checks
                // below. The account stored here is what responseLogin later caches.
                params.account = binding.tilAccount.getEditText().getText().toString().trim();
                params.password = binding.tilPassword.getEditText().getText().toString().trim();
                if (TextUtils.isEmpty(params.account)) {
                    DialogHelper.toast(R.string.enter_phone);
                    return;
                }
                if (TextUtils.isEmpty(params.password)) {
                    DialogHelper.toast(R.string.enter_password);
                    return;
                }
                mViewModel.postLogin(params);
                // Disabled right after the request; responseLogin or error turns it back on.
                binding.btLogin.setEnabled(false);
            }
        });
    }

    private void responseLogin(AccountEntity entity) {
        binding.btLogin.setEnabled(true);
        // params.account still holds the trimmed account from the click that sent this login.
        CacheHelper.setUsername(params.account);
        // Without an identity the account goes on to verify it; otherwise the login is done.
        if (Objects.isNull(entity.getIdentity())) {
            // Both navigation calls use getView(), so the view must still exist when the login
            // result arrives.
            RouterHelper.back(getView(), R.id.login_navigation, true);
            RouterHelper.go2(getView(), R.id.navigation_identity);
        } else {
            ActivityCompat.finishAfterTransition(getActivity());
        }
    }

    @Override
    public void error(BaseResponse response) {
        super.error(response);
        binding.btLogin.setEnabled(true);
        DialogHelper.toast(response.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
