/*
 * Acts as the camera app in Robolectric tests. install registers an activity that resolves
 * MediaStore.ACTION_IMAGE_CAPTURE and grants the camera and storage permissions. answer is then
 * given each started intent; for a capture, it makes the output Uri readable with the photo bytes
 * and returns RESULT_OK to the asking activity.
 */
package com.brilavia.paramedical;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

/**
 * The device's camera app, which Robolectric leaves to its user: it answers the app's
 * ACTION_IMAGE_CAPTURE with a photo at the output Uri the app names: the image file that the
 * setting paramedical.camera names (the start's command camera FILE), else a plain blue one.
 */
public final class HostCamera {

    private HostCamera() {
    }

    /**
     * Installs the camera app, so that the capture intent resolves, and grants the camera.
     */
    public static void install() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName camera = new ComponentName("host.camera", "host.camera.CameraActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        // An implicit intent resolved for startActivity matches only filters that include
        // CATEGORY_DEFAULT.
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Takes the photo a capture intent asks for and hands the result to the activity that asked;
     * false for any other intent.
     */
    public static boolean answer(Activity activity, Intent intent) {
        if (!MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) return false;
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        byte[] photo = photo();
        // Each open of the output Uri gets a new stream over the same bytes, so the app can read
        // the photo more than once.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(output, () -> new ByteArrayInputStream(photo));
        // The result data Intent is empty, so the app must read the photo from the Uri it passed,
        // not from the result.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, new Intent());
        return true;
    }

    private static byte[] photo() {
        String file = System.getProperty("paramedical.camera");
        if (file != null) {
            try {
                // A named file that cannot be read fails with an UncheckedIOException rather than
                // falling back to the drawn image.
                return Files.readAllBytes(Path.of(file));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        // The fallback is a 64 by 48 RGB image in a single colour, encoded as JPEG.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, 0x2F7CF6);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpeg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
