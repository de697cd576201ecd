/*
 * Singleton wrapper around one Paho MqttAndroidClient, reached through static methods. init must
 * run first: it builds the client with in-memory persistence and the given callback, replacing any
 * client made earlier. connect, subscribe, unsubscribe and publish forward to that client. The
 * last three return null without acting unless the client is connected, and all four return null
 * after printing an MqttException. clear disconnects and drops the singleton, so the next call
 * builds a fresh instance with no client.
 */
package com.brilavia.paramedical.common.network.mqtt;

import com.brilavia.abase.BaseApplication;
import com.orhanobut.logger.Logger;

import java.util.Objects;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttManager {

    private static final String TAG = "MqttManager";

    private static MqttManager INSTANCE;
    /**
     * Set only by createClient, so it is null until init runs, and again after clear until init
     * runs again.
     */
    private MqttAndroidClient mClient;

    private MqttManager() {

    }

    public static MqttManager getInstance() {
        if (INSTANCE == null) {
            synchronized (MqttManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MqttManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Returns the client so the caller can use it directly; calling again builds a new client
     * without disconnecting the old one.
     */
    public static MqttAndroidClient init(String serverUri, String clientId, MqttCallback callback) {
        return getInstance().createClient(serverUri, clientId, callback);
    }

    private MqttAndroidClient createClient(String serverUri, String clientId, MqttCallback callback) {
        // Paho's MemoryPersistence keeps in-flight message state only in memory, so it is lost
        // when the process dies.
        MemoryPersistence mMemoryPersistence = new MemoryPersistence();
        mClient = new MqttAndroidClient(BaseApplication.mContext, serverUri, clientId, mMemoryPersistence);
        mClient.setCallback(callback);
        return mClient;
    }

    public static IMqttToken connect(MqttConnectOptions mqttConnectOptions, IMqttActionListener callback) {
        try {
            // With no client or no listener, no connection is attempted and null comes back.
            if (Objects.isNull(getClient()) || Objects.isNull(callback)) {
                return null;
            }
            // The string "connect" is the user context object, which Paho hands back on the
            // resulting token.
            return getClient().connect(mqttConnectOptions, "connect", callback);
        } catch (MqttException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static IMqttToken subscribe(String topic, int qos) {
        if (!isConnected()) {
            return null;
        }
        try {
            return getClient().subscribe(topic, qos, "subscribe", new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    Logger.i("subscribe--onSuccess");
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    // A failure that carries no exception is dropped without logging.
                    if (exception == null) {
                        return;
                    }
                    exception.printStackTrace();
                    Logger.e("subscribe--onFailure");
                }
            });
        } catch (MqttException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static IMqttToken unsubscribe(String topic) {
        if (!isConnected()) {
            return null;
        }
        try {
            return getClient().unsubscribe(topic, "unsubscribe", new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    Logger.i("unsubscribe--onSuccess");
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    exception.printStackTrace();
                    Logger.e("unsubscribe--onFailure");
                }
            });
        } catch (MqttException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static IMqttDeliveryToken publish(String topic, MqttMessage message, IMqttActionListener callback) {
        if (!isConnected()) {
            return null;
        }
        try {
            return getClient().publish(topic, message, "publish", callback);
        } catch (MqttException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns true when there is nothing to disconnect and false only when Paho throws; Paho's
     * disconnect is asynchronous, so true means the request was issued, not that the link is
     * closed.
     */
    public static boolean disconnect() {
        if (!isConnected()) {
            return true;
        }
        try {
            getClient().disconnect();
            return true;
        } catch (MqttException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isConnected() {
        // A missing client counts as not connected.
        return getClient() != null && getClient().isConnected();
    }

    public static MqttAndroidClient getClient() {
        return getInstance().mClient;
    }

    public static void clear() {
        if (INSTANCE != null) {
            // Disconnect must run while the old instance still holds the client; once INSTANCE is
            // null, getClient would build a new instance whose client is null.
            disconnect();
            INSTANCE = null;
        }
    }

}
