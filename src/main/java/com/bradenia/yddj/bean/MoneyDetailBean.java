/*
 * Wraps one MoneyDetail record in a BaseBean subclass: four string amounts plus a list of
 * MoneyList entries. Nothing derives the totals from the list or checks one against the other, and
 * each getter returns exactly what was set. MoneyList is nested in MoneyDetailBean, not in
 * MoneyDetail, so it is named MoneyDetailBean.MoneyList. Its fields match
 * MoneyDetailAllbean.MoneyDetailAll except that realname is a String here.
 */
package com.bradenia.yddj.bean;

import com.bradenia.yddj.base.BaseBean;

import java.util.ArrayList;

public class MoneyDetailBean extends BaseBean {
    /**
     * The only payload of this bean; it is null until setData is called.
     */
    private MoneyDetail data;

    public MoneyDetail getData() {
        return data;
    }

    public void setData(MoneyDetail data) {
        this.data = data;
    }

    public static class MoneyDetail {
        /**
         * The amounts are held as text and are not tied to commissionlist. For example, summing
         * the list's commission strings is not guaranteed to equal commission_all.
         */
        private String commission;
        private String commission_consumption;
        private String commission_all;
        /**
         * A shared reference; the getter returns this same list, so changes through it change this
         * record.
         */
        private ArrayList<MoneyList> commissionlist;

        /**
         * Held apart from the other three amounts and set on its own; nothing here adds it to or
         * subtracts it from them.
         */
        private String frozen_commission;

        public String getFrozen_commission() {
            return frozen_commission;
        }

        /**
         * Stores the value unchanged, null included.
         */
        public void setFrozen_commission(String frozen_commission) {
            this.frozen_commission = frozen_commission;

        }

        public String getCommission() {
            return commission;
        }

        public String getCommission_all() {
            return commission_all;
        }

        public String getCommission_consumption() {
            return commission_consumption;
        }

        /**
         * Returns null when no list was set, so callers that iterate must check for null first.
         */
        public ArrayList<MoneyList> getCommissionlist() {
            return commissionlist;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setCommission_all(String commission_all) {
            this.commission_all = commission_all;
        }

        public void setCommission_consumption(String commission_consumption) {
            this.commission_consumption = commission_consumption;
        }

        public void setCommissionlist(ArrayList<MoneyList> commissionlist) {
            this.commissionlist = commissionlist;
        }
    }

    /**
     * A sibling of MoneyDetail, not nested inside it, so code outside must name it through
     * MoneyDetailBean.
     */
    public static class MoneyList {
        private int id;
        private int orderid;
        private int memberid;
        private int artificerid;
        private String commission;
        private int type;
        private String createtime;
        /**
         * realname is a String here but an Object in MoneyDetailAll, so copying between the two
         * needs a conversion.
         */
        private String realname;
        private int examineStatus;
        private int withdrawalType;
        private int withdrawalStatus;
        private String returnData;
        /**
         * Independent of type; this class sets no relation between the two codes.
         */
        private int commissionType;

        public int getArtificerid() {
            return artificerid;
        }

        public String getCommission() {
            return commission;
        }

        public int getCommissionType() {
            return commissionType;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getExamineStatus() {
            return examineStatus;
        }

        public int getId() {
            return id;
        }

        public int getMemberid() {
            return memberid;
        }

        public int getOrderid() {
            return orderid;
        }

        public String getRealname() {
            return realname;
        }

        public String getReturnData() {
            return returnData;
        }

        public int getType() {
            return type;
        }

        public int getWithdrawalStatus() {
            return withdrawalStatus;
        }

        public int getWithdrawalType() {
            return withdrawalType;
        }

        public void setArtificerid(int artificerid) {
            this.artificerid = artificerid;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setCommissionType(int commissionType) {
            this.commissionType = commissionType;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setExamineStatus(int examineStatus) {
            this.examineStatus = examineStatus;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMemberid(int memberid) {
            this.memberid = memberid;
        }

        public void setOrderid(int orderid) {
            this.orderid = orderid;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setReturnData(String returnData) {
            this.returnData = returnData;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWithdrawalStatus(int withdrawalStatus) {
            this.withdrawalStatus = withdrawalStatus;
        }

        /**
         * Stores the code as given, with no range check.
         */
        public void setWithdrawalType(int withdrawalType) {
            this.withdrawalType = withdrawalType;
        }
    }
}
