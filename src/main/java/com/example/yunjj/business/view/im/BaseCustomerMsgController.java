package com.example.yunjj.business.view.im;

import android.content.Context;

import java.io.Serializable;

/**
 * A house card sent in a chat as a custom message. Its fields go into the message as JSON (see
 * {@link CustomMsgUtil}); on the receiving side the card shows cover, title, description and
 * price, and a tap opens the house. It goes to the contact picker as a Serializable extra.
 */
public abstract class BaseCustomerMsgController implements Serializable {

    /**
     * Marks the share this card came from.
     */
    public String shareCode;

    abstract String getCardCover();

    abstract String getCardTitle();

    abstract String getCardDesc();

    abstract String getCardPrice();

    /**
     * Opens the house of the card; nothing by default.
     */
    void onCardClick(Context context) {
    }
}
