/*
 * Holds five String values named agentName, agentPhone, agentid, gender and head_portrait, plus
 * the BaseVo fields, through plain getters and setters with no validation.
 */
package com.bradenia.yddj.pushbean;

public class AgentEditVo extends BaseVo {
    private String agentName;
    private String agentPhone;
    private String agentid;
    /**
     * gender is free text, and no set of allowed values is enforced here.
     */
    private String gender;
    private String head_portrait;

    public String getAgentName() {
        return agentName;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public String getAgentid() {
        return agentid;
    }

    public String getGender() {
        return gender;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }
}
