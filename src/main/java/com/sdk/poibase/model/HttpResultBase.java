package com.sdk.poibase.model;

/**
 * Common head of every address server reply: errno 0 means accepted.
 */
public class HttpResultBase {
    public int errno;
    public String errmsg;
}
