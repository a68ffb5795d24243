/*
 * Base for the rent-house entering fragments. It gives each one the activity-scoped
 * RentHouseEnteringViewModel and a typed view binding. It also marks required field titles with a
 * star. Subclasses supply the star list and also implement the entering check and form-to-UI
 * callbacks declared by the interfaces.
 */
package com.example.yunjj.app_business.ui.fragment.rent.entering;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.ui.fragment.second_hand.entering.IShEnteringCheck;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper;
import com.example.yunjj.app_business.viewModel.rent.RentHouseEnteringViewModel;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.base.BaseFragment;

import java.util.List;

public abstract class RentHouseEnteringBaseFragment<T extends ViewBinding> extends BaseFragment implements IShEnteringCheck, IRentHouseUpdateUI {


    /**
     * Activity-scoped, so every entering fragment in the same activity reads and writes the same
     * instance and its form.
     */
    protected RentHouseEnteringViewModel enteringViewModel;

    protected T binding;


    @Override
    public void initView(View view) {
        super.initView(view);
        // Must be called before any subclass code reads enteringViewModel through this class.
        enteringViewModel = getActivityScopeViewModel(RentHouseEnteringViewModel.class);
        initTitleWithStar();
    }

    /**
     * A null list from the subclass means no titles get a star.
     */
    private void initTitleWithStar() {
        List<TextView> starTextViewList = getAddedStarTextViewList();
        if (starTextViewList == null) {
            return;
        }
        for (TextView textView : starTextViewList) {
            UIEnteringHelper.addStar(textView);
        }
    }

    protected String getTextFromEdit(AppCompatEditText editText) {
        return TextViewUtils.getTextString(editText);
    }


    /**
     * 获取需要增加星标的 TextView 列表
     */
    @Nullable
    protected abstract List<TextView> getAddedStarTextViewList();


    /**
     * Keeps a checkbox in step with a text field. The box is checked while the field is empty and
     * unchecked once it has text.
     */
    protected static final class TextWatcherForCheckBox implements TextWatcher {

        private final CheckBox checkBox;

        TextWatcherForCheckBox(CheckBox checkBox) {
            this.checkBox = checkBox;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A null checkbox is tolerated; the text change is then ignored.
            boolean isEmpty = s.toString().isEmpty();
            if (this.checkBox != null) {
                this.checkBox.setChecked(isEmpty);
            }
        }
    }


}
