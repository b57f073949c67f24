/*
 * Plain holder for an order number with its start and end times as text. It does not extend
 * BaseBean and checks nothing, not even that the start comes before the end.
 */
package com.bradenia.yddj.bean;

public class OrderTimeBean {
	private String startTime;
	private String endTime;
	private String orderNo;
	public String getEndTime() {
		return endTime;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public String getStartTime() {
		return startTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
}
