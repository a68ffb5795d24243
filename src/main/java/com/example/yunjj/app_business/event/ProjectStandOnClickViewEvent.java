/*
 * Posts a ClickViewFromAttr value on the default EventBus, so subscribers can tell which of the
 * six listed click sources fired. The value is fixed at construction and read with getAttr.
 */
package com.example.yunjj.app_business.event;

import org.greenrobot.eventbus.EventBus;

public class ProjectStandOnClickViewEvent {

    private final ClickViewFromAttr fromAttr;

    public ProjectStandOnClickViewEvent(ClickViewFromAttr fromAttr) {
        this.fromAttr = fromAttr;
    }

    public ClickViewFromAttr getAttr() {
        return fromAttr;
    }

    public static void post(ClickViewFromAttr fromAttr) {
        EventBus.getDefault().post(new ProjectStandOnClickViewEvent(fromAttr));
    }

    /**
     * Subscribers match on these constants, so renaming one changes what they compare against.
     */
    public enum ClickViewFromAttr {
        back,
        search_from_contact_main,
        search_from_estate_picker,
        search_from_mark,
        click_txt_estate_in_contact_main,
        click_item_in_estate_search,
        ;
    }

}
