/*
 * Checks that an order assigned over MQTT raises exactly one task notification and a vibration,
 * and that the vibration stops once no order waits. The class setup makes sure a broker listens at
 * the address in the paramedical.mqtt system property, and starts mosquitto if nothing answers.
 * The test inserts a copy of order 702 and publishes its assignment to worker 2 until a task
 * notice appears. It then publishes once more and checks that the count is still one. Finally it
 * marks the order as started and waits for the ringing to end.
 */
package com.brilavia.paramedical.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Vibrator;

import com.brilavia.paramedical.TestSupport;
import com.brilavia.paramedical.common.network.mqtt.MqttManager;
import com.brilavia.paramedical.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowVibrator;

import standin.StandInServer;
import standin.TaskRoutes;

import java.io.IOException;
import java.net.Socket;
import java.net.URI;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TaskNoticeTest {

    /**
     * Debian's mosquitto on the port of the setting paramedical.mqtt, unless one listens there.
     */
    @BeforeClass
    public static void broker() throws Exception {
        URI uri = URI.create(System.getProperty("paramedical.mqtt"));
        // Up to 50 attempts, 100 ms apart, give about five seconds, and a successful connect
        // returns at once. Only the first failure starts mosquitto, and a shutdown hook destroys
        // that process when the JVM exits. If every attempt fails, the method returns without an
        // error.
        for (int i = 0; i < 50; i++) {
            try (Socket socket = new Socket(uri.getHost(), uri.getPort())) {
                return;
            } catch (IOException e) {
                if (i == 0) {
                    Process mosquitto = new ProcessBuilder("mosquitto", "-p", String.valueOf(uri.getPort())).start();
                    Runtime.getRuntime().addShutdownHook(new Thread(mosquitto::destroy));
                }
                Thread.sleep(100);
            }
        }
    }

    @Test
    public void anOrderAssignedToMeIsNotifiedOnceAndRingsTillNoneWaits() {
        StandInServer server = TestSupport.reset();
        MainActivity main = Screen.startAs("13800000002");
        TestSupport.waitFor(MqttManager::isConnected);

        JsonObject order = server.store.find("taskOrders", 702).deepCopy();
        order.addProperty("uid", server.store.newUid());
        server.store.insert("taskOrders", order);
        ShadowNotificationManager notices = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE));
        // A one-element array, because the lambda below cannot reassign a captured local. It holds
        // the time of the last publish and starts at 0, so the first poll publishes at once.
        long[] sent = {0};
        // Published again till the subscription, made once the hospital is chosen, receives it.
        TestSupport.waitFor(() -> {
            if (System.currentTimeMillis() - sent[0] > 1000) {
                sent[0] = System.currentTimeMillis();
                TaskRoutes.assign(server, order, 2);
            }
            return !taskNotices(notices).isEmpty();
        });
        // One more publish after the notice appeared, then 1.5 s of waiting. A duplicate notice
        // from a repeated assignment would have time to show, yet the count must still be 1.
        TaskRoutes.assign(server, order, 2);
        sent[0] = System.currentTimeMillis();
        TestSupport.waitFor(() -> System.currentTimeMillis() - sent[0] > 1500);

        assertEquals(1, taskNotices(notices).size());
        Notification notice = taskNotices(notices).get(0);
        assertEquals("[内科病区]陪同检查", notice.extras.getString(Notification.EXTRA_TEXT));
        ShadowVibrator vibrator = shadowOf((Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE));
        assertTrue(vibrator.isVibrating());
        TestSupport.waitFor(() -> Screen.shows(main, "常规任务：陪同检查"));

        // With the order started, none waits any longer, so the app must stop the vibration.
        order.addProperty("status", "CONDUCT");
        TestSupport.waitFor(() -> !vibrator.isVibrating());
    }

    /**
     * The task notices among all, leaving out the clock reminder that the start's worker sends inside its windows.
     */
    private static List<Notification> taskNotices(ShadowNotificationManager notices) {
        // Only notices whose EXTRA_TITLE matches the task title count. Any notice with another
        // title is dropped, whatever its text says.
        return notices.getAllNotifications().stream()
                .filter(notice -> "新任务：常规任务".equals(notice.extras.getString(Notification.EXTRA_TITLE)))
                .collect(Collectors.toList());
    }
}
