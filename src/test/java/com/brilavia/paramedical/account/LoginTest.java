/*
 * Drives LoginActivity under Robolectric through its password, SMS-code and password-reset
 * screens. Each test types into EditTexts, taps views with the shared Screens helpers, and then
 * checks the latest toast, the fragment on top of the login_host navigation host, whether the
 * activity is finishing, and what CacheHelper holds. Every test starts from TestSupport.reset and
 * a newly built activity, so no login carries over between tests. The accounts and SMS codes held
 * by the returned StandInServer decide each outcome: one phone has no identity, one logs in by
 * code, and one resets its password.
 */
package com.brilavia.paramedical.account;

import static com.brilavia.paramedical.account.Screens.tap;
import static com.brilavia.paramedical.account.Screens.toast;
import static com.brilavia.paramedical.account.Screens.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.TestSupport;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.login.LoginActivity;
import com.brilavia.paramedical.login.ui.IdentityFragment;
import com.brilavia.paramedical.login.ui.LoginFragment;
import com.brilavia.paramedical.login.ui.PasswordFragment;
import com.brilavia.paramedical.login.ui.PhoneCodeLoginFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Kept only to read the SMS codes the server recorded for a phone and purpose.
     */
    private StandInServer server;
    private LoginActivity activity;

    @Before
    public void setUp() {
        // The reset runs before the activity is built, so the activity's first screen already
        // talks to the server that this test reads.
        server = TestSupport.reset();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Sets the whole text in one step rather than through key events. The id must exist on the
     * current screen, or setText is called on null and throws.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The steps follow the order in which the screen refuses a login: the unticked agreement
     * first, then the empty password, then the server's verdict on a wrong one.
     */
    @Test
    public void passwordLoginStopsOnAnUntickedAgreementAnEmptyFieldAndAWrongPassword() {
        type(R.id.et_account, "13800000001");
        tap(activity.findViewById(R.id.bt_login));
        assertEquals(activity.getString(R.string.check_agreement_tips), toast());

        // A tap toggles the box, so the later steps must not tap it again or the agreement is
        // unticked.
        tap(activity.findViewById(R.id.cb_agree));
        tap(activity.findViewById(R.id.bt_login));
        assertEquals(activity.getString(R.string.enter_password), toast());

        type(R.id.et_password, "654321");
        tap(activity.findViewById(R.id.bt_login));
        // The login request answers asynchronously, so the toast is polled rather than read at
        // once.
        TestSupport.waitFor(() -> "账号或密码错误".equals(toast()));
        // A refused login must leave no session behind.
        assertFalse(CacheHelper.isLogined());

        type(R.id.et_password, "123456");
        tap(activity.findViewById(R.id.bt_login));
        // A successful login finishes the activity, and only after that are the account and its
        // identity expected in the cache.
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("张护工", CacheHelper.getAccount().getNickname());
        assertEquals("张三", CacheHelper.getIdentity().getName());
    }

    @Test
    public void anAccountWithoutIdentityGoesOnToVerifyIt() {
        type(R.id.et_account, "13800000005");
        type(R.id.et_password, "123456");
        tap(activity.findViewById(R.id.cb_agree));
        tap(activity.findViewById(R.id.bt_login));
        TestSupport.waitFor(() -> top(activity, R.id.login_host) instanceof IdentityFragment);
        assertFalse(activity.isFinishing());
        assertNull(CacheHelper.getIdentity());
    }

    @Test
    public void smsCodeLogin() {
        // Tapping the page title is what switches the host to code login.
        tap(activity.findViewById(R.id.tv_page_title));
        assertTrue(top(activity, R.id.login_host) instanceof PhoneCodeLoginFragment);
        type(R.id.et_account, "13800000002");
        tap(activity.findViewById(R.id.btn_code));
        // The send-code button turning disabled is the sign that the request went out, so only
        // then is the server's record read.
        TestSupport.waitFor(() -> !activity.findViewById(R.id.btn_code).isEnabled());
        String code = server.sms.last("13800000002", "login");

        // Adding one always gives a different number, so the code is wrong. For example, "4821"
        // becomes "4822", and "0123" becomes "124", which is also wrong.
        type(R.id.et_code, "" + (Integer.parseInt(code) + 1));
        tap(activity.findViewById(R.id.cb_agree));
        tap(activity.findViewById(R.id.bt_login));
        TestSupport.waitFor(() -> "验证码错误".equals(toast()));

        type(R.id.et_code, code);
        tap(activity.findViewById(R.id.bt_login));
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("李护工", CacheHelper.getAccount().getNickname());
    }

    @Test
    public void passwordResetBySmsCode() {
        tap(activity.findViewById(R.id.tv_password));
        assertTrue(top(activity, R.id.login_host) instanceof PasswordFragment);
        type(R.id.et_account, "13800000003");
        tap(activity.findViewById(R.id.btn_code));
        // Polls until the server has recorded a code for the "password" purpose, then reads the
        // same record again to type it.
        TestSupport.waitFor(() -> server.sms.last("13800000003", "password") != null);
        type(R.id.et_code, server.sms.last("13800000003", "password"));
        type(R.id.et_password, "abcdef");
        tap(activity.findViewById(R.id.bt_login));
        TestSupport.waitFor(() -> top(activity, R.id.login_host) instanceof LoginFragment);
        assertEquals(activity.getString(R.string.password_update_success), toast());

        // Logging in outside the UI with the new password shows that the server kept it, not just
        // that the screen reported success.
        assertEquals("王调度", TestSupport.login("13800000003", "abcdef").getNickname());
    }
}
