/*
 * Builds a one-page recruitment poster. initPoster inflates the binding, draws a QR code for
 * linkStr locally as a bitmap, and fills in the job title, salary, requirements and contact
 * fields. The salary and both contact fields fall back to fixed placeholder texts when they are
 * empty. Nothing is loaded asynchronously, so initPosterAfterInit has no work.
 */
package com.example.yunjj.app_business.dialog.poster;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import cn.calmeto.http.param.RecruitmentDataParam;

import com.example.yunjj.app_business.databinding.LayoutPosterRecruitmentBinding;
import com.example.yunjj.business.dialog.poster.BasePoster;
import com.example.yunjj.business.util.CreateQRCodeBitmapUtil;
import com.solvitor.commonlib.util.DensityUtil;

public class RecruitmentPoster extends BasePoster {
    private LayoutPosterRecruitmentBinding binding;
    private RecruitmentDataParam data;
    private String linkStr;

    public RecruitmentPoster(Activity activity, RecruitmentDataParam data, String linkStr) {
        super(activity, 0.8f);
        this.data = data;
        this.linkStr = linkStr;
    }
    @Override
    protected View initPoster(int position) {
        binding = LayoutPosterRecruitmentBinding.inflate(activity.getLayoutInflater());

        // The QR bitmap is drawn as a 54 dp square, converted to pixels, so it stays sharp at that
        // size.
        int size = DensityUtil.dp2px(54f);
        binding.ivQrCode.setImageBitmap(CreateQRCodeBitmapUtil.createQRCodeBitmap(linkStr, size, size));
        binding.tvName.setText(data.positionTitle);

        String salary = TextUtils.isEmpty(data.salary) ? "暂无薪酬信息": data.salary;
        binding.tvSalary.setText(salary);


        String age = data.getAgeString();
        String education = data.getEducationString();
        String workYear = data.getWorkYearString();
        String cityName = data.cityName;
        String areaName = data.areaName;

        // The info text has two lines: "age | education | workYear", then "city-area". The city
        // and area are inserted without an empty check.
        String infoStr = age + " | " + education + " | " + workYear + "\n" + cityName + "-" + areaName;
        binding.tvInfo.setText(infoStr);

        String contactPerson = TextUtils.isEmpty(data.contactPerson) ? "暂无联系人" : data.contactPerson;
        binding.tvContactName.setText(contactPerson);

        String contactInfo = TextUtils.isEmpty(data.contactInfo) ? "暂无联系方式" : data.contactInfo;
        binding.tvContactInfo.setText(contactInfo);

        return binding.getRoot();
    }

    @Override
    protected void initPosterAfterInit(int position) {

    }

    @Override
    public int getPosterCount() {
        return 1;
    }
}
