/*
 * Request body shared by the input, resubmit, change and stop submissions of a deal.
 */
package cn.calmeto.http.model.agent.sh_deal.entering;

import java.util.List;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.ContractCmd;
import cn.calmeto.http.model.agent.sh_deal.entering.cmd.ReceivePayCmd;
import cn.calmeto.http.model.agent.sh_deal.entering.cmd.SignCmd;
import cn.calmeto.http.model.shdeal.AfterSalesDto;
import cn.calmeto.http.model.shdeal.OrderChangeCmd;
import cn.calmeto.http.model.shdeal.OrderUserDto;
import cn.calmeto.http.model.shdeal.TradeDto;

/**
 * 提交签约录入、变更、解约
 */
public class SubmitSignChangeCmd {
    public Integer shOrderId;
    /**
     * The nested commands start as empty objects, so callers can set their fields without null
     * checks. The two lists start null and must be assigned before items are added.
     */
    public TradeDto tradeCmd = new TradeDto();
    public OrderUserDto ownerCmd = new OrderUserDto();
    public OrderUserDto customerCmd = new OrderUserDto();
    public SignCmd signCmd = new SignCmd();
    public AfterSalesDto afterSalesCmd = new AfterSalesDto();
    public OrderChangeCmd orderChangeCmd = new OrderChangeCmd();
    public List<ContractCmd> contractCmds;
    public List<ReceivePayCmd> receivePayCmds;
}
