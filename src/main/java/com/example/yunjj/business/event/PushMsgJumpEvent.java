package com.example.yunjj.business.event;

import com.example.yunjj.business.util.PushMessageHelper;

/**
 * A push was tapped while the main screen is open; it opens the push's page.
 */
public class PushMsgJumpEvent {

    public PushMessageHelper.ExtrasBean extrasBean;

    public PushMsgJumpEvent(PushMessageHelper.ExtrasBean extrasBean) {
        this.extrasBean = extrasBean;
    }
}
