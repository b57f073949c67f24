/*
 * Wraps the result of creating one order in a bean derived from BaseBean: an order id as text, a
 * creation time and a price, each behind a plain getter and setter.
 */
package com.bradenia.yddj.bean;

import com.bradenia.yddj.base.BaseBean;

public class OrderCreatBean extends BaseBean {

	private OrderCreat data;

	public OrderCreat getData() {
		return data;
	}

	public void setData(OrderCreat data) {
		this.data = data;
	}


	public static class OrderCreat {
		private String orderid;
		/**
		 * These two fields are numeric, unlike the text prices and times in the order beans. So a
		 * price such as 0.1 is held as a binary double approximation.
		 */
		private long createtime;
		private double realprice;

		public long getCreatetime() {
			return createtime;
		}

		public String getOrderid() {
			return orderid;
		}

		public double getRealprice() {
			return realprice;
		}

		public void setCreatetime(long createtime) {
			this.createtime = createtime;
		}

		public void setOrderid(String orderid) {
			this.orderid = orderid;
		}

		public void setRealprice(double realprice) {
			this.realprice = realprice;
		}
	}
}
