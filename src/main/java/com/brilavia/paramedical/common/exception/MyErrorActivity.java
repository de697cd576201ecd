/*
 * Activity that only runs the AppCompat onCreate and sets no content view, so it opens as an empty
 * window.
 */
package com.brilavia.paramedical.common.exception;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 自定义异常页面
 */
public class MyErrorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
