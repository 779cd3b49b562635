/*
 * Holds one avatar entry (id, image path, sort key, creation time) and orders entries by their
 * sort field, so sorting a list of them puts lower sort values first.
 */
package com.selmetix.imlib.api.response;

/**
 * 默认头像 返回实体
 */
public class ApiDefaultAvatarResponse implements Comparable<ApiDefaultAvatarResponse> {
    public long createTime;
    public int id;
    public String imagePath;
    public int sort;

    public long getCreateTime() {
        return this.createTime;
    }

    public int getId() {
        return this.id;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public int getSort() {
        return this.sort;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public int compareTo(ApiDefaultAvatarResponse avatarResponse) {
        // The subtraction gives a negative, zero or positive result. For example, sort 2 against
        // sort 5 yields -3, which places the first entry earlier; equal sort values compare as 0.
        return getSort() - avatarResponse.getSort();
    }
}
