/*
 * Wraps the agent's figures in one AgentData object under data. It holds counts of technicians,
 * stores and orders, the order amount, the total commission, and today's commission, order count
 * and order amount. Every value is a String, so a screen can put it straight onto a view. Code
 * that needs to add or compare amounts has to parse them first, and a value that was never set
 * comes back as null.
 */
package com.bradenia.yddj.bean;

import com.bradenia.yddj.base.BaseBean;

/**
 * Answer of an agent's statistics page.
 */
public class AgentDataBean extends BaseBean {

    /**
     * Stays null when the answer carries no data object, so callers check it before reading any
     * figure.
     */
    private AgentData data;

    public AgentData getData() {
        return data;
    }

    public void setData(AgentData data) {
        this.data = data;
    }

    /**
     * All values are text, shown as they come.
     */
    public static class AgentData {
        private String artificer_num;
        private String store_num;
        private String order_num;
        /**
         * Amounts such as order_price and commission_all are text too, so a value like "12.50"
         * needs parsing before any sum or comparison.
         */
        private String order_price;
        private String commission_all;
        private String today_commission;
        private String today_order_num;
        private String today_order_price;

        public String getArtificer_num() {
            return artificer_num;
        }

        public String getCommission_all() {
            return commission_all;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getOrder_price() {
            return order_price;
        }

        public String getStore_num() {
            return store_num;
        }

        public String getToday_commission() {
            return today_commission;
        }

        public String getToday_order_num() {
            return today_order_num;
        }

        public String getToday_order_price() {
            return today_order_price;
        }

        public void setArtificer_num(String artificer_num) {
            this.artificer_num = artificer_num;
        }

        public void setCommission_all(String commission_all) {
            this.commission_all = commission_all;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public void setOrder_price(String order_price) {
            this.order_price = order_price;
        }

        public void setStore_num(String store_num) {
            this.store_num = store_num;
        }

        public void setToday_commission(String today_commission) {
            this.today_commission = today_commission;
        }

        public void setToday_order_num(String today_order_num) {
            this.today_order_num = today_order_num;
        }

        public void setToday_order_price(String today_order_price) {
            this.today_order_price = today_order_price;
        }
    }
}
