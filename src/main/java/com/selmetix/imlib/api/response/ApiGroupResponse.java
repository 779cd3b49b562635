/*
 * Pairs a group's profile with the user's relationship to that group. Each is a separate object
 * reference that stays null until its setter is called.
 */
package com.selmetix.imlib.api.response;

/**
 * 群响应实体
 */
public class ApiGroupResponse {
    public ApiGroupProfileResponse groupProfileResponse;
    public ApiGroupRelationShipResponse groupRelationShipResponse;

    public ApiGroupProfileResponse getGroupProfileResponse() {
        return this.groupProfileResponse;
    }

    public ApiGroupRelationShipResponse getGroupRelationShipResponse() {
        return this.groupRelationShipResponse;
    }

    /**
     * Stores the passed reference itself, so later changes to that object show through this
     * wrapper.
     */
    public void setGroupProfileResponse(ApiGroupProfileResponse apiGroupProfileResponse) {
        this.groupProfileResponse = apiGroupProfileResponse;
    }

    public void setGroupRelationShipResponse(ApiGroupRelationShipResponse apiGroupRelationShipResponse) {
        this.groupRelationShipResponse = apiGroupRelationShipResponse;
    }
}
