/*
 * Builds outgoing custom chat messages: each builder turns its data into a JSON object, and build
 * adds the kind's msgType and wraps the JSON text in a custom message.
 */
package com.example.yunjj.business.view.im;

import com.example.yunjj.business.adapter.data.HousesData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

/**
 * Builds the custom chat messages: the JSON of a card with its "msgType".
 */
public class CustomMsgUtil {

    public static final String KEY_MSG_TYPE = "msgType";

    private static final Gson GSON = new Gson();

    private static MessageInfo build(CustomMessageType type, JsonObject content) {
        // Writes into the passed object, so the JSON of a house or controller gets a msgType key
        // next to its own fields.
        content.addProperty(KEY_MSG_TYPE, type.msgType);
        return MessageInfoUtil.buildCustomMessage(content.toString());
    }

    public static MessageInfo buildCustomMessageInfo(HousesData housesData) {
        // Without house data there is no message, rather than an empty card.
        if (housesData == null) {
            return null;
        }
        return build(CustomMessageType.Houses, GSON.toJsonTree(housesData).getAsJsonObject());
    }

    /**
     * null for a controller of no known kind.
     */
    public static MessageInfo buildCustomMessageInfo(BaseCustomerMsgController controller) {
        CustomMessageType type = CustomMessageType.getByController(controller);
        // A controller class that CustomMessageType does not map gives null, so callers must check
        // before sending.
        if (type == CustomMessageType.Unknown) {
            return null;
        }
        return build(type, GSON.toJsonTree(controller).getAsJsonObject());
    }

    public static MessageInfo buildCustomMessageForInvitationEvaluation(int inviteId) {
        JsonObject content = new JsonObject();
        content.addProperty("inviteId", inviteId);
        return build(CustomMessageType.InvitationEvaluation, content);
    }
}
