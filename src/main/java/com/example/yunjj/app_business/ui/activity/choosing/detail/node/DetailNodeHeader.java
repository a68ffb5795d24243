/*
 * Shows the contact card at the top of the match detail list. The node only holds the
 * ReqMatchDetailsVO. Its Provider inflates the header layout, fills the avatar, company, name,
 * phone and address from that object, and hides any text line that ends up empty.
 */
package com.example.yunjj.app_business.ui.activity.choosing.detail.node;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import cn.calmeto.http.model.agent.choosing.vo.ReqMatchDetailsVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.NodeChoosingDetailHeaderBinding;
import com.example.yunjj.business.extend.adapter.enode.ENodeBase;
import com.example.yunjj.business.extend.adapter.enode.ENodeBaseProvider;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

public class DetailNodeHeader extends ENodeBase<DetailNodeHeader.Provider> implements DetailNodeItemType {

    private final ReqMatchDetailsVO detailsVO;

    public DetailNodeHeader(ReqMatchDetailsVO detailsVO) {
        this.detailsVO = detailsVO;
    }

    public static class Provider extends ENodeBaseProvider<NodeChoosingDetailHeaderBinding, DetailNodeHeader> {
        /**
         * 72dp is converted to pixels once per provider and used as both the width and the height
         * for the avatar load.
         */
        private final int IMG_SIZE = DensityUtil.dp2px(72);

        @Override
        public void doConvert(NodeChoosingDetailHeaderBinding binding, DetailNodeHeader nodeHeader) {
            // default_head is passed as the fallback drawable, and 6 is given for each of the four
            // corners.
            AppImageUtil.loadCorner(
                    binding.ivAvatar,
                    nodeHeader.detailsVO.headImage,
                    R.drawable.default_head,
                    IMG_SIZE,
                    IMG_SIZE,
                    6, 6, 6, 6
            );

            binding.tvCompany.setText(nodeHeader.detailsVO.company);

            // realName is preferred; userName is used when realName is null or empty.
            String name = nodeHeader.detailsVO.realName;
            if (TextUtils.isEmpty(name)) {
                name = nodeHeader.detailsVO.userName;
            }
            binding.tvName.setText(name);
            binding.tvPhoneNumber.setText(nodeHeader.detailsVO.phone);
            binding.tvAddress.setText(nodeHeader.detailsVO.companyAddress);


            // Visibility is reset on every bind from the text just set. A recycled row hidden for
            // one item becomes visible again when the next item has that field.
            checkTextView(binding.tvCompany);
            checkTextView(binding.tvName);
            checkTextView(binding.tvPhoneNumber);
            checkTextView(binding.tvAddress);
        }

        /**
         * Null or empty text gives GONE, so a missing field takes up no space instead of leaving a
         * blank line.
         */
        private void checkTextView(TextView textView) {
            CharSequence text = textView.getText();
            textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }

        @Override
        protected NodeChoosingDetailHeaderBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            return NodeChoosingDetailHeaderBinding.inflate(layoutInflater, viewGroup, false);
        }

        @Override
        public int getItemViewType() {
            return HEADER;
        }
    }
}
