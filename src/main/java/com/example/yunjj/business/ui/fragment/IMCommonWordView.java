/*
 * Builds a hidden panel of saved phrases for a chat. The constructor inflates the list, hooks
 * showing and hiding onto an entry of the chat's input layout, and loads the phrases through a
 * ChatCommonWordViewModel scoped to the given activity. Choosing a phrase sends it as a text
 * message through the ChatLayout and hides the panel again. The constructor never adds the view to
 * a parent, so the caller must do that for it to appear.
 */
package com.example.yunjj.business.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.calmeto.http.model.ChatCommonMsgModel;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.R;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.databinding.BusinessViewImCommonWordBinding;
import com.example.yunjj.business.databinding.ItemImCommonWordBinding;
import com.example.yunjj.business.viewModel.ChatCommonWordViewModel;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

/**
 * 常用语 panel under the chat's input: opened by the input's common-phrase entry, a tap sends the
 * phrase to the chat.
 */
public class IMCommonWordView extends FrameLayout {

    /**
     * 聊天的常用语
     */
    private static final int APPLY_TYPE_CHAT = 1;

    public IMCommonWordView(FragmentActivity activity, ChatLayout chatLayout) {
        super(activity);
        BusinessViewImCommonWordBinding binding = BusinessViewImCommonWordBinding.inflate(LayoutInflater.from(activity), this, true);
        // Starts hidden; only the input entry makes it visible.
        setVisibility(GONE);

        WordAdapter adapter = new WordAdapter();
        adapter.setOnItemClickListener((a, view, position) -> {
            // The phrase's title is both the text the row shows and the text that is sent.
            chatLayout.sendMessage(MessageInfoUtil.buildTextMessage(adapter.getItem(position).getTitle()), false);
            setVisibility(GONE);
        });
        binding.rvCommonWord.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvCommonWord.setAdapter(adapter);

        // The entry of the input; the chat sets its own click on that view for entries without a panel.
        View entry = chatLayout.getInputLayout().findViewById(R.id.text_custom_0);
        // If the input layout has no such view, nothing in this class can open the panel.
        if (entry != null) {
            entry.setOnClickListener(v -> setVisibility(getVisibility() == VISIBLE ? GONE : VISIBLE));
        }

        // The provider is keyed to the activity, so this panel shares one ChatCommonWordViewModel
        // with anything else in that activity that asks for it.
        ChatCommonWordViewModel viewModel = new ViewModelProvider(activity).get(ChatCommonWordViewModel.class);
        viewModel.getCommonMsgData().observe(activity, result -> {
            // A null or failed result is dropped and the last loaded list stays; only a success
            // replaces the list and updates the empty hint.
            if (result == null || !result.isSuccess()) return;
            adapter.setList(result.getData());
            binding.tvEmpty.setVisibility(adapter.getData().isEmpty() ? VISIBLE : GONE);
        });
        // Asks for the chat kind of phrases; each constructed panel makes one request.
        viewModel.getCommonMsg(APPLY_TYPE_CHAT);
    }

    private static final class WordAdapter extends BaseVBindingQuickAdapter<ChatCommonMsgModel, ItemImCommonWordBinding> {
        @Override
        protected void convert(ChatCommonMsgModel item, ItemImCommonWordBinding binding, BaseViewHolder holder) {
            binding.tvContent.setText(item.getTitle());
        }
    }
}
