/*
 * Wraps shop figures in a bean derived from BaseBean: all-time and today's order counts and
 * amounts, two of today's commission values and one more count for today. All of them are strings
 * behind plain accessors, and nothing is computed or checked here.
 */
package com.bradenia.yddj.bean;

import com.bradenia.yddj.base.BaseBean;

public class ShopDataBean extends BaseBean {

	/**
	 * Null until setData runs, so callers must handle a missing ShopData.
	 */
	private ShopData data;

	public ShopData getData() {
		return data;
	}

	public void setData(ShopData data) {
		this.data = data;
	}

	public static class ShopData {
		/**
		 * Counts and sums are held as text. orderNum and orderPrice need parsing before any
		 * arithmetic, and an unset field reads null rather than "0".
		 */
		private String orderNum;
		private String orderPrice;
		private String todayOrderNum;
		private String todayOrderPrice;
		/**
		 * The two commission fields are stored apart from todayOrderPrice. Nothing checks that
		 * they add up to it or stay below it.
		 */
		private String artificer_commission_today;
		private String store_commission_today;
		/**
		 * Held as text like the other counts. Nothing derives it from todayOrderNum or checks it
		 * against that value.
		 */
		private String today_order_num_cannel;

		public String getArtificer_commission_today() {
			return artificer_commission_today;
		}

		public String getOrderNum() {
			return orderNum;
		}

		public String getOrderPrice() {
			return orderPrice;
		}

		public String getStore_commission_today() {
			return store_commission_today;
		}

		public String getTodayOrderNum() {
			return todayOrderNum;
		}

		public String getTodayOrderPrice() {
			return todayOrderPrice;
		}

		public String getToday_order_num_cannel() {
			return today_order_num_cannel;
		}

		public void setArtificer_commission_today(String artificer_commission_today) {
			this.artificer_commission_today = artificer_commission_today;
		}

		public void setOrderNum(String orderNum) {
			this.orderNum = orderNum;
		}

		public void setOrderPrice(String orderPrice) {
			this.orderPrice = orderPrice;
		}

		public void setStore_commission_today(String store_commission_today) {
			this.store_commission_today = store_commission_today;
		}

		public void setTodayOrderNum(String todayOrderNum) {
			this.todayOrderNum = todayOrderNum;
		}

		public void setTodayOrderPrice(String todayOrderPrice) {
			this.todayOrderPrice = todayOrderPrice;
		}

		public void setToday_order_num_cannel(String today_order_num_cannel) {
			this.today_order_num_cannel = today_order_num_cannel;
		}
	}
}
