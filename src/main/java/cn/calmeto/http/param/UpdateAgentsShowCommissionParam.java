/*
 * Carries a list of ListBean entries, each pairing an agent id with a showCommission value set by
 * its constructor.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;
import java.util.List;

public class UpdateAgentsShowCommissionParam extends BaseParam {
    private List<UpdateAgentsShowCommissionParam.ListBean> list;

    /**
     * Stores the caller's list by reference, so later changes to that list show up here.
     */
    public void setList(List<UpdateAgentsShowCommissionParam.ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String agentId;
        private int showCommission;

        public ListBean(String agentId, int showCommission) {
            this.agentId = agentId;
            this.showCommission = showCommission;
        }

        /**
         * The only accessor on ListBean; showCommission has no getter.
         */
        public String getAgentId() {
            return agentId;
        }
    }
}
