package com.selmetix.imlib.api.response;

/**
 * 确认 返回实体（无字段）
 */
public class ApiAckResponse {
}
