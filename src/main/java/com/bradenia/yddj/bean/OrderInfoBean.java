/*
 * Holds one order's full details in a bean derived from BaseBean. The nested OrderInfo has the
 * same fields as OrderBean.Order plus artificer_phone and store_phone, with a getter and a setter
 * for each, grouped in a different order. The two classes share no type, so a field added to one
 * must be added to the other by hand. Values are stored and returned unchanged, with no checks or
 * conversion.
 */
package com.bradenia.yddj.bean;

import com.bradenia.yddj.base.BaseBean;

public class OrderInfoBean extends BaseBean {

	/**
	 * Null until setData runs. A fresh bean hands back null from getData, not an empty OrderInfo.
	 */
	private OrderInfo data;

	/**
	 * Returns the held OrderInfo itself, so calling setters on the result changes what this bean
	 * returns next time.
	 */
	public OrderInfo getData() {
		return data;
	}

	/**
	 * Keeps the given reference, including null, with no copy made.
	 */
	public void setData(OrderInfo data) {
		this.data = data;
	}


	/**
	 * One order's details. Unset int fields read 0 and unset String fields read null, so a missing
	 * id and an id of 0 look the same.
	 */
	public static class OrderInfo {
		private String canceltime;
		/**
		 * artificer_phone and store_phone (below) exist only in this class. Code that turns an
		 * OrderBean.Order into an OrderInfo has no value to fill them from.
		 */
		private String artificer_phone;
		private String areaname;
		private int agentid;
		private String costprice;
		private String streetname;
		private String transid;
		/**
		 * Prices are strings, as in OrderBean.Order. Any sum or comparison needs parsing, and
		 * formatting such as trailing zeros is kept exactly as supplied.
		 */
		private String realprice;
		private String startday;
		private String cityname;
		private int artificerid;
		private int addressid;
		private String artificername;
		private int is_comment;
		private String store_phone;
		private String memberaddress;
		private int memberid;
		private String remark;
		private String artificerthumb;
		private int discount_type;
		/**
		 * Coordinates are split into addresslat and addresslnt as text. Nothing keeps them paired,
		 * so one can be set while the other stays null.
		 */
		private String addresslat;
		private String projectname;
		private String addresslnt;
		/**
		 * status takes any int, and no rule limits which value may follow which.
		 */
		private int status;
		private String paytime;
		private String verifycode;
		private String provincename;
		private String head_portrait;
		private String memberphone;
		private String order_distance;
		private String starttime;
		private String finishtime;
		private int storeid;
		private String discount;
		private int ispackage;
		private int project_time;
		/**
		 * receivetime is independent of receivingtime below; each has its own accessors, and
		 * writing one leaves the other unchanged.
		 */
		private String receivetime;
		private int mycouponid;
		private int server_time;
		private int paytype;
		private String storename;
		private String discountprice;
		private String tollprice;
		private String createtime;
		/**
		 * id is an int, while ordersn is text; nothing ties them together or checks them against
		 * each other.
		 */
		private int id;
		private int projectid;
		private String ordersn;
		private String membername;
		/**
		 * server_total is text, while server_time and project_time are ints, so they cannot be
		 * added or compared without parsing.
		 */
		private String server_total;

		private String receivingtime;

		private String project_thumb;
		private String project_productprice;
		private String project_discountprice;


		/**
		 * The getters come first and the setters later, in no fixed field order. Order of
		 * declaration has no effect on behaviour, so finding a field's pair means searching by
		 * name.
		 */
		public String getCanceltime() {
			return canceltime;
		}

		public String getArtificer_phone() {
			return artificer_phone;
		}

		public String getAreaname() {
			return areaname;
		}

		public int getAgentid() {
			return agentid;
		}

		public String getCostprice() {
			return costprice;
		}

		public String getStreetname() {
			return streetname;
		}

		public String getTransid() {
			return transid;
		}

		public String getRealprice() {
			return realprice;
		}

		public String getStartday() {
			return startday;
		}

		public String getCityname() {
			return cityname;
		}

		public int getArtificerid() {
			return artificerid;
		}

		public int getAddressid() {
			return addressid;
		}

		public String getArtificername() {
			return artificername;
		}

		public int getIs_comment() {
			return is_comment;
		}

		public String getMemberaddress() {
			return memberaddress;
		}

		public int getMemberid() {
			return memberid;
		}

		public String getRemark() {
			return remark;
		}

		public String getArtificerthumb() {
			return artificerthumb;
		}

		public int getDiscount_type() {
			return discount_type;
		}

		public String getAddresslat() {
			return addresslat;
		}

		public String getProjectname() {
			return projectname;
		}

		public String getAddresslnt() {
			return addresslnt;
		}

		public int getStatus() {
			return status;
		}

		public String getPaytime() {
			return paytime;
		}

		public String getVerifycode() {
			return verifycode;
		}

		public String getProvincename() {
			return provincename;
		}

		public String getHead_portrait() {
			return head_portrait;
		}
		public String getMemberphone() {
			return memberphone;
		}


		public String getStarttime() {
			return starttime;
		}

		public int getStoreid() {
			return storeid;
		}

		public String getDiscount() {
			return discount;
		}

		public String getReceivetime() {
			return receivetime;
		}

		public int getMycouponid() {
			return mycouponid;
		}

		public String getStorename() {
			return storename;
		}

		public String getDiscountprice() {
			return discountprice;
		}

		public String getTollprice() {
			return tollprice;
		}

		public String getCreatetime() {
			return createtime;
		}

		public int getId() {
			return id;
		}

		public int getProjectid() {
			return projectid;
		}

		public String getOrdersn() {
			return ordersn;
		}

		public String getMembername() {
			return membername;
		}

		public String getFinishtime() {
			return finishtime;
		}

		public String getOrder_distance() {
			return order_distance;
		}

		public int getIspackage() {
			return ispackage;
		}

		public String getServer_total() {
			return server_total;
		}

		public String getStore_phone() {
			return store_phone;
		}

		public int getServer_time() {
			return server_time;
		}

		public int getPaytype() {
			return paytype;
		}

		public String getReceivingtime() {
			return receivingtime;
		}


		public int getProject_time() {
			return project_time;
		}

		public String getProject_discountprice() {
			return project_discountprice;
		}

		public String getProject_productprice() {
			return project_productprice;
		}

		/**
		 * The setters store their argument directly. A field never set keeps its default, 0 or
		 * null, and a null passed in is kept.
		 */
		public void setProject_discountprice(String project_discountprice) {
			this.project_discountprice = project_discountprice;
		}

		public void setProject_productprice(String project_productprice) {
			this.project_productprice = project_productprice;
		}

		public void setProject_time(int project_time) {
			this.project_time = project_time;
		}

		public void setProject_thumb(String project_thumb) {
			this.project_thumb = project_thumb;
		}

		public String getProject_thumb() {
			return project_thumb;
		}

		public void setReceivingtime(String receivingtime) {
			this.receivingtime = receivingtime;
		}

		public void setPaytype(int paytype) {
			this.paytype = paytype;
		}

		public void setServer_time(int server_time) {
			this.server_time = server_time;
		}

		public void setStore_phone(String store_phone) {
			this.store_phone = store_phone;
		}

		public void setServer_total(String server_total) {
			this.server_total = server_total;
		}

		public void setIspackage(int ispackage) {
			this.ispackage = ispackage;
		}

		public void setOrder_distance(String order_distance) {
			this.order_distance = order_distance;
		}

		public void setFinishtime(String finishtime) {
			this.finishtime = finishtime;
		}

		public void setMemberphone(String memberphone) {
			this.memberphone = memberphone;
		}

		public void setHead_portrait(String head_portrait) {
			this.head_portrait = head_portrait;
		}

		public void setArtificer_phone(String artificer_phone) {
			this.artificer_phone = artificer_phone;
		}

		public void setCanceltime(String canceltime) {
			this.canceltime = canceltime;
		}

		public void setAreaname(String areaname) {
			this.areaname = areaname;
		}

		public void setAgentid(int agentid) {
			this.agentid = agentid;
		}

		public void setCostprice(String costprice) {
			this.costprice = costprice;
		}

		public void setStreetname(String streetname) {
			this.streetname = streetname;
		}

		public void setTransid(String transid) {
			this.transid = transid;
		}

		public void setAddressid(int addressid) {
			this.addressid = addressid;
		}

		public void setRealprice(String realprice) {
			this.realprice = realprice;
		}

		public void setStartday(String startday) {
			this.startday = startday;
		}

		public void setCityname(String cityname) {
			this.cityname = cityname;
		}

		public void setArtificerid(int artificerid) {
			this.artificerid = artificerid;
		}

		public void setArtificername(String artificername) {
			this.artificername = artificername;
		}

		public void setIs_comment(int is_comment) {
			this.is_comment = is_comment;
		}

		public void setMemberaddress(String memberaddress) {
			this.memberaddress = memberaddress;
		}

		public void setMemberid(int memberid) {
			this.memberid = memberid;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		public void setArtificerthumb(String artificerthumb) {
			this.artificerthumb = artificerthumb;
		}

		public void setDiscount_type(int discount_type) {
			this.discount_type = discount_type;
		}

		public void setAddresslat(String addresslat) {
			this.addresslat = addresslat;
		}

		public void setProjectname(String projectname) {
			this.projectname = projectname;
		}

		public void setAddresslnt(String addresslnt) {
			this.addresslnt = addresslnt;
		}

		/**
		 * Any int is accepted, with no check against the current status.
		 */
		public void setStatus(int status) {
			this.status = status;
		}

		public void setPaytime(String paytime) {
			this.paytime = paytime;
		}

		public void setVerifycode(String verifycode) {
			this.verifycode = verifycode;
		}

		public void setProvincename(String provincename) {
			this.provincename = provincename;
		}

		public void setStarttime(String starttime) {
			this.starttime = starttime;
		}

		public void setStoreid(int storeid) {
			this.storeid = storeid;
		}

		public void setDiscount(String discount) {
			this.discount = discount;
		}

		public void setReceivetime(String receivetime) {
			this.receivetime = receivetime;
		}

		public void setMycouponid(int mycouponid) {
			this.mycouponid = mycouponid;
		}

		public void setStorename(String storename) {
			this.storename = storename;
		}

		public void setDiscountprice(String discountprice) {
			this.discountprice = discountprice;
		}

		public void setTollprice(String tollprice) {
			this.tollprice = tollprice;
		}

		public void setCreatetime(String createtime) {
			this.createtime = createtime;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setProjectid(int projectid) {
			this.projectid = projectid;
		}

		public void setOrdersn(String ordersn) {
			this.ordersn = ordersn;
		}

		public void setMembername(String membername) {
			this.membername = membername;
		}
	}
}
