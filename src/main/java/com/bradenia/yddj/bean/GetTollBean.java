/*
 * Wraps one GetToll record, an order distance and a toll price both kept as strings, in a BaseBean
 * subclass, with accessors that store and return them unchanged.
 */
package com.bradenia.yddj.bean;

import com.bradenia.yddj.base.BaseBean;

public class GetTollBean extends BaseBean {

    private GetToll data;

    public GetToll getData() {
        return data;
    }

    public void setData(GetToll data) {
        this.data = data;
    }

    public static class GetToll {
        /**
         * Both values are text, so a caller computing with them must parse them and handle null
         * when a value was never set.
         */
        private String order_distance;
        private String tollprice;

        public String getOrder_distance() {
            return order_distance;
        }

        public String getTollprice() {
            return tollprice;
        }

        public void setOrder_distance(String order_distance) {
            this.order_distance = order_distance;
        }

        public void setTollprice(String tollprice) {
            this.tollprice = tollprice;
        }
    }
}
