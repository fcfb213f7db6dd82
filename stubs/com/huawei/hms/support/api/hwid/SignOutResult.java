package com.huawei.hms.support.api.hwid;

/** Stand-in for Huawei's sign-in service: the result of a sign-out. */
public class SignOutResult {
}
