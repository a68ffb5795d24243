/*
 * Tests TagFilterUser on its own: generateTagsByUserInfoList builds the chip list from the users'
 * tags, and filterByTag keeps the conversations whose ids belong to users carrying the selected
 * chip. Selection is changed by setting isSelected on the items directly, and a second generate
 * call shows what survives a rebuild.
 */
package com.example.yunjj.yunbroker.ui.fragment.message.filter.tag;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import cn.calmeto.http.model.GetIMUserInfoModel;

import com.google.gson.Gson;
import com.solvitor.commonlib.App;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * The tag chips of the message tab come from the customers' tags, and a chip narrows the
 * conversations to the customers carrying that tag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TagFilterUserTest {

    /**
     * Ids match the uids given to user(), which is how the filter links a conversation to its
     * user.
     */
    private final List<ConversationInfo> conversations = Arrays.asList(
            new ConversationInfo("c1", null), new ConversationInfo("c2", null), new ConversationInfo("a1", null));

    @Before
    public void setUp() {
        // App is initialised first, so the filter runs with the common library's App set up.
        App.init(RuntimeEnvironment.getApplication(), false);
    }

    private static GetIMUserInfoModel user(String uid, int userType, String... tags) {
        // The user is built from JSON, as the server's reply is; with no tags the field is the
        // empty array [].
        String json = "{\"uid\":\"" + uid + "\",\"userType\":" + userType + ",\"tags\":" + new Gson().toJson(tags) + "}";
        return new Gson().fromJson(json, GetIMUserInfoModel.class);
    }

    private static List<String> tags(TagFilterBase filter) {
        List<String> list = new ArrayList<>();
        for (TagFilterItem item : filter.getTagFilterItemList()) {
            list.add(item.tag);
        }
        return list;
    }

    @Test
    public void chipsComeFromCustomersAndNarrowTheList() {
        TagFilterUser filter = new TagFilterUser();
        filter.generateTagsByUserInfoList(Arrays.asList(
                user("c1", 1, "新客", "重点关注"), user("c2", 1), user("a1", 2, "同事")));

        // 全部用户 first and selected, then 重点关注, then the other tags; agents' tags are not chips.
        assertEquals(Arrays.asList("全部用户", "重点关注", "新客"), tags(filter));
        // With 全部用户 selected, every conversation is kept: all three.
        assertEquals(conversations, filter.filterByTag(conversations));

        filter.getTagFilterItemList().get(0).isSelected = false;
        // Only 重点关注 is now selected, and only c1 carries it.
        filter.getTagFilterItemList().get(1).isSelected = true;
        Collection<? extends ConversationInfo> shown = filter.filterByTag(conversations);
        assertEquals(1, shown.size());
        assertEquals("c1", shown.iterator().next().getId());

        // A rebuilt list keeps the chip selected before.
        filter.generateTagsByUserInfoList(Arrays.asList(user("c2", 1, "重点关注")));
        // c1 no longer has the tag but c2 does now; the chip stays selected through the rebuild,
        // so c2 is what remains.
        assertEquals("c2", filter.filterByTag(conversations).iterator().next().getId());
    }
}
