package com.huawei.hms.support.api.entity.pay;

/** Stand-in for Huawei's pay service: the pay request. */
public class PayReq {
	public String productName;
	public String productDesc;
	public String merchantId;
	public String applicationID;
	public String amount;
	public String requestId;
	public String country;
	public String currency;
	public String merchantName;
	public String sign;
}
