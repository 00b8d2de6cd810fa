package com.tencent.wns.data;

/** The user details that go with a sign-in result in the service's process. */
public class UserInfoObj {
}
