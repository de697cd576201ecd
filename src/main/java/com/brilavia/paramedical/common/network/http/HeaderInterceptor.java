/*
 * OkHttp interceptor that adds hospital and language headers to each outgoing request and reacts
 * to a logout status in the reply. When the response code equals BaseResponse.LOGOUT and the URL
 * is not a login call, it clears cached session data and starts LoginActivity from the current
 * activity. The response is still returned to the caller in every case.
 */
package com.brilavia.paramedical.common.network.http;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.ActivityCompat;

import com.brilavia.abase.common.ActivityHelper;
import com.brilavia.paramedical.common.db.entity.HospitalEntity;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.login.LoginActivity;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    /**
     * Paths exempt from forced logout, so a LOGOUT code from the login call itself does not
     * relaunch the login screen.
     */
    private List<String> urls = Arrays.asList("/v1/account/login");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        try {
            String language = Locale.getDefault().getLanguage();
            HospitalEntity hospital = CacheHelper.getHospital();
            if (hospital != null) {
                // The uid is sent as unsigned base-36 text: 35 becomes "z" and 36 becomes "10".
                builder.addHeader("X-Hospital", Long.toUnsignedString(hospital.getUid(),36));
            }
            builder.addHeader("Accept-Language", language);

        } catch (Exception e) {
            // Header failures are only printed; the request still proceeds, perhaps without these
            // headers.
            e.printStackTrace();
        }
        Response response = chain.proceed(builder.build());
        if(Objects.equals(BaseResponse.LOGOUT, response.code())){
            String uri = response.request().url().toString();
            if(urls.stream().noneMatch(url->uri.contains(url))){
                CacheHelper.logout();
                Activity activity = ActivityHelper.getInstance().currentActivity();
                ActivityCompat.startActivity(activity,new Intent(activity,LoginActivity.class), null);
            }
        }
        return response;
    }
}
