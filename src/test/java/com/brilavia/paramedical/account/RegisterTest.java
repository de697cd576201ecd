/*
 * Registers accounts through LoginActivity's RegisterFragment and then completes identity
 * verification with two ID card photos. Setup taps tv_register, so every test starts on the
 * register screen. register fills the phone, name and password, ticks the agreement and submits.
 * pick answers the picture picker that a card tap opened, handing it an image file through the
 * selector config's result listener. The checks read CacheHelper and the rows in the
 * StandInServer's store, including the uploaded file behind the stored URL.
 */
package com.brilavia.paramedical.account;

import static com.brilavia.paramedical.account.Screens.tap;
import static com.brilavia.paramedical.account.Screens.toast;
import static com.brilavia.paramedical.account.Screens.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.TestSupport;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.login.LoginActivity;
import com.brilavia.paramedical.login.ui.IdentityFragment;
import com.brilavia.paramedical.login.ui.RegisterFragment;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.AppRoutes;
import standin.StandInServer;
import standin.Store;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private StandInServer server;
    private LoginActivity activity;

    @Before
    public void setUp() {
        server = TestSupport.reset();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(activity.findViewById(R.id.tv_register));
        // Confirms that the register fields which the type calls look up are the ones on screen.
        assertTrue(top(activity, R.id.login_host) instanceof RegisterFragment);
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Only the phone varies, so a new phone registers and a phone already in the server's data is
     * refused.
     */
    private void register(String phone) {
        type(R.id.et_account, phone);
        type(R.id.et_name, "周新");
        type(R.id.et_password, "654321");
        tap(activity.findViewById(R.id.cb_agree));
        tap(activity.findViewById(R.id.bt_register));
    }

    /**
     * The host's album: answers the picture picker the tap opened with an image file.
     */
    private void pick(int card, String name) throws Exception {
        // The tap comes first so the picker is configured for this card before its result listener
        // is called.
        tap(activity.findViewById(card));
        // A new temporary directory for each pick keeps the front and back files apart even if
        // names repeat.
        File file = new File(Files.createTempDirectory("album").toFile(), name);
        // The three bytes are not a real PNG. Only the path and the image/png type go into the
        // picker result.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = LocalMedia.generateLocalMedia(file.getPath(), "image/png");
        media.setRealPath(file.getPath());
        // Calls the listener the last tap registered, with an ArrayList rather than the
        // unmodifiable List.of result.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
    }

    @Test
    public void registerThenVerifyTheIdentityWithTheUploadedIdCard() throws Exception {
        register("13900000009");
        TestSupport.waitFor(() -> top(activity, R.id.login_host) instanceof IdentityFragment);
        // The name typed at registration carries over to the identity screen.
        assertEquals("周新", ((EditText) activity.findViewById(R.id.et_name)).getText().toString());

        type(R.id.et_id_card, "330102199001011248");
        tap(activity.findViewById(R.id.btn_commit));
        // A valid ID number alone is refused until both card photos are uploaded.
        assertEquals(activity.getString(R.string.enter_upload_id_card_tips), toast());

        pick(R.id.cl_id_card_just, "front.png");
        pick(R.id.cl_id_card_reverse, "back.png");
        tap(activity.findViewById(R.id.btn_commit));
        TestSupport.waitFor(activity::isFinishing);

        // No gender is typed anywhere, so this value comes back from verification. It agrees with
        // the seventeenth digit of the ID number, 4, being even.
        assertEquals("FEMALE", CacheHelper.getIdentity().getGender());
        JsonObject account = server.store.first("accounts", row -> "13900000009".equals(Store.string(row, "phone")));
        JsonObject identity = account.getAsJsonObject("identity");
        assertEquals("330102199001011248", Store.string(identity, "idNumber"));
        // The 5 skips "/oss/" itself, so ".../oss/abc.png" yields "abc.png", the key
        // AppRoutes.file must resolve to a stored upload.
        String front = identity.getAsJsonArray("paperUrls").get(0).getAsString();
        assertNotNull(AppRoutes.file(front.substring(front.indexOf("/oss/") + 5)));
    }

    @Test
    public void aPhoneAlreadyRegisteredGetsTheBackendsMessage() {
        register("13800000001");
        TestSupport.waitFor(() -> "该手机号已注册".equals(toast()));
        assertTrue(activity.findViewById(R.id.bt_register).isEnabled());
    }
}
