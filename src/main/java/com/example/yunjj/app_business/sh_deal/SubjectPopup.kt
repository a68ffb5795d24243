/*
 * Shows a popup that lists subject names in a three-column grid, highlights the selected one and
 * reports a new choice through SubjectSelectedListener. SubjectAdapter keeps the selected index
 * and re-renders every cell when it changes. A tap on a different cell updates the highlight,
 * calls the listener with that position and pair, and then dismisses the popup. Show and dismiss
 * both use a 200 ms slide from the top.
 */
package com.example.yunjj.app_business.sh_deal

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.databinding.PopupSubjectSelectedBinding
import com.example.yunjj.business.view.GridSpacingItemDecoration
import com.qmuiteam.qmui.layout.QMUIMediumTextView
import com.solvitor.commonlib.App
import com.calmeto.debounce.DebouncedHelper
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

//选择科目的弹窗
class SubjectPopup(
    private val context: Context,
    list: MutableList<Pair<Int, String>>,
    defSelectedIndex: Int

) : BasePopupWindow(context) {


    /**
     * Inflated without a parent; the root becomes the popup's contentView in init.
     */
    private val binding = PopupSubjectSelectedBinding.inflate(
        LayoutInflater.from(context)
    )

    /**
     * Optional; it must be assigned after construction for a selection to reach the caller.
     */
    var listener: SubjectSelectedListener? = null

    /**
     * Declared above the init block so it is already built when init attaches it to the
     * RecyclerView and registers its click listener.
     */
    private val subjectAdapter = SubjectAdapter(list, defSelectedIndex)


    override fun onCreateShowAnimation(): Animation = translationAnimation(
        TranslationConfig.FROM_TOP
    )

    override fun onCreateDismissAnimation(): Animation = translationAnimation(
        TranslationConfig.TO_TOP
    )

    private fun translationAnimation(translationConfig: TranslationConfig): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(translationConfig.duration(200))
            .toShow()
    }


    interface SubjectSelectedListener {
        fun subjectSelected(position: Int, item: Pair<Int, String>)
    }


    init {

        binding.also {
            // Three cells per row; with seven subjects plus "全部" that makes three rows.
            it.recyclerView.layoutManager = GridLayoutManager(context, 3)
            it.recyclerView.addItemDecoration(
                //间隔14dp
                GridSpacingItemDecoration(
                    space = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        14F,
                        Resources.getSystem().displayMetrics
                    ).toInt(),
                    includeEdge = false
                )
            )
            it.recyclerView.adapter = subjectAdapter
        }


        contentView = binding.root
        setAlignBackground(true)


        binding.flClose.setOnClickListener {
            // Repeated taps rejected by the debounce check do not dismiss the popup again.
            if (!DebouncedHelper.isDeBounceTrack(it)) {
                return@setOnClickListener
            }
            dismiss()
        }


        //item 点击事件
        subjectAdapter.setOnItemClickListener { adapter, view, position ->

            //和选中项一样，直接返回
            if (subjectAdapter.selectedIndex == position) {
                return@setOnItemClickListener
            }

            // The highlight is updated first, then the listener gets the position and the (id,
            // name) pair, and only then is the popup dismissed.
            subjectAdapter.setSelected(position)
            listener?.subjectSelected(position, subjectAdapter.getItem(position))

            dismiss()
        }
    }

    /**
     * Layout id 0 is passed because onCreateDefViewHolder builds each cell view in code instead of
     * inflating a layout.
     */
    class SubjectAdapter(
        var list: MutableList<Pair<Int, String>>,
        var selectedIndex: Int
    ) : BaseQuickAdapter<Pair<Int, String>, BaseViewHolder>(0, list) {


        /**
         * Corner radius of 4dp, converted to whole pixels with the system display metrics.
         */
        private val radius =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4F,
                Resources.getSystem().displayMetrics
            ).toInt()

        /**
         * Colors are resolved once per adapter from the application context: normal and selected
         * text, then normal and selected background.
         */
        private val textColor = ContextCompat.getColor(App.getApp(), R.color.color_333333)
        private val selTextColor = ContextCompat.getColor(App.getApp(), R.color.theme_color)
        private val backgroundColor = ContextCompat.getColor(App.getApp(), R.color.color_fafafa)
        private val selBackgroundColor = ContextCompat.getColor(App.getApp(), R.color.color_f0f5ff)

        private val paddingTopBottom =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4F,
                Resources.getSystem().displayMetrics
            ).toInt()

        /**
         * Every cell is a QMUIMediumTextView with rounded corners, centered 15sp text and 4dp
         * padding above and below.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

            val view = QMUIMediumTextView(parent.context)

            view.apply {
                radius = this@SubjectAdapter.radius
                textSize = 15f
                gravity = Gravity.CENTER
                setPadding(0, paddingTopBottom, 0, paddingTopBottom)
            }
            return BaseViewHolder(view)
        }

        override fun convert(holder: BaseViewHolder, item: Pair<Int, String>) {
            val itemView = holder.itemView

            // Only views of this type are styled, and every view that onCreateDefViewHolder
            // creates is of this type.
            if (itemView is QMUIMediumTextView) {
                itemView.text = item.second

                // The cell's adapter position is compared with selectedIndex, so exactly one cell
                // shows bold, theme-colored text on the selected background.
                if (holder.bindingAdapterPosition == selectedIndex) {
                    itemView.setMedium(true)
                    itemView.setTextColor(selTextColor)
                    itemView.setBackgroundColor(selBackgroundColor)
                } else {
                    itemView.setMedium(false)
                    itemView.setTextColor(textColor)
                    itemView.setBackgroundColor(backgroundColor)
                }
            }
        }


        /**
         * Refreshes every cell so the old highlight is cleared along with drawing the new one.
         */
        fun setSelected(position: Int) {
            this.selectedIndex = position
            notifyDataSetChanged()
        }

    }
}
