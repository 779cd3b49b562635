/*
 * Bundles a registration-availability result with the registration configuration, as two public
 * fields with plain accessors.
 */
package com.selmetix.imlib.api.response;

public class RegisterConfig {
    /**
     * A Boolean payload wrapped in ApiResponse; null until set.
     */
    public ApiResponse<Boolean> available;
    public ApiRegisterConfigResponse response;

    public ApiResponse<Boolean> getAvailable() {
        return available;
    }

    public ApiRegisterConfigResponse getResponse() {
        return response;
    }

    public void setAvailable(ApiResponse<Boolean> available) {
        this.available = available;
    }

    public void setResponse(ApiRegisterConfigResponse response) {
        this.response = response;
    }


}
