/*
 * Plain record of one custom emotion image: its path, size, an original value and the owning login
 * id, plus a fluent builder. The builder collects values in its own fields, and build() copies
 * them through the setters, filling in the current login id when none was given. Equality and
 * hashing look only at imagePath, original and loginId. So two records for the same image under
 * the same account match even when their ids, customEmotionId or sizes differ.
 */
package com.selmetix.imlib.db.entity;

import app.session.AccountStore;

import java.util.Objects;

/**
 * <p>
 * 自定义表情模型
 */
public class CustomEmotionEntity {
    public static final class CustomEmotionEntityBuilder {
        public int id;
        /**
         * Boxed Long, so it may be left null; equals and hashCode ignore it.
         */
        public Long customEmotionId;
        public String imagePath;
        public int height;
        public int width;
        public int original;
        public long loginId;

        public static CustomEmotionEntityBuilder aCustomEmotionEntity() {
            return new CustomEmotionEntityBuilder();
        }

        public CustomEmotionEntityBuilder withId(int id) {
            this.id = id;
            return this;
        }

        public CustomEmotionEntityBuilder withCustomEmotionId(Long customEmotionId) {
            this.customEmotionId = customEmotionId;
            return this;
        }

        public CustomEmotionEntityBuilder withImagePath(String imagePath) {
            this.imagePath = imagePath;
            return this;
        }

        public CustomEmotionEntityBuilder withHeight(int height) {
            this.height = height;
            return this;
        }

        public CustomEmotionEntityBuilder withWidth(int width) {
            this.width = width;
            return this;
        }

        public CustomEmotionEntityBuilder withOriginal(int original) {
            this.original = original;
            return this;
        }

        public CustomEmotionEntityBuilder withLoginId(long loginId) {
            this.loginId = loginId;
            return this;
        }

        /**
         * The setters run first; then a loginId still at 0 is replaced by
         * AccountStore.getLoginId(), read at build time. For example, with the field left at 0 and
         * account 42 signed in, the entity gets 42. A non-zero id is kept, so 0 can never be
         * stored through the builder.
         */
        public CustomEmotionEntity build() {
            CustomEmotionEntity customEmotionEntity = new CustomEmotionEntity();
            customEmotionEntity.setId(id);
            customEmotionEntity.setCustomEmotionId(customEmotionId);
            customEmotionEntity.setImagePath(imagePath);
            customEmotionEntity.setHeight(height);
            customEmotionEntity.setWidth(width);
            customEmotionEntity.setOriginal(original);
            customEmotionEntity.setLoginId(loginId);
            if (loginId == 0) {
                customEmotionEntity.setLoginId(AccountStore.getLoginId());
            }
            return customEmotionEntity;
        }
    }

    /**
     * Local id; it takes no part in equals or hashCode.
     */
    public int id;

    public int getId() {
        return id;
    }

    public Long customEmotionId;
    /**
     * 图片唯一标识
     */
    public String imagePath;
    /**
     * 图片的宽高
     */

    public int height;
    public int width;
    /**
     * Compared in equals and included in the hash, unlike width and height.
     */
    public int original;

    public long loginId;

    public void setId(int id) {
        this.id = id;
    }

    public Long getCustomEmotionId() {
        return customEmotionId;
    }

    public void setCustomEmotionId(Long customEmotionId) {
        this.customEmotionId = customEmotionId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getOriginal() {
        return original;
    }

    public void setOriginal(int original) {
        this.original = original;
    }

    public long getLoginId() {
        return loginId;
    }

    public void setLoginId(long loginId) {
        this.loginId = loginId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class check, so an instance of a subclass never equals a CustomEmotionEntity.
        if (CustomEmotionEntity.class != obj.getClass()) {
            return false;
        }
        CustomEmotionEntity other = (CustomEmotionEntity) obj;
        if (this.original != other.original || this.loginId != other.loginId) {
            return false;
        }
        // Objects.equals treats two null paths as equal.
        return Objects.equals(this.imagePath, other.imagePath);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects get equal hash
        // codes, as hash-based sets and maps require.
        return Objects.hash(imagePath, original, loginId);
    }
}
