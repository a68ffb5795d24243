/*
 * Renders the course playback page as a mixed list of file, video, title-with-summary and
 * title-only rows. onCreateDefViewHolder picks a binding holder by view type; each holder is an
 * anonymous IHolderConvert that fills its own binding. convert only forwards the item and its
 * position to that holder. Each holder casts the item to the entity class it expects, so an item's
 * getItemType value must match the holder created for that type.
 */
package com.example.yunjj.app_business.adapter.college;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import cn.calmeto.http.model.college.AgentVideoDetailVO;
import cn.calmeto.http.model.college.CollegeFileDTO;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemCollegeCourseFileBinding;
import com.example.yunjj.app_business.databinding.ItemCollegeCourseTitleOnlyBinding;
import com.example.yunjj.app_business.databinding.ItemCollegeCourseTitleSummaryBinding;
import com.example.yunjj.app_business.databinding.ItemCollegeCourseVideoBinding;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.base.IHolderConvert;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.util.FileUtils;

/**
 * 课程播放页面的适配器
 */
public class CollegeCourseAdapter extends BaseMultiItemQuickAdapter<CCItemEntityBase, BaseViewHolder> {

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case CCItemEntityBase.TYPE_COURSE_FILE:
                // File rows show the file name and a readable size produced by
                // FileUtils.byte2FitMemorySize from the byte count. A null DTO returns before any
                // view is set, so the holder keeps the text from its last bind.
                return new CourseFileHolder<CCItemEntityFile>(ItemCollegeCourseFileBinding
                        .inflate(layoutInflater, parent, false)) {
                    @Override
                    public void convert(CCItemEntityFile entity, int position) {
                        CollegeFileDTO fileDTO = entity.getFileDTO();
                        if (fileDTO == null) {
                            return;
                        }

                        binding.tvTitle.setText(fileDTO.fileName);

                        String fileSize = FileUtils.byte2FitMemorySize(fileDTO.fileSize);
                        binding.tvSummary.setText(fileSize);
                    }
                };

            case CCItemEntityBase.TYPE_COURSE_VIDEO:
                // Video rows format videoDuration as seconds with TimeUtil.secToTime and place the
                // result into the a_college_video_duration string. The playing flag selects the
                // title and picks the theme border color; otherwise the border uses the e6e6e6
                // color. Both are set on every bind, so a recycled row does not keep an old
                // highlight.
                return new CourseVideoHolder<CCItemEntityVideo>(ItemCollegeCourseVideoBinding
                        .inflate(layoutInflater, parent, false)) {
                    @Override
                    public void convert(CCItemEntityVideo entity, int position) {
                        AgentVideoDetailVO videoDetailVO = entity.getVideoDetailVO();
                        if (videoDetailVO == null) {
                            return;
                        }

                        binding.tvTitle.setText(videoDetailVO.title);

                        String duration = getContext().getString(R.string.a_college_video_duration,
                                TimeUtil.secToTime((int) videoDetailVO.videoDuration));

                        binding.tvDuration.setText(duration);

                        binding.tvTitle.setSelected(entity.isPlaying());
                        binding.bg.setBorderColor(ContextCompat.getColor(getContext(),
                                entity.isPlaying() ? R.color.theme_color : R.color.color_e6e6e6));
                    }
                };

            case CCItemEntityBase.TYPE_TITLE_AND_SUMMARY:
                // The title and summary hide independently when their text is null or empty. A row
                // can therefore show one line, both lines or none.
                return new TitleSummaryHolder<CCItemEntityTitleAndSummary>(ItemCollegeCourseTitleSummaryBinding
                        .inflate(layoutInflater, parent, false)) {
                    @Override
                    public void convert(CCItemEntityTitleAndSummary entity, int position) {

                        binding.tvTitle.setText(entity.getTitle());

                        binding.tvSummary.setText(entity.getSummary());

                        binding.tvTitle.setVisibility(TextUtils.isEmpty(entity.getTitle()) ? View.GONE : View.VISIBLE);
                        binding.tvSummary.setVisibility(TextUtils.isEmpty(entity.getSummary()) ? View.GONE : View.VISIBLE);
                    }
                };

            // TYPE_TITLE_ONLY and any view type not listed above both fall to the title-only
            // holder. Its convert casts the item to CCItemEntityTitleOnly, so any item reaching it
            // must be of that class.
            case CCItemEntityBase.TYPE_TITLE_ONLY:
            default:
                return new TitleOnlyHolder<CCItemEntityTitleOnly>(ItemCollegeCourseTitleOnlyBinding
                        .inflate(layoutInflater, parent, false)) {
                    @Override
                    public void convert(CCItemEntityTitleOnly entity, int position) {

                        binding.tvTitle.setText(entity.getTitle());
                        binding.tvTitle.setMedium(entity.isMedium());
                        binding.tvTitle.setVisibility(TextUtils.isEmpty(entity.getTitle()) ? View.GONE : View.VISIBLE);

                    }
                };
        }
    }

    /**
     * Every holder created above implements IHolderConvert, so the instanceof check passes for
     * them. The unchecked cast relies on the holder's view type matching the item's class.
     * getItemPosition searches the adapter's data for the item, so each bind costs a scan of the
     * list.
     */
    @Override
    protected void convert(BaseViewHolder holder, CCItemEntityBase item) {

        if (holder instanceof IHolderConvert) {
            IHolderConvert<CCItemEntityBase> viewHolder = (IHolderConvert<CCItemEntityBase>) holder;

            viewHolder.convert(item, getItemPosition(item));
        }
    }


    /**
     * These four abstract holders each tie one generated binding type to IHolderConvert, so the
     * anonymous subclasses above only have to supply convert.
     */
    private static abstract class CourseFileHolder<T extends CCItemEntityBase> extends BindingViewHolder<ItemCollegeCourseFileBinding>
            implements IHolderConvert<T> {
        public CourseFileHolder(ItemCollegeCourseFileBinding binding) {
            super(binding);
        }
    }

    private static abstract class CourseVideoHolder<T extends CCItemEntityBase> extends BindingViewHolder<ItemCollegeCourseVideoBinding>
            implements IHolderConvert<T> {
        public CourseVideoHolder(ItemCollegeCourseVideoBinding binding) {
            super(binding);
        }
    }

    private static abstract class TitleSummaryHolder<T extends CCItemEntityBase> extends BindingViewHolder<ItemCollegeCourseTitleSummaryBinding>
            implements IHolderConvert<T> {
        public TitleSummaryHolder(ItemCollegeCourseTitleSummaryBinding binding) {
            super(binding);
        }
    }

    private static abstract class TitleOnlyHolder<T extends CCItemEntityBase> extends BindingViewHolder<ItemCollegeCourseTitleOnlyBinding>
            implements IHolderConvert<T> {
        public TitleOnlyHolder(ItemCollegeCourseTitleOnlyBinding binding) {
            super(binding);
        }
    }
}
