// Stand-in for the passport server's base response: errno 0 means success.
package com.didi.unifylogin.base.net.pojo.response;

public class BaseResponse {
    public int errno;
}
