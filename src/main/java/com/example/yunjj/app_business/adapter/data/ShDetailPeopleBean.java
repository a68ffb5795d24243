/*
 * Pairs a role number, fixed at construction, with a contact record or a maintainer record, each
 * held in a public field that can be set after construction.
 */
package com.example.yunjj.app_business.adapter.data;

import cn.calmeto.http.model.agent.sh.vo.OpShProjectContactVO;
import cn.calmeto.http.model.agent.sh.vo.ShMaintainerVO;

public class ShDetailPeopleBean {
    public OpShProjectContactVO contactModel;
    public ShMaintainerVO shMaintainerVO;
    public final int role;
    public ShDetailPeopleBean(int role){
        this.role = role;
    }
}
