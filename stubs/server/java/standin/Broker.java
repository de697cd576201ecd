/*
 * Stand-in backend (stubs/server): publishes to the MQTT broker the app subscribes to (Debian's
 * mosquitto, at the setting paramedical.mqtt), as the real backend does with new task orders.
 */
package standin;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;

public class Broker {
    private final String uri;
    private MqttClient client;

    public Broker(String uri) {
        this.uri = uri;
    }

    public synchronized void publish(String topic, String json) {
        try {
            if (client == null || !client.isConnected()) {
                client = new MqttClient(uri, "standin-" + System.nanoTime(), new MemoryPersistence());
                MqttConnectOptions options = new MqttConnectOptions();
                options.setCleanSession(true);
                client.connect(options);
            }
            MqttMessage message = new MqttMessage(json.getBytes(StandardCharsets.UTF_8));
            message.setQos(2);
            client.publish(topic, message);
        } catch (MqttException e) {
            System.out.println("[stand-in MQTT] not published to " + topic + ": " + e);
        }
    }
}
