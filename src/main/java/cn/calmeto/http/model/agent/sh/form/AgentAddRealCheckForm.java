/*
 * Request body for realCheckAdd: the second-hand listing id and the videos to submit.
 */
package cn.calmeto.http.model.agent.sh.form;

import java.util.List;

import cn.calmeto.http.model.agent.sh.vo.OpShVideoVO;

/**
 * 申请实勘
 */
public class AgentAddRealCheckForm {
    public int shProjectId;
    public List<OpShVideoVO> videos;
}
