/*
 * Lists the special-price rooms passed in the launching intent and opens a room's detail page on
 * tap. start puts the list in as a Serializable extra, and initView reads it back into
 * MoreSpecialRoomListAdapter.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.special.RoomListBean;

import com.example.yunjj.app_business.adapter.MoreSpecialRoomListAdapter;
import com.example.yunjj.app_business.databinding.ActivityProjectDetailSpecialRoomBinding;
import com.example.yunjj.business.base.DefActivity;

import java.io.Serializable;
import java.util.List;

public class ProjectDetailSpecialRoomActivity extends DefActivity {

    public static final String SPECIAL_ROOM = "ProjectDetail:SPECIAL_ROOM";
    private ActivityProjectDetailSpecialRoomBinding binding;
    private MoreSpecialRoomListAdapter mAdapter;

    /**
     * The list is cast to Serializable, so it must be serializable at runtime or the cast throws
     * ClassCastException.
     */
    public static void start(Context context, List<RoomListBean> specials) {
        Intent intent = new Intent(context, ProjectDetailSpecialRoomActivity.class);
        intent.putExtra(SPECIAL_ROOM, (Serializable) specials);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityProjectDetailSpecialRoomBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        List<RoomListBean> specials = (List<RoomListBean>) getIntent().getSerializableExtra(SPECIAL_ROOM);
        mAdapter = new MoreSpecialRoomListAdapter();
        binding.recyclerView.setAdapter(mAdapter);
        // Looks the row up by position and opens its detail by room id; a null item does nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 跳到特价房详情
            RoomListBean data = mAdapter.getItem(position);
            if (data != null) {
                SpecialRoomDetailActivity.start(this, data.getRoomId());
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list is set after the adapter and layout manager are in place. It comes straight
        // from the extra, so it is null when none was passed.
        mAdapter.setList(specials);
    }
}
