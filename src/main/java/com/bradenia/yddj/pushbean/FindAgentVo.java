package com.bradenia.yddj.pushbean;

/**
 * Asks for the agent of a region, given as province, city and area codes.
 */
public class FindAgentVo extends BaseVo {
    /**
     * The same three codes as in AgentApplyVo, so an application and a search for its region name
     * that region the same way.
     */
    private String area;
    private String city;
    private String province;

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
