// Stand-in for the old Tencent IM UI kit's MessageLayout (not served), written from the project's calls:
// the messages of a chat, the other user's on the left and this user's on the right, each beside its
// avatar. As in the kit, the first adapter item is an empty row, so an item's position is its index + 1.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import io.openim.android.sdk.models.Message;

import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends RecyclerView {
    private final List<MessageInfo> messages = new ArrayList<>();
    private String userId;
    private String leftAvatarUrl;
    private String rightAvatarUrl;
    private OnItemClickListener onItemClickListener;
    private OnCustomMessageDrawListener onCustomMessageDrawListener;

    public interface OnItemClickListener {
        void onMessageClick(View view, int position, MessageInfo messageInfo);

        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    /** Draws a custom message (content type 110) into the given container. */
    public interface OnCustomMessageDrawListener {
        void onDraw(ViewGroup parent, MessageInfo messageInfo);
    }

    public MessageLayout(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new MessageAdapter());
    }

    /** Shows the messages of the conversation with that user. */
    public void setMessages(String userId, List<MessageInfo> list) {
        this.userId = userId;
        messages.clear();
        messages.addAll(list);
        getAdapter().notifyDataSetChanged();
        scrollToPosition(messages.size());
    }

    public void setLeftAvatarLogoUrl(String url) {
        leftAvatarUrl = url;
        getAdapter().notifyDataSetChanged();
    }

    public void setRightAvatarLogoUrl(String url) {
        rightAvatarUrl = url;
        getAdapter().notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnCustomMessageDrawListener(OnCustomMessageDrawListener listener) {
        this.onCustomMessageDrawListener = listener;
    }

    /** The message's menu: copy (text) and delete. */
    public void showItemPopMenu(int index, MessageInfo messageInfo, View anchor) {
        PopupMenu menu = new PopupMenu(getContext(), anchor);
        if (messageInfo.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
            menu.getMenu().add("复制").setOnMenuItemClickListener(item -> {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("message", String.valueOf(messageInfo.getExtra())));
                return true;
            });
        }
        menu.getMenu().add("删除").setOnMenuItemClickListener(item -> {
            ConversationManagerKit.getInstance().deleteMessage(userId, messageInfo);
            return true;
        });
        menu.show();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private View contentOf(MessageInfo info) {
        Context context = getContext();
        Message message = info.getTimMessage();
        int type = message == null ? Message.TEXT : message.getContentType();
        if (type == Message.CUSTOM) {
            FrameLayout container = new FrameLayout(context);
            if (onCustomMessageDrawListener != null) {
                onCustomMessageDrawListener.onDraw(container, info);
            }
            if (container.getChildCount() == 0) {
                container.addView(bubble(String.valueOf(info.getExtra()), info.isSelf()));
            }
            return container;
        }
        if (type == Message.PICTURE || type == Message.VIDEO) {
            ImageView image = new ImageView(context);
            image.setAdjustViewBounds(true);
            image.setMaxWidth(dp(160));
            image.setMaxHeight(dp(200));
            Object source = type == Message.VIDEO ? message.getVideoElem().getSnapshotPath()
                    : info.getDataUri() != null ? info.getDataUri() : message.getPictureElem().getSourcePicture().getUrl();
            Glide.with(image).load(source).into(image);
            if (type == Message.PICTURE) {
                return image;
            }
            FrameLayout video = new FrameLayout(context);
            video.addView(image);
            TextView play = new TextView(context);
            play.setText("▶");
            play.setTextColor(Color.WHITE);
            play.setTextSize(28);
            video.addView(play, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return video;
        }
        return bubble(String.valueOf(info.getExtra()), info.isSelf());
    }

    private TextView bubble(String text, boolean self) {
        TextView bubble = new TextView(getContext());
        bubble.setText(text);
        bubble.setTextColor(self ? Color.WHITE : 0xFF333333);
        bubble.setPadding(dp(12), dp(8), dp(12), dp(8));
        bubble.setMaxWidth(dp(240));
        GradientDrawable background = new GradientDrawable();
        background.setColor(self ? 0xFF3882FF : Color.WHITE);
        background.setCornerRadius(dp(6));
        bubble.setBackground(background);
        return bubble;
    }

    /**
     * Every row here has one view type and is rebuilt from empty views on each bind, unlike the
     * kit's adapter, which gives each message type its own view type and holder.
     */
    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LinearLayout row = (LinearLayout) holder.itemView;
            row.removeAllViews();
            if (position == 0) {
                return;
            }
            MessageInfo info = messages.get(position - 1);
            row.setPadding(dp(12), dp(8), dp(12), dp(8));
            row.setGravity(info.isSelf() ? Gravity.END | Gravity.TOP : Gravity.START | Gravity.TOP);

            ImageView avatar = new ImageView(row.getContext());
            avatar.setBackgroundColor(0xFFE6E6E6);
            String avatarUrl = info.isSelf() ? rightAvatarUrl : leftAvatarUrl;
            if (!TextUtils.isEmpty(avatarUrl)) {
                Glide.with(avatar).load(avatarUrl).into(avatar);
            }
            LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(dp(40), dp(40));
            View content = contentOf(info);
            LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            contentParams.leftMargin = dp(8);
            contentParams.rightMargin = dp(8);
            if (info.isSelf()) {
                row.addView(content, contentParams);
                row.addView(avatar, avatarParams);
            } else {
                row.addView(avatar, avatarParams);
                row.addView(content, contentParams);
            }
            int adapterPosition = position;
            avatar.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onUserIconClick(v, adapterPosition, info);
                }
            });
            content.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(v, adapterPosition, info);
                }
            });
            content.setOnLongClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(v, adapterPosition, info);
                }
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return messages.size() + 1;
        }
    }
}
