/*
 * Request body for getBillHistory: a filter of bill type codes, plus page and size to choose which
 * slice of records comes back.
 */
package com.evtaza.user.api.request;

import java.util.List;

public class ApiBillHistoryRequest {
    /**
     * This is a List, so several bill types can be asked for in one call; its contents go out
     * unchecked.
     */
    public List<Integer> billTypes;
    public int page;
    public int size;

    public List<Integer> getBillTypes() {
        return billTypes;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public void setBillTypes(List<Integer> billTypes) {
        this.billTypes = billTypes;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
