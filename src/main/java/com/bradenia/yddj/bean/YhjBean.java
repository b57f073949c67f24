/*
 * Carries a list of Yhj records on top of BaseBean, each record a flat set of ids, times, names
 * and amounts plus a local isChoose flag. The outer getData hands back the stored list itself, so
 * a caller that toggles setChoose on an element or adds to the list changes what every other
 * holder of this bean sees. No member checks or converts its value; every accessor only reads or
 * writes its own field.
 */
package com.bradenia.yddj.bean;

import com.bradenia.yddj.base.BaseBean;

import java.util.ArrayList;

public class YhjBean extends BaseBean {

    /**
     * Null until setData is called; getData does not create an empty list, so callers must check
     * for null before iterating.
     */
    private ArrayList<Yhj> data;

    public ArrayList<Yhj> getData() {
        return data;
    }

    public void setData(ArrayList<Yhj> data) {
        this.data = data;
    }

    public static class Yhj {
        /**
         * JavaBeans treats the boolean getter isChoose and the setter setChoose as a property
         * named "choose", not "isChoose". It starts false on every new record.
         */
        private boolean isChoose;
        private int id;
        private int memberid;
        private int couponid;
        private int gettime;
        private int senduid;
        /**
         * Typed as Object, so any value or null fits; a caller must check the runtime type before
         * casting. The same holds for usetime.
         */
        private Object orderid;
        private Object usetime;
        private int status;
        private int gettype;
        private int logid;
        private String couponname;
        private int coupontype;
        /**
         * timestart and timeend are long while gettime is int, so values beyond the int range fit
         * only in these two.
         */
        private long timestart;
        private long timeend;
        /**
         * deduct and enough are held as text; any arithmetic needs a parse, which fails on null or
         * non-numeric content.
         */
        private String deduct;
        private String enough;
        private String is_app;
        private String instructions;

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public int getId() {
            return id;
        }

        public int getMemberid() {
            return memberid;
        }

        public int getCouponid() {
            return couponid;
        }

        public int getGettime() {
            return gettime;
        }

        public int getSenduid() {
            return senduid;
        }

        public Object getOrderid() {
            return orderid;
        }

        public Object getUsetime() {
            return usetime;
        }

        public int getStatus() {
            return status;
        }

        public int getGettype() {
            return gettype;
        }

        public int getLogid() {
            return logid;
        }

        public String getCouponname() {
            return couponname;
        }

        public int getCoupontype() {
            return coupontype;
        }

        public long getTimestart() {
            return timestart;
        }

        public long getTimeend() {
            return timeend;
        }

        public String getDeduct() {
            return deduct;
        }

        public String getEnough() {
            return enough;
        }

        public String getIs_app() {
            return is_app;
        }

        public String getInstructions() {
            return instructions;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMemberid(int memberid) {
            this.memberid = memberid;
        }

        public void setCouponid(int couponid) {
            this.couponid = couponid;
        }

        public void setGettime(int gettime) {
            this.gettime = gettime;
        }

        public void setSenduid(int senduid) {
            this.senduid = senduid;
        }

        public void setOrderid(Object orderid) {
            this.orderid = orderid;
        }

        public void setUsetime(Object usetime) {
            this.usetime = usetime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setGettype(int gettype) {
            this.gettype = gettype;
        }

        public void setLogid(int logid) {
            this.logid = logid;
        }

        public void setCouponname(String couponname) {
            this.couponname = couponname;
        }

        public void setCoupontype(int coupontype) {
            this.coupontype = coupontype;
        }

        public void setTimestart(long timestart) {
            this.timestart = timestart;
        }

        public void setTimeend(long timeend) {
            this.timeend = timeend;
        }

        public void setDeduct(String deduct) {
            this.deduct = deduct;
        }

        public void setEnough(String enough) {
            this.enough = enough;
        }

        public void setIs_app(String is_app) {
            this.is_app = is_app;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }
    }
}
