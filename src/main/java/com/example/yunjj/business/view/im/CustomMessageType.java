package com.example.yunjj.business.view.im;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The kinds of custom chat messages, named by the "msgType" of the message's JSON. Card kinds
 * have the controller class their JSON is read into.
 */
public enum CustomMessageType {
    Unknown("", null),
    /**
     * A {@link com.example.yunjj.business.adapter.data.HousesData} card.
     */
    Houses("houses", null),
    HouseType("houseType", HouseMsgController.class),
    Project("project", ProjectMsgController.class),
    SpecialRoom("specialRoom", SpecialRoomMsgController.class),
    SecondHouse("secondHouse", SecondHouseMsgController.class),
    Rental("rental", RentalMsgController.class),
    /**
     * Asks the customer to rate the agent's service.
     */
    InvitationEvaluation("invitationEvaluation", null),
    /**
     * About letting the agent see the customer's phone number.
     */
    PhoneAuthElem("phoneAuth", null);

    public final String msgType;
    public final Class<? extends BaseCustomerMsgController> controller;

    CustomMessageType(String msgType, Class<? extends BaseCustomerMsgController> controller) {
        this.msgType = msgType;
        this.controller = controller;
    }

    public static CustomMessageType getByMsgType(String msgType) {
        for (CustomMessageType type : values()) {
            if (type != Unknown && type.msgType.equals(msgType)) {
                return type;
            }
        }
        return Unknown;
    }

    public static CustomMessageType getByController(BaseCustomerMsgController controller) {
        if (controller != null) {
            for (CustomMessageType type : values()) {
                if (type.controller == controller.getClass()) {
                    return type;
                }
            }
        }
        return Unknown;
    }

    /**
     * The kind of a custom message from its JSON.
     */
    public static CustomMessageType getCustomMessageType(String json) {
        JsonObject object = parse(json);
        if (object == null) {
            return Unknown;
        }
        JsonElement msgType = object.get(CustomMsgUtil.KEY_MSG_TYPE);
        return msgType != null && msgType.isJsonPrimitive() ? getByMsgType(msgType.getAsString()) : Unknown;
    }

    static JsonObject parse(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
