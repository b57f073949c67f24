/*
 * Adds a single agentid String to the inherited BaseVo fields, with a plain getter and setter.
 */
package com.bradenia.yddj.pushbean;

public class AgentInfoVo extends BaseVo {
    private String agentid;

    public String getAgentid() {
        return agentid;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }
}
