/*
 * Contract for a message channel: reading messages, subscribing with a status listener, storing
 * values, registering and unregistering listeners, and sending keyed messages.
 */
package app.bridge;

import android.os.Bundle;

import java.util.List;

public interface MessageBridge {
    List getMessages();

    KeysCallback subscribe(String subscriptionDataId, StatusCallback listener);

    void storeValue(Object id, String msgCode);

    void unregister(String msgCode);

    void register(MessageListener messageListener);

    int getVersion();

    void sendMessage(String key, String value, Bundle extra);

}
