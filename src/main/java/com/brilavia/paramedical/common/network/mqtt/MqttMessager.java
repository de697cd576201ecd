/*
 * Pairs an MQTT topic with a BasePayload envelope and publishes it through MqttManager.
 * Constructors that take a payload wrap it with BasePayload.success and a fresh uid, and the
 * topic-and-payload constructor also stores the topic as the payload's uri. getInstance parses an
 * incoming JSON message with Gson. publish serializes only the payload, not the topic, to UTF-8
 * JSON.
 */
package com.brilavia.paramedical.common.network.mqtt;

import com.brilavia.paramedical.common.helper.JsonHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MqttMessager<T> {
    private static final String TAG = MqttMessager.class.getSimpleName();

    public static final String SINGLE_WILDCARD = "+";
    public static final String MULTI_WILDCARD = "#";
    public static final String separator = "/";

    private String topic;
    private BasePayload<T> payload;

    public MqttMessager() {
    }

    public MqttMessager(T payload) {
        // A UUID's text without its four hyphens leaves 32 hex characters.
        this.payload = BasePayload.success(payload).setUid(UUID.randomUUID().toString().replace("-", ""));
    }

    public MqttMessager(String topic) {
        this.topic = topic;
    }

    public MqttMessager(String topic, T payload) {
        this.payload = BasePayload.success(payload).setUri(topic).setUid(UUID.randomUUID().toString().replace("-", ""));
        this.topic = topic;
    }

    public static <T> MqttMessager<T> get() {
        return new MqttMessager<>();
    }

    public static <T> MqttMessager<T> get(T payload) {
        return new MqttMessager<>(payload);
    }

    @Override
    public String toString() {
        String str = JsonHelper.object2FormatJson(this);
        Logger.d(TAG, str);
        return str;
    }

    public static String initializerTopic() {
        // Lower-casing leaves this lower-case literal unchanged; the doubled slash makes an empty
        // topic level between platforms and initializers.
        return ("/platforms//initializers/post").toLowerCase();
    }

    public static <T> MqttMessager<T> initializer(T t) {
        String topic = MqttMessager.initializerTopic();
        return new MqttMessager<>(topic, t);
    }

    public static <T> MqttMessager<T> getInstance(String msg) {
        // The token fixes the payload type to Map<String,String>, whatever T the caller names.
        TypeToken<MqttMessager<Map<String,String>>> token = new TypeToken<MqttMessager<Map<String,String>>>(){};
        return  new Gson().fromJson(msg, token.getType());
    }

    public IMqttDeliveryToken publish(IMqttActionListener callback) {
        String json = JsonHelper.object2Json(payload);
        Logger.json(json);
        MqttMessage mqttMessage = new MqttMessage();
        mqttMessage.setPayload(json.getBytes(StandardCharsets.UTF_8));
        // Every message sent by this class uses QoS 2, exactly once.
        mqttMessage.setQos(QoSConstant.EXACTLY_ONCE);
        // Null comes back when MqttManager is not connected or when Paho throws.
        return MqttManager.publish(topic, mqttMessage, callback);
    }

}
