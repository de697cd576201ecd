/*
 * Sets the login layout as content and looks up the navigation controller of its login_host
 * container, which drives the account screens. All further work happens in the hosted fragments.
 */
package com.brilavia.paramedical.login;

import android.os.Bundle;

import androidx.navigation.Navigation;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.ui.CommonActivity;

/**
 * Hosts the account screens of login_navigation: log in, register, identity and password.
 */
public class LoginActivity extends CommonActivity {
    public static final String TAG = "LoginActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Navigation.findNavController(this, R.id.login_host);
    }
}
