package com.example.yunjj.business.constants;

/**
 * Links into the app. They are opened as ACTION_VIEW intents and land on BrokerJumpActivity,
 * which reads jumpType (1 login, anything else the main screen).
 */
public class JumpConstant {

    public static final String JUMP_SCHEME = "calmetoagent";
    public static final String JUMP_HOST = "jump";

    /**
     * Re-enters the app at the main screen.
     */
    public static String getMainJump() {
        return JUMP_SCHEME + "://" + JUMP_HOST + "?jumpType=0";
    }
}
