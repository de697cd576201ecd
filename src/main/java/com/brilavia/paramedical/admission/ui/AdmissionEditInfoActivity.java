/*
 * Provides a single-field edit screen. The title and starting value come from the PAGE_TITLE and
 * PAGE_VALUE intent extras, and the title is formatted with update_format. Commit is enabled only
 * while the field is non-empty. On commit, the text is sent in a bundle under "key" with the
 * update-admission action, and then the activity finishes.
 */
package com.brilavia.paramedical.admission.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.ui.CommonActivity;
import com.brilavia.paramedical.databinding.ActivityAdmissionEditInfoBinding;

public class AdmissionEditInfoActivity extends CommonActivity {

    /**
     * These are the intent extra keys for the title and the initial value. A missing extra reads
     * as null.
     */
    public final static String PAGE_TITLE = "PAGE_TITLE";
    public final static String PAGE_VALUE = "PAGE_VALUE";
    private ActivityAdmissionEditInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAdmissionEditInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra(PAGE_TITLE);
        String value = getIntent().getStringExtra(PAGE_VALUE);
        // 显示标题
        binding.tvPageTitle.setText(getString(R.string.update_format, title));
        // 显示值
        binding.etValue.setText(value);
        // 返回
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        // 输入值监听
        binding.etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Recomputed on every edit, so clearing the text by hand also disables commit.
                binding.btnCommit.setEnabled(!TextUtils.isEmpty(charSequence));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // 清空值
        binding.ibClear.setOnClickListener(view -> {
            // Setting "" also fires the watcher, which disables commit, and the next line sets the
            // same state directly.
            binding.etValue.setText("");
            binding.btnCommit.setEnabled(false);
        });
        // 提交
        binding.btnCommit.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The edited text is stored as a String under "key" and sent with the same action the
            // admission screens listen for. finish() runs right after, so the screen closes
            // whether or not anyone receives the broadcast.
            bundle.putString("key", binding.etValue.getText().toString());
            sendBroadcast("com.brilavia.paramedical.android.broadcast_update_admission", bundle);
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
