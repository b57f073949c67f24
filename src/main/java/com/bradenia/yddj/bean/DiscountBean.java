/*
 * Wraps one Discount record, made of a string discount, an int id and a string level name, in a
 * BaseBean subclass, with plain accessors that store and return each value unchanged.
 */
package com.bradenia.yddj.bean;

import com.bradenia.yddj.base.BaseBean;

public class DiscountBean extends BaseBean {
    private Discount data;

    public Discount getData() {
        return data;
    }

    public void setData(Discount data) {
        this.data = data;
    }

    public static class Discount {
        /**
         * The discount is held as text, so any numeric use needs parsing by the caller, which must
         * cope with null.
         */
        private String discount;
        private int id;
        private String levelname;

        public String getDiscount() {
            return discount;
        }

        public int getId() {
            return id;
        }

        public String getLevelname() {
            return levelname;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLevelname(String levelname) {
            this.levelname = levelname;
        }
    }
}
