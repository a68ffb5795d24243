/*
 * Puts an IndexableLayout in an activity and gives it an IndexableAdapter whose bind methods
 * append each title and each name to rows. It then binds every position of the RecyclerView inside
 * the layout by hand, so rows lists what would be shown, in order. The expected list puts the
 * letters in order, the names under the same letter by full pinyin, and a name with no letter
 * under # at the end.
 */
package com.example.yunjj.business.view.indexablerv;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.IndexableEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Contacts are grouped under the first letter of the pinyin of their names, letters in order and
 * names by full pinyin, others under "#" at the end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IndexableLayoutTest {

    /**
     * Hands its name to the layout as the text to index by; the setters ignore what the layout
     * writes back, so the name never changes.
     */
    private static final class Contact implements IndexableEntity {
        final String name;

        Contact(String name) {
            this.name = name;
        }

        @Override
        public String getFieldIndexBy() {
            return name;
        }

        @Override
        public void setFieldIndexBy(String indexByString) {
        }

        @Override
        public void setFieldPinyinIndexBy(String pinyinByString) {
        }
    }

    private static final class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }

    @Test
    public void contactsAreGroupedByPinyinLetter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IndexableLayout layout = new IndexableLayout(activity);
        activity.setContentView(layout);
        layout.setLayoutManager(new LinearLayoutManager(activity));
        List<String> rows = new ArrayList<>();
        // Titles are recorded in brackets and contents as the bare name, so the two kinds can be
        // told apart in rows.
        IndexableAdapter<Contact> adapter = new IndexableAdapter<Contact>() {
            @Override
            public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
                return new Holder(new TextView(parent.getContext()));
            }

            @Override
            public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
                return new Holder(new TextView(parent.getContext()));
            }

            @Override
            public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
                rows.add("[" + indexTitle + "]");
            }

            @Override
            public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Contact entity) {
                rows.add(entity.name);
            }
        };
        layout.setAdapter(adapter);
        // With all letters compared, 张三 comes before 赵六 under Z because zhang sorts before zhao.
        layout.setCompareMode(IndexableLayout.MODE_ALL_LETTERS);
        adapter.setDatas(new ArrayList<>(Arrays.asList(
                new Contact("张三"), new Contact("李四"), new Contact("王五"), new Contact("123"), new Contact("赵六"))));

        RecyclerView recyclerView = (RecyclerView) layout.getChildAt(0);
        // This is the adapter that the layout set on its RecyclerView; its item count includes the
        // title rows, so it differs from the adapter given above.
        RecyclerView.Adapter<?> realAdapter = recyclerView.getAdapter();
        for (int i = 0; i < realAdapter.getItemCount(); i++) {
            // Binding by hand visits every position exactly once and in order, however many rows
            // would fit on the screen.
            bind(realAdapter, recyclerView, i);
        }
        assertEquals(Arrays.asList("[L]", "李四", "[W]", "王五", "[Z]", "张三", "赵六", "[#]", "123"), rows);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(RecyclerView.Adapter adapter, @NonNull RecyclerView parent, int position) {
        // The view type at the position decides whether a title holder or a content holder is
        // made, and therefore which bind method the row reaches.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
    }
}
