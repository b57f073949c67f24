/*
 * Holds seventeen String values for an order on top of BaseVo, declared alphabetically from
 * addressid to starttime. Each field has a plain getter and setter that stores the value
 * unchanged, so any formatting, and any consistency among the coupon-related fields, falls to the
 * caller. The toString override renders ten of the fields.
 */
package com.bradenia.yddj.pushbean;

public class OrderCreatVo extends BaseVo {
    private String addressid;
    private String artificerid;
    private String counpName;
    /**
     * deduct, discount, discount_type and enough are all text. Nothing here relates them to one
     * another or to mycouponid, so the caller must set them as a consistent group.
     */
    private String deduct;
    private String discount;
    private String discount_type;
    private String enough;
    private String equipment_type;
    private String is_app;
    private String ispackage;
    private String mycouponid;
    private String order_type;
    private String projectid;
    /**
     * remark is stored exactly as given, including null or empty text.
     */
    private String remark;
    /**
     * server_total is a String, so an amount is stored exactly as the caller formats it and is
     * never parsed or checked here.
     */
    private String server_total;
    /**
     * startday and starttime are two separate Strings. No date or time parsing happens, and
     * nothing checks that both are set.
     */
    private String startday;
    private String starttime;

    public String getAddressid() {
        return addressid;
    }

    public String getArtificerid() {
        return artificerid;
    }

    public String getCounpName() {
        return counpName;
    }

    public String getDeduct() {
        return deduct;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscount_type() {
        return discount_type;
    }

    public String getEnough() {
        return enough;
    }

    public String getEquipment_type() {
        return equipment_type;
    }

    public String getIs_app() {
        return is_app;
    }

    public String getIspackage() {
        return ispackage;
    }

    public String getMycouponid() {
        return mycouponid;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getProjectid() {
        return projectid;
    }

    public String getRemark() {
        return remark;
    }

    public String getServer_total() {
        return server_total;
    }

    public String getStartday() {
        return startday;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setAddressid(String addressid) {
        this.addressid = addressid;
    }

    public void setArtificerid(String artificerid) {
        this.artificerid = artificerid;
    }

    public void setCounpName(String counpName) {
        this.counpName = counpName;
    }

    public void setDeduct(String deduct) {
        this.deduct = deduct;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscount_type(String discount_type) {
        this.discount_type = discount_type;
    }

    public void setEnough(String enough) {
        this.enough = enough;
    }

    public void setEquipment_type(String equipment_type) {
        this.equipment_type = equipment_type;
    }

    public void setIs_app(String is_app) {
        this.is_app = is_app;
    }

    public void setIspackage(String ispackage) {
        this.ispackage = ispackage;
    }

    public void setMycouponid(String mycouponid) {
        this.mycouponid = mycouponid;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setServer_total(String server_total) {
        this.server_total = server_total;
    }

    public void setStartday(String startday) {
        this.startday = startday;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    /**
     * Renders artificerid, projectid, server_total, ispackage, startday, starttime, remark,
     * discount_type, mycouponid and addressid. counpName, deduct, discount, enough,
     * equipment_type, is_app, order_type and the BaseVo fields do not appear, so a printed
     * instance can omit values that were set.
     */
    @Override
    public String toString() {
        return "OrderCreatVo{" +
                "artificerid='" + artificerid + '\'' +
                ", projectid='" + projectid + '\'' +
                ", server_total='" + server_total + '\'' +
                ", ispackage='" + ispackage + '\'' +
                ", startday='" + startday + '\'' +
                ", starttime='" + starttime + '\'' +
                ", remark='" + remark + '\'' +
                ", discount_type='" + discount_type + '\'' +
                ", mycouponid='" + mycouponid + '\'' +
                ", addressid='" + addressid + '\'' +
                '}';
    }
}
