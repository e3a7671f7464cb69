/*
 * Holds one coupon entry from the personal coupon list as plain fields, each with a getter and a
 * setter, and adds no logic of its own beyond whatever BABaseVo supplies. Every value is kept as a
 * String exactly as it was set, including amounts, times and the fields named is_..., so nothing
 * here parses, checks or converts it. Callers that compare amounts or dates must convert the
 * values themselves. Each field starts as null and stays null until its setter runs.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 个人端-优惠券列表-vo
 *
 */
public class CouponUser extends BABaseVo {
	
	// 优惠券ID
    private String coupon_id;
    // 店铺ID
    private String store_id;
    // 优惠券名称
    private String name;
    // 抵用额度
    private String face_money;
    // 使用门槛
    private String limit_money;

    /**
     * value_type is written by setValue_type, near the top of the accessors, and read by
     * getValue_type, which sits much further down after is_use's accessors; both touch this one
     * field.
     */
    private String value_type;

    private String desc;

    private String number;

    /**
     * end_time and end_time_str are separate fields, and setting one does not update the other.
     * Code that fills only end_time leaves getEnd_time_str returning null.
     */
    private String end_time;

    /**
     * Because the flag is a String, a caller decides what counts as set by comparing it against
     * some literal; this class gives no meaning to any value and accepts any text.
     */
    private String is_use;
    
    private String is_expire_notice;

    private String is_share;

    private String is_all_product;

    private String is_original_price;

    private String is_valid;
    
    private String use_time;
    
    private String use_from;
    
    /**
     * timestamp is a String with no numeric check, so a value such as "abc" is stored and returned
     * unchanged.
     */
    private String timestamp;
    
    private String type;
    
    private String give_order_id;
    
    private String use_order_id;
     
    private String delete_flg;
    
    private String late_begin;
    
    private String late_value;
    
    /**
     * start_time has the same independence from start_time_str as end_time has from end_time_str;
     * neither is derived from the other.
     */
    private String start_time;
    
    private String screen_id;
    
    private String couponshop;
    
    /**
     * coupon_id_old is a separate field from coupon_id, and nothing here links them or copies one
     * into the other.
     */
    private String coupon_id_old;
    
    private String card_ext;
    
    private String status;
    
    private String card_id;
    
    private String store_logo;
    
    private String cname;
    
    private String uid;
    
    private String card_no;
    
    private String isoffline;
    
    // 开始时间
    private String start_time_str;
    // 结束时间
    private String end_time_str;

	/**
	 * The accessor names follow the lowercase field isoffline, so they are getIsoffline and
	 * setIsoffline rather than a split form.
	 */
	public String getIsoffline() {
		return isoffline;
	}

	public void setIsoffline(String isoffline) {
		this.isoffline = isoffline;
	}
    
    public String getStatus() {
    	return status;
    }
    
    public void setStatus(String status) {
    	this.status = status;
    }
	
	public String getStore_logo() {
		return store_logo;
	}

	public void setStore_logo(String store_logo) {
		this.store_logo = store_logo;
	}

	public void setValue_type(String value_type) {
		this.value_type = value_type;
	}

	public String getLate_begin() {
		return late_begin;
	}

	public void setLate_begin(String late_begin) {
		this.late_begin = late_begin;
	}

	public String getLate_value() {
		return late_value;
	}

	public void setLate_value(String late_value) {
		this.late_value = late_value;
	}

	public String getStart_time() {
		return start_time;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public String getCoupon_id() {
		return coupon_id;
	}

	public void setCoupon_id(String coupon_id) {
		this.coupon_id = coupon_id;
	}

	public String getStore_id() {
		return store_id;
	}

	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the same String that was set. Arithmetic needs parsing first: for example, "10.5"
	 * minus a limit_money of "100" cannot be computed until the caller converts both strings.
	 */
	public String getFace_money() {
		return face_money;
	}

	public void setFace_money(String face_money) {
		this.face_money = face_money;
	}

	public String getLimit_money() {
		return limit_money;
	}

	public void setLimit_money(String limit_money) {
		this.limit_money = limit_money;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public String getIs_use() {
		return is_use;
	}

	public void setIs_use(String is_use) {
		this.is_use = is_use;
	}

	public String getValue_type() {
		return value_type;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getCard_no() {
		return card_no;
	}

	public void setCard_no(String card_no) {
		this.card_no = card_no;
	}

	public String getCname() {
		return cname;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public String getIs_expire_notice() {
		return is_expire_notice;
	}

	public void setIs_expire_notice(String is_expire_notice) {
		this.is_expire_notice = is_expire_notice;
	}
	public String getIs_share() {
		return is_share;
	}
	public void setIs_share(String is_share) {
		this.is_share = is_share;
	}
	public String getIs_all_product() {
		return is_all_product;
	}
	public void setIs_all_product(String is_all_product) {
		this.is_all_product = is_all_product;
	}
	public String getIs_original_price() {
		return is_original_price;
	}
	public void setIs_original_price(String is_original_price) {
		this.is_original_price = is_original_price;
	}
	public String getIs_valid() {
		return is_valid;
	}
	public void setIs_valid(String is_valid) {
		this.is_valid = is_valid;
	}

	public String getUse_time() {
		return use_time;
	}

	public void setUse_time(String use_time) {
		this.use_time = use_time;
	}

	public String getUse_from() {
		return use_from;
	}

	public void setUse_from(String use_from) {
		this.use_from = use_from;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getGive_order_id() {
		return give_order_id;
	}

	public void setGive_order_id(String give_order_id) {
		this.give_order_id = give_order_id;
	}

	public String getUse_order_id() {
		return use_order_id;
	}

	public void setUse_order_id(String use_order_id) {
		this.use_order_id = use_order_id;
	}

	public String getDelete_flg() {
		return delete_flg;
	}

	public void setDelete_flg(String delete_flg) {
		this.delete_flg = delete_flg;
	}

	public String getScreen_id() {
		return screen_id;
	}

	public void setScreen_id(String screen_id) {
		this.screen_id = screen_id;
	}

	public String getCouponshop() {
		return couponshop;
	}

	public void setCouponshop(String couponshop) {
		this.couponshop = couponshop;
	}

	public String getCoupon_id_old() {
		return coupon_id_old;
	}

	public void setCoupon_id_old(String coupon_id_old) {
		this.coupon_id_old = coupon_id_old;
	}

	public String getCard_ext() {
		return card_ext;
	}

	public void setCard_ext(String card_ext) {
		this.card_ext = card_ext;
	}

	public String getCard_id() {
		return card_id;
	}

	public void setCard_id(String card_id) {
		this.card_id = card_id;
	}

	/**
	 * Returns only what setStart_time_str stored. The value is not built from start_time, so the
	 * two can disagree.
	 */
	public String getStart_time_str() {
		return start_time_str;
	}

	public void setStart_time_str(String start_time_str) {
		this.start_time_str = start_time_str;
	}

	public String getEnd_time_str() {
		return end_time_str;
	}

	public void setEnd_time_str(String end_time_str) {
		this.end_time_str = end_time_str;
	}
	
	

}
