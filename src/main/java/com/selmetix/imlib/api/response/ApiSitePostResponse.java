package com.selmetix.imlib.api.response;

/**
 * 站点公告 返回实体
 */
public class ApiSitePostResponse {
}
