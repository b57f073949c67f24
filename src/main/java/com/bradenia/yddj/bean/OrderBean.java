/*
 * Holds a list of orders in a bean derived from BaseBean. Each nested Order is a flat record of
 * ids, names, addresses, times and prices, with a getter and a setter for each field. Nothing here
 * computes, checks or converts anything: each value is returned exactly as it was stored, so
 * parsing prices, times or coordinates is up to the caller. The outer bean and its orders share no
 * state beyond the list reference held in data.
 */
package com.bradenia.yddj.bean;

import com.bradenia.yddj.base.BaseBean;

import java.util.ArrayList;

public class OrderBean extends BaseBean {

	/**
	 * Null until setData runs, because no empty list is created. Callers that read getData on a
	 * fresh bean must handle null, not an empty list.
	 */
	private ArrayList<Order> data;

	/**
	 * Returns the held list itself, not a copy. Adding or removing orders through the result
	 * changes what this bean holds.
	 */
	public ArrayList<Order> getData() {
		return data;
	}

	/**
	 * Keeps the given reference as it is, including null. Later changes the caller makes to that
	 * list also show through getData.
	 */
	public void setData(ArrayList<Order> data) {
		this.data = data;
	}

	/**
	 * One order record. The int fields default to 0 when never set, while the String fields
	 * default to null. So a missing price reads as null, but a missing id reads as 0.
	 */
	public static class Order {
		/**
		 * Time values are held as text in whatever form they were supplied. Nothing parses or
		 * orders them, so comparing canceltime, paytime, starttime, finishtime or createtime means
		 * parsing them first.
		 */
		private String canceltime;
		private String areaname;
		/**
		 * agentid, artificerid, addressid, memberid and storeid are plain ints, with no link to
		 * any object. An unset one reads 0, the same as a real id of 0.
		 */
		private int agentid;
		/**
		 * costprice, realprice, discountprice, tollprice and the project prices are strings.
		 * Arithmetic needs parsing first, and a value such as "12.50" is kept exactly as given,
		 * with no rounding here.
		 */
		private String costprice;
		private String streetname;
		private String transid;
		private String realprice;
		private String startday;
		private String cityname;
		private int artificerid;
		private int addressid;
		private String artificername;
		/**
		 * is_comment, discount_type, ispackage and paytype are plain ints with no range enforced.
		 * Any int, including a negative one, is accepted and returned unchanged.
		 */
		private int is_comment;
		private String memberaddress;
		private int memberid;
		private String remark;
		private String artificerthumb;
		private int discount_type;
		/**
		 * Latitude and longitude sit in the separate text fields addresslat and addresslnt.
		 * Nothing pairs or validates them, so setting one leaves the other as it was.
		 */
		private String addresslat;
		private String projectname;
		private String addresslnt;
		/**
		 * status takes any int, and no change between values is checked. setStatus can move an
		 * order from any value to any other in any order.
		 */
		private int status;
		private String paytime;
		private String verifycode;
		private String provincename;
		private String head_portrait;
		private String memberphone;
		/**
		 * order_distance is text, so any unit or number format is whatever the supplier used.
		 */
		private String order_distance;
		private String starttime;
		private String finishtime;
		private int storeid;
		private String discount;
		private int ispackage;
		private int project_time;
		/**
		 * receivetime and receivingtime are separate fields with separate accessors. Setting one
		 * never updates the other, so code that reads one will not see a value written to the
		 * other.
		 */
		private String receivetime;
		private int mycouponid;
		/**
		 * server_time and project_time are ints while server_total is a string. Combining them
		 * means parsing server_total first.
		 */
		private int server_time;
		private int paytype;
		private String storename;
		private String discountprice;
		private String tollprice;
		private String createtime;
		/**
		 * id defaults to 0. An Order built without setId cannot be told apart by id from one whose
		 * id really is 0.
		 */
		private int id;
		private int projectid;
		/**
		 * ordersn is text, kept apart from the int id. Nothing links the two or checks that they
		 * match.
		 */
		private String ordersn;
		private String membername;
		private String server_total;
		private String receivingtime;
		private String project_thumb;
		private String project_productprice;
		private String project_discountprice;

		public String getCanceltime() {
			return canceltime;
		}

		public void setCanceltime(String canceltime) {
			this.canceltime = canceltime;
		}

		public String getAreaname() {
			return areaname;
		}

		public void setAreaname(String areaname) {
			this.areaname = areaname;
		}

		public int getAgentid() {
			return agentid;
		}

		public void setAgentid(int agentid) {
			this.agentid = agentid;
		}

		public String getCostprice() {
			return costprice;
		}

		public void setCostprice(String costprice) {
			this.costprice = costprice;
		}

		public String getStreetname() {
			return streetname;
		}

		public void setStreetname(String streetname) {
			this.streetname = streetname;
		}

		public String getTransid() {
			return transid;
		}

		public void setTransid(String transid) {
			this.transid = transid;
		}

		public String getRealprice() {
			return realprice;
		}

		public void setRealprice(String realprice) {
			this.realprice = realprice;
		}

		public String getStartday() {
			return startday;
		}

		public void setStartday(String startday) {
			this.startday = startday;
		}

		public String getCityname() {
			return cityname;
		}

		public void setCityname(String cityname) {
			this.cityname = cityname;
		}

		public int getArtificerid() {
			return artificerid;
		}

		public void setArtificerid(int artificerid) {
			this.artificerid = artificerid;
		}

		public int getAddressid() {
			return addressid;
		}

		public void setAddressid(int addressid) {
			this.addressid = addressid;
		}

		public String getArtificername() {
			return artificername;
		}

		public void setArtificername(String artificername) {
			this.artificername = artificername;
		}

		public int getIs_comment() {
			return is_comment;
		}

		public void setIs_comment(int is_comment) {
			this.is_comment = is_comment;
		}

		public String getMemberaddress() {
			return memberaddress;
		}

		public void setMemberaddress(String memberaddress) {
			this.memberaddress = memberaddress;
		}

		public int getMemberid() {
			return memberid;
		}

		public void setMemberid(int memberid) {
			this.memberid = memberid;
		}

		public String getRemark() {
			return remark;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		public String getArtificerthumb() {
			return artificerthumb;
		}

		public void setArtificerthumb(String artificerthumb) {
			this.artificerthumb = artificerthumb;
		}

		public int getDiscount_type() {
			return discount_type;
		}

		public void setDiscount_type(int discount_type) {
			this.discount_type = discount_type;
		}

		public String getAddresslat() {
			return addresslat;
		}

		public void setAddresslat(String addresslat) {
			this.addresslat = addresslat;
		}

		public String getProjectname() {
			return projectname;
		}

		public void setProjectname(String projectname) {
			this.projectname = projectname;
		}

		public String getAddresslnt() {
			return addresslnt;
		}

		public void setAddresslnt(String addresslnt) {
			this.addresslnt = addresslnt;
		}

		public int getStatus() {
			return status;
		}

		/**
		 * Stores the value with no check against the current status.
		 */
		public void setStatus(int status) {
			this.status = status;
		}

		public String getPaytime() {
			return paytime;
		}

		public void setPaytime(String paytime) {
			this.paytime = paytime;
		}

		public String getVerifycode() {
			return verifycode;
		}

		public void setVerifycode(String verifycode) {
			this.verifycode = verifycode;
		}

		public String getProvincename() {
			return provincename;
		}

		public void setProvincename(String provincename) {
			this.provincename = provincename;
		}

		public String getHead_portrait() {
			return head_portrait;
		}

		public void setHead_portrait(String head_portrait) {
			this.head_portrait = head_portrait;
		}

		public String getMemberphone() {
			return memberphone;
		}

		public void setMemberphone(String memberphone) {
			this.memberphone = memberphone;
		}

		public String getStarttime() {
			return starttime;
		}

		public void setStarttime(String starttime) {
			this.starttime = starttime;
		}

		public int getStoreid() {
			return storeid;
		}

		public void setStoreid(int storeid) {
			this.storeid = storeid;
		}

		public String getDiscount() {
			return discount;
		}

		public void setDiscount(String discount) {
			this.discount = discount;
		}

		public int getIspackage() {
			return ispackage;
		}

		public void setIspackage(int ispackage) {
			this.ispackage = ispackage;
		}

		public int getProject_time() {
			return project_time;
		}

		public void setProject_time(int project_time) {
			this.project_time = project_time;
		}

		public String getReceivetime() {
			return receivetime;
		}

		public void setReceivetime(String receivetime) {
			this.receivetime = receivetime;
		}

		public int getMycouponid() {
			return mycouponid;
		}

		public void setMycouponid(int mycouponid) {
			this.mycouponid = mycouponid;
		}

		public int getServer_time() {
			return server_time;
		}

		public void setServer_time(int server_time) {
			this.server_time = server_time;
		}

		public int getPaytype() {
			return paytype;
		}

		public void setPaytype(int paytype) {
			this.paytype = paytype;
		}

		public String getStorename() {
			return storename;
		}

		public void setStorename(String storename) {
			this.storename = storename;
		}

		public String getDiscountprice() {
			return discountprice;
		}

		public void setDiscountprice(String discountprice) {
			this.discountprice = discountprice;
		}

		public String getTollprice() {
			return tollprice;
		}

		public void setTollprice(String tollprice) {
			this.tollprice = tollprice;
		}

		public String getCreatetime() {
			return createtime;
		}

		public void setCreatetime(String createtime) {
			this.createtime = createtime;
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public int getProjectid() {
			return projectid;
		}

		public void setProjectid(int projectid) {
			this.projectid = projectid;
		}

		public String getOrdersn() {
			return ordersn;
		}

		public void setOrdersn(String ordersn) {
			this.ordersn = ordersn;
		}

		public String getMembername() {
			return membername;
		}

		public void setMembername(String membername) {
			this.membername = membername;
		}

		public String getFinishtime() {
			return finishtime;
		}

		public void setFinishtime(String finishtime) {
			this.finishtime = finishtime;
		}

		public String getOrder_distance() {
			return order_distance;
		}

		public void setOrder_distance(String order_distance) {
			this.order_distance = order_distance;
		}

		public String getServer_total() {
			return server_total;
		}

		public void setServer_total(String server_total) {
			this.server_total = server_total;
		}

		public String getReceivingtime() {
			return receivingtime;
		}

		public void setReceivingtime(String receivingtime) {
			this.receivingtime = receivingtime;
		}

		public String getProject_thumb() {
			return project_thumb;
		}

		public void setProject_thumb(String project_thumb) {
			this.project_thumb = project_thumb;
		}

		public String getProject_productprice() {
			return project_productprice;
		}

		public void setProject_productprice(String project_productprice) {
			this.project_productprice = project_productprice;
		}

		public String getProject_discountprice() {
			return project_discountprice;
		}

		public void setProject_discountprice(String project_discountprice) {
			this.project_discountprice = project_discountprice;
		}
	}
}
