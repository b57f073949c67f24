/*
 * Holds a list of MoneyDetailAll records in a BaseBean subclass. Each record has 13 fields: ints
 * for ids, type and status codes, strings for the commission amount, createtime and returnData,
 * and an Object realname. Every accessor stores or returns its field unchanged. The field set
 * matches MoneyDetailBean.MoneyList except for realname, which is a String there, so the two types
 * are not interchangeable without converting that field.
 */
package com.bradenia.yddj.bean;

import com.bradenia.yddj.base.BaseBean;

import java.util.ArrayList;

public class MoneyDetailAllbean extends BaseBean {

    /**
     * getData returns this same list, not a copy, and it is null until setData is called, so
     * callers must check for null before iterating.
     */
    private ArrayList<MoneyDetailAll> data;

    public ArrayList<MoneyDetailAll> getData() {
        return data;
    }

    public void setData(ArrayList<MoneyDetailAll> data) {
        this.data = data;
    }

    public static class MoneyDetailAll {
        private int id;
        private int orderid;
        private int memberid;
        private int artificerid;
        /**
         * The amount is a string; parse it before summing entries.
         */
        private String commission;
        /**
         * type and commissionType are separate ints, and this class gives neither any meaning nor
         * any link to the other.
         */
        private int type;
        private String createtime;
        /**
         * Typed Object, so getRealname may return any runtime type and callers must check it
         * before casting.
         */
        private Object realname;
        /**
         * examineStatus, withdrawalType and withdrawalStatus are independent; setting one never
         * changes another.
         */
        private int examineStatus;
        private int withdrawalType;
        private int withdrawalStatus;
        private String returnData;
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

        public Object getRealname() {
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

        /**
         * Accepts any object, null included.
         */
        public void setRealname(Object realname) {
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

        public void setWithdrawalType(int withdrawalType) {
            this.withdrawalType = withdrawalType;
        }
    }
}
