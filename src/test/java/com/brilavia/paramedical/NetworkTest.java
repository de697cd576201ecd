/*
 * Exercises the HTTP layer against the backend reset before each test. It covers a logged-in
 * session reaching a hospital call, the cookie jar dropping an expired cookie, a file upload to
 * the host the OSS signature names, and a rejected session logging the user out and opening the
 * login screen.
 */
package com.brilavia.paramedical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brilavia.paramedical.common.db.entity.HospitalEntity;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.network.http.CookieJarManager;
import com.brilavia.paramedical.common.network.http.HttpHelper;
import com.brilavia.paramedical.hospital.contract.ApiHospital;
import com.brilavia.paramedical.login.LoginActivity;
import com.brilavia.paramedical.main.MainActivity;
import com.brilavia.paramedical.main.viewmodel.MainViewModel;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import retrofit2.HttpException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void sessionAndHospitalHeaderReachTheBackend() {
        TestSupport.login("13800000001", "123456");
        // Asks for page 1 with 50 per page, enough for all three hospitals returned.
        BaseResponse<List<HospitalEntity>> joined = HttpHelper.getService(ApiHospital.class).getHospitals(1, 50).blockingFirst();
        assertTrue(joined.isSuccessful());
        assertEquals(3, joined.getData().size());
        assertEquals("杭州市第一人民医院", joined.getData().get(0).getName());
    }

    @Test
    public void aCookieTheBackendExpiresIsNoLongerSent() {
        CookieJarManager jar = new CookieJarManager();
        HttpUrl url = HttpUrl.get(HttpHelper.BASE_URL);
        // A session cookie saved for the base URL is offered again for the next request to it.
        jar.saveFromResponse(url, List.of(Cookie.parse(url, "SESSION=s1; Path=/")));
        assertEquals(1, jar.loadForRequest(url).size());
        // Max-Age=0 marks the cookie as already expired, and the jar returns nothing after it.
        jar.saveFromResponse(url, List.of(Cookie.parse(url, "SESSION=; Max-Age=0; Path=/")));
        assertTrue(jar.loadForRequest(url).isEmpty());
    }

    @Test
    public void filesUploadToTheHostTheSignatureNames() throws Exception {
        TestSupport.login("13800000001", "123456");
        MainViewModel main = new MainViewModel(RuntimeEnvironment.getApplication());
        // The upload needs a cached OSS signature, so the test waits for one after creating the
        // view model.
        TestSupport.waitFor(() -> CacheHelper.getOssSignature() != null);
        File photo = File.createTempFile("scene", ".jpg");
        Files.write(photo.toPath(), "photo bytes".getBytes(StandardCharsets.UTF_8));
        List<List<String>> uploaded = new ArrayList<>();
        // The callback receives the list of uploaded URLs, one per path.
        main.postUploadFiles(List.of(photo.getPath()), uploaded::add);
        TestSupport.waitFor(() -> !uploaded.isEmpty());

        String url = uploaded.get(0).get(0);
        // The URL must lie under the server's /oss/u1/ path.
        assertTrue(url, url.startsWith(StandInServer.start().baseUrl + "/oss/u1/"));
        // Reading the URL back must return exactly the uploaded bytes.
        try (InputStream in = new URL(url).openStream()) {
            assertEquals("photo bytes", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void aLostSessionLogsOutAndOpensTheLogin() {
        // The activity is built before the login so that a login screen it starts can be seen
        // through its shadow.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.login("13800000001", "123456");
        TestSupport.reset();
        // After the reset the backend knows no session, while the client still holds an account.
        CacheHelper.setAccount(new com.brilavia.paramedical.login.model.AccountEntity());
        HttpException answer = assertThrows(HttpException.class,
                () -> HttpHelper.getService(ApiHospital.class).getHospitals(1, 50).blockingFirst());
        // The backend's answer carries BaseResponse.LOGOUT as its HTTP status; the asserts that
        // follow show the client logged out and the login screen started.
        assertEquals(BaseResponse.LOGOUT.intValue(), answer.code());
        assertFalse(CacheHelper.isLogined());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
