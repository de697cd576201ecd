/*
 * Opens the 公众号 entry from the workbench and checks that an image is loaded into iv_code. It then
 * taps 分享二维码 and checks that the started activity is a chooser wrapping an ACTION_SEND intent that
 * carries a stream.
 */
package com.brilavia.paramedical.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.TestSupport;
import com.brilavia.paramedical.main.MainActivity;
import com.brilavia.paramedical.official.ui.OfficialAccountFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfficialAccountTest {

    @Test
    public void showsTheQrImageAndSharesIt() {
        TestSupport.reset();
        MainActivity main = Workbench.open("13800000001");
        Workbench.entry(main, "公众号").performClick();
        Workbench.frame();
        Fragment screen = Workbench.screen(main);
        assertTrue(screen instanceof OfficialAccountFragment);
        assertNotNull(((ImageView) screen.requireView().findViewById(R.id.iv_code)).getDrawable());

        Workbench.tap(main, "分享二维码");
        // Robolectric records activity starts instead of running them. The chooser intent is
        // therefore read from that record, and no other screen opens.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
