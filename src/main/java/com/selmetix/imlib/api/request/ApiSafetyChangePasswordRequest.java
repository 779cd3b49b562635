/*
 * Carries only the new login password; it has no field for the old password or the account.
 */
package com.selmetix.imlib.api.request;

/**
 * 修改登录密码 请求实体
 */
public class ApiSafetyChangePasswordRequest {
    public String newPassword;

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
