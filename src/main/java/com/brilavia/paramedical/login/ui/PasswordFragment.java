/*
 * Screen for resetting a password with a phone verification code. The user types an account
 * number, asks for a code, then enters the code and a new password and submits. Text watchers keep
 * the code and submit buttons enabled only while the inputs qualify. Input is copied into the
 * Params instance just before each PasswordViewModel call, and results come back through LiveData
 * observers registered in onCreate: a sent code starts a countdown on the code button, and a
 * successful reset shows a toast and navigates back, while failures arrive through the error
 * override.
 */
package com.brilavia.paramedical.login.ui;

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

import com.brilavia.abase.common.NoMultiClickListener;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.common.utils.Utils;
import com.brilavia.paramedical.databinding.FragmentPasswordBinding;
import com.brilavia.paramedical.login.viewmodel.PasswordViewModel;

/**
 * @description 忘记密码
 */
public class PasswordFragment extends CommonFragment<PasswordViewModel> {
    public static final String TAG = PasswordFragment.class.getSimpleName();
    private FragmentPasswordBinding binding;
    /**
     * Request object from Params.getInstance(); each click handler overwrites only the fields its
     * request needs, phone for the code request and account, code and password for the reset.
     */
    private final Params params = Params.getInstance();

    @Override
    protected Class<PasswordViewModel> onBindViewModel() {
        // Tells CommonFragment which view-model class backs this screen; mViewModel used below is
        // of this type.
        return PasswordViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment itself is the lifecycle owner, so these observers follow the fragment's
        // lifecycle, not the view's. The emitted value is ignored: any emission is treated as a
        // successful reset.
        mViewModel.password().observe(this, v -> responsePassword());
        // Each emission from the code request starts Utils.countdown on the code button.
        mViewModel.code().observe(this, s -> Utils.countdown(binding.btnCode));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned root is added to the container by the
        // fragment framework, not by the inflater.
        binding = FragmentPasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        initListener();
    }

    private void initToolbar() {
        binding.toolbar.setNavigationOnClickListener(RouterHelper::back);
    }

    private void initListener() {
        binding.btnCode.setOnClickListener(view -> {
            // The phone is trimmed, so surrounding spaces are not sent with the code request.
            params.phone = binding.etAccount.getText().toString().trim();
            mViewModel.getPasswordPhoneCode(params);
        });
        binding.ibPassword.setOnClickListener(view -> {
            // The selected state of ibPassword records whether the password is visible. Selected
            // means plain text, so a click while selected masks the field again and clears the
            // flag.
            if (binding.ibPassword.isSelected()) {
                binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.ibPassword.setSelected(false);
            } else {
                binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                binding.ibPassword.setSelected(true);
            }
        });

        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length is counted on the untrimmed text: 10 characters keep the code button
                // disabled and 11 enable it. The submit button state is rechecked on every edit as
                // well.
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
        binding.btLogin.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                Utils.hideSoftInput(v);
                params.account = binding.etAccount.getText().toString().trim();
                params.code = binding.etCode.getText().toString().trim();
                params.password = binding.etPassword.getText().toString().trim();
                // Runs on trimmed values. An account shorter than 11 characters or a password
                // shorter than 6 shows a toast and sends nothing; for example, a 5-character
                // password stops here.
                if (params.account.length() < 11) {
                    DialogHelper.toast(R.string.phone_format_error);
                    return;
                }
                if (params.password.length() < 6) {
                    DialogHelper.toast(R.string.password_format_error);
                    return;
                }

                mViewModel.putPassword(params);
                // Disabled while the request runs; responsePassword and error turn it back on.
                binding.btLogin.setEnabled(false);
            }
        });
    }

    /**
     * Submit is enabled only when account, code and password are all non-empty after trimming, so
     * a field holding only spaces counts as empty. Length rules are left to the click handler.
     */
    private void checkParamsInput() {
        String account = binding.etAccount.getText().toString().trim();
        String code = binding.etCode.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(password)) {
            binding.btLogin.setEnabled(true);
        } else {
            binding.btLogin.setEnabled(false);
        }
    }

    /**
     * Success path: re-enables submit, confirms with a toast, then leaves the screen through
     * RouterHelper.back with the current view.
     */
    private void responsePassword() {
        binding.btLogin.setEnabled(true);
        DialogHelper.toast(R.string.password_update_success);
        RouterHelper.back(getView());
    }

    @Override
    public void error(BaseResponse response) {
        // Keeps the base handling, then makes submit usable again and shows the response's
        // message.
        super.error(response);
        binding.btLogin.setEnabled(true);
        DialogHelper.toast(response.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding points at the destroyed view hierarchy, so it is dropped here and rebuilt in
        // onCreateView.
        binding = null;
    }
}
