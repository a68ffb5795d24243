/*
 * Section header, view type 0, for the online store list. It shows the title and an icon chosen by
 * type 1, 2 or 3. The edit button appears only when the section has child nodes. Tapping edit
 * calls editProject, editSh or editRent on the listener, by type.
 */
package com.example.yunjj.app_business.adapter.provider;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.OnlineStoreHeadNode;

public class OnlineStoreHeadNodeProvider extends BaseNodeProvider {

    private NodeEditClickListener editClickListener;

    public OnlineStoreHeadNodeProvider(NodeEditClickListener mNodeEditClickListener) {
        // Registering the id routes taps on tvNodeEdit to onChildClick below.
        addChildClickViewIds(R.id.tvNodeEdit);
        editClickListener = mNodeEditClickListener;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_online_store_head;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        OnlineStoreHeadNode onlineStoreHeadNode = (OnlineStoreHeadNode) item;
        helper.setText(R.id.tvNodeTitle, onlineStoreHeadNode.typeName);
        // The edit button is shown only when childNode is non-null and non-empty. A null or empty
        // list gives setGone(true), which hides it.
        helper.setGone(R.id.tvNodeEdit, onlineStoreHeadNode.childNode != null && !onlineStoreHeadNode.childNode.isEmpty() ? false : true);
        ImageView headIcon = (ImageView) helper.getView(R.id.ivIcon);
        // A type other than 1, 2 or 3 sets no icon, so a recycled view keeps whatever icon it last
        // showed.
        if (onlineStoreHeadNode.type == 1) {
            headIcon.setImageResource(R.drawable.ic_my_project);
        } else if (onlineStoreHeadNode.type == 2) {
            headIcon.setImageResource(R.drawable.ic_my_sh_project);
        } else if (onlineStoreHeadNode.type == 3) {
            headIcon.setImageResource(R.drawable.ic_my_rent_project);
        }

    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        if (view.getId() == R.id.tvNodeEdit) {
            // The instanceof check guards the cast; a tap on a non-header node does nothing.
            if (data instanceof OnlineStoreHeadNode) {
                OnlineStoreHeadNode onlineStoreHeadNode = (OnlineStoreHeadNode) data;
                if (onlineStoreHeadNode.type == 1) {
                    // With a null listener the tap is ignored; the same holds for each type below.
                    if (editClickListener != null) {
                        editClickListener.editProject();
                    }
                } else if (onlineStoreHeadNode.type == 2) {
                    if (editClickListener != null) {
                        editClickListener.editSh();
                    }
                } else if (onlineStoreHeadNode.type == 3) {
                    if (editClickListener != null) {
                        editClickListener.editRent();
                    }
                }
            }
        }
    }

    /**
     * Callbacks for the three edit buttons; the caller of the constructor supplies the
     * implementation.
     */
    public interface NodeEditClickListener {
        void editProject();

        void editSh();

        void editRent();
    }

}
