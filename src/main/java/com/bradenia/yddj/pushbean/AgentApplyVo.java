/*
 * Holds the fields of an agent application as plain strings. Each field is read and written only
 * through its own getter and setter, which store and return the value unchanged with no checks, so
 * any field stays null until it is set.
 */
package com.bradenia.yddj.pushbean;

/**
 * Application to become the agent of an area. province, city and area are region codes; the two
 * thumbs are the uploaded ID card pictures.
 */
public class AgentApplyVo extends BaseVo {
    /**
     * agentName and realname are separate fields, and setting one leaves the other as it was.
     */
    private String agentName;
    /**
     * agentPhone is kept as a string, so leading zeros and separators survive and nothing here
     * checks the format.
     */
    private String agentPhone;
    private String area;
    private String city;
    /**
     * gender is free text here, and the class does not limit it to any set of values.
     */
    private String gender;
    /**
     * The ID number is held next to its two picture fields; nothing ties idcard to the pictures or
     * checks its length.
     */
    private String idcard;
    private String idcard_thumb1;
    private String idcard_thumb2;
    /**
     * province, city and area each have their own setter, and nothing in this class keeps them
     * consistent with one another.
     */
    private String province;
    private String realname;

    public String getAgentName() {
        return agentName;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getGender() {
        return gender;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getIdcard_thumb1() {
        return idcard_thumb1;
    }

    public String getIdcard_thumb2() {
        return idcard_thumb2;
    }

    public String getProvince() {
        return province;
    }

    public String getRealname() {
        return realname;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setIdcard_thumb1(String idcard_thumb1) {
        this.idcard_thumb1 = idcard_thumb1;
    }

    public void setIdcard_thumb2(String idcard_thumb2) {
        this.idcard_thumb2 = idcard_thumb2;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}
