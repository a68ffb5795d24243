/*
 * Abstract base for profile sections made of a title above a two-column grid. The constructor
 * inflates the binding, sets the title from the subclass's getTitle, and wires profileAdapter into
 * a grid with nested scrolling off. Subclasses fill profileAdapter, and they can use fillSpace to
 * pad labels to a common width.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.app_business.databinding.HeadRentHouseTitleAndRvBinding;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;

public abstract class RVHouseProfileBaseHelper extends RVBaseHelper {
    protected final HeadRentHouseTitleAndRvBinding profileBinding;
    protected final RVHouseProfileAdapter profileAdapter;

    public RVHouseProfileBaseHelper(FragmentActivity activity, RecyclerView recyclerView, RentHouseDetailViewModel detailViewModel) {
        super(activity, recyclerView, detailViewModel);

        profileBinding = HeadRentHouseTitleAndRvBinding.inflate(getLayoutInflater(), recyclerView, false);
        profileAdapter = new RVHouseProfileAdapter();

        // getTitle runs during this constructor, before a subclass's own field initialisers, so
        // those fields are not yet assigned when it is called.
        profileBinding.tvTitle.setText(getTitle());
        initRV();
    }

    private void initRV() {
        profileBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Nested scrolling is off so the inner grid does not take scroll gestures from the outer
        // list.
        profileBinding.recyclerView.setNestedScrollingEnabled(false);

        profileBinding.recyclerView.setAdapter(profileAdapter);
    }

    @Override
    public View getRoot() {
        return profileBinding.getRoot();
    }

    protected String fillSpace(String label) {
        StringBuilder result = new StringBuilder();
        switch (label.length()) {
            case 2:
                String first = label.substring(0, 1);
                String second = label.substring(1, 2);
                result.append(first)
                        .append("\u3000\u3000")
                        .append(second);
                break;
            case 3:
                String head = label.substring(0, 1);
                String middle = label.substring(1, 2);
                String tail = label.substring(2, 3);
                result.append(head)
                        .append("  ")
                        .append(middle)
                        .append("  ")
                        .append(tail);
                break;
            default:
                result.append(label);
                break;
        }
        result.append("：");
        return result.toString();
    }

    /**
     * 标题
     */
    protected abstract String getTitle();

}
