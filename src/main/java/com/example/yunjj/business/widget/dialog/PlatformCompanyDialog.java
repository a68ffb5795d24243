package com.example.yunjj.business.widget.dialog;

import cn.calmeto.http.model.PlatformCompanyModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the platform company of a report; the select listener gets its position in the list.
 */
public class PlatformCompanyDialog extends SelectBottomDialog {

    public PlatformCompanyDialog(List<PlatformCompanyModel> companies) {
        super(names(companies));
        setTitle("选择平台公司");
        showTop(true);
    }

    private static List<String> names(List<PlatformCompanyModel> companies) {
        List<String> names = new ArrayList<>();
        if (companies != null) {
            for (PlatformCompanyModel company : companies) {
                names.add(company.getName());
            }
        }
        return names;
    }
}
