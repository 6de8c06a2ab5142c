/*
 * Holds one user's profile as Jackson reads it from a JSON object. Each @JsonProperty names the
 * JSON key that fills the field beside it, so Java names and JSON keys often differ, such as uid
 * from "id" or photoImg from "head_img". Every field is a plain value with a public getter and
 * setter and no checks, and the "vip_info" object is read into a nested MemberInfoData.
 * UserInfoResponseBean holds an instance under the "userinfo" key.
 */
package com.galravex.legendbox.main.user.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * No constructor is declared, so the implicit no-argument one lets Jackson create the object and
 * then fill its annotated fields. A key absent from the JSON leaves 0 for numbers and null for
 * strings and objects.
 */
public class UserInfoData {
	
	/** 用户id */
	@JsonProperty("id")
	private int uid;
	
	/**
	 * Returns the value of the JSON key "id".
	 */
	public int getUid() {
		return uid;
	}
	
	public void setUid(int uid) {
		this.uid = uid;
	}
	
	// 用户信息
	
	/** 出生时间 */
	@JsonProperty("birthday_time")
	private String birthday;
	
	/** 城市编码 */
	@JsonProperty("city")
	private int cityId;
	
	/** 城市名称 */
	@JsonProperty("cityName")
	private String cityName;
	
	/** 积分 */
	@JsonProperty("credit")
	private int creditPoints;
	
	/** 用户邮箱 */
	@JsonProperty("email")
	private String email;
	
	/** 性别 */
	@JsonProperty("sex")
	private int gender;
	
	/** 金币信息 */
	@JsonProperty("gold")
	private int gold;
	
	/**
	 * Read from the "idcard" key and kept as a string.
	 */
	@JsonProperty("idcard")
	private String identityId;
	
	/**
	 * Taken as-is from the "idcardmd5" key; nothing here computes it from identityId.
	 */
	@JsonProperty("idcardmd5")
	private String identityIdMd5;
	
	/** 用户简介 */
	@JsonProperty("introduction")
	private String introduction;
	
	/** 是否可以修改账号 */
	@JsonProperty("update_status")
	private int isCanModifyAccount;
	
	/** 最后登录时间 */
	@JsonProperty("last_update_time")
	private int lastLoginTime;
	
	/** 昵称 */
	@JsonProperty("nick_name")
	private String nickName;
	
	/** 手机号 */
	@JsonProperty("phone")
	private String phone;
	
	/** 用户头像 */
	@JsonProperty("head_img")
	private String photoImg;
	
	/** 省份编码 */
	@JsonProperty("province")
	private int provinceId;
	
	/** 省份名称 */
	@JsonProperty("provinceName")
	private String provinceName;
	
	/** 真实姓名 */
	@JsonProperty("real_name")
	private String realName;
	
	/** 注册时间 */
	@JsonProperty("register_time")
	private long registerTime;
	
	/** 会员信息 */
	@JsonProperty("vip_info")
	private MemberInfoData memberInfoData;
	
	/** 实名认证状态 */
	@JsonProperty("auth_status")
	private int certification;
	
	/**
	 * Returns the "birthday_time" text unparsed, so the caller decides its format.
	 */
	public String getBirthday() {
		return birthday;
	}
	
	public int getCityId() {
		return cityId;
	}
	
	public String getCityName() {
		return cityName;
	}
	
	public int getCreditPoints() {
		return creditPoints;
	}
	
	public String getEmail() {
		return email;
	}
	
	/**
	 * Returns the raw "sex" number; this class does not define what each value means.
	 */
	public int getGender() {
		return gender;
	}
	
	public int getGold() {
		return gold;
	}
	
	public String getIdentityId() {
		return identityId;
	}
	
	public String getIdentityIdMd5() {
		return identityIdMd5;
	}
	
	public String getIntroduction() {
		return introduction;
	}
	
	/**
	 * Comes from "update_status" as an int, not a boolean, so callers compare it against numbers.
	 */
	public int getIsCanModifyAccount() {
		return isCanModifyAccount;
	}
	
	/**
	 * Comes from the "last_update_time" key and is stored as an int, while registerTime uses a
	 * long.
	 */
	public int getLastLoginTime() {
		return lastLoginTime;
	}
	
	public String getNickName() {
		return nickName;
	}
	
	public String getPhone() {
		return phone;
	}
	
	public String getPhotoImg() {
		return photoImg;
	}
	
	public int getProvinceId() {
		return provinceId;
	}
	
	public String getProvinceName() {
		return provinceName;
	}
	
	public String getRealName() {
		return realName;
	}
	
	public long getRegisterTime() {
		return registerTime;
	}
	
	/**
	 * Returns the "auth_status" number.
	 */
	public int getCertification() {
		return certification;
	}
	
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
	
	public void setCertification(int certification) {
		this.certification = certification;
	}
	
	public void setCityId(int cityId) {
		this.cityId = cityId;
	}
	
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	
	public void setCreditPoints(int creditPoints) {
		this.creditPoints = creditPoints;
	}
	
	public void setEmail(String email) {
		this.email = email;
	}
	
	public void setGender(int gender) {
		this.gender = gender;
	}
	
	public void setGold(int gold) {
		this.gold = gold;
	}
	
	public void setIdentityId(String identityId) {
		this.identityId = identityId;
	}
	
	public void setIdentityIdMd5(String identityIdMd5) {
		this.identityIdMd5 = identityIdMd5;
	}
	
	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}
	
	public void setIsCanModifyAccount(int isCanModifyAccount) {
		this.isCanModifyAccount = isCanModifyAccount;
	}
	
	public void setLastLoginTime(int lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}
	
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	
	public void setPhone(String phone) {
		this.phone = phone;
	}
	
	public void setPhotoImg(String photoImg) {
		this.photoImg = photoImg;
	}
	
	public void setProvinceId(int provinceId) {
		this.provinceId = provinceId;
	}
	
	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}
	
	public void setRealName(String realName) {
		this.realName = realName;
	}
	
	public void setRegisterTime(long registerTime) {
		this.registerTime = registerTime;
	}
	
	/**
	 * The balance field is declared below its accessors; Java allows fields anywhere in the class
	 * body, and Jackson still maps it from "balance".
	 */
	public int getBalance() {
		return balance;
	}
	
	public void setBalance(int balance) {
		this.balance = balance;
	}
	
	/** 账户余额 */
	@JsonProperty("balance")
	private int balance;
	
	/** 账号 */
	@JsonProperty("account")
	private String account;
	
	public String getAccount() {
		return account;
	}
	
	public void setAccount(String account) {
		this.account = account;
	}
	
	/** 年龄 */
	@JsonProperty("age")
	private String age;
	
	/**
	 * Age is kept as a string, exactly as read from "age", so no arithmetic is done on it here.
	 */
	public String getAge() {
		return age;
	}
	
	public void setAge(String age) {
		this.age = age;
	}
	
	/**
	 * Returns the object built from "vip_info", or null when that key is absent or null.
	 */
	public MemberInfoData getMemberInfoData() {
		return memberInfoData;
	}
	
	public void setMemberInfoData(MemberInfoData memberInfoData) {
		this.memberInfoData = memberInfoData;
	}
}
