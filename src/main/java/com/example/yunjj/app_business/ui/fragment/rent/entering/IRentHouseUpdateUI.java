/*
 * Declares one callback that an entering screen uses to fill its views from an AddRentalForm.
 */
package com.example.yunjj.app_business.ui.fragment.rent.entering;

import cn.calmeto.http.model.agent.rent.form.AddRentalForm;

public interface IRentHouseUpdateUI {

    void updateUIByParam(AddRentalForm addRentalForm);
}
