/*
 * Annotated as a ServiceProvider for MessageHandler and bound to message type 22. Each such
 * message clears the order service listener by setting it to null, whatever the message text is.
 */
package com.didi.sdk.business.config.serving;

import com.didi.sdk.business.api.BusinessManager;
import com.didi.sdk.business.api.messaging.MessageHandler;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;

@ServiceProvider(value = MessageHandler.class)
public final class ServingConfig implements MessageHandler {

    @Override
    public int getMessageType() {
        return 22;
    }

    @Override
    public void onMessage(String message) throws Exception {
        BusinessManager.getInstance().getOrderService()
                .setListener(null);
    }
}
