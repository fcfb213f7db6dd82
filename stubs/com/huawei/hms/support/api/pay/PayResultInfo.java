package com.huawei.hms.support.api.pay;

/** Stand-in for Huawei's pay service: the result of a payment. */
public class PayResultInfo {
}
