/*
 * Declares the hook that fills a page's views from an existing listing form.
 */
package com.example.yunjj.app_business.ui.fragment.second_hand.entering;

import cn.calmeto.http.model.agent.sh.form.AgentShProjectForm;

public interface IShEnteringUpdateUI {
    void updateUIByParam(AgentShProjectForm shProjectForm);
}
