/*
 * Renders one custom chat message as a card inside its bubble view. dispatcher reads the JSON data
 * of the message's custom element and lets CustomMessageType pick the kind. It then inflates a
 * fresh card and fills it: houses through HousesData, other kinds through the controller class
 * their type names, which Gson fills from the same JSON, and a few kinds with fixed or
 * message-supplied text. bind hides empty parts, and the card's click handler opens a detail
 * screen through Router.
 */
package com.example.yunjj.business.view.im;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.calmeto.http.model.GetIMUserInfoModel;

import com.bumptech.glide.Glide;
import com.example.yunjj.business.R;
import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.router.Router;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Draws the custom messages of a chat: each kind as a card in the message's bubble.
 */
public class CustomMsgDrawHelper {

    private static final Gson GSON = new Gson();

    /**
     * Draws the custom message into parent; a message of no known kind shows a line of text.
     *
     * @param otherUserInfo the other user of the chat, may be null before it is loaded
     */
    public static void dispatcher(Context context, ViewGroup parent, MessageInfo messageInfo, GetIMUserInfoModel otherUserInfo) {
        // A message without a TIM message or custom element yields null JSON, which is still
        // handed to parse and getCustomMessageType.
        String json = messageInfo.getTimMessage() == null || messageInfo.getTimMessage().getCustomElem() == null
                ? null : messageInfo.getTimMessage().getCustomElem().getData();
        JsonObject content = CustomMessageType.parse(json);
        CustomMessageType type = CustomMessageType.getCustomMessageType(json);
        // The parent may still hold a card from an earlier bind, so it is emptied before the new
        // card is added at the end.
        parent.removeAllViews();
        // Inflated without attaching so it can be filled before addView; because the card is new
        // each time, views hidden for one message never need to be shown again.
        View card = LayoutInflater.from(context).inflate(R.layout.business_im_msg_card, parent, false);
        ImageView ivCover = card.findViewById(R.id.business_iv_card_cover);
        TextView tvTitle = card.findViewById(R.id.business_tv_card_title);
        TextView tvDesc = card.findViewById(R.id.business_tv_card_desc);
        TextView tvPrice = card.findViewById(R.id.business_tv_card_price);

        if (type == CustomMessageType.Houses) {
            HousesData data = GSON.fromJson(content, HousesData.class);
            // Type 4 is the one openHouse routes to the second-hand screen: its title is shTitle
            // and its description joins village and layout, e.g. "Lakeside" and "3 rooms" give
            // "Lakeside | 3 rooms"; other types use project name, and sku with address.
            boolean secondHand = data.getType() == 4;
            bind(context, card, data.getCoverUrl(), secondHand ? data.getShTitle() : data.getProjectName(),
                    secondHand ? SpecialRoomMsgController.join(" | ", data.getVillageName(), data.getStructName())
                            : SpecialRoomMsgController.join(" | ", data.getSku(), data.getAddress()),
                    data.getPrice());
            card.setOnClickListener(v -> openHouse(v.getContext(), data));
        } else if (type.controller != null) {
            // Gson fills the controller's public fields by exact name from the parsed JSON; the
            // same instance later handles the click.
            BaseCustomerMsgController controller = GSON.fromJson(content, type.controller);
            bind(context, card, controller.getCardCover(), controller.getCardTitle(), controller.getCardDesc(), controller.getCardPrice());
            card.setOnClickListener(v -> controller.onCardClick(v.getContext()));
        } else if (type == CustomMessageType.InvitationEvaluation) {
            ivCover.setVisibility(View.GONE);
            tvTitle.setText("服务评价");
            tvDesc.setText("邀请您对本次服务进行评价");
            tvPrice.setVisibility(View.GONE);
        } else if (type == CustomMessageType.PhoneAuthElem) {
            bindPhoneAuth(card, content, otherUserInfo);
        } else {
            ivCover.setVisibility(View.GONE);
            tvTitle.setText("[自定义消息]");
            tvDesc.setText("当前版本暂不支持查看此消息");
            tvPrice.setVisibility(View.GONE);
        }
        parent.addView(card);
    }

    /**
     * Opens the house of a HousesData card by its type.
     */
    private static void openHouse(Context context, HousesData data) {
        // Every type passes projectId as the target id; types other than 1 to 4 make the click do
        // nothing.
        switch (data.getType()) {
            case 1:
                Router.app.project.startProjectDetailActivity(context, data.getProjectId());
                break;
            case 2:
                Router.app.project.startSpecialRoomDetailActivity(context, data.getProjectId());
                break;
            case 3:
                Router.app.project.startHouseTypeDetail(context, data.getProjectId());
                break;
            case 4:
                // The second-hand route needs a FragmentActivity; from any other context the click
                // does nothing.
                if (context instanceof FragmentActivity) {
                    Router.app.secondHand.startSecondHandDetailActivity((FragmentActivity) context, data.getProjectId(), false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The title is always set, even to null; cover, description and price are hidden when null or
     * empty, and a non-empty cover URL is loaded by Glide.
     */
    private static void bind(Context context, View card, String cover, String title, String desc, String price) {
        ImageView ivCover = card.findViewById(R.id.business_iv_card_cover);
        if (TextUtils.isEmpty(cover)) {
            ivCover.setVisibility(View.GONE);
        } else {
            Glide.with(context).load(cover).into(ivCover);
        }
        ((TextView) card.findViewById(R.id.business_tv_card_title)).setText(title);
        TextView tvDesc = card.findViewById(R.id.business_tv_card_desc);
        tvDesc.setText(desc);
        tvDesc.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
        TextView tvPrice = card.findViewById(R.id.business_tv_card_price);
        tvPrice.setText(price);
        tvPrice.setVisibility(TextUtils.isEmpty(price) ? View.GONE : View.VISIBLE);
    }

    /**
     * Tells that the customer's phone number can now (or no longer) be seen by the agent.
     */
    private static void bindPhoneAuth(View card, JsonObject content, GetIMUserInfoModel otherUserInfo) {
        card.findViewById(R.id.business_iv_card_cover).setVisibility(View.GONE);
        card.findViewById(R.id.business_tv_card_price).setVisibility(View.GONE);
        ((TextView) card.findViewById(R.id.business_tv_card_title)).setText("手机号授权");
        // The message's own text wins; without it, the text is built from the other user's
        // nickname, or from a generic word while that user is not loaded yet.
        String text = getString(content, "content");
        if (TextUtils.isEmpty(text)) {
            String name = otherUserInfo == null ? "对方" : otherUserInfo.getNickName();
            text = name + "的手机号授权有更新";
        }
        ((TextView) card.findViewById(R.id.business_tv_card_desc)).setText(text);
    }

    /**
     * Gives null for a null object, a missing key, or a non-primitive value such as an object, an
     * array or JSON null; numbers and booleans come back as strings.
     */
    private static String getString(JsonObject content, String key) {
        JsonElement element = content == null ? null : content.get(key);
        return element != null && element.isJsonPrimitive() ? element.getAsString() : null;
    }
}
