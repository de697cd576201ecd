/*
 * Lets the user check the details of a cached admission notice, correct them, choose a department
 * position and submit the admission. initView fills the fields from cached JSON, and initData
 * requests the positions, whose first entry becomes the default. Each field tap records the target
 * field in UPDATE_TAG, then opens the edit screen or the location flow. The edited value returns
 * as a local broadcast, and the receiver applies it to the field named by UPDATE_TAG. Commit
 * copies the notice and position into the shared Params and posts them. A published QR code result
 * moves on to the QR page.
 */
package com.brilavia.paramedical.admission.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilavia.abase.BaseApplication;
import com.brilavia.abase.common.NoMultiClickListener;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.admission.model.entity.AdmissionNoticeEntity;
import com.brilavia.paramedical.admission.model.entity.AdmissionPositionEntity;
import com.brilavia.paramedical.admission.viewmodel.AdmissionCertViewModel;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.helper.JsonHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.common.utils.Utils;
import com.brilavia.paramedical.databinding.FragmentAdmissionOcrInfoBinding;

import java.util.Objects;

public class AdmissionOcrInfoFragment extends CommonFragment<AdmissionCertViewModel> {

    public static final String TAG = "AdmissionOcrInfoFragment";

    private FragmentAdmissionOcrInfoBinding binding;

    /**
     * These five constants are the only values UPDATE_TAG takes besides empty; each must stay
     * distinct and match a case in the receiver's switch.
     */
    final private String UPDATE_LOCATION = "location";
    final private String UPDATE_NAME = "name";
    final private String UPDATE_CODE = "code";
    final private String UPDATE_NO = "no";
    final private String UPDATE_DEPART = "depart";

    /**
     * This is a shared singleton request object; commit overwrites the admission fields it sets,
     * and any other fields keep whatever they already held.
     */
    private Params params = Params.getInstance();
    /**
     * Records which field the user last chose to edit. The initial empty value matches no case in
     * the receiver, so a broadcast that arrives before any tap changes nothing.
     */
    private String UPDATE_TAG = "";
    private AdmissionNoticeEntity admissionNotice;
    /**
     * This is the position sent on commit. It stays null until the position list returns at least
     * one entry or a position comes back through the broadcast.
     */
    private AdmissionPositionEntity selectAdmissionPosition;

    @Override
    protected Class<AdmissionCertViewModel> onBindViewModel() {
        return AdmissionCertViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The entity goes to the QR page under "object", the key AdmissionQrCodeFragment reads
        // back from its arguments.
        mViewModel.qrCodeUrlInfo.observe(this,entity->{
            Bundle bundle = new Bundle();
            bundle.putSerializable("object", entity);
            RouterHelper.go2(getView(),R.id.navigation_admission_qrcode,bundle);
        });

        // The first position becomes the default, and an empty list leaves the selection null, so
        // commit does nothing until a position arrives. The label joins the department and
        // position names with a dash; for example, "Ward A" and "Bed 12" show as "Ward A-Bed 12".
        mViewModel.admissionPositionList.observe(this,list->{
            if(list.isEmpty())return;
            selectAdmissionPosition = list.get(0);
            binding.tvLocation.setText(selectAdmissionPosition.getFromDepartmentName()+"-"+selectAdmissionPosition.getPositionName());

        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAdmissionOcrInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        initView();
        initData();
        initListener();
    }

    private void initToolbar() {
        binding.toolbar.setNavigationOnClickListener(v -> RouterHelper.back(v));
    }

    private void initView() {
        // With no cached notice, admissionNotice stays null, and the name, number and department
        // edit taps and the commit then do nothing.
        String admissionNoticeStr = CacheHelper.getAdmission();
        if (TextUtils.isEmpty(admissionNoticeStr)) return;
        // The parsed notice is the single object that the receiver edits and commit reads, so all
        // corrections go into this instance.
        admissionNotice = JsonHelper.json2Object(admissionNoticeStr, AdmissionNoticeEntity.class);
        binding.tvName.setText(admissionNotice.getName());
        binding.tvPatientNo.setText(admissionNotice.getCode());
        binding.tvAdmissionNo.setText(admissionNotice.getAdmissionNo());
        binding.tvAdmissionDepart.setText(admissionNotice.getAdmissionDepartment());
    }

    private void initData() {
        mViewModel.postAdmissionPositions();
    }

    private void initListener() {
        binding.btnCommit.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                // A tap needs both the notice and a position; if either is missing, it does
                // nothing.
                if(Objects.isNull(selectAdmissionPosition) || Objects.isNull(admissionNotice))return;
                // The button is disabled before posting so that repeated taps cannot send twice;
                // error() turns it back on.
                binding.btnCommit.setEnabled(false);
                // The values come from admissionNotice, so edits applied by the receiver are what
                // get sent; for example, renaming to "X" on the edit screen makes params.name "X".
                params.name = admissionNotice.getName();
                params.code = admissionNotice.getCode();
                params.admissionNo = admissionNotice.getAdmissionNo();
                params.admissionDepartment = admissionNotice.getAdmissionDepartment();
                params.ocrUrl = admissionNotice.getOcrUrl();
                params.fromDepartmentId = selectAdmissionPosition.getFromDepartmentId();
                mViewModel.postAddAdmission(params);
            }
        });

        // Only the tag is set here; the chosen position comes back through the same broadcast as
        // the text edits, as a serializable "object" in the bundle.
        binding.tvLocation.setOnClickListener(view->{
            UPDATE_TAG = UPDATE_LOCATION;
            Utils.toggle(getActivity());
        });

        binding.tvName.setOnClickListener(view->{
            if(Objects.isNull(admissionNotice))return;
            // The edit screen receives a title and the current value. The tag is set before the
            // screen starts, so the returning broadcast is applied to the name field; the three
            // taps below follow the same pattern for their own fields.
            Intent intent = new Intent(getActivity(), AdmissionEditInfoActivity.class);
            intent.putExtra("PAGE_TITLE",getString(R.string.full_name));
            intent.putExtra("PAGE_VALUE",admissionNotice.getName());
            UPDATE_TAG = UPDATE_NAME;
            ActivityCompat.startActivity(getActivity(), intent,null);
        });

        binding.tvPatientNo.setOnClickListener(view->{
            if(Objects.isNull(admissionNotice))return;
            Intent intent = new Intent(getActivity(), AdmissionEditInfoActivity.class);
            intent.putExtra("PAGE_TITLE",getString(R.string.patient_no));
            intent.putExtra("PAGE_VALUE",admissionNotice.getCode());
            UPDATE_TAG = UPDATE_CODE;
            ActivityCompat.startActivity(getActivity(), intent,null);
        });

        binding.tvAdmissionNo.setOnClickListener(view->{
            if(Objects.isNull(admissionNotice))return;
            Intent intent = new Intent(getActivity(), AdmissionEditInfoActivity.class);
            intent.putExtra("PAGE_TITLE",getString(R.string.admission_no));
            intent.putExtra("PAGE_VALUE",admissionNotice.getAdmissionNo());
            UPDATE_TAG = UPDATE_NO;
            ActivityCompat.startActivity(getActivity(), intent,null);
        });

        binding.tvAdmissionDepart.setOnClickListener(view->{
            if(Objects.isNull(admissionNotice))return;
            Intent intent = new Intent(getActivity(), AdmissionEditInfoActivity.class);
            intent.putExtra("PAGE_TITLE",getString(R.string.admission_depart));
            intent.putExtra("PAGE_VALUE",admissionNotice.getAdmissionDepartment());
            UPDATE_TAG = UPDATE_DEPART;
            ActivityCompat.startActivity(getActivity(), intent,null);
        });

    }

    @Override
    public void registerReceiver() {
        super.registerReceiver();
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Broadcasts that have no action or no "key" bundle are ignored.
                if (intent == null || TextUtils.isEmpty(intent.getAction())) return;
                Bundle bundle = intent.getBundleExtra("key");
                if(Objects.isNull(bundle))return;
                // This value is null in the location case, which reads its entity from "object"
                // instead.
                String value = bundle.getString("key");
                // The tag is not cleared after use, so a later broadcast with no new tap updates
                // the same field again.
                switch (UPDATE_TAG){
                    case UPDATE_LOCATION:
                        AdmissionPositionEntity entity = (AdmissionPositionEntity)bundle.getSerializable("object");
                        // If the entity is missing, the current selection and label stay as they
                        // were.
                        if(Objects.isNull(entity))return;
                        selectAdmissionPosition = entity;
                        binding.tvLocation.setText(entity.getFromDepartmentName()+"-"+entity.getPositionName());
                        break;
                    case UPDATE_NAME:
                        admissionNotice.setName(value);
                        binding.tvName.setText(value);
                        break;
                    case UPDATE_CODE:
                        admissionNotice.setCode(value);
                        binding.tvPatientNo.setText(value);
                        break;
                    case UPDATE_NO:
                        admissionNotice.setAdmissionNo(value);
                        binding.tvAdmissionNo.setText(value);
                        break;
                    case UPDATE_DEPART:
                        admissionNotice.setAdmissionDepartment(value);
                        binding.tvAdmissionDepart.setText(value);
                        break;
                }

            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.brilavia.paramedical.android.broadcast_update_admission");
        // The receiver is kept in the inherited receivers collection and registered with
        // LocalBroadcastManager on the application context. Only local broadcasts with this exact
        // action reach it.
        receivers.add(broadcastReceiver);
        LocalBroadcastManager.getInstance(BaseApplication.mContext)
                .registerReceiver(broadcastReceiver, intentFilter);
    }


    @Override
    public void error(BaseResponse<?> res) {
        super.error(res);
        // After a failed request, commit is enabled again so the user can retry, and the server
        // message is shown.
        binding.btnCommit.setEnabled(true);
        DialogHelper.snackbar(getView(),res.getMessage());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Instance state is deliberately not saved.
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from keeping the destroyed view hierarchy alive.
        binding = null;
    }

}
